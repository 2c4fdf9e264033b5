/*
 * Sells one-step upgrades for ten athlete parameters: three skiing speed ranges, heart rate,
 * maximum energy, maximum concentration, and prone and standing accuracy and fire rate. All game
 * state lives in static objects on MainActivity; this activity only reads and changes them, and
 * keeps views and scratch values of its own. refreshScreen rebuilds every row's price, injury risk
 * and before/after value from that state, then shows any injury or bonus dialog a purchase queued
 * in career.injuryPending or career.bonusTraining, and clears that flag. An accepted purchase
 * click checks price, level cap and currentRace, raises the level, and may undo it with a random
 * injury or add a free extra step. It then calls scoreCalculator.tick(), refreshScreen and
 * saveGameState in that order, and saveGameState rewrites the whole SAVE_INFO preferences file
 * under numbered keys.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Keeps no game state of its own: career, athlete, season and the other shared objects are static
 * on MainActivity and outlive this screen. The fields here are view references, the Random used
 * for every roll, the strings the dialogs read, and the injury-risk scratch values. Because
 * onPause calls finish, each visit to the screen builds a new instance and runs onCreate again, so
 * nothing in these fields carries over between visits.
 */
public class ImproveParametersActivity extends Activity  {
    /**
     * One generator serves every random decision on this screen: the injury roll and the bonus
     * roll in each purchase handler, and the pick among ten messages in showInjuryEvent. Rolls are
     * nextDouble() × 100, so they fall in [0, 100) and compare directly against percentages.
     */
    Random random=new Random();

    /**
     * Inputs to showEventDialog, which reads all four when it builds the dialog, so a caller must
     * set them first. showSpeedHelpDialog also overwrites the first two. eventReward is put into a
     * view that stays hidden.
     */
    String eventTitle, eventSubtitle, eventReward, eventInfo;
    /**
     * Scratch value reused by every row in bindTrainingViews. Each row overwrites it before
     * reading it, so once binding ends it holds only the figure of the last row, maximum
     * concentration.
     */
    int injuryChance;
    /**
     * Floor for both the displayed injury chance and the rolled injuryRisk. It stays at the int
     * default 0 until refreshScreen sets it to 3. That happens in onCreate before any click
     * handler exists, so every roll sees 3.
     */
    int minInjuryChance;
    /**
     * Numerator of every injury formula: risk = riskScale × level / divisor − 18 ×
     * (injuryResistanceLevel − 1), all in int arithmetic. With 105 and the speed divisor 110,
     * level 20 with resistance 1 gives 2100 / 110 = 19 percent.
     */
    int riskScale=105;
    TextView moneyValueView, popularityView, timeView, moodView, energyView;
    Button addGoldButton;
    LinearLayout training1Layout, training2Layout, training3Layout, training4Layout, training5Layout, training6Layout, training7Layout, training8Layout, training9Layout, training10Layout;
    Button  speed07Button, speed715Button, speed1536Button, heartRateButton, maxEnergyButton, maxConcentrationButton, accuracyProneButton, accuracyStandButton, fireRateProneButton, fireRateStandButton;
    TextView speed07Label, speed07Value, speed07OldValue, speed07NewValue, speed715Label, speed1536Label, heartRateLabel, maxEnergyLabel, maxConcentrationLabel, accuracyProneLabel, accuracyStandLabel, fireRateProneLabel, fireRateStandLabel;
    TextView speed715Label1, speed715OldValue, speed715NewValue, speed1536Value, speed1536OldValue, speed1536NewValue, heartRateValue, heartRateOldValue, heartRateNewValue, maxEnergyValue, maxEnergyOldValue, maxEnergyNewValue, maxConcentrationValue, maxConcentrationOldValue, maxConcentrationNewValue, accuracyProneValue, accuracyProneOldValue, accuracyProneNewValue, accuracyStandValue, accuracyStandOldValue, accuracyStandNewValue, fireRateProneValue, fireRateProneOldValue, fireRateProneNewValue, fireRateStandValue, fireRateStandOldValue, fireRateStandNewValue;
    ImageView shootingInfoImage, skiingInfoImage;
    Button shootingSwitchButton, skiingSwitchButton, backButton, helpButton;
    FrameLayout helpLayout;
    /**
     * Boxed Boolean, so it is null until onCreate assigns it. updateInfoImages unboxes it and
     * would throw on null, which is why onCreate sets it before its first refreshScreen. It is
     * true while rows 1 to 5 are shown and false while rows 6 to 10 are.
     */
    Boolean  skiingSelected;


    /**
     * Writes the complete game state from the static MainActivity objects into the SAVE_INFO
     * preferences file. The editor is cleared first, so the file ends up holding exactly the keys
     * written below; any value not written here is dropped from the file on every save. Keys are
     * numbered names with gaps and a few suffixed forms. Renaming a key makes it a different
     * entry, so a value stored under the old name is no longer found under the new one.
     */
    private void saveGameState() {
        SharedPreferences save_info = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=save_info.edit();
        // clear() is carried out before all the puts when the edit is applied, whatever the call
        // order. It therefore removes only the keys this method does not write again, never the
        // new values.
        editor.clear();
        // Pending deltas such as moneyChange and the stat changes are saved next to the stats
        // themselves. Purchase handlers set moneyChange to the negative price before calling tick
        // and this method.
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
        // raceResults and the stageRace arrays for distances, shootings, shot targets and start
        // formats are written for indexes 0 to 5. Each of these arrays therefore needs at least
        // six entries, or this method throws ArrayIndexOutOfBoundsException.
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);
        editor.putInt("var27", MainActivity.career.skillPoints);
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
        editor.putInt("var40", MainActivity.career.money);
        editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor.putInt("var48", MainActivity.athlete.raceShootingCount);
        // difficultyLevel, separator, roundTitle and the other putString values go in as they are.
        // A null string given to putString is treated as removing that key.
        editor.putString("var49", MainActivity.athlete.difficultyLevel);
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
        // Timestamps and tick counts go through putLong, so reading them back needs getLong with
        // the same key. SharedPreferences does not convert between stored types, and getInt on a
        // long entry throws ClassCastException.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor.putString("var89", MainActivity.athlete.roundTitle);
        // stageShotCounts is written for indexes 0 to 4 only, one entry fewer than the stage
        // arrays above.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // Doubles are stored as int hundredths by multiplying by 100 and casting, which truncates
        // toward zero. Anything past two decimals is lost: a spreadFactor of 1.239 is saved as
        // 123.
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.d));
        editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.d));
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);
        // The achievementFlags array is stored from index 1 through 21 and 30 through 40. Index 0 and
        // 22 to 29 are not written by this method.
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
        // Equipment skill levels are saved for indexes 1 to 15. Index 0 of skiingSkillLevels and
        // of shootingSkillLevels is never written.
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
        // legendNames and achievementPoints are saved for indexes 1 to 10, and index 0 is skipped
        // as with the equipment arrays.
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
        editor.putInt("var285", MainActivity.season.hallOfFameOpened);
        editor.putInt("var286", MainActivity.season.bonusI);
        editor.putInt("var287", MainActivity.career.injuryResistanceLevel);
        editor.putInt("var288", MainActivity.career.skiingCoachLevel);
        editor.putInt("var289", MainActivity.career.shootingCoachLevel);
        editor.putInt("var290", MainActivity.career.injuryPending);
        editor.putInt("var291", MainActivity.career.bonusTraining);
        // injuryRoll and injuryRisk from the last purchase roll are kept as truncated hundredths,
        // so a roll of 12.3456 is stored as 1234.
        editor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.d));
        editor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.d));
        editor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.d));
        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        editor.putInt("var297", MainActivity.career.saveStage);
        // injuryPending and bonusTraining are written with whatever value they hold at save time.
        // Purchase handlers call this only after refreshScreen has shown their dialogs and reset
        // both to 0, so a save from a click stores 0 for each.
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);
        editor.putInt("var300", MainActivity.season.bonusJ);
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);
        editor.putInt("var307", MainActivity.season.injuryCount);
        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);
        // Records this screen's class name in the file alongside the game values, under the one
        // key that is not numbered.
        editor.putString("which_activity", "ImproveParametersActivity");
        editor.putInt("var320", MainActivity.career.lastTournament);
        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        editor.putInt("var323", MainActivity.career.day);
        editor.putInt("var324", MainActivity.career.fanMood);
        editor.putInt("var325", MainActivity.career.sponsorBonus);
        editor.putInt("var326", MainActivity.career.pressLevel);
        editor.putString("var327", MainActivity.career.injuryText);
        editor.putInt("var328", MainActivity.career.popularity);
        editor.putInt("var370", MainActivity.career.ratingPromptState);
        editor.putInt("var371", MainActivity.career.careerCount);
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
        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", MainActivity.athlete.raceStartFormat);
        editor.putLong("var407", MainActivity.athlete.elapsedTicks);
        // Three keys reuse the numbers 252 to 254 with a _1 suffix. They are separate entries from
        // var252, var253 and var254, which hold avgRank, comboSum and bronzeMedals.
        editor.putInt("var252_1", MainActivity.season.elapsedSum);
        editor.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor.putInt("var254_1", MainActivity.season.firstRunLimit);
        editor.putBoolean("var420", MainActivity.career.isPremium);
        editor.putBoolean("var421", MainActivity.career.isPremiumPlus);
        editor.putInt("var422", MainActivity.season.winsA);
        editor.putInt("var423", MainActivity.season.winsB);
        editor.putBoolean("var425", MainActivity.career.premiumPack2);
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
        // ownedItems is saved for indexes 1 to 5 here and 6 to 8 under var800 to var802 further
        // down. ownedVehicles covers indexes 1 to 7 and ownedProperties covers 1 to 5.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);
        editor.putInt("var461", MainActivity.career.ownedVehicles[1]);
        editor.putInt("var462", MainActivity.career.ownedVehicles[2]);
        editor.putInt("var463", MainActivity.career.ownedVehicles[3]);
        editor.putInt("var464", MainActivity.career.ownedVehicles[4]);
        editor.putInt("var465", MainActivity.career.ownedVehicles[5]);
        editor.putInt("var466", MainActivity.career.ownedVehicles[6]);
        editor.putInt("var467", MainActivity.career.ownedVehicles[7]);
        editor.putInt("var471", MainActivity.career.ownedProperties[1]);
        editor.putInt("var472", MainActivity.career.ownedProperties[2]);
        editor.putInt("var473", MainActivity.career.ownedProperties[3]);
        editor.putInt("var474", MainActivity.career.ownedProperties[4]);
        editor.putInt("var475", MainActivity.career.ownedProperties[5]);
        editor.putInt("var480", MainActivity.athlete.timeScale);
        editor.putInt("var481", MainActivity.athlete.speedScale);
        editor.putInt("var482", MainActivity.athlete.rangeOffset);
        editor.putInt("var483", MainActivity.athlete.targetPhase);
        editor.putBoolean("var490", MainActivity.season.rewardClaimed);
        editor.putBoolean("var491", MainActivity.season.rewardClaimed2);
        editor.putInt("var492", MainActivity.career.bonusStreak);
        editor.putInt("var493", MainActivity.career.bestStreak);
        editor.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor.putBoolean("var503", MainActivity.career.specialDrinkBought);
        editor.putInt("var504", MainActivity.athlete.waxPurchases);
        editor.putInt("var505", MainActivity.athlete.drinkPurchases);
        // The eight level counters that this screen's purchase handlers raise are saved here.
        // maxEnergy and maxConcentration, which the handlers also raise, are saved near the top
        // under var13 and var7.
        editor.putInt("var600", MainActivity.career.speed0To7KmLevel);
        editor.putInt("var601", MainActivity.career.speed7To15KmLevel);
        editor.putInt("var602", MainActivity.career.speed15To36KmLevel);
        editor.putInt("var603", MainActivity.career.heartRateLevel);
        editor.putInt("var604", MainActivity.career.accuracyProneLevel);
        editor.putInt("var605", MainActivity.career.accuracyStandLevel);
        editor.putInt("var606", MainActivity.career.fireRateProneLevel);
        editor.putInt("var607", MainActivity.career.fireRateStandLevel);
        editor.putInt("var608", MainActivity.career.fitnessLimit);
        editor.putBoolean("var609", MainActivity.athlete.relaxationUsed);
        editor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        editor.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor.putInt("var612", MainActivity.career.activeShootingSkillCount);
        editor.putInt("var613", MainActivity.career.maxShootingSkills);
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
        editor.putInt("var700", MainActivity.career.worldRating);
        editor.putInt("var701", MainActivity.career.season);
        editor.putInt("var702", MainActivity.career.tournamentIndex);
        editor.putInt("var703", MainActivity.career.stage);
        editor.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        editor.putInt("var705", MainActivity.athlete.tournamentHits);
        editor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
        editor.putInt("var717", MainActivity.career.previousWorldRating);
        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);
        // shootingTrained and skiingTrained are the flags the purchase handlers set when a step is
        // kept without an injury.
        editor.putBoolean("var730", MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);
        editor.putInt("var740", MainActivity.season.europeanBronze);
        editor.putInt("var741", MainActivity.season.europeanSilver);
        editor.putInt("var742", MainActivity.season.europeanGold);
        editor.putInt("var743", MainActivity.season.worldBronze);
        editor.putInt("var744", MainActivity.season.worldSilver);
        editor.putInt("var745", MainActivity.season.worldGold);
        editor.putInt("var746", MainActivity.season.olympicBronze);
        editor.putInt("var747", MainActivity.season.olympicSilver);
        editor.putInt("var748", MainActivity.season.olympicGold);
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
        editor.putInt("var760", MainActivity.sponsors.signedSponsor);
        editor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
        editor.putInt("var762", MainActivity.season.questsDoneSeen);
        editor.putBoolean("var763", MainActivity.season.questsSeen);
        editor.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        editor.putInt("var765", MainActivity.career.talentChoice);
        editor.putString("var770", MainActivity.career.playerName);
        editor.putString("var771", MainActivity.career.countryName);
        editor.putInt("var772", MainActivity.career.maxTournamentIndex);
        editor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        editor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        editor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        editor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        editor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);
        editor.putInt("var800", MainActivity.career.ownedItems[6]);
        editor.putInt("var801", MainActivity.career.ownedItems[7]);
        editor.putInt("var802", MainActivity.career.ownedItems[8]);
        editor.putInt("var810", MainActivity.season.questDone10);
        // apply() updates the in-memory preferences at once and writes the file in the background
        // without reporting failure. A later read in the same process therefore sees the new
        // values even before the file is written.
        editor.apply();
    }


    /**
     * The skiing info image appears only while skiingSelected is false, and the shooting image
     * only while it is true. Both also depend on what scoreCalculator reports for the current
     * money, so this must run again when money or the switch changes.
     */
    private void updateInfoImages() {
        if (MainActivity.scoreCalculator.isLongSlotLocked(MainActivity.career.money) && !skiingSelected)
            skiingInfoImage.setVisibility(View.VISIBLE);
        else skiingInfoImage.setVisibility(View.GONE);
        if (MainActivity.scoreCalculator.isShortSlotLocked(MainActivity.career.money) && skiingSelected)
            shootingInfoImage.setVisibility(View.VISIBLE);
        else shootingInfoImage.setVisibility(View.GONE);
    }

    /**
     * Looks up the top-bar views, the two info images and the help controls. refreshScreen calls
     * it on every refresh, and updateInfoImages and refreshStats use these fields, so they must
     * run after it. onCreate attaches the listeners for addGoldButton and helpButton only after
     * the first refreshScreen has filled these fields.
     */
    private void bindHeaderViews() {
        timeView = findViewById(R.id.time);
        moneyValueView = findViewById(R.id.money_value);
        popularityView = findViewById(R.id.popularity);
        moodView = findViewById(R.id.mood_string);
        energyView = findViewById(R.id.energy_string);
        addGoldButton = findViewById(R.id.add_gold);
        skiingInfoImage = findViewById(R.id.extra_info_skiing);
        shootingInfoImage = findViewById(R.id.extra_info_shooting);
        helpButton = findViewById(R.id.parameters_help);
        helpLayout = findViewById(R.id.parameters_help_layout);

        }



    /**
     * Finds every training row and rebuilds it from the current levels: price text, cap text,
     * displayed injury chance, current and next value, and a green or red button background. It
     * runs on every refreshScreen, so after each purchase every row reflects the new levels and
     * money. Each row repeats one pattern with its own price formula, cap, risk divisor and value
     * formula. The field minInjuryChance must already be set when this runs, which refreshScreen
     * does first.
     */
    private void bindTrainingViews() {
        training1Layout = findViewById(R.id.training_1);
        training2Layout = findViewById(R.id.training_2);
        training3Layout = findViewById(R.id.training_3);
        training4Layout = findViewById(R.id.training_4);
        training5Layout = findViewById(R.id.training_5);
        training6Layout = findViewById(R.id.training_6);
        training7Layout = findViewById(R.id.training_7);
        training8Layout = findViewById(R.id.training_8);
        training9Layout = findViewById(R.id.training_9);
        training10Layout = findViewById(R.id.training_10);
        speed07Button = findViewById(R.id.speed_0_7);
        speed07Label = findViewById(R.id.speed_0_7_string);
        speed07Value = findViewById(R.id.speed_0_7_string1);
        speed07OldValue = findViewById(R.id.speed_0_7_string_old);
        speed07NewValue = findViewById(R.id.speed_0_7_string_new);
        // The price of the next step is 60 + 40 × level, so level 0 costs $60 and level 20 costs
        // $860. The click handler and the button colour use the same formula, so a change has to
        // be made in all three places.
        speed07Button.setText("$"+String.valueOf(Math.round(60.d+MainActivity.career.speed0To7KmLevel*40.d)));
        // At level 112 or more the price text is replaced by improve_12. 112 matches the cap in
        // the click handler, which rejects any further purchase.
        if (MainActivity.career.speed0To7KmLevel >= 112) speed07Button.setText(getText(R.string.improve_12));
        // The displayed chance uses the current level, and integer division truncates. Level 20
        // gives 105 × 20 / 110 = 19, and with injuryResistanceLevel 2 that becomes 19 − 18 = 1
        // before the floor is applied. The click handler rolls against the level after the raise,
        // so at level 20 the roll uses 21 and a risk of 20.
        injuryChance = (int) Math.round(riskScale*(MainActivity.career.speed0To7KmLevel)/110-18*(MainActivity.career.injuryResistanceLevel-1));
        // Raises any result below the floor to minInjuryChance, which is 3 once refreshScreen has
        // run. In the example above, 1 becomes 3, so a row never shows less than 3 percent.
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        // From 100 percent up, the label shows improve_injury1 instead of a number. With
        // resistance 1 the speed rows reach that at level 105, since 105 × 105 / 110 = 100.
        if (injuryChance<100) {
        speed07Label.setText(getText(R.string.improve_2) + "\n" + getText(R.string.text_km_h1));
        speed07Value.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            speed07Label.setText(getText(R.string.improve_2) + "\n" + getText(R.string.text_km_h1));
            speed07Value.setText(getText(R.string.improve_injury1));
        }
        // The risk text turns dark red at 15 percent or more. With resistance 1 the speed rows
        // cross that at level 16, since 105 × 16 / 110 = 15, while level 15 gives 14.
        if (injuryChance>=15) {
            speed07Value.setTextColor(Color.parseColor("#b50000"));
        }
        // Shown speed is 18.4 + 0.1 × level × speedGainFactor, rounded to three decimals to hide
        // floating-point noise. Level 20 with a speedGainFactor of 1.0 shows 20.4, and the next step
        // shows 20.5.
        speed07OldValue.setText(String.valueOf((double) Math.round((18.4d+0.1d*MainActivity.career.speed0To7KmLevel*MainActivity.athlete.speedGainFactor)*1000.d)/1000.d));
        // The next-step value is the same formula with level + 1, so the two labels differ by 0.1
        // × speedGainFactor.
        speed07NewValue.setText(String.valueOf((double) Math.round((18.4d+0.1d*(MainActivity.career.speed0To7KmLevel+1)*MainActivity.athlete.speedGainFactor)*1000.d)/1000.d));
        speed07OldValue.setTypeface(null, Typeface.BOLD);
        speed07NewValue.setTypeface(null, Typeface.BOLD);
        speed07Label.setTypeface(null, Typeface.BOLD);
        // Green exactly when the click handler would accept the purchase: enough money, below the
        // cap of 112, and training available (career.currentRace == 1). Otherwise the button is red
        // and a click does nothing.
        if (MainActivity.career.money>=Math.round(60.d+MainActivity.career.speed0To7KmLevel*40.d)&&MainActivity.career.speed0To7KmLevel<112&&MainActivity.career.currentRace==1) speed07Button.setBackgroundResource(R.drawable.green_variant);
        else speed07Button.setBackgroundResource(R.drawable.red_variant);

        // Second speed row: it has the same price of 60 + 40 × level, cap 112 and risk divisor 110
        // as the first, so both rows show the same price and risk at equal levels. Only the base
        // speed differs.
        speed715Button = findViewById(R.id.speed_7_15);
        speed715Label = findViewById(R.id.speed_7_15_string);
        speed715Label1 = findViewById(R.id.speed_7_15_string1);
        speed715OldValue = findViewById(R.id.speed_7_15_string_old);
        speed715NewValue = findViewById(R.id.speed_7_15_string_new);
        speed715Button.setText("$"+String.valueOf(Math.round(60.d+MainActivity.career.speed7To15KmLevel*40.d)));
        if (MainActivity.career.speed7To15KmLevel >= 112) speed715Button.setText(getText(R.string.improve_12));
        injuryChance = Math.round(riskScale*(MainActivity.career.speed7To15KmLevel)/110-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            speed715Label.setText(getText(R.string.improve_3) + "\n" + getText(R.string.text_km_h1));
            speed715Label1.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            speed715Label.setText(getText(R.string.improve_3) + "\n" + getText(R.string.text_km_h1));
            speed715Label1.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            speed715Label1.setTextColor(Color.parseColor("#b50000"));
        }
        // The displayed speed starts from 16.4 instead of 18.4, so level 20 with a speedGainFactor
        // of 1.0 shows 18.4 here.
        speed715OldValue.setText(String.valueOf((double) Math.round((16.4d+0.1d*MainActivity.career.speed7To15KmLevel*MainActivity.athlete.speedGainFactor)*1000.d)/1000.d));
        speed715NewValue.setText(String.valueOf((double) Math.round((16.4d+0.1d*(MainActivity.career.speed7To15KmLevel+1)*MainActivity.athlete.speedGainFactor)*1000.d)/1000.d));
        speed715OldValue.setTypeface(null, Typeface.BOLD);
        speed715NewValue.setTypeface(null, Typeface.BOLD);
        speed715Label.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(60.d+MainActivity.career.speed7To15KmLevel*40.d)&&MainActivity.career.speed7To15KmLevel<112&&MainActivity.career.currentRace==1) speed715Button.setBackgroundResource(R.drawable.green_variant);
        else speed715Button.setBackgroundResource(R.drawable.red_variant);

        // The third speed row shares its price, cap and risk divisor with the other two speed
        // rows.
        speed1536Button = findViewById(R.id.speed_15_36);
        speed1536Label = findViewById(R.id.speed_15_36_string);
        speed1536Value = findViewById(R.id.speed_15_36_string1);
        speed1536OldValue = findViewById(R.id.speed_15_36_string_old);
        speed1536NewValue = findViewById(R.id.speed_15_36_string_new);
        speed1536Button.setText("$"+String.valueOf(Math.round(60.d+MainActivity.career.speed15To36KmLevel*40.d)));
        if (MainActivity.career.speed15To36KmLevel >= 112) speed1536Button.setText(getText(R.string.improve_12));
        injuryChance = Math.round(riskScale*(MainActivity.career.speed15To36KmLevel)/110-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            speed1536Label.setText(getText(R.string.improve_4) + "\n" + getText(R.string.text_km_h1));
            speed1536Value.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            speed1536Label.setText(getText(R.string.improve_4) + "\n" + getText(R.string.text_km_h1));
            speed1536Value.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            speed1536Value.setTextColor(Color.parseColor("#b50000"));
        }
        // The base speed here is 13.4, so level 20 with a speedGainFactor of 1.0 shows 15.4.
        speed1536OldValue.setText(String.valueOf((double) Math.round((13.4d+0.1d*MainActivity.career.speed15To36KmLevel*MainActivity.athlete.speedGainFactor)*1000.d)/1000.d));
        speed1536NewValue.setText(String.valueOf((double) Math.round((13.4d+0.1d*(MainActivity.career.speed15To36KmLevel+1)*MainActivity.athlete.speedGainFactor)*1000.d)/1000.d));
        speed1536OldValue.setTypeface(null, Typeface.BOLD);
        speed1536NewValue.setTypeface(null, Typeface.BOLD);
        speed1536Label.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(60.d+MainActivity.career.speed15To36KmLevel*40.d)&&MainActivity.career.speed15To36KmLevel<112&&MainActivity.career.currentRace==1) speed1536Button.setBackgroundResource(R.drawable.green_variant);
        else speed1536Button.setBackgroundResource(R.drawable.red_variant);

        // The heart-rate row has a lower cap of 36 and a smaller risk divisor of 35 than the speed
        // rows, so its risk climbs much faster per level.
        heartRateButton = findViewById(R.id.heart_rate);
        heartRateLabel = findViewById(R.id.heart_rate_string);
        heartRateValue = findViewById(R.id.heart_rate_string1);
        heartRateOldValue = findViewById(R.id.heart_rate_string_old);
        heartRateNewValue = findViewById(R.id.heart_rate_string_new);
        // With the constants folded, the price is 180 × level − 110. Level 1 costs $70 and level
        // 10 costs $1690.
        heartRateButton.setText("$"+String.valueOf(Math.round(180.d+MainActivity.career.heartRateLevel*180.d-290.d)));
        if (MainActivity.career.heartRateLevel >= 36) heartRateButton.setText(getText(R.string.improve_12));
        // Level 10 gives 105 × 10 / 35 = 30 percent with resistance 1. Level 33 gives 99 and level
        // 34 gives 102, so from 34 on the label switches to improve_injury1.
        injuryChance = Math.round(riskScale*(MainActivity.career.heartRateLevel)/35-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            heartRateLabel.setText(getText(R.string.improve_5));
            heartRateValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            heartRateLabel.setText(getText(R.string.improve_5));
            heartRateValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            heartRateValue.setTextColor(Color.parseColor("#b50000"));
        }
        // Shows 96 − level now and one less after the next step, so level 10 shows 86 and then 85.
        // Each step lowers the shown number by one.
        heartRateOldValue.setText(String.valueOf(96-MainActivity.career.heartRateLevel));
        heartRateNewValue.setText(String.valueOf(96-MainActivity.career.heartRateLevel-1));
        heartRateOldValue.setTypeface(null, Typeface.BOLD);
        heartRateNewValue.setTypeface(null, Typeface.BOLD);
        heartRateLabel.setTypeface(null, Typeface.BOLD);
        // The button is green when money covers 180 × level − 110, the level is below 36 and
        // currentRace is 1, which matches the click handler's guard.
        if (MainActivity.career.money>=Math.round(180.d+MainActivity.career.heartRateLevel*180.d-290.d)&&MainActivity.career.heartRateLevel<36&&MainActivity.career.currentRace==1) heartRateButton.setBackgroundResource(R.drawable.green_variant);
        else heartRateButton.setBackgroundResource(R.drawable.red_variant);

        // The maximum-energy row works on career.maxEnergy itself rather than on a separate level
        // counter, so its price, cap and risk are all functions of that maximum.
        maxEnergyButton = findViewById(R.id.training_MAX_energy);
        maxEnergyLabel = findViewById(R.id.training_MAX_energy_string);
        maxEnergyValue = findViewById(R.id.training_MAX_energy_string1);
        maxEnergyOldValue = findViewById(R.id.training_MAX_energy_string_old);
        maxEnergyNewValue = findViewById(R.id.training_MAX_energy_string_new);
        // The price is 60 × maxEnergy − 2640, so 60 costs $960 and 99 costs $3300. The expression
        // is int, so Math.round takes the float overload here and returns an int unchanged.
        maxEnergyButton.setText("$"+String.valueOf(Math.round(60*MainActivity.career.maxEnergy-2640)));
        if (MainActivity.career.maxEnergy >= 100) maxEnergyButton.setText(getText(R.string.improve_12));
        // The risk counts only what lies above 50. maxEnergy 70 gives 105 × 20 / 55 = 2100 / 55 =
        // 38 percent with resistance 1. The cap behind improve_12 and the green test is 100.
        injuryChance = Math.round(riskScale*(MainActivity.career.maxEnergy-50)/55-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            maxEnergyLabel.setText(getText(R.string.improve_6));
            maxEnergyValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            maxEnergyLabel.setText(getText(R.string.improve_6));
            maxEnergyValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            maxEnergyValue.setTextColor(Color.parseColor("#b50000"));
        }
        // The old and new values are the raw maximum and maximum + 1, with no unit and no
        // rounding.
        maxEnergyOldValue.setText(String.valueOf(MainActivity.career.maxEnergy));
        maxEnergyNewValue.setText(String.valueOf(MainActivity.career.maxEnergy+1));
        maxEnergyOldValue.setTypeface(null, Typeface.BOLD);
        maxEnergyNewValue.setTypeface(null, Typeface.BOLD);
        maxEnergyLabel.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(60*MainActivity.career.maxEnergy-2640)&&MainActivity.career.maxEnergy<100&&MainActivity.career.currentRace==1) maxEnergyButton.setBackgroundResource(R.drawable.green_variant);
        else maxEnergyButton.setBackgroundResource(R.drawable.red_variant);

        // Prone accuracy row: the price is 70 + 30 × level, the cap is 101 and the risk divisor is
        // 100.
        accuracyProneButton = findViewById(R.id.accuracy_prone);
        accuracyProneLabel = findViewById(R.id.accuracy_prone_string);
        accuracyProneValue = findViewById(R.id.accuracy_prone_string1);
        accuracyProneOldValue = findViewById(R.id.accuracy_prone_string_old);
        accuracyProneNewValue = findViewById(R.id.accuracy_prone_string_new);
        // Level 10 costs 70 + 300 = $370, and level 100, the last one allowed, costs $3070.
        accuracyProneButton.setText("$"+String.valueOf(Math.round(70.d+MainActivity.career.accuracyProneLevel*30.d)));
        if (MainActivity.career.accuracyProneLevel >= 101) accuracyProneButton.setText(getText(R.string.improve_12));
        // Level 10 gives 105 × 10 / 100 = 10 percent. With resistance 1 the risk reaches 15 at
        // level 15 and 100 at level 96.
        injuryChance = Math.round(riskScale*(MainActivity.career.accuracyProneLevel)/100-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            accuracyProneLabel.setText(getText(R.string.improve_7));
            accuracyProneValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            accuracyProneLabel.setText(getText(R.string.improve_7));
            accuracyProneValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            accuracyProneValue.setTextColor(Color.parseColor("#b50000"));
        }
        // Shown as the percentage 39.5 + 0.5 × level, rounded to two decimals. Level 10 shows
        // 44.5% and the next step shows 45.0%, since String.valueOf prints a whole double with one
        // decimal.
        accuracyProneOldValue.setText(String.valueOf((double) Math.round((39.5d+0.5d*MainActivity.career.accuracyProneLevel)*100.d)/100.d)+"%");
        accuracyProneNewValue.setText(String.valueOf((double) Math.round((39.5d+0.5d*(MainActivity.career.accuracyProneLevel+1))*100.d)/100.d)+"%");
        accuracyProneOldValue.setTypeface(null, Typeface.BOLD);
        accuracyProneNewValue.setTypeface(null, Typeface.BOLD);
        accuracyProneLabel.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(70.d+MainActivity.career.accuracyProneLevel*30.d)&&MainActivity.career.accuracyProneLevel<101&&MainActivity.career.currentRace==1) accuracyProneButton.setBackgroundResource(R.drawable.green_variant);
        else accuracyProneButton.setBackgroundResource(R.drawable.red_variant);

        // The standing accuracy row uses the same price, cap and risk as the prone row; only the
        // displayed base is lower.
        accuracyStandButton = findViewById(R.id.accuracy_stand);
        accuracyStandLabel = findViewById(R.id.accuracy_stand_string);
        accuracyStandValue = findViewById(R.id.accuracy_stand_string1);
        accuracyStandOldValue = findViewById(R.id.accuracy_stand_string_old);
        accuracyStandNewValue = findViewById(R.id.accuracy_stand_string_new);
        accuracyStandButton.setText("$"+String.valueOf(Math.round(70.d+MainActivity.career.accuracyStandLevel*30.d)));
        if (MainActivity.career.accuracyStandLevel >= 101) accuracyStandButton.setText(getText(R.string.improve_12));
        injuryChance = Math.round(riskScale*(MainActivity.career.accuracyStandLevel)/100-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            accuracyStandLabel.setText(getText(R.string.improve_8));
            accuracyStandValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            accuracyStandLabel.setText(getText(R.string.improve_8));
            accuracyStandValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            accuracyStandValue.setTextColor(Color.parseColor("#b50000"));
        }
        // The base is 34.5 here, so level 10 shows 39.5% and the next step shows 40.0%.
        accuracyStandOldValue.setText(String.valueOf((double) Math.round((34.5d+0.5d*MainActivity.career.accuracyStandLevel)*100.d)/100.d)+"%");
        accuracyStandNewValue.setText(String.valueOf((double) Math.round((34.5d+0.5d*(MainActivity.career.accuracyStandLevel+1))*100.d)/100.d)+"%");
        accuracyStandOldValue.setTypeface(null, Typeface.BOLD);
        accuracyStandNewValue.setTypeface(null, Typeface.BOLD);
        accuracyStandLabel.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(70.d+MainActivity.career.accuracyStandLevel*30.d)&&MainActivity.career.accuracyStandLevel<101&&MainActivity.career.currentRace==1) accuracyStandButton.setBackgroundResource(R.drawable.green_variant);
        else accuracyStandButton.setBackgroundResource(R.drawable.red_variant);

        // Prone fire-rate row: the price is 40 + 30 × level, the cap is 71 and the risk divisor is
        // 70.
        fireRateProneButton = findViewById(R.id.fire_rate_prone);
        fireRateProneLabel = findViewById(R.id.fire_rate_prone_string);
        fireRateProneValue = findViewById(R.id.fire_rate_prone_string1);
        fireRateProneOldValue = findViewById(R.id.fire_rate_prone_string_old);
        fireRateProneNewValue = findViewById(R.id.fire_rate_prone_string_new);
        // Level 20 costs 40 + 600 = $640.
        fireRateProneButton.setText("$"+String.valueOf(Math.round(40.d+MainActivity.career.fireRateProneLevel*30.d)));
        if (MainActivity.career.fireRateProneLevel >= 71) fireRateProneButton.setText(getText(R.string.improve_12));
        // Divisor 70 gives level 20 a risk of 2100 / 70 = 30 percent with resistance 1. The label
        // reaches improve_injury1 at level 67, since 105 × 67 / 70 = 100, while 66 gives 99.
        injuryChance = Math.round(riskScale*(MainActivity.career.fireRateProneLevel)/70-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            fireRateProneLabel.setText(getText(R.string.improve_9)+"\n"+getText(R.string.comp_14_2));
            fireRateProneValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            fireRateProneLabel.setText(getText(R.string.improve_9)+"\n"+getText(R.string.comp_14_2));
            fireRateProneValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            fireRateProneValue.setTextColor(Color.parseColor("#b50000"));
        }
        // The shown value falls by 0.1 per step from 10.1 and is rounded to two decimals to drop
        // floating-point noise. Level 20 shows 8.1 and the next step 8.0; the cap of 71
        // corresponds to 3.0.
        fireRateProneOldValue.setText(String.valueOf((double) Math.round((10.1d-0.1d*MainActivity.career.fireRateProneLevel)*100.d)/100.d));
        fireRateProneNewValue.setText(String.valueOf((double) Math.round((10.1d-0.1d*(MainActivity.career.fireRateProneLevel+1))*100.d)/100.d));
        fireRateProneOldValue.setTypeface(null, Typeface.BOLD);
        fireRateProneNewValue.setTypeface(null, Typeface.BOLD);
        fireRateProneLabel.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(40.d+MainActivity.career.fireRateProneLevel*30.d)&&MainActivity.career.fireRateProneLevel<71&&MainActivity.career.currentRace==1) fireRateProneButton.setBackgroundResource(R.drawable.green_variant);
        else fireRateProneButton.setBackgroundResource(R.drawable.red_variant);

        // Standing fire-rate row: it has the same price as the prone row, but its cap is 81 and
        // its risk divisor is 80.
        fireRateStandButton = findViewById(R.id.fire_rate_stand);
        fireRateStandLabel = findViewById(R.id.fire_rate_stand_string);
        fireRateStandValue = findViewById(R.id.fire_rate_stand_string1);
        fireRateStandOldValue = findViewById(R.id.fire_rate_stand_string_old);
        fireRateStandNewValue = findViewById(R.id.fire_rate_stand_string_new);
        fireRateStandButton.setText("$"+String.valueOf(Math.round(40.d+MainActivity.career.fireRateStandLevel*30.d)));
        if (MainActivity.career.fireRateStandLevel >= 81) fireRateStandButton.setText(getText(R.string.improve_12));
        injuryChance = Math.round(riskScale*(MainActivity.career.fireRateStandLevel)/80-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            fireRateStandLabel.setText(getText(R.string.improve_10)+"\n"+getText(R.string.comp_14_2));
            fireRateStandValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            fireRateStandLabel.setText(getText(R.string.improve_10)+"\n"+getText(R.string.comp_14_2));
            fireRateStandValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            fireRateStandValue.setTextColor(Color.parseColor("#b50000"));
        }
        // The base is 11.1, so level 20 shows 9.1 and the next step 9.0, and the cap of 81
        // corresponds to 3.0.
        fireRateStandOldValue.setText(String.valueOf((double) Math.round((11.1d-0.1d*MainActivity.career.fireRateStandLevel)*100.d)/100.d));
        fireRateStandNewValue.setText(String.valueOf((double) Math.round((11.1d-0.1d*(MainActivity.career.fireRateStandLevel+1))*100.d)/100.d));
        fireRateStandOldValue.setTypeface(null, Typeface.BOLD);
        fireRateStandNewValue.setTypeface(null, Typeface.BOLD);
        fireRateStandLabel.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(40.d+MainActivity.career.fireRateStandLevel*30.d)&&MainActivity.career.fireRateStandLevel<81&&MainActivity.career.currentRace==1) fireRateStandButton.setBackgroundResource(R.drawable.green_variant);
        else fireRateStandButton.setBackgroundResource(R.drawable.red_variant);

        // The maximum-concentration row mirrors the maximum-energy row on career.maxConcentration:
        // the price is 60 × value − 2640, the cap is 100, and the risk counts the part above 50
        // with divisor 55.
        maxConcentrationButton = findViewById(R.id.training_MAX_concentration);
        maxConcentrationLabel = findViewById(R.id.training_MAX_concentration_string);
        maxConcentrationValue = findViewById(R.id.training_MAX_concentration_string1);
        maxConcentrationOldValue = findViewById(R.id.training_MAX_concentration_string_old);
        maxConcentrationNewValue = findViewById(R.id.training_MAX_concentration_string_new);
        maxConcentrationButton.setText("$"+String.valueOf(Math.round(60*MainActivity.career.maxConcentration-2640)));
        if (MainActivity.career.maxConcentration >= 100) maxConcentrationButton.setText(getText(R.string.improve_12));
        // maxConcentration 61 gives 105 × 11 / 55 = 21 percent, which is the first value the click
        // handler rolls for.
        injuryChance = Math.round(riskScale*(MainActivity.career.maxConcentration-50)/55-18*(MainActivity.career.injuryResistanceLevel-1));
        if (injuryChance<minInjuryChance) injuryChance = minInjuryChance;
        if (injuryChance<100) {
            maxConcentrationLabel.setText(getText(R.string.improve_11));
            maxConcentrationValue.setText(getText(R.string.improve_injury) + String.valueOf(injuryChance) + "%");
        } else {
            maxConcentrationLabel.setText(getText(R.string.improve_11));
            maxConcentrationValue.setText(getText(R.string.improve_injury1));
        }
        if (injuryChance>=15) {
            maxConcentrationValue.setTextColor(Color.parseColor("#b50000"));
        }
        maxConcentrationOldValue.setText(String.valueOf(MainActivity.career.maxConcentration));
        maxConcentrationNewValue.setText(String.valueOf(MainActivity.career.maxConcentration+1));
        maxConcentrationOldValue.setTypeface(null, Typeface.BOLD);
        maxConcentrationNewValue.setTypeface(null, Typeface.BOLD);
        maxConcentrationLabel.setTypeface(null, Typeface.BOLD);
        if (MainActivity.career.money>=Math.round(60*MainActivity.career.maxConcentration-2640)&&MainActivity.career.maxConcentration<100&&MainActivity.career.currentRace==1) maxConcentrationButton.setBackgroundResource(R.drawable.green_variant);
        else maxConcentrationButton.setBackgroundResource(R.drawable.red_variant);

                // The back button is looked up and made visible on every refresh. Its listener is
                // set once in onCreate, on this same view object.
                backButton = findViewById(R.id.back);
                backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a help dialog with only a title and text. It writes eventTitle and eventSubtitle, the
     * same fields showEventDialog reads, so any text already in them is replaced. The close button
     * is hidden, and tapping anywhere on the dialog's root layout closes it.
     */
    private void showSpeedHelpDialog() {
        eventTitle=getString(R.string.intro_speed);
        eventSubtitle=getString(R.string.intro_speed1);

        final Dialog dialog = new Dialog(ImproveParametersActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView whatHappened = dialog.findViewById(R.id.what_happened);
        TextView achieveOrQuest = dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = dialog.findViewById(R.id.reward);
        TextView info = dialog.findViewById(R.id.info);
        LinearLayout rootView = dialog.findViewById(R.id.RootView);
        Button button = dialog.findViewById(R.id.close);
        button.setText(getString(R.string.comp_32));
        whatHappened.setText(eventTitle);
        whatHappened.setVisibility(View.VISIBLE);
        achieveOrQuest.setText(eventSubtitle);
        achieveOrQuest.setVisibility(View.VISIBLE);
        reward.setVisibility(View.GONE);
        info.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        dialog.show();

        rootView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }
        );

    }

    /**
     * Fills the top bar from the current career values: money, popularity, energy and
     * concentration shown as current/maximum, plus two progress bars. The progress drawables are
     * loaded from resources and set on the bars on every call.
     */
    private void refreshStats() {
            moneyValueView.setText("$:"+ String.valueOf(MainActivity.career.money));
            moneyValueView.setTextSize(17);

        popularityView.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
            popularityView.setTextSize(17);
            energyView.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy)+"/"+String.valueOf(MainActivity.career.maxEnergy));
            moodView.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration)+"/"+String.valueOf(MainActivity.career.maxConcentration));
        Resources resources = getResources();

        Drawable energyBarDrawable = resources.getDrawable(
                R.drawable.progress_bar2);
        Drawable concentrationBarDrawable = resources.getDrawable(
                R.drawable.progress_bar_tired);
            ProgressBar progressEnergy = findViewById(R.id.energy_progressbar2);
            ProgressBar progressMood = findViewById(R.id.mood_progressbar2);
            // Both bars use half of each value with int division. Energy 75 of 100 becomes 37 of
            // 50, and an energy of 1 shows as 0.
            progressEnergy.setProgress(MainActivity.career.energy/2);
            progressEnergy.setMax(MainActivity.career.maxEnergy/2);
            progressEnergy.setProgressDrawable(energyBarDrawable);

            progressMood.setProgress(MainActivity.career.concentration/2);
            progressMood.setMax((MainActivity.career.maxConcentration)/2);
            progressMood.setProgressDrawable(concentrationBarDrawable);
    }

    // Intentionally does nothing.
    private void refreshPlaceholder() {
    }


    /**
     * Builds and shows the generic event dialog from eventTitle, eventSubtitle and eventInfo. Each
     * call creates a new Dialog, so two events in one refresh stack two dialogs. The close button
     * is hidden, so a tap on the root layout is what dismisses it.
     */
    void showEventDialog() {
        final Dialog dialog = new Dialog(ImproveParametersActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView whatHappened = dialog.findViewById(R.id.what_happened);
        TextView achieveOrQuest = dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = dialog.findViewById(R.id.reward);
        TextView info = dialog.findViewById(R.id.info);
        LinearLayout rootView = dialog.findViewById(R.id.RootView);
        Button button = dialog.findViewById(R.id.close);
        button.setText(getString(R.string.comp_32));
        whatHappened.setText(eventTitle);
        whatHappened.setVisibility(View.VISIBLE);
        achieveOrQuest.setText(eventSubtitle);
        achieveOrQuest.setVisibility(View.VISIBLE);
        // eventReward is copied into the reward view, but that view is hidden on the next line, so
        // the reward text never shows.
        reward.setText(eventReward);
        reward.setVisibility(View.GONE);
        info.setText(eventInfo);
        info.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
        dialog.show();

        rootView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Shows the bonus-step dialog when bonusTraining is 1 to 4. The click handlers set 1 for
     * shooting rows, 2 for speed and heart rate, 3 for maximum energy and 4 for maximum
     * concentration, but all four values give the same title and text here. Any other value shows
     * nothing.
     */
    void showTrainingFeedback() {
        if (MainActivity.career.bonusTraining==1||MainActivity.career.bonusTraining==2||MainActivity.career.bonusTraining==3||MainActivity.career.bonusTraining==4) {
            eventTitle=getString((R.string.improve_49));
            eventSubtitle=getString(R.string.improve_50);
            // eventReward gets a single space and eventInfo an empty string, so the info line
            // shows up blank.
            eventReward=" ";
            eventInfo="";
            showEventDialog();
        }
    }

    /**
     * Chooses between a heavy and a regular injury dialog from the last roll. The click handlers
     * here set injuryPending only when injuryRoll < injuryRisk, and this method splits that range
     * so that a roll below a quarter of the risk is heavy. With risk 20, a roll of 3.7 is heavy,
     * 12 is regular, and 25 would never have set injuryPending. Each branch logs its own Flurry
     * event and appends career.injuryText to a randomly chosen message.
     */
    void showInjuryEvent(){
        // injuryRisk / 4.d forces floating-point division, so a risk of 21 gives a heavy threshold
        // of 5.25, not 5.
        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk/4.d) {
            FlurryAgent.logEvent("Heavy injury!");
            eventTitle = getString(R.string.improve_25);
            // messageIndex is 1 to 10, each picking one of ten messages. 10 falls through to the last branch.
            int messageIndex=random.nextInt(10)+1;
            if (messageIndex<=1) eventSubtitle= getString(R.string.improve_26)+MainActivity.career.injuryText;
            else
                if (messageIndex==2) eventSubtitle=getString(R.string.improve_27)+MainActivity.career.injuryText;
            else
                if (messageIndex==3) eventSubtitle=getString(R.string.improve_28)+MainActivity.career.injuryText;
            else
                if (messageIndex==4) eventSubtitle=getString(R.string.improve_29)+MainActivity.career.injuryText;
            else
                if (messageIndex==5) eventSubtitle=getString(R.string.improve_30)+MainActivity.career.injuryText;
            else
                if (messageIndex==6) eventSubtitle=getString(R.string.improve_31)+MainActivity.career.injuryText;
            else
                if (messageIndex==7) eventSubtitle=getString(R.string.improve_32)+MainActivity.career.injuryText;
            else
                if (messageIndex==8) eventSubtitle=getString(R.string.improve_33)+MainActivity.career.injuryText;
            else
                if (messageIndex==9) eventSubtitle=getString(R.string.improve_34)+MainActivity.career.injuryText;
            else
                    eventSubtitle=getString(R.string.improve_35)+MainActivity.career.injuryText;
            eventReward=" ";
            eventInfo=getString(R.string.improve_37);
            showEventDialog();
        } else if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
            eventTitle=getString(R.string.improve_38);
            FlurryAgent.logEvent("Injury!");
            // The same ten-way pick as in the heavy branch, drawing from a different set of ten
            // messages.
            int messageIndex=random.nextInt(10)+1;
            if (messageIndex<=1) eventSubtitle= getString(R.string.improve_39)+MainActivity.career.injuryText;
            else
            if (messageIndex==2) eventSubtitle= getString(R.string.improve_40)+MainActivity.career.injuryText;
            else
            if (messageIndex==3) eventSubtitle= getString(R.string.improve_41)+MainActivity.career.injuryText;
            else
            if (messageIndex==4) eventSubtitle= getString(R.string.improve_42)+MainActivity.career.injuryText;
            else
            if (messageIndex==5) eventSubtitle= getString(R.string.improve_43)+MainActivity.career.injuryText;
            else
            if (messageIndex==6) eventSubtitle= getString(R.string.improve_44)+MainActivity.career.injuryText;
            else
            if (messageIndex==7) eventSubtitle= getString(R.string.improve_45)+MainActivity.career.injuryText;
            else
            if (messageIndex==8) eventSubtitle= getString(R.string.improve_46)+MainActivity.career.injuryText;
            else
            if (messageIndex==9) eventSubtitle= getString(R.string.improve_47)+MainActivity.career.injuryText;
            else
                eventSubtitle=getString(R.string.improve_48)+MainActivity.career.injuryText;
            eventReward=" ";
            // Both branches end with the same info text, improve_37.
            eventInfo=getString(R.string.improve_37);
            showEventDialog();
        }
    }

    /**
     * Redraws the whole screen from the shared state, then shows any dialog a purchase queued. The
     * order of the calls inside matters, for the reasons given on each line. Click handlers call
     * this after scoreCalculator.tick() and before saveGameState(), so the dialog flags are
     * already back to 0 when the state is saved.
     */
    public void refreshScreen() {

        // Must be set before bindTrainingViews, which clamps each displayed chance to this floor.
        // On the first call from onCreate the field would otherwise still hold its default of 0.
        minInjuryChance = 3;

        // The training rows are bound first. bindHeaderViews runs after them but before
        // updateInfoImages and refreshStats, which both use the views it finds.
        bindTrainingViews();
        bindHeaderViews();
        // Needs skiingSelected to be non-null and the info images bound by the line above.
        updateInfoImages();

        refreshPlaceholder();
        refreshStats();
        // injuryPending is reset only after showInjuryEvent has read injuryRoll and injuryRisk, so
        // each injury is shown once and the next save writes 0.
        if (MainActivity.career.injuryPending>0) {
        showInjuryEvent();
        MainActivity.career.injuryPending=0;
        }
        // bonusTraining is reset the same way after its dialog. A click handler never sets both
        // flags in one click, because a bonus requires injuryPending to be 0.
        if (MainActivity.career.bonusTraining>0) {
            showTrainingFeedback();
            MainActivity.career.bonusTraining=0;
        }
    }

    /**
     * Sets up the full-screen layout, marks the save stage, puts the switches in their skiing
     * state, runs the first refreshScreen to find all views, and then attaches the click
     * listeners. The listeners have to come after refreshScreen, because the row and header button
     * fields stay null until bindTrainingViews and bindHeaderViews have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar, and FLAG_KEEP_SCREEN_ON keeps the display from
        // sleeping while this screen is up.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_improve_parameters);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The Flurry agent is built here, before onStart opens its session and before any logEvent
        // in showInjuryEvent.
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_API_KEY");

        // saveStage is only set in memory here. It reaches SAVE_INFO with the next saveGameState,
        // from a purchase or from the back button.
        MainActivity.career.saveStage = 1;
        // Starts in the same state the skiing switch sets: skiing plate highlighted, skiing switch
        // disabled, skiingSelected true. Row visibility is left as the layout file defines it.
        skiingSwitchButton = findViewById(R.id.skiing_switch);
        shootingSwitchButton = findViewById(R.id.shooting_switch);
        skiingSwitchButton.setBackgroundResource(R.drawable.plate_for_gold);
        shootingSwitchButton.setBackgroundResource(R.drawable.button1);
        skiingSwitchButton.setEnabled(false);
        shootingSwitchButton.setEnabled(true);
        skiingSelected = true;
        // The first refresh finds all views, draws every row, and shows any injury or bonus dialog
        // still pending in career.
        refreshScreen();
        // Leaves for BuyActivity and finishes this screen, so coming back from the shop creates a
        // fresh instance through onCreate.
        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Prone accuracy purchase. The guard repeats the green-button test: price 70 + 30 × level,
        // level below 101 and currentRace 1, so a click on a red button is ignored. An accepted
        // click records the price, raises the level, may undo it with an injury or add a free
        // step, and then runs tick, refresh and save in that order.
        accuracyProneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(70.d+MainActivity.career.accuracyProneLevel*30.d)&&MainActivity.career.accuracyProneLevel<101&&MainActivity.career.currentRace==1) {
                    // The price goes into moneyChange as a negative number, and career.money
                    // itself is not changed in this handler. If an injury takes the step back,
                    // moneyChange still holds the price.
                    MainActivity.career.moneyChange = (int) -Math.round(70.d+MainActivity.career.accuracyProneLevel*30.d);
                    // Zeroes the energy, strength, concentration and focus changes before tick
                    // runs; accuracyChange is left as it is in the shooting handlers.
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.accuracyProneLevel += 1;

                    // matchesPlayed goes back to 0 on every accepted purchase, whatever the
                    // outcome of the rolls.
                    MainActivity.career.matchesPlayed = 0;
                    // trainingStarted moves from 0 to 1 on the first accepted purchase, and any
                    // other value is left as it is.
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;
                    // There is no injury roll while the raised level is 3 or less, so steps ending
                    // at level 1, 2 or 3 carry no risk and the step from 3 to 4 is the first to
                    // roll. When no roll happens, injuryRoll and injuryRisk keep their values from
                    // an earlier purchase.
                    if (MainActivity.career.accuracyProneLevel>3) {
                        // The risk uses the level after the raise, with the same int formula as
                        // the row display, so raising to 11 gives 1155 / 100 = 11 percent with
                        // resistance 1. It is stored in career so that showInjuryEvent can read
                        // it.
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.accuracyProneLevel)/100-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        // The roll falls in [0, 100), so a risk of 11 means an injury about 11
                        // times in 100.
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        // On an injury the step is taken back and injuryPending queues the dialog
                        // for refreshScreen. injuryText gets improve_57 after a line break, so it
                        // starts on its own line when appended to the message.
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.accuracyProneLevel-=1;
                        }
                    }
                    // Any injury queued by an earlier click was cleared by refreshScreen, so a 1
                    // here comes from this click, and the trained flag is set only when the step
                    // was kept.
                    if (MainActivity.career.injuryPending==0) MainActivity.career.shootingTrained=true;
                    // A second, independent roll decides a free extra step. The chance is
                    // (shootingCoachLevel − 1) × 5 percent, so coach level 1 never gives one and
                    // level 3 gives 10 percent. A step lost to an injury gets no bonus.
                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.shootingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        // bonusTraining 1 queues the bonus dialog for refreshScreen. The extra
                        // step is not charged, since moneyChange still holds a single price.
                        MainActivity.career.bonusTraining=1;
                        MainActivity.career.accuracyProneLevel+=1;
                    }
                    // tick runs on the shared scoreCalculator after all level and flag changes and
                    // before the redraw, so refreshScreen and updateInfoImages draw from the state
                    // it leaves.
                    MainActivity.scoreCalculator.tick();
                    // Redraws every row with the new levels and shows the queued injury or bonus
                    // dialog, resetting its flag.
                    refreshScreen();
                    // Saving last stores the new levels together with the reset flags. A save
                    // before refreshScreen would have written a nonzero injuryPending or
                    // bonusTraining.
                    saveGameState();
                }
            }
        });
        // Standing accuracy purchase: it has the same price, cap and risk divisor as prone
        // accuracy, with its own level counter.
        accuracyStandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(70.d+MainActivity.career.accuracyStandLevel*30.d)&&MainActivity.career.accuracyStandLevel<101&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(70.d+MainActivity.career.accuracyStandLevel*30.d);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyStandLevel += 1;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    if (MainActivity.career.accuracyStandLevel>3) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.accuracyStandLevel)/100-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.accuracyStandLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.shootingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.shootingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        MainActivity.career.bonusTraining=1;
                        MainActivity.career.accuracyStandLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Prone fire-rate purchase: price 40 + 30 × level, cap 71 and risk divisor 70. Raising to
        // 21 gives 2205 / 70 = 31 percent with resistance 1.
        fireRateProneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(40.d+MainActivity.career.fireRateProneLevel*30.d)&&MainActivity.career.fireRateProneLevel<71&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(40.d+MainActivity.career.fireRateProneLevel*30.d);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.fireRateProneLevel += 1;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    if (MainActivity.career.fireRateProneLevel>3) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.fireRateProneLevel)/70-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.fireRateProneLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.shootingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.shootingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        MainActivity.career.bonusTraining=1;
                        MainActivity.career.fireRateProneLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Standing fire-rate purchase: cap 81 and risk divisor 80. Raising to 21 gives 2205 / 80 =
        // 27 percent with resistance 1.
        fireRateStandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(40.d+MainActivity.career.fireRateStandLevel*30.d)&&MainActivity.career.fireRateStandLevel<81&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(40.d+MainActivity.career.fireRateStandLevel*30.d);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.fireRateStandLevel += 1;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    if (MainActivity.career.fireRateStandLevel>3) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.fireRateStandLevel)/80-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.fireRateStandLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.shootingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.shootingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        MainActivity.career.bonusTraining=1;
                        MainActivity.career.fireRateStandLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });

        // Skiing rows follow the same flow, but the bonus chance uses skiingCoachLevel and a
        // kept step sets skiingTrained.
        speed07Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard repeats the row's green test: 60 + 40 × level, level below 112 and
                // currentRace 1.
                if (MainActivity.career.money >= Math.round(60.d+MainActivity.career.speed0To7KmLevel*40.d)&&MainActivity.career.speed0To7KmLevel<112&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(60.d+MainActivity.career.speed0To7KmLevel*40.d);
                    MainActivity.career.energyChange = 0;
                    // The skiing handlers zero accuracyChange where the shooting handlers zero
                    // strengthChange; only the maximum energy and concentration handlers zero
                    // both.
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.speed0To7KmLevel += 1;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    // Steps ending at level 1, 2 or 3 are free of risk here, as in the shooting
                    // rows.
                    if (MainActivity.career.speed0To7KmLevel>3) {
                        // Raising to 21 gives 2205 / 110 = 20 percent with resistance 1, and 2
                        // percent with resistance 2, which is then lifted to the floor of 3.
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.speed0To7KmLevel)/110-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.speed0To7KmLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.skiingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.skiingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        // bonusTraining 2 is the value the speed and heart-rate handlers queue.
                        MainActivity.career.bonusTraining=2;
                        MainActivity.career.speed0To7KmLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Second speed-range purchase, identical in price, cap and risk to the first.
        speed715Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(60.d+MainActivity.career.speed7To15KmLevel*40.d)&&MainActivity.career.speed7To15KmLevel<112&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(60.d+MainActivity.career.speed7To15KmLevel*40.d);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.speed7To15KmLevel += 1;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    if (MainActivity.career.speed7To15KmLevel>3) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.speed7To15KmLevel)/110-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.speed7To15KmLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.skiingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.skiingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        MainActivity.career.bonusTraining=2;
                        MainActivity.career.speed7To15KmLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Third speed-range purchase, with the same numbers as the other two.
        speed1536Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(60.d+MainActivity.career.speed15To36KmLevel*40.d)&&MainActivity.career.speed15To36KmLevel<112&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(60.d+MainActivity.career.speed15To36KmLevel*40.d);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.speed15To36KmLevel += 1;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    if (MainActivity.career.speed15To36KmLevel>3) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.speed15To36KmLevel)/110-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.speed15To36KmLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.skiingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.skiingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        MainActivity.career.bonusTraining=2;
                        MainActivity.career.speed15To36KmLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Heart-rate purchase: price 180 × level − 110, cap 36 and risk divisor 35.
        heartRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(180.d+MainActivity.career.heartRateLevel*180.d-290.d)&&MainActivity.career.heartRateLevel<36&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = (int) -Math.round(180.d+MainActivity.career.heartRateLevel*180.d-290.d);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.heartRateLevel += 1;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    // Rolling starts one step earlier than elsewhere, because the raised level
                    // only has to exceed 2. The step to level 3 already rolls, at 105 × 3 / 35 = 9
                    // percent with resistance 1.
                    if (MainActivity.career.heartRateLevel>2) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.heartRateLevel)/35-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.heartRateLevel-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.skiingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.skiingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        MainActivity.career.bonusTraining=2;
                        MainActivity.career.heartRateLevel+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Maximum-energy purchase, working on career.maxEnergy directly, with price 60 × value −
        // 2640 and cap 100.
        maxEnergyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(60*MainActivity.career.maxEnergy-2640)&&MainActivity.career.maxEnergy<100&&MainActivity.career.currentRace==1) {
                    // No (int) cast is needed, because the expression is int and Math.round
                    // returns an int for it. Raising from 60 records −960.
                    MainActivity.career.moneyChange = -Math.round(60*MainActivity.career.maxEnergy-2640);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.maxEnergy += 1;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    // There is no roll until the raised maximum passes 60. The step from 60 to 61
                    // is the first to roll, at 105 × 11 / 55 = 21 percent with resistance 1.
                    if (MainActivity.career.maxEnergy>60) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.maxEnergy-50)/55-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.maxEnergy-=1;
                        }
                    }
                    if (MainActivity.career.injuryPending==0) MainActivity.career.skiingTrained=true;

                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.skiingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        // bonusTraining 3 marks a free maximum-energy step.
                        MainActivity.career.bonusTraining=3;
                        MainActivity.career.maxEnergy+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });
        // Maximum-concentration purchase, with the same numbers as maximum energy but working on
        // career.maxConcentration.
        maxConcentrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.career.money >= Math.round(60*MainActivity.career.maxConcentration-2640)&&MainActivity.career.maxConcentration<100&&MainActivity.career.currentRace==1) {
                    MainActivity.career.moneyChange = -Math.round(60*MainActivity.career.maxConcentration-2640);
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.career.maxConcentration += 1;
                    MainActivity.career.matchesPlayed = 0;
                    if (MainActivity.season.trainingStarted==0) MainActivity.season.trainingStarted=1;

                    if (MainActivity.career.maxConcentration>60) {
                        MainActivity.career.injuryRisk=riskScale*(MainActivity.career.maxConcentration-50)/55-18*(MainActivity.career.injuryResistanceLevel-1);
                        if (MainActivity.career.injuryRisk<minInjuryChance) MainActivity.career.injuryRisk = minInjuryChance;
                        MainActivity.career.injuryRoll=random.nextDouble()*100.d;
                        if (MainActivity.career.injuryRoll<MainActivity.career.injuryRisk) {
                            MainActivity.career.injuryPending=1;
                            MainActivity.season.injuryCount+=1;
                            MainActivity.career.injuryText = "\n" + getString(R.string.improve_57);
                            MainActivity.career.maxConcentration-=1;
                        }
                    }
                    // A kept concentration step counts as shooting training, even though its bonus
                    // chance comes from skiingCoachLevel.
                    if (MainActivity.career.injuryPending==0) MainActivity.career.shootingTrained=true;


                    double bonusRoll=random.nextDouble()*100.d;
                    if (bonusRoll<(MainActivity.career.skiingCoachLevel-1)*5&&MainActivity.career.injuryPending==0) {
                        // bonusTraining 4 marks a free concentration step, whose chance comes from
                        // skiingCoachLevel as in the energy handler.
                        MainActivity.career.bonusTraining=4;
                        MainActivity.career.maxConcentration+=1;
                    }
                    MainActivity.scoreCalculator.tick();
                    refreshScreen();
                    saveGameState();
                }
            }
        });

//Back

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves first so that SAVE_INFO holds the current state, including saveStage 1
                // from onCreate, before TrainingActivity starts. finish then takes this screen off
                // the back stack.
                saveGameState();
                Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // Shows rows 1 to 5 and the help area, and sets skiingSelected to true, the same state
        // onCreate starts in.
        skiingSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                training1Layout.setVisibility(View.VISIBLE);
                training2Layout.setVisibility(View.VISIBLE);
                training3Layout.setVisibility(View.VISIBLE);
                training4Layout.setVisibility(View.VISIBLE);
                training5Layout.setVisibility(View.VISIBLE);
                training6Layout.setVisibility(View.GONE);
                training7Layout.setVisibility(View.GONE);
                training8Layout.setVisibility(View.GONE);
                training9Layout.setVisibility(View.GONE);
                training10Layout.setVisibility(View.GONE);
                skiingSwitchButton.setBackgroundResource(R.drawable.plate_for_gold);
                shootingSwitchButton.setBackgroundResource(R.drawable.button1);
                skiingSwitchButton.setEnabled(false);
                shootingSwitchButton.setEnabled(true);
                skiingSelected = true;
                // The help area is shown only together with rows 1 to 5, and the shooting switch
                // hides it.
                helpLayout.setVisibility(View.VISIBLE);
                // Info images depend on skiingSelected, so they are refreshed after the switch.
                updateInfoImages();
            }
        });
        // Shows rows 6 to 10 and sets skiingSelected to false.
        shootingSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                training1Layout.setVisibility(View.GONE);
                training2Layout.setVisibility(View.GONE);
                training3Layout.setVisibility(View.GONE);
                training4Layout.setVisibility(View.GONE);
                training5Layout.setVisibility(View.GONE);
                training6Layout.setVisibility(View.VISIBLE);
                training7Layout.setVisibility(View.VISIBLE);
                training8Layout.setVisibility(View.VISIBLE);
                training9Layout.setVisibility(View.VISIBLE);
                training10Layout.setVisibility(View.VISIBLE);
                skiingSwitchButton.setBackgroundResource(R.drawable.button1);
                shootingSwitchButton.setBackgroundResource(R.drawable.plate_for_gold);
                skiingSwitchButton.setEnabled(true);
                shootingSwitchButton.setEnabled(false);
                // INVISIBLE rather than GONE keeps the help area's space in the layout, so
                // switching does not reflow the screen.
                helpLayout.setVisibility(View.INVISIBLE);
                skiingSelected = false;
                updateInfoImages();
            }
        });

        // Opens showSpeedHelpDialog and changes nothing else on the screen.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedHelpDialog();
            }
        });
    }


    /**
     * Starts the Flurry session, which is paired with onEndSession in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * Because of finish() on pause, any interruption, such as another activity or the home button,
     * ends this screen, and coming back creates a new instance. Changes not yet saved then exist
     * only in the static MainActivity objects.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Left empty so the system back button does nothing. The screen is left only through the back
     * button or the gold button, and both finish it.
     */
    @Override
    public void onBackPressed() {
    }
}
