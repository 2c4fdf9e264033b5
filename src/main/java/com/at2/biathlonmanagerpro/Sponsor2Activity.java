package com.at2.biathlonmanagerpro;

import analytics.ErrorReporter;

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
 * Offers two randomly chosen sponsors for the current tournament. Taking one saves the game,
 * stores that sponsor's money and index in MainActivity.sponsors, logs the choice and moves on to
 * TrainingActivity.
 */
public class Sponsor2Activity extends Activity {

	Button  nextButton1, nextButton2;
	LinearLayout tournamentLayout1, tournamentLayout2;
	TextView tournamentName1, tournamentName2, sponsorDetails1, sponsorDetails2;
	TextView extraInfo1, extraInfo2, extraInfoBottom1, extraInfoBottom2;
	ImageView tournamentIcon1, tournamentIcon2;

	/**
	 * The offer values are fixed once in onCreate and read later by the click handlers, so they
	 * must stay fields rather than locals.
	 */
	int tournamentIndex1, tournamentIndex2, sponsorFee1, sponsorFee1B, sponsorFee2, sponsorFee2B, sponsorBonus1,sponsorBonus2;
		
	Random random = new Random();
	
	/**
	 * One map is shared by both buttons. Each handler overwrites all four keys, so no value from a
	 * previous click is left in an event.
	 */
	Map<String, String> analyticsParams = new HashMap<String, String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full screen and keep-screen-on apply only while this activity's window is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sponsor2);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		new ErrorReporter.AnalyticsBuilder().withLogEnabled(true).build(Sponsor2Activity.this, "YOUR_API_KEY"); 		

		Random r = new Random();
		// nextInt(16)+1 gives 1..16, so slot 0 of the icons, names and descriptions arrays is
		// never shown. Each of those arrays needs at least 17 entries.
		tournamentIndex1 = r.nextInt(16)+1;	
		tournamentIndex2 = r.nextInt(16)+1;	

		// The second pick is moved off the first so both cards always show different sponsors. If
		// they collide at 16 it steps down to 15, otherwise up by one, so the index stays in
		// 1..16. Example: 7 and 7 become 7 and 8; 16 and 16 become 16 and 15.
		if (tournamentIndex2==tournamentIndex1 && tournamentIndex2<16) {
			tournamentIndex2 += 1;
		} else if (tournamentIndex2==tournamentIndex1) {
			tournamentIndex2 -= 1;
		}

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
		
		// Resource names are looked up at run time in this package. An icon name with no matching
		// drawable yields id 0.
		tournamentIcon1.setBackgroundResource(getResources().getIdentifier(MainActivity.sponsors.icons[tournamentIndex1],"drawable", "com.at2.biathlonmanagerpro"));
		tournamentIcon2.setBackgroundResource(getResources().getIdentifier(MainActivity.sponsors.icons[tournamentIndex2],"drawable", "com.at2.biathlonmanagerpro"));

		// The divisor is 1, 2 or 4 and applies equally to every fee and bonus below. The
		// requirement check wins over the best-tournament check when both hold.
		int scaleDownBy = 1;

		// Smaller offers when the rating misses the tournament's requirement or a higher tournament was already reached
		if (!MainActivity.tournaments.meetsRequirement(MainActivity.career.worldRating, MainActivity.tournaments.ratingRequirements[MainActivity.career.currentTournament])) {
			scaleDownBy = 4;
		} else if (MainActivity.career.bestTournament>MainActivity.career.currentTournament) {
			scaleDownBy = 2;
		}	
		
		// The cast to double wraps the whole quotient. If getSkillValue and timeOne are both int,
		// each division truncates before Math.round sees the value. The result is always a
		// multiple of 10. Example: skill 500, timeOne 1200, scale 1 gives 500*1200/1000/10 = 60,
		// so the fee is 600. With scale 4 the quotient is 15, so the fee is 150.
		sponsorFee1 = 10*(int)Math.round((double)(MainActivity.sponsors.getSkillValue(MainActivity.career.currentTournament, 1)*MainActivity.sponsors.timeOne/1000/10/scaleDownBy));
		sponsorFee2 = 10*(int)Math.round((double)(MainActivity.sponsors.getSkillValue(MainActivity.career.currentTournament, 1)*MainActivity.sponsors.timeTwo/1000/10/scaleDownBy));
		// The second fees use skill columns 2 and 3 and round to multiples of 5 rather than 10.
		// Example: skill 300, timeThree 1000, scale 2 gives 300*1000/1000/5/2 = 30, so the fee is
		// 150.
		sponsorFee1B = 5*(int)Math.round((double)(MainActivity.sponsors.getSkillValue(MainActivity.career.currentTournament, 2)*MainActivity.sponsors.timeThree/1000/5/scaleDownBy));
		sponsorFee2B = 5*(int)Math.round((double)(MainActivity.sponsors.getSkillValue(MainActivity.career.currentTournament, 3)*MainActivity.sponsors.timeFour/1000/5/scaleDownBy));
		// The double literals force floating division here, so Math.round really rounds. The bonus
		// is 2.5 times the column-1 base, in multiples of 10. Example: skill 500, timeFive 1200,
		// scale 1 gives 2.5*500*1200/1000/10 = 150, so the bonus is 1500.
		sponsorBonus1 = 10*(int)Math.round(2.5*MainActivity.sponsors.getSkillValue(MainActivity.career.currentTournament, 1)*MainActivity.sponsors.timeFive/1000.0/10.0/scaleDownBy);
		sponsorBonus2 = 10*(int)Math.round(2.5*MainActivity.sponsors.getSkillValue(MainActivity.career.currentTournament, 1)*MainActivity.sponsors.timeSix/1000.0/10.0/scaleDownBy);

		// The three lines read bonus, first fee, second fee. Each card's second line is its
		// column-1 fee and its third line is its own second fee.
		sponsorDetails1.setText("$"+sponsorBonus1+"\n$"+sponsorFee1+"\n$"+sponsorFee1B);
		sponsorDetails2.setText("$"+sponsorBonus2+"\n$"+sponsorFee2+"\n$"+sponsorFee2B);
		
		//SET SPONSOR LABELS
		tournamentName1.setText(MainActivity.sponsors.names[tournamentIndex1]);
		// Names and descriptions use the same index as the icons, so all three arrays must stay
		// aligned.
		tournamentName2.setText(MainActivity.sponsors.names[tournamentIndex2]);
		extraInfo1.setText(MainActivity.sponsors.descriptions[tournamentIndex1]);
		extraInfo2.setText(MainActivity.sponsors.descriptions[tournamentIndex2]);
		
		nextButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// saveProgress() runs before the sponsor fields below are assigned. The
				// var720–var723 and var760 it stores are therefore the values from before this
				// choice, not the offer just accepted.
				saveProgress();				
				//SET SEASON SPONSOR MONEY
				MainActivity.sponsors.hitCount = sponsorFee1;
				MainActivity.sponsors.shotCount = sponsorFee1B;
				MainActivity.sponsors.streak = 0;
				MainActivity.sponsors.missCount = sponsorBonus1;
				MainActivity.sponsors.minLevel = tournamentIndex1;

				// These keys are the event's parameter names; the world rating and tournament
				// values are read at click time.
				analyticsParams.put("World rating",String.valueOf(MainActivity.career.worldRating));
				analyticsParams.put("Tournament",String.valueOf(MainActivity.career.currentTournament));
				analyticsParams.put("World rating previous",String.valueOf(MainActivity.career.previousWorldRating));				

				// "1" or "2" tells apart which card was taken; the other parameters are the same
				// for both.
				analyticsParams.put("Sponsor selected",String.valueOf(1));
				ErrorReporter.logEvent("Sponsor", analyticsParams);
				//END ANALYTICS+++
				Intent intent=new Intent(getApplicationContext(),TrainingActivity.class);
				startActivity(intent);
				// finish() drops this screen from the back stack, so the offer cannot be reopened
				// and taken twice.
				finish();
			}
			
		});
		
		nextButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveProgress();				
				//SET SEASON SPONSOR MONEY
				MainActivity.sponsors.hitCount = sponsorFee2;
				// Mirror of offer 1: shotCount is zeroed and the second fee goes to streak
				// instead.
				MainActivity.sponsors.shotCount = 0;
				MainActivity.sponsors.streak = sponsorFee2B;
				MainActivity.sponsors.missCount = sponsorBonus2;
				MainActivity.sponsors.minLevel = tournamentIndex2;
				
				analyticsParams.put("World rating",String.valueOf(MainActivity.career.worldRating));
				analyticsParams.put("Tournament",String.valueOf(MainActivity.career.currentTournament));
				analyticsParams.put("World rating previous",String.valueOf(MainActivity.career.previousWorldRating));				

				analyticsParams.put("Sponsor selected",String.valueOf(2));
				ErrorReporter.logEvent("Sponsor", analyticsParams);
				//END ANALYTICS+++
								
				Intent intent=new Intent(getApplicationContext(),TrainingActivity.class);
				startActivity(intent);
				finish();
			}
			
		});
		
	}
	
	/**
	 * Writes the whole in-memory game state from MainActivity's static objects into the SAVE_INFO
	 * preferences under fixed key names. The key strings and the put type used for each key form
	 * the save format, so a reader must use the same key with the matching get method. Key numbers
	 * are not contiguous and must not be renumbered.
	 */
	private void saveProgress() {
		// Mode 0 is MODE_PRIVATE: the file is readable only by this app.
		SharedPreferences SP = this.getApplicationContext().getSharedPreferences("SAVE_INFO", 0);
		
		SharedPreferences.Editor editor = SP.edit();
		// clear() wipes every key in SAVE_INFO before the puts below, so after apply() the file
		// holds only what this method writes. Any value the game must keep across restarts has to
		// be listed here, or it is lost the next time a sponsor is chosen.
		editor.clear();  //clear previously saved data
		
		editor.putInt("var1",MainActivity.career.saved1);
		editor.putInt("var2",MainActivity.career.saved2);
		editor.putInt("var3",MainActivity.career.saved3);
		editor.putInt("var4",MainActivity.career.saved4);
		editor.putInt("var5",MainActivity.career.saved5);
		editor.putInt("var6",MainActivity.career.saved6);
		editor.putInt("var7",MainActivity.career.saved7);
		editor.putInt("var8",MainActivity.career.saved8);
		editor.putInt("var9",MainActivity.career.saved9);
		editor.putInt("var10",MainActivity.career.saved10);
		editor.putInt("var11",MainActivity.career.saved11);
		editor.putInt("var12",MainActivity.career.saved12);
		editor.putInt("var13",MainActivity.career.saved13);
		editor.putInt("var14",MainActivity.career.saved14);
		editor.putInt("var15",MainActivity.career.saved15);
		editor.putInt("var16",MainActivity.career.saved16);
		editor.putInt("var17",MainActivity.career.saved17);
		editor.putInt("var18",MainActivity.career.saved18);
		editor.putInt("var19",MainActivity.career.saved19);
		editor.putInt("var20",MainActivity.career.saved20);
		
		editor.putInt("var21",MainActivity.career.savedArray21[0]);
		editor.putInt("var22",MainActivity.career.savedArray21[1]);
		editor.putInt("var23",MainActivity.career.savedArray21[2]);
		editor.putInt("var24",MainActivity.career.savedArray21[3]);
		editor.putInt("var25",MainActivity.career.savedArray21[4]);
		editor.putInt("var26",MainActivity.career.savedArray21[5]);
		editor.putInt("var27",MainActivity.career.saved27);
		
		editor.putInt("var28",MainActivity.athlete.savedArray28[0]);
		editor.putInt("var29",MainActivity.athlete.savedArray28[1]);
		editor.putInt("var30",MainActivity.athlete.savedArray28[2]);
		editor.putInt("var31",MainActivity.athlete.savedArray28[3]);
		editor.putInt("var32",MainActivity.athlete.savedArray28[4]);
		editor.putInt("var33",MainActivity.athlete.savedArray28[5]);

		editor.putInt("var34",MainActivity.athlete.savedArray34[0]);
		editor.putInt("var35",MainActivity.athlete.savedArray34[1]);
		editor.putInt("var36",MainActivity.athlete.savedArray34[2]);
		editor.putInt("var37",MainActivity.athlete.savedArray34[3]);
		editor.putInt("var38",MainActivity.athlete.savedArray34[4]);
		editor.putInt("var39",MainActivity.athlete.savedArray34[5]);		

		editor.putInt("var40",MainActivity.career.saved40);
		editor.putInt("var41",MainActivity.athlete.savedArray41[0]);
		editor.putInt("var42",MainActivity.athlete.savedArray41[1]);
		editor.putInt("var43",MainActivity.athlete.savedArray41[2]);
		editor.putInt("var44",MainActivity.athlete.savedArray41[3]);
		editor.putInt("var45",MainActivity.athlete.savedArray41[4]);
		editor.putInt("var46",MainActivity.athlete.savedArray41[5]);	
		
		editor.putInt("var47",MainActivity.athlete.saved47);
		editor.putInt("var48",MainActivity.athlete.saved48);
		editor.putString("var49",MainActivity.athlete.saved49);
		editor.putInt("var50",MainActivity.athlete.saved50);
		editor.putString("var51",MainActivity.athlete.saved51);
		editor.putInt("var52",MainActivity.athlete.saved52);
		editor.putInt("var53",MainActivity.athlete.saved53);
		editor.putInt("var54",MainActivity.athlete.saved54);
		editor.putInt("var55",MainActivity.athlete.saved55);
		editor.putInt("var56",MainActivity.athlete.saved56);
		editor.putInt("var57",MainActivity.athlete.saved57);
		editor.putInt("var58",MainActivity.athlete.saved58);
		editor.putInt("var59",MainActivity.athlete.saved59);
		editor.putInt("var60",MainActivity.athlete.saved60);
		editor.putInt("var61",MainActivity.athlete.saved61);
		editor.putInt("var62",MainActivity.athlete.saved62);
		editor.putInt("var63",MainActivity.athlete.saved63);
		editor.putInt("var64",MainActivity.athlete.saved64);
		editor.putInt("var65",MainActivity.athlete.saved65);
		editor.putInt("var66",MainActivity.athlete.saved66);
		editor.putInt("var67",MainActivity.athlete.saved67);
		editor.putInt("var68",MainActivity.athlete.saved68);
		
		editor.putInt("var69",MainActivity.athlete.saved69);
		editor.putInt("var70",MainActivity.athlete.saved70);
		editor.putInt("var71",MainActivity.athlete.saved71);
		editor.putInt("var72",MainActivity.athlete.saved72);
		editor.putInt("var73",MainActivity.athlete.saved73);
		editor.putInt("var74",MainActivity.athlete.saved74);
		editor.putInt("var75",MainActivity.athlete.saved75);
		editor.putInt("var76",MainActivity.athlete.saved76);
		editor.putInt("var77",MainActivity.athlete.saved77);
		editor.putInt("var78",MainActivity.athlete.saved78);
		editor.putInt("var79",MainActivity.athlete.saved79);
		editor.putInt("var80",MainActivity.athlete.saved80);
		editor.putInt("var81",MainActivity.athlete.saved81);
		editor.putInt("var82",MainActivity.athlete.saved82);
		editor.putInt("var83",MainActivity.athlete.saved83);
		editor.putInt("var84",MainActivity.athlete.saved84);
		
		// These fields are written with putLong, so they must be read back with getLong, not
		// getInt.
		editor.putLong("var85",MainActivity.athlete.saved85);
		editor.putLong("var86",MainActivity.athlete.saved86);
		editor.putLong("var87",MainActivity.athlete.saved87);
		editor.putLong("var88",MainActivity.athlete.saved88);
		editor.putString("var89",MainActivity.athlete.saved89);			

		editor.putInt("var101",MainActivity.athlete.savedArray101[0]);
		editor.putInt("var102",MainActivity.athlete.savedArray101[1]);
		editor.putInt("var103",MainActivity.athlete.savedArray101[2]);
		editor.putInt("var104",MainActivity.athlete.savedArray101[3]);
		editor.putInt("var105",MainActivity.athlete.savedArray101[4]);	
		
		// Fractional values are stored as hundredths, truncated toward zero. 1.239 is saved as
		// 123, so whatever loads var106 must divide by 100.
		editor.putInt("var106",(int)(100*MainActivity.athlete.saved106));
		editor.putInt("var107",(int)(100*MainActivity.athlete.saved107));

		editor.putInt("var108",MainActivity.athlete.saved108);
		editor.putInt("var109",MainActivity.athlete.saved109);

		// Only indices 1–21 and 30–40 of savedArray110 are written by this method; index 0 never
		// is. Keys var110–var127 map to indices 1–18, and var301–var303 to 19–21.
		editor.putInt("var110",MainActivity.season.savedArray110[1]);
		editor.putInt("var111",MainActivity.season.savedArray110[2]);
		editor.putInt("var112",MainActivity.season.savedArray110[3]);
		editor.putInt("var113",MainActivity.season.savedArray110[4]);
		editor.putInt("var114",MainActivity.season.savedArray110[5]);
		editor.putInt("var115",MainActivity.season.savedArray110[6]);
		editor.putInt("var116",MainActivity.season.savedArray110[7]);
		editor.putInt("var117",MainActivity.season.savedArray110[8]);
		editor.putInt("var118",MainActivity.season.savedArray110[9]);
		editor.putInt("var119",MainActivity.season.savedArray110[10]);
		
		editor.putInt("var120",MainActivity.season.savedArray110[11]);
		editor.putInt("var121",MainActivity.season.savedArray110[12]);
		editor.putInt("var122",MainActivity.season.savedArray110[13]);
		editor.putInt("var123",MainActivity.season.savedArray110[14]);
		editor.putInt("var124",MainActivity.season.savedArray110[15]);
		editor.putInt("var125",MainActivity.season.savedArray110[16]);
		editor.putInt("var126",MainActivity.season.savedArray110[17]);
		editor.putInt("var127",MainActivity.season.savedArray110[18]);

		// savedArray176 and savedArray191 are written from index 1 to 15; index 0 is not stored.
		editor.putInt("var176",MainActivity.equipment.savedArray176[1]);
		editor.putInt("var177",MainActivity.equipment.savedArray176[2]);
		editor.putInt("var178",MainActivity.equipment.savedArray176[3]);
		editor.putInt("var179",MainActivity.equipment.savedArray176[4]);
		editor.putInt("var180",MainActivity.equipment.savedArray176[5]);
		editor.putInt("var181",MainActivity.equipment.savedArray176[6]);
		editor.putInt("var182",MainActivity.equipment.savedArray176[7]);
		editor.putInt("var183",MainActivity.equipment.savedArray176[8]);
		editor.putInt("var184",MainActivity.equipment.savedArray176[9]);
		editor.putInt("var185",MainActivity.equipment.savedArray176[10]);
		
		editor.putInt("var186",MainActivity.equipment.savedArray176[11]);
		editor.putInt("var187",MainActivity.equipment.savedArray176[12]);
		editor.putInt("var188",MainActivity.equipment.savedArray176[13]);
		editor.putInt("var189",MainActivity.equipment.savedArray176[14]);
		editor.putInt("var190",MainActivity.equipment.savedArray176[15]);

		editor.putInt("var191",MainActivity.equipment.savedArray191[1]);
		editor.putInt("var192",MainActivity.equipment.savedArray191[2]);
		editor.putInt("var193",MainActivity.equipment.savedArray191[3]);
		editor.putInt("var194",MainActivity.equipment.savedArray191[4]);
		editor.putInt("var195",MainActivity.equipment.savedArray191[5]);
		editor.putInt("var196",MainActivity.equipment.savedArray191[6]);
		editor.putInt("var197",MainActivity.equipment.savedArray191[7]);
		editor.putInt("var198",MainActivity.equipment.savedArray191[8]);
		editor.putInt("var199",MainActivity.equipment.savedArray191[9]);
		editor.putInt("var200",MainActivity.equipment.savedArray191[10]);
		
		editor.putInt("var201",MainActivity.equipment.savedArray191[11]);
		editor.putInt("var202",MainActivity.equipment.savedArray191[12]);
		editor.putInt("var203",MainActivity.equipment.savedArray191[13]);
		editor.putInt("var204",MainActivity.equipment.savedArray191[14]);
		editor.putInt("var205",MainActivity.equipment.savedArray191[15]);		

		editor.putInt("var206",MainActivity.season.saved206);	
		editor.putInt("var207",MainActivity.season.saved207);
		editor.putInt("var208",MainActivity.season.saved208);
		editor.putInt("var209",MainActivity.season.saved209);
		editor.putInt("var210",MainActivity.season.saved210);

		editor.putInt("var211",MainActivity.season.saved211);	
		editor.putInt("var212",MainActivity.season.saved212);
		editor.putInt("var213",MainActivity.season.saved213);
		editor.putInt("var214",MainActivity.season.saved214);
		editor.putInt("var215",MainActivity.season.saved215);
		
		editor.putInt("var216",MainActivity.season.saved216);	
		editor.putInt("var217",MainActivity.season.saved217);
		editor.putInt("var218",MainActivity.season.saved218);
		editor.putInt("var219",MainActivity.season.saved219);
		editor.putInt("var220",MainActivity.season.saved220);
		
		editor.putInt("var221",MainActivity.season.saved221);	
		editor.putInt("var222",MainActivity.season.saved222);
		editor.putInt("var223",MainActivity.season.saved223);
		editor.putInt("var224",MainActivity.season.saved224);
		editor.putInt("var225",MainActivity.season.saved225);

		editor.putInt("var226",MainActivity.season.saved226);	
		editor.putInt("var227",MainActivity.season.saved227);
		editor.putInt("var228",MainActivity.season.saved228);
		editor.putInt("var229",MainActivity.season.saved229);
		editor.putInt("var230",MainActivity.season.saved230);		
		
		editor.putInt("var231",MainActivity.season.saved231);	//231
		
		editor.putLong("var232",MainActivity.season.saved232);	
		editor.putLong("var233",MainActivity.season.saved233);
		editor.putLong("var234",MainActivity.season.saved234);

		editor.putLong("var235",MainActivity.season.saved235);
		editor.putLong("var236",MainActivity.season.saved236);
		editor.putLong("var237",MainActivity.season.saved237);
		editor.putLong("var238",MainActivity.season.saved238);
		editor.putLong("var239",MainActivity.season.saved239);
		editor.putLong("var240",MainActivity.season.saved240);
		
		editor.putInt("var241",MainActivity.season.saved241);	
		editor.putInt("var242",MainActivity.season.saved242);
		editor.putInt("var243",MainActivity.season.saved243);
		editor.putInt("var244",MainActivity.season.saved244);	
		editor.putInt("var245",MainActivity.season.saved245);

		editor.putInt("var246",MainActivity.season.saved246);	
		editor.putInt("var247",MainActivity.season.saved247);
		editor.putInt("var248",MainActivity.season.saved248);
		editor.putInt("var249",MainActivity.season.saved249);	
		editor.putInt("var250",MainActivity.season.saved250);	

		editor.putInt("var251",MainActivity.season.saved251);	
		editor.putInt("var252",MainActivity.season.saved252);
		editor.putInt("var253",MainActivity.season.saved253);
		editor.putInt("var254",MainActivity.season.saved254);	
		editor.putInt("var255",MainActivity.season.saved255);
		
		editor.putInt("var256",MainActivity.season.saved256);	
		editor.putInt("var257",MainActivity.season.saved257);
		editor.putInt("var258",MainActivity.season.saved258);
		editor.putInt("var259",MainActivity.season.saved259);	
		editor.putInt("var260",MainActivity.season.saved260);	

		editor.putInt("var261",MainActivity.season.saved261);	
		editor.putInt("var262",MainActivity.season.saved262);
		editor.putInt("var263",MainActivity.season.saved263);
		editor.putInt("var264",MainActivity.season.saved264);	
		
		// savedArray265 and savedArray275 are written from index 1 to 10. String entries may be
		// null, and putString accepts that.
		editor.putString("var265",MainActivity.season.savedArray265[1]);
		editor.putString("var266",MainActivity.season.savedArray265[2]);
		editor.putString("var267",MainActivity.season.savedArray265[3]);
		editor.putString("var268",MainActivity.season.savedArray265[4]);	
		editor.putString("var269",MainActivity.season.savedArray265[5]);	

		editor.putString("var270",MainActivity.season.savedArray265[6]);	
		editor.putString("var271",MainActivity.season.savedArray265[7]);
		editor.putString("var272",MainActivity.season.savedArray265[8]);
		editor.putString("var273",MainActivity.season.savedArray265[9]);	
		editor.putString("var274",MainActivity.season.savedArray265[10]);	

		editor.putInt("var275",MainActivity.season.savedArray275[1]);	
		editor.putInt("var276",MainActivity.season.savedArray275[2]);
		editor.putInt("var277",MainActivity.season.savedArray275[3]);
		editor.putInt("var278",MainActivity.season.savedArray275[4]);	
		editor.putInt("var279",MainActivity.season.savedArray275[5]);	

		editor.putInt("var280",MainActivity.season.savedArray275[6]);	
		editor.putInt("var281",MainActivity.season.savedArray275[7]);
		editor.putInt("var282",MainActivity.season.savedArray275[8]);
		editor.putInt("var283",MainActivity.season.savedArray275[9]);	
		editor.putInt("var284",MainActivity.season.savedArray275[10]);	
		
		editor.putInt("var285",MainActivity.season.saved285);	
		editor.putInt("var286",MainActivity.season.saved286);
		
		editor.putInt("var287",MainActivity.career.saved287);	
		editor.putInt("var288",MainActivity.career.saved288);
		editor.putInt("var289",MainActivity.career.saved289);
		editor.putInt("var290",MainActivity.career.saved290);	
		editor.putInt("var291",MainActivity.career.saved291);

		// Same hundredths encoding as var106: 0.575 becomes 57.
		editor.putInt("var292",(int)(100*MainActivity.career.saved292));	
		editor.putInt("var293",(int)(100*MainActivity.career.saved293));
		editor.putInt("var294",(int)(100*MainActivity.career.saved294));
		editor.putInt("var295",MainActivity.career.saved295);	
		editor.putInt("var296",MainActivity.career.saved296);

		editor.putInt("var297",MainActivity.career.saved297);	
		editor.putInt("var298",MainActivity.career.saved298);
		editor.putInt("var299",MainActivity.career.saved299);
		editor.putInt("var300",MainActivity.season.saved300);	
		editor.putInt("var301",MainActivity.season.savedArray110[19]);

		editor.putInt("var302",MainActivity.season.savedArray110[20]);	
		editor.putInt("var303",MainActivity.season.savedArray110[21]);
		
		editor.putInt("var307",MainActivity.season.saved307);
		
		editor.putInt("var308",MainActivity.career.saved308);	
		editor.putInt("var309",MainActivity.career.saved309);
		
		// Records the screen to resume at on the next launch. It is written as a fixed string, not
		// as the name of this activity.
		editor.putString("which_activity","SelectTournamentActivity");	
				
		editor.putInt("var320",MainActivity.career.saved320);
		editor.putInt("var321",MainActivity.athlete.saved321);	
		editor.putInt("var322",MainActivity.athlete.saved322);
		
		editor.putInt("var323",MainActivity.career.saved323);	
		editor.putInt("var324",MainActivity.career.saved324);

		editor.putInt("var325",MainActivity.career.saved325);
		editor.putInt("var326",MainActivity.career.saved326);	
		editor.putString("var327",MainActivity.career.saved327);
		editor.putInt("var328",MainActivity.career.saved328);	

		editor.putInt("var370",MainActivity.career.saved370);
		
		editor.putInt("var371",MainActivity.career.saved371);
		
		editor.putBoolean("var372",MainActivity.career.saved372);
		editor.putBoolean("var373",MainActivity.career.saved373);

		editor.putBoolean("var375",MainActivity.athlete.saved375);

		editor.putBoolean("var380",MainActivity.career.saved380);

		editor.putBoolean("var381",MainActivity.career.saved381);
		editor.putBoolean("var382",MainActivity.career.saved382);
		editor.putBoolean("var383",MainActivity.career.saved383);
		editor.putBoolean("var384",MainActivity.career.saved384);
		
		editor.putBoolean("var385",MainActivity.career.saved385);
		editor.putBoolean("var386",MainActivity.career.saved386);
		
		editor.putInt("var400",MainActivity.athlete.savedArray400[0]);	
		editor.putInt("var401",MainActivity.athlete.savedArray400[1]);
		editor.putInt("var402",MainActivity.athlete.savedArray400[2]);
		editor.putInt("var403",MainActivity.athlete.savedArray400[3]);	
		editor.putInt("var404",MainActivity.athlete.savedArray400[4]);	

		editor.putInt("var405",MainActivity.athlete.savedArray400[5]);	
		editor.putInt("var406",MainActivity.athlete.saved406);

		editor.putLong("var407",MainActivity.athlete.saved407);
		
		editor.putInt("var252_1",MainActivity.season.saved252b);	
		editor.putInt("var253_1",MainActivity.season.saved253b);
		editor.putInt("var254_1",MainActivity.season.saved254b);
		editor.putBoolean("var420",MainActivity.career.saved420);
		editor.putBoolean("var421",MainActivity.career.saved421);	
		
		editor.putInt("var422",MainActivity.season.saved422);
		editor.putInt("var423",MainActivity.season.saved423);
		
		editor.putBoolean("var425",MainActivity.career.saved425);	
		editor.putInt("var426",MainActivity.career.saved426);

		editor.putInt("var427",MainActivity.career.saved427);	
		editor.putInt("var428",MainActivity.career.saved428);
		editor.putInt("var429",MainActivity.career.saved429);
		editor.putInt("var430",MainActivity.career.saved430);
		editor.putInt("var431",MainActivity.career.saved431);	

		editor.putInt("var435",MainActivity.career.saved435);	
		editor.putInt("var436",MainActivity.career.saved436);
		editor.putInt("var437",MainActivity.career.saved437);
		
		editor.putInt("var450",MainActivity.career.saved450);
		
		editor.putInt("var451",MainActivity.career.savedArray451[1]);
		editor.putInt("var452",MainActivity.career.savedArray451[2]);
		editor.putInt("var453",MainActivity.career.savedArray451[3]);
		editor.putInt("var454",MainActivity.career.savedArray451[4]);
		editor.putInt("var455",MainActivity.career.savedArray451[5]);

		editor.putInt("var461",MainActivity.career.savedArray461[1]);	
		editor.putInt("var462",MainActivity.career.savedArray461[2]);
		editor.putInt("var463",MainActivity.career.savedArray461[3]);
		editor.putInt("var464",MainActivity.career.savedArray461[4]);	
		editor.putInt("var465",MainActivity.career.savedArray461[5]);	

		editor.putInt("var466",MainActivity.career.savedArray461[6]);	
		editor.putInt("var467",MainActivity.career.savedArray461[7]);
		
		editor.putInt("var471",MainActivity.career.savedArray471[1]);
		editor.putInt("var472",MainActivity.career.savedArray471[2]);
		editor.putInt("var473",MainActivity.career.savedArray471[3]);
		editor.putInt("var474",MainActivity.career.savedArray471[4]);
		editor.putInt("var475",MainActivity.career.savedArray471[5]);
		
		editor.putInt("var480",MainActivity.athlete.saved480);
		editor.putInt("var481",MainActivity.athlete.saved481);
		editor.putInt("var482",MainActivity.athlete.saved482);
		editor.putInt("var483",MainActivity.athlete.saved483);

		editor.putBoolean("var490",MainActivity.season.saved490);
		editor.putBoolean("var491",MainActivity.season.saved491);
		
		editor.putInt("var492",MainActivity.career.saved492);
		editor.putInt("var493",MainActivity.career.saved493);
		
		editor.putBoolean("var500",MainActivity.career.saved500);
		editor.putBoolean("var501",MainActivity.career.saved501);
		editor.putBoolean("var502",MainActivity.career.saved502);
		editor.putBoolean("var503",MainActivity.career.saved503);
		
		editor.putInt("var504",MainActivity.athlete.saved504);
		editor.putInt("var505",MainActivity.athlete.saved505);
		
		editor.putInt("var600",MainActivity.career.saved600);
		editor.putInt("var601",MainActivity.career.saved601);	
		editor.putInt("var602",MainActivity.career.saved602);
		editor.putInt("var603",MainActivity.career.saved603);
		editor.putInt("var604",MainActivity.career.saved604);	
		
		editor.putInt("var605",MainActivity.career.saved605);	
		editor.putInt("var606",MainActivity.career.saved606);
		editor.putInt("var607",MainActivity.career.saved607);
		editor.putInt("var608",MainActivity.career.saved608);
		
		editor.putBoolean("var609",MainActivity.athlete.saved609);
		editor.putInt("var610",MainActivity.career.saved610);	
		editor.putInt("var611",MainActivity.career.saved611);
		editor.putInt("var612",MainActivity.career.saved612);
		editor.putInt("var613",MainActivity.career.saved613);	
		
		editor.putBoolean("var620",MainActivity.career.saved620);
		editor.putBoolean("var621",MainActivity.career.saved621);
		editor.putBoolean("var622",MainActivity.career.saved622);
		editor.putBoolean("var623",MainActivity.career.saved623);
		editor.putBoolean("var624",MainActivity.career.saved624);
		editor.putBoolean("var625",MainActivity.career.saved625);
		editor.putBoolean("var626",MainActivity.career.saved626);
		editor.putBoolean("var627",MainActivity.career.saved627);
		editor.putBoolean("var628",MainActivity.career.saved628);
		
		editor.putBoolean("var629",MainActivity.career.saved629);
		editor.putBoolean("var630",MainActivity.career.saved630);
		editor.putBoolean("var631",MainActivity.career.saved631);
		editor.putBoolean("var632",MainActivity.career.saved632);
		editor.putBoolean("var633",MainActivity.career.saved633);
		editor.putBoolean("var634",MainActivity.career.saved634);
		
		editor.putBoolean("var650",MainActivity.career.saved650);
		editor.putBoolean("var651",MainActivity.career.saved651);
		editor.putBoolean("var652",MainActivity.career.saved652);
		editor.putBoolean("var653",MainActivity.career.saved653);
		editor.putBoolean("var654",MainActivity.career.saved654);
		editor.putBoolean("var655",MainActivity.career.saved655);
		editor.putBoolean("var656",MainActivity.career.saved656);
		editor.putBoolean("var657",MainActivity.career.saved657);
		editor.putBoolean("var658",MainActivity.career.saved658);
		
		editor.putBoolean("var659",MainActivity.career.saved659);
		editor.putBoolean("var660",MainActivity.career.saved660);
		editor.putBoolean("var661",MainActivity.career.saved661);
		editor.putBoolean("var662",MainActivity.career.saved662);
		editor.putBoolean("var663",MainActivity.career.saved663);
		editor.putBoolean("var664",MainActivity.career.saved664);	
		
		editor.putInt("var700",MainActivity.career.worldRating);	
		editor.putInt("var701",MainActivity.career.saved701);
		editor.putInt("var702",MainActivity.career.currentTournament);
		
		editor.putInt("var703",MainActivity.career.saved703);
		
		editor.putInt("var704",MainActivity.athlete.saved704);
		editor.putInt("var705",MainActivity.athlete.saved705);
		
		editor.putInt("var710",MainActivity.tournaments.saved710);
		editor.putInt("var711",MainActivity.tournaments.saved711);
		editor.putInt("var712",MainActivity.tournaments.saved712);
		editor.putInt("var713",MainActivity.tournaments.saved713);
		editor.putInt("var714",MainActivity.tournaments.saved714);
		editor.putInt("var715",MainActivity.tournaments.saved715);
		editor.putInt("var716",MainActivity.tournaments.saved716);
		editor.putInt("var717",MainActivity.career.previousWorldRating);
		
		editor.putInt("var720",MainActivity.sponsors.hitCount);	
		editor.putInt("var721",MainActivity.sponsors.shotCount);
		editor.putInt("var722",MainActivity.sponsors.streak);
		editor.putInt("var723",MainActivity.sponsors.missCount);
		
		editor.putBoolean("var730",MainActivity.career.saved730);	
		editor.putBoolean("var731",MainActivity.career.saved731);
		editor.putBoolean("var732",MainActivity.career.saved732);
		editor.putBoolean("var733",MainActivity.career.saved733);
		editor.putBoolean("var734",MainActivity.career.saved734);
		
		editor.putInt("var740",MainActivity.season.saved740);	
		editor.putInt("var741",MainActivity.season.saved741);
		editor.putInt("var742",MainActivity.season.saved742);
		editor.putInt("var743",MainActivity.season.saved743);	
		editor.putInt("var744",MainActivity.season.saved744);
		
		editor.putInt("var745",MainActivity.season.saved745);
		editor.putInt("var746",MainActivity.season.saved746);	
		editor.putInt("var747",MainActivity.season.saved747);
		editor.putInt("var748",MainActivity.season.saved748);	
		// From here the key number minus 719 gives the savedArray110 index: var749 is index 30,
		// var759 is index 40.
		editor.putInt("var749",MainActivity.season.savedArray110[30]);	
		editor.putInt("var750",MainActivity.season.savedArray110[31]);
		editor.putInt("var751",MainActivity.season.savedArray110[32]);
		editor.putInt("var752",MainActivity.season.savedArray110[33]);	
		editor.putInt("var753",MainActivity.season.savedArray110[34]);	
		editor.putInt("var754",MainActivity.season.savedArray110[35]);
		editor.putInt("var755",MainActivity.season.savedArray110[36]);
		editor.putInt("var756",MainActivity.season.savedArray110[37]);	
		editor.putInt("var757",MainActivity.season.savedArray110[38]);
		editor.putInt("var758",MainActivity.season.savedArray110[39]);
		editor.putInt("var759",MainActivity.season.savedArray110[40]);
		// Stores the index of the sponsor taken. Because the save runs before the click handler
		// assigns it, this holds the previous value.
		editor.putInt("var760",MainActivity.sponsors.minLevel);
		editor.putInt("var761",MainActivity.tournaments.saved761);
		editor.putInt("var762",MainActivity.season.saved762);	
		editor.putBoolean("var763",MainActivity.season.saved763);
		editor.putBoolean("var764",MainActivity.season.saved764);
		editor.putInt("var765",MainActivity.career.saved765);
		
		editor.putString("var770",MainActivity.career.saved770);
		editor.putString("var771",MainActivity.career.saved771);
		editor.putInt("var772",MainActivity.career.bestTournament);
		
		// The six time multipliers used in the fee formulas are saved with the rest of the state.
		editor.putInt("var775",MainActivity.sponsors.timeOne);
		editor.putInt("var776",MainActivity.sponsors.timeTwo);
		editor.putInt("var777",MainActivity.sponsors.timeThree);
		editor.putInt("var778",MainActivity.sponsors.timeFour);
		editor.putInt("var779",MainActivity.sponsors.timeFive);
		editor.putInt("var780",MainActivity.sponsors.timeSix);
		
		editor.putInt("var800",MainActivity.career.savedArray451[6]);
		editor.putInt("var801",MainActivity.career.savedArray451[7]);
		editor.putInt("var802",MainActivity.career.savedArray451[8]);		

		editor.putInt("var810",MainActivity.season.saved810);
		
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// with no success result. The activity can therefore start TrainingActivity and finish
		// right after calling this.
		editor.apply();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The activity finishes whenever it leaves the foreground. Returning to the app never
		// shows the same pair again; a new instance runs onCreate and rolls new indices.
		finish();
	}	
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop, so each visible period is one analytics session.
		ErrorReporter.onStartSession(this);
	}
	
	@Override
	public void onStop() {
		super.onStop(); 
		// Ends the analytics session
		ErrorReporter.onEndSession(this);
		
	}
	
	@Override
	public void onBackPressed() {
		//never do anything
	}
}
