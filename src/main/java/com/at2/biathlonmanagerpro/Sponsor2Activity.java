/*
 * Shows two sponsor offers drawn at random, prices them from the career and tournament state held
 * in MainActivity's static objects, and lets the player sign one of them. onCreate picks two
 * different sponsor indices, computes a season bonus, a stage fee and a second fee for each offer,
 * and fills the two halves of the layout. Either button runs the same chain: saveProgress rewrites
 * the whole SAVE_INFO preferences file from the shared static state, the chosen offer is copied
 * into MainActivity.sponsors, a Flurry event records which offer was taken, and TrainingActivity
 * replaces this screen. The Back key is ignored and any pause finishes the activity, so the two
 * buttons are the only way to move on with a signed sponsor.
 */
package com.at2.biathlonmanagerpro;

import com.flurry.android.FlurryAgent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the views of the two offer panels and the numbers behind them from onCreate until a click
 * handler reads them; the suffixes 1 and 2 mark the first and second offer throughout.
 */
public class Sponsor2Activity extends Activity {

	Button  nextButton1, nextButton2;
	LinearLayout tournamentLayout1, tournamentLayout2;
	TextView tournamentName1, tournamentName2, sponsorDetails1, sponsorDetails2;
	TextView extraInfo1, extraInfo2, extraInfoBottom1, extraInfoBottom2;
	ImageView tournamentIcon1, tournamentIcon2;

	/**
	 * After onCreate the two sponsor indices lie in 1 to 16 and differ. The fee and bonus values
	 * are set once in onCreate and only read by the click handlers, so what gets signed is exactly
	 * what the panels show.
	 */
	int sponsorIndex1, sponsorIndex2, sponsorFee1, sponsorFee1B, sponsorFee2, sponsorFee2B, sponsorBonus1,sponsorBonus2;
		
	Random random = new Random();
	
	/**
	 * A single map is shared by both click handlers; put replaces the same four keys each time, so
	 * a logged event never carries a stale value under another key.
	 */
	Map<String, String> analyticsParams = new HashMap<String, String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hides the status bar for this screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sponsor2);
		// Keeps the display awake while the offers are shown; a screen timeout would pause the
		// activity, and onPause finishes it.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Builds the Flurry agent with logging on; onCreate runs before onStart, so the agent
		// exists before onStartSession is called.
		new FlurryAgent.Builder().withLogEnabled(true).build(Sponsor2Activity.this, "YOUR_API_KEY"); 		

		Random r = new Random();
		// nextInt(16) yields 0 to 15, so each index runs from 1 to 16 and slot 0 of the sponsor
		// arrays is never shown here.
		sponsorIndex1 = r.nextInt(16)+1;	
		sponsorIndex2 = r.nextInt(16)+1;	

		// Forces two different sponsors: on a clash the second index moves up by one, except at
		// 16, where it moves down, so it stays within 1 to 16. Example: both 7 gives 7 and 8; both
		// 16 gives 16 and 15.
		if (sponsorIndex2==sponsorIndex1 && sponsorIndex2<16) {
			sponsorIndex2 += 1;
		} else if (sponsorIndex2==sponsorIndex1) {
			sponsorIndex2 -= 1;
		}

		// Each id must exist in activity_sponsor2, otherwise findViewById returns null and the
		// first setText or setOnClickListener on that view throws.
		nextButton1 = (Button)findViewById(R.id.next);
		nextButton2 = (Button)findViewById(R.id.next_1);

		tournamentLayout1 = (LinearLayout)findViewById(R.id.tournament_layout);
		tournamentLayout2 = (LinearLayout)findViewById(R.id.tournament_layout_1);

		tournamentName1 = (TextView)findViewById(R.id.tournament_name);
		tournamentName2 = (TextView)findViewById(R.id.tournament_name_1);

		extraInfoBottom1 = (TextView)findViewById(R.id.extra_info_bottom);
		extraInfoBottom2 = (TextView)findViewById(R.id.extra_info_bottom_1);

		extraInfo1 = (TextView)findViewById(R.id.extra_info);
		extraInfo2 = (TextView)findViewById(R.id.extra_info2);

		tournamentIcon1 = (ImageView)findViewById(R.id.tournament_icon);
		tournamentIcon2 = (ImageView)findViewById(R.id.tournament_icon_1);

		sponsorDetails1 = (TextView)findViewById(R.id.info1);
		sponsorDetails2 = (TextView)findViewById(R.id.info2);
		
		// getIdentifier looks the icon name up among the drawables of the named package and
		// returns 0 when there is none; setBackgroundResource(0) then leaves the view with no
		// background instead of failing. iconNames needs at least 17 entries, since index 16 can
		// be drawn.
		tournamentIcon1.setBackgroundResource(getResources().getIdentifier(MainActivity.sponsors.iconNames[sponsorIndex1],"drawable", "com.at2.biathlonmanagerpro"));
		tournamentIcon2.setBackgroundResource(getResources().getIdentifier(MainActivity.sponsors.iconNames[sponsorIndex2],"drawable", "com.at2.biathlonmanagerpro"));

		// Divisor applied to every fee and bonus below; 1 means full-size offers.
		int scaleDownBy = 1;

		// Smaller offers when the rating misses the tournament's requirement or a higher tournament was already reached
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating, MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex])) {
			// This test comes first, so when both conditions hold the divisor is 4, not 2 or 8.
			scaleDownBy = 4;
		} else if (MainActivity.career.maxTournamentIndex>MainActivity.career.tournamentIndex) {
			scaleDownBy = 2;
		}	
		
		// The cast to double wraps the whole quotient. If baseOfferAmount and offer1StageFeeFactor are both int,
		// each division truncates before Math.round sees the value. The result is always a
		// multiple of 10. Example: skill 500, offer1StageFeeFactor 1200, scale 1 gives 500*1200/1000/10 = 60,
		// so the fee is 600. With scale 4 the quotient is 15, so the fee is 150.
		sponsorFee1 = 10*(int)Math.round((double)(MainActivity.sponsors.baseOfferAmount(MainActivity.career.tournamentIndex, 1)*MainActivity.sponsors.offer1StageFeeFactor/1000/10/scaleDownBy));
		// Same base column, divisor and rounding as sponsorFee1; only the factor differs, so the
		// two stage fees compare directly as offer1StageFeeFactor against offer2StageFeeFactor.
		sponsorFee2 = 10*(int)Math.round((double)(MainActivity.sponsors.baseOfferAmount(MainActivity.career.tournamentIndex, 1)*MainActivity.sponsors.offer2StageFeeFactor/1000/10/scaleDownBy));
		// The second fees use skill columns 2 and 3 and round to multiples of 5 rather than 10.
		// Example: skill 300, offer1WinFeeFactor 1000, scale 2 gives 300*1000/1000/5/2 = 30, so the fee is
		// 150.
		sponsorFee1B = 5*(int)Math.round((double)(MainActivity.sponsors.baseOfferAmount(MainActivity.career.tournamentIndex, 2)*MainActivity.sponsors.offer1WinFeeFactor/1000/5/scaleDownBy));
		// Offer 2's second fee uses base column 3 with offer2PodiumFeeFactor; it becomes the
		// podium fee if offer 2 is signed.
		sponsorFee2B = 5*(int)Math.round((double)(MainActivity.sponsors.baseOfferAmount(MainActivity.career.tournamentIndex, 3)*MainActivity.sponsors.offer2PodiumFeeFactor/1000/5/scaleDownBy));
		// The double literals force floating division here, so Math.round really rounds. The bonus
		// is 2.5 times the column-1 base, in multiples of 10. Example: skill 500, offer1BonusFactor 1200,
		// scale 1 gives 2.5*500*1200/1000/10 = 150, so the bonus is 1500.
		sponsorBonus1 = 10*(int)Math.round(2.5*MainActivity.sponsors.baseOfferAmount(MainActivity.career.tournamentIndex, 1)*MainActivity.sponsors.offer1BonusFactor/1000.0/10.0/scaleDownBy);
		// Offer 2's bonus uses the same 2.5 multiple of column 1, with offer2BonusFactor in place
		// of offer1BonusFactor.
		sponsorBonus2 = 10*(int)Math.round(2.5*MainActivity.sponsors.baseOfferAmount(MainActivity.career.tournamentIndex, 1)*MainActivity.sponsors.offer2BonusFactor/1000.0/10.0/scaleDownBy);

		// Each panel lists three amounts, one per line: season bonus, stage fee, then the second
		// fee, which is the race-win fee for offer 1 and the podium fee for offer 2.
		sponsorDetails1.setText("$"+sponsorBonus1+"\n$"+sponsorFee1+"\n$"+sponsorFee1B);
		sponsorDetails2.setText("$"+sponsorBonus2+"\n$"+sponsorFee2+"\n$"+sponsorFee2B);
		
		//SET SPONSOR LABELS
		tournamentName1.setText(MainActivity.sponsors.names[sponsorIndex1]);
		// names and descriptions are indexed like iconNames, so both need entries up to index 16.
		tournamentName2.setText(MainActivity.sponsors.names[sponsorIndex2]);
		extraInfo1.setText(MainActivity.sponsors.descriptions[sponsorIndex1]);
		extraInfo2.setText(MainActivity.sponsors.descriptions[sponsorIndex2]);
		
		// Signs offer 1; the steps run as save, copy the offer into MainActivity.sponsors, log the
		// event, then switch screens.
		nextButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveProgress();				
				//SET SEASON SPONSOR MONEY
				MainActivity.sponsors.stageFee = sponsorFee1;
				MainActivity.sponsors.raceWinFee = sponsorFee1B;
				// Offer 1 has no podium fee; writing 0 clears any value left from an earlier
				// signing.
				MainActivity.sponsors.podiumFee = 0;
				MainActivity.sponsors.seasonBonus = sponsorBonus1;
				// Stores the sponsor's index, 1 to 16, which is the position used for names,
				// descriptions and iconNames.
				MainActivity.sponsors.signedSponsor = sponsorIndex1;

				// Flurry parameters are a String map, so the ratings and tournament index are
				// converted with String.valueOf.
				analyticsParams.put("World rating",String.valueOf(MainActivity.career.worldRating));
				analyticsParams.put("Tournament",String.valueOf(MainActivity.career.tournamentIndex));
				analyticsParams.put("World rating previous",String.valueOf(MainActivity.career.previousWorldRating));				

				analyticsParams.put("Sponsor selected","1");
				// One event name serves both offers; the "Sponsor selected" value, "1" here and
				// "2" in the other handler, tells them apart.
				FlurryAgent.logEvent("Sponsor", analyticsParams);
				//END ANALYTICS+++
				Intent intent=new Intent(getApplicationContext(),TrainingActivity.class);
				// The application context is enough to start the activity here, because no result
				// is expected back.
				startActivity(intent);
				// Removes this screen from the back stack, so Back from training does not return
				// to the offers.
				finish();
			}
			
		});
		
		// Signs offer 2 with the same sequence as offer 1; only the routing of the second fee and
		// the logged number differ.
		nextButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveProgress();				
				//SET SEASON SPONSOR MONEY
				MainActivity.sponsors.stageFee = sponsorFee2;
				// Mirror of offer 1: raceWinFee is zeroed and the second fee goes to podiumFee
				// instead.
				MainActivity.sponsors.raceWinFee = 0;
				MainActivity.sponsors.podiumFee = sponsorFee2B;
				MainActivity.sponsors.seasonBonus = sponsorBonus2;
				// signedSponsor takes the second index, which onCreate kept different from the
				// first.
				MainActivity.sponsors.signedSponsor = sponsorIndex2;
				
				analyticsParams.put("World rating",String.valueOf(MainActivity.career.worldRating));
				analyticsParams.put("Tournament",String.valueOf(MainActivity.career.tournamentIndex));
				analyticsParams.put("World rating previous",String.valueOf(MainActivity.career.previousWorldRating));				

				// Marks the event as a choice of the second offer.
				analyticsParams.put("Sponsor selected","2");
				FlurryAgent.logEvent("Sponsor", analyticsParams);
				//END ANALYTICS+++
								
				Intent intent=new Intent(getApplicationContext(),TrainingActivity.class);
				startActivity(intent);
				// As in the first handler, finishing keeps this screen out of the back stack.
				finish();
			}
			
		});
		
	}
	
	/**
	 * Writes career, athlete, season, equipment, tournament and sponsor state from MainActivity's
	 * static objects into SAVE_INFO under numbered keys. Array elements are read by fixed index,
	 * so every array must be at least as long as the highest index used here; an out-of-range
	 * index throws before apply, and then none of the edits, not even the clear, take effect. Key
	 * numbers have gaps and do not follow array positions, so a reader must use exactly these
	 * strings.
	 */
	private void saveProgress() {
		// MODE_PRIVATE: the file is readable only by this app.
		SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
		
		// Edits are buffered in the editor and reach the preferences only at apply.
		SharedPreferences.Editor editor = prefs.edit();
		// clear is carried out first at apply, whatever its position among the calls, so every key
		// not put again below is deleted on each save; a new value to persist has to be added to
		// this method.
		editor.clear();  //clear previously saved data
		
		// Core career values occupy var1 to var20 in this fixed order.
		editor.putInt("var1",MainActivity.career.moneyChange);
		editor.putInt("var2",MainActivity.career.strength);
		editor.putInt("var3",MainActivity.career.strengthChange);
		editor.putInt("var4",MainActivity.career.accuracy);
		editor.putInt("var5",MainActivity.career.accuracyChange);
		editor.putInt("var6",MainActivity.career.concentration);
		editor.putInt("var7",MainActivity.career.maxConcentration);
		editor.putInt("var8",MainActivity.career.concentrationChange);
		editor.putInt("var9",MainActivity.career.focus);
		editor.putInt("var10",MainActivity.career.confidence);
		editor.putInt("var11",MainActivity.career.focusChange);
		editor.putInt("var12",MainActivity.career.energy);
		editor.putInt("var13",MainActivity.career.maxEnergy);
		editor.putInt("var14",MainActivity.career.energyChange);
		editor.putInt("var15",MainActivity.career.tournamentRating);
		editor.putInt("var16",MainActivity.career.trainingLevel);
		editor.putInt("var17",MainActivity.career.happiness);
		editor.putInt("var18",MainActivity.career.supportLevel);
		editor.putInt("var19",MainActivity.career.currentRace);
		editor.putInt("var20",MainActivity.career.seasonStage);
		
		// raceResults is read from index 0 to 5, so it needs at least six entries.
		editor.putInt("var21",MainActivity.career.raceResults[0]);
		editor.putInt("var22",MainActivity.career.raceResults[1]);
		editor.putInt("var23",MainActivity.career.raceResults[2]);
		editor.putInt("var24",MainActivity.career.raceResults[3]);
		editor.putInt("var25",MainActivity.career.raceResults[4]);
		editor.putInt("var26",MainActivity.career.raceResults[5]);
		editor.putInt("var27",MainActivity.career.skillPoints);
		
		// The athlete's stage arrays are read from index 0, unlike the season and equipment arrays
		// further down, which start at 1.
		editor.putInt("var28",MainActivity.athlete.stageRaceDistances[0]);
		editor.putInt("var29",MainActivity.athlete.stageRaceDistances[1]);
		editor.putInt("var30",MainActivity.athlete.stageRaceDistances[2]);
		editor.putInt("var31",MainActivity.athlete.stageRaceDistances[3]);
		editor.putInt("var32",MainActivity.athlete.stageRaceDistances[4]);
		editor.putInt("var33",MainActivity.athlete.stageRaceDistances[5]);

		// stageRaceShootings also needs six entries, indices 0 to 5, stored as var34 to var39.
		editor.putInt("var34",MainActivity.athlete.stageRaceShootings[0]);
		editor.putInt("var35",MainActivity.athlete.stageRaceShootings[1]);
		editor.putInt("var36",MainActivity.athlete.stageRaceShootings[2]);
		editor.putInt("var37",MainActivity.athlete.stageRaceShootings[3]);
		editor.putInt("var38",MainActivity.athlete.stageRaceShootings[4]);
		editor.putInt("var39",MainActivity.athlete.stageRaceShootings[5]);		

		// money sits at var40, between the shooting group and the target group.
		editor.putInt("var40",MainActivity.career.money);
		// stageRaceShotTargets takes var41 to var46 for indices 0 to 5.
		editor.putInt("var41",MainActivity.athlete.stageRaceShotTargets[0]);
		editor.putInt("var42",MainActivity.athlete.stageRaceShotTargets[1]);
		editor.putInt("var43",MainActivity.athlete.stageRaceShotTargets[2]);
		editor.putInt("var44",MainActivity.athlete.stageRaceShotTargets[3]);
		editor.putInt("var45",MainActivity.athlete.stageRaceShotTargets[4]);
		editor.putInt("var46",MainActivity.athlete.stageRaceShotTargets[5]);	
		
		editor.putInt("var47",MainActivity.athlete.raceDistanceKm);
		editor.putInt("var48",MainActivity.athlete.raceShootingCount);
		// difficultyLevel is stored as a String, as is separator at var51; reading either with
		// getInt would throw ClassCastException.
		editor.putString("var49",MainActivity.athlete.difficultyLevel);
		editor.putInt("var50",MainActivity.athlete.weatherLevel);
		editor.putString("var51",MainActivity.athlete.separator);
		editor.putInt("var52",MainActivity.athlete.lapIndex);
		editor.putInt("var53",MainActivity.athlete.maxStamina);
		editor.putInt("var54",MainActivity.athlete.speedLevel);
		editor.putInt("var55",MainActivity.athlete.maxEnergy);
		editor.putInt("var56",MainActivity.athlete.rhythmLevel);
		editor.putInt("var57",MainActivity.athlete.maxBreath);
		editor.putInt("var58",MainActivity.athlete.skillLevel);
		editor.putInt("var59",MainActivity.athlete.maxFocus);
		editor.putInt("var60",MainActivity.athlete.targetIndex);
		editor.putInt("var61",MainActivity.athlete.fieldSize);
		editor.putInt("var62",MainActivity.athlete.hitCount);
		editor.putInt("var63",MainActivity.athlete.missCount);
		editor.putInt("var64",MainActivity.athlete.reloadCount);
		editor.putInt("var65",MainActivity.athlete.penaltyCount);
		editor.putInt("var66",MainActivity.athlete.sprintCount);
		editor.putInt("var67",MainActivity.athlete.skiDistance);
		editor.putInt("var68",MainActivity.athlete.restCount);
		
		editor.putInt("var69",MainActivity.athlete.fatigueLevel);
		editor.putInt("var70",MainActivity.athlete.crowdMood);
		editor.putInt("var71",MainActivity.athlete.gustStrength);
		editor.putInt("var72",MainActivity.athlete.shotsFired);
		editor.putInt("var73",MainActivity.athlete.startPosition);
		editor.putInt("var74",MainActivity.athlete.finishPosition);
		editor.putInt("var75",MainActivity.athlete.rankLeader);
		editor.putInt("var76",MainActivity.athlete.rankCurrent);
		editor.putInt("var77",MainActivity.athlete.gapTime);
		editor.putInt("var78",MainActivity.athlete.roundNumber);
		editor.putInt("var79",MainActivity.athlete.roundLimit);
		editor.putInt("var80",MainActivity.athlete.bonusTime);
		editor.putInt("var81",MainActivity.athlete.shootingTime);
		editor.putInt("var82",MainActivity.athlete.courseVariant);
		editor.putInt("var83",MainActivity.athlete.courseOffset);
		editor.putInt("var84",MainActivity.athlete.sideWindIndex);
		
		// These fields go in with putLong and must be read back with getLong under the same key;
		// getInt on a stored long throws ClassCastException.
		editor.putLong("var85",MainActivity.athlete.startTime);
		editor.putLong("var86",MainActivity.athlete.roundStartTicks);
		editor.putLong("var87",MainActivity.athlete.sessionTimestamp);
		editor.putLong("var88",MainActivity.athlete.resultTimestamp);
		// roundTitle is the last key of this run; var90 to var100 are not written, so clear leaves
		// them absent.
		editor.putString("var89",MainActivity.athlete.roundTitle);			

		// stageShotCounts is read from index 0 to 4, five entries, one fewer than the other stage
		// arrays.
		editor.putInt("var101",MainActivity.athlete.stageShotCounts[0]);
		editor.putInt("var102",MainActivity.athlete.stageShotCounts[1]);
		editor.putInt("var103",MainActivity.athlete.stageShotCounts[2]);
		editor.putInt("var104",MainActivity.athlete.stageShotCounts[3]);
		editor.putInt("var105",MainActivity.athlete.stageShotCounts[4]);	
		
		// Fractional values are kept as hundredths; the int cast truncates toward zero, so 0.257
		// is stored as 25 and reads back as 0.25 after dividing by 100.
		editor.putInt("var106",(int)(100*MainActivity.athlete.spreadFactor));
		editor.putInt("var107",(int)(100*MainActivity.athlete.jitterFactor));

		editor.putInt("var108",MainActivity.athlete.missTime);
		editor.putInt("var109",MainActivity.athlete.bestTime);

		// Only indices 1–21 and 30–40 of achievementFlags are written by this method; index 0 never
		// is. Keys var110–var127 map to indices 1–18, and var301–var303 to 19–21.
		editor.putInt("var110",MainActivity.season.achievementFlags[1]);
		editor.putInt("var111",MainActivity.season.achievementFlags[2]);
		editor.putInt("var112",MainActivity.season.achievementFlags[3]);
		editor.putInt("var113",MainActivity.season.achievementFlags[4]);
		editor.putInt("var114",MainActivity.season.achievementFlags[5]);
		editor.putInt("var115",MainActivity.season.achievementFlags[6]);
		editor.putInt("var116",MainActivity.season.achievementFlags[7]);
		editor.putInt("var117",MainActivity.season.achievementFlags[8]);
		editor.putInt("var118",MainActivity.season.achievementFlags[9]);
		editor.putInt("var119",MainActivity.season.achievementFlags[10]);
		
		editor.putInt("var120",MainActivity.season.achievementFlags[11]);
		editor.putInt("var121",MainActivity.season.achievementFlags[12]);
		editor.putInt("var122",MainActivity.season.achievementFlags[13]);
		editor.putInt("var123",MainActivity.season.achievementFlags[14]);
		editor.putInt("var124",MainActivity.season.achievementFlags[15]);
		editor.putInt("var125",MainActivity.season.achievementFlags[16]);
		editor.putInt("var126",MainActivity.season.achievementFlags[17]);
		editor.putInt("var127",MainActivity.season.achievementFlags[18]);

		// skiingSkillLevels and shootingSkillLevels are written from index 1 to 15; index 0 is not stored.
		editor.putInt("var176",MainActivity.equipment.skiingSkillLevels[1]);
		editor.putInt("var177",MainActivity.equipment.skiingSkillLevels[2]);
		editor.putInt("var178",MainActivity.equipment.skiingSkillLevels[3]);
		editor.putInt("var179",MainActivity.equipment.skiingSkillLevels[4]);
		editor.putInt("var180",MainActivity.equipment.skiingSkillLevels[5]);
		editor.putInt("var181",MainActivity.equipment.skiingSkillLevels[6]);
		editor.putInt("var182",MainActivity.equipment.skiingSkillLevels[7]);
		editor.putInt("var183",MainActivity.equipment.skiingSkillLevels[8]);
		editor.putInt("var184",MainActivity.equipment.skiingSkillLevels[9]);
		editor.putInt("var185",MainActivity.equipment.skiingSkillLevels[10]);
		
		editor.putInt("var186",MainActivity.equipment.skiingSkillLevels[11]);
		editor.putInt("var187",MainActivity.equipment.skiingSkillLevels[12]);
		editor.putInt("var188",MainActivity.equipment.skiingSkillLevels[13]);
		editor.putInt("var189",MainActivity.equipment.skiingSkillLevels[14]);
		editor.putInt("var190",MainActivity.equipment.skiingSkillLevels[15]);

		editor.putInt("var191",MainActivity.equipment.shootingSkillLevels[1]);
		editor.putInt("var192",MainActivity.equipment.shootingSkillLevels[2]);
		editor.putInt("var193",MainActivity.equipment.shootingSkillLevels[3]);
		editor.putInt("var194",MainActivity.equipment.shootingSkillLevels[4]);
		editor.putInt("var195",MainActivity.equipment.shootingSkillLevels[5]);
		editor.putInt("var196",MainActivity.equipment.shootingSkillLevels[6]);
		editor.putInt("var197",MainActivity.equipment.shootingSkillLevels[7]);
		editor.putInt("var198",MainActivity.equipment.shootingSkillLevels[8]);
		editor.putInt("var199",MainActivity.equipment.shootingSkillLevels[9]);
		editor.putInt("var200",MainActivity.equipment.shootingSkillLevels[10]);
		
		editor.putInt("var201",MainActivity.equipment.shootingSkillLevels[11]);
		editor.putInt("var202",MainActivity.equipment.shootingSkillLevels[12]);
		editor.putInt("var203",MainActivity.equipment.shootingSkillLevels[13]);
		editor.putInt("var204",MainActivity.equipment.shootingSkillLevels[14]);
		editor.putInt("var205",MainActivity.equipment.shootingSkillLevels[15]);		

		// Season counters from var206 to var231 are stored in this fixed order under their own
		// names; streakB sits at var231, after streakL, rather than next to streakA.
		editor.putInt("var206",MainActivity.season.raceCount);	
		editor.putInt("var207",MainActivity.season.scoreA2);
		editor.putInt("var208",MainActivity.season.targetsHit);
		editor.putInt("var209",MainActivity.season.kmSkied);
		editor.putInt("var210",MainActivity.season.scoreD);

		editor.putInt("var211",MainActivity.season.pointsScored);	
		editor.putInt("var212",MainActivity.season.restSpending);
		editor.putInt("var213",MainActivity.season.scoreG);
		editor.putInt("var214",MainActivity.season.countE);
		editor.putInt("var215",MainActivity.season.countF);
		
		editor.putInt("var216",MainActivity.season.trainingStarted);	
		editor.putInt("var217",MainActivity.season.countB);
		editor.putInt("var218",MainActivity.season.countC);
		editor.putInt("var219",MainActivity.season.countD);
		editor.putInt("var220",MainActivity.season.streakA);
		
		editor.putInt("var221",MainActivity.season.streakC);	
		editor.putInt("var222",MainActivity.season.streakD);
		editor.putInt("var223",MainActivity.season.streakE);
		editor.putInt("var224",MainActivity.season.streakF);
		editor.putInt("var225",MainActivity.season.streakG);

		editor.putInt("var226",MainActivity.season.streakH);	
		editor.putInt("var227",MainActivity.season.streakI);
		editor.putInt("var228",MainActivity.season.streakJ);
		editor.putInt("var229",MainActivity.season.streakK);
		editor.putInt("var230",MainActivity.season.streakL);		
		
		editor.putInt("var231",MainActivity.season.streakB);	//231
		
		// Season times are long values, var232 to var240, read back with getLong.
		editor.putLong("var232",MainActivity.season.timeA);	
		editor.putLong("var233",MainActivity.season.timeB);
		editor.putLong("var234",MainActivity.season.timeC);

		editor.putLong("var235",MainActivity.season.timeD);
		editor.putLong("var236",MainActivity.season.averageRaceTime);
		editor.putLong("var237",MainActivity.season.bestLapTime);
		editor.putLong("var238",MainActivity.season.checkpointA);
		editor.putLong("var239",MainActivity.season.avgLapTime);
		editor.putLong("var240",MainActivity.season.lapTimeCount);
		
		// Best-place records run from var241 to var250.
		editor.putInt("var241",MainActivity.season.bestSprintPlace);	
		editor.putInt("var242",MainActivity.season.bestPursuitPlace);
		editor.putInt("var243",MainActivity.season.bestMassStartPlace);
		editor.putInt("var244",MainActivity.season.bestIndividualPlace);	
		editor.putInt("var245",MainActivity.season.averagePlace);

		editor.putInt("var246",MainActivity.season.bestWorldCupPlace);	
		editor.putInt("var247",MainActivity.season.bestOlympicPlace);
		editor.putInt("var248",MainActivity.season.bestChampionshipPlace);
		editor.putInt("var249",MainActivity.season.bestSeasonPlace);	
		editor.putInt("var250",MainActivity.season.bestPlace);	

		// var251 to var264 hold averages, medal and quest values, each under its own key.
		editor.putInt("var251",MainActivity.season.comboAverage);	
		editor.putInt("var252",MainActivity.season.avgRank);
		editor.putInt("var253",MainActivity.season.comboSum);
		editor.putInt("var254",MainActivity.season.bronzeMedals);	
		editor.putInt("var255",MainActivity.season.questDone1);
		
		editor.putInt("var256",MainActivity.season.questDone2);	
		editor.putInt("var257",MainActivity.season.questDone3);
		editor.putInt("var258",MainActivity.season.questDone4);
		editor.putInt("var259",MainActivity.season.questDone5);	
		editor.putInt("var260",MainActivity.season.questDone6);	

		editor.putInt("var261",MainActivity.season.questDone7);	
		editor.putInt("var262",MainActivity.season.questDone8);
		editor.putInt("var263",MainActivity.season.questDone9);
		editor.putInt("var264",MainActivity.season.roundsWon);	
		
		// legendNames and achievementPoints are written from index 1 to 10. String entries may be
		// null, and putString accepts that.
		editor.putString("var265",MainActivity.season.legendNames[1]);
		editor.putString("var266",MainActivity.season.legendNames[2]);
		editor.putString("var267",MainActivity.season.legendNames[3]);
		editor.putString("var268",MainActivity.season.legendNames[4]);	
		editor.putString("var269",MainActivity.season.legendNames[5]);	

		editor.putString("var270",MainActivity.season.legendNames[6]);	
		editor.putString("var271",MainActivity.season.legendNames[7]);
		editor.putString("var272",MainActivity.season.legendNames[8]);
		editor.putString("var273",MainActivity.season.legendNames[9]);	
		editor.putString("var274",MainActivity.season.legendNames[10]);	

		// achievementPoints is read from index 1 to 10, like legendNames, and needs at least 11
		// entries.
		editor.putInt("var275",MainActivity.season.achievementPoints[1]);	
		editor.putInt("var276",MainActivity.season.achievementPoints[2]);
		editor.putInt("var277",MainActivity.season.achievementPoints[3]);
		editor.putInt("var278",MainActivity.season.achievementPoints[4]);	
		editor.putInt("var279",MainActivity.season.achievementPoints[5]);	

		editor.putInt("var280",MainActivity.season.achievementPoints[6]);	
		editor.putInt("var281",MainActivity.season.achievementPoints[7]);
		editor.putInt("var282",MainActivity.season.achievementPoints[8]);
		editor.putInt("var283",MainActivity.season.achievementPoints[9]);	
		editor.putInt("var284",MainActivity.season.achievementPoints[10]);	
		
		// hallOfFameOpened and bonusI close the season block before career upgrade values resume
		// at var287.
		editor.putInt("var285",MainActivity.season.hallOfFameOpened);	
		editor.putInt("var286",MainActivity.season.bonusI);
		
		editor.putInt("var287",MainActivity.career.injuryResistanceLevel);	
		editor.putInt("var288",MainActivity.career.skiingCoachLevel);
		editor.putInt("var289",MainActivity.career.shootingCoachLevel);
		editor.putInt("var290",MainActivity.career.injuryPending);	
		editor.putInt("var291",MainActivity.career.bonusTraining);

		// These three values use the same hundredths scaling as spreadFactor, truncated toward
		// zero.
		editor.putInt("var292",(int)(100*MainActivity.career.injuryRoll));	
		editor.putInt("var293",(int)(100*MainActivity.career.injuryRisk));
		editor.putInt("var294",(int)(100*MainActivity.career.recoverFactor));
		editor.putInt("var295",MainActivity.career.daysPlayed);	
		editor.putInt("var296",MainActivity.career.matchesPlayed);

		editor.putInt("var297",MainActivity.career.saveStage);	
		editor.putInt("var298",MainActivity.career.skisLevel);
		editor.putInt("var299",MainActivity.career.rifleLevel);
		editor.putInt("var300",MainActivity.season.bonusJ);	
		// achievementFlags 19 to 21 continue the var110 to var127 block after a jump in key
		// numbers, so the array needs at least 22 entries here and 41 for the later block.
		editor.putInt("var301",MainActivity.season.achievementFlags[19]);

		editor.putInt("var302",MainActivity.season.achievementFlags[20]);	
		editor.putInt("var303",MainActivity.season.achievementFlags[21]);
		
		// var304 to var306 are not written.
		editor.putInt("var307",MainActivity.season.injuryCount);
		
		editor.putInt("var308",MainActivity.career.sponsorValue);	
		editor.putInt("var309",MainActivity.career.wins);
		
		// Always set to the text SelectTournamentActivity, whichever offer was chosen; it is the
		// only key here whose name does not start with var.
		editor.putString("which_activity","SelectTournamentActivity");	
				
		editor.putInt("var320",MainActivity.career.lastTournament);
		editor.putInt("var321",MainActivity.athlete.worstTime);	
		editor.putInt("var322",MainActivity.athlete.averageTime);
		
		editor.putInt("var323",MainActivity.career.day);	
		editor.putInt("var324",MainActivity.career.fanMood);

		editor.putInt("var325",MainActivity.career.sponsorBonus);
		editor.putInt("var326",MainActivity.career.pressLevel);	
		editor.putString("var327",MainActivity.career.injuryText);
		editor.putInt("var328",MainActivity.career.popularity);	

		editor.putInt("var370",MainActivity.career.ratingPromptState);
		
		editor.putInt("var371",MainActivity.career.careerCount);
		
		// Purchase and premium flags are booleans and must be read with getBoolean.
		editor.putBoolean("var372",MainActivity.career.purchased);
		editor.putBoolean("var373",MainActivity.career.premium);

		editor.putBoolean("var375",MainActivity.athlete.isPaused);

		editor.putBoolean("var380",MainActivity.career.hasSkiBoots);

		editor.putBoolean("var381",MainActivity.career.hasRifle);
		editor.putBoolean("var382",MainActivity.career.hasHelmet);
		editor.putBoolean("var383",MainActivity.career.hasSuit);
		editor.putBoolean("var384",MainActivity.career.hasGloves);
		
		editor.putBoolean("var385",MainActivity.career.hasCoach);
		editor.putBoolean("var386",MainActivity.career.hasMassage);
		
		// stageRaceStartFormats is read from index 0 to 5, six entries, stored as var400 to
		// var405.
		editor.putInt("var400",MainActivity.athlete.stageRaceStartFormats[0]);	
		editor.putInt("var401",MainActivity.athlete.stageRaceStartFormats[1]);
		editor.putInt("var402",MainActivity.athlete.stageRaceStartFormats[2]);
		editor.putInt("var403",MainActivity.athlete.stageRaceStartFormats[3]);	
		editor.putInt("var404",MainActivity.athlete.stageRaceStartFormats[4]);	

		editor.putInt("var405",MainActivity.athlete.stageRaceStartFormats[5]);	
		editor.putInt("var406",MainActivity.athlete.raceStartFormat);

		// elapsedTicks is a long and needs getLong on reading.
		editor.putLong("var407",MainActivity.athlete.elapsedTicks);
		
		// var252_1 to var254_1 are keys distinct from var252 to var254 above, so both sets are
		// kept.
		editor.putInt("var252_1",MainActivity.season.elapsedSum);	
		editor.putInt("var253_1",MainActivity.season.firstRunBonus);
		editor.putInt("var254_1",MainActivity.season.firstRunLimit);
		editor.putBoolean("var420",MainActivity.career.isPremium);
		editor.putBoolean("var421",MainActivity.career.isPremiumPlus);	
		
		editor.putInt("var422",MainActivity.season.winsA);
		editor.putInt("var423",MainActivity.season.winsB);
		
		editor.putBoolean("var425",MainActivity.career.premiumPack2);	
		editor.putInt("var426",MainActivity.career.moneySpent);

		editor.putInt("var427",MainActivity.career.adsWatched);	
		editor.putInt("var428",MainActivity.career.adWatchCount);
		editor.putInt("var429",MainActivity.career.popularitySpent);
		editor.putInt("var430",MainActivity.career.trainingSessions);
		editor.putInt("var431",MainActivity.career.campSessions);	

		editor.putInt("var435",MainActivity.career.gymSessions);	
		editor.putInt("var436",MainActivity.career.clinicSessions);
		editor.putInt("var437",MainActivity.career.poolSessions);
		
		editor.putInt("var450",MainActivity.career.happinessBonus);
		
		// ownedItems is read from index 1 to 5 here and 6 to 8 at var800 to var802 near the end;
		// index 0 is never stored.
		editor.putInt("var451",MainActivity.career.ownedItems[1]);
		editor.putInt("var452",MainActivity.career.ownedItems[2]);
		editor.putInt("var453",MainActivity.career.ownedItems[3]);
		editor.putInt("var454",MainActivity.career.ownedItems[4]);
		editor.putInt("var455",MainActivity.career.ownedItems[5]);

		// ownedVehicles is read from index 1 to 7 and needs at least eight entries.
		editor.putInt("var461",MainActivity.career.ownedVehicles[1]);	
		editor.putInt("var462",MainActivity.career.ownedVehicles[2]);
		editor.putInt("var463",MainActivity.career.ownedVehicles[3]);
		editor.putInt("var464",MainActivity.career.ownedVehicles[4]);	
		editor.putInt("var465",MainActivity.career.ownedVehicles[5]);	

		editor.putInt("var466",MainActivity.career.ownedVehicles[6]);	
		editor.putInt("var467",MainActivity.career.ownedVehicles[7]);
		
		// ownedProperties is read from index 1 to 5.
		editor.putInt("var471",MainActivity.career.ownedProperties[1]);
		editor.putInt("var472",MainActivity.career.ownedProperties[2]);
		editor.putInt("var473",MainActivity.career.ownedProperties[3]);
		editor.putInt("var474",MainActivity.career.ownedProperties[4]);
		editor.putInt("var475",MainActivity.career.ownedProperties[5]);
		
		editor.putInt("var480",MainActivity.athlete.timeScale);
		editor.putInt("var481",MainActivity.athlete.speedScale);
		editor.putInt("var482",MainActivity.athlete.rangeOffset);
		editor.putInt("var483",MainActivity.athlete.targetPhase);

		editor.putBoolean("var490",MainActivity.season.rewardClaimed);
		editor.putBoolean("var491",MainActivity.season.rewardClaimed2);
		
		editor.putInt("var492",MainActivity.career.bonusStreak);
		editor.putInt("var493",MainActivity.career.bestStreak);
		
		editor.putBoolean("var500",MainActivity.career.normalWaxBought);
		editor.putBoolean("var501",MainActivity.career.specialWaxBought);
		editor.putBoolean("var502",MainActivity.career.normalDrinkBought);
		editor.putBoolean("var503",MainActivity.career.specialDrinkBought);
		
		editor.putInt("var504",MainActivity.athlete.waxPurchases);
		editor.putInt("var505",MainActivity.athlete.drinkPurchases);
		
		// Training levels go to var600 to var608; var609 then holds a boolean, so neighbouring
		// keys differ in type.
		editor.putInt("var600",MainActivity.career.speed0To7KmLevel);
		editor.putInt("var601",MainActivity.career.speed7To15KmLevel);	
		editor.putInt("var602",MainActivity.career.speed15To36KmLevel);
		editor.putInt("var603",MainActivity.career.heartRateLevel);
		editor.putInt("var604",MainActivity.career.accuracyProneLevel);	
		
		editor.putInt("var605",MainActivity.career.accuracyStandLevel);	
		editor.putInt("var606",MainActivity.career.fireRateProneLevel);
		editor.putInt("var607",MainActivity.career.fireRateStandLevel);
		editor.putInt("var608",MainActivity.career.fitnessLimit);
		
		editor.putBoolean("var609",MainActivity.athlete.relaxationUsed);
		editor.putInt("var610",MainActivity.career.activeSkiingSkillCount);	
		editor.putInt("var611",MainActivity.career.maxSkiingSkills);
		editor.putInt("var612",MainActivity.career.activeShootingSkillCount);
		editor.putInt("var613",MainActivity.career.maxShootingSkills);	
		
		// One boolean per skiing skill, 1 to 15, at var620 to var634; the shooting skills follow
		// the same pattern at var650 to var664.
		editor.putBoolean("var620",MainActivity.career.skiingSkill1Active);
		editor.putBoolean("var621",MainActivity.career.skiingSkill2Active);
		editor.putBoolean("var622",MainActivity.career.skiingSkill3Active);
		editor.putBoolean("var623",MainActivity.career.skiingSkill4Active);
		editor.putBoolean("var624",MainActivity.career.skiingSkill5Active);
		editor.putBoolean("var625",MainActivity.career.skiingSkill6Active);
		editor.putBoolean("var626",MainActivity.career.skiingSkill7Active);
		editor.putBoolean("var627",MainActivity.career.skiingSkill8Active);
		editor.putBoolean("var628",MainActivity.career.skiingSkill9Active);
		
		editor.putBoolean("var629",MainActivity.career.skiingSkill10Active);
		editor.putBoolean("var630",MainActivity.career.skiingSkill11Active);
		editor.putBoolean("var631",MainActivity.career.skiingSkill12Active);
		editor.putBoolean("var632",MainActivity.career.skiingSkill13Active);
		editor.putBoolean("var633",MainActivity.career.skiingSkill14Active);
		editor.putBoolean("var634",MainActivity.career.skiingSkill15Active);
		
		editor.putBoolean("var650",MainActivity.career.shootingSkill1Active);
		editor.putBoolean("var651",MainActivity.career.shootingSkill2Active);
		editor.putBoolean("var652",MainActivity.career.shootingSkill3Active);
		editor.putBoolean("var653",MainActivity.career.shootingSkill4Active);
		editor.putBoolean("var654",MainActivity.career.shootingSkill5Active);
		editor.putBoolean("var655",MainActivity.career.shootingSkill6Active);
		editor.putBoolean("var656",MainActivity.career.shootingSkill7Active);
		editor.putBoolean("var657",MainActivity.career.shootingSkill8Active);
		editor.putBoolean("var658",MainActivity.career.shootingSkill9Active);
		
		editor.putBoolean("var659",MainActivity.career.shootingSkill10Active);
		editor.putBoolean("var660",MainActivity.career.shootingSkill11Active);
		editor.putBoolean("var661",MainActivity.career.shootingSkill12Active);
		editor.putBoolean("var662",MainActivity.career.shootingSkill13Active);
		editor.putBoolean("var663",MainActivity.career.shootingSkill14Active);
		editor.putBoolean("var664",MainActivity.career.shootingSkill15Active);	
		
		// worldRating and tournamentIndex are the values onCreate used to size the offers shown on
		// this screen.
		editor.putInt("var700",MainActivity.career.worldRating);	
		editor.putInt("var701",MainActivity.career.season);
		editor.putInt("var702",MainActivity.career.tournamentIndex);
		
		editor.putInt("var703",MainActivity.career.stage);
		
		editor.putInt("var704",MainActivity.athlete.tournamentRaceCount);
		editor.putInt("var705",MainActivity.athlete.tournamentHits);
		
		// Rival levels are stored from MainActivity.tournaments, not from career, at var710 to
		// var716.
		editor.putInt("var710",MainActivity.tournaments.rivalSpeed0To7KmLevel);
		editor.putInt("var711",MainActivity.tournaments.rivalSpeed7To15KmLevel);
		editor.putInt("var712",MainActivity.tournaments.rivalSpeed15To36KmLevel);
		editor.putInt("var713",MainActivity.tournaments.rivalAccuracyProneLevel);
		editor.putInt("var714",MainActivity.tournaments.rivalAccuracyStandLevel);
		editor.putInt("var715",MainActivity.tournaments.rivalFireRateProneLevel);
		editor.putInt("var716",MainActivity.tournaments.rivalFireRateStandLevel);
		editor.putInt("var717",MainActivity.career.previousWorldRating);
		
		// The active sponsor payments go to var720 to var723, and signedSponsor follows at var760.
		editor.putInt("var720",MainActivity.sponsors.stageFee);	
		editor.putInt("var721",MainActivity.sponsors.raceWinFee);
		editor.putInt("var722",MainActivity.sponsors.podiumFee);
		editor.putInt("var723",MainActivity.sponsors.seasonBonus);
		
		editor.putBoolean("var730",MainActivity.career.shootingTrained);	
		editor.putBoolean("var731",MainActivity.career.skiingTrained);
		editor.putBoolean("var732",MainActivity.career.shootingSkillGained);
		editor.putBoolean("var733",MainActivity.career.skiingSkillGained);
		editor.putBoolean("var734",MainActivity.career.trainingDone5);
		
		// Medal counts run from var740 to var748 before the second achievementFlags block.
		editor.putInt("var740",MainActivity.season.europeanBronze);	
		editor.putInt("var741",MainActivity.season.europeanSilver);
		editor.putInt("var742",MainActivity.season.europeanGold);
		editor.putInt("var743",MainActivity.season.worldBronze);	
		editor.putInt("var744",MainActivity.season.worldSilver);
		
		editor.putInt("var745",MainActivity.season.worldGold);
		editor.putInt("var746",MainActivity.season.olympicBronze);	
		editor.putInt("var747",MainActivity.season.olympicSilver);
		editor.putInt("var748",MainActivity.season.olympicGold);	
		// From here the key number minus 719 gives the achievementFlags index: var749 is index 30,
		// var759 is index 40.
		editor.putInt("var749",MainActivity.season.achievementFlags[30]);	
		editor.putInt("var750",MainActivity.season.achievementFlags[31]);
		editor.putInt("var751",MainActivity.season.achievementFlags[32]);
		editor.putInt("var752",MainActivity.season.achievementFlags[33]);	
		editor.putInt("var753",MainActivity.season.achievementFlags[34]);	
		editor.putInt("var754",MainActivity.season.achievementFlags[35]);
		editor.putInt("var755",MainActivity.season.achievementFlags[36]);
		editor.putInt("var756",MainActivity.season.achievementFlags[37]);	
		editor.putInt("var757",MainActivity.season.achievementFlags[38]);
		editor.putInt("var758",MainActivity.season.achievementFlags[39]);
		editor.putInt("var759",MainActivity.season.achievementFlags[40]);
		// signedSponsor holds a sponsor index from 1 to 16 once an offer has been signed.
		editor.putInt("var760",MainActivity.sponsors.signedSponsor);
		editor.putInt("var761",MainActivity.tournaments.championshipVenueIndex);
		editor.putInt("var762",MainActivity.season.questsDoneSeen);	
		editor.putBoolean("var763",MainActivity.season.questsSeen);
		editor.putBoolean("var764",MainActivity.season.freeBonusAvailable);
		editor.putInt("var765",MainActivity.career.talentChoice);
		
		// playerName and countryName are strings and may be null, which putString accepts.
		editor.putString("var770",MainActivity.career.playerName);
		editor.putString("var771",MainActivity.career.countryName);
		editor.putInt("var772",MainActivity.career.maxTournamentIndex);
		
		// The six offer factors used in the fee and bonus formulas of onCreate are saved too, so
		// the pricing inputs persist with the career.
		editor.putInt("var775",MainActivity.sponsors.offer1StageFeeFactor);
		editor.putInt("var776",MainActivity.sponsors.offer2StageFeeFactor);
		editor.putInt("var777",MainActivity.sponsors.offer1WinFeeFactor);
		editor.putInt("var778",MainActivity.sponsors.offer2PodiumFeeFactor);
		editor.putInt("var779",MainActivity.sponsors.offer1BonusFactor);
		editor.putInt("var780",MainActivity.sponsors.offer2BonusFactor);
		
		// The remaining ownedItems indices, 6 to 8, so ownedItems needs at least nine entries.
		editor.putInt("var800",MainActivity.career.ownedItems[6]);
		editor.putInt("var801",MainActivity.career.ownedItems[7]);
		editor.putInt("var802",MainActivity.career.ownedItems[8]);		

		editor.putInt("var810",MainActivity.season.questDone10);
		
		// apply updates the in-memory preferences at once and writes the file in the background
		// without reporting failure, so this method cannot tell whether the save reached storage.
		editor.apply();
	}

	/**
	 * Only delegates; nothing is redrawn here, so the offers stay as drawn in onCreate.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only delegates; no resources are released here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Any pause, such as the home key, an incoming call or the screen going off, ends this
		// activity without a sponsor being signed.
		finish();
	}	
	
	@Override
	public void onStart() {
		super.onStart();
		// Opens the Flurry session that onStop closes, so each visible period is one session.
		FlurryAgent.onStartSession(this);
	}
	
	@Override
	public void onStop() {
		super.onStop(); 
		// Ends the analytics session
		FlurryAgent.onEndSession(this);
		
	}
	
	/**
	 * Omitting the call to super means the default finish never runs, so the Back key leaves the
	 * player on this screen.
	 */
	@Override
	public void onBackPressed() {
		//never do anything
	}
}
