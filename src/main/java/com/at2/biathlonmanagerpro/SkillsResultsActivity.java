/*
 * Shows the outcome of a skill roll and, from its back button, writes the whole game state to
 * storage. All data lives in static objects on MainActivity (career, athlete, season, equipment,
 * tournaments, sponsors), which this screen reads and, in a few places, changes. onCreate marks
 * career.saveStage and calls refreshScreen. refreshScreen first derives the two point multipliers
 * from career.skisLevel, career.rifleLevel and career.premium, then fills the skill plates from
 * the equipment tables and the header from career. The back button runs saveProgress before
 * opening SkillsActivity, while the gold button opens BuyActivity without saving. The screen
 * finishes itself on pause and starts and ends an analytics session on start and stop.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

import com.flurry.android.FlurryAgent;

/**
 * Result screen shown after a skill is gained or upgraded. It reads the chosen skill from
 * MainActivity.equipment and the player's state from MainActivity.career. Only one of the two
 * plate pairs is shown: skiing (training_1) or shooting (training_2).
 */
public class SkillsResultsActivity extends Activity{

	//Button

	Button backButton, addGoldButton, commonSkillButton, rareSkillButton, epicSkillButton;
	/**
	 * Shown only when an existing skill was upgraded, between the old plate and the new one; the
	 * just-gained path hides it.
	 */
	ImageView upgradingArrow;

	//TextView

	TextView moneyText, timeText, popularityText, moodText, energyText, skillsInfoText, unlockSkillText, extraInfoSkill1, extraInfoSkill2, extraInfoSkill3, extraInfoSkill4;

	//Training 1

	LinearLayout training1Layout;
	/**
	 * Views of the single skiing plate. On a first gain it shows the skill at its current level;
	 * on an upgrade it shows the level before.
	 */
	TextView skiingSkillText, skiingDetail1, skiingOldValue, skiingDetail2, skiingLevelInfo;

	//Training 1 New

	LinearLayout training1NewLayout;
	/**
	 * Views of the second skiing plate, filled only on an upgrade with the values at the new
	 * level.
	 */
	TextView skiingSkillNewText, skiingDetail1New, skiingOldValueNew, skiingDetail2New, skiingLevelInfoNew;

	//Training 2

    LinearLayout training2Layout, training2NewLayout;
	/**
	 * Shooting counterparts of the two plates. shootingNewValue receives the skill title on the
	 * new plate, the role skiingSkillNewText has on the skiing side, and shootingOldValueNew
	 * receives its percentage gain.
	 */
	TextView shootingSkillText, shootingDetail1, shootingOldValue, shootingNewValue, shootingDetail1New, shootingOldValueNew, shootingDetail2, shootingLevelInfo, shootingDetail2New, shootingLevelInfoNew;

	//Variables

	Random random = new Random();
	/**
	 * Multipliers for the stamina figure on each plate. As double fields they start at 0.0, and
	 * refreshScreen sets them before bindSkillViews reads them; a form that matches no branch
	 * there leaves the earlier value in place.
	 */
	double skiingMultiplier, shootingMultiplier;

    /**
     * Writes every persisted field of MainActivity's career, athlete, season, equipment,
     * tournaments and sponsors objects into the private SharedPreferences file "SAVE_INFO", each
     * under a fixed "varN" key. The key names are the stored layout: renaming one leaves any
     * earlier save's value under the old name.
     */
    private void saveProgress() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // With one editor, the clear is applied before every put, whatever the call order. The
        // file therefore ends up with exactly the keys written below. Any other key, such as the
        // gaps in the numbering, is removed on each save.
        editor.clear();

        // Each value is read straight from the static object at the moment of the call, so the
        // save reflects whatever the last screen left in memory.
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
        // The career.raceResults indices 0–5 map to var21–var26. Here index 0 is stored, unlike several
        // arrays further down.
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);
        editor.putInt("var27", MainActivity.career.skillPoints);

        // The six stage arrays (distances, shootings, shot targets, start formats) are each stored
        // in full from index 0 to 5.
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
        // putString with a null value removes the key instead of storing it, so a null
        // difficultyLevel is simply absent after this save.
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
        // These fields are written with putLong and must be read back as longs; reading them as
        // ints from SharedPreferences throws a ClassCastException.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);

        editor.putString("var89", MainActivity.athlete.roundTitle);

        // stageShotCounts is stored only for indices 0–4, five entries, unlike the six-entry stage
        // arrays above.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // Fractional factors are stored as ints scaled by 100 and truncated toward zero. For
        // example, 1.25 becomes 125, and anything past two decimals is dropped.
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor*100));
        editor.putInt("var107", (int)(MainActivity.athlete.jitterFactor*100));
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);


        // The season.achievementFlags array starts at index 1 here: var110 is [1] and var127 is [18]. It
        // continues at var301–var303 for [19]–[21] and at var749–var759 for [30]–[40]. Index 0 and
        // [22]–[29] are not written by this method.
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

        // These are the per-skill levels that bindSkillViews indexes with equipment.lastSkill.
        // Indices 1–15 are stored, so slot 0 is never saved.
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

        // The shooting levels use the same 1–15 range under var191–var205.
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

        // Season counters and scores follow as plain ints, one key each.
        editor.putInt("var206", MainActivity.season.raceCount);
        editor.putInt("var207", MainActivity.season.scoreA2);
        // Note that var207 holds season.scoreA2 while var208 holds targetsHit; the key order, not
        // the field names, fixes the layout.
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
        // The season times are longs and go through putLong, like the athlete times above.
        editor.putLong("var232", MainActivity.season.timeA);
        editor.putLong("var233", MainActivity.season.timeB);
        editor.putLong("var234", MainActivity.season.timeC);
        editor.putLong("var235", MainActivity.season.timeD);
        editor.putLong("var236", MainActivity.season.averageRaceTime);
        editor.putLong("var237", MainActivity.season.bestLapTime);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.avgLapTime);
        editor.putLong("var240", MainActivity.season.lapTimeCount);

        // The best places per race type and the medal counts are stored as ints.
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

        // The quest flags 1–9 are stored here, and questDone10 follows much later under var810.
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

        // The text array season.legendNames and the int array season.achievementPoints are both stored from index 1
        // to 10. Any null entry removes its key, as with putString above.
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

        // The achievementPoints array uses the same 1–10 range as legendNames, ten keys later.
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
        // These three career factors use the same ×100 truncating scale as var106 and var107.
        editor.putInt("var292", (int)(MainActivity.career.injuryRoll*100));
        editor.putInt("var293", (int)(MainActivity.career.injuryRisk*100));
        editor.putInt("var294", (int)(MainActivity.career.recoverFactor*100));

        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        editor.putInt("var297", MainActivity.career.saveStage);
        // career.skisLevel and career.rifleLevel are the same values refreshScreen uses to pick the point
        // multipliers.
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);

        editor.putInt("var300", MainActivity.season.bonusJ);
        // These continue season.achievementFlags after var127, at indices 19–21.
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);
        // No key between var303 and var307 is written, so after the clear none of them exist in
        // the file.
        editor.putInt("var307", MainActivity.season.injuryCount);

        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);

        // Every save from this screen stores the fixed string "TrainingActivity" under
        // which_activity, whichever screen the player is on.
        editor.putString("which_activity", "TrainingActivity");

        editor.putInt("var320", MainActivity.career.lastTournament);

        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        editor.putInt("var323", MainActivity.career.day);
        editor.putInt("var324", MainActivity.career.fanMood);
        editor.putInt("var325", MainActivity.career.sponsorBonus);
        editor.putInt("var326", MainActivity.career.pressLevel);
        editor.putString("var327", MainActivity.career.injuryText);
        // Another string field; a null injuryText above removes var327 in the same way as other
        // null strings.
        editor.putInt("var328", MainActivity.career.popularity);
        editor.putInt("var370", MainActivity.career.ratingPromptState);
        editor.putInt("var371", MainActivity.career.careerCount);
        // Ownership and premium flags are stored with putBoolean and must be read back with
        // getBoolean.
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

        // The start formats for the six stages are stored from index 0, and the current race's
        // format follows as var406.
        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);

        editor.putInt("var406", MainActivity.athlete.raceStartFormat);

        editor.putLong("var407", MainActivity.athlete.elapsedTicks);

        // The "_1" keys are separate entries from var252–var254 and hold the season.elapsedSum, season.firstRunBonus and season.firstRunLimit
        // fields. Renaming either set would break reading the other.
        editor.putInt("var252_1", MainActivity.season.elapsedSum);
        editor.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor.putInt("var254_1", MainActivity.season.firstRunLimit);

        // isPremium and isPremiumPlus are separate from career.premium (var373), which
        // refreshScreen checks for the multipliers.
        editor.putBoolean("var420", MainActivity.career.isPremium);
        editor.putBoolean("var421", MainActivity.career.isPremiumPlus);

        editor.putInt("var422", MainActivity.season.winsA);
        editor.putInt("var423", MainActivity.season.winsB);

        editor.putBoolean("var425", MainActivity.career.premiumPack2);
        editor.putInt("var426", MainActivity.career.moneySpent);

        // These counters for ads, training, camp, gym, clinic and pool sessions are each one int
        // key.
        editor.putInt("var427", MainActivity.career.adsWatched);
        editor.putInt("var428", MainActivity.career.adWatchCount);
        editor.putInt("var429", MainActivity.career.popularitySpent);
        editor.putInt("var430",  MainActivity.career.trainingSessions);
        editor.putInt("var431", MainActivity.career.campSessions);

        editor.putInt("var435", MainActivity.career.gymSessions);
        editor.putInt("var436", MainActivity.career.clinicSessions);
        editor.putInt("var437", MainActivity.career.poolSessions);

        editor.putInt("var450", MainActivity.career.happinessBonus);
        // The career.ownedItems array is stored from index 1. Indices 1–5 go to var451–var455, and
        // indices 6–8 continue at var800–var802.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);

        // The career.ownedVehicles (indices 1–7) and career.ownedProperties (indices 1–5) arrays also skip index 0.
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


        // Consumable purchase flags are stored as booleans, with their purchase counts from
        // athlete as ints.
        editor.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor.putBoolean("var503", MainActivity.career.specialDrinkBought);
        editor.putInt("var504", MainActivity.athlete.waxPurchases);
        editor.putInt("var505", MainActivity.athlete.drinkPurchases);

        // These career skill levels start the 600 block that also holds the skill-slot counts and
        // active flags.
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

        // The active and maximum skill-slot counts are the same values bindSkillViews shows in its
        // first skillsInfoText text.
        editor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        editor.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor.putInt("var612", MainActivity.career.activeShootingSkillCount);
        editor.putInt("var613", MainActivity.career.maxShootingSkills);

        // There are fifteen active flags per discipline, one per skill slot 1–15, matching the
        // level arrays saved at var176 and var191.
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

        editor.putInt("var704",  MainActivity.athlete.tournamentRaceCount);
        editor.putInt("var705",  MainActivity.athlete.tournamentHits);

        // The rivals' seven levels use the same order as the player's levels at var600–var607,
        // except that heart rate has no rival counterpart.
        editor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
        editor.putInt("var717", MainActivity.career.previousWorldRating);

        // The signed sponsor's fees come first, and the factors of the two offers follow at
        // var775–var780.
        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);

        // These flags record training and skill gains per discipline; this screen saves them but
        // does not change them.
        editor.putBoolean("var730",  MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);

        // The medal tallies are stored as bronze, silver, gold for each of the European, world and
        // Olympic groups.
        editor.putInt("var740",  MainActivity.season.europeanBronze);
        editor.putInt("var741",  MainActivity.season.europeanSilver);
        editor.putInt("var742",  MainActivity.season.europeanGold);
        editor.putInt("var743",  MainActivity.season.worldBronze);
        editor.putInt("var744",  MainActivity.season.worldSilver);
        editor.putInt("var745",  MainActivity.season.worldGold);
        editor.putInt("var746",  MainActivity.season.olympicBronze);
        editor.putInt("var747",  MainActivity.season.olympicSilver);
        editor.putInt("var748",  MainActivity.season.olympicGold);

        // This is the tail of season.achievementFlags, indices 30–40, under keys that follow var748.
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
        // The player and country names are strings, so a null value removes the key rather than
        // storing an empty one.
        editor.putString("var770", MainActivity.career.playerName);
        editor.putString("var771", MainActivity.career.countryName);
        editor.putInt("var772", MainActivity.career.maxTournamentIndex);
        editor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        editor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        editor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        editor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);

        editor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        editor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);

        // This is the continuation of career.ownedItems at indices 6–8, started at var451.
        editor.putInt("var800", MainActivity.career.ownedItems[6]);
        editor.putInt("var801", MainActivity.career.ownedItems[7]);
        editor.putInt("var802", MainActivity.career.ownedItems[8]);

        editor.putInt("var810", MainActivity.season.questDone10);

        // apply updates the in-memory preferences at once and writes to disk in the background. It
        // reports no result, so a failed write is not seen by this method.
        editor.apply();
    }

	/**
	 * Binds the header views that updateStatusBars fills; it has to run before that method.
	 */
	private void bindHeaderViews() {
		timeText = (TextView) findViewById(R.id.time);
		moneyText = (TextView) findViewById(R.id.money_value);
		popularityText = (TextView) findViewById(R.id.popularity);
		moodText = (TextView) findViewById(R.id.mood_string);
		energyText = (TextView) findViewById(R.id.energy_string);
		addGoldButton = (Button) findViewById(R.id.add_gold);
		unlockSkillText = (TextView) findViewById(R.id.unlock_skill);
	}

	/**
	 * Binds the plates and fills them for the chosen skill. The branch depends on equipment.skiingTabSelected,
	 * on rarity, and on whether the skill's level is 1 (just gained) or higher (upgraded). It
	 * reads skiingMultiplier and shootingMultiplier, so those must already be set.
	 */
	private void bindSkillViews() {
		upgradingArrow = (ImageView) findViewById(R.id.upgrading_arrow);
		commonSkillButton = (Button) findViewById(R.id.common_skill);
		rareSkillButton = (Button) findViewById(R.id.rare_skill);
		epicSkillButton = (Button) findViewById(R.id.epic_skill);

		// Four plates exist: old and new for skiing, and old and new for shooting. The branch
		// below hides the pair of the discipline not in use and, on a first gain, the new plate
		// too.
		training1Layout = (LinearLayout) findViewById(R.id.training_1);

		training2Layout = (LinearLayout) findViewById(R.id.training_2);

		training1NewLayout = (LinearLayout) findViewById(R.id.training_1_new);

		training2NewLayout = (LinearLayout) findViewById(R.id.training_2_new);

		skillsInfoText = (TextView) findViewById(R.id.info_about_skills_string);
		// Each branch below replaces this text with a gain or upgrade message, so the slot count
		// is only the starting value.
		skillsInfoText.setText(getString(R.string.skills_4) + MainActivity.career.activeSkiingSkillCount + "/" + MainActivity.career.maxSkiingSkills);

		skiingSkillText = (TextView) findViewById(R.id.skiing_skill_1_string);
		skiingDetail1 = (TextView) findViewById(R.id.skiing_skill_1_string1);
		skiingDetail2 = (TextView) findViewById(R.id.skiing_skill_1_string2);
		skiingOldValue = (TextView) findViewById(R.id.skiing_skill_1_string_old);
		skiingLevelInfo = (TextView) findViewById(R.id.skills_1_level_info);

		skiingSkillNewText = (TextView) findViewById(R.id.skiing_skill_1_string_new);
		skiingDetail1New = (TextView) findViewById(R.id.skiing_skill_1_string1_new);
		skiingDetail2New = (TextView) findViewById(R.id.skiing_skill_1_string2_new);
		skiingOldValueNew = (TextView) findViewById(R.id.skiing_skill_1_string_old_new);
		skiingLevelInfoNew = (TextView) findViewById(R.id.skills_1_level_info_new);

		shootingSkillText = (TextView) findViewById(R.id.shooting_skill_1_string);
		shootingDetail1 = (TextView) findViewById(R.id.shooting_skill_1_string1);
		shootingDetail2 = (TextView) findViewById(R.id.shooting_skill_1_string2);
		shootingOldValue = (TextView) findViewById(R.id.shooting_skill_1_string_old);
		shootingLevelInfo = (TextView) findViewById(R.id.skills_1shooting_level_info);

		shootingNewValue = (TextView) findViewById(R.id.shooting_skill_1_string_new);
		shootingDetail1New = (TextView) findViewById(R.id.shooting_skill_1_string1_new);
		shootingDetail2New = (TextView) findViewById(R.id.shooting_skill_1_string2_new);
		shootingOldValueNew = (TextView) findViewById(R.id.shooting_skill_1_string_old_new);
		shootingLevelInfoNew = (TextView) findViewById(R.id.skills_1shooting_level_info_new);

		extraInfoSkill1 = (TextView) findViewById(R.id.extra_info_skill_1_string1);
		extraInfoSkill2 = (TextView) findViewById(R.id.extra_info_skill_2_string1);
		extraInfoSkill3 = (TextView) findViewById(R.id.extra_info_skill_3_string1);
		extraInfoSkill4 = (TextView) findViewById(R.id.extra_info_skill_4_string1);

		// One fade animation is loaded and shared by every startAnimation call in this method.
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);

		// The tab flag picks the discipline. Everything later is indexed by equipment.lastSkill,
		// which must be within 1–15 for the stored level arrays and must be a valid row of each
		// per-skill table.
		if(MainActivity.equipment.skiingTabSelected){

			training2Layout.setVisibility(View.GONE);
			training2NewLayout.setVisibility(View.GONE);

			// A rollRarity of 1 picks the common plate drawable and 2 the rare one. Any other
			// value, including 0 or a negative number, falls to the epic drawable, and both plates
			// of the pair get the same background.
			if(MainActivity.equipment.rollRarity == 1){
				training1Layout.setBackgroundResource(R.drawable.plate_for_common_skill);
				training1NewLayout.setBackgroundResource(R.drawable.plate_for_common_skill);
			}
			else if(MainActivity.equipment.rollRarity == 2){
				training1Layout.setBackgroundResource(R.drawable.plate_for_rare_skill);
				training1NewLayout.setBackgroundResource(R.drawable.plate_for_rare_skill);
			}
			else {
				training1Layout.setBackgroundResource(R.drawable.plate_for_epic_skill);
				training1NewLayout.setBackgroundResource(R.drawable.plate_for_epic_skill);
			}

			// A level of exactly 1 is taken as a fresh gain, showing one plate with no arrow. Any
			// other level goes to the upgrade path, which reads column level - 1, so the level
			// must be at least 1 there.
			if(MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill] == 1){
				upgradingArrow.setVisibility(View.GONE);
				training1NewLayout.setVisibility(View.GONE);

				if(MainActivity.equipment.rollRarity == 1){
					// The message string depends on rarity, and rare and epic skills also show one
					// extra line in extraInfoSkill1.
					skillsInfoText.setText(getString(R.string.skills_20));
				}
				else if(MainActivity.equipment.rollRarity == 2){
					skillsInfoText.setText(getString(R.string.skills_21));		
					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_37));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_22));
					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_38));
				}

                // The level doubles as the column index into the per-skill tables. Each row of
                // staminaValues, skiingSkillEffects and skiingSpeedGains must reach the
                // highest level in use.
                skiingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]));
                skiingDetail2.setText(String.valueOf((int)Math.round(MainActivity.equipment.staminaValues[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]] * skiingMultiplier)));
				skiingSkillText.setText(getText(R.string.skills_1));
                skiingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "+" + String.valueOf(MainActivity.equipment.skiingSkillEffects[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]]));
                // The speed gain is rounded to two decimals by Math.round(x * 100) / 100.0. For
                // example, 0.456 gives round(45.6) = 46, then 0.46. A gain of 0.5 prints as
                // "+0.5", because String.valueOf drops trailing zeros.
                skiingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.equipment.skiingSpeedGains[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]] * 100) / 100.0) + "" + getText(R.string.text_km_h1));

				// Only the gain value and the title are bold; the other lines keep the layout's
				// typeface.
				skiingOldValue.setTypeface(null,Typeface.BOLD);

				skiingSkillText.setTypeface(null,Typeface.BOLD);

				training1Layout.startAnimation(anim);

			}
			else {

				// The upgrade path shows the arrow with the same fade as the plates.
				upgradingArrow.setVisibility(View.VISIBLE);
				upgradingArrow.startAnimation(anim);

				if(MainActivity.equipment.rollRarity == 1){
					skillsInfoText.setText(getString(R.string.skills_26));		
				}
				else if(MainActivity.equipment.rollRarity == 2){
					// On an upgrade, rare and epic skills fill the extra line under both plates,
					// extraInfoSkill1 for the old one and extraInfoSkill3 for the new one, with
					// the same text.
					skillsInfoText.setText(getString(R.string.skills_27));		

					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_37));

					extraInfoSkill3.setVisibility(View.VISIBLE);
					extraInfoSkill3.setText(getString(R.string.skills_37));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_28));
					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_38));

					extraInfoSkill3.setVisibility(View.VISIBLE);
					extraInfoSkill3.setText(getString(R.string.skills_38));
				}

				// The old plate shows the level before the upgrade. For example, with a stored
				// level of 3 it reads column 2 of each table, and the new plate below reads column
				// 3.
				skiingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill] - 1));
                // The stamina figure is the table value times skiingMultiplier, rounded to the
                // nearest int. For example, 15 × 1.05 = 15.75 shows 16, and 20 × 0.9 = 18.0 shows
                // 18.
                skiingDetail2.setText(String.valueOf((int)Math.round(MainActivity.equipment.staminaValues[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill] - 1] * skiingMultiplier)));
				skiingSkillText.setText(getText(R.string.skills_1));
                skiingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "+" + String.valueOf(MainActivity.equipment.skiingSkillEffects[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill] - 1]));
                skiingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.equipment.skiingSpeedGains[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill] - 1] * 100) / 100.0) + "" + getText(R.string.text_km_h1));

				skiingOldValue.setTypeface(null,Typeface.BOLD);

				skiingSkillText.setTypeface(null,Typeface.BOLD);

				skiingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]));


				// At or above equipment.maxSkillLevel, the new plate shows the skills_17 text
				// after the level label instead of the number. The table lookups below still use
				// the numeric level.
				if(MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill] >= MainActivity.equipment.maxSkillLevel){
					skiingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + getText(R.string.skills_17));
				}

				// The new plate repeats the three lookups with the current level, using the same
				// formatting as the old plate.
				skiingDetail2New.setText(String.valueOf((int)Math.round(MainActivity.equipment.staminaValues[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]] * skiingMultiplier)));
				skiingSkillNewText.setText(getText(R.string.skills_1));
				skiingDetail1New.setText(String.valueOf(getText(R.string.skills_3)) + "+" + String.valueOf(MainActivity.equipment.skiingSkillEffects[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]]));
				skiingOldValueNew.setText("+" + String.valueOf(Math.round(MainActivity.equipment.skiingSpeedGains[MainActivity.equipment.lastSkill][MainActivity.equipment.skiingSkillLevels[MainActivity.equipment.lastSkill]] * 100) / 100.0) + "" + getText(R.string.text_km_h1));


                skiingOldValueNew.setTypeface(null,Typeface.BOLD);

                skiingSkillNewText.setTypeface(null,Typeface.BOLD);

                // Both plates start the same fade, so they appear together.
                training1Layout.startAnimation(anim);

                training1NewLayout.startAnimation(anim);
					 
			}
		} else {

            // The shooting path mirrors the skiing path above. Its extra lines use extraInfoSkill2
            // and extraInfoSkill4, and its tables are shootingStaminaValues, shootingSkillEffects
            // and shootingPercentGains.
            training1Layout.setVisibility(View.GONE);
            training1NewLayout.setVisibility(View.GONE);

            // The rarity drawables are chosen here as on the skiing side, but applied to the
            // shooting pair.
            if(MainActivity.equipment.rollRarity == 1){
                training2Layout.setBackgroundResource(R.drawable.plate_for_common_skill);
                training2NewLayout.setBackgroundResource(R.drawable.plate_for_common_skill);
            }
            else if(MainActivity.equipment.rollRarity == 2){
                training2Layout.setBackgroundResource(R.drawable.plate_for_rare_skill);
                training2NewLayout.setBackgroundResource(R.drawable.plate_for_rare_skill);
            }
            else {
                training2Layout.setBackgroundResource(R.drawable.plate_for_epic_skill);
                training2NewLayout.setBackgroundResource(R.drawable.plate_for_epic_skill);
            }

			// The fresh-gain test and the precondition for the upgrade path are the same as for
			// skiing, checked against shootingSkillLevels.
			if(MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill] == 1){
				upgradingArrow.setVisibility(View.GONE);

				training2NewLayout.setVisibility(View.GONE);

				// The gain messages differ from the skiing ones; rare and epic skills use
				// extraInfoSkill2 for their extra line.
				if(MainActivity.equipment.rollRarity == 1){
					skillsInfoText.setText(getString(R.string.skills_23));				
				}
				else if(MainActivity.equipment.rollRarity == 2){
					skillsInfoText.setText(getString(R.string.skills_24));	
					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_35));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_25));
					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_36));
				}

				shootingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]));
				// The shooting stamina figure uses shootingMultiplier with the same rounding to
				// int as the skiing figure.
				shootingDetail2.setText(String.valueOf((int)Math.round(MainActivity.equipment.shootingStaminaValues[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]] * shootingMultiplier)));
				shootingSkillText.setText(getText(R.string.skills_2));
				// The shooting effect is prefixed with "-", where the skiing effect uses "+".
				shootingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "-" + String.valueOf(MainActivity.equipment.shootingSkillEffects[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]]));
				// The percentage gain is rounded to two decimals in the same way as the speed
				// gain, then followed by "%".
				shootingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.equipment.shootingPercentGains[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]] * 100) / 100.0) + "%");

                shootingOldValue.setTypeface(null,Typeface.BOLD);

                shootingSkillText.setTypeface(null,Typeface.BOLD);

                training2Layout.startAnimation(anim);

			}
			else {		

				upgradingArrow.setVisibility(View.VISIBLE);
				upgradingArrow.startAnimation(anim);

				// The upgrade messages differ from the skiing ones; rare and epic skills fill both
				// extraInfoSkill2 and extraInfoSkill4 with the same text.
				if(MainActivity.equipment.rollRarity == 1){
					skillsInfoText.setText(getString(R.string.skills_29));
				}
				else if(MainActivity.equipment.rollRarity == 2){
					skillsInfoText.setText(getString(R.string.skills_30));		

					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_35));

					extraInfoSkill4.setVisibility(View.VISIBLE);
					extraInfoSkill4.setText(getString(R.string.skills_35));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_31));
					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_36));

					extraInfoSkill4.setVisibility(View.VISIBLE);
					extraInfoSkill4.setText(getString(R.string.skills_36));
				}

				// The old shooting plate reads column level - 1, the new plate reads column level,
				// and the maxSkillLevel check below swaps the numeric label.
				shootingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill] - 1));
				shootingDetail2.setText(String.valueOf((int)Math.round(MainActivity.equipment.shootingStaminaValues[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill] - 1] * shootingMultiplier)));
				shootingSkillText.setText(getText(R.string.skills_2));
				shootingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "-" + String.valueOf(MainActivity.equipment.shootingSkillEffects[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill] - 1]));
				shootingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.equipment.shootingPercentGains[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill] - 1] * 100) / 100.0) + "%");

				shootingOldValue.setTypeface(null,Typeface.BOLD);

				shootingSkillText.setTypeface(null,Typeface.BOLD);

				shootingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]));


				if(MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill] >= MainActivity.equipment.maxSkillLevel){
					shootingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + getText(R.string.skills_17));
				}

				shootingDetail2New.setText(String.valueOf((int)Math.round(MainActivity.equipment.shootingStaminaValues[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]] * shootingMultiplier)));
				// On the new shooting plate, the title goes into shootingNewValue, which is also
				// the view made bold below.
				shootingNewValue.setText(getText(R.string.skills_2));
				shootingDetail1New.setText(String.valueOf(getText(R.string.skills_3)) + "-" + String.valueOf(MainActivity.equipment.shootingSkillEffects[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]]));
				shootingOldValueNew.setText("+" + String.valueOf(Math.round(MainActivity.equipment.shootingPercentGains[MainActivity.equipment.lastSkill][MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]] * 100) / 100.0) + "%");

                shootingOldValueNew.setTypeface(null,Typeface.BOLD);

                shootingNewValue.setTypeface(null,Typeface.BOLD);

                training2Layout.startAnimation(anim);

                training2NewLayout.startAnimation(anim);

			}    	   
		}

		// The back button is bound here rather than in onCreate, so its listener can only be
		// attached after refreshScreen has run.
		backButton = (Button) findViewById(R.id.back);

		backButton.setVisibility(View.VISIBLE);

	}

	/**
	 * Fills the money, popularity, energy and concentration header from MainActivity.career. It needs the
	 * views that bindHeaderViews binds.
	 */
	private void updateStatusBars() {
		// The money and popularity texts also get a fixed size of 17 each time this runs.
		moneyText.setText("$:" + String.valueOf(MainActivity.career.money));
		moneyText.setTextSize(17);

		popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
		popularityText.setTextSize(17);

		// Energy and concentration appear as "current/max" after their label strings.
		energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + MainActivity.career.maxEnergy);

		moodText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + MainActivity.career.maxConcentration);

		Resources res = getResources();

		// A fresh drawable is fetched for each bar on every call and set as that bar's progress
		// drawable.
		Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);

		Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);

		ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);

		ProgressBar concentrationBar = (ProgressBar) findViewById(R.id.mood_progressbar2);

		// Both bars use halved values with integer division. For example, energy 75 of 100 gives
		// progress 37 of max 50, and an odd max such as 101 becomes 50.
		energyBar.setProgress(MainActivity.career.energy / 2);
		energyBar.setMax(MainActivity.career.maxEnergy / 2);
		energyBar.setProgressDrawable(energyBarDrawable);

		concentrationBar.setProgress(MainActivity.career.concentration / 2);
		concentrationBar.setMax(MainActivity.career.maxConcentration / 2);
		concentrationBar.setProgressDrawable(concentrationBarDrawable);
	}

	private void clearTransientState() {
	}

	/**
	 * Recomputes both multipliers and then rebuilds the whole screen from MainActivity's current
	 * state; it can be called again to redraw.
	 */
	public void refreshScreen(){

		// Form 1 gives 1.1 and form 2 gives 1.05, but only when career.premium is false. Forms 4 and
		// 5 give 0.95 and 0.9 even when career.premium is true. Form 3, or forms 1–2 with career.premium
		// true, give 1.0. Any other form with career.premium false matches no branch, so the field
		// keeps its previous value.
		if(MainActivity.career.rifleLevel == 1 && MainActivity.career.premium != true)
			shootingMultiplier = 1.1;		
		else if(MainActivity.career.rifleLevel == 2 && MainActivity.career.premium != true)
			shootingMultiplier = 1.05;		
		else if(MainActivity.career.rifleLevel == 4)
			shootingMultiplier = 0.95;
		else if(MainActivity.career.rifleLevel == 5)
			shootingMultiplier = 0.9;
		else if(MainActivity.career.rifleLevel == 3 || MainActivity.career.premium == true)
			shootingMultiplier = 1.0;

		// The skiing multiplier follows the same rules from career.skisLevel.
		if(MainActivity.career.skisLevel == 1 && MainActivity.career.premium != true)
			skiingMultiplier = 1.1;		
		else if(MainActivity.career.skisLevel == 2 && MainActivity.career.premium != true)
			skiingMultiplier = 1.05;		
		else if(MainActivity.career.skisLevel == 4)
			skiingMultiplier = 0.95;
		else if(MainActivity.career.skisLevel == 5)
			skiingMultiplier = 0.9;
		else if(MainActivity.career.skisLevel == 3 || MainActivity.career.premium == true)
			skiingMultiplier = 1.0;

		// bindSkillViews runs after the multipliers because its stamina figures use them.
		// bindHeaderViews has to precede updateStatusBars, which writes into the header views it
		// binds.
		bindSkillViews();
		bindHeaderViews();
		clearTransientState();
        updateStatusBars();

	}

	/**
	 * The system Back key is ignored, so it neither saves nor leaves; the on-screen back button
	 * handles the return with a save.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window runs fullscreen and, from the flag below, keeps the screen on while it is
		// shown.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_skills_results);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Configures the Flurry agent with logging on, during onCreate and so before the session
        // that onStart opens.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_ANALYTICS_API_KEY");

        // This change stays in memory in MainActivity.career. It reaches the save file as
        // var297 only if the back button runs saveProgress.
        MainActivity.career.saveStage = 1;

		// refreshScreen binds addGoldButton and backButton, so it must run before their listeners
		// are attached; otherwise both fields would still be null.
		refreshScreen();
		
		addGoldButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The gold button leaves for BuyActivity without calling saveProgress. Changes
				// made here, such as saveStage, stay only in MainActivity's memory.
				Intent intent = new Intent(getApplicationContext(),
						BuyActivity.class);

				startActivity(intent);

				// Finishing removes this screen, so it is not on the back stack under BuyActivity.
				finish();

			}
		});


		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {

				// Saving happens before the next screen starts, so the stored state includes
				// saveStage = 1 set in onCreate.
				saveProgress();

                Intent intent = new Intent(getApplicationContext(),
						SkillsActivity.class);

                startActivity(intent);

                // Finishing removes this result screen, so it is not left on the back stack under
                // SkillsActivity.
                finish();

			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onPause() {
		super.onPause();

        // Finishing on every pause means the screen closes as soon as it leaves the foreground,
        // for example when another app comes to the front, and it does not save first.
        finish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * FlurryAgent.onStartSession here is paired with FlurryAgent.onEndSession in onStop, so every visible period of the screen
	 * is one reporting session.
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
}
