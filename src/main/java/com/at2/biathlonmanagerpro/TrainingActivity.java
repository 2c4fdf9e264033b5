/*
 * A hub screen shown between races. It reads and changes the shared game state held in static
 * objects on MainActivity (career, athlete, season, equipment, tournaments, sponsors,
 * scoreCalculator). onCreate binds the views, fills the status, league, weather and race programme
 * texts, works out which hint badges and purchase buttons to show, and then wires every button to
 * another activity or a dialog. Many handlers call saveState first, which rewrites the
 * SharedPreferences file "SAVE_INFO" from the in-memory state, then start the target activity and
 * finish this one. The competition button runs prepareCompetition, resetCompetitionState and
 * saveState in that order before it opens the race screen.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.flurry.android.FlurryAgent;

/**
 * The view fields below stay null until bindViews or updateStatusViews assigns them with
 * findViewById. Any method that touches them must run after those two, which is the order onCreate
 * follows.
 */
public class TrainingActivity extends Activity {

    /**
     * Navigation buttons, all assigned in bindViews. The click listeners set in onCreate depend on
     * these being bound first.
     */
    Button startButton, relaxationButton, achievementsButton, skillsButton, equipmentButton, happinessButton;
    Button questsButton, supportStuffButton, addGoldButton;
    /**
     * Header texts. updateStatusViews assigns all of them, and updateTrainingTexts fills them with
     * money, popularity, energy and concentration.
     */
    TextView timeText, moneyValueText, popularityText, moodText, energyText, ratingValueText, ratingText;
    /**
     * competitionInfo shows the stage name set in updateStatusViews. competitionInfo1 shows the
     * eventNames entry set in updateTrainingTexts.
     */
    TextView competitionInfo, competitionInfo1;
    /**
     * One row per race of the current stage, matching the six stage slots that saveState also
     * stores. They are bound at the end of bindViews and filled and styled by currentRace in
     * updateTrainingTexts.
     */
    TextView race1, race2, race3, race4, race5, race6;

    ImageButton infoButton, showLeaderboardButton, facebookButton, vkButton;
    /**
     * Small badge images over the buttons. bindViews and updateAchievementsVisibility switch each
     * one between VISIBLE and GONE from a single condition.
     */
    ImageView extraInfoQuests, extraInfoRelaxation, extraInfoAchievements, extraInfoSkills, extraInfoStuff, extraInfoImprove, extraInfoEquip, extraInfoLife;
    /**
     * flagImage, weather1, weather2 and arrowLeft are bound in updateStatusViews rather than
     * bindViews.
     */
    ImageView extraInfoQuests1, flagImage, weather1, weather2, arrowLeft;
    Button goToBiathlon2019Button;
    Button goToPremiumButton, goToPremium2Button, freeBonusButton, parametersHelpButton;
    Button competitionButton;
    /**
     * Containers whose visibility follows worldRating and premium state. These layouts are toggled
     * alongside the buttons they hold.
     */
    LinearLayout premiumLayout, supportEquipLayout, happinessLayout;
    /**
     * parametersHelpLayout is hidden together with parametersHelpButton for league indexes above
     * 18. The other frames are only bound here.
     */
    FrameLayout startButtonLayout, questsLayout, achievementsLayout, parametersHelpLayout, skillsButtonLayout;

    // Persists the whole game state before leaving this screen.
    private void saveState() {
        // The key names and put types below make up the stored format of the save. Renaming a key,
        // or switching one between putInt, putLong, putString and putBoolean, writes a different
        // entry from the one stored before.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        // clear() marks every existing entry for removal. After apply, the file holds only the
        // keys written in this method, so a key dropped from the list below disappears from the
        // save.
        ed.clear();

        // The first twenty keys take career values one by one. Key numbers follow no field
        // grouping: for example, var1 is moneyChange while money is var40.
        ed.putInt("var1", MainActivity.career.moneyChange);
        ed.putInt("var2", MainActivity.career.strength);
        ed.putInt("var3", MainActivity.career.strengthChange);
        ed.putInt("var4", MainActivity.career.accuracy);
        ed.putInt("var5", MainActivity.career.accuracyChange);
        ed.putInt("var6", MainActivity.career.concentration);
        ed.putInt("var7", MainActivity.career.maxConcentration);
        ed.putInt("var8", MainActivity.career.concentrationChange);
        ed.putInt("var9", MainActivity.career.focus);
        ed.putInt("var10", MainActivity.career.confidence);
        ed.putInt("var11", MainActivity.career.focusChange);
        ed.putInt("var12", MainActivity.career.energy);
        ed.putInt("var13", MainActivity.career.maxEnergy);
        ed.putInt("var14", MainActivity.career.energyChange);
        ed.putInt("var15", MainActivity.career.tournamentRating);
        ed.putInt("var16", MainActivity.career.trainingLevel);
        ed.putInt("var17", MainActivity.career.happiness);
        ed.putInt("var18", MainActivity.career.supportLevel);
        ed.putInt("var19", MainActivity.career.currentRace);
        ed.putInt("var20", MainActivity.career.seasonStage);
        // The six raceResults slots map to var21..var26 by index 0 to 5. stageRaceDistances, stageRaceShootings,
        // stageRaceShotTargets and stageRaceStartFormats below use the same six-slot layout.
        ed.putInt("var21", MainActivity.career.raceResults[0]);
        ed.putInt("var22", MainActivity.career.raceResults[1]);
        ed.putInt("var23", MainActivity.career.raceResults[2]);
        ed.putInt("var24", MainActivity.career.raceResults[3]);
        ed.putInt("var25", MainActivity.career.raceResults[4]);
        ed.putInt("var26", MainActivity.career.raceResults[5]);
        ed.putInt("var27", MainActivity.career.skillPoints);

        // stageRaceDistances slots 0 to 5 go to var28..var33. prepareCompetition later reads slot
        // currentRace - 1 of this same array.
        ed.putInt("var28", MainActivity.athlete.stageRaceDistances[0]);
        ed.putInt("var29", MainActivity.athlete.stageRaceDistances[1]);
        ed.putInt("var30", MainActivity.athlete.stageRaceDistances[2]);
        ed.putInt("var31", MainActivity.athlete.stageRaceDistances[3]);
        ed.putInt("var32", MainActivity.athlete.stageRaceDistances[4]);
        ed.putInt("var33", MainActivity.athlete.stageRaceDistances[5]);

        // stageRaceShootings slots 0 to 5 go to var34..var39. Each one feeds raceShootingCount,
        // and through it fatigueLevel, when its race is prepared.
        ed.putInt("var34", MainActivity.athlete.stageRaceShootings[0]);
        ed.putInt("var35", MainActivity.athlete.stageRaceShootings[1]);
        ed.putInt("var36", MainActivity.athlete.stageRaceShootings[2]);
        ed.putInt("var37", MainActivity.athlete.stageRaceShootings[3]);
        ed.putInt("var38", MainActivity.athlete.stageRaceShootings[4]);
        ed.putInt("var39", MainActivity.athlete.stageRaceShootings[5]);

        // money is placed between the shooting and shot-target blocks. It is the value the
        // scoreCalculator badge checks in bindViews test.
        ed.putInt("var40", MainActivity.career.money);
        // stageRaceShotTargets slots 0 to 5 go to var41..var46. prepareCompetition copies the
        // selected slot into athlete.lapIndex.
        ed.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        ed.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        ed.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        ed.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        ed.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        ed.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);

        // These four fields hold the race chosen by prepareCompetition: raceDistanceKm,
        // raceShootingCount, lapIndex (var52) and raceStartFormat (var406 further down). Because
        // of this, the snapshot taken before the race screen opens carries the selected race.
        ed.putInt("var47", MainActivity.athlete.raceDistanceKm);
        ed.putInt("var48", MainActivity.athlete.raceShootingCount);
        // putString with a null value removes the key instead of storing it. A null
        // difficultyLevel or separator therefore leaves no var49 or var51 entry.
        ed.putString("var49", MainActivity.athlete.difficultyLevel);
        ed.putInt("var50", MainActivity.athlete.weatherLevel);
        ed.putString("var51", MainActivity.athlete.separator);
        ed.putInt("var52", MainActivity.athlete.lapIndex);

        ed.putInt("var53", MainActivity.athlete.maxStamina);
        ed.putInt("var54", MainActivity.athlete.speedLevel);
        ed.putInt("var55", MainActivity.athlete.maxEnergy);
        ed.putInt("var56", MainActivity.athlete.rhythmLevel);
        ed.putInt("var57", MainActivity.athlete.maxBreath);
        ed.putInt("var58", MainActivity.athlete.skillLevel);
        ed.putInt("var59", MainActivity.athlete.maxFocus);

        // The per-race counters from var60 to var81 include those resetCompetitionState sets to
        // zero, such as missCount (var63) and hitCount (var62). fieldSize (var61) is refreshed by
        // prepareCompetition from fieldSizes.
        ed.putInt("var60", MainActivity.athlete.targetIndex);
        ed.putInt("var61", MainActivity.athlete.fieldSize);
        ed.putInt("var62", MainActivity.athlete.hitCount);
        ed.putInt("var63", MainActivity.athlete.missCount);
        ed.putInt("var64", MainActivity.athlete.reloadCount);
        ed.putInt("var65", MainActivity.athlete.penaltyCount);
        ed.putInt("var66", MainActivity.athlete.sprintCount);
        ed.putInt("var67", MainActivity.athlete.skiDistance);
        ed.putInt("var68", MainActivity.athlete.restCount);

        ed.putInt("var69", MainActivity.athlete.fatigueLevel);
        ed.putInt("var70", MainActivity.athlete.crowdMood);
        ed.putInt("var71", MainActivity.athlete.gustStrength);
        ed.putInt("var72", MainActivity.athlete.shotsFired);

        ed.putInt("var73", MainActivity.athlete.startPosition);
        ed.putInt("var74", MainActivity.athlete.finishPosition);
        ed.putInt("var75", MainActivity.athlete.rankLeader);
        ed.putInt("var76", MainActivity.athlete.rankCurrent);

        ed.putInt("var77", MainActivity.athlete.gapTime);
        ed.putInt("var78", MainActivity.athlete.roundNumber);
        ed.putInt("var79", MainActivity.athlete.roundLimit);
        ed.putInt("var80", MainActivity.athlete.bonusTime);
        ed.putInt("var81", MainActivity.athlete.shootingTime);


        ed.putInt("var82", MainActivity.athlete.courseVariant);
        ed.putInt("var83", MainActivity.athlete.courseOffset);

        ed.putInt("var84", MainActivity.athlete.sideWindIndex);

        // These time values are written with putLong. Reading one back as an int fails, so the
        // type must match on both sides.
        ed.putLong("var85", MainActivity.athlete.startTime);
        ed.putLong("var86", MainActivity.athlete.roundStartTicks);
        ed.putLong("var87", MainActivity.athlete.sessionTimestamp);
        ed.putLong("var88", MainActivity.athlete.resultTimestamp);
        ed.putString("var89", MainActivity.athlete.roundTitle);

        // stageShotCounts uses only five slots, indexes 0 to 4, stored as var101..var105. Keys
        // var90 to var100 are not written by this method.
        ed.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        ed.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        ed.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        ed.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        ed.putInt("var105", MainActivity.athlete.stageShotCounts[4]);


        // Doubles are stored as ints scaled by 100 and cast, which truncates toward zero. A
        // spreadFactor of 1.239 becomes 123.9 and is saved as 123, and -0.555 becomes -55. Only
        // two decimal places survive, and a reader must divide by 100.
        ed.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
        ed.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
        // missTime and bestTime are stored as plain ints. worstTime and averageTime join them
        // later as var321 and var322.
        ed.putInt("var108", MainActivity.athlete.missTime);
        ed.putInt("var109", MainActivity.athlete.bestTime);

        // Index 0 of season.achievementFlags is never written. Slots 1 to 18 map to var110..var127 in
        // order.
        ed.putInt("var110", MainActivity.season.achievementFlags[1]);
        ed.putInt("var111", MainActivity.season.achievementFlags[2]);
        ed.putInt("var112", MainActivity.season.achievementFlags[3]);

        ed.putInt("var113", MainActivity.season.achievementFlags[4]);
        ed.putInt("var114", MainActivity.season.achievementFlags[5]);
        ed.putInt("var115", MainActivity.season.achievementFlags[6]);

        ed.putInt("var116", MainActivity.season.achievementFlags[7]);
        ed.putInt("var117", MainActivity.season.achievementFlags[8]);
        ed.putInt("var118", MainActivity.season.achievementFlags[9]);

        ed.putInt("var119", MainActivity.season.achievementFlags[10]);
        ed.putInt("var120", MainActivity.season.achievementFlags[11]);
        ed.putInt("var121", MainActivity.season.achievementFlags[12]);

        ed.putInt("var122", MainActivity.season.achievementFlags[13]);
        ed.putInt("var123", MainActivity.season.achievementFlags[14]);
        ed.putInt("var124", MainActivity.season.achievementFlags[15]);

        ed.putInt("var125", MainActivity.season.achievementFlags[16]);
        ed.putInt("var126", MainActivity.season.achievementFlags[17]);
        ed.putInt("var127", MainActivity.season.achievementFlags[18]);

        // skiingSkillLevels and shootingSkillLevels are persisted only for indexes 1 to 15, to var176..var190 and
        // var191..var205. Index 0 is not saved.
        ed.putInt("var176", MainActivity.equipment.skiingSkillLevels[1]);
        ed.putInt("var177", MainActivity.equipment.skiingSkillLevels[2]);
        ed.putInt("var178", MainActivity.equipment.skiingSkillLevels[3]);
        ed.putInt("var179", MainActivity.equipment.skiingSkillLevels[4]);
        ed.putInt("var180", MainActivity.equipment.skiingSkillLevels[5]);
        ed.putInt("var181", MainActivity.equipment.skiingSkillLevels[6]);
        ed.putInt("var182", MainActivity.equipment.skiingSkillLevels[7]);
        ed.putInt("var183", MainActivity.equipment.skiingSkillLevels[8]);
        ed.putInt("var184", MainActivity.equipment.skiingSkillLevels[9]);
        ed.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        ed.putInt("var186", MainActivity.equipment.skiingSkillLevels[11]);
        // Season statistics run through consecutive keys var206..var263. The order does not follow
        // field names: streakB is var231, after streakL. targetsHit, kmSkied, pointsScored,
        // restSpending and raceCount here are the counters that updateAchievementsVisibility
        // compares with its thresholds.
        ed.putInt("var187", MainActivity.equipment.skiingSkillLevels[12]);
        ed.putInt("var188", MainActivity.equipment.skiingSkillLevels[13]);
        ed.putInt("var189", MainActivity.equipment.skiingSkillLevels[14]);
        ed.putInt("var190", MainActivity.equipment.skiingSkillLevels[15]);

        ed.putInt("var191", MainActivity.equipment.shootingSkillLevels[1]);
        ed.putInt("var192", MainActivity.equipment.shootingSkillLevels[2]);
        ed.putInt("var193", MainActivity.equipment.shootingSkillLevels[3]);
        ed.putInt("var194", MainActivity.equipment.shootingSkillLevels[4]);
        ed.putInt("var195", MainActivity.equipment.shootingSkillLevels[5]);
        ed.putInt("var196", MainActivity.equipment.shootingSkillLevels[6]);
        ed.putInt("var197", MainActivity.equipment.shootingSkillLevels[7]);
        ed.putInt("var198", MainActivity.equipment.shootingSkillLevels[8]);
        ed.putInt("var199", MainActivity.equipment.shootingSkillLevels[9]);
        ed.putInt("var200", MainActivity.equipment.shootingSkillLevels[10]);
        ed.putInt("var201", MainActivity.equipment.shootingSkillLevels[11]);
        ed.putInt("var202", MainActivity.equipment.shootingSkillLevels[12]);
        ed.putInt("var203", MainActivity.equipment.shootingSkillLevels[13]);
        ed.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        ed.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);

        ed.putInt("var206", MainActivity.season.raceCount);
        ed.putInt("var207", MainActivity.season.scoreA2);
        ed.putInt("var208", MainActivity.season.targetsHit);
        ed.putInt("var209", MainActivity.season.kmSkied);
        ed.putInt("var210", MainActivity.season.scoreD);
        ed.putInt("var211", MainActivity.season.pointsScored);
        ed.putInt("var212", MainActivity.season.restSpending);
        ed.putInt("var213", MainActivity.season.scoreG);
        ed.putInt("var214", MainActivity.season.countE);
        ed.putInt("var215", MainActivity.season.countF);
        ed.putInt("var216", MainActivity.season.trainingStarted);
        ed.putInt("var217", MainActivity.season.countB);
        ed.putInt("var218", MainActivity.season.countC);
        ed.putInt("var219", MainActivity.season.countD);
        ed.putInt("var220", MainActivity.season.streakA);
        ed.putInt("var221", MainActivity.season.streakC);
        ed.putInt("var222", MainActivity.season.streakD);
        ed.putInt("var223", MainActivity.season.streakE);
        ed.putInt("var224", MainActivity.season.streakF);
        ed.putInt("var225", MainActivity.season.streakG);
        ed.putInt("var226", MainActivity.season.streakH);
        ed.putInt("var227", MainActivity.season.streakI);
        ed.putInt("var228", MainActivity.season.streakJ);
        ed.putInt("var229", MainActivity.season.streakK);
        ed.putInt("var230", MainActivity.season.streakL);
        ed.putInt("var231", MainActivity.season.streakB);
        // Season time totals and lap statistics are longs. countE and countF above are the
        // counters that achievement flags 38 and 39 check for the value 1.
        ed.putLong("var232", MainActivity.season.timeA);
        ed.putLong("var233", MainActivity.season.timeB);
        ed.putLong("var234", MainActivity.season.timeC);
        ed.putLong("var235", MainActivity.season.timeD);
        ed.putLong("var236", MainActivity.season.averageRaceTime);
        ed.putLong("var237", MainActivity.season.bestLapTime);
        ed.putLong("var238", MainActivity.season.checkpointA);
        ed.putLong("var239", MainActivity.season.avgLapTime);
        ed.putLong("var240", MainActivity.season.lapTimeCount);
        ed.putInt("var241", MainActivity.season.bestSprintPlace);
        ed.putInt("var242", MainActivity.season.bestPursuitPlace);
        ed.putInt("var243", MainActivity.season.bestMassStartPlace);
        ed.putInt("var244", MainActivity.season.bestIndividualPlace);
        ed.putInt("var245", MainActivity.season.averagePlace);
        ed.putInt("var246", MainActivity.season.bestWorldCupPlace);
        ed.putInt("var247", MainActivity.season.bestOlympicPlace);
        ed.putInt("var248", MainActivity.season.bestChampionshipPlace);
        ed.putInt("var249", MainActivity.season.bestSeasonPlace);
        ed.putInt("var250", MainActivity.season.bestPlace);
        ed.putInt("var251", MainActivity.season.comboAverage);
        ed.putInt("var252", MainActivity.season.avgRank);
        ed.putInt("var253", MainActivity.season.comboSum);
        ed.putInt("var254", MainActivity.season.bronzeMedals);
        // questDone1..questDone9 take var255..var263. questDone10 is stored separately as var810
        // near the end.
        ed.putInt("var255", MainActivity.season.questDone1);
        ed.putInt("var256", MainActivity.season.questDone2);
        ed.putInt("var257", MainActivity.season.questDone3);
        ed.putInt("var258", MainActivity.season.questDone4);
        ed.putInt("var259", MainActivity.season.questDone5);
        ed.putInt("var260", MainActivity.season.questDone6);
        ed.putInt("var261", MainActivity.season.questDone7);
        ed.putInt("var262", MainActivity.season.questDone8);
        ed.putInt("var263", MainActivity.season.questDone9);

        // roundsWon sits at var264, between the quest flags and the legend name block.
        ed.putInt("var264", MainActivity.season.roundsWon);
        // legendNames and achievementPoints are persisted for indexes 1 to 10 only. Names go to
        // var265..var274 and points to var275..var284.
        ed.putString("var265", MainActivity.season.legendNames[1]);
        ed.putString("var266", MainActivity.season.legendNames[2]);
        ed.putString("var267", MainActivity.season.legendNames[3]);
        ed.putString("var268", MainActivity.season.legendNames[4]);
        ed.putString("var269", MainActivity.season.legendNames[5]);
        ed.putString("var270", MainActivity.season.legendNames[6]);
        ed.putString("var271", MainActivity.season.legendNames[7]);
        ed.putString("var272", MainActivity.season.legendNames[8]);
        ed.putString("var273", MainActivity.season.legendNames[9]);
        ed.putString("var274", MainActivity.season.legendNames[10]);

        ed.putInt("var275", MainActivity.season.achievementPoints[1]);
        ed.putInt("var276", MainActivity.season.achievementPoints[2]);
        ed.putInt("var277", MainActivity.season.achievementPoints[3]);
        ed.putInt("var278", MainActivity.season.achievementPoints[4]);
        ed.putInt("var279", MainActivity.season.achievementPoints[5]);
        ed.putInt("var280", MainActivity.season.achievementPoints[6]);
        ed.putInt("var281", MainActivity.season.achievementPoints[7]);
        ed.putInt("var282", MainActivity.season.achievementPoints[8]);
        ed.putInt("var283", MainActivity.season.achievementPoints[9]);
        // achievementFlags 19 to 21 continue at var301..var303, apart from the block for 1 to 18
        // above.
        ed.putInt("var284", MainActivity.season.achievementPoints[10]);
        // hallOfFameOpened (var285) is set to 1 by the leaderboard button without saving. It
        // reaches the file on the next saveState call.
        ed.putInt("var285", MainActivity.season.hallOfFameOpened);
        ed.putInt("var286", MainActivity.season.bonusI);


        // Career coach and equipment levels, injury state and related counters run from var287 to
        // var299.
        ed.putInt("var287", MainActivity.career.injuryResistanceLevel);
        ed.putInt("var288", MainActivity.career.skiingCoachLevel);
        ed.putInt("var289", MainActivity.career.shootingCoachLevel);
        ed.putInt("var290", MainActivity.career.injuryPending);
        ed.putInt("var291", MainActivity.career.bonusTraining);
        // injuryRoll, injuryRisk and recoverFactor are scaled by 100 and truncated, like the
        // athlete factors above. An injuryRisk of 0.07 is stored as 7.
        ed.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
        ed.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
        ed.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
        ed.putInt("var295", MainActivity.career.daysPlayed);
        ed.putInt("var296", MainActivity.career.matchesPlayed);
        // onCreate sets saveStage to 1 before any handler can call this method, so every snapshot
        // written from this screen stores 1 here.
        ed.putInt("var297", MainActivity.career.saveStage);
        ed.putInt("var298", MainActivity.career.skisLevel);
        ed.putInt("var299", MainActivity.career.rifleLevel);
        ed.putInt("var300", MainActivity.season.bonusJ);

        // injuryCount (var307) is the counter that achievementFlags 19 to 21 compare with 5, 20
        // and 50.
        ed.putInt("var301", MainActivity.season.achievementFlags[19]);
        ed.putInt("var302", MainActivity.season.achievementFlags[20]);
        ed.putInt("var303", MainActivity.season.achievementFlags[21]);
        ed.putInt("var307", MainActivity.season.injuryCount);

        ed.putInt("var308", MainActivity.career.sponsorValue);
        ed.putInt("var309", MainActivity.career.wins);

        // which_activity records the screen that wrote the save as the string "TrainingActivity".
        ed.putString("which_activity", "TrainingActivity");
        // lastTournament selects the eventNames entry whose null check in bindViews hides or shows
        // the buttons.
        ed.putInt("var320", MainActivity.career.lastTournament);
        ed.putInt("var321", MainActivity.athlete.worstTime);
        ed.putInt("var322", MainActivity.athlete.averageTime);

        ed.putInt("var323", MainActivity.career.day);
        ed.putInt("var324", MainActivity.career.fanMood);
        ed.putInt("var325", MainActivity.career.sponsorBonus);
        ed.putInt("var326", MainActivity.career.pressLevel);

        // injuryText is a string, and a null value removes var327 as described for the other
        // putString calls.
        ed.putString("var327", MainActivity.career.injuryText);
        ed.putInt("var328", MainActivity.career.popularity);
        ed.putInt("var370", MainActivity.career.ratingPromptState);
        ed.putInt("var371", MainActivity.career.careerCount);

        // Purchase and premium state is stored with putBoolean. premium and premiumPack2 (var425)
        // drive the premium button branches in updateTrainingTexts.
        ed.putBoolean("var372", MainActivity.career.purchased);
        ed.putBoolean("var373", MainActivity.career.premium);
        ed.putBoolean("var375", MainActivity.athlete.isPaused);
        ed.putBoolean("var380", MainActivity.career.hasSkiBoots);
        ed.putBoolean("var381", MainActivity.career.hasRifle);
        ed.putBoolean("var382", MainActivity.career.hasHelmet);
        ed.putBoolean("var383", MainActivity.career.hasSuit);
        ed.putBoolean("var384", MainActivity.career.hasGloves);
        ed.putBoolean("var385", MainActivity.career.hasCoach);
        ed.putBoolean("var386", MainActivity.career.hasMassage);
        // stageRaceStartFormats slots 0 to 5 go to var400..var405. The selected raceStartFormat
        // goes to var406 and the long elapsedTicks to var407.
        ed.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        ed.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        ed.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        ed.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        ed.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        ed.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        ed.putInt("var406", MainActivity.athlete.raceStartFormat);
        ed.putLong("var407", MainActivity.athlete.elapsedTicks);
        // Keys with the _1 suffix are separate entries from the plain var252, var253 and var254
        // written earlier. The two sets do not overwrite each other.
        ed.putInt("var252_1", MainActivity.season.elapsedSum);
        ed.putInt("var253_1", MainActivity.season.firstRunBonus);
        ed.putInt("var254_1", MainActivity.season.firstRunLimit);
        ed.putBoolean("var420", MainActivity.career.isPremium);
        ed.putBoolean("var421", MainActivity.career.isPremiumPlus);
        // Further season win counters and career spending and session counters continue from
        // var422 to var437, skipping var424 and var432 to var434.
        ed.putInt("var422", MainActivity.season.winsA);
        ed.putInt("var423", MainActivity.season.winsB);
        ed.putBoolean("var425", MainActivity.career.premiumPack2);
        ed.putInt("var426", MainActivity.career.moneySpent);
        ed.putInt("var427", MainActivity.career.adsWatched);
        ed.putInt("var428", MainActivity.career.adWatchCount);
        ed.putInt("var429", MainActivity.career.popularitySpent);
        ed.putInt("var430", MainActivity.career.trainingSessions);
        ed.putInt("var431", MainActivity.career.campSessions);
        ed.putInt("var435", MainActivity.career.gymSessions);
        ed.putInt("var436", MainActivity.career.clinicSessions);
        ed.putInt("var437", MainActivity.career.poolSessions);

        // happinessBonus takes var450, just ahead of the owned item block.
        ed.putInt("var450", MainActivity.career.happinessBonus);
        // career.ownedItems 1 to 5 are stored here. Slots 6 to 8 go to var800..var802 further down.
        // Slot 0 is not written.
        ed.putInt("var451", MainActivity.career.ownedItems[1]);
        ed.putInt("var452", MainActivity.career.ownedItems[2]);
        ed.putInt("var453", MainActivity.career.ownedItems[3]);
        ed.putInt("var454", MainActivity.career.ownedItems[4]);
        ed.putInt("var455", MainActivity.career.ownedItems[5]);

        // ownedVehicles slots 1 to 7 go to var461..var467 and ownedProperties slots 1 to 5 to
        // var471..var475. Slot 0 of each array is not written.
        ed.putInt("var461", MainActivity.career.ownedVehicles[1]);
        ed.putInt("var462", MainActivity.career.ownedVehicles[2]);
        ed.putInt("var463", MainActivity.career.ownedVehicles[3]);
        ed.putInt("var464", MainActivity.career.ownedVehicles[4]);
        ed.putInt("var465", MainActivity.career.ownedVehicles[5]);
        ed.putInt("var466", MainActivity.career.ownedVehicles[6]);
        ed.putInt("var467", MainActivity.career.ownedVehicles[7]);
        ed.putInt("var471", MainActivity.career.ownedProperties[1]);
        ed.putInt("var472", MainActivity.career.ownedProperties[2]);
        ed.putInt("var473", MainActivity.career.ownedProperties[3]);
        ed.putInt("var474", MainActivity.career.ownedProperties[4]);
        ed.putInt("var475", MainActivity.career.ownedProperties[5]);

        // Athlete scaling and phase values are stored as plain ints in var480..var483.
        ed.putInt("var480", MainActivity.athlete.timeScale);
        ed.putInt("var481", MainActivity.athlete.speedScale);
        ed.putInt("var482", MainActivity.athlete.rangeOffset);
        ed.putInt("var483", MainActivity.athlete.targetPhase);

        // Reward flags are booleans in var490 and var491. The bonus streak counters follow as
        // ints.
        ed.putBoolean("var490", MainActivity.season.rewardClaimed);
        ed.putBoolean("var491", MainActivity.season.rewardClaimed2);

        ed.putInt("var492", MainActivity.career.bonusStreak);
        ed.putInt("var493", MainActivity.career.bestStreak);

        // Wax and drink purchase flags are booleans, while the matching purchase counts on athlete
        // are ints in var504 and var505.
        ed.putBoolean("var500", MainActivity.career.normalWaxBought);
        ed.putBoolean("var501", MainActivity.career.specialWaxBought);
        ed.putBoolean("var502", MainActivity.career.normalDrinkBought);
        ed.putBoolean("var503", MainActivity.career.specialDrinkBought);
        ed.putInt("var504", MainActivity.athlete.waxPurchases);
        ed.putInt("var505", MainActivity.athlete.drinkPurchases);

        // Career skill levels from var600 to var608. heartRateLevel also feeds fitnessLimit, which
        // resetCompetitionState recomputes as 96 - heartRateLevel.
        ed.putInt("var600", MainActivity.career.speed0To7KmLevel);
        ed.putInt("var601", MainActivity.career.speed7To15KmLevel);
        ed.putInt("var602", (MainActivity.career.speed15To36KmLevel));
        ed.putInt("var603", MainActivity.career.heartRateLevel);
        ed.putInt("var604", MainActivity.career.accuracyProneLevel);
        ed.putInt("var605", MainActivity.career.accuracyStandLevel);
        ed.putInt("var606", MainActivity.career.fireRateProneLevel);
        ed.putInt("var607", MainActivity.career.fireRateStandLevel);
        ed.putInt("var608", MainActivity.career.fitnessLimit);
        // relaxationUsed, saved as var609, appears in the relaxation badge test in bindViews and
        // in the competition button's entry check.
        ed.putBoolean("var609", MainActivity.athlete.relaxationUsed);

        // The competition button refreshes the active skill counts from
        // equipment.countActiveSlots. Other handlers save whatever count was last stored in
        // career.
        ed.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        ed.putInt("var611", MainActivity.career.maxSkiingSkills);
        ed.putInt("var612", MainActivity.career.activeShootingSkillCount);
        ed.putInt("var613", MainActivity.career.maxShootingSkills);

        // The fifteen skiing skill flags take var620..var634 and the fifteen shooting flags
        // var650..var664. Each flag is stored under its own boolean key.
        ed.putBoolean("var620", MainActivity.career.skiingSkill1Active);
        ed.putBoolean("var621", MainActivity.career.skiingSkill2Active);
        ed.putBoolean("var622", MainActivity.career.skiingSkill3Active);
        ed.putBoolean("var623", MainActivity.career.skiingSkill4Active);
        ed.putBoolean("var624", MainActivity.career.skiingSkill5Active);
        ed.putBoolean("var625", MainActivity.career.skiingSkill6Active);
        ed.putBoolean("var626", MainActivity.career.skiingSkill7Active);
        ed.putBoolean("var627", MainActivity.career.skiingSkill8Active);
        ed.putBoolean("var628", MainActivity.career.skiingSkill9Active);
        ed.putBoolean("var629", MainActivity.career.skiingSkill10Active);
        ed.putBoolean("var630", MainActivity.career.skiingSkill11Active);
        ed.putBoolean("var631", MainActivity.career.skiingSkill12Active);
        ed.putBoolean("var632", MainActivity.career.skiingSkill13Active);
        ed.putBoolean("var633", MainActivity.career.skiingSkill14Active);
        ed.putBoolean("var634", MainActivity.career.skiingSkill15Active);

        ed.putBoolean("var650", MainActivity.career.shootingSkill1Active);
        ed.putBoolean("var651", MainActivity.career.shootingSkill2Active);
        ed.putBoolean("var652", MainActivity.career.shootingSkill3Active);
        ed.putBoolean("var653", MainActivity.career.shootingSkill4Active);
        ed.putBoolean("var654", MainActivity.career.shootingSkill5Active);
        ed.putBoolean("var655", MainActivity.career.shootingSkill6Active);
        ed.putBoolean("var656", MainActivity.career.shootingSkill7Active);
        ed.putBoolean("var657", MainActivity.career.shootingSkill8Active);
        ed.putBoolean("var658", MainActivity.career.shootingSkill9Active);
        ed.putBoolean("var659", MainActivity.career.shootingSkill10Active);
        ed.putBoolean("var660", MainActivity.career.shootingSkill11Active);
        ed.putBoolean("var661", MainActivity.career.shootingSkill12Active);
        ed.putBoolean("var662", MainActivity.career.shootingSkill13Active);
        ed.putBoolean("var663", MainActivity.career.shootingSkill14Active);
        ed.putBoolean("var664", MainActivity.career.shootingSkill15Active);
        // worldRating (var700) drives visibility in bindViews and updateTrainingTexts, and the
        // ranking achievements.
        ed.putInt("var700", MainActivity.career.worldRating);

        // tournamentIndex and stage (var702, var703) index nationFiles, stageNames,
        // stageProgramIds, entryRankingLimits and fieldSizes across this screen. Saving an
        // out-of-range value carries that index into the next load.
        ed.putInt("var701", MainActivity.career.season);
        ed.putInt("var702", MainActivity.career.tournamentIndex);
        ed.putInt("var703", MainActivity.career.stage);

        ed.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        ed.putInt("var705", MainActivity.athlete.tournamentHits);

        // Rival levels on tournaments are stored next to the player's own levels, using the same
        // key order from var710 to var716.
        ed.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        ed.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        ed.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel );
        ed.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        ed.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        ed.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        ed.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel );
        ed.putInt("var717", MainActivity.career.previousWorldRating );

        // Sponsor fee values occupy var720..var723. The signed sponsor index is saved separately
        // as var760.
        ed.putInt("var720", MainActivity.sponsors.stageFee);
        ed.putInt("var721", MainActivity.sponsors.raceWinFee);
        ed.putInt("var722", MainActivity.sponsors.podiumFee);
        ed.putInt("var723", MainActivity.sponsors.seasonBonus);
        // Training and skill-gain booleans take var730..var734.
        ed.putBoolean("var730", MainActivity.career.shootingTrained);
        ed.putBoolean("var731", MainActivity.career.skiingTrained);
        ed.putBoolean("var732", MainActivity.career.shootingSkillGained);
        ed.putBoolean("var733", MainActivity.career.skiingSkillGained);
        ed.putBoolean("var734", MainActivity.career.trainingDone5);
        // Medal counts in var740..var748. europeanGold, worldGold and olympicGold are what
        // achievementFlags 35 to 37 need to be at least 1.
        ed.putInt("var740", MainActivity.season.europeanBronze);
        ed.putInt("var741", MainActivity.season.europeanSilver);
        ed.putInt("var742", MainActivity.season.europeanGold);
        ed.putInt("var743", MainActivity.season.worldBronze);
        ed.putInt("var744", MainActivity.season.worldSilver);
        ed.putInt("var745", MainActivity.season.worldGold);
        ed.putInt("var746", MainActivity.season.olympicBronze);
        ed.putInt("var747", MainActivity.season.olympicSilver);
        ed.putInt("var748", MainActivity.season.olympicGold);
        // In this block only achievementFlags 30 to 40 are written, to var749..var759.
        ed.putInt("var749", MainActivity.season.achievementFlags[30]);
        ed.putInt("var750", MainActivity.season.achievementFlags[31]);
        ed.putInt("var751", MainActivity.season.achievementFlags[32]);
        ed.putInt("var752", MainActivity.season.achievementFlags[33]);
        ed.putInt("var753", MainActivity.season.achievementFlags[34]);
        ed.putInt("var754", MainActivity.season.achievementFlags[35]);
        ed.putInt("var755", MainActivity.season.achievementFlags[36]);
        ed.putInt("var756", MainActivity.season.achievementFlags[37]);
        ed.putInt("var757", MainActivity.season.achievementFlags[38]);
        ed.putInt("var758", MainActivity.season.achievementFlags[39]);
        ed.putInt("var759", MainActivity.season.achievementFlags[40]);
        // championshipVenueIndex (var761) picks the flag and stage name row in updateStatusViews
        // once tournamentIndex is above 18.
        ed.putInt("var760", MainActivity.sponsors.signedSponsor);
        ed.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
        // questsDoneSeen, questsSeen and freeBonusAvailable drive the quest badges and the free
        // bonus button on this screen.
        ed.putInt("var762", MainActivity.season.questsDoneSeen);
        ed.putBoolean("var763", MainActivity.season.questsSeen);
        ed.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        ed.putInt("var765", MainActivity.career.talentChoice);

        // Player and country names are strings. A null value removes var770 or var771 rather than
        // storing an empty entry.
        ed.putString("var770", MainActivity.career.playerName);
        ed.putString("var771", MainActivity.career.countryName);
        ed.putInt("var772", MainActivity.career.maxTournamentIndex);

        // The six sponsor offer factors are ints stored in var775..var780.
        ed.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        ed.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        ed.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        ed.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        ed.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        ed.putInt("var780", MainActivity.sponsors.offer2BonusFactor);

        // ownedItems slots 6 to 8 finish the item array that began at var451..var455.
        ed.putInt("var800", MainActivity.career.ownedItems[6]);
        ed.putInt("var801", MainActivity.career.ownedItems[7]);
        ed.putInt("var802", MainActivity.career.ownedItems[8]);

        ed.putInt("var810", MainActivity.season.questDone10);

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The handlers start the next activity and finish straight after this call without waiting
        // for the disk write.
        ed.apply();

    }

    /**
     * Clears the athlete's per-race counters and timers so the next race starts from zero. It
     * leaves raceDistanceKm, raceShootingCount, lapIndex, raceStartFormat, fatigueLevel and
     * fieldSize as prepareCompetition set them.
     */
    private void resetCompetitionState() {

        MainActivity.athlete.missCount = 0;
        MainActivity.athlete.reloadCount = 0;
        MainActivity.athlete.penaltyCount = 0;
        MainActivity.athlete.sprintCount = 0;
        MainActivity.athlete.skiDistance = 0;
        MainActivity.athlete.restCount = 0;
        MainActivity.athlete.currentLap = 0;
        MainActivity.athlete.crowdMood = 0;
        MainActivity.athlete.gustStrength = 0;
        MainActivity.athlete.shotsFired = 0;
        MainActivity.athlete.startPosition = 0;

        MainActivity.athlete.roundNumber = 0;

        // fitnessLimit is recomputed on each race setup. A heartRateLevel of 6 gives 90, each
        // level lowers it by one, and levels above 96 make it negative.
        MainActivity.career.fitnessLimit = 96 - MainActivity.career.heartRateLevel;
        MainActivity.athlete.roundLimit = 0;
        MainActivity.athlete.courseVariant = 0;
        MainActivity.athlete.hitCount  = 0;
        MainActivity.athlete.sideWindIndex = 0;
        MainActivity.athlete.startTime = 0;
        MainActivity.athlete.sessionTimestamp = 0;
        MainActivity.athlete.resultTimestamp = (MainActivity.athlete.raceStartFormat == 2) ? MainActivity.athlete.elapsedTicks : 0;
        MainActivity.athlete.resultTimestamp = 0;
        MainActivity.athlete.roundStartTicks = 0;
    }

    /**
     * Fills the header: the flag, stage name and rating for the current league, and the weather
     * icons. It reads competitionInfo, parametersHelpButton and parametersHelpLayout, which
     * bindViews assigns, so it must run after bindViews.
     */
    private void updateStatusViews() {
        timeText = (TextView)findViewById(R.id.time);
        moneyValueText = (TextView)findViewById(R.id.money_value);
        popularityText = (TextView)findViewById(R.id.popularity);
        moodText = (TextView)findViewById(R.id.mood_string);
        energyText = (TextView)findViewById(R.id.energy_string);
        ratingValueText = (TextView)findViewById(R.id.rating_value);
        ratingText = (TextView)findViewById(R.id.rating_string);
        flagImage = (ImageView) findViewById(R.id.flag_image );

        arrowLeft = (ImageView) findViewById(R.id.arrow_left );


        // For league indexes up to 18, the flag and stage name come from the
        // [tournamentIndex][stage] cell. Above 18 they come from column 1 of the championshipVenueIndex
        // row, and the rating, arrow and season-points help are hidden. Both lookups need the
        // indexes to be within the nationFiles and stageNames arrays.
        if(MainActivity.career.tournamentIndex <=18 )
        {
            // getIdentifier returns 0 when no drawable has that name. setBackgroundResource(0)
            // then removes the background instead of throwing, so a bad file name shows an empty
            // flag.
            int flagResId = getResources().getIdentifier(MainActivity.tournaments.nationFiles [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ], "drawable", "com.at2.biathlonmanagerpro");
            flagImage.setBackgroundResource(flagResId);
            flagImage.setVisibility(View.VISIBLE);
            ratingText.setVisibility(View.VISIBLE);
            ratingValueText.setVisibility(View.VISIBLE);
            arrowLeft.setVisibility(View.VISIBLE);

            competitionInfo.setText( MainActivity.tournaments.stageNames [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ]);

        } else
        {
            // Above league 18, column 1 of the venue's row supplies the flag whatever the current
            // stage is.
            int flagResId = getResources().getIdentifier( MainActivity.tournaments.nationFiles [ MainActivity.tournaments.championshipVenueIndex ]  [ 1], "drawable", "com.at2.biathlonmanagerpro");
            flagImage.setBackgroundResource(flagResId);
            flagImage.setVisibility(View.VISIBLE);
            ratingText.setVisibility(View.GONE);
            ratingValueText.setVisibility(View.GONE);
            // Hiding the help button for league indexes above 18 means showSeasonPointsDialog can
            // only be opened from this screen with tournamentIndex 18 or lower.
            parametersHelpButton.setVisibility(View.GONE);
            arrowLeft.setVisibility(View.GONE);
            parametersHelpLayout.setVisibility(View.GONE);

            competitionInfo.setText(MainActivity.tournaments.stageNames[ MainActivity.tournaments.championshipVenueIndex ] [ 1]);

        }

        // The rating text is filled in both branches, although above league 18 it stays GONE.
        ratingValueText.setText(String.valueOf(MainActivity.career.tournamentRating));



        weather1 = (ImageView) findViewById(R.id.weather1);
        weather2 = (ImageView) findViewById(R.id.weather2);

        // The weather level picks one icon name by range. Each later matching range overrides the
        // sun default. Levels 20 or lower keep the sun, 21..27 and 54..65 give the cloudy icon,
        // 28..35 and 66..77 light snow, 36..44 and 78..89 snow1, and 45..53 and 90 or more snow
        // and rain. For example, a level of 40 gives snow1 and also falls in the wind range below.
        int weatherLevel = MainActivity.athlete.weatherLevel;
        String weatherImage = "weather_sun96";
        if ((weatherLevel > 20)
                && (weatherLevel < 28)){
            weatherImage = "weather_cloudy_day_96";
        }

        if ((weatherLevel > 27)
                && (weatherLevel < 36)){
            weatherImage = "weather_light_snow_96";
        }

        if ((weatherLevel > 35)
                && (weatherLevel < 45)){
            weatherImage = "weather_snow1_96";
        }

        if ((weatherLevel > 44)
                && (weatherLevel < 54)){
            weatherImage = "weather_snow_rain_96";
        }

        if ((weatherLevel > 53)
                && (weatherLevel < 66)){
            weatherImage = "weather_cloudy_day_96";
        }

        if ((weatherLevel > 65)
                && (weatherLevel < 78)){
            weatherImage = "weather_light_snow_96";
        }

        if ((weatherLevel > 77)
                && (weatherLevel < 90)){
            weatherImage = "weather_snow1_96";
        }

        if (weatherLevel > 89){
            weatherImage = "weather_snow_rain_96";
        }

        // The resolved id goes into weather1 in both branches below. Only weather2 depends on the
        // wind range.
        int weatherIconId = (getResources().getIdentifier(weatherImage, "drawable", "com.at2.biathlonmanagerpro"));

        // The wind icon is only shown for weather levels 15 to 53
        if((weatherLevel > 14) && (weatherLevel < 54)) {
            int windIconId = (getResources().getIdentifier("weather_wind_96", "drawable", "com.at2.biathlonmanagerpro"));
            weather1.setBackgroundResource(weatherIconId);
            weather1.setVisibility(View.VISIBLE);
            weather2.setBackgroundResource(windIconId);
            weather2.setVisibility(View.VISIBLE);
        } else
        {
            weather1.setBackgroundResource(weatherIconId);
            weather1.setVisibility(View.VISIBLE);
            weather2.setVisibility(View.GONE);
        }


    }

    /**
     * Binds the main controls and badges, then sets their visibility from the event, race, rating
     * and stat state. Later blocks override earlier ones for the same view, so the order of the
     * blocks decides the result.
     */
    private void bindViews() {

        startButton = (Button) findViewById(R.id.start_button);

        skillsButton = (Button) findViewById(R.id.skills_button);
        relaxationButton = (Button) findViewById(R.id.relaxation_button);
        competitionButton = (Button) findViewById(R.id.competition_button);

        achievementsButton = (Button) findViewById(R.id.achievements_button);
        competitionInfo = (TextView) findViewById(R.id.competition_info);
        competitionInfo1 = (TextView) findViewById(R.id.competition_info1);

        questsButton = (Button) findViewById(R.id.quests_button);
        supportStuffButton = (Button) findViewById(R.id.support_stuff_button);
        equipmentButton = (Button) findViewById(R.id.equipment_button);
        addGoldButton = (Button) findViewById(R.id.add_gold);
        happinessButton = (Button) findViewById(R.id.happiness_button);
        goToPremiumButton = (Button) findViewById(R.id.go_to_premium);
        goToPremium2Button = (Button) findViewById(R.id.go_to_premium_2);
        freeBonusButton = (Button) findViewById(R.id.free_bonus);

        parametersHelpButton = (Button) findViewById(R.id.parameters_help);
        premiumLayout = (LinearLayout) findViewById(R.id.premium_layout);
        supportEquipLayout= (LinearLayout) findViewById(R.id.support_equip_layout);
        happinessLayout = (LinearLayout) findViewById(R.id.happiness_layout);
        showLeaderboardButton = (ImageButton) findViewById(R.id.show_leaderboard);
        facebookButton = (ImageButton) findViewById(R.id.facebook);
        vkButton = (ImageButton) findViewById(R.id.vk);
        goToBiathlon2019Button = (Button) findViewById(R.id.go_to_biathlon2019);
        infoButton = (ImageButton) findViewById(R.id.info);
        extraInfoRelaxation = (ImageView) findViewById(R.id.extra_info_relaxation);
        extraInfoQuests = (ImageView) findViewById(R.id.extra_info_quests);
        extraInfoQuests1 = (ImageView) findViewById(R.id.extra_info_quests1);
        extraInfoAchievements = (ImageView) findViewById(R.id.extra_info_achievements);
        extraInfoImprove = (ImageView) findViewById(R.id.extra_info_improve);
        extraInfoSkills = (ImageView) findViewById(R.id.extra_info_skills);
        extraInfoStuff = (ImageView) findViewById(R.id.extra_info_stuff);
        extraInfoEquip = (ImageView) findViewById(R.id.extra_info_equip);
        extraInfoLife = (ImageView) findViewById(R.id.extra_info_life);
        questsLayout = (FrameLayout) findViewById(R.id.quests_layout);
        achievementsLayout = (FrameLayout) findViewById(R.id.achievements_layout);
        parametersHelpLayout = (FrameLayout) findViewById(R.id.parameters_help_layout);
        skillsButtonLayout = (FrameLayout) findViewById(R.id.skills_button_layout);
        startButtonLayout = (FrameLayout) findViewById(R.id.start_button_layout);

        // When the current lastTournament has no event name, every action button is hidden.
        if(MainActivity.tournaments.eventNames[MainActivity.career.lastTournament]==null)
        {
            addGoldButton.setVisibility(View.GONE);
            parametersHelpButton.setVisibility(View.GONE);
            freeBonusButton.setVisibility(View.GONE);
            goToPremiumButton.setVisibility(View.GONE);
            goToPremium2Button.setVisibility(View.GONE);
            competitionButton.setVisibility(View.GONE);
            relaxationButton.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            skillsButton.setVisibility(View.GONE);
            supportStuffButton.setVisibility(View.GONE);
            equipmentButton.setVisibility(View.GONE);
            achievementsButton.setVisibility(View.GONE);
            questsButton.setVisibility(View.GONE);
            happinessButton.setVisibility(View.GONE);
            infoButton.setVisibility(View.GONE);
            showLeaderboardButton.setVisibility(View.GONE);
            facebookButton.setVisibility(View.GONE);
            vkButton.setVisibility(View.GONE);

        } else
        {
            addGoldButton.setVisibility(View.VISIBLE);
            parametersHelpButton.setVisibility(View.VISIBLE);
            freeBonusButton.setVisibility(View.VISIBLE);
            goToPremiumButton.setVisibility(View.VISIBLE);
            goToPremium2Button.setVisibility(View.VISIBLE);
            competitionButton.setVisibility(View.VISIBLE);
            relaxationButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.VISIBLE);
            skillsButton.setVisibility(View.VISIBLE);
            supportStuffButton.setVisibility(View.VISIBLE);
            equipmentButton.setVisibility(View.VISIBLE);
            achievementsButton.setVisibility(View.VISIBLE);
            questsButton.setVisibility(View.VISIBLE);
            happinessButton.setVisibility(View.VISIBLE);
            infoButton.setVisibility(View.VISIBLE);
            showLeaderboardButton.setVisibility(View.VISIBLE);
            facebookButton.setVisibility(View.VISIBLE);
        }

        // From race 2 on, the start button is disabled and its text colour changed, so parameters
        // can only be improved before race 1 of a stage. If the button is disabled, its click
        // listener does not fire.
        if(MainActivity.career.currentRace > 1)
        {
            startButton.setTextColor(  Color.parseColor("#969696"));
            startButton.setEnabled(false);
        }


        // This block runs after the event-name check, so with worldRating below 900 the happiness,
        // support and equipment buttons become visible again even when the block above hid them.
        // From 900 upward only the layouts are hidden.
        if(MainActivity.career.worldRating < 900)
        {
            happinessButton.setVisibility(View.VISIBLE);
            happinessLayout.setVisibility(View.VISIBLE);

            supportEquipLayout.setVisibility(View.VISIBLE);
            supportStuffButton.setVisibility(View.VISIBLE);
            equipmentButton.setVisibility(View.VISIBLE);
        } else
        {
            supportEquipLayout.setVisibility(View.GONE);
            happinessLayout.setVisibility(View.GONE);
        }

        // The relaxation badge needs relaxationUsed to be false and at least one of concentration
        // or energy below its maximum. Concentration at 80 of 100 with full energy shows it, and
        // both at their maximum hide it.
        if((MainActivity.athlete.relaxationUsed == false)&&((MainActivity.career.concentration < MainActivity.career.maxConcentration)||(MainActivity.career.energy < MainActivity.career.maxEnergy))) {
                extraInfoRelaxation.setVisibility(View.VISIBLE);
            } else
            {
                extraInfoRelaxation.setVisibility(View.GONE);
            }

        // The improve badge needs isSlotLocked to be true for the current money and currentRace to
        // be 1. This is the only race at which the start button stays enabled.
        if(( MainActivity.scoreCalculator.isSlotLocked(MainActivity.career.money))&&(MainActivity.career.currentRace == 1)) {
            extraInfoImprove.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoImprove.setVisibility(View.GONE);
        }
        // The skills badge shows when the medal goal is met at race 1, or when fewer skiing or
        // shooting skills are active than their maximums. The second part does not depend on the
        // race number.
        if(((MainActivity.scoreCalculator.hasReachedMedalGoal(MainActivity.career.money))&&(MainActivity.career.currentRace == 1)) || ((MainActivity.career.activeSkiingSkillCount < MainActivity.career.maxSkiingSkills)||(MainActivity.career.activeShootingSkillCount < MainActivity.career.maxShootingSkills) )) {
            extraInfoSkills.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoSkills.setVisibility(View.GONE);
        }
        // The stuff, equipment and life badges each follow one scoreCalculator predicate. Only the
        // equipment badge takes popularity instead of money.
        if(MainActivity.scoreCalculator.isAchievementAvailable(MainActivity.career.money)) {
            extraInfoStuff.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoStuff.setVisibility(View.GONE);
        }
        if(MainActivity.scoreCalculator.isBlocked(MainActivity.career.popularity)) {
            extraInfoEquip.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoEquip.setVisibility(View.GONE);
        }
        if(MainActivity.scoreCalculator.hasUnlockableItem(MainActivity.career.money)) {
            extraInfoLife.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoLife.setVisibility(View.GONE);
        }
        //Quests
        if(MainActivity.season.questsSeen==false)
        {
            extraInfoQuests1.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoQuests1.setVisibility(View.GONE);
        }
        // The quests badge stays visible while fewer quests have been claimed than countCompletedQuests
        // reports.
        if(MainActivity.season.questsDoneSeen < MainActivity.sponsors.countCompletedQuests()){
            extraInfoQuests.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoQuests.setVisibility(View.GONE);
        }

        // The race rows are bound last. updateTrainingTexts uses them, so it must be called after
        // this method.
        race1 = (TextView) findViewById(R.id.race1);
        race2 = (TextView) findViewById(R.id.race2);
        race3 = (TextView) findViewById(R.id.race3);
        race4 = (TextView) findViewById(R.id.race4);
        race5 = (TextView) findViewById(R.id.race5);
        race6 = (TextView) findViewById(R.id.race6);

    }

    /**
     * Decides which premium and free bonus buttons appear and builds the race programme rows and
     * status texts. The three buttons are hidden first, so only the branches below can show them.
     */
    private void updateTrainingTexts() {


        goToPremium2Button.setVisibility(View.GONE);
        goToPremiumButton.setVisibility(View.GONE);
        freeBonusButton.setVisibility(View.GONE);

        // The branches are checked in order. With premium false, worldRating 300 and premiumPack2
        // false, both buttons show. With premium false and a rating of 600, only the first shows.
        // With premium true, a rating of 300 and premiumPack2 false, only the second shows. In
        // every other case both stay hidden, while premiumLayout is made visible in each branch.
        if(MainActivity.career.premium == false && MainActivity.career.worldRating <= 400 && MainActivity.career.premiumPack2 == false)
        {
            premiumLayout.setVisibility(View.VISIBLE);
            goToPremiumButton.setVisibility(View.VISIBLE);
            goToPremium2Button.setVisibility(View.VISIBLE);

        } else if(MainActivity.career.worldRating <= 900 && MainActivity.career.premium == false)
        {
            premiumLayout.setVisibility(View.VISIBLE);
            goToPremiumButton.setVisibility(View.VISIBLE);
            goToPremium2Button.setVisibility(View.GONE);

        } else if(MainActivity.career.worldRating <= 400 && MainActivity.career.premiumPack2 == false)
        {
            premiumLayout.setVisibility(View.VISIBLE);
            goToPremium2Button.setVisibility(View.VISIBLE);
            goToPremiumButton.setVisibility(View.GONE);

        } else
        {
            premiumLayout.setVisibility(View.VISIBLE);
            goToPremium2Button.setVisibility(View.GONE);
            goToPremiumButton.setVisibility(View.GONE);
        }


        // career.season must be at least 2 and the season flag must be set for the free bonus to
        // appear.
        if(MainActivity.career.season > 1 && MainActivity.season.freeBonusAvailable) {
            freeBonusButton.setVisibility(View.VISIBLE);

        } else
        {
            freeBonusButton.setVisibility(View.GONE);
        }


        // Each row is built as score, select_4, misses, select_5, then a stage description. The
        // description is found through startFormats of one race type table per row (raceType1
        // to raceType6), keyed by the stage programme id of the current tournament and stage.
        race1.setText(String.valueOf(MainActivity.athlete.stageRaceDistances[0]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[0]) + getString(R.string.select_5) + MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType1 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ]);
        // Unlike updateStatusViews, these lookups do not branch on league. tournamentIndex and
        // stage must index stageProgramIds for any league, and each race type table must index
        // startFormats.
        race2.setText(String.valueOf(MainActivity.athlete.stageRaceDistances[1]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[1]) + getString(R.string.select_5) + MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType2 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ]);
        // Rows 3 to 6 appear only when their stageRaceDistances entry is above 0. Rows 1 and 2 are always
        // shown.
        if(MainActivity.athlete.stageRaceDistances[2] > 0) {
        race3.setText(String.valueOf(MainActivity.athlete.stageRaceDistances[2]) + getString(R.string.select_4) + String.valueOf(MainActivity.athlete.stageRaceShootings[2]) + getString(R.string.select_5) + MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]]]);
        race3.setVisibility(View.VISIBLE);
        } else
        {
            race3.setVisibility(View.GONE);
        }

        if(MainActivity.athlete.stageRaceDistances[3] > 0) {
        race4.setText(String.valueOf(MainActivity.athlete.stageRaceDistances[3]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[3]) + getString(R.string.select_5) + MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType4 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ]);
        race4.setVisibility(View.VISIBLE);
        } else
        {
            race4.setVisibility(View.GONE);
        }

        if(MainActivity.athlete.stageRaceDistances[4] > 0) {
        race5.setText(String.valueOf(MainActivity.athlete.stageRaceDistances[4]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[4]) + getString(R.string.select_5) + MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType5 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ]);
        race5.setVisibility(View.VISIBLE);
        } else
        {
            race5.setVisibility(View.GONE);
        }

        if(MainActivity.athlete.stageRaceDistances[5] > 0) {
        race6.setText(String.valueOf(MainActivity.athlete.stageRaceDistances[5]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[5]) + getString(R.string.select_5) + MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType6 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ]);
        race6.setVisibility(View.VISIBLE);
        } else
        {
            race6.setVisibility(View.GONE);
        }

        // Finished races are greyed out and show their result, the current one is bold
        if(MainActivity.career.currentRace == 1)
        {
            race1.setTypeface(null, Typeface.BOLD);
        } else if(MainActivity.career.currentRace == 2)
        {
            race2.setTypeface(null, Typeface.BOLD);
            race1.setTextColor((Color.rgb(180, 180, 180)));

            race1.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[0]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[0]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType1 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[0]));
        } else if(MainActivity.career.currentRace == 3)
        {
            race3.setTypeface(null, Typeface.BOLD);
            race1.setTextColor((Color.rgb(180, 180, 180)));
            race2.setTextColor((Color.rgb(180, 180, 180)));

            race1.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[0]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[0]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType1 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[0]));
            race2.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[1]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[1]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType2 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[1]));
        } else if(MainActivity.career.currentRace == 4)
        {
            race4.setTypeface(null, Typeface.BOLD);
            race1.setTextColor((Color.rgb(180, 180, 180)));
            race2.setTextColor((Color.rgb(180, 180, 180)));
            race3.setTextColor((Color.rgb(180, 180, 180)));

            race1.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[0]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[0]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType1 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[0]));
            race2.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[1]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[1]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType2 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[1]));
            race3.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[2]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[2]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType3 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[2]));
        } else if(MainActivity.career.currentRace == 5)
        {
            race5.setTypeface(null, Typeface.BOLD);
            race1.setTextColor((Color.rgb(180, 180, 180)));
            race2.setTextColor((Color.rgb(180, 180, 180)));
            race3.setTextColor((Color.rgb(180, 180, 180)));
            race4.setTextColor((Color.rgb(180, 180, 180)));

            // At races 5 and 6, row 4 is made visible regardless of its stageRaceDistances entry, because
            // it now carries a finished result.
            race4.setVisibility(View.VISIBLE);
            race1.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[0]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[0]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType1 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[0]));
            race2.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[1]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[1]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType2 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[1]));
            race3.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[2]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[2]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType3 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[2]));
            race4.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[3]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[3]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType4 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[3]));
        } else if(MainActivity.career.currentRace == 6)
        {
            // At race 6, rows 1 to 5 show results. Row 6 still depends on stageRaceDistances[5]
            // above for its visibility, and row 5 keeps the visibility set earlier in this method.
            race6.setTypeface(null, Typeface.BOLD);
            race1.setTextColor((Color.rgb(180, 180, 180)));
            race2.setTextColor((Color.rgb(180, 180, 180)));
            race3.setTextColor((Color.rgb(180, 180, 180)));
            race4.setTextColor((Color.rgb(180, 180, 180)));
            race5.setTextColor((Color.rgb(180, 180, 180)));

            race4.setVisibility(View.VISIBLE);
            race1.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[0]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[0]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType1 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[0]));
            race2.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[1]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[1]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType2 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[1]));
            race3.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[2]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[2]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType3 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[2]));
            race4.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[3]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[3]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType4 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[3]));
            race5.setText((String.valueOf(MainActivity.athlete.stageRaceDistances[4]) + getString(R.string.select_4) +  String.valueOf(MainActivity.athlete.stageRaceShootings[4]) + getString(R.string.training_25)+ MainActivity.athlete.startFormatNames [ MainActivity.athlete.startFormats [ MainActivity.tournaments.raceType5 [ MainActivity.tournaments.stageProgramIds [ MainActivity.career.tournamentIndex ] [ MainActivity.career.stage ] ] ] ] + getString(R.string.training_25_1) + MainActivity.career.raceResults[4]));
        }


        // This line indexes eventNames by tournamentIndex. The visibility check in bindViews indexes
        // it by lastTournament.
        competitionInfo1.setText(MainActivity.tournaments.eventNames[MainActivity.career.tournamentIndex]);
        // Money is shown with a "$:" prefix, so 1500 is displayed as "$:1500".
        moneyValueText.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyValueText.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        // Energy and concentration are shown as current value, a slash and maximum, for example
        // 70/100.
        energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + String.valueOf(MainActivity.career.maxEnergy));
        moodText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + String.valueOf(MainActivity.career.maxConcentration));

        Resources res = getResources();
        Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);
        Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);

        ProgressBar mainEnergyProgressBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar moodProgressBar = (ProgressBar) findViewById(R.id.mood_progressbar2);

        // The bars use half of each value with integer division. Energy 75 of 100 becomes progress
        // 37 on a maximum of 50.
        mainEnergyProgressBar.setProgress(MainActivity.career.energy / 2);
        mainEnergyProgressBar.setMax(MainActivity.career.maxEnergy / 2);
        mainEnergyProgressBar.setProgressDrawable(energyBarDrawable);

        moodProgressBar.setProgress(MainActivity.career.concentration / 2);
        moodProgressBar.setMax(MainActivity.career.maxConcentration / 2);
        moodProgressBar.setProgressDrawable(concentrationBarDrawable);

    }

    /**
     * Opens a dialog with the current tournament rating, the time bonus and entry limit for the
     * next league, and the same pair for the current league. Each time bonus comes from
     * scoreCalculator.computeTimeBonus for tournamentIndex and a ranking limit.
     */
    void showSeasonPointsDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_season_points);

        TextView textVersion = (TextView) dialog.findViewById(R.id.head);
        TextView textInfo1 = (TextView) dialog.findViewById(R.id.info1);
        TextView textInfo2 = (TextView) dialog.findViewById(R.id.info2);
        TextView textInfo3 = (TextView) dialog.findViewById(R.id.info3);
        TextView textInfo4 = (TextView) dialog.findViewById(R.id.info4);
        final LinearLayout rootView = (LinearLayout) dialog.findViewById(R.id.RootView);

        // The head line is the tournament_6 string followed by tournamentRating.
        textVersion.setText(getString(R.string.tournament_6)+String.valueOf(MainActivity.career.tournamentRating));
        textVersion.setVisibility(View.VISIBLE);

        // Below league 18 the next league's entryRankingLimits entry is used, so entryRankingLimits needs at least
        // tournamentIndex + 2 entries. At league 18 the target is a fixed 1. Above 18, info1 and info2
        // keep whatever the layout holds.
        if ( MainActivity.career.tournamentIndex < 18 ) {

            textInfo1.setText(getString(R.string.tournament_6_1) + MainActivity.scoreCalculator.computeTimeBonus(MainActivity.career.tournamentIndex, MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex + 1]));
            textInfo1.setVisibility(View.VISIBLE);

            textInfo2.setText(getString(R.string.tournament_3) +   MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex +  1] );
            textInfo2.setVisibility(View.VISIBLE);
        
        }else if ( MainActivity.career.tournamentIndex == 18 )
        {
            // At league 18 there is no next entry, so computeTimeBonus gets a limit of 1 and info2
            // shows "1".
            textInfo1.setText(getString(R.string.tournament_6_1) + MainActivity.scoreCalculator.computeTimeBonus(MainActivity.career.tournamentIndex, 1));
            textInfo1.setVisibility(View.VISIBLE);

            textInfo2.setText(getString(R.string.tournament_3) + "1");
            textInfo2.setVisibility(View.VISIBLE);

        }

        // The current league's entry requires tournamentIndex to be within entryRankingLimits.
        textInfo3.setText(getString(R.string.tournament_6_1) + MainActivity.scoreCalculator.computeTimeBonus(MainActivity.career.tournamentIndex, MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex ]));
        textInfo3.setVisibility(View.VISIBLE);

        textInfo4.setText(getString(R.string.tournament_3) +   MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex ] );
        textInfo4.setVisibility(View.VISIBLE);

        dialog.show();

        // A tap anywhere on the root layout dismisses the dialog. No other control closes it.
        rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }
        /**
         * Reuses the options dialog layout as a promotion. It hides the version, licence and
         * privacy views and shows the image, and its action button opens a store listing through
         * ACTION_VIEW.
         */
        void showRateDialog ()
        {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_options);

        TextView textVersion = (TextView) dialog.findViewById(R.id.version);
        textVersion.setVisibility(View.GONE);

        textVersion.setText(R.string.biathlon2019);
        TextView textInfo = (TextView) dialog.findViewById(R.id.info1);
        textInfo.setTextSize(17);
        textInfo.setText(R.string.biathlon2019);
        TextView textLicence = (TextView) dialog.findViewById(R.id.licence);
        textLicence.setTextSize(10);
        // Both buttons are final because the anonymous listeners below use them.
        final Button buttonRate = (Button) dialog.findViewById(R.id.rate_us);
        final Button buttonDismiss = (Button) dialog.findViewById(R.id.close);
        final ImageView imageBiathlon = (ImageView) dialog.findViewById(R.id.image_biathlon);
        textLicence.setVisibility(View.GONE);
        imageBiathlon.setVisibility(View.VISIBLE);
        buttonRate.setTextSize(15);
        buttonRate.setText(R.string.biathlon2019_1);

        Button buttonPrivacy = (Button) dialog.findViewById(R.id.privacy);
        buttonPrivacy.setVisibility(View.GONE);

        buttonDismiss.setTextSize(14);
        buttonDismiss.setText(R.string.training_36);
        dialog.show();

        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The event is logged and the dialog closed. saveState then runs before the store
                // page opens, and this activity finishes.
                FlurryAgent.logEvent(   "Biathlon 2022");
                dialog.dismiss();
                saveState();
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.biathlonmanager.biathlon2022"));
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * Shows the info dialog with version, info and licence texts and three buttons: close, rate
     * this game, and privacy.
     */
    void showInfoDialog ()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_options);

        TextView textVersion = (TextView) dialog.findViewById(R.id.version);
        textVersion.setTextSize(15);
        textVersion.setText(R.string.training_32);
        TextView textInfo = (TextView) dialog.findViewById(R.id.info1);
        textInfo.setTextSize(17);
        textInfo.setText(R.string.training_33);
        TextView textLicence = (TextView) dialog.findViewById(R.id.licence);
        textLicence.setTextSize(10);
        textLicence.setText(R.string.training_34);
        Button buttonPrivacy = (Button) dialog.findViewById(R.id.privacy);
        Button buttonRate = (Button) dialog.findViewById(R.id.rate_us);
        Button buttonDismiss = (Button) dialog.findViewById(R.id.close);
        buttonPrivacy.setTextSize(14);
        buttonPrivacy.setVisibility(View.VISIBLE);
        buttonPrivacy.setText(R.string.training_38);
        buttonRate.setTextSize(13);
        buttonRate.setText(R.string.training_35);
        buttonDismiss.setTextSize(14);
        buttonDismiss.setText(R.string.training_36);
        dialog.show();

        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rating saves the state before it leaves for the store listing, as the promotion
                // dialog does.
                FlurryAgent.logEvent(   "Rate the game - main menu");
                dialog.dismiss();
                saveState();
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanagerpro"));
                startActivity(intent);
                finish();
            }
        });

        buttonPrivacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The privacy button opens its page and finishes without calling saveState, unlike
                // the rate button.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://studio.example/privacy-policy.html"));
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Copies the stage slot for currentRace into the athlete's current race fields. Slot index is
     * currentRace - 1, so race 3 reads slot 2. It then sets fatigueLevel and fieldSize. Those
     * fields are what saveState writes as var47, var48, var52, var406, var69 and var61.
     */
    void prepareCompetition() {

        if((MainActivity.career.currentRace > 0)&&(MainActivity.career.currentRace < 7)) {

            MainActivity.athlete.raceDistanceKm = MainActivity.athlete.stageRaceDistances[MainActivity.career.currentRace - 1];
            MainActivity.athlete.raceShootingCount = MainActivity.athlete.stageRaceShootings[MainActivity.career.currentRace - 1];
            MainActivity.athlete.lapIndex = MainActivity.athlete.stageRaceShotTargets[MainActivity.career.currentRace - 1];
            MainActivity.athlete.raceStartFormat = MainActivity.athlete.stageRaceStartFormats[MainActivity.career.currentRace - 1];


        }else if(MainActivity.career.currentRace > 6) {
             // A currentRace above 6 is wrapped back to 1 in career itself, so slot 0 is used and
             // the saved state carries the reset race number.
             MainActivity.career.currentRace = 1;
            MainActivity.athlete.raceDistanceKm = MainActivity.athlete.stageRaceDistances[MainActivity.career.currentRace - 1];
            MainActivity.athlete.raceShootingCount = MainActivity.athlete.stageRaceShootings[MainActivity.career.currentRace - 1];
            MainActivity.athlete.lapIndex = MainActivity.athlete.stageRaceShotTargets[MainActivity.career.currentRace - 1];
            MainActivity.athlete.raceStartFormat = MainActivity.athlete.stageRaceStartFormats[MainActivity.career.currentRace - 1];
        } else
        {
            // A currentRace of 0 or less uses a fixed default race of 15, 4, 8 and start format 0,
            // and does not change currentRace.
            MainActivity.athlete.raceDistanceKm = 15;
            MainActivity.athlete.raceShootingCount = 4;
            MainActivity.athlete.lapIndex = 8;
            MainActivity.athlete.raceStartFormat = 0;

        }

        // Fatigue is five per shooting: a raceShootingCount of 4 gives 20.
        MainActivity.athlete.fatigueLevel = 5 * MainActivity.athlete.raceShootingCount;
        // Requires tournamentIndex to be within fieldSizes.
        MainActivity.athlete.fieldSize = MainActivity.tournaments.fieldSizes [ MainActivity.career.tournamentIndex ];

    }

    /**
     * The achievements badge appears when any achievement in state 1 has reached its threshold.
     * For example, achievementFlags[4] == 1 with targetsHit at 300 shows it. Ranking goals use <=, so a
     * ranking of 600 meets the 750 goal but not the 500 one.
     */
    public void updateAchievementsVisibility() {

        // The badge is bound in bindViews, so this must run after it. Flag 31 needs worldRating to
        // be exactly 1. Flags 38 and 39 are tested with <= 1, so a flag of 0 also shows the badge
        // when countE or countF equals 1.
        if(( ((MainActivity.season.achievementFlags[1] == 1)&&(MainActivity.season.raceCount >= 100) )||
                ((MainActivity.season.achievementFlags[2] == 1)&&(MainActivity.season.raceCount >= 500)) ||
                ((MainActivity.season.achievementFlags[3] == 1)&&(MainActivity.season.raceCount >= 1000))  ||
                 ((MainActivity.season.achievementFlags[4] == 1)&&(MainActivity.season.targetsHit >= 250)) ||
                ((MainActivity.season.achievementFlags[5] == 1)&&(MainActivity.season.targetsHit >= 2000)) ||
                ((MainActivity.season.achievementFlags[6] == 1)&&(MainActivity.season.targetsHit >= 5000)) ||

                ((MainActivity.season.achievementFlags[7] == 1)&&(MainActivity.season.kmSkied >= 250)) ||

                ((MainActivity.season.achievementFlags[8] == 1)&&(MainActivity.season.kmSkied >= 2000)) ||
                ((MainActivity.season.achievementFlags[9] == 1)&&(MainActivity.season.kmSkied >= 5000)) ||

                ((MainActivity.season.achievementFlags[10] == 1)&&(MainActivity.season.pointsScored >= 1000)) ||
                ((MainActivity.season.achievementFlags[11] == 1)&&(MainActivity.season.pointsScored >= 5000)) ||
                ((MainActivity.season.achievementFlags[12] == 1)&&(MainActivity.season.pointsScored >= 10000)) ||
                ((MainActivity.season.achievementFlags[13] == 1)&&(MainActivity.season.restSpending >= 2000)) ||
                ((MainActivity.season.achievementFlags[14] == 1)&&(MainActivity.season.restSpending >= 10000)) ||
                ((MainActivity.season.achievementFlags[15] == 1)&&(MainActivity.season.restSpending >= 50000)) ||
                ((MainActivity.season.achievementFlags[16] == 1) && (MainActivity.career.worldRating <= 750))  ||
                ((MainActivity.season.achievementFlags[17] == 1) && (MainActivity.career.worldRating <= 500)) ||
                ((MainActivity.season.achievementFlags[18] == 1) && (MainActivity.career.worldRating <= 250))  ||
                ((MainActivity.season.achievementFlags[30] == 1) && (MainActivity.career.worldRating <= 100))  ||
                ((MainActivity.season.achievementFlags[31] == 1) && (MainActivity.career.worldRating == 1))       )

            ||  ((   ((MainActivity.season.achievementFlags[19] == 1)&&(MainActivity.season.injuryCount >= 5) ) ||
                ((MainActivity.season.achievementFlags[20] == 1)&&(MainActivity.season.injuryCount >= 20) ) ||
                ((MainActivity.season.achievementFlags[21] == 1)&&(MainActivity.season.injuryCount >= 50)  ) ||

                ((MainActivity.season.achievementFlags[35] == 1)&&(MainActivity.season.europeanGold >= 1)  ) ||
                ((MainActivity.season.achievementFlags[36] == 1)&&(MainActivity.season.worldGold >= 1)  ) ||
                ((MainActivity.season.achievementFlags[37] == 1)&&(MainActivity.season.olympicGold >= 1)  ) ||

                ((MainActivity.season.achievementFlags[38] <= 1)&&(MainActivity.season.countE == 1)  ) ||
                ((MainActivity.season.achievementFlags[39] <= 1)&&(MainActivity.season.countF == 1)       ))))
        {
            extraInfoAchievements.setVisibility(View.VISIBLE);
        } else
        {
            extraInfoAchievements.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is applied to the window before setContentView inflates the layout.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_training);
        // FLAG_KEEP_SCREEN_ON stops the display from turning off while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The analytics agent is built before any listener can log events. Logging is enabled, and
        // the key passed here identifies the reporting project.
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_KEY");

        // bindViews assigns the fields the next two calls use. Calling updateStatusViews or
        // updateTrainingTexts first would hit null views.
        bindViews();
        updateStatusViews();
        updateTrainingTexts();

        // Set before any click handler can save, so every save from this screen stores saveStage
        // as 1.
        MainActivity.career.saveStage = 1;

        updateAchievementsVisibility();

        // The six change counters are zeroed after drawing. They are written by the next saveState
        // call as var1, var14, var5, var3, var8 and var11.
        MainActivity.career.moneyChange = 0;
        MainActivity.career.energyChange = 0;
        MainActivity.career.accuracyChange = 0;
        MainActivity.career.strengthChange = 0;
        MainActivity.career.concentrationChange = 0;
        MainActivity.career.focusChange = 0;

        // Leads to ImproveParametersActivity after saving. From race 2 on the button is disabled
        // in bindViews, so this runs only at race 1 or lower.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), ImproveParametersActivity.class);
                startActivity(intent);
                finish();

            }

        });


        skillsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab flag is set in memory before the switch. saveState does not write it.
                MainActivity.equipment.skiingTabSelected = true;

                saveState();
                final Intent intent = new Intent(getApplicationContext(), SkillsActivity.class);
                startActivity(intent);
                finish();

            }

        });


        relaxationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), RelaxationActivity.class);
                startActivity(intent);
                finish();

            }

        });


        achievementsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), AchivementsActivity.class);
                startActivity(intent);
                finish();

            }

        });


        happinessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), LifeActivity.class);
                startActivity(intent);
                finish();

            }

        });


        supportStuffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), StuffActivity.class);
                startActivity(intent);
                finish();

            }

        });

        equipmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), EquipmentActivity.class);
                startActivity(intent);
                finish();

            }

        });


        questsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveState();
                final Intent intent = new Intent(getApplicationContext(), QuestsActivity.class);
                startActivity(intent);
                finish();

            }

        });

        // The leaderboard handler sets hallOfFameOpened without saving before leaving, so the
        // value only reaches the file if a later save runs.
        showLeaderboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.season.hallOfFameOpened=1;
                final Intent intent = new Intent(getApplicationContext(), Hall_of_Fame2Activity.class);
                startActivity(intent);
                finish();
            }
        });

        // addGold, freeBonus and both premium buttons open BuyActivity the same way. None of them
        // calls saveState.
        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();

            }
        });

        freeBonusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        goToPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });


        goToPremium2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info press is logged before the dialog opens. The dialog's own buttons
                // handle saving and leaving.
                FlurryAgent.logEvent(   "MainActivity Info checked");

                showInfoDialog ();
            }
        });


        parametersHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is hidden above league 18, so the dialog's entryRankingLimits
                // lookups run here only with tournamentIndex at 18 or below.
                showSeasonPointsDialog();
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The social buttons log an event, open their page with ACTION_VIEW and finish
                // without saving.
                FlurryAgent.logEvent("like us - facebook");

                Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse("https://social.example/game-page"));
                startActivity(intent);
                finish();

            }

        });

        vkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FlurryAgent.logEvent("like us - Vkontakte");

                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://community.example/game-group"));
                    startActivity(intent);
                    finish();


                }

            });

        goToBiathlon2019Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the promotion dialog. Saving and leaving happen in that dialog's rate
                // button.
                showRateDialog();
                    }
        });


        competitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The active skill counts are recomputed from equipment on every press, so the
                // check below and the next save use fresh values.
                MainActivity.career.activeSkiingSkillCount = MainActivity.equipment.countActiveSlots(true);
                MainActivity.career.activeShootingSkillCount = MainActivity.equipment.countActiveSlots(false);

                // A tired athlete is sent to relaxation, one with too few skills to the skills screen
                if((MainActivity.athlete.relaxationUsed) ||((MainActivity.career.concentration >= MainActivity.career.maxConcentration)&&(MainActivity.career.energy >= MainActivity.career.maxEnergy))) {
                    // Racing needs at least 3 active skiing and 3 active shooting skills. With 3
                    // skiing and 2 shooting, the player is sent to the skills screen without
                    // saving.
                    if ((MainActivity.career.activeSkiingSkillCount < 3)||(MainActivity.career.activeShootingSkillCount < 3)) {
                        final Intent intent = new Intent(getApplicationContext(), SkillsActivity.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // endTime and raceStartTime are cleared before the race setup runs.
                        // saveState does not write either field.
                        MainActivity.athlete.endTime=0;
                        MainActivity.athlete.raceStartTime=0;

                        // prepareCompetition runs before resetCompetitionState, which runs before
                        // saveState. The saved snapshot therefore holds both the new race setup
                        // and the zeroed per-race counters. resetCompetitionState leaves raceDistanceKm,
                        // raceShootingCount, lapIndex and raceStartFormat alone, so it never undoes the
                        // setup.
                        prepareCompetition();

                        resetCompetitionState();
                        saveState();
                        final Intent intent = new Intent(getApplicationContext(), CompatitionActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } else {
                    // Reached when relaxation was not used and concentration or energy is below
                    // its maximum. Nothing is saved on this path.
                    final Intent intent = new Intent(getApplicationContext(), RelaxationActivity.class);
                    startActivity(intent);
                    finish();
                }

            }


        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This screen finishes whenever it is paused, so returning to the app does not bring it back.
     * It writes the save only from its click handlers.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        finish();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The analytics session starts here and ends in onStop, so each visible period of the
        // screen counts as one session.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
