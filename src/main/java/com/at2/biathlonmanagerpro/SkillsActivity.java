/*
 * Runs the skills screen: it lists up to fifteen skiing and fifteen shooting skills and lets the
 * player switch owned skills on and off within a limited number of active slots. It also sells
 * random skill upgrades for money or popularity, sells extra slots, and leads on to training once
 * at least three skills of each kind are active. All game data lives in static objects on
 * MainActivity (career, equipment, season, athlete, tournaments, sponsors), and every handler
 * follows the same path: change that shared state, call refreshAll to redraw rows and header, then
 * call saveGame to write the whole state to SharedPreferences. refreshAll binds the views, and
 * showSkiingSkills or showShootingSkills then decide which list and which button states appear,
 * keyed by equipment.skiingTabSelected. Purchases, the buy-gold button and Continue start another
 * activity and finish this one.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.MainActivity.career;
import static com.at2.biathlonmanagerpro.MainActivity.equipment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Covers the whole class, so deprecated platform calls used here, such as
 * Resources.getDrawable(int) in updateStatsText, compile without deprecation warnings; it has no
 * effect at run time.
 */
@SuppressWarnings("deprecation")
public class SkillsActivity extends Activity {

    /**
     * Reopens the intro dialog on each tap. bindViews assigns it on every refresh; the listener
     * set in onCreate stays attached because findViewById returns the same view object each time.
     */
    Button helpButton;
    /**
     * Opens BuyActivity and finishes this screen. Unlike the skill buttons, its handler writes
     * nothing to SharedPreferences itself.
     */
    Button addGoldButton;
    /**
     * Shows career.popularity after the popularity label. That is the balance the epic roll
     * spends, so after an epic purchase this text changes at the next updateStatsText.
     */
    TextView popularityText;
    /**
     * Shows career.money as "$:" followed by the number, for example "$:12500", at text size 17.
     */
    TextView moneyText;
    /**
     * Bound to R.id.mood_string but filled with the concentration label and current over maximum
     * concentration, such as 40/100.
     */
    TextView concentrationText;
    /**
     * Shows energy as current over maximum, for example 75/150, beside the energy progress bar
     * that updateStatsText also sets.
     */
    TextView energyText;
    /**
     * Names what the open tab is for: skills_10 on the skiing tab and skills_11 on the shooting
     * tab. onCreate, both tab handlers and Continue set it.
     */
    TextView hintText;

    /**
     * Set to VISIBLE or GONE only inside updateInfoIcons, which runs during every refreshAll and
     * after every tab switch.
     */
    ImageView skiingInfoIcon;
    ImageView shootingInfoIcon;

    /**
     * Common_Skill_Button and Rare_Skill_Button spend money at rollPrice tiers 1 and 2, and
     * epicSkillButton spends popularity at tier 3. increaseNumberSkillsButton buys one more active
     * slot for the open tab, and back checks the active counts before leading to training.
     */
    Button Common_Skill_Button,
            Rare_Skill_Button,
            epicSkillButton,
            increaseNumberSkillsButton,
            back;
    /**
     * Shows "  (+1)" beside the slot button. The show methods hide it together with that button
     * once the open tab's maximum is neither 3 nor 4.
     */
    TextView skills_info_string1;
    /**
     * Clickable rows for skiing skills 1 to 15; the number in the name is the skill number. A row
     * is GONE while that skill's level is 0, and a GONE view takes no clicks, so only skills with
     * a level can be toggled.
     */
    LinearLayout train_pos_1, train_pos_2, train_pos_3, train_pos_4, train_pos_5,
            train_pos_6, train_pos_7, train_pos_8, train_pos_9, train_pos_10, train_pos_11,
            train_pos_12, train_pos_13, train_pos_14, train_pos_15;
    /**
     * Clickable rows for shooting skills. The name is 20 plus the skill number, so train_pos_21 is
     * skill 1 and train_pos_35 is skill 15. All fifteen are GONE while the skiing tab is shown.
     */
    LinearLayout train_pos_21, train_pos_22, train_pos_23, train_pos_24, train_pos_25,
            train_pos_26, train_pos_27, train_pos_28, train_pos_29, train_pos_30, train_pos_31,
            train_pos_32, train_pos_33, train_pos_34, train_pos_35;

    /**
     * Status icons for skiing skills 1 to 15. initViews gives each the ok96 drawable when the
     * matching skiingSkillNActive flag is true and cancel_96 when it is false.
     */
    ImageView SkillImage1, SkillImage2, SkillImage3, SkillImage4, SkillImage5, SkillImage6,
            SkillImage7, SkillImage8, SkillImage9, SkillImage10, SkillImage11, SkillImage12,
            SkillImage13, SkillImage14, SkillImage15;
    /**
     * Status icons for shooting skills. These names put a 2 in front of the skill number, so skill
     * 10 is SkillImage210, while its row is train_pos_30.
     */
    ImageView SkillImage21, SkillImage22, SkillImage23, SkillImage24, SkillImage25, SkillImage26,
            SkillImage27, SkillImage28, SkillImage29, SkillImage210, SkillImage211, SkillImage212,
            SkillImage213, SkillImage214, SkillImage215;

    /**
     * Skiing row 1 calls its rating field baseRating1; rows 2 to 15 use SkillBonusN. Each row has
     * five texts: the gain, the name, the scaled value, the rating change and the level.
     */
    TextView IncreasedSpeed1, SkillName1, SkillValue1, baseRating1, SkillLevel1;
    TextView IncreasedSpeed2, SkillName2, SkillValue2, SkillBonus2, SkillLevel2;
    TextView IncreasedSpeed3, SkillName3, SkillValue3, SkillBonus3, SkillLevel3;
    TextView IncreasedSpeed4, SkillName4, SkillValue4, SkillBonus4, SkillLevel4;
    TextView IncreasedSpeed5, SkillName5, SkillValue5, SkillBonus5, SkillLevel5;
    TextView IncreasedSpeed6, SkillName6, SkillValue6, SkillBonus6, SkillLevel6;
    TextView IncreasedSpeed7, SkillName7, SkillValue7, SkillBonus7, SkillLevel7;
    TextView IncreasedSpeed8, SkillName8, SkillValue8, SkillBonus8, SkillLevel8;
    TextView IncreasedSpeed9, SkillName9, SkillValue9, SkillBonus9, SkillLevel9;
    TextView IncreasedSpeed10, SkillName10, SkillValue10, SkillBonus10, SkillLevel10;
    TextView IncreasedSpeed11, SkillName11, SkillValue11, SkillBonus11, SkillLevel11;
    TextView IncreasedSpeed12, SkillName12, SkillValue12, SkillBonus12, SkillLevel12;
    TextView IncreasedSpeed13, SkillName13, SkillValue13, SkillBonus13, SkillLevel13;
    TextView IncreasedSpeed14, SkillName14, SkillValue14, SkillBonus14, SkillLevel14;
    TextView IncreasedSpeed15, SkillName15, SkillValue15, SkillBonus15, SkillLevel15;

    /**
     * Shooting rows use the same five texts with the same 2-prefixed numbering as the icons, so
     * SkillBonus210 belongs to shooting skill 10 and SkillLevel215 to skill 15.
     */
    TextView IncreasedSpeed21, SkillName21, SkillValue21, SkillBonus21, SkillLevel21;
    TextView IncreasedSpeed22, SkillName22, SkillValue22, SkillBonus22, SkillLevel22;
    TextView IncreasedSpeed23, SkillName23, SkillValue23, SkillBonus23, SkillLevel23;
    TextView IncreasedSpeed24, SkillName24, SkillValue24, SkillBonus24, SkillLevel24;
    TextView IncreasedSpeed25, SkillName25, SkillValue25, SkillBonus25, SkillLevel25;
    TextView IncreasedSpeed26, SkillName26, SkillValue26, SkillBonus26, SkillLevel26;
    TextView IncreasedSpeed27, SkillName27, SkillValue27, SkillBonus27, SkillLevel27;
    TextView IncreasedSpeed28, SkillName28, SkillValue28, SkillBonus28, SkillLevel28;
    TextView IncreasedSpeed29, SkillName29, SkillValue29, SkillBonus29, SkillLevel29;
    TextView IncreasedSpeed210, SkillName210, SkillValue210, SkillBonus210, SkillLevel210;
    TextView IncreasedSpeed211, SkillName211, SkillValue211, SkillBonus211, SkillLevel211;
    TextView IncreasedSpeed212, SkillName212, SkillValue212, SkillBonus212, SkillLevel212;
    TextView IncreasedSpeed213, SkillName213, SkillValue213, SkillBonus213, SkillLevel213;
    TextView IncreasedSpeed214, SkillName214, SkillValue214, SkillBonus214, SkillLevel214;
    TextView IncreasedSpeed215, SkillName215, SkillValue215, SkillBonus215, SkillLevel215;

    /**
     * Scratch text for the two dialogs. Each dialog method overwrites both strings right before
     * building its dialog, so their values on entry never matter.
     */
    String dialogHeadline;
    String dialogDetail;

    /**
     * Bound in onCreate, not in initViews or bindViews, so it is found before the first show
     * method, which sets its color. It shows active over maximum slots for the open tab, for
     * example 2/3.
     */
    TextView infoAboutSkillsText;

    /**
     * Set in refreshAll from career.rifleLevel and career.skisLevel, and used by initViews to
     * scale each row's displayed value. Both are 0.0 until the first refreshAll.
     */
    double shootingMultiplier;
    double skiingMultiplier;

    /**
     * The open tab's button is disabled and gets the plate_for_gold background, while the other is
     * enabled with button1. onCreate, both tab handlers and Continue all keep this pairing.
     */
    Button skiingTabButton;
    Button shootingTabButton;

    /**
     * Writes the whole shared game state under fixed keys, not only what this screen changes. It
     * runs after every toggle, roll and slot purchase and before leaving for training. Every array
     * read below is indexed directly, so a null or too short array throws before apply() and
     * nothing from this call is stored.
     */
    private void saveGame() {
        // One private preferences file, SAVE_INFO, taken from the application context. Any screen
        // that opens the same name reads the same data, whichever activity wrote it.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // SharedPreferences applies clear() before every put in the same editor, whatever the call
        // order. After apply() the file holds exactly the keys written below, and a key stored by
        // other code and not repeated here is dropped on each save.
        editor.clear();

        // The first twenty keys hold career values in order, var1 for career.moneyChange up to
        // var20 for career.seasonStage. The key number alone decides where a loader finds each
        // value.
        editor.putInt("var1", MainActivity.career.moneyChange);
        editor.putInt("var2", MainActivity.career.strength);
        editor.putInt("var3", MainActivity.career.strengthChange);
        editor.putInt("var4", MainActivity.career.accuracy);
        editor.putInt("var5", MainActivity.career.accuracyChange);
        editor.putInt("var6", MainActivity.career.concentration);
        editor.putInt("var7", MainActivity.career.maxConcentration);
        editor.putInt("var8", MainActivity.career.concentrationChange);
        editor.putInt("var9", MainActivity.career.focus);
        editor.putInt("var10", MainActivity.career.confidence);
        editor.putInt("var11", MainActivity.career.focusChange);
        editor.putInt("var12", MainActivity.career.energy);
        editor.putInt("var13", MainActivity.career.maxEnergy);
        editor.putInt("var14", MainActivity.career.energyChange);
        editor.putInt("var15", MainActivity.career.tournamentRating);
        editor.putInt("var16", MainActivity.career.trainingLevel);
        editor.putInt("var17", MainActivity.career.happiness);
        editor.putInt("var18", MainActivity.career.supportLevel);
        editor.putInt("var19", MainActivity.career.currentRace);
        editor.putInt("var20", MainActivity.career.seasonStage);

        // Unlike the season and equipment arrays, career.raceResults is zero-based: index 0 is var21 and
        // index 5 is var26.
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);
        // var27 holds career.skillPoints, written right after the six race results at var21 to
        // var26.
        editor.putInt("var27", MainActivity.career.skillPoints);

        // athlete.stageRaceDistances, athlete.stageRaceShootings and athlete.stageRaceShotTargets are each written for indices 0 to 5 only, so each array
        // needs at least six elements. Any element past index 5 is not saved.
        editor.putInt("var28", MainActivity.athlete.stageRaceDistances[0]);
        editor.putInt("var29", MainActivity.athlete.stageRaceDistances[1]);
        editor.putInt("var30", MainActivity.athlete.stageRaceDistances[2]);
        editor.putInt("var31", MainActivity.athlete.stageRaceDistances[3]);
        editor.putInt("var32", MainActivity.athlete.stageRaceDistances[4]);
        editor.putInt("var33", MainActivity.athlete.stageRaceDistances[5]);
        editor.putInt("var34", MainActivity.athlete.stageRaceShootings[0]);
        editor.putInt("var35", MainActivity.athlete.stageRaceShootings[1]);
        editor.putInt("var36", MainActivity.athlete.stageRaceShootings[2]);
        editor.putInt("var37", MainActivity.athlete.stageRaceShootings[3]);
        editor.putInt("var38", MainActivity.athlete.stageRaceShootings[4]);
        editor.putInt("var39", MainActivity.athlete.stageRaceShootings[5]);
        // career.money is var40, placed between the shooting array and the target array rather
        // than beside var1; a loader must use this exact key.
        editor.putInt("var40", MainActivity.career.money);
        editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        // var47 and var48 are single athlete values that follow the three six-element arrays with
        // no gap in the numbering.
        editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor.putInt("var48", MainActivity.athlete.raceShootingCount);

        // A null athlete.difficultyLevel leaves var49 absent, as described for the season.legendNames strings. The same holds
        // for var51, var89, var327, var770 and var771.
        editor.putString("var49", MainActivity.athlete.difficultyLevel);
        // From var50 to var84 the keys hold athlete ints in one unbroken run, except var51, which
        // is a string and is absent when null.
        editor.putInt("var50", MainActivity.athlete.weatherLevel);
        editor.putString("var51", MainActivity.athlete.separator);
        editor.putInt("var52", MainActivity.athlete.lapIndex);
        editor.putInt("var53", MainActivity.athlete.maxStamina);
        editor.putInt("var54", MainActivity.athlete.speedLevel);
        editor.putInt("var55", MainActivity.athlete.maxEnergy);
        editor.putInt("var56", MainActivity.athlete.rhythmLevel);
        editor.putInt("var57", MainActivity.athlete.maxBreath);
        editor.putInt("var58", MainActivity.athlete.skillLevel);
        editor.putInt("var59", MainActivity.athlete.maxFocus);
        editor.putInt("var60", MainActivity.athlete.targetIndex);
        editor.putInt("var61", MainActivity.athlete.fieldSize);
        editor.putInt("var62", MainActivity.athlete.hitCount);
        editor.putInt("var63", MainActivity.athlete.missCount);
        editor.putInt("var64", MainActivity.athlete.reloadCount);
        editor.putInt("var65", MainActivity.athlete.penaltyCount);
        editor.putInt("var66", MainActivity.athlete.sprintCount);
        editor.putInt("var67", MainActivity.athlete.skiDistance);
        editor.putInt("var68", MainActivity.athlete.restCount);
        editor.putInt("var69", MainActivity.athlete.fatigueLevel);
        editor.putInt("var70", MainActivity.athlete.crowdMood);
        editor.putInt("var71", MainActivity.athlete.gustStrength);
        editor.putInt("var72", MainActivity.athlete.shotsFired);
        editor.putInt("var73", MainActivity.athlete.startPosition);
        editor.putInt("var74", MainActivity.athlete.finishPosition);
        editor.putInt("var75", MainActivity.athlete.rankLeader);
        editor.putInt("var76", MainActivity.athlete.rankCurrent);
        editor.putInt("var77", MainActivity.athlete.gapTime);
        editor.putInt("var78", MainActivity.athlete.roundNumber);
        editor.putInt("var79", MainActivity.athlete.roundLimit);
        editor.putInt("var80", MainActivity.athlete.bonusTime);
        editor.putInt("var81", MainActivity.athlete.shootingTime);
        editor.putInt("var82", MainActivity.athlete.courseVariant);
        editor.putInt("var83", MainActivity.athlete.courseOffset);
        editor.putInt("var84", MainActivity.athlete.sideWindIndex);

        // athlete.startTime to athlete.resultTimestamp are stored with putLong, so a reader has to use getLong for them. The
        // same applies to var232 to var240 and var407.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        // var89 is a string. Keys var90 to var100 are never written, and since clear() ran, they
        // are absent after every save.
        editor.putString("var89", MainActivity.athlete.roundTitle);
        // athlete.stageShotCounts is zero-based with five entries used: index 0 goes to var101 and
        // index 4 to var105, so the array needs at least five elements.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);

        // Stored in hundredths and truncated toward zero by the cast: spreadFactor 1.237 gives
        // 123.7, saved as 123, and -0.019 is saved as -1. A reader divides by 100.0 to get 1.23
        // back. A product beyond the int range saturates at Integer.MAX_VALUE or MIN_VALUE instead
        // of wrapping.
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
        editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
        // var108 and var109 are plain ints with no scaling, unlike the two hundredths keys just
        // above.
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);

        // season.achievementFlags is written starting at index 1, so index 0 is never saved. Indices 1 to 18 map
        // to var110 to var127, indices 19 to 21 to var301 to var303, and indices 30 to 40 to
        // var749 to var759. The array needs at least 41 elements, or this method throws before
        // apply().
        editor.putInt("var110", MainActivity.season.achievementFlags[1]);
        editor.putInt("var111", MainActivity.season.achievementFlags[2]);
        editor.putInt("var112", MainActivity.season.achievementFlags[3]);
        editor.putInt("var113", MainActivity.season.achievementFlags[4]);
        editor.putInt("var114", MainActivity.season.achievementFlags[5]);
        editor.putInt("var115", MainActivity.season.achievementFlags[6]);
        editor.putInt("var116", MainActivity.season.achievementFlags[7]);
        editor.putInt("var117", MainActivity.season.achievementFlags[8]);
        editor.putInt("var118", MainActivity.season.achievementFlags[9]);
        editor.putInt("var119", MainActivity.season.achievementFlags[10]);
        editor.putInt("var120", MainActivity.season.achievementFlags[11]);
        editor.putInt("var121", MainActivity.season.achievementFlags[12]);
        editor.putInt("var122", MainActivity.season.achievementFlags[13]);
        editor.putInt("var123", MainActivity.season.achievementFlags[14]);
        editor.putInt("var124", MainActivity.season.achievementFlags[15]);
        editor.putInt("var125", MainActivity.season.achievementFlags[16]);
        editor.putInt("var126", MainActivity.season.achievementFlags[17]);
        editor.putInt("var127", MainActivity.season.achievementFlags[18]);

        // equipment.skiingSkillLevels is one-based here. Indices 1 to 15 go to var176 to var190, so the key is 175
        // plus the index and index 0 is not written. The array must hold at least 16 elements.
        editor.putInt("var176", MainActivity.equipment.skiingSkillLevels[1]);
        editor.putInt("var177", MainActivity.equipment.skiingSkillLevels[2]);
        editor.putInt("var178", MainActivity.equipment.skiingSkillLevels[3]);
        editor.putInt("var179", MainActivity.equipment.skiingSkillLevels[4]);
        editor.putInt("var180", MainActivity.equipment.skiingSkillLevels[5]);
        editor.putInt("var181", MainActivity.equipment.skiingSkillLevels[6]);
        editor.putInt("var182", MainActivity.equipment.skiingSkillLevels[7]);
        editor.putInt("var183", MainActivity.equipment.skiingSkillLevels[8]);
        editor.putInt("var184", MainActivity.equipment.skiingSkillLevels[9]);
        editor.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        editor.putInt("var186", MainActivity.equipment.skiingSkillLevels[11]);
        editor.putInt("var187", MainActivity.equipment.skiingSkillLevels[12]);
        editor.putInt("var188", MainActivity.equipment.skiingSkillLevels[13]);
        editor.putInt("var189", MainActivity.equipment.skiingSkillLevels[14]);
        editor.putInt("var190", MainActivity.equipment.skiingSkillLevels[15]);

        // equipment.shootingSkillLevels follows the same one-based pattern. Indices 1 to 15 go to var191 to var205, and
        // the key is 190 plus the index.
        editor.putInt("var191", MainActivity.equipment.shootingSkillLevels[1]);
        editor.putInt("var192", MainActivity.equipment.shootingSkillLevels[2]);
        editor.putInt("var193", MainActivity.equipment.shootingSkillLevels[3]);
        editor.putInt("var194", MainActivity.equipment.shootingSkillLevels[4]);
        editor.putInt("var195", MainActivity.equipment.shootingSkillLevels[5]);
        editor.putInt("var196", MainActivity.equipment.shootingSkillLevels[6]);
        editor.putInt("var197", MainActivity.equipment.shootingSkillLevels[7]);
        editor.putInt("var198", MainActivity.equipment.shootingSkillLevels[8]);
        editor.putInt("var199", MainActivity.equipment.shootingSkillLevels[9]);
        editor.putInt("var200", MainActivity.equipment.shootingSkillLevels[10]);
        editor.putInt("var201", MainActivity.equipment.shootingSkillLevels[11]);
        editor.putInt("var202", MainActivity.equipment.shootingSkillLevels[12]);
        editor.putInt("var203", MainActivity.equipment.shootingSkillLevels[13]);
        editor.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        editor.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);
        // var206 to var231 hold season counters. streakB comes last at var231 although the letters
        // run A, C, D and on, so the key number, not the letter, fixes each slot.
        editor.putInt("var206", MainActivity.season.raceCount);
        editor.putInt("var207", MainActivity.season.scoreA2);
        editor.putInt("var208", MainActivity.season.targetsHit);
        editor.putInt("var209", MainActivity.season.kmSkied);
        editor.putInt("var210", MainActivity.season.scoreD);
        editor.putInt("var211", MainActivity.season.pointsScored);
        editor.putInt("var212", MainActivity.season.restSpending);
        editor.putInt("var213", MainActivity.season.scoreG);
        editor.putInt("var214", MainActivity.season.countE);
        editor.putInt("var215", MainActivity.season.countF);
        editor.putInt("var216", MainActivity.season.trainingStarted);
        editor.putInt("var217", MainActivity.season.countB);
        editor.putInt("var218", MainActivity.season.countC);
        editor.putInt("var219", MainActivity.season.countD);
        editor.putInt("var220", MainActivity.season.streakA);
        editor.putInt("var221", MainActivity.season.streakC);
        editor.putInt("var222", MainActivity.season.streakD);
        editor.putInt("var223", MainActivity.season.streakE);
        editor.putInt("var224", MainActivity.season.streakF);
        editor.putInt("var225", MainActivity.season.streakG);
        editor.putInt("var226", MainActivity.season.streakH);
        editor.putInt("var227", MainActivity.season.streakI);
        editor.putInt("var228", MainActivity.season.streakJ);
        editor.putInt("var229", MainActivity.season.streakK);
        editor.putInt("var230", MainActivity.season.streakL);
        editor.putInt("var231", MainActivity.season.streakB);
        editor.putLong("var232", MainActivity.season.timeA);
        editor.putLong("var233", MainActivity.season.timeB);
        editor.putLong("var234", MainActivity.season.timeC);
        editor.putLong("var235", MainActivity.season.timeD);
        editor.putLong("var236", MainActivity.season.averageRaceTime);
        editor.putLong("var237", MainActivity.season.bestLapTime);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.avgLapTime);
        editor.putLong("var240", MainActivity.season.lapTimeCount);
        // var241 to var250 hold ten placing values, stored as plain ints.
        editor.putInt("var241", MainActivity.season.bestSprintPlace);
        editor.putInt("var242", MainActivity.season.bestPursuitPlace);
        editor.putInt("var243", MainActivity.season.bestMassStartPlace);
        editor.putInt("var244", MainActivity.season.bestIndividualPlace);
        editor.putInt("var245", MainActivity.season.averagePlace);
        editor.putInt("var246", MainActivity.season.bestWorldCupPlace);
        editor.putInt("var247", MainActivity.season.bestOlympicPlace);
        editor.putInt("var248", MainActivity.season.bestChampionshipPlace);
        editor.putInt("var249", MainActivity.season.bestSeasonPlace);
        editor.putInt("var250", MainActivity.season.bestPlace);
        editor.putInt("var251", MainActivity.season.comboAverage);
        editor.putInt("var252", MainActivity.season.avgRank);
        editor.putInt("var253", MainActivity.season.comboSum);
        editor.putInt("var254", MainActivity.season.bronzeMedals);
        editor.putInt("var255", MainActivity.season.questDone1);
        editor.putInt("var256", MainActivity.season.questDone2);
        editor.putInt("var257", MainActivity.season.questDone3);
        editor.putInt("var258", MainActivity.season.questDone4);
        editor.putInt("var259", MainActivity.season.questDone5);
        editor.putInt("var260", MainActivity.season.questDone6);
        editor.putInt("var261", MainActivity.season.questDone7);
        editor.putInt("var262", MainActivity.season.questDone8);
        editor.putInt("var263", MainActivity.season.questDone9);
        editor.putInt("var264", MainActivity.season.roundsWon);

        // season.legendNames is read from index 1 to 10 into var265 to var274. On Android, putString with a
        // null value acts like remove(), and since the file was just cleared, a null entry leaves
        // no key at all. A later getString then returns its default value.
        editor.putString("var265", MainActivity.season.legendNames[1]);
        editor.putString("var266", MainActivity.season.legendNames[2]);
        editor.putString("var267", MainActivity.season.legendNames[3]);
        editor.putString("var268", MainActivity.season.legendNames[4]);
        editor.putString("var269", MainActivity.season.legendNames[5]);
        editor.putString("var270", MainActivity.season.legendNames[6]);
        editor.putString("var271", MainActivity.season.legendNames[7]);
        editor.putString("var272", MainActivity.season.legendNames[8]);
        editor.putString("var273", MainActivity.season.legendNames[9]);
        editor.putString("var274", MainActivity.season.legendNames[10]);
        // season.achievementPoints is one-based like legendNames: indices 1 to 10 go to var275 to
        // var284, so the key is 274 plus the index, the array needs 11 elements and index 0 is not
        // saved.
        editor.putInt("var275", MainActivity.season.achievementPoints[1]);
        editor.putInt("var276", MainActivity.season.achievementPoints[2]);
        editor.putInt("var277", MainActivity.season.achievementPoints[3]);
        editor.putInt("var278", MainActivity.season.achievementPoints[4]);
        editor.putInt("var279", MainActivity.season.achievementPoints[5]);
        editor.putInt("var280", MainActivity.season.achievementPoints[6]);
        editor.putInt("var281", MainActivity.season.achievementPoints[7]);
        editor.putInt("var282", MainActivity.season.achievementPoints[8]);
        editor.putInt("var283", MainActivity.season.achievementPoints[9]);
        editor.putInt("var284", MainActivity.season.achievementPoints[10]);
        // var285 and var286 close the season block; career values follow from var287 to var299.
        editor.putInt("var285", MainActivity.season.hallOfFameOpened);
        editor.putInt("var286", MainActivity.season.bonusI);
        editor.putInt("var287", MainActivity.career.injuryResistanceLevel);
        editor.putInt("var288", MainActivity.career.skiingCoachLevel);
        editor.putInt("var289", MainActivity.career.shootingCoachLevel);
        editor.putInt("var290", MainActivity.career.injuryPending);
        editor.putInt("var291", MainActivity.career.bonusTraining);

        // The same hundredths encoding as var106 and var107: career.injuryRoll to career.recoverFactor lose everything
        // past two decimals, for example 0.057 becomes 5.
        editor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
        editor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
        editor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        editor.putInt("var297", MainActivity.career.saveStage);
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);
        editor.putInt("var300", MainActivity.season.bonusJ);

        // These continue season.achievementFlags under unrelated key numbers: index 19 goes to var301, 20 to
        // var302 and 21 to var303.
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);
        // Keys var304 to var306 are not written, so the season.injuryCount key var307 follows
        // var303 with a gap.
        editor.putInt("var307", MainActivity.season.injuryCount);
        // var308 and var309 continue with career ints; var310 to var319 are never written.
        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);

        editor.putString("which_activity", "ImproveParametersActivity");
        // var320 to var328 mix career and athlete values. var327 is a string and may be absent, as
        // noted for null strings.
        editor.putInt("var320", MainActivity.career.lastTournament);
        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        editor.putInt("var323", MainActivity.career.day);
        editor.putInt("var324", MainActivity.career.fanMood);
        editor.putInt("var325", MainActivity.career.sponsorBonus);
        editor.putInt("var326", MainActivity.career.pressLevel);
        editor.putString("var327", MainActivity.career.injuryText);
        editor.putInt("var328", MainActivity.career.popularity);
        // var370 and var371 are the last ints before a run of booleans that starts at var372.
        editor.putInt("var370", MainActivity.career.ratingPromptState);
        editor.putInt("var371", MainActivity.career.careerCount);

        // These are stored with putBoolean, so a reader must use getBoolean. SharedPreferences
        // throws ClassCastException when a boolean key such as var372 is read with getInt.
        editor.putBoolean("var372", MainActivity.career.purchased);
        editor.putBoolean("var373", MainActivity.career.premium);
        editor.putBoolean("var375", MainActivity.athlete.isPaused);
        editor.putBoolean("var380", MainActivity.career.hasSkiBoots);
        editor.putBoolean("var381", MainActivity.career.hasRifle);
        editor.putBoolean("var382", MainActivity.career.hasHelmet);
        editor.putBoolean("var383", MainActivity.career.hasSuit);
        editor.putBoolean("var384", MainActivity.career.hasGloves);
        editor.putBoolean("var385", MainActivity.career.hasCoach);
        editor.putBoolean("var386", MainActivity.career.hasMassage);
        // athlete.stageRaceStartFormats is zero-based: index 0 to var400 through index 5 to
        // var405, so it needs at least six elements.
        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", MainActivity.athlete.raceStartFormat);
        // var406 is an int and var407 a long, next to each other; each needs the matching getter.
        editor.putLong("var407", MainActivity.athlete.elapsedTicks);

        // The _1 suffix makes var252_1 to var254_1 separate keys from var252 to var254 above, so
        // both sets are stored side by side.
        editor.putInt("var252_1", MainActivity.season.elapsedSum);
        editor.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor.putInt("var254_1", MainActivity.season.firstRunLimit);
        // var420 and var421 are booleans, var422 and var423 ints, and var424 is not written.
        editor.putBoolean("var420", MainActivity.career.isPremium);
        editor.putBoolean("var421", MainActivity.career.isPremiumPlus);
        editor.putInt("var422", MainActivity.season.winsA);
        editor.putInt("var423", MainActivity.season.winsB);
        editor.putBoolean("var425", MainActivity.career.premiumPack2);
        // var426 to var431 and var435 to var437 hold career counters; var432 to var434 are not
        // written.
        editor.putInt("var426", MainActivity.career.moneySpent);
        editor.putInt("var427", MainActivity.career.adsWatched);
        editor.putInt("var428", MainActivity.career.adWatchCount);
        editor.putInt("var429", MainActivity.career.popularitySpent);
        editor.putInt("var430", MainActivity.career.trainingSessions);
        editor.putInt("var431", MainActivity.career.campSessions);
        editor.putInt("var435", MainActivity.career.gymSessions);
        editor.putInt("var436", MainActivity.career.clinicSessions);
        editor.putInt("var437", MainActivity.career.poolSessions);
        editor.putInt("var450", MainActivity.career.happinessBonus);

        // career.ownedItems is one-based. Indices 1 to 5 go to var451 to var455, and indices 6 to 8 are
        // stored later as var800 to var802, so the array needs at least 9 elements.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);

        // career.ownedVehicles uses indices 1 to 7 (var461 to var467), so it needs at least 8 elements. Index
        // 0 is not saved.
        editor.putInt("var461", MainActivity.career.ownedVehicles[1]);
        editor.putInt("var462", MainActivity.career.ownedVehicles[2]);
        editor.putInt("var463", MainActivity.career.ownedVehicles[3]);
        editor.putInt("var464", MainActivity.career.ownedVehicles[4]);
        editor.putInt("var465", MainActivity.career.ownedVehicles[5]);
        editor.putInt("var466", MainActivity.career.ownedVehicles[6]);
        editor.putInt("var467", MainActivity.career.ownedVehicles[7]);

        // career.ownedProperties uses indices 1 to 5 (var471 to var475), so it needs at least 6 elements.
        editor.putInt("var471", MainActivity.career.ownedProperties[1]);
        editor.putInt("var472", MainActivity.career.ownedProperties[2]);
        editor.putInt("var473", MainActivity.career.ownedProperties[3]);
        editor.putInt("var474", MainActivity.career.ownedProperties[4]);
        editor.putInt("var475", MainActivity.career.ownedProperties[5]);
        // var480 to var483 hold four athlete ints.
        editor.putInt("var480", MainActivity.athlete.timeScale);
        editor.putInt("var481", MainActivity.athlete.speedScale);
        editor.putInt("var482", MainActivity.athlete.rangeOffset);
        editor.putInt("var483", MainActivity.athlete.targetPhase);
        // var490 and var491 are season booleans; var492 and var493 that follow are career ints.
        editor.putBoolean("var490", MainActivity.season.rewardClaimed);
        editor.putBoolean("var491", MainActivity.season.rewardClaimed2);
        editor.putInt("var492", MainActivity.career.bonusStreak);
        editor.putInt("var493", MainActivity.career.bestStreak);
        // var500 to var503 are four career purchase flags. The athlete purchase counts that follow
        // at var504 and var505 are ints.
        editor.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor.putBoolean("var503", MainActivity.career.specialDrinkBought);
        editor.putInt("var504", MainActivity.athlete.waxPurchases);
        editor.putInt("var505", MainActivity.athlete.drinkPurchases);
        // var600 to var608 hold career levels. The rival copies at var710 to var716 cover seven of
        // them, every one except career.heartRateLevel.
        editor.putInt("var600", MainActivity.career.speed0To7KmLevel);
        editor.putInt("var601", MainActivity.career.speed7To15KmLevel);
        editor.putInt("var602", MainActivity.career.speed15To36KmLevel);
        editor.putInt("var603", MainActivity.career.heartRateLevel);
        editor.putInt("var604", MainActivity.career.accuracyProneLevel);
        editor.putInt("var605", MainActivity.career.accuracyStandLevel);
        editor.putInt("var606", MainActivity.career.fireRateProneLevel);
        editor.putInt("var607", MainActivity.career.fireRateStandLevel);
        editor.putInt("var608", MainActivity.career.fitnessLimit);
        // var609 is a boolean in the middle of int keys, so it needs getBoolean.
        editor.putBoolean("var609", MainActivity.athlete.relaxationUsed);
        // These four counts pair with the toggle handlers: var610 is the active skiing count,
        // var611 its maximum, var612 the active shooting count and var613 its maximum.
        editor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        editor.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor.putInt("var612", MainActivity.career.activeShootingSkillCount);
        editor.putInt("var613", MainActivity.career.maxShootingSkills);
        // Skiing active flags: skill n is stored as var(619 + n), so skill 1 is var620 and skill 7
        // is var626.
        editor.putBoolean("var620", MainActivity.career.skiingSkill1Active);
        editor.putBoolean("var621", MainActivity.career.skiingSkill2Active);
        editor.putBoolean("var622", MainActivity.career.skiingSkill3Active);
        editor.putBoolean("var623", MainActivity.career.skiingSkill4Active);
        editor.putBoolean("var624", MainActivity.career.skiingSkill5Active);
        editor.putBoolean("var625", MainActivity.career.skiingSkill6Active);
        editor.putBoolean("var626", MainActivity.career.skiingSkill7Active);
        editor.putBoolean("var627", MainActivity.career.skiingSkill8Active);
        editor.putBoolean("var628", MainActivity.career.skiingSkill9Active);
        editor.putBoolean("var629", MainActivity.career.skiingSkill10Active);
        editor.putBoolean("var630", MainActivity.career.skiingSkill11Active);
        editor.putBoolean("var631", MainActivity.career.skiingSkill12Active);
        editor.putBoolean("var632", MainActivity.career.skiingSkill13Active);
        editor.putBoolean("var633", MainActivity.career.skiingSkill14Active);
        editor.putBoolean("var634", MainActivity.career.skiingSkill15Active);
        // Shooting active flags: skill n is stored as var(649 + n), so skill 1 is var650 and skill
        // 10 is var659.
        editor.putBoolean("var650", MainActivity.career.shootingSkill1Active);
        editor.putBoolean("var651", MainActivity.career.shootingSkill2Active);
        editor.putBoolean("var652", MainActivity.career.shootingSkill3Active);
        editor.putBoolean("var653", MainActivity.career.shootingSkill4Active);
        editor.putBoolean("var654", MainActivity.career.shootingSkill5Active);
        editor.putBoolean("var655", MainActivity.career.shootingSkill6Active);
        editor.putBoolean("var656", MainActivity.career.shootingSkill7Active);
        editor.putBoolean("var657", MainActivity.career.shootingSkill8Active);
        editor.putBoolean("var658", MainActivity.career.shootingSkill9Active);
        editor.putBoolean("var659", MainActivity.career.shootingSkill10Active);
        editor.putBoolean("var660", MainActivity.career.shootingSkill11Active);
        editor.putBoolean("var661", MainActivity.career.shootingSkill12Active);
        editor.putBoolean("var662", MainActivity.career.shootingSkill13Active);
        editor.putBoolean("var663", MainActivity.career.shootingSkill14Active);
        editor.putBoolean("var664", MainActivity.career.shootingSkill15Active);
        // var700 to var705 hold career and athlete tournament values.
        editor.putInt("var700", MainActivity.career.worldRating);
        editor.putInt("var701", MainActivity.career.season);
        editor.putInt("var702", MainActivity.career.tournamentIndex);
        editor.putInt("var703", MainActivity.career.stage);
        editor.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        editor.putInt("var705", MainActivity.athlete.tournamentHits);
        // Seven rival levels from MainActivity.tournaments, in the same order as the matching
        // career levels at var600 to var607.
        editor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
        // var717 keeps career.previousWorldRating beside the rival block.
        editor.putInt("var717", MainActivity.career.previousWorldRating);
        // var720 to var723 hold four values from MainActivity.sponsors.
        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);
        // var730 to var734 are career booleans. var732 and var733 are the flags the three roll
        // handlers set true after a purchase.
        editor.putBoolean("var730", MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);
        // var740 to var748 hold nine medal counts, bronze, silver and gold for each of three event
        // groups.
        editor.putInt("var740", MainActivity.season.europeanBronze);
        editor.putInt("var741", MainActivity.season.europeanSilver);
        editor.putInt("var742", MainActivity.season.europeanGold);
        editor.putInt("var743", MainActivity.season.worldBronze);
        editor.putInt("var744", MainActivity.season.worldSilver);
        editor.putInt("var745", MainActivity.season.worldGold);
        editor.putInt("var746", MainActivity.season.olympicBronze);
        editor.putInt("var747", MainActivity.season.olympicSilver);
        editor.putInt("var748", MainActivity.season.olympicGold);

        // The third run of season.achievementFlags: index 30 is stored as var749 and so on up to index 40 as
        // var759, one key per index with no gaps.
        editor.putInt("var749", MainActivity.season.achievementFlags[30]);
        editor.putInt("var750", MainActivity.season.achievementFlags[31]);
        editor.putInt("var751", MainActivity.season.achievementFlags[32]);
        editor.putInt("var752", MainActivity.season.achievementFlags[33]);
        editor.putInt("var753", MainActivity.season.achievementFlags[34]);
        editor.putInt("var754", MainActivity.season.achievementFlags[35]);
        editor.putInt("var755", MainActivity.season.achievementFlags[36]);
        editor.putInt("var756", MainActivity.season.achievementFlags[37]);
        editor.putInt("var757", MainActivity.season.achievementFlags[38]);
        editor.putInt("var758", MainActivity.season.achievementFlags[39]);
        editor.putInt("var759", MainActivity.season.achievementFlags[40]);
        // var760 to var765 mix sponsor, tournament, season and career values; var763 and var764
        // are booleans.
        editor.putInt("var760", MainActivity.sponsors.signedSponsor);
        editor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
        editor.putInt("var762", MainActivity.season.questsDoneSeen);
        editor.putBoolean("var763", MainActivity.season.questsSeen);
        editor.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        editor.putInt("var765", MainActivity.career.talentChoice);
        // var770 and var771 are strings and are absent after a save while null.
        editor.putString("var770", MainActivity.career.playerName);
        editor.putString("var771", MainActivity.career.countryName);
        editor.putInt("var772", MainActivity.career.maxTournamentIndex);
        // var775 to var780 hold six sponsor offer factors.
        editor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        editor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        editor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        editor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        editor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);

        // These continue career.ownedItems from index 6. Key 800 plus index minus 6 gives var800 for index
        // 6 and var802 for index 8.
        editor.putInt("var800", MainActivity.career.ownedItems[6]);
        editor.putInt("var801", MainActivity.career.ownedItems[7]);
        editor.putInt("var802", MainActivity.career.ownedItems[8]);
        // season.questDone10 is var810, far from questDone1 to questDone9 at var255 to var263.
        editor.putInt("var810", MainActivity.season.questDone10);

        // apply() puts the values into the in-memory preferences at once and writes the file in
        // the background. It reports no failure, so a disk error is not seen here.
        editor.apply();
    }

    // The skiing icon belongs to the skiing tab, the shooting icon to the shooting tab;
    // each shows only while something new is available there.
    private void updateInfoIcons() {
        // && binds tighter than ||, so this reads as (no skiing extra info AND career.activeSkiingSkillCount >= career.maxSkiingSkills)
        // OR skiing tab open OR career.currentRace != 1. The icon shows only when career.currentRace is 1, the shooting tab
        // is open, and either extra info exists or career.activeSkiingSkillCount < career.maxSkiingSkills. For example, career.activeSkiingSkillCount =
        // 3 and career.maxSkiingSkills = 5 makes it visible even without extra info.
        if (!MainActivity.scoreCalculator.hasReachedBonusGoal(MainActivity.career.money) && MainActivity.career.activeSkiingSkillCount >= MainActivity.career.maxSkiingSkills || MainActivity.equipment.skiingTabSelected || MainActivity.career.currentRace != 1) {
            // GONE rather than INVISIBLE, so the hidden icon also gives up its space in the
            // layout.
            skiingInfoIcon.setVisibility(View.GONE);
        } else {
            skiingInfoIcon.setVisibility(View.VISIBLE);
        }

        // This mirrors the skiing test with career.activeShootingSkillCount and career.maxShootingSkills and the opposite equipment.skiingTabSelected
        // check. Because equipment.skiingTabSelected hides one icon exactly when it allows the other, at most
        // one of the two icons is ever visible. With career.currentRace != 1, both are hidden.
        if (!MainActivity.scoreCalculator.hasReachedStandardGoal(MainActivity.career.money) && MainActivity.career.activeShootingSkillCount >= MainActivity.career.maxShootingSkills || !MainActivity.equipment.skiingTabSelected || MainActivity.career.currentRace != 1) {
            shootingInfoIcon.setVisibility(View.GONE);
        } else {
            shootingInfoIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the header views that initViews does not touch. refreshAll calls it after initViews on
     * every refresh. findViewById returns the same view objects each time, so the listeners
     * onCreate attaches to addGoldButton and helpButton stay in place.
     */
    private void bindViews() {
        moneyText = findViewById(R.id.money_value);
        // popularityText is bound to R.id.popularity. Likewise concentrationText is bound to
        // mood_string and hintText to unlock_skill, so a layout change has to keep these ids.
        popularityText = findViewById(R.id.popularity);
        concentrationText = findViewById(R.id.mood_string);
        // energyText is shown as energy over maximum by updateStatsText.
        energyText = findViewById(R.id.energy_string);
        addGoldButton = findViewById(R.id.add_gold);
        hintText = findViewById(R.id.unlock_skill);
        // Both info icons are bound here before updateInfoIcons, which refreshAll calls right
        // after bindViews.
        skiingInfoIcon = findViewById(R.id.extra_info_skiing);
        shootingInfoIcon = findViewById(R.id.extra_info_shooting);
        helpButton = findViewById(R.id.skills_help);
    }

    // Looks up the buttons, training slots and skill rows, and fills every skiing and shooting
    // skill row with its level, status icon, value, rating bonus and gain.
    private void initViews() {
        // These lookups run on every refreshAll. The layout is set once, so the same button
        // objects come back each time and the listeners attached in onCreate survive every
        // refresh.
        Common_Skill_Button = (Button) findViewById(R.id.common_skill);
        Rare_Skill_Button = (Button) findViewById(R.id.rare_skill);
        epicSkillButton = (Button) findViewById(R.id.epic_skill);
        increaseNumberSkillsButton = (Button) findViewById(R.id.increase_number_skills);

        // The "(+1)" label shown next to the slot button.
        skills_info_string1 = (TextView) findViewById(R.id.info_about_skills_string1);

        // Skiing rows bound here. The show methods and the toggle listeners in onCreate use these
        // fields, so initViews must run first, which refreshAll in onCreate arranges.
        train_pos_1 = (LinearLayout) findViewById(R.id.training_1);
        train_pos_2 = (LinearLayout) findViewById(R.id.training_2);
        train_pos_3 = (LinearLayout) findViewById(R.id.training_3);
        train_pos_4 = (LinearLayout) findViewById(R.id.training_4);
        train_pos_5 = (LinearLayout) findViewById(R.id.training_5);
        train_pos_6 = (LinearLayout) findViewById(R.id.training_6);
        train_pos_7 = (LinearLayout) findViewById(R.id.training_7);
        train_pos_8 = (LinearLayout) findViewById(R.id.training_8);
        train_pos_9 = (LinearLayout) findViewById(R.id.training_9);
        train_pos_10 = (LinearLayout) findViewById(R.id.training_10);
        train_pos_11 = (LinearLayout) findViewById(R.id.training_11);
        train_pos_12 = (LinearLayout) findViewById(R.id.training_12);
        train_pos_13 = (LinearLayout) findViewById(R.id.training_13);
        train_pos_14 = (LinearLayout) findViewById(R.id.training_14);
        train_pos_15 = (LinearLayout) findViewById(R.id.training_15);

        // Shooting rows: the layout id is training_ followed by 20 plus the skill number.
        train_pos_21 = (LinearLayout) findViewById(R.id.training_21);
        train_pos_22 = (LinearLayout) findViewById(R.id.training_22);
        train_pos_23 = (LinearLayout) findViewById(R.id.training_23);
        train_pos_24 = (LinearLayout) findViewById(R.id.training_24);
        train_pos_25 = (LinearLayout) findViewById(R.id.training_25);
        train_pos_26 = (LinearLayout) findViewById(R.id.training_26);
        train_pos_27 = (LinearLayout) findViewById(R.id.training_27);
        train_pos_28 = (LinearLayout) findViewById(R.id.training_28);
        train_pos_29 = (LinearLayout) findViewById(R.id.training_29);

        // train_pos_30 to train_pos_35 are shooting skills 10 to 15.
        train_pos_30 = (LinearLayout) findViewById(R.id.training_30);
        train_pos_31 = (LinearLayout) findViewById(R.id.training_31);
        train_pos_32 = (LinearLayout) findViewById(R.id.training_32);
        train_pos_33 = (LinearLayout) findViewById(R.id.training_33);
        train_pos_34 = (LinearLayout) findViewById(R.id.training_34);
        train_pos_35 = (LinearLayout) findViewById(R.id.training_35);

        // Skiing row 1. The level skiingSkillLevels[1] is used directly as the column index into
        // staminaValues[1], skiingSkillEffects[1] and skiingSpeedGains[1]. Each of those rows needs an entry
        // at every level the flag can reach, including levels at or above maxSkillLevel. A negative or
        // too large level throws ArrayIndexOutOfBoundsException. Index 0 of the flag array and of
        // the tables is never read here, because rows use 1 to 15.
        SkillImage1 = (ImageView) findViewById(R.id.skiing_skill_1);
        SkillName1 = (TextView) findViewById(R.id.skiing_skill_1_string);
        baseRating1 = (TextView) findViewById(R.id.skiing_skill_1_string1);
        SkillValue1 = (TextView) findViewById(R.id.skiing_skill_1_string2);
        IncreasedSpeed1 = (TextView) findViewById(R.id.skiing_skill_1_string_old);
        SkillLevel1 = (TextView) findViewById(R.id.skills_1_level_info);
        // The plain level number is written first and replaced below once the level reaches
        // maxSkillLevel. This order must stay: swapped, the number would overwrite the capped text.
        SkillLevel1.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[1]));
        // Uses >= rather than ==, so a level above maxSkillLevel also shows skills_17 instead of its
        // number. getText returns a CharSequence, and + between two CharSequences does not compile
        // in Java. The empty string literal makes the expression a string concatenation.
        if (MainActivity.equipment.skiingSkillLevels[1] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel1.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        // getIdentifier finds the drawable by name at run time. It returns 0 when no drawable has
        // that name, and setBackgroundResource(0) then removes the background instead of throwing.
        int activeIconId = MainActivity.career.skiingSkill1Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage1.setBackgroundResource(activeIconId);
        // Shows the table entry scaled by skiingMultiplier and rounded half up to a whole number.
        // Math.round(double) returns a long, hence the int cast. Example: 12.4 * 1.5 = 18.6 shows
        // as 19, and 12.5 * 1.0 shows as 13.
        SkillValue1.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[1][MainActivity.equipment.skiingSkillLevels[1]] * skiingMultiplier)));
        SkillName1.setText(getText(R.string.skills_1));
        // Only row 1 passes the effect through Math.round, so a fractional entry such as 2.5 shows
        // as "+3". Rows 2 to 15 print the entry as it is.
        baseRating1.setText(String.valueOf(getText(R.string.skills_3)) + "+" + Math.round(MainActivity.equipment.skiingSkillEffects[1][MainActivity.equipment.skiingSkillLevels[1]]));
        // Rounded to two decimals by scaling by 100: a gain of 0.456 gives 45.6, rounds to 46 and
        // shows as 0.46. A gain of 0.5 shows as "0.5", because Double.toString drops trailing
        // zeros.
        IncreasedSpeed1.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[1][MainActivity.equipment.skiingSkillLevels[1]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        // Gain and name are bold on every refresh; the other three texts keep the layout's style.
        IncreasedSpeed1.setTypeface(null, Typeface.BOLD);
        SkillName1.setTypeface(null, Typeface.BOLD);

        // Skiing row 2. Same steps as row 1, reading index 2 of skiingSkillLevels and of each table,
        // with skiingSkill2Active for the icon. From this row on the rating field is SkillBonusN
        // and its value is appended without rounding.
        SkillImage2 = (ImageView) findViewById(R.id.skiing_skill_2);
        SkillName2 = (TextView) findViewById(R.id.skiing_skill_2_string);
        SkillBonus2 = (TextView) findViewById(R.id.skiing_skill_2_string1);
        SkillValue2 = (TextView) findViewById(R.id.skiing_skill_2_string2);
        IncreasedSpeed2 = (TextView) findViewById(R.id.skiing_skill_2_string_old);
        SkillLevel2 = (TextView) findViewById(R.id.skills_2_level_info);
        SkillLevel2.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[2]));
        if (MainActivity.equipment.skiingSkillLevels[2] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel2.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill2Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage2.setBackgroundResource(activeIconId);
        // Scaled by skiingMultiplier and rounded to a whole number, as in row 1.
        SkillValue2.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[2][MainActivity.equipment.skiingSkillLevels[2]] * skiingMultiplier)));
        SkillName2.setText(getText(R.string.skills_1));
        // Appended as it is: an entry of 2.5 shows as "+2.5", while an int entry 3 shows as "+3".
        SkillBonus2.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[2][MainActivity.equipment.skiingSkillLevels[2]]);
        IncreasedSpeed2.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[2][MainActivity.equipment.skiingSkillLevels[2]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed2.setTypeface(null, Typeface.BOLD);
        SkillName2.setTypeface(null, Typeface.BOLD);

        // Skiing row 3 reads skiingSkillLevels[3], saved as var178, and its icon follows
        // skiingSkill3Active, saved as var622. Taps reach it through train_pos_3.
        SkillImage3 = (ImageView) findViewById(R.id.skiing_skill_3);
        SkillName3 = (TextView) findViewById(R.id.skiing_skill_3_string);
        SkillBonus3 = (TextView) findViewById(R.id.skiing_skill_3_string1);
        SkillValue3 = (TextView) findViewById(R.id.skiing_skill_3_string2);
        IncreasedSpeed3 = (TextView) findViewById(R.id.skiing_skill_3_string_old);
        SkillLevel3 = (TextView) findViewById(R.id.skills_3_level_info);
        SkillLevel3.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[3]));
        if (MainActivity.equipment.skiingSkillLevels[3] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel3.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill3Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage3.setBackgroundResource(activeIconId);
        // Example with skisLevel 2 and no premium, so skiingMultiplier is 1.05: an entry of 16
        // gives 16.8 and shows as 17.
        SkillValue3.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[3][MainActivity.equipment.skiingSkillLevels[3]] * skiingMultiplier)));
        SkillName3.setText(getText(R.string.skills_1));
        SkillBonus3.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[3][MainActivity.equipment.skiingSkillLevels[3]]);
        IncreasedSpeed3.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[3][MainActivity.equipment.skiingSkillLevels[3]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed3.setTypeface(null, Typeface.BOLD);
        SkillName3.setTypeface(null, Typeface.BOLD);

        // Skiing row 4: level key var179, active flag skiingSkill4Active at var623, clicks through
        // train_pos_4.
        SkillImage4 = (ImageView) findViewById(R.id.skiing_skill_4);
        SkillName4 = (TextView) findViewById(R.id.skiing_skill_4_string);
        SkillBonus4 = (TextView) findViewById(R.id.skiing_skill_4_string1);
        SkillValue4 = (TextView) findViewById(R.id.skiing_skill_4_string2);
        IncreasedSpeed4 = (TextView) findViewById(R.id.skiing_skill_4_string_old);
        SkillLevel4 = (TextView) findViewById(R.id.skills_4_level_info);
        SkillLevel4.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[4]));
        // With maxSkillLevel 10, levels 10 and 11 both show skills_16 followed by skills_17
        // instead of a number, because the test uses >=.
        if (MainActivity.equipment.skiingSkillLevels[4] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel4.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill4Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage4.setBackgroundResource(activeIconId);
        SkillValue4.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[4][MainActivity.equipment.skiingSkillLevels[4]] * skiingMultiplier)));
        SkillName4.setText(getText(R.string.skills_1));
        SkillBonus4.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[4][MainActivity.equipment.skiingSkillLevels[4]]);
        IncreasedSpeed4.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[4][MainActivity.equipment.skiingSkillLevels[4]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed4.setTypeface(null, Typeface.BOLD);
        SkillName4.setTypeface(null, Typeface.BOLD);

        // Skiing row 5: level key var180, active flag at var624. This is the first index the
        // common roll falls back to when a common skill is maxed.
        SkillImage5 = (ImageView) findViewById(R.id.skiing_skill_5);
        SkillName5 = (TextView) findViewById(R.id.skiing_skill_5_string);
        SkillBonus5 = (TextView) findViewById(R.id.skiing_skill_5_string1);
        SkillValue5 = (TextView) findViewById(R.id.skiing_skill_5_string2);
        IncreasedSpeed5 = (TextView) findViewById(R.id.skiing_skill_5_string_old);
        SkillLevel5 = (TextView) findViewById(R.id.skills_5_level_info);
        SkillLevel5.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[5]));
        if (MainActivity.equipment.skiingSkillLevels[5] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel5.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill5Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage5.setBackgroundResource(activeIconId);
        SkillValue5.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[5][MainActivity.equipment.skiingSkillLevels[5]] * skiingMultiplier)));
        SkillName5.setText(getText(R.string.skills_1));
        SkillBonus5.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[5][MainActivity.equipment.skiingSkillLevels[5]]);
        // Example: a speed gain of 1.234 becomes 123.4, rounds to 123 and shows as "+1.23"
        // followed by the km/h text.
        IncreasedSpeed5.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[5][MainActivity.equipment.skiingSkillLevels[5]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed5.setTypeface(null, Typeface.BOLD);
        SkillName5.setTypeface(null, Typeface.BOLD);

        // Skiing row 6: level key var181, active flag at var625.
        SkillImage6 = (ImageView) findViewById(R.id.skiing_skill_6);
        SkillName6 = (TextView) findViewById(R.id.skiing_skill_6_string);
        SkillBonus6 = (TextView) findViewById(R.id.skiing_skill_6_string1);
        SkillValue6 = (TextView) findViewById(R.id.skiing_skill_6_string2);
        IncreasedSpeed6 = (TextView) findViewById(R.id.skiing_skill_6_string_old);
        SkillLevel6 = (TextView) findViewById(R.id.skills_6_level_info);
        SkillLevel6.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[6]));
        if (MainActivity.equipment.skiingSkillLevels[6] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel6.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill6Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage6.setBackgroundResource(activeIconId);
        // Example with skisLevel 5, which gives 0.9 with or without premium: an entry of 30 shows
        // as 27.
        SkillValue6.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[6][MainActivity.equipment.skiingSkillLevels[6]] * skiingMultiplier)));
        SkillName6.setText(getText(R.string.skills_1));
        SkillBonus6.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[6][MainActivity.equipment.skiingSkillLevels[6]]);
        IncreasedSpeed6.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[6][MainActivity.equipment.skiingSkillLevels[6]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed6.setTypeface(null, Typeface.BOLD);
        SkillName6.setTypeface(null, Typeface.BOLD);

        // Skiing row 7: level key var182, active flag at var626. It is the highest index in the
        // common fallback list.
        SkillImage7 = (ImageView) findViewById(R.id.skiing_skill_7);
        SkillName7 = (TextView) findViewById(R.id.skiing_skill_7_string);
        SkillBonus7 = (TextView) findViewById(R.id.skiing_skill_7_string1);
        SkillValue7 = (TextView) findViewById(R.id.skiing_skill_7_string2);
        IncreasedSpeed7 = (TextView) findViewById(R.id.skiing_skill_7_string_old);
        SkillLevel7 = (TextView) findViewById(R.id.skills_7_level_info);
        SkillLevel7.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[7]));
        if (MainActivity.equipment.skiingSkillLevels[7] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel7.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill7Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage7.setBackgroundResource(activeIconId);
        SkillValue7.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[7][MainActivity.equipment.skiingSkillLevels[7]] * skiingMultiplier)));
        SkillName7.setText(getText(R.string.skills_1));
        SkillBonus7.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[7][MainActivity.equipment.skiingSkillLevels[7]]);
        // A whole-number gain such as 2.0 prints "+2.0", since dividing by 100.0 keeps a double
        // and Double.toString always keeps one decimal.
        IncreasedSpeed7.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[7][MainActivity.equipment.skiingSkillLevels[7]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed7.setTypeface(null, Typeface.BOLD);
        SkillName7.setTypeface(null, Typeface.BOLD);

        // Skiing row 8: level key var183, active flag at var627. It is the last choice of the rare
        // fallback list.
        SkillImage8 = (ImageView) findViewById(R.id.skiing_skill_8);
        SkillName8 = (TextView) findViewById(R.id.skiing_skill_8_string);
        SkillBonus8 = (TextView) findViewById(R.id.skiing_skill_8_string1);
        SkillValue8 = (TextView) findViewById(R.id.skiing_skill_8_string2);
        IncreasedSpeed8 = (TextView) findViewById(R.id.skiing_skill_8_string_old);
        SkillLevel8 = (TextView) findViewById(R.id.skills_8_level_info);
        // A level of 0 is still written here; the row only stays hidden because showSkiingSkills
        // sets train_pos_8 to GONE.
        SkillLevel8.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[8]));
        if (MainActivity.equipment.skiingSkillLevels[8] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel8.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill8Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage8.setBackgroundResource(activeIconId);
        SkillValue8.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[8][MainActivity.equipment.skiingSkillLevels[8]] * skiingMultiplier)));
        SkillName8.setText(getText(R.string.skills_1));
        SkillBonus8.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[8][MainActivity.equipment.skiingSkillLevels[8]]);
        IncreasedSpeed8.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[8][MainActivity.equipment.skiingSkillLevels[8]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed8.setTypeface(null, Typeface.BOLD);
        SkillName8.setTypeface(null, Typeface.BOLD);

        // Skiing row 9: level key var184, active flag at var628.
        SkillImage9 = (ImageView) findViewById(R.id.skiing_skill_9);
        SkillName9 = (TextView) findViewById(R.id.skiing_skill_9_string);
        SkillBonus9 = (TextView) findViewById(R.id.skiing_skill_9_string1);
        SkillValue9 = (TextView) findViewById(R.id.skiing_skill_9_string2);
        IncreasedSpeed9 = (TextView) findViewById(R.id.skiing_skill_9_string_old);
        SkillLevel9 = (TextView) findViewById(R.id.skills_9_level_info);
        SkillLevel9.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[9]));
        if (MainActivity.equipment.skiingSkillLevels[9] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel9.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill9Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        // The icon is only redrawn when refreshAll runs, which every toggle handler does right
        // after flipping the flag.
        SkillImage9.setBackgroundResource(activeIconId);
        SkillValue9.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[9][MainActivity.equipment.skiingSkillLevels[9]] * skiingMultiplier)));
        SkillName9.setText(getText(R.string.skills_1));
        SkillBonus9.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[9][MainActivity.equipment.skiingSkillLevels[9]]);
        IncreasedSpeed9.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[9][MainActivity.equipment.skiingSkillLevels[9]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed9.setTypeface(null, Typeface.BOLD);
        SkillName9.setTypeface(null, Typeface.BOLD);

        // Skiing row 10: level key var185, active flag at var629.
        SkillImage10 = (ImageView) findViewById(R.id.skiing_skill_10);
        SkillName10 = (TextView) findViewById(R.id.skiing_skill_10_string);
        SkillBonus10 = (TextView) findViewById(R.id.skiing_skill_10_string1);
        SkillValue10 = (TextView) findViewById(R.id.skiing_skill_10_string2);
        IncreasedSpeed10 = (TextView) findViewById(R.id.skiing_skill_10_string_old);
        SkillLevel10 = (TextView) findViewById(R.id.skills_10_level_info);
        SkillLevel10.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[10]));
        if (MainActivity.equipment.skiingSkillLevels[10] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel10.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill10Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage10.setBackgroundResource(activeIconId);
        // Example with skisLevel 1 and no premium, so skiingMultiplier is 1.1: an entry of 10
        // gives about 11.0 and shows as 11.
        SkillValue10.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[10][MainActivity.equipment.skiingSkillLevels[10]] * skiingMultiplier)));
        SkillName10.setText(getText(R.string.skills_1));
        SkillBonus10.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[10][MainActivity.equipment.skiingSkillLevels[10]]);
        IncreasedSpeed10.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[10][MainActivity.equipment.skiingSkillLevels[10]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed10.setTypeface(null, Typeface.BOLD);
        SkillName10.setTypeface(null, Typeface.BOLD);

        // Skiing row 11: level key var186, active flag at var630. It is the first choice of the
        // rare fallback list.
        SkillImage11 = (ImageView) findViewById(R.id.skiing_skill_11);
        SkillName11 = (TextView) findViewById(R.id.skiing_skill_11_string);
        SkillBonus11 = (TextView) findViewById(R.id.skiing_skill_11_string1);
        SkillValue11 = (TextView) findViewById(R.id.skiing_skill_11_string2);
        IncreasedSpeed11 = (TextView) findViewById(R.id.skiing_skill_11_string_old);
        SkillLevel11 = (TextView) findViewById(R.id.skills_11_level_info);
        SkillLevel11.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[11]));
        if (MainActivity.equipment.skiingSkillLevels[11] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel11.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill11Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage11.setBackgroundResource(activeIconId);
        SkillValue11.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[11][MainActivity.equipment.skiingSkillLevels[11]] * skiingMultiplier)));
        SkillName11.setText(getText(R.string.skills_1));
        SkillBonus11.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[11][MainActivity.equipment.skiingSkillLevels[11]]);
        IncreasedSpeed11.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[11][MainActivity.equipment.skiingSkillLevels[11]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed11.setTypeface(null, Typeface.BOLD);
        SkillName11.setTypeface(null, Typeface.BOLD);

        // Skiing row 12: level key var187, active flag at var631.
        SkillImage12 = (ImageView) findViewById(R.id.skiing_skill_12);
        SkillName12 = (TextView) findViewById(R.id.skiing_skill_12_string);
        SkillBonus12 = (TextView) findViewById(R.id.skiing_skill_12_string1);
        SkillValue12 = (TextView) findViewById(R.id.skiing_skill_12_string2);
        IncreasedSpeed12 = (TextView) findViewById(R.id.skiing_skill_12_string_old);
        SkillLevel12 = (TextView) findViewById(R.id.skills_12_level_info);
        SkillLevel12.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[12]));
        if (MainActivity.equipment.skiingSkillLevels[12] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel12.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill12Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage12.setBackgroundResource(activeIconId);
        SkillValue12.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[12][MainActivity.equipment.skiingSkillLevels[12]] * skiingMultiplier)));
        SkillName12.setText(getText(R.string.skills_1));
        SkillBonus12.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[12][MainActivity.equipment.skiingSkillLevels[12]]);
        IncreasedSpeed12.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[12][MainActivity.equipment.skiingSkillLevels[12]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed12.setTypeface(null, Typeface.BOLD);
        SkillName12.setTypeface(null, Typeface.BOLD);

        // Skiing row 13: level key var188, active flag at var632. It is the last choice of the
        // epic fallback list.
        SkillImage13 = (ImageView) findViewById(R.id.skiing_skill_13);
        SkillName13 = (TextView) findViewById(R.id.skiing_skill_13_string);
        SkillBonus13 = (TextView) findViewById(R.id.skiing_skill_13_string1);
        SkillValue13 = (TextView) findViewById(R.id.skiing_skill_13_string2);
        IncreasedSpeed13 = (TextView) findViewById(R.id.skiing_skill_13_string_old);
        SkillLevel13 = (TextView) findViewById(R.id.skills_13_level_info);
        SkillLevel13.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[13]));
        if (MainActivity.equipment.skiingSkillLevels[13] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel13.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill13Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage13.setBackgroundResource(activeIconId);
        SkillValue13.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[13][MainActivity.equipment.skiingSkillLevels[13]] * skiingMultiplier)));
        SkillName13.setText(getText(R.string.skills_1));
        SkillBonus13.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[13][MainActivity.equipment.skiingSkillLevels[13]]);
        IncreasedSpeed13.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[13][MainActivity.equipment.skiingSkillLevels[13]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed13.setTypeface(null, Typeface.BOLD);
        SkillName13.setTypeface(null, Typeface.BOLD);

        // Skiing row 14: level key var189, active flag at var633.
        SkillImage14 = (ImageView) findViewById(R.id.skiing_skill_14);
        SkillName14 = (TextView) findViewById(R.id.skiing_skill_14_string);
        SkillBonus14 = (TextView) findViewById(R.id.skiing_skill_14_string1);
        SkillValue14 = (TextView) findViewById(R.id.skiing_skill_14_string2);
        IncreasedSpeed14 = (TextView) findViewById(R.id.skiing_skill_14_string_old);
        SkillLevel14 = (TextView) findViewById(R.id.skills_14_level_info);
        SkillLevel14.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[14]));
        if (MainActivity.equipment.skiingSkillLevels[14] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel14.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.skiingSkill14Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage14.setBackgroundResource(activeIconId);
        SkillValue14.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[14][MainActivity.equipment.skiingSkillLevels[14]] * skiingMultiplier)));
        SkillName14.setText(getText(R.string.skills_1));
        SkillBonus14.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[14][MainActivity.equipment.skiingSkillLevels[14]]);
        IncreasedSpeed14.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[14][MainActivity.equipment.skiingSkillLevels[14]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed14.setTypeface(null, Typeface.BOLD);
        SkillName14.setTypeface(null, Typeface.BOLD);

        // Skiing row 15, the last index read from skiingSkillLevels and the skiing tables. Each must
        // have at least 16 rows for this to work.
        SkillImage15 = (ImageView) findViewById(R.id.skiing_skill_15);
        SkillName15 = (TextView) findViewById(R.id.skiing_skill_15_string);
        SkillBonus15 = (TextView) findViewById(R.id.skiing_skill_15_string1);
        SkillValue15 = (TextView) findViewById(R.id.skiing_skill_15_string2);
        IncreasedSpeed15 = (TextView) findViewById(R.id.skiing_skill_15_string_old);
        SkillLevel15 = (TextView) findViewById(R.id.skills_15_level_info);
        SkillLevel15.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.skiingSkillLevels[15]));
        if (MainActivity.equipment.skiingSkillLevels[15] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel15.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        // Row 15 saves its level as var190 and its active flag as var634. It is the first choice
        // of the epic fallback list.
        activeIconId = MainActivity.career.skiingSkill15Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage15.setBackgroundResource(activeIconId);
        SkillValue15.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[15][MainActivity.equipment.skiingSkillLevels[15]] * skiingMultiplier)));
        SkillName15.setText(getText(R.string.skills_1));
        SkillBonus15.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.skiingSkillEffects[15][MainActivity.equipment.skiingSkillLevels[15]]);
        IncreasedSpeed15.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.skiingSpeedGains[15][MainActivity.equipment.skiingSkillLevels[15]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed15.setTypeface(null, Typeface.BOLD);
        SkillName15.setTypeface(null, Typeface.BOLD);


        // Shooting row 1. The level comes from shootingSkillLevels[1] and indexes shootingStaminaValues[1],
        // shootingSkillEffects[1] and shootingPercentGains[1]. The same bounds rule as the skiing rows applies,
        // and the icon follows shootingSkill1Active. The cap is the same maxSkillLevel used for skiing.
        SkillImage21 = (ImageView) findViewById(R.id.shooting_skill_1);
        SkillName21 = (TextView) findViewById(R.id.shooting_skill_1_string);
        SkillBonus21 = (TextView) findViewById(R.id.shooting_skill_1_string1);
        SkillValue21 = (TextView) findViewById(R.id.shooting_skill_1_string2);
        IncreasedSpeed21 = (TextView) findViewById(R.id.shooting_skill_1_string_old);
        SkillLevel21 = (TextView) findViewById(R.id.skills_1shooting_level_info);
        // Written first and replaced below when the level reaches maxSkillLevel. Keep this order.
        SkillLevel21.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[1]));
        if (MainActivity.equipment.shootingSkillLevels[1] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel21.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        // Shooting skill 1 saves its level as var191 and its flag as var650; taps reach it through
        // train_pos_21.
        activeIconId = MainActivity.career.shootingSkill1Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage21.setBackgroundResource(activeIconId);
        // Scaled by shootingMultiplier rather than skiingMultiplier, then rounded half up to a whole number.
        // Example: 8.2 * 2.0 = 16.4 shows as 16.
        SkillValue21.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[1][MainActivity.equipment.shootingSkillLevels[1]] * shootingMultiplier)));
        SkillName21.setText(getText(R.string.skills_2));
        // Shooting rows prefix the rating change with "-" where skiing rows use "+": an effect of
        // 4 shows as the skills_3 text followed by "-4".
        SkillBonus21.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[1][MainActivity.equipment.shootingSkillLevels[1]]);
        // Percent gain to two decimals: 3.456 becomes 345.6, rounds to 346 and shows as "+3.46%".
        IncreasedSpeed21.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[1][MainActivity.equipment.shootingSkillLevels[1]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed21.setTypeface(null, Typeface.BOLD);
        SkillName21.setTypeface(null, Typeface.BOLD);

        // Shooting skill 2: level key var192, flag key var651, row train_pos_22.
        SkillImage22 = (ImageView) findViewById(R.id.shooting_skill_2);
        SkillName22 = (TextView) findViewById(R.id.shooting_skill_2_string);
        SkillBonus22 = (TextView) findViewById(R.id.shooting_skill_2_string1);
        SkillValue22 = (TextView) findViewById(R.id.shooting_skill_2_string2);
        IncreasedSpeed22 = (TextView) findViewById(R.id.shooting_skill_2_string_old);
        SkillLevel22 = (TextView) findViewById(R.id.skills_2shooting_level_info);
        SkillLevel22.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[2]));
        if (MainActivity.equipment.shootingSkillLevels[2] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel22.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill2Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage22.setBackgroundResource(activeIconId);
        // Example with rifleLevel 1 and no premium, so shootingMultiplier is 1.1: an entry of 20
        // shows as 22.
        SkillValue22.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[2][MainActivity.equipment.shootingSkillLevels[2]] * shootingMultiplier)));
        SkillName22.setText(getText(R.string.skills_2));
        SkillBonus22.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[2][MainActivity.equipment.shootingSkillLevels[2]]);
        IncreasedSpeed22.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[2][MainActivity.equipment.shootingSkillLevels[2]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed22.setTypeface(null, Typeface.BOLD);
        SkillName22.setTypeface(null, Typeface.BOLD);

        // Shooting skill 3: level key var193, flag key var652, row train_pos_23.
        SkillImage23 = (ImageView) findViewById(R.id.shooting_skill_3);
        SkillName23 = (TextView) findViewById(R.id.shooting_skill_3_string);
        SkillBonus23 = (TextView) findViewById(R.id.shooting_skill_3_string1);
        SkillValue23 = (TextView) findViewById(R.id.shooting_skill_3_string2);
        IncreasedSpeed23 = (TextView) findViewById(R.id.shooting_skill_3_string_old);
        SkillLevel23 = (TextView) findViewById(R.id.skills_3shooting_level_info);
        SkillLevel23.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[3]));
        if (MainActivity.equipment.shootingSkillLevels[3] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel23.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill3Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage23.setBackgroundResource(activeIconId);
        SkillValue23.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[3][MainActivity.equipment.shootingSkillLevels[3]] * shootingMultiplier)));
        SkillName23.setText(getText(R.string.skills_2));
        SkillBonus23.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[3][MainActivity.equipment.shootingSkillLevels[3]]);
        IncreasedSpeed23.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[3][MainActivity.equipment.shootingSkillLevels[3]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed23.setTypeface(null, Typeface.BOLD);
        SkillName23.setTypeface(null, Typeface.BOLD);

        // Shooting skill 4: level key var194, flag key var653, row train_pos_24.
        SkillImage24 = (ImageView) findViewById(R.id.shooting_skill_4);
        SkillName24 = (TextView) findViewById(R.id.shooting_skill_4_string);
        SkillBonus24 = (TextView) findViewById(R.id.shooting_skill_4_string1);
        SkillValue24 = (TextView) findViewById(R.id.shooting_skill_4_string2);
        IncreasedSpeed24 = (TextView) findViewById(R.id.shooting_skill_4_string_old);
        SkillLevel24 = (TextView) findViewById(R.id.skills_4shooting_level_info);
        SkillLevel24.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[4]));
        if (MainActivity.equipment.shootingSkillLevels[4] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel24.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill4Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage24.setBackgroundResource(activeIconId);
        SkillValue24.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[4][MainActivity.equipment.shootingSkillLevels[4]] * shootingMultiplier)));
        SkillName24.setText(getText(R.string.skills_2));
        SkillBonus24.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[4][MainActivity.equipment.shootingSkillLevels[4]]);
        IncreasedSpeed24.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[4][MainActivity.equipment.shootingSkillLevels[4]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed24.setTypeface(null, Typeface.BOLD);
        SkillName24.setTypeface(null, Typeface.BOLD);

        // Shooting skill 5: level key var195, flag key var654, row train_pos_25.
        SkillImage25 = (ImageView) findViewById(R.id.shooting_skill_5);
        SkillName25 = (TextView) findViewById(R.id.shooting_skill_5_string);
        SkillBonus25 = (TextView) findViewById(R.id.shooting_skill_5_string1);
        SkillValue25 = (TextView) findViewById(R.id.shooting_skill_5_string2);
        IncreasedSpeed25 = (TextView) findViewById(R.id.shooting_skill_5_string_old);
        SkillLevel25 = (TextView) findViewById(R.id.skills_5shooting_level_info);
        SkillLevel25.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[5]));
        if (MainActivity.equipment.shootingSkillLevels[5] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel25.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill5Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage25.setBackgroundResource(activeIconId);
        // With premium and rifleLevel 1 or 2, shootingMultiplier is 1, so the table entry shows
        // unscaled apart from rounding.
        SkillValue25.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[5][MainActivity.equipment.shootingSkillLevels[5]] * shootingMultiplier)));
        SkillName25.setText(getText(R.string.skills_2));
        SkillBonus25.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[5][MainActivity.equipment.shootingSkillLevels[5]]);
        IncreasedSpeed25.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[5][MainActivity.equipment.shootingSkillLevels[5]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed25.setTypeface(null, Typeface.BOLD);
        SkillName25.setTypeface(null, Typeface.BOLD);

        // Shooting skill 6: level key var196, flag key var655, row train_pos_26.
        SkillImage26 = (ImageView) findViewById(R.id.shooting_skill_6);
        SkillName26 = (TextView) findViewById(R.id.shooting_skill_6_string);
        SkillBonus26 = (TextView) findViewById(R.id.shooting_skill_6_string1);
        SkillValue26 = (TextView) findViewById(R.id.shooting_skill_6_string2);
        IncreasedSpeed26 = (TextView) findViewById(R.id.shooting_skill_6_string_old);
        SkillLevel26 = (TextView) findViewById(R.id.skills_6shooting_level_info);
        SkillLevel26.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[6]));
        if (MainActivity.equipment.shootingSkillLevels[6] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel26.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill6Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage26.setBackgroundResource(activeIconId);
        SkillValue26.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[6][MainActivity.equipment.shootingSkillLevels[6]] * shootingMultiplier)));
        SkillName26.setText(getText(R.string.skills_2));
        SkillBonus26.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[6][MainActivity.equipment.shootingSkillLevels[6]]);
        IncreasedSpeed26.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[6][MainActivity.equipment.shootingSkillLevels[6]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed26.setTypeface(null, Typeface.BOLD);
        SkillName26.setTypeface(null, Typeface.BOLD);

        // Shooting skill 7: level key var197, flag key var656, row train_pos_27.
        SkillImage27 = (ImageView) findViewById(R.id.shooting_skill_7);
        SkillName27 = (TextView) findViewById(R.id.shooting_skill_7_string);
        SkillBonus27 = (TextView) findViewById(R.id.shooting_skill_7_string1);
        SkillValue27 = (TextView) findViewById(R.id.shooting_skill_7_string2);
        IncreasedSpeed27 = (TextView) findViewById(R.id.shooting_skill_7_string_old);
        SkillLevel27 = (TextView) findViewById(R.id.skills_7shooting_level_info);
        SkillLevel27.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[7]));
        if (MainActivity.equipment.shootingSkillLevels[7] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel27.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill7Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage27.setBackgroundResource(activeIconId);
        SkillValue27.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[7][MainActivity.equipment.shootingSkillLevels[7]] * shootingMultiplier)));
        SkillName27.setText(getText(R.string.skills_2));
        SkillBonus27.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[7][MainActivity.equipment.shootingSkillLevels[7]]);
        IncreasedSpeed27.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[7][MainActivity.equipment.shootingSkillLevels[7]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed27.setTypeface(null, Typeface.BOLD);
        SkillName27.setTypeface(null, Typeface.BOLD);

        // Shooting skill 8: level key var198, flag key var657, row train_pos_28.
        SkillImage28 = (ImageView) findViewById(R.id.shooting_skill_8);
        SkillName28 = (TextView) findViewById(R.id.shooting_skill_8_string);
        SkillBonus28 = (TextView) findViewById(R.id.shooting_skill_8_string1);
        SkillValue28 = (TextView) findViewById(R.id.shooting_skill_8_string2);
        IncreasedSpeed28 = (TextView) findViewById(R.id.shooting_skill_8_string_old);
        SkillLevel28 = (TextView) findViewById(R.id.skills_8shooting_level_info);
        SkillLevel28.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[8]));
        if (MainActivity.equipment.shootingSkillLevels[8] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel28.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill8Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage28.setBackgroundResource(activeIconId);
        SkillValue28.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[8][MainActivity.equipment.shootingSkillLevels[8]] * shootingMultiplier)));
        SkillName28.setText(getText(R.string.skills_2));
        SkillBonus28.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[8][MainActivity.equipment.shootingSkillLevels[8]]);
        IncreasedSpeed28.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[8][MainActivity.equipment.shootingSkillLevels[8]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed28.setTypeface(null, Typeface.BOLD);
        SkillName28.setTypeface(null, Typeface.BOLD);

        // Shooting skill 9: level key var199, flag key var658, row train_pos_29.
        SkillImage29 = (ImageView) findViewById(R.id.shooting_skill_9);
        SkillName29 = (TextView) findViewById(R.id.shooting_skill_9_string);
        SkillBonus29 = (TextView) findViewById(R.id.shooting_skill_9_string1);
        SkillValue29 = (TextView) findViewById(R.id.shooting_skill_9_string2);
        IncreasedSpeed29 = (TextView) findViewById(R.id.shooting_skill_9_string_old);
        SkillLevel29 = (TextView) findViewById(R.id.skills_9shooting_level_info);
        SkillLevel29.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[9]));
        if (MainActivity.equipment.shootingSkillLevels[9] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel29.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill9Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage29.setBackgroundResource(activeIconId);
        SkillValue29.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[9][MainActivity.equipment.shootingSkillLevels[9]] * shootingMultiplier)));
        SkillName29.setText(getText(R.string.skills_2));
        SkillBonus29.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[9][MainActivity.equipment.shootingSkillLevels[9]]);
        IncreasedSpeed29.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[9][MainActivity.equipment.shootingSkillLevels[9]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed29.setTypeface(null, Typeface.BOLD);
        SkillName29.setTypeface(null, Typeface.BOLD);

        // Shooting skill 10: level key var200, flag key var659. Its row is train_pos_30 while its
        // fields end in 210.
        SkillImage210 = (ImageView) findViewById(R.id.shooting_skill_10);
        SkillName210 = (TextView) findViewById(R.id.shooting_skill_10_string);
        SkillBonus210 = (TextView) findViewById(R.id.shooting_skill_10_string1);
        SkillValue210 = (TextView) findViewById(R.id.shooting_skill_10_string2);
        IncreasedSpeed210 = (TextView) findViewById(R.id.shooting_skill_10_string_old);
        SkillLevel210 = (TextView) findViewById(R.id.skills_10shooting_level_info);
        SkillLevel210.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[10]));
        if (MainActivity.equipment.shootingSkillLevels[10] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel210.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill10Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage210.setBackgroundResource(activeIconId);
        SkillValue210.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[10][MainActivity.equipment.shootingSkillLevels[10]] * shootingMultiplier)));
        SkillName210.setText(getText(R.string.skills_2));
        SkillBonus210.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[10][MainActivity.equipment.shootingSkillLevels[10]]);
        // A very small gain such as 0.004 becomes 0.4, rounds to 0 and shows as "+0.0%".
        IncreasedSpeed210.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[10][MainActivity.equipment.shootingSkillLevels[10]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed210.setTypeface(null, Typeface.BOLD);
        SkillName210.setTypeface(null, Typeface.BOLD);

        // Shooting skill 11: level key var201, flag key var660, row train_pos_31.
        SkillImage211 = (ImageView) findViewById(R.id.shooting_skill_11);
        SkillName211 = (TextView) findViewById(R.id.shooting_skill_11_string);
        SkillBonus211 = (TextView) findViewById(R.id.shooting_skill_11_string1);
        SkillValue211 = (TextView) findViewById(R.id.shooting_skill_11_string2);
        IncreasedSpeed211 = (TextView) findViewById(R.id.shooting_skill_11_string_old);
        SkillLevel211 = (TextView) findViewById(R.id.skills_11shooting_level_info);
        SkillLevel211.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[11]));
        if (MainActivity.equipment.shootingSkillLevels[11] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel211.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill11Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage211.setBackgroundResource(activeIconId);
        SkillValue211.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[11][MainActivity.equipment.shootingSkillLevels[11]] * shootingMultiplier)));
        SkillName211.setText(getText(R.string.skills_2));
        SkillBonus211.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[11][MainActivity.equipment.shootingSkillLevels[11]]);
        IncreasedSpeed211.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[11][MainActivity.equipment.shootingSkillLevels[11]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed211.setTypeface(null, Typeface.BOLD);
        SkillName211.setTypeface(null, Typeface.BOLD);

        // Shooting skill 12: level key var202, flag key var661, row train_pos_32.
        SkillImage212 = (ImageView) findViewById(R.id.shooting_skill_12);
        SkillName212 = (TextView) findViewById(R.id.shooting_skill_12_string);
        SkillBonus212 = (TextView) findViewById(R.id.shooting_skill_12_string1);
        SkillValue212 = (TextView) findViewById(R.id.shooting_skill_12_string2);
        IncreasedSpeed212 = (TextView) findViewById(R.id.shooting_skill_12_string_old);
        SkillLevel212 = (TextView) findViewById(R.id.skills_12shooting_level_info);
        SkillLevel212.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[12]));
        if (MainActivity.equipment.shootingSkillLevels[12] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel212.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill12Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage212.setBackgroundResource(activeIconId);
        SkillValue212.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[12][MainActivity.equipment.shootingSkillLevels[12]] * shootingMultiplier)));
        SkillName212.setText(getText(R.string.skills_2));
        SkillBonus212.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[12][MainActivity.equipment.shootingSkillLevels[12]]);
        IncreasedSpeed212.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[12][MainActivity.equipment.shootingSkillLevels[12]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed212.setTypeface(null, Typeface.BOLD);
        SkillName212.setTypeface(null, Typeface.BOLD);

        // Shooting skill 13: level key var203, flag key var662, row train_pos_33.
        SkillImage213 = (ImageView) findViewById(R.id.shooting_skill_13);
        SkillName213 = (TextView) findViewById(R.id.shooting_skill_13_string);
        SkillBonus213 = (TextView) findViewById(R.id.shooting_skill_13_string1);
        SkillValue213 = (TextView) findViewById(R.id.shooting_skill_13_string2);
        IncreasedSpeed213 = (TextView) findViewById(R.id.shooting_skill_13_string_old);
        SkillLevel213 = (TextView) findViewById(R.id.skills_13shooting_level_info);
        SkillLevel213.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[13]));
        if (MainActivity.equipment.shootingSkillLevels[13] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel213.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill13Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage213.setBackgroundResource(activeIconId);
        SkillValue213.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[13][MainActivity.equipment.shootingSkillLevels[13]] * shootingMultiplier)));
        SkillName213.setText(getText(R.string.skills_2));
        SkillBonus213.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[13][MainActivity.equipment.shootingSkillLevels[13]]);
        IncreasedSpeed213.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[13][MainActivity.equipment.shootingSkillLevels[13]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed213.setTypeface(null, Typeface.BOLD);
        SkillName213.setTypeface(null, Typeface.BOLD);

        // Shooting skill 14: level key var204, flag key var663, row train_pos_34.
        SkillImage214 = (ImageView) findViewById(R.id.shooting_skill_14);
        SkillName214 = (TextView) findViewById(R.id.shooting_skill_14_string);
        SkillBonus214 = (TextView) findViewById(R.id.shooting_skill_14_string1);
        SkillValue214 = (TextView) findViewById(R.id.shooting_skill_14_string2);
        IncreasedSpeed214 = (TextView) findViewById(R.id.shooting_skill_14_string_old);
        SkillLevel214 = (TextView) findViewById(R.id.skills_14shooting_level_info);
        SkillLevel214.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[14]));
        if (MainActivity.equipment.shootingSkillLevels[14] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel214.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        activeIconId = MainActivity.career.shootingSkill14Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage214.setBackgroundResource(activeIconId);
        SkillValue214.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[14][MainActivity.equipment.shootingSkillLevels[14]] * shootingMultiplier)));
        SkillName214.setText(getText(R.string.skills_2));
        SkillBonus214.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[14][MainActivity.equipment.shootingSkillLevels[14]]);
        IncreasedSpeed214.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[14][MainActivity.equipment.shootingSkillLevels[14]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed214.setTypeface(null, Typeface.BOLD);
        SkillName214.setTypeface(null, Typeface.BOLD);

        // Shooting row 15 (fields ...215), the last index read. shootingSkillLevels and the reserve
        // tables need at least 16 rows.
        SkillImage215 = (ImageView) findViewById(R.id.shooting_skill_15);
        SkillName215 = (TextView) findViewById(R.id.shooting_skill_15_string);
        SkillBonus215 = (TextView) findViewById(R.id.shooting_skill_15_string1);
        SkillValue215 = (TextView) findViewById(R.id.shooting_skill_15_string2);
        IncreasedSpeed215 = (TextView) findViewById(R.id.shooting_skill_15_string_old);
        SkillLevel215 = (TextView) findViewById(R.id.skills_15shooting_level_info);
        SkillLevel215.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.shootingSkillLevels[15]));
        if (MainActivity.equipment.shootingSkillLevels[15] >= MainActivity.equipment.maxSkillLevel)
            SkillLevel215.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        // Shooting skill 15 saves its level as var205 and its flag as var664; taps reach it
        // through train_pos_35.
        activeIconId = MainActivity.career.shootingSkill15Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage215.setBackgroundResource(activeIconId);
        SkillValue215.setText(String.valueOf((int) Math.round(MainActivity.equipment.shootingStaminaValues[15][MainActivity.equipment.shootingSkillLevels[15]] * shootingMultiplier)));
        SkillName215.setText(getText(R.string.skills_2));
        SkillBonus215.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.shootingSkillEffects[15][MainActivity.equipment.shootingSkillLevels[15]]);
        IncreasedSpeed215.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.shootingPercentGains[15][MainActivity.equipment.shootingSkillLevels[15]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed215.setTypeface(null, Typeface.BOLD);
        SkillName215.setTypeface(null, Typeface.BOLD);

        back = (Button) findViewById(R.id.back);
        // Made visible on every refresh, so the back button shows whatever the layout's starting
        // visibility is.
        back.setVisibility(View.VISIBLE);
    }

    /**
     * Shown by a toggle handler when the player tries to switch on a skill while every slot of
     * that kind is taken. A new Dialog is built on each call, and any tap on its root closes it.
     */
    private void showDeactivateDialog () {

        // The headline and body come from deactivate_skills and deactivate_skills1, set just
        // before the layout is filled.
        dialogHeadline=getString(R.string.deactivate_skills);
        dialogDetail=getString(R.string.deactivate_skills1);

        final Dialog dialog = new Dialog(SkillsActivity.this);

        // requestWindowFeature has to come before setContentView; the platform throws if a window
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dialog_view_skills1 must contain what_happened, achieve_or_quest and a LinearLayout with
        // id RootView. Without them, findViewById returns null and the setText calls below throw.
        dialog.setContentView(R.layout.dialog_view_skills1);

        final TextView whatHappenedText = (TextView) dialog.findViewById(R.id.what_happened);
        final TextView achieveOrQuestText = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        final LinearLayout rootView = (LinearLayout) dialog.findViewById(R.id.RootView);

        whatHappenedText.setText(dialogHeadline);
        whatHappenedText.setVisibility(View.VISIBLE);
        achieveOrQuestText.setText(dialogDetail);
        achieveOrQuestText.setVisibility(View.VISIBLE);
        // The dialog shows before the listener is attached. Both steps run on the UI thread in
        // this one call, so no tap can arrive in between.
        dialog.show();

        // The whole root layout is the close target, so the dialog has no separate button.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Intro dialog, shown once from refreshAll while skillsIntroShown is 0, and as the help
     * dialog from the help button and Continue.
     */
    private void showIntroDialog () {

        // Filled from intro_skills and intro_skills1. The same dialog serves the first-visit
        // intro, the help button and the reminder Continue shows when too few skills are active.
        dialogHeadline=getString(R.string.intro_skills);
        dialogDetail=getString(R.string.intro_skills1);

        final Dialog dialog = new Dialog(SkillsActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses dialog_view_skills, while showDeactivateDialog uses dialog_view_skills1; both
        // layouts need the same three ids.
        dialog.setContentView(R.layout.dialog_view_skills);

        final TextView whatHappenedText = (TextView) dialog.findViewById(R.id.what_happened);
        final TextView achieveOrQuestText = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        final LinearLayout rootView = (LinearLayout) dialog.findViewById(R.id.RootView);

        whatHappenedText.setText(dialogHeadline);
        whatHappenedText.setVisibility(View.VISIBLE);
        achieveOrQuestText.setText(dialogDetail);
        achieveOrQuestText.setVisibility(View.VISIBLE);
        dialog.show();

        // As with the other dialog, a tap anywhere on RootView dismisses it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Fills the header from career values and sets the two bars. It is called only from
     * refreshAll, after bindViews has bound the header texts it writes.
     */
    private void updateStatsText() {

        // setTextSize(float) takes scaled pixels, so 17 follows the user's font scale.
        moneyText.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyText.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        // Shows current over maximum, for example 75/150; there is no clamping, so a value above
        // its maximum prints as it is.
        energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + MainActivity.career.maxEnergy);
        concentrationText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + MainActivity.career.maxConcentration);

        Resources res = getResources();
        // Both drawables are loaded again on each call and replace the progress drawables the
        // layout gave the bars.
        Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);

        // The bars are looked up on every call instead of being kept in fields.
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar concentrationBar = (ProgressBar) findViewById(R.id.mood_progressbar2);

        // Both values are halved with integer division, which keeps the ratio: energy 75 of 150
        // gives progress 37 of max 75, and 51 of 101 gives 25 of 50.
        energyBar.setProgress(MainActivity.career.energy / 2);
        energyBar.setMax(MainActivity.career.maxEnergy / 2);
        energyBar.setProgressDrawable(energyBarDrawable);
        concentrationBar.setProgress(MainActivity.career.concentration / 2);
        concentrationBar.setMax(MainActivity.career.maxConcentration / 2);
        concentrationBar.setProgressDrawable(concentrationBarDrawable);

    }

    private void updateEmpty () {

    }
    /**
     * Recomputes the two value multipliers, shows the intro once, rebinds and refills every row
     * and the header, and sets the info icons. It leaves row visibility and buy-button states
     * alone; those come only from showSkiingSkills and showShootingSkills.
     */
    public void refreshAll() {
        // Level 1..5 maps to a multiplier from 1.1 down to 0.9; neutral factors force 1.0
        if (MainActivity.career.rifleLevel==1 && !MainActivity.career.premium) shootingMultiplier = 1.1; else
        if (MainActivity.career.rifleLevel==2 && !MainActivity.career.premium) shootingMultiplier = 1.05; else
        if (MainActivity.career.rifleLevel==4) shootingMultiplier = 0.95; else
        if (MainActivity.career.rifleLevel==5) shootingMultiplier = 0.9; else
        if (MainActivity.career.rifleLevel==3 || MainActivity.career.premium) shootingMultiplier = 1;

        // Examples: skisLevel 2 without premium gives 1.05, and with premium gives 1. skisLevel 4
        // gives 0.95 even with premium. A level outside 1 to 5 without premium matches no branch
        // and keeps the previous value, which is 0.0 before any assignment.
        if (MainActivity.career.skisLevel==1 && !MainActivity.career.premium) skiingMultiplier = 1.1; else
            if (MainActivity.career.skisLevel==2 && !MainActivity.career.premium) skiingMultiplier = 1.05; else
                if (MainActivity.career.skisLevel==4) skiingMultiplier = 0.95; else
                    if (MainActivity.career.skisLevel==5) skiingMultiplier = 0.9; else
                        if (MainActivity.career.skisLevel==3 || MainActivity.career.premium) skiingMultiplier = 1;

        // Setting the flag before showing the dialog means later refreshAll calls skip it while
        // the shared season state keeps the 1.
        if (MainActivity.season.skillsIntroShown == 0) {
            MainActivity.season.skillsIntroShown = 1;
            showIntroDialog();
        }

        // updateStatsText dereferences moneyText, popularityText and the progress bars, so it runs
        // only after these steps have run.
        initViews();
        bindViews();
        // Needs both info icons from bindViews and reads equipment.skiingTabSelected, so tab
        // handlers set that flag before calling it.
        updateInfoIcons();

        updateEmpty();

        updateStatsText();

    }

    /**
     * Fills the screen for the shooting skills. It sets every row visibility, every button label,
     * color and enabled state, so it can be called again after any state change.
     */
    public void showShootingSkills() {

        // The two lists share one screen. Showing the shooting skills hides every skiing row, and
        // showSkiingSkills does the reverse.
        train_pos_1.setVisibility(View.GONE);
        train_pos_2.setVisibility(View.GONE);
        train_pos_3.setVisibility(View.GONE);
        train_pos_4.setVisibility(View.GONE);
        train_pos_5.setVisibility(View.GONE);
        train_pos_6.setVisibility(View.GONE);
        train_pos_7.setVisibility(View.GONE);
        train_pos_8.setVisibility(View.GONE);
        train_pos_9.setVisibility(View.GONE);
        train_pos_10.setVisibility(View.GONE);
        train_pos_11.setVisibility(View.GONE);
        train_pos_12.setVisibility(View.GONE);
        train_pos_13.setVisibility(View.GONE);
        train_pos_14.setVisibility(View.GONE);
        train_pos_15.setVisibility(View.GONE);

        // A shooting row appears only when that skill's level is above 0, so a skill the player
        // has never rolled has no row and cannot be toggled.
        if (MainActivity.equipment.shootingSkillLevels[1]>0) train_pos_21.setVisibility(View.VISIBLE); else train_pos_21.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[2]>0) train_pos_22.setVisibility(View.VISIBLE); else train_pos_22.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[3]>0) train_pos_23.setVisibility(View.VISIBLE); else train_pos_23.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[4]>0) train_pos_24.setVisibility(View.VISIBLE); else train_pos_24.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[5]>0) train_pos_25.setVisibility(View.VISIBLE); else train_pos_25.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[6]>0) train_pos_26.setVisibility(View.VISIBLE); else train_pos_26.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[7]>0) train_pos_27.setVisibility(View.VISIBLE); else train_pos_27.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[8]>0) train_pos_28.setVisibility(View.VISIBLE); else train_pos_28.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[9]>0) train_pos_29.setVisibility(View.VISIBLE); else train_pos_29.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[10]>0) train_pos_30.setVisibility(View.VISIBLE); else train_pos_30.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[11]>0) train_pos_31.setVisibility(View.VISIBLE); else train_pos_31.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[12]>0) train_pos_32.setVisibility(View.VISIBLE); else train_pos_32.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[13]>0) train_pos_33.setVisibility(View.VISIBLE); else train_pos_33.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[14]>0) train_pos_34.setVisibility(View.VISIBLE); else train_pos_34.setVisibility(View.GONE);
        if (MainActivity.equipment.shootingSkillLevels[15]>0) train_pos_35.setVisibility(View.VISIBLE); else train_pos_35.setVisibility(View.GONE);

        // The labels and the enable checks below must pass rollPrice the same flag, false on this
        // view. If they differ, the shown price and the affordability test can disagree.
        Common_Skill_Button.setText("$" + String.valueOf(MainActivity.equipment.rollPrice(1,false)));
        Rare_Skill_Button.setText("$" + String.valueOf(MainActivity.equipment.rollPrice(2,false)));
        // The epic label starts with the skills_15 text instead of "$", since tier 3 is paid in
        // popularity.
        epicSkillButton.setText(getText(R.string.skills_15) + String.valueOf(MainActivity.equipment.rollPrice(3,false)));

        // Made visible first; the final else below hides it again when no slot price applies.
        increaseNumberSkillsButton.setVisibility(View.VISIBLE);
        skills_info_string1.setVisibility(View.VISIBLE);
        // Examples: maximum 3 with $6000 gives a black, enabled "$5000"; maximum 4 with $6000
        // gives a grey, disabled "$15000"; maximum 5 hides the button and its label.
        if (MainActivity.career.maxShootingSkills==3 && MainActivity.career.money>=5000) {
            increaseNumberSkillsButton.setTextColor(Color.parseColor("#000000"));
            increaseNumberSkillsButton.setEnabled(true);
            increaseNumberSkillsButton.setText("$5000");
            skills_info_string1.setText("  (+1)");
        } else
            if (MainActivity.career.maxShootingSkills==3 && MainActivity.career.money<5000) {
                increaseNumberSkillsButton.setTextColor(Color.parseColor("#969696"));
                increaseNumberSkillsButton.setEnabled(false);
                increaseNumberSkillsButton.setText("$5000");
                skills_info_string1.setText("  (+1)");
            } else
                if (MainActivity.career.maxShootingSkills==4 && MainActivity.career.money>=15000) {
                    increaseNumberSkillsButton.setTextColor(Color.parseColor("#000000"));
                    increaseNumberSkillsButton.setEnabled(true);
                    increaseNumberSkillsButton.setText("$15000");
                    skills_info_string1.setText("  (+1)");
                } else
                    if (MainActivity.career.maxShootingSkills==4 && MainActivity.career.money<15000) {
                        increaseNumberSkillsButton.setTextColor(Color.parseColor("#969696"));
                        increaseNumberSkillsButton.setEnabled(false);
                        increaseNumberSkillsButton.setText("$15000");
                        skills_info_string1.setText("  (+1)");
                    } else {
                        // Reached for any maximum other than 3 or 4, including 5 after both
                        // upgrades, so no third upgrade is offered.
                        increaseNumberSkillsButton.setVisibility(View.GONE);
                        skills_info_string1.setVisibility(View.GONE);
                    }

        // Red #b50000 means a shooting slot is free, for example 2/3; black means every slot is
        // used.
        if (MainActivity.career.activeShootingSkillCount<MainActivity.career.maxShootingSkills) {
            infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));
        } else infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));

        // The button is enabled when the player can afford the price and currentRace is at
        // most 1. A price of exactly 0 swaps the label for skills_17 and disables the button. A
        // negative price passes the outer test and then enables the button, whatever the money or
        // block.
        if ((MainActivity.career.money>=MainActivity.equipment.rollPrice(1,false) && MainActivity.career.currentRace<=1) || MainActivity.equipment.rollPrice(1,false) <=0) {
            // Example: money 300, price 250 and currentRace 1 enable the button; the same money
            // with currentRace 2 greys it out and disables it.
            if (MainActivity.equipment.rollPrice(1,false)!=0) {
                Common_Skill_Button.setTextColor(Color.parseColor("#000000"));
                Common_Skill_Button.setEnabled(true);
            } else {
                Common_Skill_Button.setText(getString(R.string.skills_17));
                Common_Skill_Button.setTextColor(Color.parseColor("#969696"));
                Common_Skill_Button.setEnabled(false);
            }
        } else {
            Common_Skill_Button.setTextColor(Color.parseColor("#969696"));
            Common_Skill_Button.setEnabled(false);
        }

        // Tier 2 follows the same rule; a price of 0 also swaps the rare label for skills_17.
        if ((MainActivity.career.money>=MainActivity.equipment.rollPrice(2,false) && MainActivity.career.currentRace<=1) || MainActivity.equipment.rollPrice(2,false) <=0) {
            if (MainActivity.equipment.rollPrice(2,false)!=0) {
                Rare_Skill_Button.setTextColor(Color.parseColor("#000000"));
                Rare_Skill_Button.setEnabled(true);
            } else {
                Rare_Skill_Button.setText(getString(R.string.skills_17));
                Rare_Skill_Button.setTextColor(Color.parseColor("#969696"));
                Rare_Skill_Button.setEnabled(false);
            }
        } else {
            Rare_Skill_Button.setTextColor(Color.parseColor("#969696"));
            Rare_Skill_Button.setEnabled(false);
        }

        // Tier 3 is tested against career.popularity: popularity 40 against a price of 50 disables
        // the epic button whatever the money.
        if ((MainActivity.career.popularity>=MainActivity.equipment.rollPrice(3,false) && MainActivity.career.currentRace<=1) || MainActivity.equipment.rollPrice(3,false) <=0) {
            if (MainActivity.equipment.rollPrice(3,false)!=0) {
                epicSkillButton.setTextColor(Color.parseColor("#000000"));
                epicSkillButton.setEnabled(true);
            } else {
                epicSkillButton.setText(getString(R.string.skills_17));
                epicSkillButton.setTextColor(Color.parseColor("#969696"));
                epicSkillButton.setEnabled(false);
            }
        } else {
            epicSkillButton.setTextColor(Color.parseColor("#969696"));
            epicSkillButton.setEnabled(false);
        }

    }

    /**
     * Mirror of showShootingSkills, driven by skiingSkillLevels, maxSkiingSkills and
     * activeSkiingSkillCount.
     */
    public void showSkiingSkills() {

        // A skiing row shows only when its level is above 0; the row numbers match the skill
        // numbers directly.
        if (MainActivity.equipment.skiingSkillLevels[1]>0) train_pos_1.setVisibility(View.VISIBLE); else train_pos_1.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[2]>0) train_pos_2.setVisibility(View.VISIBLE); else train_pos_2.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[3]>0) train_pos_3.setVisibility(View.VISIBLE); else train_pos_3.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[4]>0) train_pos_4.setVisibility(View.VISIBLE); else train_pos_4.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[5]>0) train_pos_5.setVisibility(View.VISIBLE); else train_pos_5.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[6]>0) train_pos_6.setVisibility(View.VISIBLE); else train_pos_6.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[7]>0) train_pos_7.setVisibility(View.VISIBLE); else train_pos_7.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[8]>0) train_pos_8.setVisibility(View.VISIBLE); else train_pos_8.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[9]>0) train_pos_9.setVisibility(View.VISIBLE); else train_pos_9.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[10]>0) train_pos_10.setVisibility(View.VISIBLE); else train_pos_10.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[11]>0) train_pos_11.setVisibility(View.VISIBLE); else train_pos_11.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[12]>0) train_pos_12.setVisibility(View.VISIBLE); else train_pos_12.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[13]>0) train_pos_13.setVisibility(View.VISIBLE); else train_pos_13.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[14]>0) train_pos_14.setVisibility(View.VISIBLE); else train_pos_14.setVisibility(View.GONE);
        if (MainActivity.equipment.skiingSkillLevels[15]>0) train_pos_15.setVisibility(View.VISIBLE); else train_pos_15.setVisibility(View.GONE);

        // All shooting rows are hidden so only the skiing list is on screen.
        train_pos_21.setVisibility(View.GONE);
        train_pos_22.setVisibility(View.GONE);
        train_pos_23.setVisibility(View.GONE);
        train_pos_24.setVisibility(View.GONE);
        train_pos_25.setVisibility(View.GONE);
        train_pos_26.setVisibility(View.GONE);
        train_pos_27.setVisibility(View.GONE);
        train_pos_28.setVisibility(View.GONE);
        train_pos_29.setVisibility(View.GONE);
        train_pos_30.setVisibility(View.GONE);
        train_pos_31.setVisibility(View.GONE);
        train_pos_32.setVisibility(View.GONE);
        train_pos_33.setVisibility(View.GONE);
        train_pos_34.setVisibility(View.GONE);
        train_pos_35.setVisibility(View.GONE);

        // This view passes true to rollPrice everywhere. The labels must be set before the
        // zero-price branches, which overwrite them with skills_17.
        Common_Skill_Button.setText("$" + String.valueOf(MainActivity.equipment.rollPrice(1,true)));
        Rare_Skill_Button.setText("$" + String.valueOf(MainActivity.equipment.rollPrice(2,true)));
        // As on the shooting view, the epic label starts with skills_15 and shows a popularity
        // price.
        epicSkillButton.setText(getText(R.string.skills_15) + String.valueOf(MainActivity.equipment.rollPrice(3,true)));

        // Made visible first and hidden again below when maxSkiingSkills is neither 3 nor 4.
        increaseNumberSkillsButton.setVisibility(View.VISIBLE);
        skills_info_string1.setVisibility(View.VISIBLE);
        // These are the same slot prices as the shooting view, but they read maxSkiingSkills
        // instead of maxShootingSkills.
        if (MainActivity.career.maxSkiingSkills==3 && MainActivity.career.money>=5000) {
            increaseNumberSkillsButton.setTextColor(Color.parseColor("#000000"));
            increaseNumberSkillsButton.setEnabled(true);
            increaseNumberSkillsButton.setText("$5000");
            skills_info_string1.setText("  (+1)");
        } else
            if (MainActivity.career.maxSkiingSkills==3 && MainActivity.career.money<5000) {
                increaseNumberSkillsButton.setTextColor(Color.parseColor("#969696"));
                increaseNumberSkillsButton.setEnabled(false);
                increaseNumberSkillsButton.setText("$5000");
                skills_info_string1.setText("  (+1)");
            } else
                if (MainActivity.career.maxSkiingSkills==4 && MainActivity.career.money>=15000) {
                    increaseNumberSkillsButton.setTextColor(Color.parseColor("#000000"));
                    increaseNumberSkillsButton.setEnabled(true);
                    increaseNumberSkillsButton.setText("$15000");
                    skills_info_string1.setText("  (+1)");
                } else
                    if (MainActivity.career.maxSkiingSkills==4 && MainActivity.career.money<15000) {
                        increaseNumberSkillsButton.setTextColor(Color.parseColor("#969696"));
                        increaseNumberSkillsButton.setEnabled(false);
                        increaseNumberSkillsButton.setText("$15000");
                        skills_info_string1.setText("  (+1)");
                    } else {
                        increaseNumberSkillsButton.setVisibility(View.GONE);
                        skills_info_string1.setVisibility(View.GONE);
                    }

        // The label color follows the skiing counts here, so after a tab switch it turns red or
        // black by that tab's free slots.
        if (MainActivity.career.activeSkiingSkillCount<MainActivity.career.maxSkiingSkills) {
            infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));
        } else infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));

        // Same gate as the shooting view but with rollPrice(1, true), the flag the skiing purchase
        // branch uses when it charges.
        if ((MainActivity.career.money>=MainActivity.equipment.rollPrice(1,true) && MainActivity.career.currentRace<=1) || MainActivity.equipment.rollPrice(1,true) <=0) {
            if (MainActivity.equipment.rollPrice(1,true)!=0) {
                Common_Skill_Button.setTextColor(Color.parseColor("#000000"));
                Common_Skill_Button.setEnabled(true);
            } else {
                Common_Skill_Button.setText(getString(R.string.skills_17));
                Common_Skill_Button.setTextColor(Color.parseColor("#969696"));
                Common_Skill_Button.setEnabled(false);
            }
        } else {
            Common_Skill_Button.setTextColor(Color.parseColor("#969696"));
            Common_Skill_Button.setEnabled(false);
        }

        // Tier 2 for skiing: enabled when the money covers rollPrice(2, true) and currentRace is
        // at most 1.
        if ((MainActivity.career.money>=MainActivity.equipment.rollPrice(2,true) && MainActivity.career.currentRace<=1) || MainActivity.equipment.rollPrice(2,true) <=0) {
            if (MainActivity.equipment.rollPrice(2,true)!=0) {
                Rare_Skill_Button.setTextColor(Color.parseColor("#000000"));
                Rare_Skill_Button.setEnabled(true);
            } else {
                Rare_Skill_Button.setText(getString(R.string.skills_17));
                Rare_Skill_Button.setTextColor(Color.parseColor("#969696"));
                Rare_Skill_Button.setEnabled(false);
            }
        } else {
            Rare_Skill_Button.setTextColor(Color.parseColor("#969696"));
            Rare_Skill_Button.setEnabled(false);
        }

        // The epic button again checks career.popularity, the balance the epic click spends.
        if ((MainActivity.career.popularity>=MainActivity.equipment.rollPrice(3,true) && MainActivity.career.currentRace<=1) || MainActivity.equipment.rollPrice(3,true) <=0) {
            if (MainActivity.equipment.rollPrice(3,true)!=0) {
                epicSkillButton.setTextColor(Color.parseColor("#000000"));
                epicSkillButton.setEnabled(true);
            } else {
                epicSkillButton.setText(getString(R.string.skills_17));
                epicSkillButton.setTextColor(Color.parseColor("#969696"));
                epicSkillButton.setEnabled(false);
            }
        } else {
            epicSkillButton.setTextColor(Color.parseColor("#969696"));
            epicSkillButton.setEnabled(false);
        }

    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds the screen, opens it on the tab stored in equipment.skiingTabSelected and wires every
     * listener. All listeners change the shared MainActivity state, then redraw and save, apart
     * from the tab buttons, which only redraw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Full screen is set on the window before setContentView, so the layout is measured
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById in this class, including those run later by refreshAll, depends on
        // this layout.
        setContentView(R.layout.activity_skills);

        // Keeps the display on while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Configures the analytics agent with logging on before any event is logged and before
        // onStart opens a session.
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_API_KEY");

        // Marks the save stage; saveGame writes it as var297 with the next save.
        career.saveStage = 1;

        skiingTabButton = (Button) findViewById(R.id.skiing_switch);
        shootingTabButton = (Button) findViewById(R.id.shooting_switch);
        // Bound here, before refreshAll and the show methods, because both show methods set its
        // color and nothing else binds it.
        infoAboutSkillsText = (TextView) findViewById(R.id.info_about_skills_string);

        // refreshAll has to come before the tab branch: initViews binds the rows and buttons the
        // show methods use, and bindViews binds hintText, which the branch sets.
        refreshAll();

        // The open tab is taken from equipment.skiingTabSelected, which lives in shared state, so the
        // screen reopens on the last tab used. The disabled tab button is always the tab being
        // shown.
        if (equipment.skiingTabSelected)
        {
            showSkiingSkills();
            skiingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
            shootingTabButton.setBackgroundResource(R.drawable.button1);
            skiingTabButton.setEnabled(false);
            shootingTabButton.setEnabled(true);
            hintText.setText(getString(R.string.skills_10));
            // The count is recomputed before it is shown, so the label and the later toggle
            // arithmetic start from the actual flags.
            career.activeSkiingSkillCount = equipment.countActiveSlots(true);
            infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
        }
        else
        {
            showShootingSkills();
            skiingTabButton.setBackgroundResource(R.drawable.button1);
            skiingTabButton.setEnabled(true);
            shootingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
            shootingTabButton.setEnabled(false);
            // The same recount for the shooting side when the screen opens on the shooting tab.
            career.activeShootingSkillCount = equipment.countActiveSlots(false);
            infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
            hintText.setText(getString(R.string.skills_11));
        }

        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy screen is started and this one finished, so returning from it runs
                // onCreate again and redraws from the shared state.
                Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Rules kept by all thirty toggle handlers: switching a skill off is always allowed and
        // frees a slot. Switching one on needs activeShootingSkillCount < maxShootingSkills; at the
        // limit a dialog is shown and nothing changes. The counter is moved by one here instead of
        // being recounted, so it must match the flags on entry; tab switches and Continue recount
        // it to keep that true.
        train_pos_21.setOnClickListener(new View.OnClickListener() {
            // Toggles shooting skill 1: shootingSkill1Active is saved as var650 and drawn as
            // SkillImage21 by the refreshAll call at the end.
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill1Active)
                {
                    // Example: three of four shooting slots in use with skill 1 on; this leaves
                    // 2/4, and the label below turns red because a slot is free.
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill1Active = false;
                }
                else if(!career.shootingSkill1Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    // Reached only with a free slot: 2 of 3 in use becomes 3/3, and the label
                    // below turns black.
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill1Active = true;
                }
                else if(!career.shootingSkill1Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    // With every slot taken, for example 3/3, the flag and count stay unchanged
                    // and only the deactivate dialog appears.
                    showDeactivateDialog();
                }
                else if(career.shootingSkill1Active)
                {
                    showDeactivateDialog();
                }

                // Only the open tab's rows are visible, so this shooting label always matches the
                // tab on screen.
                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                // refreshAll redraws the row icon from the new flag. It does not call
                // showShootingSkills, so row visibility and button states stay as they were.
                refreshAll();
                // Writes the new flag as var650 and the count as var612, along with every other
                // key.
                saveGame();
            }
        });
        // Toggles shooting skill 2: flag shootingSkill2Active, key var651, icon SkillImage22.
        train_pos_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill2Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill2Active = false;
                }
                else if(!career.shootingSkill2Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    // The guard used <, so with maxShootingSkills 5 a fifth activation still
                    // passes at count 4 and ends at 5/5.
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill2Active = true;
                }
                else if(!career.shootingSkill2Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill2Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 3: flag shootingSkill3Active, key var652, icon SkillImage23.
        train_pos_23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill3Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill3Active = false;
                }
                else if(!career.shootingSkill3Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill3Active = true;
                }
                else if(!career.shootingSkill3Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    // The dialog text comes from deactivate_skills; the player has to switch
                    // another shooting skill off before this one can go on.
                    showDeactivateDialog();
                }
                else if(career.shootingSkill3Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 4: flag shootingSkill4Active, key var653, icon SkillImage24.
        train_pos_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill4Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill4Active = false;
                }
                else if(!career.shootingSkill4Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill4Active = true;
                }
                else if(!career.shootingSkill4Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill4Active)
                {
                    showDeactivateDialog();
                }

                // skills_5 is the shooting prefix; every skiing handler writes skills_4 instead.
                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 5: flag shootingSkill5Active, key var654, icon SkillImage25.
        train_pos_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill5Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill5Active = false;
                }
                else if(!career.shootingSkill5Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill5Active = true;
                }
                else if(!career.shootingSkill5Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill5Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                // refreshAll runs initViews again, which refills all thirty rows, not only this
                // one.
                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 6: flag shootingSkill6Active, key var655, icon SkillImage26.
        train_pos_26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill6Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill6Active = false;
                }
                else if(!career.shootingSkill6Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill6Active = true;
                }
                else if(!career.shootingSkill6Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill6Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 7: flag shootingSkill7Active, key var656, icon SkillImage27.
        train_pos_27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill7Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill7Active = false;
                }
                else if(!career.shootingSkill7Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill7Active = true;
                }
                else if(!career.shootingSkill7Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill7Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 8: flag shootingSkill8Active, key var657, icon SkillImage28.
        train_pos_28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill8Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill8Active = false;
                }
                else if(!career.shootingSkill8Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill8Active = true;
                }
                else if(!career.shootingSkill8Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill8Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 9: flag shootingSkill9Active, key var658, icon SkillImage29.
        train_pos_29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill9Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill9Active = false;
                }
                else if(!career.shootingSkill9Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill9Active = true;
                }
                else if(!career.shootingSkill9Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill9Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 10: flag shootingSkill10Active, key var659. The row is
        // train_pos_30 and the icon is SkillImage210.
        train_pos_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill10Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill10Active = false;
                }
                else if(!career.shootingSkill10Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill10Active = true;
                }
                else if(!career.shootingSkill10Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill10Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 11: flag shootingSkill11Active, key var660, row train_pos_31,
        // icon SkillImage211.
        train_pos_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill11Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill11Active = false;
                }
                else if(!career.shootingSkill11Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill11Active = true;
                }
                else if(!career.shootingSkill11Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill11Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 12: flag shootingSkill12Active, key var661, row train_pos_32,
        // icon SkillImage212.
        train_pos_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill12Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill12Active = false;
                }
                else if(!career.shootingSkill12Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill12Active = true;
                }
                else if(!career.shootingSkill12Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill12Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 13: flag shootingSkill13Active, key var662, row train_pos_33,
        // icon SkillImage213.
        train_pos_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill13Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill13Active = false;
                }
                else if(!career.shootingSkill13Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill13Active = true;
                }
                else if(!career.shootingSkill13Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill13Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 14: flag shootingSkill14Active, key var663, row train_pos_34,
        // icon SkillImage214.
        train_pos_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill14Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill14Active = false;
                }
                else if(!career.shootingSkill14Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill14Active = true;
                }
                else if(!career.shootingSkill14Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill14Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        // Toggles shooting skill 15: flag shootingSkill15Active, key var664, row train_pos_35,
        // icon SkillImage215.
        train_pos_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill15Active)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount - 1;
                    career.shootingSkill15Active = false;
                }
                else if(!career.shootingSkill15Active && career.activeShootingSkillCount<career.maxShootingSkills)
                {
                    career.activeShootingSkillCount = career.activeShootingSkillCount + 1;
                    career.shootingSkill15Active = true;
                }
                else if(!career.shootingSkill15Active && career.activeShootingSkillCount>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill15Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                if(career.activeShootingSkillCount < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // The skiing handlers follow the same rules as the shooting ones, using activeSkiingSkillCount
        // and maxSkiingSkills. Deactivation is always allowed, and activation is allowed only
        // below the limit.
        train_pos_1.setOnClickListener(new View.OnClickListener() {
            // Toggles skiing skill 1: flag skiingSkill1Active, key var620, icon SkillImage1. The
            // count and maximum used here are saved as var610 and var611.
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill1Active)
                {
                    // Example: 3 of 3 skiing slots in use with skill 1 on; this leaves 2/3 and a
                    // free slot for another skiing skill.
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill1Active = false;
                }
                else if(!career.skiingSkill1Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    // Example: 1 of 4 in use becomes 2/4; the label stays red because slots are
                    // still free.
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill1Active = true;
                }
                else if(!career.skiingSkill1Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    // At the limit nothing changes; only the deactivate dialog shows.
                    showDeactivateDialog();
                }
                else if(career.skiingSkill1Active)
                {
                    showDeactivateDialog();
                }

                // The skiing label uses the skills_4 prefix, matching what onCreate and the skiing
                // tab button write.
                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 2: flag skiingSkill2Active, key var621, icon SkillImage2.
        train_pos_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill2Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill2Active = false;
                }
                else if(!career.skiingSkill2Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill2Active = true;
                }
                else if(!career.skiingSkill2Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill2Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 3: flag skiingSkill3Active, key var622, icon SkillImage3.
        train_pos_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill3Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill3Active = false;
                }
                else if(!career.skiingSkill3Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill3Active = true;
                }
                else if(!career.skiingSkill3Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill3Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 4: flag skiingSkill4Active, key var623, icon SkillImage4.
        train_pos_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill4Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill4Active = false;
                }
                else if(!career.skiingSkill4Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill4Active = true;
                }
                else if(!career.skiingSkill4Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill4Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 5: flag skiingSkill5Active, key var624, icon SkillImage5.
        train_pos_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill5Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill5Active = false;
                }
                else if(!career.skiingSkill5Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill5Active = true;
                }
                else if(!career.skiingSkill5Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill5Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 6: flag skiingSkill6Active, key var625, icon SkillImage6.
        train_pos_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill6Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill6Active = false;
                }
                else if(!career.skiingSkill6Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill6Active = true;
                }
                else if(!career.skiingSkill6Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill6Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 7: flag skiingSkill7Active, key var626, icon SkillImage7.
        train_pos_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill7Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill7Active = false;
                }
                else if(!career.skiingSkill7Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill7Active = true;
                }
                else if(!career.skiingSkill7Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill7Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 8: flag skiingSkill8Active, key var627, icon SkillImage8.
        train_pos_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill8Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill8Active = false;
                }
                else if(!career.skiingSkill8Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill8Active = true;
                }
                else if(!career.skiingSkill8Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill8Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 9: flag skiingSkill9Active, key var628, icon SkillImage9.
        train_pos_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill9Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill9Active = false;
                }
                else if(!career.skiingSkill9Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill9Active = true;
                }
                else if(!career.skiingSkill9Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill9Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 10: flag skiingSkill10Active, key var629, icon SkillImage10.
        train_pos_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill10Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill10Active = false;
                }
                else if(!career.skiingSkill10Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill10Active = true;
                }
                else if(!career.skiingSkill10Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill10Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 11: flag skiingSkill11Active, key var630, icon SkillImage11.
        train_pos_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill11Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill11Active = false;
                }
                else if(!career.skiingSkill11Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill11Active = true;
                }
                else if(!career.skiingSkill11Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill11Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 12: flag skiingSkill12Active, key var631, icon SkillImage12.
        train_pos_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill12Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill12Active = false;
                }
                else if(!career.skiingSkill12Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill12Active = true;
                }
                else if(!career.skiingSkill12Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill12Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 13: flag skiingSkill13Active, key var632, icon SkillImage13.
        train_pos_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill13Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill13Active = false;
                }
                else if(!career.skiingSkill13Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill13Active = true;
                }
                else if(!career.skiingSkill13Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill13Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 14: flag skiingSkill14Active, key var633, icon SkillImage14.
        train_pos_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill14Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill14Active = false;
                }
                else if(!career.skiingSkill14Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill14Active = true;
                }
                else if(!career.skiingSkill14Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill14Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Toggles skiing skill 15: flag skiingSkill15Active, key var634, icon SkillImage15.
        train_pos_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill15Active)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount - 1;
                    career.skiingSkill15Active = false;
                }
                else if(!career.skiingSkill15Active && career.activeSkiingSkillCount<career.maxSkiingSkills)
                {
                    career.activeSkiingSkillCount = career.activeSkiingSkillCount + 1;
                    career.skiingSkill15Active = true;
                }
                else if(!career.skiingSkill15Active && career.activeSkiingSkillCount>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill15Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkillCount < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Common roll. It is paid in money at tier 1 of rollPrice and gives a common skill, or a
        // rare one with the leftover chance.
        Common_Skill_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lowroll and highroll are the inclusive bounds of the skill numbers the draw can
                // land on.
                int lowroll;
                int highroll;
                int roll;

                // A new Random is made on each click with a seed the library picks, so two clicks
                // draw independently.
                Random random = new Random();
                // nextDouble() lies in [0, 1). With commonRollCommonChance 0.8, about 80% of rolls are
                // common and the rest rare. A chance of 1.0 always gives common, and 0.0 gives
                // common only on an exact 0.0 draw.
                double rarityRoll = random.nextDouble();

                // Pick the rarity first, then a skill number within that rarity's range
                if(equipment.skiingTabSelected == true)
                {
                    // Example with skiingCommonCount 7: the common range is 1 to 7, and rollRarity
                    // 1 tells the fallback step which list to use.
                    if(rarityRoll <= equipment.commonRollCommonChance){
                        lowroll = 1;
                        highroll = equipment.skiingCommonCount;
                        equipment.rollRarity = 1;
                    }
                    else {
                        // With skiingCommonCount 7 and skiingRareCount 5, the rare range is 8 to
                        // 12.
                        lowroll = equipment.skiingCommonCount + 1;
                        highroll = equipment.skiingCommonCount + equipment.skiingRareCount;
                        equipment.rollRarity = 2;
                    }
                }
                else {
                    // The shooting side uses its own counts, so its ranges can differ from the
                    // skiing ones.
                    if(rarityRoll <= equipment.commonRollCommonChance){
                        lowroll = 1;
                        highroll = equipment.shootingCommonCount;
                        equipment.rollRarity = 1;
                    }
                    else {
                        lowroll = equipment.shootingCommonCount + 1;
                        highroll = equipment.shootingCommonCount + equipment.shootingRareCount;
                        equipment.rollRarity = 2;
                    }
                }
                // nextInt(n) returns 0 to n - 1, so for the range 8 to 12 this is nextInt(5) + 8.
                // If a count is 0 the bound is 0 and nextInt throws IllegalArgumentException.
                roll = random.nextInt(highroll - lowroll + 1) + lowroll;
                // Records the drawn number before the fallback below; when no purchase happens,
                // lastSkill keeps this value and not the fallback.
                equipment.lastSkill = roll;

                // A maxed-out skill is replaced by the first one of the same rarity that can still grow
                if(equipment.rollRarity == 1 && equipment.skiingTabSelected)
                {
                    // The analytics event is logged before the purchase test, so it is counted
                    // even when nothing is bought.
                    FlurryAgent.logEvent("Common skiing skill");
                    // The fallback order is 5, 6, 7, 4, 3, 2 and then 1 without a test. Example:
                    // roll 3 at the cap with skill 5 at the cap and skill 6 below it gives 6. If
                    // all are capped, the level test in the purchase step fails and no money is
                    // taken.
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.skiingSkillLevels[5] < equipment.maxSkillLevel) {
                        roll = 5;
                    } else if(equipment.skiingSkillLevels[6] < equipment.maxSkillLevel) {
                        roll = 6;
                    } else if(equipment.skiingSkillLevels[7] < equipment.maxSkillLevel) {
                        roll = 7;
                    } else if(equipment.skiingSkillLevels[4] < equipment.maxSkillLevel) {
                        roll = 4;
                    } else if(equipment.skiingSkillLevels[3] < equipment.maxSkillLevel) {
                        roll = 3;
                    } else if(equipment.skiingSkillLevels[2] < equipment.maxSkillLevel) {
                        roll = 2; }
                    else {roll = 1;}
                }
                else if(equipment.rollRarity == 2 && equipment.skiingTabSelected) {
                    // The rare fallback order is 11, 10, 12, 9 and then 8 without a test, the same
                    // list the rare button uses.
                    FlurryAgent.logEvent("Rare skiing skill (LUCK)");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.skiingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.skiingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.skiingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.skiingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }
                else if(equipment.rollRarity == 1 && !equipment.skiingTabSelected) {
                    // Same fallback order as the skiing common list, tested against
                    // shootingSkillLevels.
                    FlurryAgent.logEvent("Common shooting skill");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[5] < equipment.maxSkillLevel) {
                        roll = 5;
                    } else if(equipment.shootingSkillLevels[6] < equipment.maxSkillLevel) {
                        roll = 6;
                    } else if(equipment.shootingSkillLevels[7] < equipment.maxSkillLevel) {
                        roll = 7;
                    } else if(equipment.shootingSkillLevels[4] < equipment.maxSkillLevel) {
                        roll = 4;
                    } else if(equipment.shootingSkillLevels[3] < equipment.maxSkillLevel) {
                        roll = 3;
                    } else if(equipment.shootingSkillLevels[2] < equipment.maxSkillLevel) {
                        roll = 2; }
                    else {roll = 1;}
                }
                else if(equipment.rollRarity == 2 && !equipment.skiingTabSelected) {
                    // Rare shooting fallback: 11, 10, 12, 9, then 8.
                    FlurryAgent.logEvent("Rare shooting skill (LUCK)");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.shootingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.shootingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.shootingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }

                // A purchase needs four things at once: the chosen skill below maxSkillLevel,
                // currentRace 1, enough money for tier 1, and the matching tab. The skiing level
                // array is indexed before skiingTabSelected is checked, so roll must also be a valid
                // index into skiingSkillLevels while on the shooting tab, and the same holds the
                // other way round for the second branch.
                if (equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel && career.currentRace == 1 && career.money>=equipment.rollPrice(1, true) && equipment.skiingTabSelected) {
                    // rollPrice is called once to check and again to charge, so it has to return
                    // the same value both times within one click.
                    career.money -= equipment.rollPrice(1, true);
                    // The level goes up by exactly one per purchase; money was taken on the line
                    // before, so a throw here would leave the charge without the level.
                    equipment.skiingSkillLevels[roll]++;
                    // Tells later code a skiing skill was gained; saveGame writes it as var733.
                    career.skiingSkillGained = true;
                    equipment.lastSkill = roll;
                    // Saved before leaving, so the new level and the charge are on file when the
                    // results screen starts.
                    saveGame();
                    // The results screen opens after the shared state, including lastSkill and
                    // rollRarity, has been updated.
                    Intent intent = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(intent);
                    // finish() only schedules the close. Control returns here and runs refreshAll
                    // and saveGame below, so a purchase is saved twice.
                    finish();
                } else if (
                        equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel && career.currentRace == 1 && career.money>=equipment.rollPrice(1, false) && !equipment.skiingTabSelected) {
                    // Shooting purchases call rollPrice(1, false), the same flag as the shooting
                    // view's label and gate.
                    career.money -= equipment.rollPrice(1, false);
                    equipment.shootingSkillLevels[roll]++;
                    career.shootingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent intent = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(intent);
                    finish();
                }

                // Runs whether or not anything was bought. After a failed purchase, the rows and
                // header are redrawn, but the buy buttons keep their states until a show method
                // runs.
                refreshAll();
                saveGame();
            }
        });

        Rare_Skill_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lowroll;
                int highroll;
                int roll;

                // Fresh Random per click, as in the common roll.
                Random random = new Random();
                // With rareRollRareChance 0.9, about nine rolls in ten land in the rare range and
                // the rest in the epic range.
                double rarityRoll = random.nextDouble();

                // Pick the rarity first, then a skill number within that rarity's range
                if(equipment.skiingTabSelected == true)
                {
                    // At or below rareRollRareChance gives the rare range; anything else gives the epic
                    // range. With counts 7, 5 and 3, rare is 8..12 and epic is 13..15, so the epic
                    // draw is nextInt(3) + 13.
                    if(rarityRoll <= equipment.rareRollRareChance){
                        lowroll = equipment.skiingCommonCount + 1;
                        highroll = equipment.skiingCommonCount + equipment.skiingRareCount;
                        equipment.rollRarity = 2;
                    }
                    else {
                        // Epic range follows straight after the rare one: common plus rare plus 1
                        // up to the sum of all three counts.
                        lowroll = equipment.skiingCommonCount + equipment.skiingRareCount + 1;
                        highroll = equipment.skiingCommonCount + equipment.skiingRareCount + equipment.skiingEpicCount;
                        equipment.rollRarity = 3;
                    }
                }
                else {
                    if(rarityRoll <= equipment.rareRollRareChance){
                        // Shooting counts give the shooting rare range, for example 8 to 12 with
                        // counts 7 and 5.
                        lowroll = equipment.shootingCommonCount + 1;
                        highroll = equipment.shootingCommonCount + equipment.shootingRareCount;
                        equipment.rollRarity = 2;
                    }
                    else {
                        lowroll = equipment.shootingCommonCount + equipment.shootingRareCount + 1;
                        highroll = equipment.shootingCommonCount + equipment.shootingRareCount + equipment.shootingEpicCount;
                        equipment.rollRarity = 3;
                    }
                }
                // Example for shooting with counts 7, 5 and 3 and rollRarity 3: nextInt(3) + 13
                // gives 13, 14 or 15.
                roll = random.nextInt(highroll - lowroll + 1) + lowroll;
                equipment.lastSkill = roll;

                // A maxed-out skill is replaced by the first one of the same rarity that can still grow
                if(equipment.rollRarity == 2 && equipment.skiingTabSelected) {
                    // Rare fallback: 11, 10, 12, 9, then 8 without a test.
                    FlurryAgent.logEvent("Rare skiing skill");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    }
                    else if(equipment.skiingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.skiingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.skiingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.skiingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }
                else if(equipment.rollRarity == 3 && equipment.skiingTabSelected) {
                    // Epic fallback: 15, then 14, then 13 without a test. If 13 is also capped,
                    // the purchase test fails and nothing is charged.
                    FlurryAgent.logEvent("EPIC skiing skill (LUCK)");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    }
                    else if(equipment.skiingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    }
                    else if(equipment.skiingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    }
                    else {roll = 13;}
                }
                else if(equipment.rollRarity == 2 && !equipment.skiingTabSelected) {
                    // The shooting rare fallback uses the same fixed order as the skiing one.
                    FlurryAgent.logEvent("Rare shooting skill");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.shootingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.shootingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.shootingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }
                else if(equipment.rollRarity == 3 && !equipment.skiingTabSelected) {
                    // Epic shooting fallback: 15, 14, then 13.
                    FlurryAgent.logEvent("EPIC shooting skill (LUCK)");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    } else if(equipment.shootingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    } else {roll = 13;}
                }

                // This is the same purchase rule as the common roll, but with tier 2 of rollPrice.
                // It is still paid in money, not gold.
                if (equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel && career.currentRace == 1 && career.money>=equipment.rollPrice(2, true) && equipment.skiingTabSelected) {
                    // Charged at tier 2 with the skiing flag, the same price the skiing view shows
                    // on Rare_Skill_Button.
                    career.money -= equipment.rollPrice(2, true);
                    equipment.skiingSkillLevels[roll]++;
                    career.skiingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent intent = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(intent);
                    finish();
                } else if (
                        equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel && career.currentRace == 1 && career.money>=equipment.rollPrice(2, false) && !equipment.skiingTabSelected) {
                    // Shooting tier 2 price, matching the shooting view's rare label.
                    career.money -= equipment.rollPrice(2, false);
                    equipment.shootingSkillLevels[roll]++;
                    career.shootingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent intent = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(intent);
                    finish();
                }

                // As in the common roll, this also runs after a successful purchase, following
                // finish().
                refreshAll();
                saveGame();
            }
        });

        epicSkillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lowroll;
                int highroll;
                int roll;

                // Fresh Random per click; there is no rarity draw here, only the skill number.
                Random random = new Random();

                // Only epic skills can be rolled here
                if(equipment.skiingTabSelected == true)
                {
                    // With skiing counts 7, 5 and 3, the range is 13 to 15.
                    lowroll = equipment.skiingCommonCount + equipment.skiingRareCount + 1;
                    highroll = equipment.skiingCommonCount + equipment.skiingRareCount + equipment.skiingEpicCount;
                }
                else {
                    lowroll = equipment.shootingCommonCount + equipment.shootingRareCount + 1;
                    highroll = equipment.shootingCommonCount + equipment.shootingRareCount + equipment.shootingEpicCount;
                }
                // Set before the draw. It stays 3 for every epic click, so only the tab flag picks
                // the block below.
                equipment.rollRarity = 3;
                // Example: range 13 to 15 gives nextInt(3) + 13. An epic count of 0 makes the
                // bound 0, and nextInt throws.
                roll = random.nextInt(highroll - lowroll + 1) + lowroll;
                equipment.lastSkill = roll;

                // The skiing epic fallback is 15, 14, then 13, the same list the rare button uses
                // for its epic outcome.
                if(equipment.rollRarity == 3 && equipment.skiingTabSelected) {
                    FlurryAgent.logEvent("EPIC skiing skill");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.skiingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    } else if(equipment.skiingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    } else {roll = 13;}
                }
                // A separate if rather than an else; the tab flag makes the two blocks exclusive.
                if(equipment.rollRarity == 3 && !equipment.skiingTabSelected) {
                    FlurryAgent.logEvent("EPIC shooting skill");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    } else if(equipment.shootingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    } else {roll = 13;}
                }

                // The purchase checks career.popularity against tier 3, where the other rolls check
                // money. currentRace 1 and a skill below maxSkillLevel are still required. As in the
                // other rolls, the skiing array is indexed first whichever tab is open.
                if (equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel && career.currentRace == 1 && career.popularity>=equipment.rollPrice(3, true) && equipment.skiingTabSelected) {
                    // Example: popularity 120 and a tier 3 price of 50 leave 70, which
                    // updateStatsText shows after the refresh below.
                    career.popularity -= equipment.rollPrice(3, true);
                    equipment.skiingSkillLevels[roll]++;
                    career.skiingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent intent = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(intent);
                    finish();
                } else if (equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel && career.currentRace == 1 && career.popularity>=equipment.rollPrice(3, false) && !equipment.skiingTabSelected) {
                    // Shooting epic price with the false flag, matching the shooting view's epic
                    // label and gate.
                    career.popularity -= equipment.rollPrice(3, false);
                    equipment.shootingSkillLevels[roll]++;
                    career.shootingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent intent = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(intent);
                    finish();
                }

                // Runs after a purchase too, as in the other two rolls.
                refreshAll();
                saveGame();
            }
        });

        // The back button's listener: leaving for training needs at least three active skills of
        // each kind, and the open tab decides what happens when that fails.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both counts are recomputed from the flags before testing, so a count that has
                // drifted from the flags cannot decide the outcome.
                career.activeSkiingSkillCount = equipment.countActiveSlots(true);
                career.activeShootingSkillCount = equipment.countActiveSlots(false);
                // Training needs at least three active skills of each kind; otherwise show the tab that lacks them
                if (!equipment.skiingTabSelected && career.activeSkiingSkillCount < 3)
                {
                    career.activeSkiingSkillCount = equipment.countActiveSlots(true);
                    skiingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                    skiingTabButton.setEnabled(false);
                    shootingTabButton.setBackgroundResource(R.drawable.button1);
                    shootingTabButton.setEnabled(true);
                    infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                    hintText.setText(getString(R.string.skills_10));
                    // The tab flag is set before showSkiingSkills and updateInfoIcons;
                    // updateInfoIcons reads it to decide which icon may show.
                    equipment.skiingTabSelected = true;
                    showSkiingSkills();
                    updateInfoIcons();
                }
                else if (equipment.skiingTabSelected && career.activeSkiingSkillCount >= 3 && career.activeShootingSkillCount < 3)
                {
                    career.activeShootingSkillCount = equipment.countActiveSlots(false);
                    skiingTabButton.setBackgroundResource(R.drawable.button1);
                    skiingTabButton.setEnabled(true);
                    shootingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                    shootingTabButton.setEnabled(false);
                    infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                    hintText.setText(getString(R.string.skills_11));
                    equipment.skiingTabSelected = false;
                    showShootingSkills();
                    updateInfoIcons();
                }
                else if (career.activeSkiingSkillCount >= 3 && career.activeShootingSkillCount >= 3)
                {
                    // Saved before the training screen starts, so it finds the current flags and
                    // counts on file.
                    saveGame();
                    Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                    finish();
                    // The return skips the reminder dialog below, which would otherwise open on a
                    // finishing activity.
                    return;
                }
                // Reached in every other case. For example, on the skiing tab with 2 skiing
                // active, no branch matches, the tab stays, and only this dialog shows.
                showIntroDialog();
            }
        });

        // Help shows the same intro dialog without touching any state.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntroDialog();
            }
        });

        // Buys one more active slot for the open tab: 3 to 4 costs 5000 and 4 to 5 costs 15000.
        increaseNumberSkillsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: money 5200 with a maximum of 3 leaves 200 and a maximum of 4; the
                // active count is unchanged.
                if (equipment.skiingTabSelected && career.maxSkiingSkills == 3 && career.money >= 5000)
                {
                    career.money = career.money - 5000;
                    career.maxSkiingSkills = 4;
                    FlurryAgent.logEvent("Max skiing skills: 4");
                    infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                    // showSkiingSkills recomputes the slot button, which now offers the 15000 step
                    // or hides itself at 5.
                    showSkiingSkills();
                }
                else if (equipment.skiingTabSelected && career.maxSkiingSkills == 4 && career.money >= 15000)
                {
                    // At 5 no branch here matches, and the show methods also hide this button.
                    career.money = career.money - 15000;
                    career.maxSkiingSkills = 5;
                    FlurryAgent.logEvent("Max skiing skills: 5");
                    infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                    showSkiingSkills();
                }
                else if (!equipment.skiingTabSelected && career.maxShootingSkills == 3 && career.money >= 5000)
                {
                    // Shooting side, the same prices, tested against career.maxShootingSkills.
                    career.money = career.money - 5000;
                    career.maxShootingSkills = 4;
                    FlurryAgent.logEvent("Max shooting skills: 4");
                    infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                    showShootingSkills();
                }
                else if (!equipment.skiingTabSelected && career.maxShootingSkills == 4 && career.money >= 15000)
                {
                    career.money = career.money - 15000;
                    career.maxShootingSkills = 5;
                    FlurryAgent.logEvent("Max shooting skills: 5");
                    infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                    showShootingSkills();
                }

                // Runs even when no branch matched, for example at maximum 4 with only 12000
                // money, so the click still redraws and saves.
                refreshAll();
                saveGame();
            }
        });

        // Switches to the skiing tab without saving; the next saveGame writes the new tab flag as
        // part of the equipment state only if equipment.skiingTabSelected is among its keys, which
        // it is not in this method.
        skiingTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is recomputed on each switch so the label and later toggles start from
                // the actual flags.
                career.activeSkiingSkillCount = equipment.countActiveSlots(true);
                skiingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                skiingTabButton.setEnabled(false);
                shootingTabButton.setBackgroundResource(R.drawable.button1);
                shootingTabButton.setEnabled(true);
                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkillCount + "/" + career.maxSkiingSkills);
                hintText.setText(getString(R.string.skills_10));
                // Set before showSkiingSkills and updateInfoIcons, since updateInfoIcons reads it.
                equipment.skiingTabSelected =true;
                showSkiingSkills();
                // Re-evaluated for the new tab, so the skiing icon hides and the shooting icon may
                // show.
                updateInfoIcons();
            }
        });

        // Switches to the shooting tab; the steps mirror the skiing tab button in the same order.
        shootingTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recounted from the shooting flags before the label below is written.
                career.activeShootingSkillCount = equipment.countActiveSlots(false);
                skiingTabButton.setBackgroundResource(R.drawable.button1);
                skiingTabButton.setEnabled(true);
                shootingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                shootingTabButton.setEnabled(false);
                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkillCount + "/" + career.maxShootingSkills);
                hintText.setText(getString(R.string.skills_11));
                // Must be set before updateInfoIcons, which hides the shooting icon while this
                // flag is false.
                equipment.skiingTabSelected =false;
                showShootingSkills();
                updateInfoIcons();
            }
        });
    }

    /**
     * Opens the analytics session each time the screen becomes visible; onStop closes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Paired with onEndSession in onStop.
        FlurryAgent.onStartSession(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Closes the analytics session that onStart opened.
     */
    @Override
    public void onStop() {

        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Any pause finishes this activity, for example when another app takes the foreground. Coming
     * back means a new onCreate that redraws from the shared state.
     */
    @Override
    public void onPause() {
        super.onPause();
        // finish() here also runs after the handlers that already called finish() before starting
        // another screen; finishing twice has no further effect.
        finish();
    }
}
