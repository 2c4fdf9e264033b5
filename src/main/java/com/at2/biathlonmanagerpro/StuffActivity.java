/*
 * Runs a staff screen where the player hires five physio tiers paid in popularity and five skiing
 * and five shooting coach tiers paid in money, each gated by MainActivity.career.worldRating. Game
 * values live in static objects on MainActivity: bindButtons reads them to draw each tier as a
 * green or red button or as a hired image, and updateStatusText shows money, popularity, energy
 * and concentration. A purchase checks the price, zeroes the career change fields, calls
 * scoreCalculator.tick(), raises the tier level, redraws through refreshScreen, then calls
 * saveGame, which rewrites the whole SAVE_INFO file. refreshScreen must bind the buttons before
 * any listener is attached.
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
 * Holds only view references. Every game value it reads or changes lives in static objects on
 * MainActivity (career, athlete, season, equipment, tournaments, sponsors, scoreCalculator), so
 * changes made here are visible to the other screens without being passed in an Intent. The view
 * fields are filled by findViewById in bindButtons and bindStatusViews, and they are null until
 * refreshScreen has run once.
 */
public class StuffActivity extends Activity {

    /**
     * moneyValueText, popularityText, moodText and energyText are bound in bindStatusViews and
     * filled by updateStatusText, where moodText carries the concentration figure. The physio,
     * coach and shoot texts are bound in bindButtons next to their buttons and layouts.
     */
    TextView moneyValueText, popularityText, moodText, energyText, physio1Text,
    physio2Text,physio3Text,physio4Text,physio5Text,coach1Text,coach2Text,coach3Text,
    coach4Text,coach5Text,coach1ShootText,coach2ShootText,coach3ShootText,coach4ShootText,coach5ShootText;
    /**
     * Buying tier button N sets its level field to N + 1. Physio buttons drive
     * career.injuryResistanceLevel, coach buttons drive career.skiingCoachLevel, and the Shoot
     * buttons drive career.shootingCoachLevel. Level 1 is below any value a button sets, and 6 is
     * the highest value one sets.
     */
    Button physio1Button, physio2Button, physio3Button, physio4Button,  physio5Button, coach1Button;
    Button coach2Button,coach3Button,coach4Button,coach5Button,coach1ShootButton,coach2ShootButton, coach3ShootButton,coach4ShootButton,coach5ShootButton, backButton;
    Button addGoldButton;
    /**
     * Each layout wraps one tier row. A row hidden by a purchase handler stays hidden for the life
     * of this activity instance, because the level it now has matches none of that row's branches
     * in bindButtons. A new instance starts from whatever visibility the layout file gives.
     */
    LinearLayout physio1Layout,physio2Layout,physio3Layout,physio4Layout,physio5Layout,coach1Layout,coach2Layout,coach3Layout,coach4Layout,coach5Layout, coach1ShootLayout,
            coach2ShootLayout, coach3ShootLayout,coach4ShootLayout,coach5ShootLayout;
    /**
     * Hired markers. Code in this file only ever sets them to VISIBLE and never to GONE, so once a
     * tier's image is shown it stays up for this instance, unless the whole row around it is
     * hidden.
     */
    ImageView physioImage1,physioImage2,physioImage3,physioImage4,physioImage5,coachImage1,coachImage2,
    coachImage3,coachImage4,coachImage5,shootImage1,shootImage2,shootImage3,shootImage4,shootImage5;


    // writes the whole game state to the SAVE_INFO preferences
    private void saveGame()
    {
        // getSharedPreferences is called on the application context with MODE_PRIVATE, so every
        // call writes to the same SAVE_INFO store, whichever activity instance makes it. The
        // Editor collects every put below in memory, and nothing reaches the store until apply()
        // at the end of the method.
        SharedPreferences allPrefs = this.getApplicationContext().getSharedPreferences("SAVE_INFO",Context.MODE_PRIVATE);
        SharedPreferences.Editor allPrefsEdit = allPrefs.edit();

        // The clear is carried out before all of the puts when the edit is applied, whatever order
        // the calls are made in. After apply, SAVE_INFO holds exactly the keys written in this
        // method, and any other key already in the file, such as var128 to var175 or var304 to
        // var306, is removed. A new field therefore needs its own put here, or it is dropped on
        // the next save.
        allPrefsEdit.clear();
        // The change fields saved in var1, var3, var5, var8, var11 and var14 are the ones the
        // purchase handlers assign just before tick(). After a physio purchase they were all set
        // to 0, and after the tier 2 coach moneyChange was set to -2500. Those are the values
        // stored unless tick() alters them.
        allPrefsEdit.putInt("var1", MainActivity.career.moneyChange);
        allPrefsEdit.putInt("var2", MainActivity.career.strength);
        allPrefsEdit.putInt("var3", MainActivity.career.strengthChange);
        allPrefsEdit.putInt("var4", MainActivity.career.accuracy);
        allPrefsEdit.putInt("var5", MainActivity.career.accuracyChange);
        allPrefsEdit.putInt("var6", MainActivity.career.concentration);
        allPrefsEdit.putInt("var7", MainActivity.career.maxConcentration);
        allPrefsEdit.putInt("var8", MainActivity.career.concentrationChange);
        allPrefsEdit.putInt("var9", MainActivity.career.focus);
        allPrefsEdit.putInt("var10",MainActivity.career.confidence);
        allPrefsEdit.putInt("var11", MainActivity.career.focusChange);
        allPrefsEdit.putInt("var12",MainActivity.career.energy);
        allPrefsEdit.putInt("var13",MainActivity.career.maxEnergy);
        allPrefsEdit.putInt("var14",MainActivity.career.energyChange);
        allPrefsEdit.putInt("var15", MainActivity.career.tournamentRating);
        allPrefsEdit.putInt("var16", MainActivity.career.trainingLevel);
        allPrefsEdit.putInt("var17",MainActivity.career.happiness);
        allPrefsEdit.putInt("var18",MainActivity.career.supportLevel);
        allPrefsEdit.putInt("var19",MainActivity.career.currentRace);
        allPrefsEdit.putInt("var20",MainActivity.career.seasonStage);
        // career.raceResults indices 0 to 5 map to var21 to var26, so key number = index + 21.
        allPrefsEdit.putInt("var21",MainActivity.career.raceResults[0]);
        allPrefsEdit.putInt("var22",MainActivity.career.raceResults[1]);
        allPrefsEdit.putInt("var23",MainActivity.career.raceResults[2]);
        allPrefsEdit.putInt("var24",MainActivity.career.raceResults[3]);
        allPrefsEdit.putInt("var25",MainActivity.career.raceResults[4]);
        allPrefsEdit.putInt("var26",MainActivity.career.raceResults[5]);
        allPrefsEdit.putInt("var27",MainActivity.career.skillPoints);
        // athlete.stageRaceDistances [0..5] goes to var28 to var33, and athlete.stageRaceShootings [0..5] goes to var34 to var39. var40
        // sits between them and holds money, not an array slot.
        allPrefsEdit.putInt("var28",MainActivity.athlete.stageRaceDistances[0]);
        allPrefsEdit.putInt("var29",MainActivity.athlete.stageRaceDistances[1]);
        allPrefsEdit.putInt("var30",MainActivity.athlete.stageRaceDistances[2]);
        allPrefsEdit.putInt("var31",MainActivity.athlete.stageRaceDistances[3]);
        allPrefsEdit.putInt("var32",MainActivity.athlete.stageRaceDistances[4]);
        allPrefsEdit.putInt("var33",MainActivity.athlete.stageRaceDistances[5]);
        allPrefsEdit.putInt("var34",MainActivity.athlete.stageRaceShootings[0]);
        allPrefsEdit.putInt("var35",MainActivity.athlete.stageRaceShootings[1]);
        allPrefsEdit.putInt("var36",MainActivity.athlete.stageRaceShootings[2]);
        allPrefsEdit.putInt("var37",MainActivity.athlete.stageRaceShootings[3]);
        allPrefsEdit.putInt("var38",MainActivity.athlete.stageRaceShootings[4]);
        allPrefsEdit.putInt("var39",MainActivity.athlete.stageRaceShootings[5]);
        allPrefsEdit.putInt("var40",MainActivity.career.money);
        // athlete.stageRaceShotTargets [0..5] goes to var41 to var46.
        allPrefsEdit.putInt("var41",MainActivity.athlete.stageRaceShotTargets[0]);
        allPrefsEdit.putInt("var42",MainActivity.athlete.stageRaceShotTargets[1]);
        allPrefsEdit.putInt("var43",MainActivity.athlete.stageRaceShotTargets[2]);
        allPrefsEdit.putInt("var44",MainActivity.athlete.stageRaceShotTargets[3]);
        allPrefsEdit.putInt("var45",MainActivity.athlete.stageRaceShotTargets[4]);
        allPrefsEdit.putInt("var46",MainActivity.athlete.stageRaceShotTargets[5]);
        allPrefsEdit.putInt("var47",MainActivity.athlete.raceDistanceKm);
        allPrefsEdit.putInt("var48", MainActivity.athlete.raceShootingCount);

        // putString with a null value removes the key instead of storing an empty value. A null
        // difficultyLevel, separator or roundTitle is therefore absent from the save, not saved as text.
        allPrefsEdit.putString("var49", MainActivity.athlete.difficultyLevel);
        allPrefsEdit.putInt("var50", MainActivity.athlete.weatherLevel);
        allPrefsEdit.putString("var51",MainActivity.athlete.separator);
        allPrefsEdit.putInt("var52",MainActivity.athlete.lapIndex);
        allPrefsEdit.putInt("var53", MainActivity.athlete.maxStamina);
        allPrefsEdit.putInt("var54",MainActivity.athlete.speedLevel);
        allPrefsEdit.putInt("var55",MainActivity.athlete.maxEnergy);
        allPrefsEdit.putInt("var56",MainActivity.athlete.rhythmLevel);
        allPrefsEdit.putInt("var57",MainActivity.athlete.maxBreath);
        allPrefsEdit.putInt("var58",MainActivity.athlete.skillLevel);
        allPrefsEdit.putInt("var59",MainActivity.athlete.maxFocus);
        allPrefsEdit.putInt("var60",MainActivity.athlete.targetIndex);
        allPrefsEdit.putInt("var61",MainActivity.athlete.fieldSize);
        allPrefsEdit.putInt("var62",MainActivity.athlete.hitCount);
        allPrefsEdit.putInt("var63",MainActivity.athlete.missCount);
        allPrefsEdit.putInt("var64",MainActivity.athlete.reloadCount);
        allPrefsEdit.putInt("var65",MainActivity.athlete.penaltyCount);
        allPrefsEdit.putInt("var66",MainActivity.athlete.sprintCount);
        allPrefsEdit.putInt("var67",MainActivity.athlete.skiDistance);
        allPrefsEdit.putInt("var68",MainActivity.athlete.restCount);
        allPrefsEdit.putInt("var69",MainActivity.athlete.fatigueLevel);
        allPrefsEdit.putInt("var70",MainActivity.athlete.crowdMood);
        allPrefsEdit.putInt("var71",MainActivity.athlete.gustStrength);
        allPrefsEdit.putInt("var72",MainActivity.athlete.shotsFired);
        allPrefsEdit.putInt("var73",MainActivity.athlete.startPosition);
        allPrefsEdit.putInt("var74",MainActivity.athlete.finishPosition);
        allPrefsEdit.putInt("var75",MainActivity.athlete.rankLeader);
        allPrefsEdit.putInt("var76",MainActivity.athlete.rankCurrent);
        allPrefsEdit.putInt("var77",MainActivity.athlete.gapTime);
        allPrefsEdit.putInt("var78",MainActivity.athlete.roundNumber);
        allPrefsEdit.putInt("var79",MainActivity.athlete.roundLimit);
        allPrefsEdit.putInt("var80",MainActivity.athlete.bonusTime);
        allPrefsEdit.putInt("var81",MainActivity.athlete.shootingTime);
        allPrefsEdit.putInt("var82",MainActivity.athlete.courseVariant);
        allPrefsEdit.putInt("var83",MainActivity.athlete.courseOffset);
        allPrefsEdit.putInt("var84",MainActivity.athlete.sideWindIndex);
        // putLong stores these as long values, so they must be read back with getLong.
        // SharedPreferences throws ClassCastException when getInt is used on a key holding a long,
        // and the same holds for the int, String and boolean keys in this method.
        allPrefsEdit.putLong("var85",MainActivity.athlete.startTime);
        allPrefsEdit.putLong("var86",MainActivity.athlete.roundStartTicks);
        allPrefsEdit.putLong("var87",MainActivity.athlete.sessionTimestamp);
        allPrefsEdit.putLong("var88",MainActivity.athlete.resultTimestamp);
        allPrefsEdit.putString("var89", MainActivity.athlete.roundTitle);

        // athlete.stageShotCounts [0..4] goes to var101 to var105. Keys var90 to var100 are not used here.
        allPrefsEdit.putInt("var101",MainActivity.athlete.stageShotCounts[0]);
        allPrefsEdit.putInt("var102",MainActivity.athlete.stageShotCounts[1]);
        allPrefsEdit.putInt("var103",MainActivity.athlete.stageShotCounts[2]);
        allPrefsEdit.putInt("var104",MainActivity.athlete.stageShotCounts[3]);
        allPrefsEdit.putInt("var105",MainActivity.athlete.stageShotCounts[4]);

        // The doubles are stored as ints in hundredths and truncated toward zero by the cast. A
        // spreadFactor of 0.376 becomes 37.6 and is saved as 37, so anything past two decimal
        // places is lost, and -0.376 is saved as -37.
        allPrefsEdit.putInt("var106",(int)(MainActivity.athlete.spreadFactor * 100.0));
        allPrefsEdit.putInt("var107",(int)(MainActivity.athlete.jitterFactor*100.0));
        // missTime and bestTime are saved as ints, unlike the season times further down, which go
        // through putLong.
        allPrefsEdit.putInt("var108", MainActivity.athlete.missTime);
        allPrefsEdit.putInt("var109",MainActivity.athlete.bestTime);

        // Only indices 1 to 18 of season.achievementFlags are written in this block, as key = index + 109
        // (achievementFlags[1] goes to var110, achievementFlags[18] to var127). Indices 19 to 21 and 30 to 40 are
        // written further down under other keys.
        allPrefsEdit.putInt("var110", MainActivity.season.achievementFlags[1]);
        allPrefsEdit.putInt("var111", MainActivity.season.achievementFlags[2]);
        allPrefsEdit.putInt("var112",MainActivity.season.achievementFlags[3]);
        allPrefsEdit.putInt("var113",MainActivity.season.achievementFlags[4]);
        allPrefsEdit.putInt("var114",MainActivity.season.achievementFlags[5]);
        allPrefsEdit.putInt("var115",MainActivity.season.achievementFlags[6]);
        allPrefsEdit.putInt("var116",MainActivity.season.achievementFlags[7]);
        allPrefsEdit.putInt("var117",MainActivity.season.achievementFlags[8]);
        allPrefsEdit.putInt("var118",MainActivity.season.achievementFlags[9]);
        allPrefsEdit.putInt("var119",MainActivity.season.achievementFlags[10]);
        allPrefsEdit.putInt("var120",MainActivity.season.achievementFlags[11]);
        allPrefsEdit.putInt("var121",MainActivity.season.achievementFlags[12]);
        allPrefsEdit.putInt("var122",MainActivity.season.achievementFlags[13]);
        allPrefsEdit.putInt("var123",MainActivity.season.achievementFlags[14]);
        allPrefsEdit.putInt("var124",MainActivity.season.achievementFlags[15]);
        allPrefsEdit.putInt("var125",MainActivity.season.achievementFlags[16]);
        allPrefsEdit.putInt("var126",MainActivity.season.achievementFlags[17]);
        allPrefsEdit.putInt("var127", MainActivity.season.achievementFlags[18]);

        // equipment.skiingSkillLevels [1..15] goes to var176 to var190 (key = index + 175). Index 0 is not written.
        allPrefsEdit.putInt("var176",MainActivity.equipment.skiingSkillLevels[1]);
        allPrefsEdit.putInt("var177",MainActivity.equipment.skiingSkillLevels[2]);
        allPrefsEdit.putInt("var178",MainActivity.equipment.skiingSkillLevels[3]);
        allPrefsEdit.putInt("var179",MainActivity.equipment.skiingSkillLevels[4]);
        allPrefsEdit.putInt("var180",MainActivity.equipment.skiingSkillLevels[5]);
        allPrefsEdit.putInt("var181",MainActivity.equipment.skiingSkillLevels[6]);
        allPrefsEdit.putInt("var182",MainActivity.equipment.skiingSkillLevels[7]);
        allPrefsEdit.putInt("var183",MainActivity.equipment.skiingSkillLevels[8]);
        allPrefsEdit.putInt("var184",MainActivity.equipment.skiingSkillLevels[9]);
        allPrefsEdit.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        allPrefsEdit.putInt("var186",MainActivity.equipment.skiingSkillLevels[11]);
        allPrefsEdit.putInt("var187",MainActivity.equipment.skiingSkillLevels[12]);
        allPrefsEdit.putInt("var188",MainActivity.equipment.skiingSkillLevels[13]);
        allPrefsEdit.putInt("var189",MainActivity.equipment.skiingSkillLevels[14]);
        allPrefsEdit.putInt("var190",MainActivity.equipment.skiingSkillLevels[15]);
        // equipment.shootingSkillLevels [1..15] goes to var191 to var205 (key = index + 190). Index 0 is not written.
        allPrefsEdit.putInt("var191",MainActivity.equipment.shootingSkillLevels[1]);
        allPrefsEdit.putInt("var192",MainActivity.equipment.shootingSkillLevels[2]);
        allPrefsEdit.putInt("var193",MainActivity.equipment.shootingSkillLevels[3]);
        allPrefsEdit.putInt("var194",MainActivity.equipment.shootingSkillLevels[4]);
        allPrefsEdit.putInt("var195",MainActivity.equipment.shootingSkillLevels[5]);
        allPrefsEdit.putInt("var196",MainActivity.equipment.shootingSkillLevels[6]);
        allPrefsEdit.putInt("var197",MainActivity.equipment.shootingSkillLevels[7]);
        allPrefsEdit.putInt("var198",MainActivity.equipment.shootingSkillLevels[8]);
        allPrefsEdit.putInt("var199",MainActivity.equipment.shootingSkillLevels[9]);
        allPrefsEdit.putInt("var200",MainActivity.equipment.shootingSkillLevels[10]);
        allPrefsEdit.putInt("var201",MainActivity.equipment.shootingSkillLevels[11]);
        allPrefsEdit.putInt("var202",MainActivity.equipment.shootingSkillLevels[12]);
        allPrefsEdit.putInt("var203",MainActivity.equipment.shootingSkillLevels[13]);
        allPrefsEdit.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        allPrefsEdit.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);

        // Season counters go to var206 to var219 in an unbroken run of keys, one field per key,
        // with no scaling.
        allPrefsEdit.putInt("var206",MainActivity.season.raceCount);
        allPrefsEdit.putInt("var207",MainActivity.season.scoreA2);
        allPrefsEdit.putInt("var208", MainActivity.season.targetsHit);
        allPrefsEdit.putInt("var209", MainActivity.season.kmSkied);
        allPrefsEdit.putInt("var210", MainActivity.season.scoreD);
        allPrefsEdit.putInt("var211", MainActivity.season.pointsScored);
        allPrefsEdit.putInt("var212", MainActivity.season.restSpending);
        allPrefsEdit.putInt("var213", MainActivity.season.scoreG);
        allPrefsEdit.putInt("var214", MainActivity.season.countE);
        allPrefsEdit.putInt("var215", MainActivity.season.countF);
        allPrefsEdit.putInt("var216",MainActivity.season.trainingStarted);
        allPrefsEdit.putInt("var217",MainActivity.season.countB);
        allPrefsEdit.putInt("var218", MainActivity.season.countC);
        allPrefsEdit.putInt("var219", MainActivity.season.countD);

        allPrefsEdit.putInt("var220",MainActivity.season.streakA);
        allPrefsEdit.putInt("var221",MainActivity.season.streakC);
        allPrefsEdit.putInt("var222",MainActivity.season.streakD);
        allPrefsEdit.putInt("var223",MainActivity.season.streakE);
        allPrefsEdit.putInt("var224",MainActivity.season.streakF);
        allPrefsEdit.putInt("var225",MainActivity.season.streakG);
        allPrefsEdit.putInt("var226",MainActivity.season.streakH);
        allPrefsEdit.putInt("var227",MainActivity.season.streakI);
        allPrefsEdit.putInt("var228",MainActivity.season.streakJ);
        allPrefsEdit.putInt("var229",MainActivity.season.streakK);
        allPrefsEdit.putInt("var230",MainActivity.season.streakL);
        // streakB is written last, under var231, after streakL at var230. The saved file depends
        // on the key each field uses, not on the letter order, so moving this line keeps its key,
        // while changing a key number moves the value.
        allPrefsEdit.putInt("var231",MainActivity.season.streakB);

        // These nine season values are stored as longs under var232 to var240. lapTimeCount is
        // among them, so it is saved as a long key whatever the type of its field.
        allPrefsEdit.putLong("var232",MainActivity.season.timeA);
        allPrefsEdit.putLong("var233", MainActivity.season.timeB);
        allPrefsEdit.putLong("var234",MainActivity.season.timeC);
        allPrefsEdit.putLong("var235",MainActivity.season.timeD);
        allPrefsEdit.putLong("var236",MainActivity.season.averageRaceTime);
        allPrefsEdit.putLong("var237",MainActivity.season.bestLapTime);
        allPrefsEdit.putLong("var238",MainActivity.season.checkpointA);
        allPrefsEdit.putLong("var239",MainActivity.season.avgLapTime);
        allPrefsEdit.putLong("var240",MainActivity.season.lapTimeCount);

        allPrefsEdit.putInt("var241",MainActivity.season.bestSprintPlace);
        allPrefsEdit.putInt("var242",MainActivity.season.bestPursuitPlace);
        allPrefsEdit.putInt("var243",MainActivity.season.bestMassStartPlace);
        allPrefsEdit.putInt("var244",MainActivity.season.bestIndividualPlace);
        allPrefsEdit.putInt("var245",MainActivity.season.averagePlace);
        allPrefsEdit.putInt("var246",MainActivity.season.bestWorldCupPlace);
        allPrefsEdit.putInt("var247",MainActivity.season.bestOlympicPlace);
        allPrefsEdit.putInt("var248",MainActivity.season.bestChampionshipPlace);
        allPrefsEdit.putInt("var249",MainActivity.season.bestSeasonPlace);
        allPrefsEdit.putInt("var250", MainActivity.season.bestPlace);
        allPrefsEdit.putInt("var251",MainActivity.season.comboAverage);
        allPrefsEdit.putInt("var252",MainActivity.season.avgRank);
        allPrefsEdit.putInt("var253",MainActivity.season.comboSum);
        allPrefsEdit.putInt("var254",MainActivity.season.bronzeMedals);

        // questDone1 to questDone9 take var255 to var263 (key = number + 254). questDone10 is
        // placed far away, at var810 at the end of the method, and roundsWon follows this run
        // directly at var264.
        allPrefsEdit.putInt("var255",MainActivity.season.questDone1);
        allPrefsEdit.putInt("var256",MainActivity.season.questDone2);
        allPrefsEdit.putInt("var257",MainActivity.season.questDone3);
        allPrefsEdit.putInt("var258",MainActivity.season.questDone4);
        allPrefsEdit.putInt("var259",MainActivity.season.questDone5);
        allPrefsEdit.putInt("var260",MainActivity.season.questDone6);
        allPrefsEdit.putInt("var261",MainActivity.season.questDone7);
        allPrefsEdit.putInt("var262",MainActivity.season.questDone8);
        allPrefsEdit.putInt("var263",MainActivity.season.questDone9);
        allPrefsEdit.putInt("var264",MainActivity.season.roundsWon);

        // season.legendNames [1..10] goes to var265 to var274 (key = index + 264). Null entries remove their
        // key, as with the other strings.
        allPrefsEdit.putString("var265",MainActivity.season.legendNames[1]);
        allPrefsEdit.putString("var266", MainActivity.season.legendNames[2]);
        allPrefsEdit.putString("var267",MainActivity.season.legendNames[3]);
        allPrefsEdit.putString("var268",MainActivity.season.legendNames[4]);
        allPrefsEdit.putString("var269",MainActivity.season.legendNames[5]);
        allPrefsEdit.putString("var270",MainActivity.season.legendNames[6]);
        allPrefsEdit.putString("var271",MainActivity.season.legendNames[7]);
        allPrefsEdit.putString("var272",MainActivity.season.legendNames[8]);
        allPrefsEdit.putString("var273",MainActivity.season.legendNames[9]);
        allPrefsEdit.putString("var274",MainActivity.season.legendNames[10]);

        // season.achievementPoints [1..10] goes to var275 to var284 (key = index + 274).
        allPrefsEdit.putInt("var275",MainActivity.season.achievementPoints[1]);
        allPrefsEdit.putInt("var276",MainActivity.season.achievementPoints[2]);
        allPrefsEdit.putInt("var277",MainActivity.season.achievementPoints[3]);
        allPrefsEdit.putInt("var278",MainActivity.season.achievementPoints[4]);
        allPrefsEdit.putInt("var279",MainActivity.season.achievementPoints[5]);
        allPrefsEdit.putInt("var280",MainActivity.season.achievementPoints[6]);
        allPrefsEdit.putInt("var281",MainActivity.season.achievementPoints[7]);
        allPrefsEdit.putInt("var282",MainActivity.season.achievementPoints[8]);
        allPrefsEdit.putInt("var283",MainActivity.season.achievementPoints[9]);
        allPrefsEdit.putInt("var284",MainActivity.season.achievementPoints[10]);

        allPrefsEdit.putInt("var285",MainActivity.season.hallOfFameOpened);
        allPrefsEdit.putInt("var286",MainActivity.season.bonusI);

        // These three levels drive the whole staff screen. bindButtons picks each tier's branch
        // from injuryResistanceLevel, skiingCoachLevel and shootingCoachLevel, and the purchase
        // handlers set them to values from 2 to 6. Saving them here lets the next visit redraw the
        // same hired images.
        allPrefsEdit.putInt("var287",MainActivity.career.injuryResistanceLevel);
        allPrefsEdit.putInt("var288",MainActivity.career.skiingCoachLevel);
        allPrefsEdit.putInt("var289",MainActivity.career.shootingCoachLevel);

        allPrefsEdit.putInt("var290",MainActivity.career.injuryPending);
        allPrefsEdit.putInt("var291",MainActivity.career.bonusTraining);
        // injuryRoll, injuryRisk and recoverFactor are scaled by 100 and truncated like the
        // athlete factors above: an injuryRisk of 0.125 becomes 12.5 and is stored as 12.
        allPrefsEdit.putInt("var292",(int)(MainActivity.career.injuryRoll*100.0));
        allPrefsEdit.putInt("var293",(int)(MainActivity.career.injuryRisk*100.0));
        allPrefsEdit.putInt("var294", (int)(MainActivity.career.recoverFactor * 100.0));
        allPrefsEdit.putInt("var295",MainActivity.career.daysPlayed);
        allPrefsEdit.putInt("var296",MainActivity.career.matchesPlayed);
        // onCreate sets saveStage to 1 before any save can be made from this screen, so saves made
        // here store 1 in var297 unless tick() changes it in between.
        allPrefsEdit.putInt("var297",MainActivity.career.saveStage);
        allPrefsEdit.putInt("var298",MainActivity.career.skisLevel);

        allPrefsEdit.putInt("var299",MainActivity.career.rifleLevel);
        allPrefsEdit.putInt("var300",MainActivity.season.bonusJ);
        // The next three achievementFlags slots use their own keys, var301 to var303, not the var110 run:
        // achievementFlags[19] goes to var301.
        allPrefsEdit.putInt("var301",MainActivity.season.achievementFlags[19]);
        allPrefsEdit.putInt("var302",MainActivity.season.achievementFlags[20]);
        allPrefsEdit.putInt("var303", MainActivity.season.achievementFlags[21]);


        allPrefsEdit.putInt("var307", MainActivity.season.injuryCount);
        allPrefsEdit.putInt("var308",MainActivity.career.sponsorValue);
        allPrefsEdit.putInt("var309", MainActivity.career.wins);
        // which_activity records this screen's class name as text. It is the only key in the
        // method without the var prefix, and every save from here rewrites it.
        allPrefsEdit.putString("which_activity","StuffActivity");

        allPrefsEdit.putInt("var320",MainActivity.career.lastTournament);
        allPrefsEdit.putInt("var321",MainActivity.athlete.worstTime);
        allPrefsEdit.putInt("var322",MainActivity.athlete.averageTime);
        allPrefsEdit.putInt("var323",MainActivity.career.day);
        allPrefsEdit.putInt("var324", MainActivity.career.fanMood);
        allPrefsEdit.putInt("var325", MainActivity.career.sponsorBonus);
        allPrefsEdit.putInt("var326",MainActivity.career.pressLevel);
        allPrefsEdit.putString("var327",MainActivity.career.injuryText);
        allPrefsEdit.putInt("var328",MainActivity.career.popularity);
        // ratingPromptState and careerCount take var370 and var371. Keys var329 to var369 are not
        // written, so clear leaves them out of the file.
        allPrefsEdit.putInt("var370", MainActivity.career.ratingPromptState);
        allPrefsEdit.putInt("var371",MainActivity.career.careerCount);
        // Booleans such as purchased and premium go through putBoolean and must be read with
        // getBoolean. var374 and var376 to var379 are not written.
        allPrefsEdit.putBoolean("var372",MainActivity.career.purchased);
        allPrefsEdit.putBoolean("var373",MainActivity.career.premium);
        allPrefsEdit.putBoolean("var375",MainActivity.athlete.isPaused);
        allPrefsEdit.putBoolean("var380", MainActivity.career.hasSkiBoots);
        allPrefsEdit.putBoolean("var381",MainActivity.career.hasRifle);
        allPrefsEdit.putBoolean("var382",MainActivity.career.hasHelmet);
        allPrefsEdit.putBoolean("var383", MainActivity.career.hasSuit);
        allPrefsEdit.putBoolean("var384",MainActivity.career.hasGloves);
        allPrefsEdit.putBoolean("var385", MainActivity.career.hasCoach);
        allPrefsEdit.putBoolean("var386", MainActivity.career.hasMassage);

        // athlete.stageRaceStartFormats [0..5] goes to var400 to var405 (key = index + 400), and
        // the single raceStartFormat follows at var406. This is the same array-then-value layout
        // as the stage arrays and raceDistanceKm and raceShootingCount at var47 and var48.
        allPrefsEdit.putInt("var400",MainActivity.athlete.stageRaceStartFormats[0]);
        allPrefsEdit.putInt("var401",MainActivity.athlete.stageRaceStartFormats[1]);
        allPrefsEdit.putInt("var402",MainActivity.athlete.stageRaceStartFormats[2]);
        allPrefsEdit.putInt("var403",MainActivity.athlete.stageRaceStartFormats[3]);
        allPrefsEdit.putInt("var404",MainActivity.athlete.stageRaceStartFormats[4]);
        allPrefsEdit.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        allPrefsEdit.putInt("var406",MainActivity.athlete.raceStartFormat);
        allPrefsEdit.putLong("var407",MainActivity.athlete.elapsedTicks);

        // The "_1" keys sit beside var252 to var254, which hold the separate fields avgRank, comboSum and
        // bronzeMedals.
        allPrefsEdit.putInt("var252_1", MainActivity.season.elapsedSum);
        allPrefsEdit.putInt("var253_1",MainActivity.season.firstRunBonus);
        allPrefsEdit.putInt("var254_1",MainActivity.season.firstRunLimit);
        // isPremium and isPremiumPlus at var420 and var421 are separate from premium at var373 and
        // premiumPack2 at var425. Each boolean is saved under its own key.
        allPrefsEdit.putBoolean("var420",MainActivity.career.isPremium);
        allPrefsEdit.putBoolean("var421",MainActivity.career.isPremiumPlus);

        // winsA and winsB take var422 and var423. var424 is skipped, and the career counters
        // continue from var425 to var431.
        allPrefsEdit.putInt("var422", MainActivity.season.winsA);
        allPrefsEdit.putInt("var423",MainActivity.season.winsB);
        allPrefsEdit.putBoolean("var425",MainActivity.career.premiumPack2);
        allPrefsEdit.putInt("var426",MainActivity.career.moneySpent);
        allPrefsEdit.putInt("var427", MainActivity.career.adsWatched);
        allPrefsEdit.putInt("var428",MainActivity.career.adWatchCount);
        allPrefsEdit.putInt("var429", MainActivity.career.popularitySpent);
        allPrefsEdit.putInt("var430", MainActivity.career.trainingSessions);
        allPrefsEdit.putInt("var431",MainActivity.career.campSessions);

        // var432 to var434 are not written. The session counters resume at var435, and
        // happinessBonus jumps ahead to var450.
        allPrefsEdit.putInt("var435",MainActivity.career.gymSessions);
        allPrefsEdit.putInt("var436",MainActivity.career.clinicSessions);
        allPrefsEdit.putInt("var437",MainActivity.career.poolSessions);
        allPrefsEdit.putInt("var450",MainActivity.career.happinessBonus);
        // career.ownedItems [1..5] goes to var451 to var455. Indices 6 to 8 are written later, as var800 to
        // var802.
        allPrefsEdit.putInt("var451",MainActivity.career.ownedItems[1]);
        allPrefsEdit.putInt("var452",MainActivity.career.ownedItems[2]);
        allPrefsEdit.putInt("var453",MainActivity.career.ownedItems[3]);
        allPrefsEdit.putInt("var454",MainActivity.career.ownedItems[4]);
        allPrefsEdit.putInt("var455",MainActivity.career.ownedItems[5]);
        // career.ownedVehicles [1..7] goes to var461 to var467 (key = index + 460).
        allPrefsEdit.putInt("var461",MainActivity.career.ownedVehicles[1]);
        allPrefsEdit.putInt("var462", MainActivity.career.ownedVehicles[2]);
        allPrefsEdit.putInt("var463", MainActivity.career.ownedVehicles[3]);
        allPrefsEdit.putInt("var464", MainActivity.career.ownedVehicles[4]);
        allPrefsEdit.putInt("var465", MainActivity.career.ownedVehicles[5]);
        allPrefsEdit.putInt("var466", MainActivity.career.ownedVehicles[6]);
        allPrefsEdit.putInt("var467", MainActivity.career.ownedVehicles[7]);
        // career.ownedProperties [1..5] goes to var471 to var475 (key = index + 470).
        allPrefsEdit.putInt("var471",MainActivity.career.ownedProperties[1]);
        allPrefsEdit.putInt("var472",MainActivity.career.ownedProperties[2]);
        allPrefsEdit.putInt("var473",MainActivity.career.ownedProperties[3]);
        allPrefsEdit.putInt("var474",MainActivity.career.ownedProperties[4]);
        allPrefsEdit.putInt("var475", MainActivity.career.ownedProperties[5]);

        // These four athlete values take var480 to var483. The two claim flags read from season
        // follow at var490 and var491.
        allPrefsEdit.putInt("var480",MainActivity.athlete.timeScale);
        allPrefsEdit.putInt("var481",MainActivity.athlete.speedScale);
        allPrefsEdit.putInt("var482",MainActivity.athlete.rangeOffset);
        allPrefsEdit.putInt("var483",MainActivity.athlete.targetPhase);
        allPrefsEdit.putBoolean("var490",MainActivity.season.rewardClaimed);
        allPrefsEdit.putBoolean("var491",MainActivity.season.rewardClaimed2);
        allPrefsEdit.putInt("var492",MainActivity.career.bonusStreak);
        allPrefsEdit.putInt("var493",MainActivity.career.bestStreak);

        // The four purchase flags take var500 to var503. The two purchase counts, read from
        // athlete rather than career, take var504 and var505.
        allPrefsEdit.putBoolean("var500",MainActivity.career.normalWaxBought);
        allPrefsEdit.putBoolean("var501",MainActivity.career.specialWaxBought);
        allPrefsEdit.putBoolean("var502",MainActivity.career.normalDrinkBought);
        allPrefsEdit.putBoolean("var503",MainActivity.career.specialDrinkBought);
        allPrefsEdit.putInt("var504",MainActivity.athlete.waxPurchases);
        allPrefsEdit.putInt("var505",MainActivity.athlete.drinkPurchases);
        // The eight career skill levels, from speed0To7KmLevel to fireRateStandLevel, fill var600
        // to var607 in one run. Rival versions of seven of them are saved from tournaments at
        // var710 to var716, with no rival counterpart for heartRateLevel.
        allPrefsEdit.putInt("var600",MainActivity.career.speed0To7KmLevel);
        allPrefsEdit.putInt("var601",MainActivity.career.speed7To15KmLevel);
        allPrefsEdit.putInt("var602",MainActivity.career.speed15To36KmLevel);
        allPrefsEdit.putInt("var603",MainActivity.career.heartRateLevel);
        allPrefsEdit.putInt("var604",MainActivity.career.accuracyProneLevel);
        allPrefsEdit.putInt("var605",MainActivity.career.accuracyStandLevel);
        allPrefsEdit.putInt("var606",MainActivity.career.fireRateProneLevel);
        allPrefsEdit.putInt("var607",MainActivity.career.fireRateStandLevel);
        allPrefsEdit.putInt("var608",MainActivity.career.fitnessLimit);
        allPrefsEdit.putBoolean("var609",MainActivity.athlete.relaxationUsed);
        // The counts of active skills and their limits go to var610 to var613, ahead of the
        // per-skill flags that follow.
        allPrefsEdit.putInt("var610",MainActivity.career.activeSkiingSkillCount);
        allPrefsEdit.putInt("var611",MainActivity.career.maxSkiingSkills);
        allPrefsEdit.putInt("var612",MainActivity.career.activeShootingSkillCount);
        allPrefsEdit.putInt("var613",MainActivity.career.maxShootingSkills);

        // Each skiingSkillNActive goes to var(619 + N), so skill 1 goes to var620 and skill 15 to
        // var634.
        allPrefsEdit.putBoolean("var620",MainActivity.career.skiingSkill1Active);
        allPrefsEdit.putBoolean("var621",MainActivity.career.skiingSkill2Active);
        allPrefsEdit.putBoolean("var622",MainActivity.career.skiingSkill3Active);
        allPrefsEdit.putBoolean("var623",MainActivity.career.skiingSkill4Active);
        allPrefsEdit.putBoolean("var624",MainActivity.career.skiingSkill5Active);
        allPrefsEdit.putBoolean("var625",MainActivity.career.skiingSkill6Active);
        allPrefsEdit.putBoolean("var626",MainActivity.career.skiingSkill7Active);
        allPrefsEdit.putBoolean("var627",MainActivity.career.skiingSkill8Active);
        allPrefsEdit.putBoolean("var628",MainActivity.career.skiingSkill9Active);
        allPrefsEdit.putBoolean("var629",MainActivity.career.skiingSkill10Active);
        allPrefsEdit.putBoolean("var630",MainActivity.career.skiingSkill11Active);
        allPrefsEdit.putBoolean("var631",MainActivity.career.skiingSkill12Active);
        allPrefsEdit.putBoolean("var632",MainActivity.career.skiingSkill13Active);
        allPrefsEdit.putBoolean("var633",MainActivity.career.skiingSkill14Active);
        allPrefsEdit.putBoolean("var634",MainActivity.career.skiingSkill15Active);

        // Each shootingSkillNActive goes to var(649 + N), so skill 1 goes to var650 and skill 15
        // to var664. Keys var635 to var649 between the two runs are left unwritten.
        allPrefsEdit.putBoolean("var650",MainActivity.career.shootingSkill1Active);
        allPrefsEdit.putBoolean("var651",MainActivity.career.shootingSkill2Active);
        allPrefsEdit.putBoolean("var652",MainActivity.career.shootingSkill3Active);
        allPrefsEdit.putBoolean("var653",MainActivity.career.shootingSkill4Active);
        allPrefsEdit.putBoolean("var654",MainActivity.career.shootingSkill5Active);
        allPrefsEdit.putBoolean("var655",MainActivity.career.shootingSkill6Active);
        allPrefsEdit.putBoolean("var656",MainActivity.career.shootingSkill7Active);
        allPrefsEdit.putBoolean("var657",MainActivity.career.shootingSkill8Active);
        allPrefsEdit.putBoolean("var658",MainActivity.career.shootingSkill9Active);
        allPrefsEdit.putBoolean("var659",MainActivity.career.shootingSkill10Active);
        allPrefsEdit.putBoolean("var660",MainActivity.career.shootingSkill11Active);
        allPrefsEdit.putBoolean("var661",MainActivity.career.shootingSkill12Active);
        allPrefsEdit.putBoolean("var662",MainActivity.career.shootingSkill13Active);
        allPrefsEdit.putBoolean("var663",MainActivity.career.shootingSkill14Active);
        allPrefsEdit.putBoolean("var664",MainActivity.career.shootingSkill15Active);

        // worldRating at var700 is the value bindButtons compares with each tier's limit: 900,
        // 700, 550, 400 and 250 for physios, and 900, 650, 500, 350 and 200 for coaches. The saved
        // rating therefore decides which tiers this screen offers on the next visit.
        allPrefsEdit.putInt("var700",MainActivity.career.worldRating);
        allPrefsEdit.putInt("var701",MainActivity.career.season);
        allPrefsEdit.putInt("var702",MainActivity.career.tournamentIndex);
        allPrefsEdit.putInt("var703",MainActivity.career.stage);

        // tournamentRaceCount and tournamentHits come from athlete, unlike the career tournament
        // fields at var700 to var703 just above.
        allPrefsEdit.putInt("var704",MainActivity.athlete.tournamentRaceCount);
        allPrefsEdit.putInt("var705",MainActivity.athlete.tournamentHits);

        // Rival skill levels come from MainActivity.tournaments, not from career. They are saved
        // next to previousWorldRating at var717.
        allPrefsEdit.putInt("var710",MainActivity.tournaments.rivalSpeed0To7KmLevel);
        allPrefsEdit.putInt("var711",MainActivity.tournaments.rivalSpeed7To15KmLevel);
        allPrefsEdit.putInt("var712",MainActivity.tournaments.rivalSpeed15To36KmLevel);
        allPrefsEdit.putInt("var713",MainActivity.tournaments.rivalAccuracyProneLevel);
        allPrefsEdit.putInt("var714",MainActivity.tournaments.rivalAccuracyStandLevel);
        allPrefsEdit.putInt("var715",MainActivity.tournaments.rivalFireRateProneLevel);
        allPrefsEdit.putInt("var716",MainActivity.tournaments.rivalFireRateStandLevel);
        allPrefsEdit.putInt("var717",MainActivity.career.previousWorldRating);

        // Sponsor fees from MainActivity.sponsors fill var720 to var723. signedSponsor and the two
        // offers' factors are saved apart, at var760 and at var775 to var780.
        allPrefsEdit.putInt("var720",MainActivity.sponsors.stageFee);
        allPrefsEdit.putInt("var721",MainActivity.sponsors.raceWinFee);
        allPrefsEdit.putInt("var722",MainActivity.sponsors.podiumFee);
        allPrefsEdit.putInt("var723",MainActivity.sponsors.seasonBonus);

        allPrefsEdit.putBoolean("var730",MainActivity.career.shootingTrained);
        allPrefsEdit.putBoolean("var731",MainActivity.career.skiingTrained);
        allPrefsEdit.putBoolean("var732",MainActivity.career.shootingSkillGained);
        allPrefsEdit.putBoolean("var733",MainActivity.career.skiingSkillGained);
        allPrefsEdit.putBoolean("var734",MainActivity.career.trainingDone5);


        // Medal counts run European, world and Olympic, each as bronze, silver and gold, over
        // var740 to var748. bronzeMedals at var254 is a different field.
        allPrefsEdit.putInt("var740",MainActivity.season.europeanBronze);
        allPrefsEdit.putInt("var741",MainActivity.season.europeanSilver);
        allPrefsEdit.putInt("var742",MainActivity.season.europeanGold);
        allPrefsEdit.putInt("var743",MainActivity.season.worldBronze);
        allPrefsEdit.putInt("var744",MainActivity.season.worldSilver);
        allPrefsEdit.putInt("var745",MainActivity.season.worldGold);
        allPrefsEdit.putInt("var746",MainActivity.season.olympicBronze);
        allPrefsEdit.putInt("var747",MainActivity.season.olympicSilver);
        allPrefsEdit.putInt("var748",MainActivity.season.olympicGold);

        // season.achievementFlags [30..40] goes to var749 to var759 (key = index + 719). Indices 22 to 29 are not
        // written anywhere in this method.
        allPrefsEdit.putInt("var749",MainActivity.season.achievementFlags[30]);
        allPrefsEdit.putInt("var750",MainActivity.season.achievementFlags[31]);
        allPrefsEdit.putInt("var751", MainActivity.season.achievementFlags[32]);
        allPrefsEdit.putInt("var752",MainActivity.season.achievementFlags[33]);
        allPrefsEdit.putInt("var753",MainActivity.season.achievementFlags[34]);
        allPrefsEdit.putInt("var754",MainActivity.season.achievementFlags[35]);
        allPrefsEdit.putInt("var755",MainActivity.season.achievementFlags[36]);
        allPrefsEdit.putInt("var756",MainActivity.season.achievementFlags[37]);
        allPrefsEdit.putInt("var757",MainActivity.season.achievementFlags[38]);
        allPrefsEdit.putInt("var758",MainActivity.season.achievementFlags[39]);
        allPrefsEdit.putInt("var759", MainActivity.season.achievementFlags[40]);

        allPrefsEdit.putInt("var760",MainActivity.sponsors.signedSponsor);

        // championshipVenueIndex comes from tournaments, while the quest and bonus values around
        // it come from season and career. The key order mixes the objects freely.
        allPrefsEdit.putInt("var761",MainActivity.tournaments.championshipVenueIndex);
        allPrefsEdit.putInt("var762",MainActivity.season.questsDoneSeen);
        allPrefsEdit.putBoolean("var763", MainActivity.season.questsSeen);
        allPrefsEdit.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        allPrefsEdit.putInt("var765", MainActivity.career.talentChoice);

        // playerName and countryName take var770 and var771 as text and need getString to read
        // back. maxTournamentIndex follows as an int at var772.
        allPrefsEdit.putString("var770",MainActivity.career.playerName);
        allPrefsEdit.putString("var771",MainActivity.career.countryName);
        allPrefsEdit.putInt("var772", MainActivity.career.maxTournamentIndex);

        // Each sponsor offer factor has its own key. The offer1 factors sit at var775, var777 and
        // var779, and the offer2 factors at var776, var778 and var780, alternating between the two
        // offers.
        allPrefsEdit.putInt("var775",MainActivity.sponsors.offer1StageFeeFactor);
        allPrefsEdit.putInt("var776",MainActivity.sponsors.offer2StageFeeFactor);
        allPrefsEdit.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        allPrefsEdit.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        allPrefsEdit.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        allPrefsEdit.putInt("var780", MainActivity.sponsors.offer2BonusFactor);

        // These continue career.ownedItems after var451 to var455: index 6 goes to var800, and index 8 goes
        // to var802.
        allPrefsEdit.putInt("var800",MainActivity.career.ownedItems[6]);
        allPrefsEdit.putInt("var801",MainActivity.career.ownedItems[7]);
        allPrefsEdit.putInt("var802", MainActivity.career.ownedItems[8]);

        // questDone10 is the last value written. Its key, var810, sits apart from questDone1 to
        // questDone9 at var255 to var263.
        allPrefsEdit.putInt("var810",MainActivity.season.questDone10);

        // apply() puts the edit into the in-memory preferences at once and writes the file in the
        // background, so this method returns without waiting on disk. A second saveGame soon after
        // queues a later full rewrite that replaces the first.
        allPrefsEdit.apply();
    }

    private void bindStatusViews()
    {
        // Looks up the four status views and the gold button. updateStatusText writes to the first
        // four, so it has to run after this method, which refreshScreen arranges.
        moneyValueText = (TextView)findViewById(R.id.money_value);
        popularityText = (TextView)findViewById(R.id.popularity);
        moodText = (TextView)findViewById(R.id.mood_string);
        energyText = (TextView)findViewById(R.id.energy_string);
        // addGoldButton is bound here rather than in bindButtons. onCreate attaches its listener
        // after refreshScreen, the first call that makes this reference non-null.
        addGoldButton = (Button)findViewById(R.id.add_gold);
    }

    // green: affordable, red: not enough popularity/money, image: already hired
    private void bindButtons()
    {
      // The fifteen hired images are looked up first because the third branch of each tier below
      // makes one of them visible. image1 to image5 belong to the physio tiers, image6 to image10
      // to the skiing coach tiers, and image11 to image15 to the shooting coach tiers.
      physioImage1 = (ImageView)findViewById(R.id.image1);
        physioImage2= (ImageView)findViewById(R.id.image2);
        physioImage3= (ImageView)findViewById(R.id.image3);
        physioImage4 = (ImageView)findViewById(R.id.image4);
        physioImage5 = (ImageView)findViewById(R.id.image5);
        coachImage1= (ImageView)findViewById(R.id.image6);
        coachImage2= (ImageView)findViewById(R.id.image7);
        coachImage3 = (ImageView)findViewById(R.id.image8);
        coachImage4 = (ImageView)findViewById(R.id.image9);
        coachImage5 = (ImageView)findViewById(R.id.image10);
        shootImage1 = (ImageView)findViewById(R.id.image11);
        shootImage2= (ImageView)findViewById(R.id.image12);
        shootImage3 = (ImageView)findViewById(R.id.image13);
        shootImage4 = (ImageView)findViewById(R.id.image14);
        shootImage5 = (ImageView)findViewById(R.id.image15);
        physio1Button = (Button)findViewById(R.id.physio1);
        physio1Text = (TextView)findViewById(R.id.physio1_string);
        physio1Layout =(LinearLayout)findViewById(R.id.physio1_layout);

        physio2Button = (Button)findViewById(R.id.physio2);
        physio2Text = (TextView)findViewById(R.id.physio2_string);
        physio2Layout = (LinearLayout)findViewById(R.id.physio2_layout);

        // Physio tier 1 is the only physio tier that needs injuryResistanceLevel to be exactly 1;
        // the others accept any lower level. It is green at popularity 10 or more and red below
        // that, and both cases need worldRating at or below 900. The hired branch skips the
        // worldRating test, so at level 2 the image shows even with worldRating 950. At level 3 or
        // higher none of the three branches match and the row is left as it was.
        if (MainActivity.career.worldRating <=900 && MainActivity.career.injuryResistanceLevel == 1 && MainActivity.career.popularity>=10) { physio1Button.setBackgroundResource(R.drawable.green_variant);physio1Button.setVisibility(View.VISIBLE); physio1Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=900 && MainActivity.career.injuryResistanceLevel == 1  && MainActivity.career.popularity < 10) {physio1Button.setBackgroundResource(R.drawable.red_variant);physio1Button.setVisibility(View.VISIBLE);physio1Layout.setVisibility(View.VISIBLE); }
        else if ( MainActivity.career.injuryResistanceLevel==2) {physio1Layout.setVisibility(View.VISIBLE);physio1Button.setVisibility(View.GONE); physioImage1.setVisibility(View.VISIBLE);}

        // Physio tier 2 needs worldRating at or below 700 and a level below 3, so it can be shown
        // beside tier 1. Example: at level 1, worldRating 650 and popularity 15, tier 1 is green
        // (15 >= 10) and tier 2 is red (15 < 20), and both are visible at once.
        if(MainActivity.career.worldRating<=700 && MainActivity.career.injuryResistanceLevel < 3 && MainActivity.career.popularity>=20){physio2Button.setBackgroundResource(R.drawable.green_variant);physio2Button.setVisibility(View.VISIBLE); physio2Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=700 && MainActivity.career.injuryResistanceLevel <3  && MainActivity.career.popularity < 20) {physio2Button.setBackgroundResource(R.drawable.red_variant);physio2Button.setVisibility(View.VISIBLE);physio2Layout.setVisibility(View.VISIBLE); }
        else if(MainActivity.career.injuryResistanceLevel==3) {physio2Layout.setVisibility(View.VISIBLE);physio2Button.setVisibility(View.GONE); physioImage2.setVisibility(View.VISIBLE);}

        // Tiers 3 to 5 are bound only here, after tiers 1 and 2 have been drawn. Each view has to
        // be bound before the branch that touches it, or on the first run the call would be made
        // on null.
        physio3Button = (Button)findViewById(R.id.physio3);
        physio3Text = (TextView)findViewById(R.id.physio3_string);
        physio3Layout =(LinearLayout)findViewById(R.id.physio3_layout);

        physio4Button = (Button)findViewById(R.id.physio4);
        physio4Text = (TextView)findViewById(R.id.physio4_string);
        physio4Layout = (LinearLayout)findViewById(R.id.physio4_layout);

        physio5Button = (Button)findViewById(R.id.physio5);
        physio5Text = (TextView)findViewById(R.id.physio5_string);
        physio5Layout =(LinearLayout)findViewById(R.id.physio5_layout);

        // Example: injuryResistanceLevel 4 means tier 3 is hired. Tiers 1 and 2 match no branch and keep
        // their current visibility, tier 3 shows its image, and tiers 4 and 5 show buttons if the
        // rank allows.
        if(MainActivity.career.worldRating <=550 && MainActivity.career.injuryResistanceLevel < 4 && MainActivity.career.popularity>=50) {physio3Button.setBackgroundResource(R.drawable.green_variant); physio3Button.setVisibility(View.VISIBLE); physio3Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=550 && MainActivity.career.injuryResistanceLevel <4  && MainActivity.career.popularity < 50) {physio3Button.setBackgroundResource(R.drawable.red_variant); physio3Button.setVisibility(View.VISIBLE); physio3Layout.setVisibility(View.VISIBLE);}
        else if( MainActivity.career.injuryResistanceLevel==4)  {physio3Layout.setVisibility(View.VISIBLE); physio3Button.setVisibility(View.GONE); physioImage3.setVisibility(View.VISIBLE);}

        // Physio tier 4 needs worldRating at or below 400, a level below 5 and popularity 75.
        // Example: with worldRating 450 at level 1 no tier 4 branch matches, since the first two
        // need the rating and the third needs level 5.
        if(MainActivity.career.worldRating<= 400 && MainActivity.career.injuryResistanceLevel < 5 && MainActivity.career.popularity>=75) {physio4Button.setBackgroundResource(R.drawable.green_variant);physio4Button.setVisibility(View.VISIBLE); physio4Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=400 && MainActivity.career.injuryResistanceLevel <5  && MainActivity.career.popularity < 75) {physio4Button.setBackgroundResource(R.drawable.red_variant);physio4Button.setVisibility(View.VISIBLE);physio4Layout.setVisibility(View.VISIBLE); }
        else if( MainActivity.career.injuryResistanceLevel==5) {physio4Layout.setVisibility(View.VISIBLE); physio4Button.setVisibility(View.GONE); physioImage4.setVisibility(View.VISIBLE);}

        // Physio tier 5, the top physio tier, needs worldRating at or below 250, popularity 100
        // and a level below 6. No button sets a level above 6, so once the level is 6 the only
        // physio branch left that matches is this row's hired branch.
        if(MainActivity.career.worldRating<=250 && MainActivity.career.injuryResistanceLevel < 6 && MainActivity.career.popularity>=100) {physio5Button.setBackgroundResource(R.drawable.green_variant);physio5Button.setVisibility(View.VISIBLE); physio5Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=250 && MainActivity.career.injuryResistanceLevel <6  && MainActivity.career.popularity < 100) {physio5Button.setBackgroundResource(R.drawable.red_variant);physio5Button.setVisibility(View.VISIBLE); physio5Layout.setVisibility(View.VISIBLE);}
        else if( MainActivity.career.injuryResistanceLevel==6)  {physio5Layout.setVisibility(View.VISIBLE);physio5Button.setVisibility(View.GONE); physioImage5.setVisibility(View.VISIBLE);}

        // Coach views for tiers 1 and 2 are bound just before the branches that read them, the
        // same pattern as the physio rows.
        coach1Button = (Button)findViewById(R.id.coach1);
        coach1Text = (TextView)findViewById(R.id.coach1_string);
        coach1Layout = (LinearLayout)findViewById(R.id.coach1_layout);

        coach2Button = (Button)findViewById(R.id.coach2);
        coach2Text = (TextView)findViewById(R.id.coach2_string);
        coach2Layout = (LinearLayout)findViewById(R.id.coach2_layout);

        // The coach ladder checks money instead of popularity and has its own worldRating limits:
        // 900, 650, 500, 350 and 200, against prices of 1000, 2500, 4500, 7500 and 9500. Like
        // physio tier 1, coach tier 1 needs the level to be exactly 1. Example: money 1200,
        // worldRating 800 and level 1 give a green tier 1, and tier 2 stays unmatched because 800
        // > 650.
        if (MainActivity.career.worldRating <=900 && MainActivity.career.skiingCoachLevel == 1 && MainActivity.career.money>=1000) { coach1Button.setBackgroundResource(R.drawable.green_variant); coach1Button.setVisibility(View.VISIBLE);coach1Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=900 && MainActivity.career.skiingCoachLevel == 1 && MainActivity.career.money < 1000) {coach1Button.setBackgroundResource(R.drawable.red_variant);coach1Button.setVisibility(View.VISIBLE);coach1Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.skiingCoachLevel==2) {coach1Layout.setVisibility(View.VISIBLE); coach1Button.setVisibility(View.GONE); coachImage1.setVisibility(View.VISIBLE);}

        // Coach tier 2 needs worldRating at or below 650 and a skiingCoachLevel below 3. With
        // money 2000 it is drawn red (2000 < 2500), while tier 1 beside it can be green, since
        // 2000 >= 1000.
        if (MainActivity.career.worldRating <= 650 && MainActivity.career.skiingCoachLevel < 3 && MainActivity.career.money>=2500) {coach2Button.setBackgroundResource(R.drawable.green_variant);coach2Button.setVisibility(View.VISIBLE);coach2Layout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.worldRating <=650 && MainActivity.career.skiingCoachLevel < 3 && MainActivity.career.money<2500) {coach2Button.setBackgroundResource(R.drawable.red_variant);coach2Button.setVisibility(View.VISIBLE);coach2Layout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.skiingCoachLevel==3) {coach2Layout.setVisibility(View.VISIBLE);coach2Button.setVisibility(View.GONE);coachImage2.setVisibility(View.VISIBLE);}

        coach3Button = (Button)findViewById(R.id.coach3);
        coach3Text = (TextView)findViewById(R.id.coach3_string);
        coach3Layout = (LinearLayout)findViewById(R.id.coach3_layout);

        coach4Button = (Button)findViewById(R.id.coach4);
        coach4Text = (TextView)findViewById(R.id.coach4_string);
        coach4Layout = (LinearLayout)findViewById(R.id.coach4_layout);

        coach5Button = (Button)findViewById(R.id.coach5);
        coach5Text = (TextView)findViewById(R.id.coach5_string);
        coach5Layout =(LinearLayout)findViewById(R.id.coach5_layout);

        // Coach tier 3 has limit 500, price 4500 and needs a level below 4. At skiingCoachLevel 3
        // the tier 1 row matches nothing, tier 2 shows its image, and tier 3 is green or red if
        // worldRating is at or below 500.
        if(MainActivity.career.worldRating<= 500 && MainActivity.career.skiingCoachLevel < 4 && MainActivity.career.money>=4500) {coach3Button.setBackgroundResource(R.drawable.green_variant); coach3Button.setVisibility(View.VISIBLE); coach3Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=500 && MainActivity.career.skiingCoachLevel <4  && MainActivity.career.money < 4500) {coach3Button.setBackgroundResource(R.drawable.red_variant); coach3Button.setVisibility(View.VISIBLE); coach3Layout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.skiingCoachLevel==4) {coach3Layout.setVisibility(View.VISIBLE); coach3Button.setVisibility(View.GONE); coachImage3.setVisibility(View.VISIBLE);}

        // Coach tier 4 has limit 350, price 7500 and needs a level below 5. With worldRating 300
        // at level 1, tiers 1 to 4 are all drawn at once, each green or red by its own price, and
        // tier 5 stays unmatched because 300 > 200.
        if(MainActivity.career.worldRating<= 350 && MainActivity.career.skiingCoachLevel < 5 && MainActivity.career.money>=7500) {coach4Button.setBackgroundResource(R.drawable.green_variant);coach4Button.setVisibility(View.VISIBLE); coach4Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=350 && MainActivity.career.skiingCoachLevel <5  && MainActivity.career.money < 7500) {coach4Button.setBackgroundResource(R.drawable.red_variant);coach4Button.setVisibility(View.VISIBLE);  coach4Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.skiingCoachLevel==5) {coach4Layout.setVisibility(View.VISIBLE); coach4Button.setVisibility(View.GONE);coachImage4.setVisibility(View.VISIBLE);}

        // Coach tier 5 has limit 200, price 9500 and needs a level below 6. Like every hired
        // branch, the level 6 test ignores worldRating, so the image shows even with a rating
        // above 200.
        if( MainActivity.career.worldRating<= 200 && MainActivity.career.skiingCoachLevel < 6 && MainActivity.career.money>=9500) {coach5Button.setBackgroundResource(R.drawable.green_variant);coach5Button.setVisibility(View.VISIBLE); coach5Layout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=200 && MainActivity.career.skiingCoachLevel <6  && MainActivity.career.money < 9500) {coach5Button.setBackgroundResource(R.drawable.red_variant);coach5Button.setVisibility(View.VISIBLE);  coach5Layout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.skiingCoachLevel==6) {coach5Layout.setVisibility(View.VISIBLE) ;coach5Button.setVisibility(View.GONE); coachImage5.setVisibility(View.VISIBLE);}

        // The shooting coach rows below repeat the skiing coach rules with the same limits and
        // prices. They read shootingCoachLevel and show shootImage1 to shootImage5, so one ladder
        // can be fully hired while the other is still at level 1.
        coach1ShootButton = (Button)findViewById(R.id.coach1_shoot);
        coach1ShootText = (TextView)findViewById(R.id.coach1_shoot_string);
        coach1ShootLayout = (LinearLayout)findViewById(R.id.coach1_shoot_layout);

        coach2ShootButton = (Button)findViewById(R.id.coach2_shoot);
        coach2ShootText = (TextView)findViewById(R.id.coach2_shoot_string);
        coach2ShootLayout = (LinearLayout)findViewById(R.id.coach2_shoot_layout);

        // Shooting tier 1 follows skiing tier 1 exactly, but uses shootingCoachLevel and
        // shootImage1. Both ladders compare against the same career.money, so money 1500 draws
        // both tier 1 buttons green.
        if (MainActivity.career.worldRating <=900 && MainActivity.career.shootingCoachLevel == 1 && MainActivity.career.money>=1000) { coach1ShootButton.setBackgroundResource(R.drawable.green_variant);coach1ShootButton.setVisibility(View.VISIBLE); coach1ShootLayout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=900 && MainActivity.career.shootingCoachLevel == 1 && MainActivity.career.money < 1000) {coach1ShootButton.setBackgroundResource(R.drawable.red_variant);coach1ShootButton.setVisibility(View.VISIBLE);coach1ShootLayout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.shootingCoachLevel==2) {coach1ShootLayout.setVisibility(View.VISIBLE); coach1ShootButton.setVisibility(View.GONE); shootImage1.setVisibility(View.VISIBLE);}

        // Shooting tier 2 has limit 650, price 2500 and needs a level below 3. Level 3 shows
        // shootImage2.
        if (MainActivity.career.worldRating <= 650 && MainActivity.career.shootingCoachLevel < 3 && MainActivity.career.money>=2500) {coach2ShootButton.setBackgroundResource(R.drawable.green_variant);coach2ShootButton.setVisibility(View.VISIBLE);coach2ShootLayout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.worldRating <=650 && MainActivity.career.shootingCoachLevel < 3 && MainActivity.career.money<2500) {coach2ShootButton.setBackgroundResource(R.drawable.red_variant);coach2ShootButton.setVisibility(View.VISIBLE);coach2ShootLayout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.shootingCoachLevel==3) {coach2ShootLayout.setVisibility(View.VISIBLE);coach2ShootButton.setVisibility(View.GONE); shootImage2.setVisibility(View.VISIBLE);}


        // Shooting tiers 3 to 5 are bound here, just ahead of the branches that use them.
        coach3ShootButton = (Button)findViewById(R.id.coach3_shoot);
        coach3ShootText = (TextView)findViewById(R.id.coach3_shoot_string);
        coach3ShootLayout = (LinearLayout)findViewById(R.id.coach3_shoot_layout);

        coach4ShootButton = (Button)findViewById(R.id.coach4_shoot);
        coach4ShootText = (TextView)findViewById(R.id.coach4_shoot_string);
        coach4ShootLayout = (LinearLayout)findViewById(R.id.coach4_shoot_layout);

        coach5ShootButton = (Button)findViewById(R.id.coach5_shoot);
        coach5ShootText = (TextView)findViewById(R.id.coach5_shoot_string);
        coach5ShootLayout =(LinearLayout)findViewById(R.id.coach5_shoot_layout);

        // Shooting tier 3 has limit 500, price 4500 and needs a level below 4. Level 4 shows
        // shootImage3.
        if(MainActivity.career.worldRating<= 500 && MainActivity.career.shootingCoachLevel < 4 && MainActivity.career.money>=4500) {coach3ShootButton.setBackgroundResource(R.drawable.green_variant);coach3ShootButton.setVisibility(View.VISIBLE); coach3ShootLayout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=500 && MainActivity.career.shootingCoachLevel <4  && MainActivity.career.money < 4500) {coach3ShootButton.setBackgroundResource(R.drawable.red_variant);coach3ShootButton.setVisibility(View.VISIBLE); coach3ShootLayout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.shootingCoachLevel==4) {coach3ShootLayout.setVisibility(View.VISIBLE); coach3ShootButton.setVisibility(View.GONE); shootImage3.setVisibility(View.VISIBLE);}

        // Shooting tier 4 has limit 350, price 7500 and needs a level below 5. Level 5 shows
        // shootImage4.
        if(MainActivity.career.worldRating<= 350 && MainActivity.career.shootingCoachLevel < 5 && MainActivity.career.money>=7500) {coach4ShootButton.setBackgroundResource(R.drawable.green_variant); coach4ShootButton.setVisibility(View.VISIBLE); coach4ShootLayout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=350 && MainActivity.career.shootingCoachLevel <5  && MainActivity.career.money < 7500) {coach4ShootButton.setBackgroundResource(R.drawable.red_variant);coach4ShootButton.setVisibility(View.VISIBLE);  coach4ShootLayout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.shootingCoachLevel==5) {coach4ShootLayout.setVisibility(View.VISIBLE);coach4ShootButton.setVisibility(View.GONE); shootImage4.setVisibility(View.VISIBLE);}

        // Shooting tier 5 has limit 200, price 9500 and needs a level below 6. Level 6 shows
        // shootImage5.
        if( MainActivity.career.worldRating<= 200 && MainActivity.career.shootingCoachLevel < 6 && MainActivity.career.money>=9500) {coach5ShootButton.setBackgroundResource(R.drawable.green_variant); coach5ShootButton.setVisibility(View.VISIBLE);coach5ShootLayout.setVisibility(View.VISIBLE);}
        else if(MainActivity.career.worldRating <=200 && MainActivity.career.shootingCoachLevel <6  && MainActivity.career.money < 9500) {coach5ShootButton.setBackgroundResource(R.drawable.red_variant);coach5ShootButton.setVisibility(View.VISIBLE);  coach5ShootLayout.setVisibility(View.VISIBLE);}
        else if (MainActivity.career.shootingCoachLevel==6) {coach5ShootLayout.setVisibility(View.VISIBLE); coach5ShootButton.setVisibility(View.GONE); shootImage5.setVisibility(View.VISIBLE);}


        // The back button is set visible on every refresh. It is the on-screen way back to
        // TrainingActivity, because onBackPressed ignores the system key.
        backButton = (Button)findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
    }

    private void updateStatusText()
    {
        // Money is shown as "$:" followed by the number, for example "$:2500". The size 17 is in
        // scaled pixels, the unit setTextSize uses for a plain float.
        moneyValueText.setText("$:"+String.valueOf(MainActivity.career.money));
        moneyValueText.setTextSize(17);

        // The popularity label from resources is joined straight to the number, with no separator
        // added here: popularity 35 shows the label text followed by 35.
        popularityText.setText(getString(R.string.popularity)+String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);

        // energyText shows current over maximum: energy 80 and maxEnergy 120 give the label
        // followed by 80/120. The next line does the same for concentration in moodText.
        energyText.setText(getString(R.string.energy)+String.valueOf(MainActivity.career.energy)+"/"+MainActivity.career.maxEnergy);

        moodText.setText(getString(R.string.concentration)+String.valueOf(MainActivity.career.concentration)+"/"+MainActivity.career.maxConcentration);

        Resources res = getResources();

        // The progress bars are looked up on every call instead of being kept in fields. Within
        // this layout the same two views come back each time.
        ProgressBar energyProgress = (ProgressBar)findViewById(R.id.energy_progressbar2);
        ProgressBar moodProgress = (ProgressBar)findViewById(R.id.mood_progressbar2);

        // getDrawable is called on every refresh, and the drawables it returns then replace each
        // bar's progress drawable. Energy uses progress_bar2, and the concentration bar uses
        // progress_bar_tired.
        Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);


        // Both bars are driven by halves, using integer division. Energy 81 out of maxEnergy 120
        // sets progress 40 and max 60, so odd values lose half a point and the bar shows 40/60
        // rather than 81/120.
        energyProgress.setProgress(MainActivity.career.energy/2);
        energyProgress.setMax(MainActivity.career.maxEnergy/2);
        energyProgress.setProgressDrawable(energyBarDrawable);

        moodProgress.setProgress(MainActivity.career.concentration/2);
        moodProgress.setMax(MainActivity.career.maxConcentration/2);
        moodProgress.setProgressDrawable(concentrationBarDrawable);
    }

    public void refreshScreen()
    {
        // bindButtons binds and colours the tier rows, bindStatusViews binds the status texts, and
        // updateStatusText fills them. updateStatusText depends on bindStatusViews having run
        // before it, while bindButtons does not depend on either. Each purchase calls
        // refreshScreen after changing the level, so the tier rows and totals show the new state.
        bindButtons();
        bindStatusViews();
        updateStatusText();
    }

    /**
     * Left empty, so the system back key does nothing on this screen. The player leaves through
     * backButton, which saves first, or through addGoldButton.
     */
    @Override
    public void onBackPressed()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is requested before setContentView, so the window has no status bar when the
        // layout is first drawn.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stuff);

        // FLAG_KEEP_SCREEN_ON keeps the display from timing out while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // third-party library setup with the app key
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_API_KEY");

        // saveStage is set before the first draw. It reaches var297 only when saveGame runs, which
        // on this screen means after a purchase or through the back button.
        MainActivity.career.saveStage = 1;
        // refreshScreen must come before the setOnClickListener calls below. The button fields
        // stay null until bindButtons and bindStatusViews look them up, and attaching a listener
        // to null would throw NullPointerException.
        refreshScreen();

        // Opens BuyActivity and finishes this screen without calling saveGame, so values changed
        // here since the last save stay only in the static MainActivity objects.
        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
            startActivity(intent);
            finish();
            }
        });


        // All fifteen purchase handlers follow the same sequence: check the price, zero the change
        // fields, call tick(), raise the level, log a Flurry event, call refreshScreen and
        // saveGame, then hide lower rows. The physio handlers subtract popularity after tick(),
        // while the coach handlers put the negative price into moneyChange before it.
        physio1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The button can be clicked while red too, so this check is what refuses an
                    // unaffordable tier. At popularity 9 nothing runs: no tick, no save.
                    if (MainActivity.career.popularity >= 10) {
                        // The change fields are reset before tick(), so only this purchase's
                        // values are in them. A physio costs popularity, not money, so moneyChange
                        // is 0 and popularity is reduced directly below.
                        MainActivity.career.moneyChange = 0;
                        MainActivity.career.energyChange = 0;
                        MainActivity.career.accuracyChange = 0;
                        MainActivity.career.strengthChange = 0;
                        MainActivity.career.concentrationChange = 0;
                        MainActivity.career.focusChange = 0;
                        // tick() runs with all six change fields set for this purchase. Here they
                        // are all zero; in the coach handlers below, only moneyChange is non-zero,
                        // and it is negative.
                        MainActivity.scoreCalculator.tick();
                        // Subtracting only after the check keeps popularity at zero or above, so
                        // exactly 10 drops to 0. Level 2 is the value that tier 1's hired branch
                        // tests for.
                        MainActivity.career.popularity -= 10;
                        MainActivity.career.injuryResistanceLevel = 2;
                        FlurryAgent.logEvent("Physio lvl 1");
                        // refreshScreen comes after the new popularity and level are set, so the
                        // remaining tiers are coloured using the lower total. saveGame comes after
                        // that, so var328 and var287 receive the new values.
                        refreshScreen();
                        saveGame();
                    }
            }
        });

        // Tier 2 can be bought straight from level 1, because it is offered whenever the level is
        // below 3. Popularity 25 at level 1 becomes 5 at level 3, and level 2 is never set.
        physio2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.popularity >= 20) {
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.popularity -=20;
                    FlurryAgent.logEvent("Physio lvl 2");
                    MainActivity.career.injuryResistanceLevel = 3;
                    refreshScreen();
                    saveGame();
                    // bindButtons never hides a layout, and with injuryResistanceLevel 3 tier 1 matches no
                    // branch. It would stay visible with its old button unless hidden here.
                    physio1Layout.setVisibility(View.GONE);
                }
            }
        });

        physio3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs popularity 50. Example: 60 at level 2 leaves 10 at level 4. refreshScreen
                // then draws tier 3's image, and draws tier 4 red if worldRating is at or below
                // 400, since 10 is under 75.
                if (MainActivity.career.popularity >=50) {
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.popularity -=50;
                    FlurryAgent.logEvent("Physio lvl 3");
                    MainActivity.career.injuryResistanceLevel = 4;
                    refreshScreen();
                    saveGame();

                    // Tiers 1 and 2 are both hidden because tier 3 can be bought from level 1, 2
                    // or 3, and level 4 matches none of their branches.
                    physio1Layout.setVisibility(View.GONE); physio2Layout.setVisibility(View.GONE);
                }
            }
        });

        physio4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs popularity 75. Exactly 75 is enough and leaves 0.
                if (MainActivity.career.popularity >= 75) {
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.popularity -=75;
                    FlurryAgent.logEvent("Physio lvl 4");
                    MainActivity.career.injuryResistanceLevel = 5;
                    refreshScreen();
                    saveGame();
                    // Rows 1 to 3 are hidden because level 5 matches none of their branches. Tier
                    // 4's row keeps its image, and tier 5 is offered only at worldRating 250 or
                    // below.
                    physio1Layout.setVisibility(View.GONE);
                    physio2Layout.setVisibility(View.GONE); physio3Layout.setVisibility(View.GONE);
                }
            }
        });

        physio5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top physio tier costs popularity 100. After it the level is 6, which no
                // physio button raises any further.
                if (MainActivity.career.popularity >=100) {
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.popularity -=100;
                    FlurryAgent.logEvent("Physio lvl 5");
                    MainActivity.career.injuryResistanceLevel = 6;
                    refreshScreen();
                    saveGame();
                    // All four lower physio rows are hidden. At level 6 only tier 5's hired branch
                    // matches on later refreshes, so this instance does not show these rows again.
                    physio1Layout.setVisibility(View.GONE);
                    physio2Layout.setVisibility(View.GONE); physio3Layout.setVisibility(View.GONE); physio4Layout.setVisibility(View.GONE);
                }
            }
        });

        coach1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coach tiers compare against career.money. Money 999 fails here and nothing
                // changes, even though bindButtons drew the button red and left it clickable.
                if (MainActivity.career.money >= 1000)
                {
                    // Coaches are paid through moneyChange, not by reducing money here. The
                    // negative price is set before tick() runs.
                    MainActivity.career.moneyChange = -1 * 1000;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Skiing_coach lvl 1");
                    // The level rises only after tick() returns, so tick() still sees
                    // skiingCoachLevel as it was before this purchase.
                    MainActivity.career.skiingCoachLevel = 2;
                    refreshScreen();
                    saveGame();
                }
            }
        });

        coach2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 2500)
                {
                    // -1*(1000+1500) is -2500, equal to the 2500 tested above and to the tier 2
                    // money threshold in bindButtons; the three figures move together.
                    MainActivity.career.moneyChange = -1*(1000+1500);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Skiing_coach lvl 2");
                    MainActivity.career.skiingCoachLevel = 3;
                    refreshScreen();
                    saveGame();
                    // Level 3 matches none of tier 1's branches, which need level 1 or 2, so the
                    // tier 1 row is hidden here while the tier 2 row keeps its image.
                    coach1Layout.setVisibility(View.GONE);
                }
            }
        });

        coach3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 4500)
                {
                    // Price 4500. Tier 3 is offered at any level below 4, so money 5000 at level 1
                    // can buy it directly and jump to level 4, skipping levels 2 and 3.
                    MainActivity.career.moneyChange = -1*4500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Skiing_coach lvl 3");
                    MainActivity.career.skiingCoachLevel = 4;
                    refreshScreen();
                    saveGame();
                    // Rows 1 and 2 are hidden because level 4 matches none of their branches.
                    coach1Layout.setVisibility(View.GONE);
                    coach2Layout.setVisibility(View.GONE);
                }
            }
        });

        coach4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 7500)
                {
                    // Price 7500, matching the tier 4 threshold in bindButtons. Exactly 7500
                    // passes, since the test is >=.
                    MainActivity.career.moneyChange = -1*7500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Skiing_coach lvl 4");
                    MainActivity.career.skiingCoachLevel = 5;
                    refreshScreen();
                    saveGame();
                    // Rows 1 to 3 are hidden because level 5 leaves them no matching branch.
                    coach1Layout.setVisibility(View.GONE);
                    coach2Layout.setVisibility(View.GONE); coach3Layout.setVisibility(View.GONE);
                }
            }
        });

        coach5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 9500)
                {
                    // Price 9500 buys the top skiing tier, after which skiingCoachLevel is 6.
                    MainActivity.career.moneyChange = -1*9500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Skiing_coach lvl 5");
                    MainActivity.career.skiingCoachLevel = 6;
                    refreshScreen();
                    saveGame();
                    // All lower skiing rows are hidden. At level 6 only tier 5's hired branch can
                    // match on later refreshes.
                    coach1Layout.setVisibility(View.GONE);
                    coach2Layout.setVisibility(View.GONE); coach3Layout.setVisibility(View.GONE); coach4Layout.setVisibility(View.GONE);
                }
            }
        });

        // The shooting handlers repeat the skiing ones with the same prices, 1000, 2500, 4500,
        // 7500 and 9500. They set shootingCoachLevel, log Shooting_coach events and hide the Shoot
        // rows, and they never touch skiingCoachLevel, so the two ladders move independently.
        coach1ShootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 1000)
                {
                    MainActivity.career.moneyChange = -1*1000;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Shooting_coach lvl 1");
                    // Level 2 is what shooting tier 1's hired branch tests for, so the next
                    // refresh swaps its button for shootImage1.
                    MainActivity.career.shootingCoachLevel = 2;
                    refreshScreen();
                    saveGame();
                }
            }
        });

        coach2ShootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 2500)
                {
                    // Same -2500 price as skiing tier 2. The check above, this value and the
                    // bindButtons threshold have to agree.
                    MainActivity.career.moneyChange = -1*(1000+1500);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Shooting_coach lvl 2");
                    MainActivity.career.shootingCoachLevel = 3;
                    refreshScreen();
                    saveGame();
                    // Level 3 leaves shooting tier 1 without a matching branch, so its row is
                    // hidden here.
                    coach1ShootLayout.setVisibility(View.GONE);
                }
            }
        });

        coach3ShootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 4500)
                {
                    MainActivity.career.moneyChange = -1*4500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Shooting_coach lvl 3");
                    MainActivity.career.shootingCoachLevel = 4;
                    refreshScreen();
                    saveGame();
                    // Rows 1 and 2 are hidden, since shooting tier 3 can be bought from level 1, 2
                    // or 3 and level 4 matches neither row.
                    coach1ShootLayout.setVisibility(View.GONE);
                    coach2ShootLayout.setVisibility(View.GONE);
                }
            }
        });

        coach4ShootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 7500)
                {
                    MainActivity.career.moneyChange = -1*7500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Shooting_coach lvl 4");
                    MainActivity.career.shootingCoachLevel = 5;
                    refreshScreen();
                    saveGame();
                    // Rows 1 to 3 are hidden because level 5 leaves them no matching branch.
                    coach1ShootLayout.setVisibility(View.GONE);
                    coach2ShootLayout.setVisibility(View.GONE); coach3ShootLayout.setVisibility(View.GONE);
                }
            }
        });

        coach5ShootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.career.money >= 9500)
                {
                    MainActivity.career.moneyChange = -1*9500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    FlurryAgent.logEvent("Shooting_coach lvl 5");
                    MainActivity.career.shootingCoachLevel = 6;
                    refreshScreen();
                    saveGame();
                    // All four lower shooting rows are hidden. At level 6 only shooting tier 5's
                    // hired branch matches on later refreshes.
                    coach1ShootLayout.setVisibility(View.GONE);
                    coach2ShootLayout.setVisibility(View.GONE); coach3ShootLayout.setVisibility(View.GONE); coach4ShootLayout.setVisibility(View.GONE);
                }
            }
        });

        // The only exit in this file that saves before leaving. saveGame runs first, so saveStage
        // and anything changed since the last purchase reach SAVE_INFO before TrainingActivity
        // starts.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            saveGame();
            Intent intent = new Intent(getApplicationContext(),TrainingActivity.class);
            startActivity(intent);
            // finish removes this screen, so it is not left under TrainingActivity in the back
            // stack.
            finish();
            }
        });

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Finishing on every pause means anything that takes the foreground ends this screen. Nothing
     * is saved on this path, so changes not yet written by saveGame remain only in the static
     * MainActivity objects.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        finish();
    }

    /**
     * Because onPause finishes the activity, each instance reaches onResume at most once.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Opens the Flurry session for this screen. It is paired with onEndSession in onStop, and the
     * logEvent calls in the purchase handlers fall between the two.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    /**
     * Closes the Flurry session opened in onStart. Since onPause finishes the activity, onStop
     * follows soon after any pause.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
