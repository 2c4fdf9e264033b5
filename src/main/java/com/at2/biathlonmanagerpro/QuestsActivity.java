/*
 * Shows the season quest screen and saves the career to SharedPreferences. onCreate builds a
 * full-screen layout, sets career.saveStage to 1 and calls refreshQuestViews. That method reads
 * the static career, season, sponsors and tournaments objects on MainActivity to fill the money,
 * energy and concentration displays, show or hide quest rows and done ticks, and pick how reward
 * amounts are shown. The same call marks the quests as seen in memory. The back button calls
 * saveProgress, which clears the SAVE_INFO file and rewrites a fixed list of values before moving
 * to TrainingActivity; the gold button opens BuyActivity without saving.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Keeps only view references and reads or writes game data through MainActivity's static objects,
 * so every value shown or saved here is shared with the other screens.
 */
public class QuestsActivity extends Activity {

	/**
	 * These view fields stay null until refreshQuestViews looks them up. Any code that touches
	 * them, including the click listeners set in onCreate, must run after that call.
	 */
	TextView moneyValue;
	TextView popularityText;
	TextView seasonTasks;
	TextView seasonRewards;
	TextView seasonRewardsExtraText;
	TextView rewardInfo1;
	TextView rewardInfo2;
	TextView rewardInfo3;
	TextView rewardString1;
	TextView rewardString2;
	TextView rewardString3;
	TextView moodString;
	TextView energyString;
	Button backButton;
	Button addGoldButton;
	/**
	 * Quest rows are numbered 1 to 10 and then 20 to 23, matching the layout ids, and there are no
	 * rows 11 to 19. Rows 1 to 10 are switched by sponsors.questVisible and rows 20 to 23 by the
	 * tournament level.
	 */
	LinearLayout questLayout1;
	LinearLayout questLayout2;
	LinearLayout questLayout3;
	LinearLayout questLayout4;
	LinearLayout questLayout5;
	LinearLayout questLayout6;
	LinearLayout questLayout7;
	LinearLayout questLayout8;
	LinearLayout questLayout9;
	LinearLayout questLayout10;
	LinearLayout questLayout20;
	LinearLayout questLayout21;
	LinearLayout questLayout22;
	LinearLayout questLayout23;
	/**
	 * Done ticks for the quest rows. Icons 1 to 10 follow season.questDone1 to questDone10, and
	 * icons 11 to 14 follow four career booleans.
	 */
	ImageView questIcon1;
	ImageView questIcon2;
	ImageView questIcon3;
	ImageView questIcon4;
	ImageView questIcon5;
	ImageView questIcon6;
	ImageView questIcon7;
	ImageView questIcon8;
	ImageView questIcon9;
	ImageView questIcon10;
	ImageView questIcon11;
	ImageView questIcon12;
	ImageView questIcon13;
	ImageView questIcon14;

	/**
	 * Writes career, athlete, season, equipment, tournaments and sponsors state into the SAVE_INFO
	 * preferences, one value per "var" key. A loader has to read each key with the same type and
	 * the same field mapping, because the key numbers do not follow field order. For example,
	 * money is var40 while moneyChange is var1.
	 */
	private void saveProgress () {
		// Write progress into SharedPreferences
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
		// Every put below is queued on this one editor, and nothing reaches the stored file until
		// apply is called at the end.
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// At apply time an editor's clear runs before its puts, whatever the call order. Any key
		// not put in this method, such as var90 to var100 or var304 to var306, is therefore
		// missing after the save, and a reader gets its default for it.
		prefsEditor.clear();
		prefsEditor.putInt("var1",MainActivity.career.moneyChange);
		prefsEditor.putInt("var2",MainActivity.career.strength);
		prefsEditor.putInt("var3",MainActivity.career.strengthChange);
		prefsEditor.putInt("var4",MainActivity.career.accuracy);
		prefsEditor.putInt("var5",MainActivity.career.accuracyChange);
		prefsEditor.putInt("var6",MainActivity.career.concentration);
		prefsEditor.putInt("var7",MainActivity.career.maxConcentration);
		prefsEditor.putInt("var8",MainActivity.career.concentrationChange);
		prefsEditor.putInt("var9",MainActivity.career.focus);
		prefsEditor.putInt("var10",MainActivity.career.confidence);
		prefsEditor.putInt("var11",MainActivity.career.focusChange);
		prefsEditor.putInt("var12",MainActivity.career.energy);
		prefsEditor.putInt("var13",MainActivity.career.maxEnergy);
		prefsEditor.putInt("var14",MainActivity.career.energyChange);
		prefsEditor.putInt("var15",MainActivity.career.tournamentRating);
		prefsEditor.putInt("var16",MainActivity.career.trainingLevel);
		prefsEditor.putInt("var17",MainActivity.career.happiness);
		prefsEditor.putInt("var18",MainActivity.career.supportLevel);
		prefsEditor.putInt("var19",MainActivity.career.currentRace);
		prefsEditor.putInt("var20",MainActivity.career.seasonStage);
		// raceResults is read at indices 0 to 5, so it needs at least six entries or this line
		// throws ArrayIndexOutOfBoundsException and nothing is saved.
		prefsEditor.putInt("var21",MainActivity.career.raceResults[0]);
		prefsEditor.putInt("var22",MainActivity.career.raceResults[1]);
		prefsEditor.putInt("var23",MainActivity.career.raceResults[2]);
		prefsEditor.putInt("var24",MainActivity.career.raceResults[3]);
		prefsEditor.putInt("var25",MainActivity.career.raceResults[4]);
		prefsEditor.putInt("var26",MainActivity.career.raceResults[5]);
		prefsEditor.putInt("var27",MainActivity.career.skillPoints);
		// The stageRace arrays are saved from index 0, unlike the season and equipment arrays
		// further down. Each needs six entries, 0 to 5, under keys that run on in sequence (var28
		// to var33, var34 to var39, var41 to var46).
		prefsEditor.putInt("var28",MainActivity.athlete.stageRaceDistances[0]);
		prefsEditor.putInt("var29",MainActivity.athlete.stageRaceDistances[1]);
		prefsEditor.putInt("var30",MainActivity.athlete.stageRaceDistances[2]);
		prefsEditor.putInt("var31",MainActivity.athlete.stageRaceDistances[3]);
		prefsEditor.putInt("var32",MainActivity.athlete.stageRaceDistances[4]);
		prefsEditor.putInt("var33",MainActivity.athlete.stageRaceDistances[5]);
		prefsEditor.putInt("var34",MainActivity.athlete.stageRaceShootings[0]);
		prefsEditor.putInt("var35",MainActivity.athlete.stageRaceShootings[1]);
		prefsEditor.putInt("var36",MainActivity.athlete.stageRaceShootings[2]);
		prefsEditor.putInt("var37",MainActivity.athlete.stageRaceShootings[3]);
		prefsEditor.putInt("var38",MainActivity.athlete.stageRaceShootings[4]);
		prefsEditor.putInt("var39",MainActivity.athlete.stageRaceShootings[5]);
		prefsEditor.putInt("var40",MainActivity.career.money);
		prefsEditor.putInt("var41",MainActivity.athlete.stageRaceShotTargets[0]);
		prefsEditor.putInt("var42",MainActivity.athlete.stageRaceShotTargets[1]);
		prefsEditor.putInt("var43",MainActivity.athlete.stageRaceShotTargets[2]);
		prefsEditor.putInt("var44",MainActivity.athlete.stageRaceShotTargets[3]);
		prefsEditor.putInt("var45",MainActivity.athlete.stageRaceShotTargets[4]);
		prefsEditor.putInt("var46",MainActivity.athlete.stageRaceShotTargets[5]);
		prefsEditor.putInt("var47",MainActivity.athlete.raceDistanceKm);
		prefsEditor.putInt("var48",MainActivity.athlete.raceShootingCount);
		// Strings are written with putString. A loader must use getString for this key, since
		// SharedPreferences throws ClassCastException when a key is read as a different type.
		prefsEditor.putString("var49",MainActivity.athlete.difficultyLevel);
		prefsEditor.putInt("var50",MainActivity.athlete.weatherLevel);
		prefsEditor.putString("var51",MainActivity.athlete.separator);
		prefsEditor.putInt("var52",MainActivity.athlete.lapIndex);
		prefsEditor.putInt("var53",MainActivity.athlete.maxStamina);
		prefsEditor.putInt("var54",MainActivity.athlete.speedLevel);
		prefsEditor.putInt("var55",MainActivity.athlete.maxEnergy);
		prefsEditor.putInt("var56",MainActivity.athlete.rhythmLevel);
		prefsEditor.putInt("var57",MainActivity.athlete.maxBreath);
		prefsEditor.putInt("var58",MainActivity.athlete.skillLevel);
		prefsEditor.putInt("var59",MainActivity.athlete.maxFocus);
		prefsEditor.putInt("var60",MainActivity.athlete.targetIndex);
		prefsEditor.putInt("var61",MainActivity.athlete.fieldSize);
		prefsEditor.putInt("var62",MainActivity.athlete.hitCount);
		prefsEditor.putInt("var63",MainActivity.athlete.missCount);
		prefsEditor.putInt("var64",MainActivity.athlete.reloadCount);
		prefsEditor.putInt("var65",MainActivity.athlete.penaltyCount);
		prefsEditor.putInt("var66",MainActivity.athlete.sprintCount);
		prefsEditor.putInt("var67",MainActivity.athlete.skiDistance);
		prefsEditor.putInt("var68",MainActivity.athlete.restCount);
		prefsEditor.putInt("var69",MainActivity.athlete.fatigueLevel);
		prefsEditor.putInt("var70",MainActivity.athlete.crowdMood);
		prefsEditor.putInt("var71",MainActivity.athlete.gustStrength);
		prefsEditor.putInt("var72",MainActivity.athlete.shotsFired);
		prefsEditor.putInt("var73",MainActivity.athlete.startPosition);
		prefsEditor.putInt("var74",MainActivity.athlete.finishPosition);
		prefsEditor.putInt("var75",MainActivity.athlete.rankLeader);
		prefsEditor.putInt("var76",MainActivity.athlete.rankCurrent);
		prefsEditor.putInt("var77",MainActivity.athlete.gapTime);
		prefsEditor.putInt("var78",MainActivity.athlete.roundNumber);
		prefsEditor.putInt("var79",MainActivity.athlete.roundLimit);
		prefsEditor.putInt("var80",MainActivity.athlete.bonusTime);
		prefsEditor.putInt("var81",MainActivity.athlete.shootingTime);
		prefsEditor.putInt("var82",MainActivity.athlete.courseVariant);
		prefsEditor.putInt("var83",MainActivity.athlete.courseOffset);
		prefsEditor.putInt("var84",MainActivity.athlete.sideWindIndex);
		// These four values are written as longs, so they must be read back with getLong. Reading
		// them with getInt throws ClassCastException.
		prefsEditor.putLong("var85",MainActivity.athlete.startTime);
		prefsEditor.putLong("var86",MainActivity.athlete.roundStartTicks);
		prefsEditor.putLong("var87",MainActivity.athlete.sessionTimestamp);
		prefsEditor.putLong("var88",MainActivity.athlete.resultTimestamp);
		prefsEditor.putString("var89",MainActivity.athlete.roundTitle);
		// stageShotCounts is saved only for indices 0 to 4, five entries, under var101 to var105.
		prefsEditor.putInt("var101",MainActivity.athlete.stageShotCounts[0]);
		prefsEditor.putInt("var102",MainActivity.athlete.stageShotCounts[1]);
		prefsEditor.putInt("var103",MainActivity.athlete.stageShotCounts[2]);
		prefsEditor.putInt("var104",MainActivity.athlete.stageShotCounts[3]);
		prefsEditor.putInt("var105",MainActivity.athlete.stageShotCounts[4]);
		// The fractional factor is stored as a whole number of hundredths, and the cast truncates
		// toward zero. For example, 0.257 becomes 25, and dividing by 100 on load gives 0.25, so
		// anything past two decimals is lost.
		prefsEditor.putInt("var106",(int)(MainActivity.athlete.spreadFactor*100));
		prefsEditor.putInt("var107",(int)(MainActivity.athlete.jitterFactor*100));
		prefsEditor.putInt("var108",MainActivity.athlete.missTime);
		prefsEditor.putInt("var109",MainActivity.athlete.bestTime);
		// Keys var110 to var127 map to season.achievementFlags indices 1 to 18, so key = index + 109. Index 0
		// is never written. Later blocks carry on at var301 (index 19) and var749 (index 30), and
		// indices 22 to 29 are not written here.
		prefsEditor.putInt("var110",MainActivity.season.achievementFlags[1]);
		prefsEditor.putInt("var111",MainActivity.season.achievementFlags[2]);
		prefsEditor.putInt("var112",MainActivity.season.achievementFlags[3]);
		prefsEditor.putInt("var113",MainActivity.season.achievementFlags[4]);
		prefsEditor.putInt("var114",MainActivity.season.achievementFlags[5]);
		prefsEditor.putInt("var115",MainActivity.season.achievementFlags[6]);
		prefsEditor.putInt("var116",MainActivity.season.achievementFlags[7]);
		prefsEditor.putInt("var117",MainActivity.season.achievementFlags[8]);
		prefsEditor.putInt("var118",MainActivity.season.achievementFlags[9]);
		prefsEditor.putInt("var119",MainActivity.season.achievementFlags[10]);
		prefsEditor.putInt("var120",MainActivity.season.achievementFlags[11]);
		prefsEditor.putInt("var121",MainActivity.season.achievementFlags[12]);
		prefsEditor.putInt("var122",MainActivity.season.achievementFlags[13]);
		prefsEditor.putInt("var123",MainActivity.season.achievementFlags[14]);
		prefsEditor.putInt("var124",MainActivity.season.achievementFlags[15]);
		prefsEditor.putInt("var125",MainActivity.season.achievementFlags[16]);
		prefsEditor.putInt("var126",MainActivity.season.achievementFlags[17]);
		prefsEditor.putInt("var127",MainActivity.season.achievementFlags[18]);

		// Keys var176 to var190 take equipment.skiingSkillLevels indices 1 to 15, and index 0 is not saved. The
		// next block follows the same pattern for equipment.shootingSkillLevels.
		prefsEditor.putInt("var176",MainActivity.equipment.skiingSkillLevels[1]);
		prefsEditor.putInt("var177",MainActivity.equipment.skiingSkillLevels[2]);
		prefsEditor.putInt("var178",MainActivity.equipment.skiingSkillLevels[3]);
		prefsEditor.putInt("var179",MainActivity.equipment.skiingSkillLevels[4]);
		prefsEditor.putInt("var180",MainActivity.equipment.skiingSkillLevels[5]);
		prefsEditor.putInt("var181",MainActivity.equipment.skiingSkillLevels[6]);
		prefsEditor.putInt("var182",MainActivity.equipment.skiingSkillLevels[7]);
		prefsEditor.putInt("var183",MainActivity.equipment.skiingSkillLevels[8]);
		prefsEditor.putInt("var184",MainActivity.equipment.skiingSkillLevels[9]);
		prefsEditor.putInt("var185",MainActivity.equipment.skiingSkillLevels[10]);
		prefsEditor.putInt("var186",MainActivity.equipment.skiingSkillLevels[11]);
		prefsEditor.putInt("var187",MainActivity.equipment.skiingSkillLevels[12]);
		prefsEditor.putInt("var188",MainActivity.equipment.skiingSkillLevels[13]);
		prefsEditor.putInt("var189",MainActivity.equipment.skiingSkillLevels[14]);
		prefsEditor.putInt("var190",MainActivity.equipment.skiingSkillLevels[15]);
		// Shooting skill levels use key = index + 190, so index 1 goes to var191 and index 15 to
		// var205. The skiing block above uses key = index + 175.
		prefsEditor.putInt("var191",MainActivity.equipment.shootingSkillLevels[1]);
		prefsEditor.putInt("var192",MainActivity.equipment.shootingSkillLevels[2]);
		prefsEditor.putInt("var193",MainActivity.equipment.shootingSkillLevels[3]);
		prefsEditor.putInt("var194",MainActivity.equipment.shootingSkillLevels[4]);
		prefsEditor.putInt("var195",MainActivity.equipment.shootingSkillLevels[5]);
		prefsEditor.putInt("var196",MainActivity.equipment.shootingSkillLevels[6]);
		prefsEditor.putInt("var197",MainActivity.equipment.shootingSkillLevels[7]);
		prefsEditor.putInt("var198",MainActivity.equipment.shootingSkillLevels[8]);
		prefsEditor.putInt("var199",MainActivity.equipment.shootingSkillLevels[9]);
		prefsEditor.putInt("var200",MainActivity.equipment.shootingSkillLevels[10]);
		prefsEditor.putInt("var201",MainActivity.equipment.shootingSkillLevels[11]);
		prefsEditor.putInt("var202",MainActivity.equipment.shootingSkillLevels[12]);
		prefsEditor.putInt("var203",MainActivity.equipment.shootingSkillLevels[13]);
		prefsEditor.putInt("var204",MainActivity.equipment.shootingSkillLevels[14]);
		prefsEditor.putInt("var205",MainActivity.equipment.shootingSkillLevels[15]);

		// Season counters start a run of plain int keys from var206. The var232 to var240 group in
		// the middle is written with putLong.
		prefsEditor.putInt("var206",MainActivity.season.raceCount);
		prefsEditor.putInt("var207",MainActivity.season.scoreA2);
		prefsEditor.putInt("var208",MainActivity.season.targetsHit);
		prefsEditor.putInt("var209",MainActivity.season.kmSkied);
		prefsEditor.putInt("var210",MainActivity.season.scoreD);
		prefsEditor.putInt("var211",MainActivity.season.pointsScored);
		prefsEditor.putInt("var212",MainActivity.season.restSpending);
		prefsEditor.putInt("var213",MainActivity.season.scoreG);
		prefsEditor.putInt("var214",MainActivity.season.countE);
		prefsEditor.putInt("var215",MainActivity.season.countF);
		prefsEditor.putInt("var216",MainActivity.season.trainingStarted);
		prefsEditor.putInt("var217",MainActivity.season.countB);
		prefsEditor.putInt("var218",MainActivity.season.countC);
		prefsEditor.putInt("var219",MainActivity.season.countD);
		prefsEditor.putInt("var220",MainActivity.season.streakA);
		prefsEditor.putInt("var221",MainActivity.season.streakC);
		prefsEditor.putInt("var222",MainActivity.season.streakD);
		prefsEditor.putInt("var223",MainActivity.season.streakE);
		prefsEditor.putInt("var224",MainActivity.season.streakF);
		prefsEditor.putInt("var225",MainActivity.season.streakG);
		prefsEditor.putInt("var226",MainActivity.season.streakH);
		prefsEditor.putInt("var227",MainActivity.season.streakI);
		prefsEditor.putInt("var228",MainActivity.season.streakJ);
		prefsEditor.putInt("var229",MainActivity.season.streakK);
		prefsEditor.putInt("var230",MainActivity.season.streakL);
		prefsEditor.putInt("var231",MainActivity.season.streakB);
		// Time values from here to var240 are longs. Note that lapTimeCount is also stored with
		// putLong.
		prefsEditor.putLong("var232",MainActivity.season.timeA);
		prefsEditor.putLong("var233",MainActivity.season.timeB);
		prefsEditor.putLong("var234",MainActivity.season.timeC);
		prefsEditor.putLong("var235",MainActivity.season.timeD);
		// questDone1 to questDone9 use key = n + 254, so var255 to var263. questDone10 is stored
		// on its own under var810 near the end.
		prefsEditor.putLong("var236",MainActivity.season.averageRaceTime);
		prefsEditor.putLong("var237",MainActivity.season.bestLapTime);
		prefsEditor.putLong("var238",MainActivity.season.checkpointA);
		prefsEditor.putLong("var239",MainActivity.season.avgLapTime);
		prefsEditor.putLong("var240",MainActivity.season.lapTimeCount);

		prefsEditor.putInt("var241",MainActivity.season.bestSprintPlace);
		prefsEditor.putInt("var242",MainActivity.season.bestPursuitPlace);
		prefsEditor.putInt("var243",MainActivity.season.bestMassStartPlace);
		prefsEditor.putInt("var244",MainActivity.season.bestIndividualPlace);
		prefsEditor.putInt("var245",MainActivity.season.averagePlace);
		prefsEditor.putInt("var246",MainActivity.season.bestWorldCupPlace);
		prefsEditor.putInt("var247",MainActivity.season.bestOlympicPlace);
		prefsEditor.putInt("var248",MainActivity.season.bestChampionshipPlace);
		prefsEditor.putInt("var249",MainActivity.season.bestSeasonPlace);
		prefsEditor.putInt("var250",MainActivity.season.bestPlace);
		prefsEditor.putInt("var251",MainActivity.season.comboAverage);
		prefsEditor.putInt("var252",MainActivity.season.avgRank);
		prefsEditor.putInt("var253",MainActivity.season.comboSum);
		prefsEditor.putInt("var254",MainActivity.season.bronzeMedals);
		prefsEditor.putInt("var255",MainActivity.season.questDone1);
		prefsEditor.putInt("var256",MainActivity.season.questDone2);
		prefsEditor.putInt("var257",MainActivity.season.questDone3);
		prefsEditor.putInt("var258",MainActivity.season.questDone4);
		prefsEditor.putInt("var259",MainActivity.season.questDone5);
		prefsEditor.putInt("var260",MainActivity.season.questDone6);
		prefsEditor.putInt("var261",MainActivity.season.questDone7);
		prefsEditor.putInt("var262",MainActivity.season.questDone8);
		prefsEditor.putInt("var263",MainActivity.season.questDone9);
		prefsEditor.putInt("var264",MainActivity.season.roundsWon);

		// Keys var265 to var274 take season.legendNames indices 1 to 10. A null entry given to
		// putString is stored as a removal of that key.
		prefsEditor.putString("var265", MainActivity.season.legendNames[1]);
		prefsEditor.putString("var266", MainActivity.season.legendNames[2]);
		prefsEditor.putString("var267", MainActivity.season.legendNames[3]);
		prefsEditor.putString("var268", MainActivity.season.legendNames[4]);
		prefsEditor.putString("var269", MainActivity.season.legendNames[5]);
		prefsEditor.putString("var270", MainActivity.season.legendNames[6]);
		prefsEditor.putString("var271", MainActivity.season.legendNames[7]);
		prefsEditor.putString("var272", MainActivity.season.legendNames[8]);
		prefsEditor.putString("var273", MainActivity.season.legendNames[9]);
		prefsEditor.putString("var274", MainActivity.season.legendNames[10]);

		// achievementPoints indices 1 to 10 map to var275 to var284, key = index + 274, and index
		// 0 is not written.
		prefsEditor.putInt("var275",MainActivity.season.achievementPoints[1]);
		prefsEditor.putInt("var276",MainActivity.season.achievementPoints[2]);
		// achievementFlags 19 to 21 use key = index + 282, which follows on from the var110 to
		// var127 block.
		prefsEditor.putInt("var277",MainActivity.season.achievementPoints[3]);
		prefsEditor.putInt("var278",MainActivity.season.achievementPoints[4]);
		prefsEditor.putInt("var279",MainActivity.season.achievementPoints[5]);
		prefsEditor.putInt("var280",MainActivity.season.achievementPoints[6]);
		prefsEditor.putInt("var281",MainActivity.season.achievementPoints[7]);
		prefsEditor.putInt("var282",MainActivity.season.achievementPoints[8]);
		prefsEditor.putInt("var283",MainActivity.season.achievementPoints[9]);
		prefsEditor.putInt("var284",MainActivity.season.achievementPoints[10]);
		prefsEditor.putInt("var285",MainActivity.season.hallOfFameOpened);
		prefsEditor.putInt("var286",MainActivity.season.bonusI);
		prefsEditor.putInt("var287",MainActivity.career.injuryResistanceLevel);
		prefsEditor.putInt("var288",MainActivity.career.skiingCoachLevel);
		prefsEditor.putInt("var289",MainActivity.career.shootingCoachLevel);
		prefsEditor.putInt("var290",MainActivity.career.injuryPending);
		prefsEditor.putInt("var291",MainActivity.career.bonusTraining);
		// Same hundredths scaling as var106: an injuryRoll of 0.375 is stored as 37.
		prefsEditor.putInt("var292",(int)(MainActivity.career.injuryRoll*100));
		prefsEditor.putInt("var293",(int)(MainActivity.career.injuryRisk*100));
		prefsEditor.putInt("var294",(int)(MainActivity.career.recoverFactor*100));
		prefsEditor.putInt("var295",MainActivity.career.daysPlayed);
		prefsEditor.putInt("var296",MainActivity.career.matchesPlayed);
		prefsEditor.putInt("var297",MainActivity.career.saveStage);
		prefsEditor.putInt("var298",MainActivity.career.skisLevel);
		prefsEditor.putInt("var299",MainActivity.career.rifleLevel);
		prefsEditor.putInt("var300",MainActivity.season.bonusJ);
		prefsEditor.putInt("var301",MainActivity.season.achievementFlags[19]);
		prefsEditor.putInt("var302",MainActivity.season.achievementFlags[20]);
		prefsEditor.putInt("var303",MainActivity.season.achievementFlags[21]);

		prefsEditor.putInt("var307",MainActivity.season.injuryCount);
		prefsEditor.putInt("var308",MainActivity.career.sponsorValue);
		prefsEditor.putInt("var309",MainActivity.career.wins);

		// Stores the name of the screen that made this save next to the progress values. The value
		// is a fixed string, not a number.
		prefsEditor.putString("which_activity", "QuestsActivity");

		prefsEditor.putInt("var320",MainActivity.career.lastTournament);
		prefsEditor.putInt("var321",MainActivity.athlete.worstTime);
		prefsEditor.putInt("var322",MainActivity.athlete.averageTime);
		prefsEditor.putInt("var323", MainActivity.career.day);
		prefsEditor.putInt("var324",MainActivity.career.fanMood);
		prefsEditor.putInt("var325",MainActivity.career.sponsorBonus);
		prefsEditor.putInt("var326",MainActivity.career.pressLevel);
		prefsEditor.putString("var327",MainActivity.career.injuryText);
		prefsEditor.putInt("var328",MainActivity.career.popularity);


		prefsEditor.putInt("var370",MainActivity.career.ratingPromptState);

		prefsEditor.putInt("var371", MainActivity.career.careerCount);
		// Flags from here on are written with putBoolean and must be read with getBoolean.
		prefsEditor.putBoolean("var372", MainActivity.career.purchased);

		prefsEditor.putBoolean("var373",MainActivity.career.premium);

		prefsEditor.putBoolean("var375",MainActivity.athlete.isPaused);
		prefsEditor.putBoolean("var380",MainActivity.career.hasSkiBoots);
		prefsEditor.putBoolean("var381",MainActivity.career.hasRifle);
		prefsEditor.putBoolean("var382",MainActivity.career.hasHelmet);
		prefsEditor.putBoolean("var383",MainActivity.career.hasSuit);
		prefsEditor.putBoolean("var384",MainActivity.career.hasGloves);
		prefsEditor.putBoolean("var385",MainActivity.career.hasCoach);
		prefsEditor.putBoolean("var386",MainActivity.career.hasMassage);
		// Start formats are saved from index 0 to 5, like the other stageRace arrays, under var400
		// to var405.
		prefsEditor.putInt("var400",MainActivity.athlete.stageRaceStartFormats[0]);
		prefsEditor.putInt("var401",MainActivity.athlete.stageRaceStartFormats[1]);
		prefsEditor.putInt("var402",MainActivity.athlete.stageRaceStartFormats[2]);
		prefsEditor.putInt("var403",MainActivity.athlete.stageRaceStartFormats[3]);
		prefsEditor.putInt("var404",MainActivity.athlete.stageRaceStartFormats[4]);
		prefsEditor.putInt("var405",MainActivity.athlete.stageRaceStartFormats[5]);
		prefsEditor.putInt("var406",MainActivity.athlete.raceStartFormat);
		prefsEditor.putLong("var407",MainActivity.athlete.elapsedTicks);
		// The "_1" keys are separate from var252 to var254 above. They hold elapsedSum, firstRunBonus and firstRunLimit, and
		// both sets need to be written.
		prefsEditor.putInt("var252_1",MainActivity.season.elapsedSum);
		prefsEditor.putInt("var253_1",MainActivity.season.firstRunBonus);
		prefsEditor.putInt("var254_1",MainActivity.season.firstRunLimit);

		prefsEditor.putBoolean("var420", MainActivity.career.isPremium);
		prefsEditor.putBoolean("var421", MainActivity.career.isPremiumPlus);

		prefsEditor.putInt("var422", MainActivity.season.winsA);
		prefsEditor.putInt("var423",MainActivity.season.winsB);
		prefsEditor.putBoolean("var425",MainActivity.career.premiumPack2);
		prefsEditor.putInt("var426",MainActivity.career.moneySpent);

		prefsEditor.putInt("var427", MainActivity.career.adsWatched);
		prefsEditor.putInt("var428",MainActivity.career.adWatchCount);
		prefsEditor.putInt("var429",MainActivity.career.popularitySpent);
		prefsEditor.putInt("var430",MainActivity.career.trainingSessions);
		prefsEditor.putInt("var431",MainActivity.career.campSessions);
		prefsEditor.putInt("var435",MainActivity.career.gymSessions);
		prefsEditor.putInt("var436",MainActivity.career.clinicSessions);
		prefsEditor.putInt("var437",MainActivity.career.poolSessions);
		prefsEditor.putInt("var450",MainActivity.career.happinessBonus);
		// career.ownedItems starts at index 1 here. Indices 6 to 8 are stored much further down, under
		// var800 to var802.
		prefsEditor.putInt("var451",MainActivity.career.ownedItems[1]);
		prefsEditor.putInt("var452",MainActivity.career.ownedItems[2]);
		prefsEditor.putInt("var453",MainActivity.career.ownedItems[3]);
		prefsEditor.putInt("var454",MainActivity.career.ownedItems[4]);
		prefsEditor.putInt("var455",MainActivity.career.ownedItems[5]);
		// ownedVehicles indices 1 to 7 map to var461 to var467, and ownedProperties indices 1 to 5
		// map to var471 to var475. Index 0 of each array is not saved.
		prefsEditor.putInt("var461",MainActivity.career.ownedVehicles[1]);
		prefsEditor.putInt("var462",MainActivity.career.ownedVehicles[2]);
		prefsEditor.putInt("var463",MainActivity.career.ownedVehicles[3]);
		prefsEditor.putInt("var464",MainActivity.career.ownedVehicles[4]);
		prefsEditor.putInt("var465",MainActivity.career.ownedVehicles[5]);
		prefsEditor.putInt("var466",MainActivity.career.ownedVehicles[6]);
		prefsEditor.putInt("var467",MainActivity.career.ownedVehicles[7]);
		prefsEditor.putInt("var471",MainActivity.career.ownedProperties[1]);
		prefsEditor.putInt("var472",MainActivity.career.ownedProperties[2]);
		prefsEditor.putInt("var473",MainActivity.career.ownedProperties[3]);
		prefsEditor.putInt("var474",MainActivity.career.ownedProperties[4]);
		prefsEditor.putInt("var475",MainActivity.career.ownedProperties[5]);
		prefsEditor.putInt("var480",MainActivity.athlete.timeScale);
		prefsEditor.putInt("var481",MainActivity.athlete.speedScale);
		prefsEditor.putInt("var482",MainActivity.athlete.rangeOffset);
		prefsEditor.putInt("var483",MainActivity.athlete.targetPhase);
		prefsEditor.putBoolean("var490", MainActivity.season.rewardClaimed);
		prefsEditor.putBoolean("var491", MainActivity.season.rewardClaimed2);
		prefsEditor.putInt("var492", MainActivity.career.bonusStreak);
		prefsEditor.putInt("var493",MainActivity.career.bestStreak);
		prefsEditor.putBoolean("var500", MainActivity.career.normalWaxBought);
		prefsEditor.putBoolean("var501", MainActivity.career.specialWaxBought);
		prefsEditor.putBoolean("var502", MainActivity.career.normalDrinkBought);
		prefsEditor.putBoolean("var503",MainActivity.career.specialDrinkBought);
		prefsEditor.putInt("var504",MainActivity.athlete.waxPurchases);
		prefsEditor.putInt("var505",MainActivity.athlete.drinkPurchases);
		prefsEditor.putInt("var600",MainActivity.career.speed0To7KmLevel);
		prefsEditor.putInt("var601",MainActivity.career.speed7To15KmLevel);
		prefsEditor.putInt("var602",MainActivity.career.speed15To36KmLevel);
		prefsEditor.putInt("var603",MainActivity.career.heartRateLevel);
		prefsEditor.putInt("var604",MainActivity.career.accuracyProneLevel);
		prefsEditor.putInt("var605",MainActivity.career.accuracyStandLevel);
		prefsEditor.putInt("var606",MainActivity.career.fireRateProneLevel);
		prefsEditor.putInt("var607",MainActivity.career.fireRateStandLevel);
		prefsEditor.putInt("var608",MainActivity.career.fitnessLimit);
		prefsEditor.putBoolean("var609",MainActivity.athlete.relaxationUsed);
		prefsEditor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
		prefsEditor.putInt("var611",MainActivity.career.maxSkiingSkills);
		prefsEditor.putInt("var612",MainActivity.career.activeShootingSkillCount);
		prefsEditor.putInt("var613",MainActivity.career.maxShootingSkills);
		// Skiing skill flags n = 1 to 15 map to key 619 + n (var620 to var634). The shooting flags
		// below use 649 + n (var650 to var664).
		prefsEditor.putBoolean("var620",MainActivity.career.skiingSkill1Active);
		prefsEditor.putBoolean("var621",MainActivity.career.skiingSkill2Active);
		prefsEditor.putBoolean("var622",MainActivity.career.skiingSkill3Active);
		prefsEditor.putBoolean("var623",MainActivity.career.skiingSkill4Active);
		prefsEditor.putBoolean("var624",MainActivity.career.skiingSkill5Active);
		prefsEditor.putBoolean("var625",MainActivity.career.skiingSkill6Active);
		prefsEditor.putBoolean("var626",MainActivity.career.skiingSkill7Active);
		prefsEditor.putBoolean("var627",MainActivity.career.skiingSkill8Active);
		prefsEditor.putBoolean("var628",MainActivity.career.skiingSkill9Active);
		prefsEditor.putBoolean("var629", MainActivity.career.skiingSkill10Active);
		prefsEditor.putBoolean("var630", MainActivity.career.skiingSkill11Active);
		prefsEditor.putBoolean("var631", MainActivity.career.skiingSkill12Active);
		prefsEditor.putBoolean("var632", MainActivity.career.skiingSkill13Active);
		prefsEditor.putBoolean("var633",MainActivity.career.skiingSkill14Active);
		prefsEditor.putBoolean("var634",MainActivity.career.skiingSkill15Active);
		prefsEditor.putBoolean("var650",MainActivity.career.shootingSkill1Active);
		prefsEditor.putBoolean("var651",MainActivity.career.shootingSkill2Active);
		prefsEditor.putBoolean("var652",MainActivity.career.shootingSkill3Active);
		prefsEditor.putBoolean("var653",MainActivity.career.shootingSkill4Active);
		prefsEditor.putBoolean("var654",MainActivity.career.shootingSkill5Active);
		prefsEditor.putBoolean("var655",MainActivity.career.shootingSkill6Active);
		prefsEditor.putBoolean("var656",MainActivity.career.shootingSkill7Active);
		prefsEditor.putBoolean("var657",MainActivity.career.shootingSkill8Active);
		prefsEditor.putBoolean("var658",MainActivity.career.shootingSkill9Active);
		prefsEditor.putBoolean("var659",MainActivity.career.shootingSkill10Active);
		prefsEditor.putBoolean("var660",MainActivity.career.shootingSkill11Active);
		prefsEditor.putBoolean("var661",MainActivity.career.shootingSkill12Active);
		prefsEditor.putBoolean("var662",MainActivity.career.shootingSkill13Active);
		prefsEditor.putBoolean("var663",MainActivity.career.shootingSkill14Active);
		prefsEditor.putBoolean("var664",MainActivity.career.shootingSkill15Active);
		// Tournament progress values (rating, season, index, stage) sit next to the rival strength
		// levels kept on MainActivity.tournaments.
		prefsEditor.putInt("var700",MainActivity.career.worldRating);
		prefsEditor.putInt("var701",MainActivity.career.season);
		prefsEditor.putInt("var702",MainActivity.career.tournamentIndex);
		prefsEditor.putInt("var703",MainActivity.career.stage);
		prefsEditor.putInt("var704",MainActivity.athlete.tournamentRaceCount);
		prefsEditor.putInt("var705",MainActivity.athlete.tournamentHits);
		prefsEditor.putInt("var710",MainActivity.tournaments.rivalSpeed0To7KmLevel);
		prefsEditor.putInt("var711",MainActivity.tournaments.rivalSpeed7To15KmLevel);
		prefsEditor.putInt("var712",MainActivity.tournaments.rivalSpeed15To36KmLevel);
		prefsEditor.putInt("var713",MainActivity.tournaments.rivalAccuracyProneLevel);
		prefsEditor.putInt("var714",MainActivity.tournaments.rivalAccuracyStandLevel);
		prefsEditor.putInt("var715",MainActivity.tournaments.rivalFireRateProneLevel);
		prefsEditor.putInt("var716",MainActivity.tournaments.rivalFireRateStandLevel);
		prefsEditor.putInt("var717",MainActivity.career.previousWorldRating);
		// Terms of the signed sponsor deal. The offer factors for the two offers are saved
		// separately under var775 to var780.
		prefsEditor.putInt("var720",MainActivity.sponsors.stageFee);
		prefsEditor.putInt("var721",MainActivity.sponsors.raceWinFee);
		prefsEditor.putInt("var722",MainActivity.sponsors.podiumFee);
		prefsEditor.putInt("var723",MainActivity.sponsors.seasonBonus);
		// The key order runs against the quest rows: var730 holds shootingTrained (row 23) and var733
		// holds skiingSkillGained (row 20). Keep this mapping as it is, or saved extra quests load into the
		// wrong slots.
		prefsEditor.putBoolean("var730",MainActivity.career.shootingTrained);
		prefsEditor.putBoolean("var731",MainActivity.career.skiingTrained);
		prefsEditor.putBoolean("var732",MainActivity.career.shootingSkillGained);
		prefsEditor.putBoolean("var733",MainActivity.career.skiingSkillGained);
		prefsEditor.putBoolean("var734",MainActivity.career.trainingDone5);
		// Championship medal counts, three per championship, in bronze, silver, gold order.
		prefsEditor.putInt("var740",MainActivity.season.europeanBronze);
		prefsEditor.putInt("var741",MainActivity.season.europeanSilver);
		prefsEditor.putInt("var742",MainActivity.season.europeanGold);
		prefsEditor.putInt("var743",MainActivity.season.worldBronze);
		prefsEditor.putInt("var744",MainActivity.season.worldSilver);
		prefsEditor.putInt("var745",MainActivity.season.worldGold);
		prefsEditor.putInt("var746",MainActivity.season.olympicBronze);
		prefsEditor.putInt("var747",MainActivity.season.olympicSilver);
		prefsEditor.putInt("var748",MainActivity.season.olympicGold);
		// achievementFlags 30 to 40 use key = index + 719, so index 30 is var749 and index 40 is
		// var759.
		prefsEditor.putInt("var749",MainActivity.season.achievementFlags[30]);
		prefsEditor.putInt("var750",MainActivity.season.achievementFlags[31]);
		prefsEditor.putInt("var751",MainActivity.season.achievementFlags[32]);
		prefsEditor.putInt("var752",MainActivity.season.achievementFlags[33]);
		prefsEditor.putInt("var753",MainActivity.season.achievementFlags[34]);
		prefsEditor.putInt("var754",MainActivity.season.achievementFlags[35]);
		prefsEditor.putInt("var755",MainActivity.season.achievementFlags[36]);
		prefsEditor.putInt("var756",MainActivity.season.achievementFlags[37]);
		prefsEditor.putInt("var757",MainActivity.season.achievementFlags[38]);
		prefsEditor.putInt("var758",MainActivity.season.achievementFlags[39]);
		prefsEditor.putInt("var759",MainActivity.season.achievementFlags[40]);
		prefsEditor.putInt("var760",MainActivity.sponsors.signedSponsor);
		prefsEditor.putInt("var761",MainActivity.tournaments.championshipVenueIndex);
		prefsEditor.putInt("var762",MainActivity.season.questsDoneSeen);
		prefsEditor.putBoolean("var763",MainActivity.season.questsSeen);
		prefsEditor.putBoolean("var764",MainActivity.season.freeBonusAvailable);
		prefsEditor.putInt("var765",MainActivity.career.talentChoice);
		prefsEditor.putString("var770",MainActivity.career.playerName);
		prefsEditor.putString("var771",MainActivity.career.countryName);
		prefsEditor.putInt("var772",MainActivity.career.maxTournamentIndex);
		prefsEditor.putInt("var775",MainActivity.sponsors.offer1StageFeeFactor);
		prefsEditor.putInt("var776",MainActivity.sponsors.offer2StageFeeFactor);
		prefsEditor.putInt("var777",MainActivity.sponsors.offer1WinFeeFactor);
		prefsEditor.putInt("var778",MainActivity.sponsors.offer2PodiumFeeFactor);
		prefsEditor.putInt("var779",MainActivity.sponsors.offer1BonusFactor);
		prefsEditor.putInt("var780",MainActivity.sponsors.offer2BonusFactor);
		// ownedItems indices 6 to 8 use key = index + 794. They finish the ownedItems array that
		// starts at var451.
		prefsEditor.putInt("var800",MainActivity.career.ownedItems[6]);
		prefsEditor.putInt("var801",MainActivity.career.ownedItems[7]);
		prefsEditor.putInt("var802",MainActivity.career.ownedItems[8]);
		prefsEditor.putInt("var810",MainActivity.season.questDone10);
		// apply updates the in-memory preferences at once and writes to disk in the background. It
		// returns nothing, so a failed disk write is not reported to this code.
		prefsEditor.apply();
	}

	/**
	 * Looks up every view, fills in the status values, switches quest rows and ticks, and sets the
	 * reward texts from the current tournament level. It marks quests as seen on
	 * MainActivity.season, but only in memory, and does not save. Calling it again repeats the
	 * lookups and overwrites every value it sets.
	 */
	public void refreshQuestViews() {

		moneyValue = (TextView) findViewById(R.id.money_value);
		popularityText = (TextView) findViewById(R.id.popularity);

		// Money is shown after a literal "$:" prefix. The popularity label comes from a string
		// resource with the number appended.
		moneyValue.setText("$:" + String.valueOf(MainActivity.career.money));
		moneyValue.setTextSize(17);
		popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
		popularityText.setTextSize(17);

		moodString = (TextView) findViewById(R.id.mood_string);
		energyString = (TextView) findViewById(R.id.energy_string);

		backButton = (Button) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);

		addGoldButton = (Button) findViewById(R.id.add_gold);
		// Both lines are shown as "current/max", for example an energy of 70 with maxEnergy 100
		// reads as the energy label followed by "70/100".
		energyString.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + (MainActivity.career.maxEnergy));
		moodString.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + (MainActivity.career.maxConcentration));

		// New drawables are loaded on each call and set on the bars below.
		Resources res = getResources();
		Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
		Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);

		ProgressBar progressBarEnergy = (ProgressBar) findViewById(R.id.energy_progressbar2);
		ProgressBar progressBarMood = (ProgressBar) findViewById(R.id.mood_progressbar2);

		// Current value and max are both halved, so the fill ratio stays the same: energy 70 of
		// 100 becomes progress 35 of max 50. Integer division drops odd halves, so 71 also gives
		// 35. Progress is set before the max, and ProgressBar limits progress to whatever max is
		// set at that moment.
		progressBarEnergy.setProgress(MainActivity.career.energy/2);
		progressBarEnergy.setMax(MainActivity.career.maxEnergy/2);
		progressBarEnergy.setProgressDrawable(energyBarDrawable);

		progressBarMood.setProgress(MainActivity.career.concentration/2);
		progressBarMood.setMax(MainActivity.career.maxConcentration/2);
		progressBarMood.setProgressDrawable(concentrationBarDrawable);

		rewardInfo1 = (TextView) findViewById(R.id.quest_reward_info1);
		rewardInfo2 = (TextView) findViewById(R.id.quest_reward_info2);
		rewardInfo3 = (TextView) findViewById(R.id.quest_reward_info3);
		rewardString1 = (TextView) findViewById(R.id.quest_reward_string1);
		rewardString2 = (TextView) findViewById(R.id.quest_reward_string2);
		rewardString3 = (TextView) findViewById(R.id.quest_reward_string3);
		seasonTasks = (TextView) findViewById(R.id.season_tasks);
		seasonRewards = (TextView) findViewById(R.id.season_rewards);
		seasonRewardsExtraText = (TextView) findViewById(R.id.season_rewards_extra_text);

		questIcon1 = (ImageView) findViewById(R.id.image1);
		questIcon2 = (ImageView) findViewById(R.id.image2);
		questIcon3 = (ImageView) findViewById(R.id.image3);
		questIcon4 = (ImageView) findViewById(R.id.image4);
		questIcon5 = (ImageView) findViewById(R.id.image5);
		questIcon6 = (ImageView) findViewById(R.id.image6);
		questIcon7 = (ImageView) findViewById(R.id.image7);
		questIcon8 = (ImageView) findViewById(R.id.image8);
		questIcon9 = (ImageView) findViewById(R.id.image9);
		questIcon10 = (ImageView) findViewById(R.id.image10);
		// Icons 11 to 14 use view ids image20 to image23. They pair with quest_layout20 to
		// quest_layout23 and with skiingSkillGained, shootingSkillGained, skiingTrained and shootingTrained.
		questIcon11 = (ImageView) findViewById(R.id.image20);
		questIcon12 = (ImageView) findViewById(R.id.image21);
		questIcon13 = (ImageView) findViewById(R.id.image22);
		questIcon14 = (ImageView) findViewById(R.id.image23);

		questLayout1 = (LinearLayout) findViewById(R.id.quest_layout1);
		questLayout2 = (LinearLayout) findViewById(R.id.quest_layout2);
		questLayout3 = (LinearLayout) findViewById(R.id.quest_layout3);
		questLayout4 = (LinearLayout) findViewById(R.id.quest_layout4);
		questLayout5 = (LinearLayout) findViewById(R.id.quest_layout5);
		questLayout6 = (LinearLayout) findViewById(R.id.quest_layout6);
		questLayout7 = (LinearLayout) findViewById(R.id.quest_layout7);
		questLayout8 = (LinearLayout) findViewById(R.id.quest_layout8);
		questLayout9 = (LinearLayout) findViewById(R.id.quest_layout9);
		questLayout10 = (LinearLayout) findViewById(R.id.quest_layout10);
		questLayout20 = (LinearLayout) findViewById(R.id.quest_layout20);
		questLayout21 = (LinearLayout) findViewById(R.id.quest_layout21);
		questLayout22 = (LinearLayout) findViewById(R.id.quest_layout22);
		questLayout23 = (LinearLayout) findViewById(R.id.quest_layout23);

		// These two values are written to disk only when saveProgress runs (var763 and var762).
		// Leaving through the gold button keeps them in memory only.
		MainActivity.season.questsSeen = true;
		MainActivity.season.questsDoneSeen = MainActivity.sponsors.countCompletedQuests();

		// Above level 18 the season headings get different texts. At 18 or below the layout's own
		// texts stay in place.
		if (MainActivity.career.tournamentIndex > 18) {
			seasonTasks.setText(getString(R.string.task_25));
			seasonRewards.setText(getString(R.string.task_26));
			seasonRewardsExtraText.setText(getString(R.string.task_27));
		}

		// Column 0 of questVisible is not read. Columns 1 to 10 switch quest rows 1 to 10, using
		// the row for the current career.tournamentIndex.
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][1]) {
			questLayout1.setVisibility(View.VISIBLE);
		}
		else {
			questLayout1.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][2]) {
			questLayout2.setVisibility(View.VISIBLE);
		}
		else {
			questLayout2.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][3]) {
			questLayout3.setVisibility(View.VISIBLE);
		}
		else {
			questLayout3.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][4]) {
			questLayout4.setVisibility(View.VISIBLE);
		}
		else {
			questLayout4.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][5]) {
			questLayout5.setVisibility(View.VISIBLE);
		}
		else {
			questLayout5.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][6]) {
			questLayout6.setVisibility(View.VISIBLE);
		}
		else {
			questLayout6.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][7]) {
			questLayout7.setVisibility(View.VISIBLE);
		}
		else {
			questLayout7.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][8]) {
			questLayout8.setVisibility(View.VISIBLE);
		}
		else {
			questLayout8.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][9]) {
			questLayout9.setVisibility(View.VISIBLE);
		}
		else {
			questLayout9.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][10]) {
			questLayout10.setVisibility(View.VISIBLE);
		}
		else {
			questLayout10.setVisibility(View.GONE);
		}
		// The four extra quest rows show only at tournament level 18 or below. The same threshold
		// swaps the heading texts above, so rows 20 to 23 and the alternate headings never appear
		// together.
		if (MainActivity.career.tournamentIndex <= 18) {
			questLayout20.setVisibility(View.VISIBLE);
		}
		else {
			questLayout20.setVisibility(View.GONE);
		}
		if (MainActivity.career.tournamentIndex <= 18) {
			questLayout21.setVisibility(View.VISIBLE);
		}
		else {
			questLayout21.setVisibility(View.GONE);
		}
		if (MainActivity.career.tournamentIndex <= 18) {
			questLayout22.setVisibility(View.VISIBLE);
		}
		else {
			questLayout22.setVisibility(View.GONE);
		}
		if (MainActivity.career.tournamentIndex <= 18) {
			questLayout23.setVisibility(View.VISIBLE);
		}
		else {
			questLayout23.setVisibility(View.GONE);
		}
		// A tick shows only when the flag equals exactly 1, and 0 or any other value hides it.
		// INVISIBLE keeps the icon's space, so a row's layout does not shift between done and not
		// done.
		if (MainActivity.season.questDone1 == 1) {
			questIcon1.setVisibility(View.VISIBLE);
		} else {
			questIcon1.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone2 == 1) {
			questIcon2.setVisibility(View.VISIBLE);
		} else {
			questIcon2.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone3 == 1) {
			questIcon3.setVisibility(View.VISIBLE);
		} else {
			questIcon3.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone4 == 1) {
			questIcon4.setVisibility(View.VISIBLE);
		} else {
			questIcon4.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone5 == 1) {
			questIcon5.setVisibility(View.VISIBLE);
		} else {
			questIcon5.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone6 == 1) {
			questIcon6.setVisibility(View.VISIBLE);
		} else {
			questIcon6.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone7 == 1) {
			questIcon7.setVisibility(View.VISIBLE);
		} else {
			questIcon7.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone8 == 1) {
			questIcon8.setVisibility(View.VISIBLE);
		} else {
			questIcon8.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone9 == 1) {
			questIcon9.setVisibility(View.VISIBLE);
		} else {
			questIcon9.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone10 == 1) {
			questIcon10.setVisibility(View.VISIBLE);
		} else {
			questIcon10.setVisibility(View.INVISIBLE);
		}
		// Icons 11 to 14 read career booleans instead of season ints. They are saved under var733,
		// var732, var731 and var730 in that order.
		if (MainActivity.career.skiingSkillGained) {
			questIcon11.setVisibility(View.VISIBLE);
		} else {
			questIcon11.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.shootingSkillGained) {
			questIcon12.setVisibility(View.VISIBLE);
		} else {
			questIcon12.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.skiingTrained) {
			questIcon13.setVisibility(View.VISIBLE);
		} else {
			questIcon13.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.shootingTrained) {
			questIcon14.setVisibility(View.VISIBLE);
		} else {
			questIcon14.setVisibility(View.INVISIBLE);
		}

		// Every array here is indexed by career.tournamentIndex, so it must be a valid row in
		// entryRankingLimits and in all three reward arrays. The reward block runs when the tournament
		// target for this level is reached, or when the level is past 18.
		if (MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating,MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex]) || MainActivity.career.tournamentIndex > 18) {

			// This branch only matches when tournamentIndex is exactly 20 and worldRating has
			// not passed entryRankingLimits[21], so entryRankingLimits needs at least 22 entries. Rewards are
			// shown at half value.
			if (MainActivity.career.tournamentIndex > 18 && MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[21] && MainActivity.career.tournamentIndex == 20) {
				rewardInfo1.setText(getString(R.string.skills_15) + (Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]))/2);
				rewardInfo2.setText(getString(R.string.skills_15) + (Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex]))/2);
				rewardInfo3.setText(getString(R.string.skills_15) + (Math.round(MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex]))/2);
				rewardString1.setText(getString(R.string.task_11_2));
				rewardString2.setText(getString(R.string.task_12_2));
				rewardString3.setText(getString(R.string.task_13_2));
			}
			else if (MainActivity.career.tournamentIndex <= 18 && MainActivity.career.maxTournamentIndex > MainActivity.career.tournamentIndex) {
				rewardInfo1.setText("$" + Math.round((MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex])/2));
				rewardInfo2.setText("$" + Math.round((MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex])/2));
				rewardInfo3.setText(getString(R.string.skills_15) + Math.round((MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex])/3));
			}
			else if (MainActivity.career.tournamentIndex > 18) {
				rewardInfo1.setText(getString(R.string.skills_15) + (MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]));
				rewardInfo2.setText(getString(R.string.skills_15) + (MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex]));
				rewardInfo3.setText(getString(R.string.skills_15) + (MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex]));
				rewardString1.setText(getString(R.string.task_11_2));
				rewardString2.setText(getString(R.string.task_12_2));
				rewardString3.setText(getString(R.string.task_13_2));
			}
			else {
				rewardInfo1.setText("$" + (MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]));
				rewardInfo2.setText("$" + (MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex]));
				rewardInfo3.setText(getString(R.string.skills_15) + (MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex]));
			}
		}
		else {
			rewardInfo1.setText("$" + Math.round((MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex])/2));
			rewardInfo2.setText("$" + Math.round((MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex])/2));
			rewardInfo3.setText("$" + (Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex])));
		}
	}


	/**
	 * Sets up the screen in a fixed order. Window flags come first, then the layout, then
	 * refreshQuestViews, and only after that the click listeners, because the button fields are
	 * assigned inside refreshQuestViews and are null before it runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Full screen is requested before setContentView so the layout is first measured without
		// the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_quests);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Builds the analytics agent with logging on. This runs on every onCreate, and because
		// onPause finishes the screen, every visit creates it again.
		new FlurryAgent.Builder()
				.withLogEnabled(true)
				.build(this, "YOUR_API_KEY");

		// Marks the save stage for this screen. It is persisted as var297 only if the player
		// leaves through the back button.
		MainActivity.career.saveStage = 1;

		refreshQuestViews();

		// Going to the purchase screen does not call saveProgress. The changes made on this
		// screen, such as questsSeen and questsDoneSeen, stay only in memory.
		addGoldButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{

				// finish right after startActivity takes this screen off the back stack, so it is
				// not kept under the purchase screen.
				Intent intent = new Intent(getApplicationContext(),BuyActivity.class);
				startActivity(intent);
				finish();

			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{

				// Saving comes before the screen switch, so the in-memory preferences already hold
				// the new values when TrainingActivity starts, even though apply writes to disk in
				// the background.
				saveProgress();
				Intent intent = new Intent(getApplicationContext(),TrainingActivity.class);
				startActivity(intent);
				finish();

			}
		});
	}

	/**
	 * Adds nothing to the superclass. Because onPause calls finish, this runs after every exit
	 * from the screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Any pause ends the activity, for example the home key, the screen turning off or another
	 * activity starting. Coming back always goes through onCreate and a fresh refreshQuestViews,
	 * and nothing is saved on this path.
	 */
	@Override
	public void onPause() {
		super.onPause();
		finish();
	}

	/**
	 * The body is empty, so the system back key does nothing. The on-screen back button, which
	 * saves, and the gold button are the only ways out.
	 */
	@Override
	public void onBackPressed() {
		//do nothing
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Opens the analytics session here and closes it in onStop, so each visible period counts as
	 * one session.
	 */
	@Override
	public void onStart() {
		super.onStart();

		FlurryAgent.onStartSession(this);
	}

	/**
	 * Ends the session opened in onStart. It runs after onPause has already called finish, so the
	 * order is pause, finish, stop.
	 */
	@Override
	public void onStop() {
		super.onStop();

		FlurryAgent.onEndSession(this);
	}
}
