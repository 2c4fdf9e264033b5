/*
 * Collects a player name, a country and one of four starting talents, adds that talent's bonus to
 * the career state held in MainActivity, saves the game state and moves on to
 * SelectTournament2Activity. The four talent buttons act as a single-choice group: onCreate
 * preselects the first, and each click highlights and disables the pressed button, re-enables the
 * other three and records 1 to 4 in MainActivity.career.talentChoice. The start handler reads both
 * text fields, applies the bonus for that choice, replaces empty text with defaults, logs an
 * analytics event, calls saveCareer and finishes. saveCareer copies fields from MainActivity's
 * career, athlete, season, equipment, tournaments and sponsors objects into the private
 * preferences file SAVE_INFO under numbered keys.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import com.flurry.android.FlurryAgent;

/**
 * Holds no game state of its own apart from view references and the analytics map; everything it
 * reads or changes lives in MainActivity's static objects. The screen can only be left through the
 * start button, because back is ignored and onPause finishes the activity.
 */
public class NameAndCountryActivity extends Activity {

    /**
     * Bound in onCreate and read only when the start button is pressed. Both fields are copied
     * into career.playerName and career.countryName before any default is applied.
     */
    EditText nameField;
    EditText countryField;
    /**
     * Its click handler is the only path in this class that applies a talent bonus, calls
     * saveCareer or opens the next screen.
     */
    Button startButton;
    /**
     * The four talent buttons work together. Exactly one is disabled and drawn with plate_for_gold
     * at any time, and that button matches the value held in MainActivity.career.talentChoice.
     */
    Button talent1Button;
    Button talent2Button;
    Button talent3Button;
    Button talent4Button;

    //структура для analytics
    Map<String, String> careerParams = new HashMap<String, String>();

    /**
     * Writes the in-memory game state to the SAVE_INFO preferences file in one editor batch.
     * Nothing reaches the file until apply at the end. If an array read below throws, for example
     * because an array is shorter than an index used here, the method exits before apply, and the
     * clear, like every put, never takes effect. The stored save then stays as it was.
     */
    private void saveCareer() {
        // Uses the application context with MODE_PRIVATE. Any component of the app that asks for
        // the name SAVE_INFO therefore gets this same file, and other apps cannot read it.
        SharedPreferences shp = NameAndCountryActivity.this.getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();
        // Drops every key in the file before the writes below. Once apply runs, the file holds
        // only the keys written in this method, so a value that is not rewritten here is gone from
        // the save, even if an earlier save stored it.
        editor.clear();
        //сохраняем карьеру
        editor.putInt("var1", MainActivity.career.moneyChange);
        editor.putInt("var2", MainActivity.career.strength); //сила
        editor.putInt("var3", MainActivity.career.strengthChange); //выносливость
        editor.putInt("var4", MainActivity.career.accuracy); //стрельба
        editor.putInt("var5", MainActivity.career.accuracyChange); //скорость
        editor.putInt("var6", MainActivity.career.concentration); //ловкость
        editor.putInt("var7", MainActivity.career.maxConcentration); //фокусировка
        editor.putInt("var8", MainActivity.career.concentrationChange); //спокойствие
        editor.putInt("var9", MainActivity.career.focus); //форма
        editor.putInt("var10", MainActivity.career.confidence); //мотив
        editor.putInt("var11", MainActivity.career.focusChange); //везение
        editor.putInt("var12", MainActivity.career.energy);
        editor.putInt("var13", MainActivity.career.maxEnergy);
        editor.putInt("var14", MainActivity.career.energyChange);
        editor.putInt("var15", MainActivity.career.tournamentRating);
        editor.putInt("var16", MainActivity.career.trainingLevel);
        editor.putInt("var17", MainActivity.career.happiness); //деньги
        editor.putInt("var18", MainActivity.career.supportLevel); //слава
        editor.putInt("var19", MainActivity.career.currentRace); //репутация
        editor.putInt("var20", MainActivity.career.seasonStage); //популярность
        // Only indices 0 to 5 of career.raceResults are saved, so the array needs at least six entries. The
        // same holds for stageRaceDistances, stageRaceShootings, stageRaceShotTargets and stageRaceStartFormats below.
        editor.putInt("var21", MainActivity.career.raceResults[0]); //0
        editor.putInt("var22", MainActivity.career.raceResults[1]); //1
        editor.putInt("var23", MainActivity.career.raceResults[2]); //2
        editor.putInt("var24", MainActivity.career.raceResults[3]); //3
        editor.putInt("var25", MainActivity.career.raceResults[4]); //4
        editor.putInt("var26", MainActivity.career.raceResults[5]); //5
        // The key numbers follow write order rather than object grouping. var27 is a career field
        // placed between the career raceResults entries and the athlete stageRaceDistances
        // entries.
        editor.putInt("var27", MainActivity.career.skillPoints); //общее количество очков развития
        // The six stage entries of each athlete stage array sit in consecutive keys.
        // stageRaceDistances uses var28 to var33 and stageRaceShootings uses var34 to var39.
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
        // career.money is stored at var40, between two athlete arrays. The talent 3 bonus from the
        // start handler is already included here, because the handler adds it before calling
        // saveCareer.
        editor.putInt("var40", MainActivity.career.money);  //очки талантов
        editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        // The current race setup follows: distance and shooting count as ints, then a difficulty
        // string at var49 and a separator string at var51.
        editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor.putInt("var48", MainActivity.athlete.raceShootingCount);
        // String values go through putString, so whatever loads them has to use getString for
        // var49, var51, var89, var265 to var274, var327, var770 and var771.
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
        // Four athlete time values are stored as longs in var85 to var88, which keeps their full
        // 64-bit range. No cast to int happens here, unlike the scaled factors further down.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor.putString("var89", MainActivity.athlete.roundTitle);
        // athlete.stageShotCounts is saved for indices 0 to 4 only, five entries.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // Stores the double in whole hundredths, truncated toward zero. For example, 1.5 is saved
        // as 150, and -0.257 becomes -25.7 and then -25. Any digits past the second decimal are
        // lost. A double above 21474836.47 saturates at Integer.MAX_VALUE through the narrowing
        // cast instead of wrapping.
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
        editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
        // The athlete time values continue here as plain ints. var108 and var109 come straight
        // after the scaled factors in var106 and var107.
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);
        // season.achievementFlags starts at index 1 here, and index 0 is never written. Only indices 1 to 21 and 30
        // to 40 are persisted, so anything held in 22 to 29 does not survive a save.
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
        // The key numbers jump from var127 to var176. skiingSkillLevels is stored for indices 1 to
        // 15 under var176 to var190. Index 0 is not written, so the array needs at least 16
        // entries.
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
        // shootingSkillLevels follows the same pattern as the skiing array: indices 1 to 15 go to
        // var191 to var205, index 0 is skipped, and at least 16 entries are needed.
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
        // A long run of season integers begins here and runs from var206 to var231. The trailing
        // comments on the next few lines do not decide anything, because only the field named on
        // each line is written.
        editor.putInt("var206", MainActivity.season.raceCount); //номер сезона
        editor.putInt("var207", MainActivity.season.scoreA2); //номер недели сезона
        editor.putInt("var208", MainActivity.season.targetsHit); //номер дня
        editor.putInt("var209", MainActivity.season.kmSkied); //этап сезона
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
        // Season times are written with putLong to var232 through var240, so they must be read
        // back as longs.
        editor.putLong("var232", MainActivity.season.timeA);
        editor.putLong("var233", MainActivity.season.timeB);
        editor.putLong("var234", MainActivity.season.timeC);
        editor.putLong("var235", MainActivity.season.timeD);
        editor.putLong("var236", MainActivity.season.averageRaceTime);
        editor.putLong("var237", MainActivity.season.bestLapTime);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.avgLapTime);
        editor.putLong("var240", MainActivity.season.lapTimeCount);
        // Season placings occupy var241 to var250. The three ints after them, var251 to var253,
        // should not be confused with the var252_1 to var254_1 keys written later.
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
        // The quest flags questDone1 to questDone9 take var255 to var263. questDone10 is written
        // much later, at var810, at the very end of the method.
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
        // season.legendNames uses indices 1 to 10, under keys var265 to var274.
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
        // The keys skip from var274 to var285, straight after the ten legendNames strings.
        editor.putInt("var285", MainActivity.season.hallOfFameOpened);
        editor.putInt("var286", MainActivity.season.bonusI);
        // The career injury and coaching values start here. The three scaled doubles after var291
        // use the same truncated-hundredths encoding as spreadFactor.
        editor.putInt("var287", MainActivity.career.injuryResistanceLevel);
        editor.putInt("var288", MainActivity.career.skiingCoachLevel);
        editor.putInt("var289", MainActivity.career.shootingCoachLevel);
        editor.putInt("var290", MainActivity.career.injuryPending);
        editor.putInt("var291", MainActivity.career.bonusTraining);
        // These values are also stored as truncated hundredths. For example, an injuryRoll
        // of 42.567 is stored as 4256.
        editor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
        editor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
        editor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
        // Career counters follow at var295 to var299, with equipment levels for skis and rifle at
        // var298 and var299.
        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        editor.putInt("var297", MainActivity.career.saveStage);
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);
        editor.putInt("var300", MainActivity.season.bonusJ);
        // achievementFlags 19 to 21 are stored here, under var301 to var303, apart from flags 1 to
        // 18 at var110 to var127. Anything that loads them has to map both key ranges back into
        // the one array.
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);
        editor.putInt("var307", MainActivity.season.injuryCount);
        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);
        // The constant "NameAndCountryActivity" is stored under which_activity in the same batch
        // as the game data. Because clear ran first, this key always ends up holding that value
        // after this save.
        editor.putString("which_activity", "NameAndCountryActivity");
        editor.putInt("var320", MainActivity.career.lastTournament);
        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        editor.putInt("var323", MainActivity.career.day);
        editor.putInt("var324", MainActivity.career.fanMood);
        editor.putInt("var325", MainActivity.career.sponsorBonus);
        editor.putInt("var326", MainActivity.career.pressLevel);
        // The other saved text fields and career.countryName are separate
        // fields. Only countryName is filled from the text field on this screen.
        editor.putString("var327", MainActivity.career.injuryText);
        editor.putInt("var328", MainActivity.career.popularity);
        // The rating prompt state and the career counter take var370 and var371. Boolean flags
        // start right after them.
        editor.putInt("var370", MainActivity.career.ratingPromptState);
        editor.putInt("var371", MainActivity.career.careerCount);
        // The purchase and premium booleans survive a save only because they are rewritten here
        // from memory. The clear above would otherwise remove them from the file.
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
        // stageRaceStartFormats is the sixth stage array written for indices 0 to 5, here under
        // var400 to var405, with the current race's format at var406.
        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", MainActivity.athlete.raceStartFormat);
        // elapsedTicks is a long, so var407 must be read back with getLong.
        editor.putLong("var407", MainActivity.athlete.elapsedTicks);
        // Distinct from "var252" to "var254" above, which hold avgRank, comboSum and
        // bronzeMedals.
        editor.putInt("var252_1", MainActivity.season.elapsedSum);
        editor.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor.putInt("var254_1", MainActivity.season.firstRunLimit);
        // More premium flags follow, var420, var421 and var425. They are kept for the same reason
        // as var372 and var373: the file was cleared, so only rewritten values remain.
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
        // career.ownedItems indices 1 to 5 go to var451 to var455, and indices 6 to 8 go to var800 to
        // var802 further down. Index 0 is not saved.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);
        // ownedVehicles is saved for indices 1 to 7 under var461 to var467, and index 0 is not
        // saved, so the array needs at least eight entries.
        editor.putInt("var461", MainActivity.career.ownedVehicles[1]);
        editor.putInt("var462", MainActivity.career.ownedVehicles[2]);
        editor.putInt("var463", MainActivity.career.ownedVehicles[3]);
        editor.putInt("var464", MainActivity.career.ownedVehicles[4]);
        editor.putInt("var465", MainActivity.career.ownedVehicles[5]);
        editor.putInt("var466", MainActivity.career.ownedVehicles[6]);
        editor.putInt("var467", MainActivity.career.ownedVehicles[7]);
        // ownedProperties is saved for indices 1 to 5 under var471 to var475, and index 0 is not
        // saved.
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
        // Four purchase booleans for wax and drinks take var500 to var503. The matching athlete
        // purchase counts follow as ints at var504 and var505.
        editor.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor.putBoolean("var503", MainActivity.career.specialDrinkBought);
        editor.putInt("var504", MainActivity.athlete.waxPurchases);
        editor.putInt("var505", MainActivity.athlete.drinkPurchases);
        // These career levels already include the talent bonus when saveCareer is called from the
        // start handler. Talent 1 raises var604 and var605, and talent 2 raises var601 and var602.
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
        // The active skill counts and their limits sit at var610 to var613, ahead of the fifteen
        // per-skill booleans for each discipline.
        editor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        editor.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor.putInt("var612", MainActivity.career.activeShootingSkillCount);
        editor.putInt("var613", MainActivity.career.maxShootingSkills);
        // Skiing skill flags 1 to 15 are stored as booleans in var620 to var634, and shooting
        // skill flags 1 to 15 in var650 to var664.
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
        // The world rating, season, tournament index and stage come next, followed at var710 to
        // var716 by the rival levels from MainActivity.tournaments.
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
        // The sponsor fees from MainActivity.sponsors take var720 to var723. The signed sponsor is
        // at var760, and the two offers' factors are at var775 to var780.
        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);
        editor.putBoolean("var730", MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);
        // Medal counts by competition level take var740 to var748, in bronze, silver, gold order
        // for each level.
        editor.putInt("var740", MainActivity.season.europeanBronze);
        editor.putInt("var741", MainActivity.season.europeanSilver);
        editor.putInt("var742", MainActivity.season.europeanGold);
        editor.putInt("var743", MainActivity.season.worldBronze);
        editor.putInt("var744", MainActivity.season.worldSilver);
        editor.putInt("var745", MainActivity.season.worldGold);
        editor.putInt("var746", MainActivity.season.olympicBronze);
        editor.putInt("var747", MainActivity.season.olympicSilver);
        editor.putInt("var748", MainActivity.season.olympicGold);
        // achievementFlags 30 to 40 go to var749 to var759, so the array needs at least 41
        // entries.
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
        // Saves the chosen talent, 1 to 4 when reached from the start handler, so later screens
        // can still tell which bonus was granted.
        editor.putInt("var765", MainActivity.career.talentChoice);
        // When called from the start handler, both strings are never empty here, because the
        // handler has already replaced empty text with "Biathlete" and "World".
        editor.putString("var770", MainActivity.career.playerName);
        editor.putString("var771", MainActivity.career.countryName);
        editor.putInt("var772", MainActivity.career.maxTournamentIndex);
        editor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        editor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        editor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        editor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        editor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);
        // The last three ownedItems entries, indices 6 to 8, complete the range begun at var451.
        // The array therefore needs at least nine entries.
        editor.putInt("var800", MainActivity.career.ownedItems[6]);
        editor.putInt("var801", MainActivity.career.ownedItems[7]);
        editor.putInt("var802", MainActivity.career.ownedItems[8]);
        editor.putInt("var810", MainActivity.season.questDone10);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without returning a result. The activity started right after this call therefore already
        // sees the new values through getSharedPreferences.
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before setContentView so the layout is first drawn without
        // the status bar. Keep-screen-on then stops the display from dimming while the player
        // types.
        super.onCreate(savedInstanceState);
        //устанавливаем полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_name_and_country);
        //запрет затемнения экрана
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //задаем переменные
        nameField = (EditText) findViewById(R.id.edit_name);
        // findViewById is cast directly. If the layout lacked any of these ids, the
        // setBackgroundResource calls below would throw a NullPointerException.
        countryField = (EditText) findViewById(R.id.edit_country);
        startButton = (Button) findViewById(R.id.button_submit1);
        talent1Button = (Button) findViewById(R.id.talent1);
        talent2Button = (Button) findViewById(R.id.talent2);
        talent3Button = (Button) findViewById(R.id.talent3);
        talent4Button = (Button) findViewById(R.id.talent4);
        // Preselects talent 1 to match the talentChoice value set just below. This meets the
        // one-disabled-button rule before any click, so start can be pressed without picking a
        // talent.
        talent1Button.setBackgroundResource(R.drawable.plate_for_gold);
        talent1Button.setEnabled(false);
        // Writes to shared career state every time the screen is created. A recreated screen
        // therefore starts again at talent 1, whatever value was left there before.
        MainActivity.career.talentChoice = 1;

        //добавляем реакцию кнопке
        startButton.setOnClickListener(new View.OnClickListener() {
            // The order of steps matters: the bonus is added before defaults and saving, defaults
            // are filled before both the analytics call and saveCareer, and the save happens
            // before the next screen is opened. Neither the log nor the save file ever gets an
            // empty name, and the save always includes the bonus.
            @Override
            public void onClick(View v) {
                //сохраняем имя и нацию игрока
                MainActivity.career.playerName = nameField.getText().toString();
                // getText().toString() keeps spaces as typed. A name of only spaces is not empty,
                // so it is kept instead of being replaced by the default.
                MainActivity.career.countryName = countryField.getText().toString();
                //в зависимости от выбранного таланта меняем соответствующие переменные
                if (MainActivity.career.talentChoice == 1) {
                    // Talent 1 raises both accuracy levels by one. For example, prone 3 and stand
                    // 2 become 4 and 3. A talentChoice outside 1 to 4 would match no branch and
                    // add nothing.
                    MainActivity.career.accuracyProneLevel = MainActivity.career.accuracyProneLevel + 1;
                    MainActivity.career.accuracyStandLevel = MainActivity.career.accuracyStandLevel + 1;
                } else if (MainActivity.career.talentChoice == 2) {
                    // Talent 2 raises two speed levels by one. For example, 5 and 5 become 6 and
                    // 6. The 0 to 7 km level is left unchanged.
                    MainActivity.career.speed7To15KmLevel = MainActivity.career.speed7To15KmLevel + 1;
                    MainActivity.career.speed15To36KmLevel = MainActivity.career.speed15To36KmLevel + 1;
                } else if (MainActivity.career.talentChoice == 3) {
                    // Talent 3 adds 200 to money. For example, 300 becomes 500.
                    MainActivity.career.money = MainActivity.career.money + 200;//деньги увеличены на 200
                } else if (MainActivity.career.talentChoice == 4) {
                    // Talent 4 adds 2 to popularity. For example, 0 becomes 2.
                    MainActivity.career.popularity = MainActivity.career.popularity + 2;//популярность увеличена на 2
                }

                //если имя и страна не введены, то вызывать по умолчанию
                if (TextUtils.isEmpty(MainActivity.career.playerName)) MainActivity.career.playerName = "Biathlete";
                // TextUtils.isEmpty is true for null or zero length. An untouched country field
                // therefore becomes "World", and an untouched name field becomes "Biathlete" on
                // the line above.
                if (TextUtils.isEmpty(MainActivity.career.countryName)) MainActivity.career.countryName = "World";
                //сохраняем информацию
                careerParams.put("Biathlete", MainActivity.career.playerName);
                // careerParams is a field, so each call overwrites the same three keys rather than
                // adding new ones.
                careerParams.put("Country", MainActivity.career.countryName);
                // Sends the talent number as text. For example, talent 3 is logged as "3".
                careerParams.put("Talent chosen", String.valueOf(MainActivity.career.talentChoice));
                // Sends the "Start career" event with the three parameters. This has to run after
                // the defaults so the event never carries empty strings.
                FlurryAgent.logEvent("Start career", careerParams);
                //сохраняем информацию
                saveCareer();
                Intent intent;
                // The next screen is started with the application context. saveCareer has already
                // run, so that screen reads the fresh career values.
                intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so going back from the
                // tournament screen cannot return to name entry.
                NameAndCountryActivity.this.finish();
            }
        });

        // Each talent handler first highlights and disables its own button, then resets the other
        // three to the plain button1 background and enables them. The choice is only recorded
        // here; the bonus is added in the start handler.
        talent1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                talent1Button.setBackgroundResource(R.drawable.plate_for_gold);
                talent1Button.setEnabled(false);
                talent2Button.setBackgroundResource(R.drawable.button1);
                talent2Button.setEnabled(true);
                talent3Button.setBackgroundResource(R.drawable.button1);
                talent3Button.setEnabled(true);
                talent4Button.setBackgroundResource(R.drawable.button1);
                talent4Button.setEnabled(true);
                // Only this value decides which bonus is applied, not the button backgrounds.
                MainActivity.career.talentChoice = 1;
            }
        });

        // Talent 2 is applied in the start handler by adding 1 to speed7To15KmLevel and speed15To36KmLevel.
        talent2Button.setOnClickListener(new View.OnClickListener() {
            // The pattern is the same as talent 1: after this click, only talent 2 is disabled,
            // and talentChoice becomes 2.
            @Override
            public void onClick(View view) {
                talent2Button.setBackgroundResource(R.drawable.plate_for_gold);
                talent2Button.setEnabled(false);
                talent1Button.setBackgroundResource(R.drawable.button1);
                talent1Button.setEnabled(true);
                talent3Button.setBackgroundResource(R.drawable.button1);
                talent3Button.setEnabled(true);
                talent4Button.setBackgroundResource(R.drawable.button1);
                talent4Button.setEnabled(true);
                MainActivity.career.talentChoice = 2;
            }
        });

        // Talent 3 is applied in the start handler by adding 200 money.
        talent3Button.setOnClickListener(new View.OnClickListener() {
            // After this click, only talent 3 is disabled, and talentChoice becomes 3.
            @Override
            public void onClick(View view) {
                talent3Button.setBackgroundResource(R.drawable.plate_for_gold);
                talent3Button.setEnabled(false);
                talent1Button.setBackgroundResource(R.drawable.button1);
                talent1Button.setEnabled(true);
                talent2Button.setBackgroundResource(R.drawable.button1);
                talent2Button.setEnabled(true);
                talent4Button.setBackgroundResource(R.drawable.button1);
                talent4Button.setEnabled(true);
                MainActivity.career.talentChoice = 3;
            }
        });

        // Talent 4 is applied in the start handler by adding 2 popularity. The reset order here lists
        // talent 3 before talent 2, which has no effect on the outcome.
        talent4Button.setOnClickListener(new View.OnClickListener() {
            // After this click, only talent 4 is disabled, and talentChoice becomes 4.
            @Override
            public void onClick(View view) {
                talent4Button.setBackgroundResource(R.drawable.plate_for_gold);
                talent4Button.setEnabled(false);
                talent1Button.setBackgroundResource(R.drawable.button1);
                talent1Button.setEnabled(true);
                talent3Button.setBackgroundResource(R.drawable.button1);
                talent3Button.setEnabled(true);
                talent2Button.setBackgroundResource(R.drawable.button1);
                talent2Button.setEnabled(true);
                MainActivity.career.talentChoice = 4;
            }
        });

    }

    @Override
    public void onDestroy() {
        // Adds nothing to the base behaviour. The Flurry session has already been ended in onStop.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Calling finish here means the activity does not outlive being hidden. Home, an incoming
        // screen or the start handler's own launch all end it, and the typed text and highlighted
        // talent are lost, while MainActivity.career.talentChoice keeps its last value.
        super.onPause();
        finish();
    }

    @Override
    public void onResume() {
        // Nothing is refreshed on resume. The views keep what onCreate and the click handlers set.
        super.onResume();

    }

    @Override
    public void onStart() {
        // super.onStart runs before the Flurry session starts.
        super.onStart();
        // Paired with FlurryAgent.onEndSession in onStop. The two calls have to stay in matching lifecycle
        // callbacks so that every start has an end.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the Flurry session started in onStart. After onPause has called finish, onStop
        // still follows, so the session is closed on the way out as well.
        FlurryAgent.onEndSession(this);
    }

}
