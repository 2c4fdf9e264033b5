/*
 * Runs the game's main menu and owns the static game-state objects that the other screens read and
 * write. onCreate sets up analytics and ads, rebuilds the static tables, fills them with localized
 * text, binds the views and shows either the start or the continue button. onResume then copies
 * the whole "SAVE_INFO" preferences file into those static objects. The continue button reloads
 * the save, recomputes one bonus and opens the screen named by the saved "which_activity" value.
 * The language buttons switch the resource locale and relaunch the menu, so the localized tables
 * are rebuilt.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MainActivity extends Activity {
    // shared game state objects
    static PlayerProfile career = new PlayerProfile();
    /**
     * Per-race state. Its stage arrays (distances, shootings, shot targets, start formats) are
     * parallel and indexed 0 to 5 by stage in loadSavedState.
     */
    static BiathlonRaceState athlete = new BiathlonRaceState();
    static ShootingStats season = new ShootingStats();
    /**
     * Used in this class only by the continue handler, which calls sumUpgradeBonus after the save
     * is loaded.
     */
    static BiathlonCalculator scoreCalculator = new BiathlonCalculator();
    static SkillTable sponsors = new SkillTable();
    /**
     * Its skill arrays are built by initShootingSkills and initSkiingSkills in onCreate.
     * loadSavedState then overwrites the level entries at indices 1 to 15 when a save exists.
     */
    static PlayerRatingModel equipment = new PlayerRatingModel();
    /**
     * Built by initStagePrograms and initTournaments. initLocalizedStrings then writes the
     * per-tournament and per-stage text into it, and loadSavedState restores the rival levels and
     * venue index.
     */
    static BiathlonData tournaments = new BiathlonData();

    /**
     * Set only by loadSavedState from "which_activity", and only when the save passes the "var10"
     * check. The continue handler compares it by exact, case-sensitive string match.
     */
    public String lastActivityName;

    /**
     * Obtained once in onCreate through FirebaseAnalytics.getInstance.
     */
    private FirebaseAnalytics analytics;

    Button startButton;
    /**
     * Looked up directly in onCreate, not in bindViews, and given no listener in this class.
     */
    Button resetButton;
    Button continueButton;

    ImageButton infoButton;
    ImageButton facebookButton;
    ImageButton englishButton;
    ImageButton russianButton;
    ImageButton germanButton;
    ImageButton frenchButton;

    /**
     * After updateContinueVisibility runs, exactly one of continueLayout and startLayout is
     * VISIBLE and the other is GONE.
     */
    FrameLayout continueLayout;
    FrameLayout startLayout;

    /**
     * Decides which menu layout to show from the single key "var297", without loading the rest of
     * the save. It runs in onCreate, before onResume calls loadSavedState, so it has to read the
     * key itself.
     */
    private void updateContinueVisibility() {
        // check if save data exists — show continue screen or start screen accordingly
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        // A missing key and a stored 0 lead to the same result: both fall through to the
        // start-screen branch below.
        if (prefs.contains("var297")) {
            // The stage is also written into the static career object, so it is set before the
            // full load in onResume. For example, a stored value of 3 makes saveStage 3 and shows
            // the continue layout.
            career.saveStage = prefs.getInt("var297", 0);
            if (career.saveStage != 0) {
                continueLayout.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.GONE);
                // The button text is set from resources on every call, so it follows the locale in
                // effect when the activity was created.
                continueButton.setText(getString(R.string.main_4));
                // The early return skips the start-screen lines, so career.selectedMode keeps its
                // in-memory value on the continue path.
                return;
            }
        }
        continueLayout.setVisibility(View.GONE);
        startLayout.setVisibility(View.VISIBLE);
        // selectedMode is reset to 0 only when no usable save stage was found.
        career.selectedMode = 0;
    }

    /**
     * Copies the save file into the static objects field by field. Each getInt, getLong, getString
     * or getBoolean default applies only when that one key is missing. Fields not listed here keep
     * their in-memory values.
     */
    private void loadSavedState() {
        // restore all game state from SharedPreferences save file
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        // The presence of "var10" gates the whole load. When it is absent, no field is touched,
        // and the objects keep whatever onCreate's init calls and earlier code left in them.
        if (prefs.contains("var10")) {
            // Key numbers do not follow field order ("var1" is moneyChange while "var40" is
            // money). Any change here must use the same key and the same value type as the code
            // that writes the file.
            career.moneyChange = prefs.getInt("var1", 0);
            // Non-zero defaults such as 10 for strength and accuracy or 50 for concentration and
            // energy are the values a save lacking that key starts with.
            career.strength = prefs.getInt("var2", 10);
            career.strengthChange = prefs.getInt("var3", 0);
            career.accuracy = prefs.getInt("var4", 10);
            career.accuracyChange = prefs.getInt("var5", 0);
            career.concentration = prefs.getInt("var6", 50);
            career.maxConcentration = prefs.getInt("var7", 50);
            career.concentrationChange = prefs.getInt("var8", 0);
            career.focus = prefs.getInt("var9", 0);
            career.confidence = prefs.getInt("var10", 0);
            career.focusChange = prefs.getInt("var11", 0);
            career.energy = prefs.getInt("var12", 50);
            career.maxEnergy = prefs.getInt("var13", 50);
            career.energyChange = prefs.getInt("var14", 0);
            career.tournamentRating = prefs.getInt("var15", 0);
            career.trainingLevel = prefs.getInt("var16", 0);
            career.happiness = prefs.getInt("var17", 0);
            career.supportLevel = prefs.getInt("var18", 0);
            // currentRace defaults to 1, not 0, when "var19" is missing.
            career.currentRace = prefs.getInt("var19", 1);
            career.seasonStage = prefs.getInt("var20", 0);
            // raceResults takes six entries, indices 0 to 5, from keys "var21" to "var26", so the
            // array needs at least six slots.
            career.raceResults[0] = prefs.getInt("var21", 0);
            career.raceResults[1] = prefs.getInt("var22", 0);
            career.raceResults[2] = prefs.getInt("var23", 0);
            career.raceResults[3] = prefs.getInt("var24", 0);
            career.raceResults[4] = prefs.getInt("var25", 0);
            career.raceResults[5] = prefs.getInt("var26", 0);
            career.skillPoints = prefs.getInt("var27", 0);
            // Stage arrays are zero-based, six entries each: distances from "var28" to "var33",
            // shootings from "var34" to "var39" and shot targets from "var41" to "var46". Index k
            // in each refers to the same stage.
            athlete.stageRaceDistances[0] = prefs.getInt("var28", 0);
            athlete.stageRaceDistances[1] = prefs.getInt("var29", 0);
            athlete.stageRaceDistances[2] = prefs.getInt("var30", 0);
            athlete.stageRaceDistances[3] = prefs.getInt("var31", 0);
            athlete.stageRaceDistances[4] = prefs.getInt("var32", 0);
            athlete.stageRaceDistances[5] = prefs.getInt("var33", 0);
            athlete.stageRaceShootings[0] = prefs.getInt("var34", 0);
            athlete.stageRaceShootings[1] = prefs.getInt("var35", 0);
            athlete.stageRaceShootings[2] = prefs.getInt("var36", 0);
            athlete.stageRaceShootings[3] = prefs.getInt("var37", 0);
            athlete.stageRaceShootings[4] = prefs.getInt("var38", 0);
            athlete.stageRaceShootings[5] = prefs.getInt("var39", 0);
            // A save that lacks "var40" starts with 300 money.
            career.money = prefs.getInt("var40", 300);
            athlete.stageRaceShotTargets[0] = prefs.getInt("var41", 0);
            athlete.stageRaceShotTargets[1] = prefs.getInt("var42", 0);
            athlete.stageRaceShotTargets[2] = prefs.getInt("var43", 0);
            athlete.stageRaceShotTargets[3] = prefs.getInt("var44", 0);
            athlete.stageRaceShotTargets[4] = prefs.getInt("var45", 0);
            athlete.stageRaceShotTargets[5] = prefs.getInt("var46", 0);
            athlete.raceDistanceKm = prefs.getInt("var47", 0);
            athlete.raceShootingCount = prefs.getInt("var48", 0);
            // The string fields default to "", so code reading difficultyLevel or separator sees
            // an empty string rather than null when the key is missing.
            athlete.difficultyLevel = prefs.getString("var49", "");
            // weatherLevel defaults to 1, not 0.
            athlete.weatherLevel = prefs.getInt("var50", 1);
            athlete.separator = prefs.getString("var51", "");
            athlete.lapIndex = prefs.getInt("var52", 0);
            athlete.maxStamina = prefs.getInt("var53", 0);
            athlete.speedLevel = prefs.getInt("var54", 0);
            athlete.maxEnergy = prefs.getInt("var55", 0);
            athlete.rhythmLevel = prefs.getInt("var56", 0);
            athlete.maxBreath = prefs.getInt("var57", 0);
            athlete.skillLevel = prefs.getInt("var58", 0);
            athlete.maxFocus = prefs.getInt("var59", 0);
            athlete.targetIndex = prefs.getInt("var60", 0);
            athlete.fieldSize = prefs.getInt("var61", 0);
            athlete.hitCount = prefs.getInt("var62", 0);
            athlete.missCount = prefs.getInt("var63", 0);
            athlete.reloadCount = prefs.getInt("var64", 0);
            athlete.penaltyCount = prefs.getInt("var65", 0);
            athlete.sprintCount = prefs.getInt("var66", 0);
            athlete.skiDistance = prefs.getInt("var67", 0);
            athlete.restCount = prefs.getInt("var68", 0);
            athlete.fatigueLevel = prefs.getInt("var69", 0);
            athlete.crowdMood = prefs.getInt("var70", 0);
            athlete.gustStrength = prefs.getInt("var71", 0);
            athlete.shotsFired = prefs.getInt("var72", 0);
            athlete.startPosition = prefs.getInt("var73", 0);
            athlete.finishPosition = prefs.getInt("var74", 0);
            athlete.rankLeader = prefs.getInt("var75", 0);
            athlete.rankCurrent = prefs.getInt("var76", 0);
            athlete.gapTime = prefs.getInt("var77", 0);
            athlete.roundNumber = prefs.getInt("var78", 0);
            athlete.roundLimit = prefs.getInt("var79", 0);
            athlete.bonusTime = prefs.getInt("var80", 0);
            athlete.shootingTime = prefs.getInt("var81", 0);
            athlete.courseVariant = prefs.getInt("var82", 0);
            athlete.courseOffset = prefs.getInt("var83", 0);
            athlete.sideWindIndex = prefs.getInt("var84", 0);
            // These four values are read with getLong. SharedPreferences throws ClassCastException
            // when a key was stored as a different type, so each key must be read with the type it
            // was written with.
            athlete.startTime = prefs.getLong("var85", 0L);
            athlete.roundStartTicks = prefs.getLong("var86", 0L);
            athlete.sessionTimestamp = prefs.getLong("var87", 0L);
            athlete.resultTimestamp = prefs.getLong("var88", 0L);
            athlete.roundTitle = prefs.getString("var89", "");
            // stageShotCounts holds only five entries, indices 0 to 4 from "var101" to "var105",
            // unlike the six-entry stage arrays above.
            athlete.stageShotCounts[0] = prefs.getInt("var101", 0);
            athlete.stageShotCounts[1] = prefs.getInt("var102", 0);
            athlete.stageShotCounts[2] = prefs.getInt("var103", 0);
            athlete.stageShotCounts[3] = prefs.getInt("var104", 0);
            athlete.stageShotCounts[4] = prefs.getInt("var105", 0);
            // Fractions are stored as whole hundredths. The cast to double comes before the
            // division: a stored 35 gives 0.35, while int division would give 35 / 100 = 0. Only
            // two decimal places survive a save and load.
            athlete.spreadFactor = (double) prefs.getInt("var106", 0) / 100;
            athlete.jitterFactor = (double) prefs.getInt("var107", 0) / 100;
            athlete.missTime = prefs.getInt("var108", 0);
            athlete.bestTime = prefs.getInt("var109", 0);
            // Keys "var110" to "var127" fill flags 1 to 18, so the key number is the index plus
            // 109.
            season.achievementFlags[1] = prefs.getInt("var110", 0);
            season.achievementFlags[2] = prefs.getInt("var111", 0);
            season.achievementFlags[3] = prefs.getInt("var112", 0);
            season.achievementFlags[4] = prefs.getInt("var113", 0);
            season.achievementFlags[5] = prefs.getInt("var114", 0);
            season.achievementFlags[6] = prefs.getInt("var115", 0);
            season.achievementFlags[7] = prefs.getInt("var116", 0);
            season.achievementFlags[8] = prefs.getInt("var117", 0);
            season.achievementFlags[9] = prefs.getInt("var118", 0);
            season.achievementFlags[10] = prefs.getInt("var119", 0);
            season.achievementFlags[11] = prefs.getInt("var120", 0);
            season.achievementFlags[12] = prefs.getInt("var121", 0);
            season.achievementFlags[13] = prefs.getInt("var122", 0);
            season.achievementFlags[14] = prefs.getInt("var123", 0);
            season.achievementFlags[15] = prefs.getInt("var124", 0);
            season.achievementFlags[16] = prefs.getInt("var125", 0);
            season.achievementFlags[17] = prefs.getInt("var126", 0);
            season.achievementFlags[18] = prefs.getInt("var127", 0);
            // Skill levels fill indices 1 to 15 from "var176" to "var190" (skiing) and "var191" to
            // "var205" (shooting). In both, the first three levels default to 1 and the rest to 0.
            equipment.skiingSkillLevels[1] = prefs.getInt("var176", 1);
            equipment.skiingSkillLevels[2] = prefs.getInt("var177", 1);
            equipment.skiingSkillLevels[3] = prefs.getInt("var178", 1);
            equipment.skiingSkillLevels[4] = prefs.getInt("var179", 0);
            equipment.skiingSkillLevels[5] = prefs.getInt("var180", 0);
            equipment.skiingSkillLevels[6] = prefs.getInt("var181", 0);
            equipment.skiingSkillLevels[7] = prefs.getInt("var182", 0);
            equipment.skiingSkillLevels[8] = prefs.getInt("var183", 0);
            equipment.skiingSkillLevels[9] = prefs.getInt("var184", 0);
            equipment.skiingSkillLevels[10] = prefs.getInt("var185", 0);
            equipment.skiingSkillLevels[11] = prefs.getInt("var186", 0);
            equipment.skiingSkillLevels[12] = prefs.getInt("var187", 0);
            equipment.skiingSkillLevels[13] = prefs.getInt("var188", 0);
            equipment.skiingSkillLevels[14] = prefs.getInt("var189", 0);
            equipment.skiingSkillLevels[15] = prefs.getInt("var190", 0);
            equipment.shootingSkillLevels[1] = prefs.getInt("var191", 1);
            equipment.shootingSkillLevels[2] = prefs.getInt("var192", 1);
            equipment.shootingSkillLevels[3] = prefs.getInt("var193", 1);
            equipment.shootingSkillLevels[4] = prefs.getInt("var194", 0);
            equipment.shootingSkillLevels[5] = prefs.getInt("var195", 0);
            equipment.shootingSkillLevels[6] = prefs.getInt("var196", 0);
            equipment.shootingSkillLevels[7] = prefs.getInt("var197", 0);
            equipment.shootingSkillLevels[8] = prefs.getInt("var198", 0);
            equipment.shootingSkillLevels[9] = prefs.getInt("var199", 0);
            equipment.shootingSkillLevels[10] = prefs.getInt("var200", 0);
            equipment.shootingSkillLevels[11] = prefs.getInt("var201", 0);
            equipment.shootingSkillLevels[12] = prefs.getInt("var202", 0);
            equipment.shootingSkillLevels[13] = prefs.getInt("var203", 0);
            equipment.shootingSkillLevels[14] = prefs.getInt("var204", 0);
            equipment.shootingSkillLevels[15] = prefs.getInt("var205", 0);
            // Season statistics are ints except the times from "var232" to "var240", which are
            // read as longs.
            season.raceCount = prefs.getInt("var206", 0);
            season.scoreA2 = prefs.getInt("var207", 0);
            season.targetsHit = prefs.getInt("var208", 0);
            season.kmSkied = prefs.getInt("var209", 0);
            season.scoreD = prefs.getInt("var210", 0);
            season.pointsScored = prefs.getInt("var211", 0);
            season.restSpending = prefs.getInt("var212", 0);
            season.scoreG = prefs.getInt("var213", 0);
            season.countE = prefs.getInt("var214", 0);
            season.countF = prefs.getInt("var215", 0);
            season.trainingStarted = prefs.getInt("var216", 0);
            season.countB = prefs.getInt("var217", 0);
            season.countC = prefs.getInt("var218", 0);
            season.countD = prefs.getInt("var219", 0);
            season.streakA = prefs.getInt("var220", 0);
            season.streakC = prefs.getInt("var221", 0);
            season.streakD = prefs.getInt("var222", 0);
            season.streakE = prefs.getInt("var223", 0);
            season.streakF = prefs.getInt("var224", 0);
            season.streakG = prefs.getInt("var225", 0);
            season.streakH = prefs.getInt("var226", 0);
            season.streakI = prefs.getInt("var227", 0);
            season.streakJ = prefs.getInt("var228", 0);
            season.streakK = prefs.getInt("var229", 0);
            season.streakL = prefs.getInt("var230", 0);
            season.streakB = prefs.getInt("var231", 0);
            season.timeA = prefs.getLong("var232", 0L);
            season.timeB = prefs.getLong("var233", 0L);
            season.timeC = prefs.getLong("var234", 0L);
            season.timeD = prefs.getLong("var235", 0L);
            season.averageRaceTime = prefs.getLong("var236", 0L);
            season.bestLapTime = prefs.getLong("var237", 0L);
            season.checkpointA = prefs.getLong("var238", 0L);
            season.avgLapTime = prefs.getLong("var239", 0L);
            season.lapTimeCount = prefs.getLong("var240", 0L);
            // Best placings default to 0 when their key is missing.
            season.bestSprintPlace = prefs.getInt("var241", 0);
            season.bestPursuitPlace = prefs.getInt("var242", 0);
            season.bestMassStartPlace = prefs.getInt("var243", 0);
            season.bestIndividualPlace = prefs.getInt("var244", 0);
            season.averagePlace = prefs.getInt("var245", 0);
            season.bestWorldCupPlace = prefs.getInt("var246", 0);
            season.bestOlympicPlace = prefs.getInt("var247", 0);
            season.bestChampionshipPlace = prefs.getInt("var248", 0);
            season.bestSeasonPlace = prefs.getInt("var249", 0);
            season.bestPlace = prefs.getInt("var250", 0);
            season.comboAverage = prefs.getInt("var251", 0);
            season.avgRank = prefs.getInt("var252", 0);
            season.comboSum = prefs.getInt("var253", 0);
            season.bronzeMedals = prefs.getInt("var254", 0);
            season.questDone1 = prefs.getInt("var255", 0);
            season.questDone2 = prefs.getInt("var256", 0);
            season.questDone3 = prefs.getInt("var257", 0);
            season.questDone4 = prefs.getInt("var258", 0);
            season.questDone5 = prefs.getInt("var259", 0);
            season.questDone6 = prefs.getInt("var260", 0);
            season.questDone7 = prefs.getInt("var261", 0);
            season.questDone8 = prefs.getInt("var262", 0);
            season.questDone9 = prefs.getInt("var263", 0);
            season.roundsWon = prefs.getInt("var264", 0);
            // A missing "which_activity" gives "", which matches none of the names in the continue
            // handler and so routes to TrainingActivity.
            lastActivityName = prefs.getString("which_activity", "");
            // season.legendNames[1..10] are also filled with localized text in initLocalizedStrings.
            // Because onResume runs this method after onCreate, the saved names replace the
            // localized ones whenever a save is present.
            season.legendNames[1] = prefs.getString("var265", "");
            season.legendNames[2] = prefs.getString("var266", "");
            season.legendNames[3] = prefs.getString("var267", "");
            season.legendNames[4] = prefs.getString("var268", "");
            season.legendNames[5] = prefs.getString("var269", "");
            season.legendNames[6] = prefs.getString("var270", "");
            season.legendNames[7] = prefs.getString("var271", "");
            season.legendNames[8] = prefs.getString("var272", "");
            season.legendNames[9] = prefs.getString("var273", "");
            season.legendNames[10] = prefs.getString("var274", "");
            // achievementPoints fills indices 1 to 10 from "var275" to "var284".
            season.achievementPoints[1] = prefs.getInt("var275", 0);
            season.achievementPoints[2] = prefs.getInt("var276", 0);
            season.achievementPoints[3] = prefs.getInt("var277", 0);
            season.achievementPoints[4] = prefs.getInt("var278", 0);
            season.achievementPoints[5] = prefs.getInt("var279", 0);
            season.achievementPoints[6] = prefs.getInt("var280", 0);
            season.achievementPoints[7] = prefs.getInt("var281", 0);
            season.achievementPoints[8] = prefs.getInt("var282", 0);
            season.achievementPoints[9] = prefs.getInt("var283", 0);
            season.achievementPoints[10] = prefs.getInt("var284", 0);
            season.hallOfFameOpened = prefs.getInt("var285", 0);
            season.bonusI = prefs.getInt("var286", 0);
            // The coach and injury-resistance levels default to 1, as do skisLevel and rifleLevel
            // further down.
            career.injuryResistanceLevel = prefs.getInt("var287", 1);
            career.skiingCoachLevel = prefs.getInt("var288", 1);
            career.shootingCoachLevel = prefs.getInt("var289", 1);
            career.injuryPending = prefs.getInt("var290", 0);
            career.bonusTraining = prefs.getInt("var291", 0);
            // Same hundredths convention as spreadFactor: a stored 12 becomes 0.12.
            career.injuryRoll = (double) prefs.getInt("var292", 0) / 100;
            career.injuryRisk = (double) prefs.getInt("var293", 0) / 100;
            career.recoverFactor = (double) prefs.getInt("var294", 0) / 100;
            career.daysPlayed = prefs.getInt("var295", 0);
            career.matchesPlayed = prefs.getInt("var296", 0);
            // Reloads the same "var297" value that updateContinueVisibility already read, so the
            // two agree for a given file.
            career.saveStage = prefs.getInt("var297", 0);
            career.skisLevel = prefs.getInt("var298", 1);
            career.rifleLevel = prefs.getInt("var299", 1);
            season.bonusJ = prefs.getInt("var300", 0);
            // season.achievementFlags[19] defaults to 1 while its neighbours default to 0. Indices 22 to 29 and
            // index 0 are not part of the save and keep their in-memory values.
            season.achievementFlags[19] = prefs.getInt("var301", 1);
            season.achievementFlags[20] = prefs.getInt("var302", 0);
            season.achievementFlags[21] = prefs.getInt("var303", 0);
            season.injuryCount = prefs.getInt("var307", 0);
            career.wins = prefs.getInt("var309", 0);
            career.lastTournament = prefs.getInt("var320", 0);
            athlete.worstTime = prefs.getInt("var321", 0);
            athlete.averageTime = prefs.getInt("var322", 0);
            career.day = prefs.getInt("var323", 0);
            career.fanMood = prefs.getInt("var324", 0);
            career.sponsorBonus = prefs.getInt("var325", 0);
            career.pressLevel = prefs.getInt("var326", 0);
            // injuryText defaults to a single space, not to the empty string used for the other
            // string keys.
            career.injuryText = prefs.getString("var327", " ");
            career.popularity = prefs.getInt("var328", 0);
            career.ratingPromptState = prefs.getInt("var370", 0);
            career.careerCount = prefs.getInt("var371", 0);
            // Flags are stored with getBoolean and default to false, except freeBonusAvailable and
            // the first two skill-active flags, which default to true.
            career.purchased = prefs.getBoolean("var372", false);
            career.premium = prefs.getBoolean("var373", false);
            athlete.isPaused = prefs.getBoolean("var375", false);
            career.hasSkiBoots = prefs.getBoolean("var380", false);
            career.hasRifle = prefs.getBoolean("var381", false);
            career.hasHelmet = prefs.getBoolean("var382", false);
            career.hasSuit = prefs.getBoolean("var383", false);
            career.hasGloves = prefs.getBoolean("var384", false);
            career.hasCoach = prefs.getBoolean("var385", false);
            career.hasMassage = prefs.getBoolean("var386", false);
            // The start-format entry for stage k shares index k with the distance, shooting and
            // shot-target arrays restored above.
            athlete.stageRaceStartFormats[0] = prefs.getInt("var400", 0);
            athlete.stageRaceStartFormats[1] = prefs.getInt("var401", 0);
            athlete.stageRaceStartFormats[2] = prefs.getInt("var402", 0);
            athlete.stageRaceStartFormats[3] = prefs.getInt("var403", 0);
            athlete.stageRaceStartFormats[4] = prefs.getInt("var404", 0);
            athlete.stageRaceStartFormats[5] = prefs.getInt("var405", 0);
            athlete.raceStartFormat = prefs.getInt("var406", 0);
            athlete.elapsedTicks = prefs.getLong("var407", 0L);
            // Keys with the "_1" suffix are separate entries, distinct from "var252", "var253" and
            // "var254", which are read earlier into avgRank, comboSum and bronzeMedals.
            season.elapsedSum = prefs.getInt("var252_1", 0);
            season.firstRunBonus = prefs.getInt("var253_1", 0);
            season.firstRunLimit = prefs.getInt("var254_1", 0);
            career.isPremium = prefs.getBoolean("var420", false);
            career.isPremiumPlus = prefs.getBoolean("var421", false);
            season.winsA = prefs.getInt("var422", 0);
            season.winsB = prefs.getInt("var423", 0);
            career.premiumPack2 = prefs.getBoolean("var425", false);
            career.moneySpent = prefs.getInt("var426", 0);
            career.adsWatched = prefs.getInt("var427", 0);
            career.adWatchCount = prefs.getInt("var428", 0);
            career.popularitySpent = prefs.getInt("var429", 0);
            career.trainingSessions = prefs.getInt("var430", 0);
            career.campSessions = prefs.getInt("var431", 0);
            career.gymSessions = prefs.getInt("var435", 0);
            career.clinicSessions = prefs.getInt("var436", 0);
            career.poolSessions = prefs.getInt("var437", 0);
            career.happinessBonus = prefs.getInt("var450", 0);
            // ownedItems fills indices 1 to 5 here and indices 6 to 8 from "var800" to "var802"
            // near the end. ownedVehicles fills indices 1 to 7 and ownedProperties indices 1 to 5.
            career.ownedItems[1] = prefs.getInt("var451", 0);
            career.ownedItems[2] = prefs.getInt("var452", 0);
            career.ownedItems[3] = prefs.getInt("var453", 0);
            career.ownedItems[4] = prefs.getInt("var454", 0);
            career.ownedItems[5] = prefs.getInt("var455", 0);
            career.ownedVehicles[1] = prefs.getInt("var461", 0);
            career.ownedVehicles[2] = prefs.getInt("var462", 0);
            career.ownedVehicles[3] = prefs.getInt("var463", 0);
            career.ownedVehicles[4] = prefs.getInt("var464", 0);
            career.ownedVehicles[5] = prefs.getInt("var465", 0);
            career.ownedVehicles[6] = prefs.getInt("var466", 0);
            career.ownedVehicles[7] = prefs.getInt("var467", 0);
            career.ownedProperties[1] = prefs.getInt("var471", 0);
            career.ownedProperties[2] = prefs.getInt("var472", 0);
            career.ownedProperties[3] = prefs.getInt("var473", 0);
            career.ownedProperties[4] = prefs.getInt("var474", 0);
            career.ownedProperties[5] = prefs.getInt("var475", 0);
            // timeScale and speedScale default to 1, while rangeOffset and targetPhase default to
            // 0.
            athlete.timeScale = prefs.getInt("var480", 1);
            athlete.speedScale = prefs.getInt("var481", 1);
            athlete.rangeOffset = prefs.getInt("var482", 0);
            athlete.targetPhase = prefs.getInt("var483", 0);
            season.rewardClaimed = prefs.getBoolean("var490", false);
            season.rewardClaimed2 = prefs.getBoolean("var491", false);
            career.bonusStreak = prefs.getInt("var492", 0);
            career.bestStreak = prefs.getInt("var493", 0);
            career.normalWaxBought = prefs.getBoolean("var500", false);
            career.specialWaxBought = prefs.getBoolean("var501", false);
            career.normalDrinkBought = prefs.getBoolean("var502", false);
            career.specialDrinkBought = prefs.getBoolean("var503", false);
            athlete.waxPurchases = prefs.getInt("var504", 0);
            athlete.drinkPurchases = prefs.getInt("var505", 0);
            // The eight career speed, heart-rate, accuracy and fire-rate levels default to 1, and
            // fitnessLimit defaults to 90.
            career.speed0To7KmLevel = prefs.getInt("var600", 1);
            career.speed7To15KmLevel = prefs.getInt("var601", 1);
            career.speed15To36KmLevel = prefs.getInt("var602", 1);
            career.heartRateLevel = prefs.getInt("var603", 1);
            career.accuracyProneLevel = prefs.getInt("var604", 1);
            career.accuracyStandLevel = prefs.getInt("var605", 1);
            career.fireRateProneLevel = prefs.getInt("var606", 1);
            career.fireRateStandLevel = prefs.getInt("var607", 1);
            career.fitnessLimit = prefs.getInt("var608", 90);
            athlete.relaxationUsed = prefs.getBoolean("var609", false);
            career.activeSkiingSkillCount = prefs.getInt("var610", 0);
            // Both skill caps default to 3, while both active counts default to 0.
            career.maxSkiingSkills = prefs.getInt("var611", 3);
            career.activeShootingSkillCount = prefs.getInt("var612", 0);
            career.maxShootingSkills = prefs.getInt("var613", 3);
            // The active flags for skills 1 to 15 come from "var620" to "var634" (skiing) and
            // "var650" to "var664" (shooting), so the key number is the skill number plus 619 or
            // 649.
            career.skiingSkill1Active = prefs.getBoolean("var620", true);
            career.skiingSkill2Active = prefs.getBoolean("var621", true);
            career.skiingSkill3Active = prefs.getBoolean("var622", false);
            career.skiingSkill4Active = prefs.getBoolean("var623", false);
            career.skiingSkill5Active = prefs.getBoolean("var624", false);
            career.skiingSkill6Active = prefs.getBoolean("var625", false);
            career.skiingSkill7Active = prefs.getBoolean("var626", false);
            career.skiingSkill8Active = prefs.getBoolean("var627", false);
            career.skiingSkill9Active = prefs.getBoolean("var628", false);
            career.skiingSkill10Active = prefs.getBoolean("var629", false);
            career.skiingSkill11Active = prefs.getBoolean("var630", false);
            career.skiingSkill12Active = prefs.getBoolean("var631", false);
            career.skiingSkill13Active = prefs.getBoolean("var632", false);
            career.skiingSkill14Active = prefs.getBoolean("var633", false);
            career.skiingSkill15Active = prefs.getBoolean("var634", false);
            career.shootingSkill1Active = prefs.getBoolean("var650", true);
            career.shootingSkill2Active = prefs.getBoolean("var651", true);
            career.shootingSkill3Active = prefs.getBoolean("var652", false);
            career.shootingSkill4Active = prefs.getBoolean("var653", false);
            career.shootingSkill5Active = prefs.getBoolean("var654", false);
            career.shootingSkill6Active = prefs.getBoolean("var655", false);
            career.shootingSkill7Active = prefs.getBoolean("var656", false);
            career.shootingSkill8Active = prefs.getBoolean("var657", false);
            career.shootingSkill9Active = prefs.getBoolean("var658", false);
            career.shootingSkill10Active = prefs.getBoolean("var659", false);
            career.shootingSkill11Active = prefs.getBoolean("var660", false);
            career.shootingSkill12Active = prefs.getBoolean("var661", false);
            career.shootingSkill13Active = prefs.getBoolean("var662", false);
            career.shootingSkill14Active = prefs.getBoolean("var663", false);
            career.shootingSkill15Active = prefs.getBoolean("var664", false);
            // worldRating and previousWorldRating ("var717") both default to 1000. When neither
            // key exists, their difference is 0.
            career.worldRating = prefs.getInt("var700", 1000);
            career.season = prefs.getInt("var701", 1);
            career.tournamentIndex = prefs.getInt("var702", 1);
            career.stage = prefs.getInt("var703", 1);
            athlete.tournamentRaceCount = prefs.getInt("var704", 0);
            athlete.tournamentHits = prefs.getInt("var705", 0);
            // The seven rival levels default to 1.
            tournaments.rivalSpeed0To7KmLevel = prefs.getInt("var710", 1);
            tournaments.rivalSpeed7To15KmLevel = prefs.getInt("var711", 1);
            tournaments.rivalSpeed15To36KmLevel = prefs.getInt("var712", 1);
            tournaments.rivalAccuracyProneLevel = prefs.getInt("var713", 1);
            tournaments.rivalAccuracyStandLevel = prefs.getInt("var714", 1);
            tournaments.rivalFireRateProneLevel = prefs.getInt("var715", 1);
            tournaments.rivalFireRateStandLevel = prefs.getInt("var716", 1);
            career.previousWorldRating = prefs.getInt("var717", 1000);
            // The four sponsor fees default to 0 when their keys are missing.
            sponsors.stageFee = prefs.getInt("var720", 0);
            sponsors.raceWinFee = prefs.getInt("var721", 0);
            sponsors.podiumFee = prefs.getInt("var722", 0);
            sponsors.seasonBonus = prefs.getInt("var723", 0);
            career.shootingTrained = prefs.getBoolean("var730", false);
            career.skiingTrained = prefs.getBoolean("var731", false);
            career.shootingSkillGained = prefs.getBoolean("var732", false);
            career.skiingSkillGained = prefs.getBoolean("var733", false);
            career.trainingDone5 = prefs.getBoolean("var734", false);
            // Medal counters for the three championship tiers default to 0.
            season.europeanBronze = prefs.getInt("var740", 0);
            season.europeanSilver = prefs.getInt("var741", 0);
            season.europeanGold = prefs.getInt("var742", 0);
            season.worldBronze = prefs.getInt("var743", 0);
            season.worldSilver = prefs.getInt("var744", 0);
            season.worldGold = prefs.getInt("var745", 0);
            season.olympicBronze = prefs.getInt("var746", 0);
            season.olympicSilver = prefs.getInt("var747", 0);
            season.olympicGold = prefs.getInt("var748", 0);
            // Flags 30 to 40 come from "var749" to "var759", so the key number is the index plus
            // 719.
            season.achievementFlags[30] = prefs.getInt("var749", 0);
            season.achievementFlags[31] = prefs.getInt("var750", 0);
            season.achievementFlags[32] = prefs.getInt("var751", 0);
            season.achievementFlags[33] = prefs.getInt("var752", 0);
            season.achievementFlags[34] = prefs.getInt("var753", 0);
            season.achievementFlags[35] = prefs.getInt("var754", 0);
            season.achievementFlags[36] = prefs.getInt("var755", 0);
            season.achievementFlags[37] = prefs.getInt("var756", 0);
            season.achievementFlags[38] = prefs.getInt("var757", 0);
            season.achievementFlags[39] = prefs.getInt("var758", 0);
            season.achievementFlags[40] = prefs.getInt("var759", 0);
            // signedSponsor and championshipVenueIndex default to 1.
            sponsors.signedSponsor = prefs.getInt("var760", 1);
            tournaments.championshipVenueIndex = prefs.getInt("var761", 1);
            season.questsDoneSeen = prefs.getInt("var762", 0);
            season.questsSeen = prefs.getBoolean("var763", false);
            season.freeBonusAvailable = prefs.getBoolean("var764", true);
            career.talentChoice = prefs.getInt("var765", 1);
            // A missing name or country falls back to these fixed strings.
            career.playerName = prefs.getString("var770", "Alex");
            career.countryName = prefs.getString("var771", "NL");
            career.maxTournamentIndex = prefs.getInt("var772", 1);
            // The six offer factors default to 1000. When a save exists, they replace the values
            // set by sponsors.rollOfferFactors in onCreate.
            sponsors.offer1StageFeeFactor = prefs.getInt("var775", 1000);
            sponsors.offer2StageFeeFactor = prefs.getInt("var776", 1000);
            sponsors.offer1WinFeeFactor = prefs.getInt("var777", 1000);
            sponsors.offer2PodiumFeeFactor = prefs.getInt("var778", 1000);
            sponsors.offer1BonusFactor = prefs.getInt("var779", 1000);
            sponsors.offer2BonusFactor = prefs.getInt("var780", 1000);
            career.ownedItems[6] = prefs.getInt("var800", 0);
            career.ownedItems[7] = prefs.getInt("var801", 0);
            career.ownedItems[8] = prefs.getInt("var802", 0);
            season.questDone10 = prefs.getInt("var810", 0);
        }
    }

    /**
     * Must run after setContentView, because findViewById looks in the current layout. It must
     * also run before updateContinueVisibility and the listener setup in onCreate, which use these
     * fields.
     */
    private void bindViews() {
        // bind all button and layout views
        startButton = (Button) findViewById(R.id.start_button1);
        continueButton = (Button) findViewById(R.id.continue_button1);
        facebookButton = (ImageButton) findViewById(R.id.facebook);
        infoButton = (ImageButton) findViewById(R.id.info);
        // language buttons: each calls setLanguage() and logs the choice
        englishButton = (ImageButton) findViewById(R.id.english);
        russianButton = (ImageButton) findViewById(R.id.russian);
        germanButton = (ImageButton) findViewById(R.id.german);
        frenchButton = (ImageButton) findViewById(R.id.french);
        continueLayout = (FrameLayout) findViewById(R.id.continue_button_layout);
        startLayout = (FrameLayout) findViewById(R.id.start_button_layout);
    }

    /**
     * Every getString here resolves against the resource configuration of this activity. After
     * setLanguage relaunches the menu, the new instance fills the same static tables with text in
     * the new locale. It runs after the tournament and sponsor init calls and before onResume
     * loads the save.
     */
    private void initLocalizedStrings() {
        // populate the localized string fields from R.string
        athlete.startFormatNames[0] = getString(R.string.race_type0);
        athlete.startFormatNames[1] = getString(R.string.race_type1);
        athlete.startFormatNames[2] = getString(R.string.race_type2);
        athlete.startFormatTitles[0] = getString(R.string.race_type0_1);
        athlete.startFormatTitles[1] = getString(R.string.race_type1_1);
        athlete.startFormatTitles[2] = getString(R.string.race_type2_1);
        // Tournament descriptions fill indices 1 to 18. Index 0 is not written here.
        MainActivity.tournaments.descriptions[1] = getString(R.string.select_tournament_1);
        MainActivity.tournaments.descriptions[2] = getString(R.string.select_tournament_2);
        MainActivity.tournaments.descriptions[3] = getString(R.string.select_tournament_3);
        MainActivity.tournaments.descriptions[4] = getString(R.string.select_tournament_4);
        MainActivity.tournaments.descriptions[5] = getString(R.string.select_tournament_5);
        MainActivity.tournaments.descriptions[6] = getString(R.string.select_tournament_6);
        MainActivity.tournaments.descriptions[7] = getString(R.string.select_tournament_7);
        MainActivity.tournaments.descriptions[8] = getString(R.string.select_tournament_8);
        MainActivity.tournaments.descriptions[9] = getString(R.string.select_tournament_9);
        MainActivity.tournaments.descriptions[10] = getString(R.string.select_tournament_10);
        MainActivity.tournaments.descriptions[11] = getString(R.string.select_tournament_11);
        MainActivity.tournaments.descriptions[12] = getString(R.string.select_tournament_12);
        MainActivity.tournaments.descriptions[13] = getString(R.string.select_tournament_13);
        MainActivity.tournaments.descriptions[14] = getString(R.string.select_tournament_14);
        MainActivity.tournaments.descriptions[15] = getString(R.string.select_tournament_15);
        MainActivity.tournaments.descriptions[16] = getString(R.string.select_tournament_16);
        MainActivity.tournaments.descriptions[17] = getString(R.string.select_tournament_17);
        MainActivity.tournaments.descriptions[18] = getString(R.string.select_tournament_18);
        // For sponsors 1 to 16, names, descriptions and iconNames share an index. The icon entries
        // are plain strings, not R.drawable ids, so a renamed drawable would not be caught at
        // compile time.
        sponsors.names[1] = getString(R.string.sponsor_info_1);
        sponsors.descriptions[1] = getString(R.string.sponsor_description_1);
        sponsors.iconNames[1] = "sponsor1_96";
        sponsors.names[2] = getString(R.string.sponsor_info_2);
        sponsors.descriptions[2] = getString(R.string.sponsor_description_2);
        sponsors.iconNames[2] = "sponsor2_96";
        sponsors.names[3] = getString(R.string.sponsor_info_3);
        sponsors.descriptions[3] = getString(R.string.sponsor_description_3);
        sponsors.iconNames[3] = "sponsor3_96";
        sponsors.names[4] = getString(R.string.sponsor_info_4);
        sponsors.descriptions[4] = getString(R.string.sponsor_description_4);
        sponsors.iconNames[4] = "relax_ski_resort_96";
        sponsors.names[5] = getString(R.string.sponsor_info_5);
        sponsors.descriptions[5] = getString(R.string.sponsor_description_5);
        sponsors.iconNames[5] = "skiing_96";
        sponsors.names[6] = getString(R.string.sponsor_info_6);
        sponsors.descriptions[6] = getString(R.string.sponsor_description_6);
        sponsors.iconNames[6] = "relax_finnish_sauna_96";
        sponsors.names[7] = getString(R.string.sponsor_info_7);
        sponsors.descriptions[7] = getString(R.string.sponsor_description_7);
        sponsors.iconNames[7] = "perfume_96";
        sponsors.names[8] = getString(R.string.sponsor_info_8);
        sponsors.descriptions[8] = getString(R.string.sponsor_description_8);
        sponsors.iconNames[8] = "tourist_96";
        sponsors.names[9] = getString(R.string.sponsor_info_9);
        sponsors.descriptions[9] = getString(R.string.sponsor_description_9);
        sponsors.iconNames[9] = "furnitur_96";
        sponsors.names[10] = getString(R.string.sponsor_info_10);
        sponsors.descriptions[10] = getString(R.string.sponsor_description_10);
        sponsors.iconNames[10] = "shooting_96";
        sponsors.names[11] = getString(R.string.sponsor_info_11);
        sponsors.descriptions[11] = getString(R.string.sponsor_description_11);
        sponsors.iconNames[11] = "sports_car96";
        sponsors.names[12] = getString(R.string.sponsor_info_12);
        sponsors.descriptions[12] = getString(R.string.sponsor_description_12);
        sponsors.iconNames[12] = "tourist_96";
        sponsors.names[13] = getString(R.string.sponsor_info_13);
        sponsors.descriptions[13] = getString(R.string.sponsor_description_13);
        sponsors.iconNames[13] = "airplane96";
        sponsors.names[14] = getString(R.string.sponsor_info_14);
        sponsors.descriptions[14] = getString(R.string.sponsor_description_14);
        sponsors.iconNames[14] = "credit_card96";
        sponsors.names[15] = getString(R.string.sponsor_info_15);
        sponsors.descriptions[15] = getString(R.string.sponsor_description_15);
        sponsors.iconNames[15] = "mobile_phone96";
        sponsors.names[16] = getString(R.string.sponsor_info_16);
        sponsors.descriptions[16] = getString(R.string.sponsor_description_16);
        sponsors.iconNames[16] = "oli_96";
        // legendNames and hallNames receive the same ten strings. hallNames is not part of the
        // save, so it keeps this text, while legendNames can be replaced by saved values when
        // onResume runs.
        season.legendNames[10] = getString(R.string.legend_new_10);
        season.legendNames[9] = getString(R.string.legend_new_9);
        season.legendNames[8] = getString(R.string.legend_new_8);
        season.legendNames[7] = getString(R.string.legend_new_7);
        season.legendNames[6] = getString(R.string.legend_new_6);
        season.legendNames[5] = getString(R.string.legend_new_5);
        season.legendNames[4] = getString(R.string.legend_new_4);
        season.legendNames[3] = getString(R.string.legend_new_3);
        season.legendNames[2] = getString(R.string.legend_new_2);
        season.legendNames[1] = getString(R.string.legend_new_1);
        season.hallNames[10] = getString(R.string.legend_new_10);
        season.hallNames[9] = getString(R.string.legend_new_9);
        season.hallNames[8] = getString(R.string.legend_new_8);
        season.hallNames[7] = getString(R.string.legend_new_7);
        season.hallNames[6] = getString(R.string.legend_new_6);
        season.hallNames[5] = getString(R.string.legend_new_5);
        season.hallNames[4] = getString(R.string.legend_new_4);
        season.hallNames[3] = getString(R.string.legend_new_3);
        season.hallNames[2] = getString(R.string.legend_new_2);
        season.hallNames[1] = getString(R.string.legend_new_1);
        // The women's tables are filled in the same way, for indices 1 to 10.
        season.legendNamesWomen[10] = getString(R.string.legend_new_10_w);
        season.legendNamesWomen[8] = getString(R.string.legend_new_9_w);
        season.legendNamesWomen[9] = getString(R.string.legend_new_8_w);
        season.legendNamesWomen[7] = getString(R.string.legend_new_7_w);
        season.legendNamesWomen[6] = getString(R.string.legend_new_6_w);
        season.legendNamesWomen[5] = getString(R.string.legend_new_5_w);
        season.legendNamesWomen[4] = getString(R.string.legend_new_4_w);
        season.legendNamesWomen[3] = getString(R.string.legend_new_3_w);
        season.legendNamesWomen[2] = getString(R.string.legend_new_2_w);
        season.legendNamesWomen[1] = getString(R.string.legend_new_1_w);
        season.hallNamesWomen[10] = getString(R.string.legend_new_10_w);
        season.hallNamesWomen[8] = getString(R.string.legend_new_9_w);
        season.hallNamesWomen[9] = getString(R.string.legend_new_8_w);
        season.hallNamesWomen[7] = getString(R.string.legend_new_7_w);
        season.hallNamesWomen[6] = getString(R.string.legend_new_6_w);
        season.hallNamesWomen[5] = getString(R.string.legend_new_5_w);
        season.hallNamesWomen[4] = getString(R.string.legend_new_4_w);
        season.hallNamesWomen[3] = getString(R.string.legend_new_3_w);
        season.hallNamesWomen[2] = getString(R.string.legend_new_2_w);
        season.hallNamesWomen[1] = getString(R.string.legend_new_1_w);
        // For each tournament t, eventNames[t] and iconNames[t] describe the event.
        // stageNames[t][k] and nationFiles[t][k] describe stage k, so the two arrays must be
        // extended together for the same k.
        MainActivity.tournaments.eventNames[1] = getString(R.string.tournament_11);
        MainActivity.tournaments.iconNames[1] = "accuracy1_96";
        // Tournament 1 has four stages. Stage counts differ per tournament: 4 here, 5 for
        // tournament 3, 6 for tournament 7 and 9 for tournament 18. So the second dimension of
        // stageNames and nationFiles must hold index 9.
        MainActivity.tournaments.stageNames[1][1] = getString(R.string.race_37);
        MainActivity.tournaments.stageNames[1][2] = getString(R.string.race_38);
        MainActivity.tournaments.stageNames[1][3] = getString(R.string.race_23);
        MainActivity.tournaments.stageNames[1][4] = getString(R.string.race_14);
        MainActivity.tournaments.nationFiles[1][1] = "austria96";
        MainActivity.tournaments.nationFiles[1][2] = "italy96";
        MainActivity.tournaments.nationFiles[1][3] = "czech96";
        MainActivity.tournaments.nationFiles[1][4] = "slovenia96";
        MainActivity.tournaments.eventNames[2] = getString(R.string.tournament_12);
        MainActivity.tournaments.iconNames[2] = "accuracy2_96";
        MainActivity.tournaments.stageNames[2][1] = getString(R.string.race_42);
        MainActivity.tournaments.stageNames[2][2] = getString(R.string.race_11);
        MainActivity.tournaments.stageNames[2][3] = getString(R.string.race_28);
        MainActivity.tournaments.stageNames[2][4] = getString(R.string.race_40);
        MainActivity.tournaments.nationFiles[2][1] = "china96";
        MainActivity.tournaments.nationFiles[2][2] = "russia96";
        MainActivity.tournaments.nationFiles[2][3] = "korea96";
        MainActivity.tournaments.nationFiles[2][4] = "japan96";
        MainActivity.tournaments.eventNames[3] = getString(R.string.tournament_13);
        MainActivity.tournaments.iconNames[3] = "accuracy1_96";
        MainActivity.tournaments.stageNames[3][1] = getString(R.string.race_3);
        MainActivity.tournaments.stageNames[3][2] = getString(R.string.race_26);
        MainActivity.tournaments.stageNames[3][3] = getString(R.string.race_31);
        MainActivity.tournaments.stageNames[3][4] = getString(R.string.race_25);
        // The same race string may appear more than once in a tournament, as race_3 does at stages
        // 1 and 5 here. Each stage slot is filled on its own.
        MainActivity.tournaments.stageNames[3][5] = getString(R.string.race_3);
        MainActivity.tournaments.nationFiles[3][1] = "canada96";
        MainActivity.tournaments.nationFiles[3][2] = "usa96";
        MainActivity.tournaments.nationFiles[3][3] = "usa96";
        MainActivity.tournaments.nationFiles[3][4] = "canada96";
        MainActivity.tournaments.nationFiles[3][5] = "canada96";
        MainActivity.tournaments.eventNames[4] = getString(R.string.tournament_14);
        MainActivity.tournaments.iconNames[4] = "accuracy1_96";
        MainActivity.tournaments.stageNames[4][1] = getString(R.string.race_4);
        MainActivity.tournaments.stageNames[4][2] = getString(R.string.race_8);
        MainActivity.tournaments.stageNames[4][3] = getString(R.string.race_2);
        MainActivity.tournaments.stageNames[4][4] = getString(R.string.race_18);
        MainActivity.tournaments.stageNames[4][5] = getString(R.string.race_30);
        MainActivity.tournaments.nationFiles[4][1] = "italy96";
        MainActivity.tournaments.nationFiles[4][2] = "austria96";
        MainActivity.tournaments.nationFiles[4][3] = "bulgaria96";
        MainActivity.tournaments.nationFiles[4][4] = "france96";
        MainActivity.tournaments.nationFiles[4][5] = "norway96";
        MainActivity.tournaments.eventNames[5] = getString(R.string.tournament_15);
        MainActivity.tournaments.iconNames[5] = "accuracy1_96";
        MainActivity.tournaments.stageNames[5][1] = getString(R.string.race_24);
        MainActivity.tournaments.stageNames[5][2] = getString(R.string.race_19);
        MainActivity.tournaments.stageNames[5][3] = getString(R.string.race_36);
        MainActivity.tournaments.stageNames[5][4] = getString(R.string.race_8);
        MainActivity.tournaments.stageNames[5][5] = getString(R.string.race_29);
        MainActivity.tournaments.nationFiles[5][1] = "germany96";
        MainActivity.tournaments.nationFiles[5][2] = "germany96";
        MainActivity.tournaments.nationFiles[5][3] = "swit96";
        MainActivity.tournaments.nationFiles[5][4] = "austria96";
        MainActivity.tournaments.nationFiles[5][5] = "austria96";
        MainActivity.tournaments.eventNames[6] = getString(R.string.tournament_16);
        MainActivity.tournaments.iconNames[6] = "accuracy1_96";
        MainActivity.tournaments.stageNames[6][1] = getString(R.string.race_42);
        MainActivity.tournaments.stageNames[6][2] = getString(R.string.race_32);
        MainActivity.tournaments.stageNames[6][3] = getString(R.string.race_5);
        MainActivity.tournaments.stageNames[6][4] = getString(R.string.race_21);
        MainActivity.tournaments.stageNames[6][5] = getString(R.string.race_27);
        MainActivity.tournaments.nationFiles[6][1] = "china96";
        MainActivity.tournaments.nationFiles[6][2] = "russia96";
        MainActivity.tournaments.nationFiles[6][3] = "belarus96";
        MainActivity.tournaments.nationFiles[6][4] = "russia96";
        MainActivity.tournaments.nationFiles[6][5] = "russia96";
        MainActivity.tournaments.eventNames[7] = getString(R.string.tournament_17);
        MainActivity.tournaments.iconNames[7] = "accuracy1_96";
        MainActivity.tournaments.stageNames[7][1] = getString(R.string.race_23);
        MainActivity.tournaments.stageNames[7][2] = getString(R.string.race_14);
        MainActivity.tournaments.stageNames[7][3] = getString(R.string.race_8);
        MainActivity.tournaments.stageNames[7][4] = getString(R.string.race_6);
        MainActivity.tournaments.stageNames[7][5] = getString(R.string.race_17);
        MainActivity.tournaments.stageNames[7][6] = getString(R.string.race_23);
        MainActivity.tournaments.nationFiles[7][1] = "czech96";
        MainActivity.tournaments.nationFiles[7][2] = "slovenia96";
        MainActivity.tournaments.nationFiles[7][3] = "austria96";
        MainActivity.tournaments.nationFiles[7][4] = "slovakia96";
        MainActivity.tournaments.nationFiles[7][5] = "poland96";
        MainActivity.tournaments.nationFiles[7][6] = "czech96";
        MainActivity.tournaments.eventNames[8] = getString(R.string.tournament_18);
        MainActivity.tournaments.iconNames[8] = "accuracy1_96";
        MainActivity.tournaments.stageNames[8][1] = getString(R.string.race_31);
        MainActivity.tournaments.stageNames[8][2] = getString(R.string.race_26);
        MainActivity.tournaments.stageNames[8][3] = getString(R.string.race_25);
        MainActivity.tournaments.stageNames[8][4] = getString(R.string.race_3);
        MainActivity.tournaments.stageNames[8][5] = getString(R.string.race_26);
        MainActivity.tournaments.stageNames[8][6] = getString(R.string.race_25);
        MainActivity.tournaments.nationFiles[8][1] = "usa96";
        MainActivity.tournaments.nationFiles[8][2] = "usa96";
        MainActivity.tournaments.nationFiles[8][3] = "canada96";
        MainActivity.tournaments.nationFiles[8][4] = "canada96";
        MainActivity.tournaments.nationFiles[8][5] = "usa96";
        MainActivity.tournaments.nationFiles[8][6] = "canada96";
        MainActivity.tournaments.eventNames[9] = getString(R.string.tournament_19);
        MainActivity.tournaments.iconNames[9] = "accuracy1_96";
        MainActivity.tournaments.stageNames[9][1] = getString(R.string.race_29);
        MainActivity.tournaments.stageNames[9][2] = getString(R.string.race_22);
        MainActivity.tournaments.stageNames[9][3] = getString(R.string.race_12);
        MainActivity.tournaments.stageNames[9][4] = getString(R.string.race_8);
        MainActivity.tournaments.stageNames[9][5] = getString(R.string.race_36);
        MainActivity.tournaments.stageNames[9][6] = getString(R.string.race_4);
        MainActivity.tournaments.nationFiles[9][1] = "austria96";
        MainActivity.tournaments.nationFiles[9][2] = "france96";
        MainActivity.tournaments.nationFiles[9][3] = "italy96";
        MainActivity.tournaments.nationFiles[9][4] = "austria96";
        MainActivity.tournaments.nationFiles[9][5] = "swit96";
        MainActivity.tournaments.nationFiles[9][6] = "italy96";
        MainActivity.tournaments.eventNames[10] = getString(R.string.tournament_20);
        MainActivity.tournaments.iconNames[10] = "accuracy1_96";
        MainActivity.tournaments.stageNames[10][1] = getString(R.string.race_7);
        MainActivity.tournaments.stageNames[10][2] = getString(R.string.race_10);
        MainActivity.tournaments.stageNames[10][3] = getString(R.string.race_15);
        MainActivity.tournaments.stageNames[10][4] = getString(R.string.race_20);
        MainActivity.tournaments.stageNames[10][5] = getString(R.string.race_32);
        MainActivity.tournaments.stageNames[10][6] = getString(R.string.race_16);
        MainActivity.tournaments.nationFiles[10][1] = "norway96";
        MainActivity.tournaments.nationFiles[10][2] = "finland96";
        MainActivity.tournaments.nationFiles[10][3] = "sweden96";
        MainActivity.tournaments.nationFiles[10][4] = "norway96";
        MainActivity.tournaments.nationFiles[10][5] = "russia96";
        MainActivity.tournaments.nationFiles[10][6] = "finland96";
        MainActivity.tournaments.eventNames[11] = getString(R.string.tournament_21);
        MainActivity.tournaments.iconNames[11] = "accuracy1_96";
        MainActivity.tournaments.stageNames[11][1] = getString(R.string.race_19);
        MainActivity.tournaments.stageNames[11][2] = getString(R.string.race_24);
        MainActivity.tournaments.stageNames[11][3] = getString(R.string.race_13);
        MainActivity.tournaments.stageNames[11][4] = getString(R.string.race_19);
        MainActivity.tournaments.stageNames[11][5] = getString(R.string.race_24);
        MainActivity.tournaments.nationFiles[11][1] = "germany96";
        MainActivity.tournaments.nationFiles[11][2] = "germany96";
        MainActivity.tournaments.nationFiles[11][3] = "germany96";
        MainActivity.tournaments.nationFiles[11][4] = "germany96";
        MainActivity.tournaments.nationFiles[11][5] = "germany96";
        MainActivity.tournaments.eventNames[12] = getString(R.string.tournament_22);
        MainActivity.tournaments.iconNames[12] = "accuracy1_96";
        MainActivity.tournaments.stageNames[12][1] = getString(R.string.race_5);
        MainActivity.tournaments.stageNames[12][2] = getString(R.string.race_41);
        MainActivity.tournaments.stageNames[12][3] = getString(R.string.race_27);
        MainActivity.tournaments.stageNames[12][4] = getString(R.string.race_21);
        MainActivity.tournaments.stageNames[12][5] = getString(R.string.race_5);
        MainActivity.tournaments.stageNames[12][6] = getString(R.string.race_41);
        MainActivity.tournaments.nationFiles[12][1] = "belarus96";
        MainActivity.tournaments.nationFiles[12][2] = "ukraine96";
        MainActivity.tournaments.nationFiles[12][3] = "russia96";
        MainActivity.tournaments.nationFiles[12][4] = "russia96";
        MainActivity.tournaments.nationFiles[12][5] = "belarus96";
        MainActivity.tournaments.nationFiles[12][6] = "ukraine96";
        MainActivity.tournaments.eventNames[13] = getString(R.string.tournament_23);
        MainActivity.tournaments.iconNames[13] = "accuracy1_96";
        MainActivity.tournaments.stageNames[13][1] = getString(R.string.race_22);
        MainActivity.tournaments.stageNames[13][2] = getString(R.string.race_33);
        MainActivity.tournaments.stageNames[13][3] = getString(R.string.race_18);
        MainActivity.tournaments.stageNames[13][4] = getString(R.string.race_22);
        MainActivity.tournaments.stageNames[13][5] = getString(R.string.race_18);
        MainActivity.tournaments.nationFiles[13][1] = "france96";
        MainActivity.tournaments.nationFiles[13][2] = "france96";
        MainActivity.tournaments.nationFiles[13][3] = "france96";
        MainActivity.tournaments.nationFiles[13][4] = "france96";
        MainActivity.tournaments.nationFiles[13][5] = "france96";
        MainActivity.tournaments.eventNames[14] = getString(R.string.tournament_24);
        MainActivity.tournaments.iconNames[14] = "accuracy1_96";
        MainActivity.tournaments.stageNames[14][1] = getString(R.string.race_40);
        MainActivity.tournaments.stageNames[14][2] = getString(R.string.race_6);
        MainActivity.tournaments.stageNames[14][3] = getString(R.string.race_3);
        MainActivity.tournaments.stageNames[14][4] = getString(R.string.race_24);
        MainActivity.tournaments.stageNames[14][5] = getString(R.string.race_31);
        MainActivity.tournaments.stageNames[14][6] = getString(R.string.race_17);
        MainActivity.tournaments.stageNames[14][7] = getString(R.string.race_28);
        MainActivity.tournaments.nationFiles[14][1] = "japan96";
        MainActivity.tournaments.nationFiles[14][2] = "slovakia96";
        MainActivity.tournaments.nationFiles[14][3] = "canada96";
        MainActivity.tournaments.nationFiles[14][4] = "germany96";
        MainActivity.tournaments.nationFiles[14][5] = "usa96";
        MainActivity.tournaments.nationFiles[14][6] = "poland96";
        MainActivity.tournaments.nationFiles[14][7] = "korea96";
        MainActivity.tournaments.eventNames[15] = getString(R.string.tournament_25);
        MainActivity.tournaments.iconNames[15] = "accuracy1_96";
        MainActivity.tournaments.stageNames[15][1] = getString(R.string.race_18);
        MainActivity.tournaments.stageNames[15][2] = getString(R.string.race_12);
        MainActivity.tournaments.stageNames[15][3] = getString(R.string.race_19);
        MainActivity.tournaments.stageNames[15][4] = getString(R.string.race_29);
        MainActivity.tournaments.stageNames[15][5] = getString(R.string.race_10);
        MainActivity.tournaments.stageNames[15][6] = getString(R.string.race_30);
        MainActivity.tournaments.stageNames[15][7] = getString(R.string.race_6);
        MainActivity.tournaments.stageNames[15][8] = getString(R.string.race_14);
        MainActivity.tournaments.nationFiles[15][1] = "france96";
        MainActivity.tournaments.nationFiles[15][2] = "italy96";
        MainActivity.tournaments.nationFiles[15][3] = "germany96";
        MainActivity.tournaments.nationFiles[15][4] = "austria96";
        MainActivity.tournaments.nationFiles[15][5] = "finland96";
        MainActivity.tournaments.nationFiles[15][6] = "norway96";
        MainActivity.tournaments.nationFiles[15][7] = "slovakia96";
        MainActivity.tournaments.nationFiles[15][8] = "slovenia96";
        MainActivity.tournaments.eventNames[16] = getString(R.string.tournament_26);
        MainActivity.tournaments.iconNames[16] = "accuracy1_96";
        MainActivity.tournaments.stageNames[16][1] = getString(R.string.race_7);
        MainActivity.tournaments.stageNames[16][2] = getString(R.string.race_10);
        MainActivity.tournaments.stageNames[16][3] = getString(R.string.race_9);
        MainActivity.tournaments.stageNames[16][4] = getString(R.string.race_15);
        MainActivity.tournaments.stageNames[16][5] = getString(R.string.race_32);
        MainActivity.tournaments.stageNames[16][6] = getString(R.string.race_20);
        MainActivity.tournaments.stageNames[16][7] = getString(R.string.race_16);
        MainActivity.tournaments.stageNames[16][8] = getString(R.string.race_30);
        MainActivity.tournaments.nationFiles[16][1] = "norway96";
        MainActivity.tournaments.nationFiles[16][2] = "finland96";
        MainActivity.tournaments.nationFiles[16][3] = "norway96";
        MainActivity.tournaments.nationFiles[16][4] = "sweden96";
        MainActivity.tournaments.nationFiles[16][5] = "russia96";
        MainActivity.tournaments.nationFiles[16][6] = "norway96";
        MainActivity.tournaments.nationFiles[16][7] = "finland96";
        MainActivity.tournaments.nationFiles[16][8] = "norway96";
        MainActivity.tournaments.eventNames[17] = getString(R.string.tournament_27);
        MainActivity.tournaments.iconNames[17] = "accuracy1_96";
        MainActivity.tournaments.stageNames[17][1] = getString(R.string.race_35);
        MainActivity.tournaments.stageNames[17][2] = getString(R.string.race_36);
        MainActivity.tournaments.stageNames[17][3] = getString(R.string.race_37);
        MainActivity.tournaments.stageNames[17][4] = getString(R.string.race_6);
        MainActivity.tournaments.stageNames[17][5] = getString(R.string.race_13);
        MainActivity.tournaments.stageNames[17][6] = getString(R.string.race_12);
        MainActivity.tournaments.stageNames[17][7] = getString(R.string.race_39);
        MainActivity.tournaments.stageNames[17][8] = getString(R.string.race_11);
        MainActivity.tournaments.nationFiles[17][1] = "norway96";
        MainActivity.tournaments.nationFiles[17][2] = "swit96";
        MainActivity.tournaments.nationFiles[17][3] = "austria96";
        MainActivity.tournaments.nationFiles[17][4] = "slovakia96";
        MainActivity.tournaments.nationFiles[17][5] = "germany96";
        MainActivity.tournaments.nationFiles[17][6] = "italy96";
        MainActivity.tournaments.nationFiles[17][7] = "russia96";
        MainActivity.tournaments.nationFiles[17][8] = "russia96";
        MainActivity.tournaments.eventNames[18] = getString(R.string.tournament_28);
        MainActivity.tournaments.iconNames[18] = "accuracy1_96";
        MainActivity.tournaments.stageNames[18][1] = getString(R.string.race_14);
        MainActivity.tournaments.stageNames[18][2] = getString(R.string.race_8);
        MainActivity.tournaments.stageNames[18][3] = getString(R.string.race_23);
        MainActivity.tournaments.stageNames[18][4] = getString(R.string.race_24);
        MainActivity.tournaments.stageNames[18][5] = getString(R.string.race_19);
        MainActivity.tournaments.stageNames[18][6] = getString(R.string.race_4);
        MainActivity.tournaments.stageNames[18][7] = getString(R.string.race_3);
        MainActivity.tournaments.stageNames[18][8] = getString(R.string.race_26);
        MainActivity.tournaments.stageNames[18][9] = getString(R.string.race_9);
        MainActivity.tournaments.nationFiles[18][1] = "slovenia96";
        MainActivity.tournaments.nationFiles[18][2] = "austria96";
        MainActivity.tournaments.nationFiles[18][3] = "czech96";
        MainActivity.tournaments.nationFiles[18][4] = "germany96";
        MainActivity.tournaments.nationFiles[18][5] = "germany96";
        MainActivity.tournaments.nationFiles[18][6] = "italy96";
        MainActivity.tournaments.nationFiles[18][7] = "canada96";
        MainActivity.tournaments.nationFiles[18][8] = "usa96";
        MainActivity.tournaments.nationFiles[18][9] = "norway96";
        // Index 19 gets no entry in this method. Tournaments 20 to 22 each get a single stage, at
        // index 1.
        MainActivity.tournaments.eventNames[20] = getString(R.string.tournament_30);
        MainActivity.tournaments.iconNames[20] = "accuracy1_96";
        MainActivity.tournaments.stageNames[20][1] = getString(R.string.race_38);
        MainActivity.tournaments.nationFiles[20][1] = "italy96";
        MainActivity.tournaments.eventNames[21] = getString(R.string.tournament_31);
        MainActivity.tournaments.iconNames[21] = "accuracy1_96";
        MainActivity.tournaments.stageNames[21][1] = getString(R.string.race_15);
        MainActivity.tournaments.nationFiles[21][1] = "sweden96";
        MainActivity.tournaments.eventNames[22] = getString(R.string.tournament_32);
        MainActivity.tournaments.iconNames[22] = "accuracy1_96";
        MainActivity.tournaments.stageNames[22][1] = getString(R.string.race_28);
        MainActivity.tournaments.nationFiles[22][1] = "korea96";
    }

    void showInfoDialog() {
        // About dialog opened from the info button: version, info text, licence text,
        // "Rate us" and "Close". `dialog` is final so the button listeners can dismiss it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_options); // dialog_view_options.xml

        // setTextSize(float) takes scaled pixels, so these sizes follow the user's font scale.
        TextView version = (TextView) dialog.findViewById(R.id.version);
        version.setTextSize(15);
        version.setText(R.string.training_32);

        TextView info = (TextView) dialog.findViewById(R.id.info1);
        info.setTextSize(17);
        info.setText(R.string.training_33);

        TextView licence = (TextView) dialog.findViewById(R.id.licence);
        licence.setTextSize(10);
        licence.setText(R.string.training_34);

        Button rateUs = (Button) dialog.findViewById(R.id.rate_us);
        rateUs.setTextSize(15);
        rateUs.setText(R.string.training_35);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setTextSize(14);
        close.setText(R.string.training_36);

        // The listeners are attached after show(). This still works because clicks are delivered
        // later on the main thread, once this method has returned.
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // "Rate us" → dismiss the dialog, open this app's Google Play page and finish this activity
        rateUs.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so its window is not left
                // attached to a finishing activity.
                dialog.dismiss();
                // ACTION_VIEW with an https URI lets the system pick a handler, such as the store
                // app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanagerpro"));
                startActivity(intent);
                finish();
            }
        });


    }

    // Called by the language buttons (en/ru/de/fr).
    // Switches the locale of the app's resources, then relaunches MainActivity
    // so its strings are loaded in the selected language.
    public void setLanguage(String lang) {
        // The lang argument is a two-letter code ("en", "ru", "de" or "fr" from the buttons),
        // passed to Locale's single-argument constructor with no country part.
        Locale locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // updateConfiguration applies the new locale to this Resources object immediately, using
        // the current display metrics.
        res.updateConfiguration(conf, dm);

        // Relaunch the activity in the new locale
        Intent refresh = new Intent(this, MainActivity.class);
        // The new MainActivity runs onCreate again. This rebuilds the static tables and calls
        // initLocalizedStrings, so the text in them is replaced too, not only the layout strings.
        startActivity(refresh);
        // finish removes this instance, so only the relaunched menu remains.
        finish();
    }

    /**
     * super is not called, so the back key does nothing on this screen.
     */
    public void onBackPressed() {
        // ignore the back button on the main menu
    }

    /**
     * The order of steps matters: window flags and layout first, then SDK setup, then the static
     * tables, then localized text, then view binding, and the start/continue choice last.
     * Listeners are attached only after the views exist.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // The screen stays on only while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The Flurry agent is built here with logging enabled, before any button can call
        // FlurryAgent.logEvent. The key string is passed to the builder as is.
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "FLURRY_API_KEY");

        analytics = FirebaseAnalytics.getInstance(this);

        // Initialization is asynchronous, and the completion callback is empty, so nothing in this
        // activity waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ad requests from the device ids in this list are served as test ads. The ids are applied
        // globally through MobileAds.setRequestConfiguration.
        List<String> testDevices = Arrays.asList("147701E59669E78A0641EFD22D100423", "C92E369DF2C4DF1CDA4A470633DA5FAE");
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        resetButton = (Button) findViewById(R.id.reset_button1);

        // These init calls run on every onCreate, including after a language relaunch. Text
        // written by initLocalizedStrings and values restored by loadSavedState are applied on top
        // of what they build, so they must come first.
        athlete.initRaceTypes();
        equipment.initShootingSkills();
        equipment.initSkiingSkills();
        tournaments.initStagePrograms();
        tournaments.initTournaments();
        // Any offer factors rolled here are replaced by the saved values in "var775" to "var780"
        // when onResume finds a save.
        sponsors.rollOfferFactors();
        sponsors.initSeasonQuests();

        initLocalizedStrings();

        bindViews();
        // Only "var297" is consulted at this point. The full save is read later, in onResume.
        updateContinueVisibility();

        startButton.setOnClickListener(new View.OnClickListener() {
            // "Start a new game": mark the game as started and open NameAndCountryActivity
            public void onClick(View view) {
                // Sets saveStage to 1 in memory only; nothing is written to "SAVE_INFO" here. The
                // menu then closes, so a later Back from NameAndCountryActivity does not return to
                // this instance.
                career.saveStage = 1;
                Intent intent = new Intent(getApplicationContext(), NameAndCountryActivity.class);
                startActivity(intent);
                finish();
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            // info button opens the about dialog
            public void onClick(View view) {
                showInfoDialog();
            }
        });

        // English and Russian call setLanguage before logging the event, while German and French
        // log first. setLanguage only starts the new activity and calls finish, without ending
        // this method, so the event is logged in both orders.
        englishButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setLanguage("en");
                FlurryAgent.logEvent("English selected");
            }
        });

        russianButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setLanguage("ru");
                FlurryAgent.logEvent("Russian selected");
            }
        });

        germanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FlurryAgent.logEvent("German selected");
                setLanguage("de");
            }
        });

        frenchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FlurryAgent.logEvent("French selected");
                setLanguage("fr");
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            // "Like us on Facebook" → log the event, then open the game's Facebook page
            public void onClick(View view) {
                FlurryAgent.logEvent("like us - facebook");
                // This activity is not finished here. Once the browser takes the foreground,
                // though, onPause runs and finishes the menu anyway.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example-game-page"));
                startActivity(intent);
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            // "Continue": loads the saved state, then opens the screen that matches
            // lastActivityName (TrainingActivity for any name not listed)
            public void onClick(View view) {
                // The save is read again here even though onResume already read it, so routing and
                // the values below come from the stored file as it is at the moment of the click.
                // This reload has to come before the happinessBonus line, because it also restores
                // happinessBonus from "var450" and would otherwise overwrite the recomputed value.
                loadSavedState();

                // career.happinessBonus is recomputed from the upgrade data just loaded, replacing the stored
                // "var450" value. Keep this after loadSavedState().
                career.happinessBonus = scoreCalculator.sumUpgradeBonus();
                Intent intent;
                // A worked routing example: a saved "FinishTournamentActivity" opens
                // SelectTournament2Activity, and "FinishTournamentActivity1" opens
                // SeasonResultsActivity. The names AchivementsActivity, ImproveParametersActivity,
                // QuestsActivity, RelaxationActivity, StuffActivity and EquipmentActivity all open
                // TrainingActivity, the same as the final else branch.
                if (lastActivityName.equals("AchivementsActivity")) {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("CompatitionActivity")) {
                    intent = new Intent(getApplicationContext(), CompatitionActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("NameAndCountryActivity")) {
                    intent = new Intent(getApplicationContext(), NameAndCountryActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("FinishTournamentActivity1")) {
                    intent = new Intent(getApplicationContext(), SeasonResultsActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("FinishTournamentActivity")) {
                    intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("ImproveParametersActivity")) {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("SeasonResultsActivity")) {
                    intent = new Intent(getApplicationContext(), SeasonResultsActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("QuestsActivity")) {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("RelaxationActivity")) {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("SelectTournamentActivity")) {
                    intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("PostSeasonActivity")) {
                    // "PostSeasonActivity" is the one saved name that opens
                    // PostSeasonTournamentActivity.
                    intent = new Intent(getApplicationContext(), PostSeasonTournamentActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("StuffActivity")) {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                } else if (lastActivityName.equals("EquipmentActivity")) {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                }
                // finish runs after whichever branch started its activity, so the menu never stays
                // under the resumed screen.
                finish();
            }
        });


    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finishing on every pause means any screen or app that covers the menu destroys it. A later
     * return creates a new instance, which reruns onCreate and onResume.
     */
    public void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Reloads the save every time the menu is shown. It runs after onCreate, so saved values such
     * as season.legendNames override the localized text set in initLocalizedStrings.
     */
    public void onResume() {
        super.onResume();
        // When "var10" is missing, this call changes nothing. updateContinueVisibility is not
        // called again here, so the choice of layout made in onCreate stands.
        loadSavedState();
    }

    public void onStart() {
        super.onStart();
        // The Flurry session starts here and ends in onStop, so each visible period of the menu
        // counts as one session.
        FlurryAgent.onStartSession(this);
    }

    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
