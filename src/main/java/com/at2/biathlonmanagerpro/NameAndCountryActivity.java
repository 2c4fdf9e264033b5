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

import sdk.ErrorReporter;

/**
 * Screen where a new career gets its player name, country and one of four starting talents. The
 * start button applies the talent bonus, fills in default names, logs the choice, writes the whole
 * career to the "SAVE_INFO" preferences file and moves on to SelectTournament2Activity. All career
 * state lives in static fields on MainActivity, so this screen edits shared objects in place
 * rather than holding its own copy.
 */
public class NameAndCountryActivity extends Activity {

    EditText nameField;
    EditText countryField;
    Button startButton;
    Button talent1Button;
    Button talent2Button;
    Button talent3Button;
    Button talent4Button;

    //структура для analytics
    Map<String, String> careerParams = new HashMap<String, String>();

    /**
     * Writes every persisted career, athlete, season, equipment, tournament and sponsor field
     * under positional "varN" keys. Any code that reads this file must use the same key and the
     * same type for each value. A value written with putLong must be read back as a long, and a
     * boolean as a boolean, or the read throws ClassCastException. If an array index below is out
     * of range, the exception is thrown before apply() runs, so nothing is committed and the
     * previous file stays as it was.
     */
    private void saveCareer() {
        SharedPreferences shp = NameAndCountryActivity.this.getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();
        // clear() drops every key already in the file when the edit is applied, whatever order it
        // was called in. Any key not written again below is gone after this save. That covers the
        // unused numbers in the sequence, such as var90 to var100.
        editor.clear();
        //сохраняем карьеру
        editor.putInt("var1", MainActivity.career.rank);
        editor.putInt("var2", MainActivity.career.strength); //сила
        editor.putInt("var3", MainActivity.career.endurance); //выносливость
        editor.putInt("var4", MainActivity.career.shooting); //стрельба
        editor.putInt("var5", MainActivity.career.speed); //скорость
        editor.putInt("var6", MainActivity.career.agility); //ловкость
        editor.putInt("var7", MainActivity.career.focus); //фокусировка
        editor.putInt("var8", MainActivity.career.calmness); //спокойствие
        editor.putInt("var9", MainActivity.career.form); //форма
        editor.putInt("var10", MainActivity.career.motivation); //мотив
        editor.putInt("var11", MainActivity.career.luck); //везение
        editor.putInt("var12", MainActivity.career.technique);
        editor.putInt("var13", MainActivity.career.accuracy);
        editor.putInt("var14", MainActivity.career.sprint);
        editor.putInt("var15", MainActivity.career.recovery);
        editor.putInt("var16", MainActivity.career.wealth);
        editor.putInt("var17", MainActivity.career.money); //деньги
        editor.putInt("var18", MainActivity.career.fame); //слава
        editor.putInt("var19", MainActivity.career.reputation); //репутация
        editor.putInt("var20", MainActivity.career.popularity); //популярность
        // Only indices 0 to 5 of skills are saved, so the array needs at least six entries. The
        // same holds for shootingLevels, skiingLevels, rangeLevels and bonusLevels below.
        editor.putInt("var21", MainActivity.career.skills[0]); //0
        editor.putInt("var22", MainActivity.career.skills[1]); //1
        editor.putInt("var23", MainActivity.career.skills[2]); //2
        editor.putInt("var24", MainActivity.career.skills[3]); //3
        editor.putInt("var25", MainActivity.career.skills[4]); //4
        editor.putInt("var26", MainActivity.career.skills[5]); //5
        editor.putInt("var27", MainActivity.career.skillPoints); //общее количество очков развития
        editor.putInt("var28", MainActivity.athlete.shootingLevels[0]);
        editor.putInt("var29", MainActivity.athlete.shootingLevels[1]);
        editor.putInt("var30", MainActivity.athlete.shootingLevels[2]);
        editor.putInt("var31", MainActivity.athlete.shootingLevels[3]);
        editor.putInt("var32", MainActivity.athlete.shootingLevels[4]);
        editor.putInt("var33", MainActivity.athlete.shootingLevels[5]);
        editor.putInt("var34", MainActivity.athlete.skiingLevels[0]);
        editor.putInt("var35", MainActivity.athlete.skiingLevels[1]);
        editor.putInt("var36", MainActivity.athlete.skiingLevels[2]);
        editor.putInt("var37", MainActivity.athlete.skiingLevels[3]);
        editor.putInt("var38", MainActivity.athlete.skiingLevels[4]);
        editor.putInt("var39", MainActivity.athlete.skiingLevels[5]);
        editor.putInt("var40", MainActivity.career.talentPoints);  //очки талантов
        editor.putInt("var41", MainActivity.athlete.rangeLevels[0]);
        editor.putInt("var42", MainActivity.athlete.rangeLevels[1]);
        editor.putInt("var43", MainActivity.athlete.rangeLevels[2]);
        editor.putInt("var44", MainActivity.athlete.rangeLevels[3]);
        editor.putInt("var45", MainActivity.athlete.rangeLevels[4]);
        editor.putInt("var46", MainActivity.athlete.rangeLevels[5]);
        editor.putInt("var47", MainActivity.athlete.age);
        editor.putInt("var48", MainActivity.athlete.height);
        // If a string passed to putString is null, that key is removed rather than stored. A
        // reader must then handle the key being absent.
        editor.putString("var49", MainActivity.athlete.athleteName);
        editor.putInt("var50", MainActivity.athlete.nationalityCode);
        editor.putString("var51", MainActivity.athlete.athleteCountry);
        editor.putInt("var52", MainActivity.athlete.weight);
        editor.putInt("var53", MainActivity.athlete.power);
        editor.putInt("var54", MainActivity.athlete.heartRate);
        editor.putInt("var55", MainActivity.athlete.vo2);
        editor.putInt("var56", MainActivity.athlete.lactate);
        editor.putInt("var57", MainActivity.athlete.pace);
        editor.putInt("var58", MainActivity.athlete.cadence);
        editor.putInt("var59", MainActivity.athlete.recoveryRate);
        editor.putInt("var60", MainActivity.athlete.morale);
        editor.putInt("var61", MainActivity.athlete.confidence);
        editor.putInt("var62", MainActivity.athlete.fitness);
        editor.putInt("var63", MainActivity.athlete.health);
        editor.putInt("var64", MainActivity.athlete.injuryRisk);
        editor.putInt("var65", MainActivity.athlete.peakForm);
        editor.putInt("var66", MainActivity.athlete.potential);
        editor.putInt("var67", MainActivity.athlete.experience);
        editor.putInt("var68", MainActivity.athlete.focusLevel);
        editor.putInt("var69", MainActivity.athlete.goalsScored);
        editor.putInt("var70", MainActivity.athlete.goalsMissed);
        editor.putInt("var71", MainActivity.athlete.penaltyCount);
        editor.putInt("var72", MainActivity.athlete.reloadCount);
        editor.putInt("var73", MainActivity.athlete.courseTime);
        editor.putInt("var74", MainActivity.athlete.lapCount);
        editor.putInt("var75", MainActivity.athlete.wasteCount);
        editor.putInt("var76", MainActivity.athlete.shotsFired);
        editor.putInt("var77", MainActivity.athlete.hitCount);
        editor.putInt("var78", MainActivity.athlete.missCount);
        editor.putInt("var79", MainActivity.athlete.sprintCount);
        editor.putInt("var80", MainActivity.athlete.kickCount);
        editor.putInt("var81", MainActivity.athlete.matchCount);
        editor.putInt("var82", MainActivity.athlete.victoryCount);
        editor.putInt("var83", MainActivity.athlete.defeatCount);
        editor.putInt("var84", MainActivity.athlete.drawCount);
        // These timestamps are longs and go through putLong. Narrowing any of them to putInt would
        // change both the stored type and the value.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.lastTrainingTime);
        editor.putLong("var87", MainActivity.athlete.lastRaceTime);
        editor.putLong("var88", MainActivity.athlete.lastSaveTime);
        editor.putString("var89", MainActivity.athlete.nickname);
        // trainingLevels is saved for indices 0 to 4 only, five entries.
        editor.putInt("var101", MainActivity.athlete.trainingLevels[0]);
        editor.putInt("var102", MainActivity.athlete.trainingLevels[1]);
        editor.putInt("var103", MainActivity.athlete.trainingLevels[2]);
        editor.putInt("var104", MainActivity.athlete.trainingLevels[3]);
        editor.putInt("var105", MainActivity.athlete.trainingLevels[4]);
        // Fractional values are stored as int hundredths, and the cast truncates toward zero. For
        // example, 1.239 becomes 123 and reads back as 1.23, and -0.015 becomes -1. The reader has
        // to divide by 100.0 to restore the value.
        editor.putInt("var106", (int) (MainActivity.athlete.ratioA * 100.0));
        editor.putInt("var107", (int) (MainActivity.athlete.ratioB * 100.0));
        editor.putInt("var108", MainActivity.athlete.kitId);
        editor.putInt("var109", MainActivity.athlete.kitScore);
        // scores starts at index 1 here, and index 0 is never written. Only indices 1 to 21 and 30
        // to 40 are persisted, so anything held in 22 to 29 does not survive a save.
        editor.putInt("var110", MainActivity.season.scores[1]);
        editor.putInt("var111", MainActivity.season.scores[2]);
        editor.putInt("var112", MainActivity.season.scores[3]);
        editor.putInt("var113", MainActivity.season.scores[4]);
        editor.putInt("var114", MainActivity.season.scores[5]);
        editor.putInt("var115", MainActivity.season.scores[6]);
        editor.putInt("var116", MainActivity.season.scores[7]);
        editor.putInt("var117", MainActivity.season.scores[8]);
        editor.putInt("var118", MainActivity.season.scores[9]);
        editor.putInt("var119", MainActivity.season.scores[10]);
        editor.putInt("var120", MainActivity.season.scores[11]);
        editor.putInt("var121", MainActivity.season.scores[12]);
        editor.putInt("var122", MainActivity.season.scores[13]);
        editor.putInt("var123", MainActivity.season.scores[14]);
        editor.putInt("var124", MainActivity.season.scores[15]);
        editor.putInt("var125", MainActivity.season.scores[16]);
        editor.putInt("var126", MainActivity.season.scores[17]);
        editor.putInt("var127", MainActivity.season.scores[18]);
        // Equipment levels and conditions use indices 1 to 15, and index 0 is not written. Both
        // arrays therefore need a length of at least 16.
        editor.putInt("var176", MainActivity.equipment.equipmentLevels[1]);
        editor.putInt("var177", MainActivity.equipment.equipmentLevels[2]);
        editor.putInt("var178", MainActivity.equipment.equipmentLevels[3]);
        editor.putInt("var179", MainActivity.equipment.equipmentLevels[4]);
        editor.putInt("var180", MainActivity.equipment.equipmentLevels[5]);
        editor.putInt("var181", MainActivity.equipment.equipmentLevels[6]);
        editor.putInt("var182", MainActivity.equipment.equipmentLevels[7]);
        editor.putInt("var183", MainActivity.equipment.equipmentLevels[8]);
        editor.putInt("var184", MainActivity.equipment.equipmentLevels[9]);
        editor.putInt("var185", MainActivity.equipment.equipmentLevels[10]);
        editor.putInt("var186", MainActivity.equipment.equipmentLevels[11]);
        editor.putInt("var187", MainActivity.equipment.equipmentLevels[12]);
        editor.putInt("var188", MainActivity.equipment.equipmentLevels[13]);
        editor.putInt("var189", MainActivity.equipment.equipmentLevels[14]);
        editor.putInt("var190", MainActivity.equipment.equipmentLevels[15]);
        editor.putInt("var191", MainActivity.equipment.equipmentCondition[1]);
        editor.putInt("var192", MainActivity.equipment.equipmentCondition[2]);
        editor.putInt("var193", MainActivity.equipment.equipmentCondition[3]);
        editor.putInt("var194", MainActivity.equipment.equipmentCondition[4]);
        editor.putInt("var195", MainActivity.equipment.equipmentCondition[5]);
        editor.putInt("var196", MainActivity.equipment.equipmentCondition[6]);
        editor.putInt("var197", MainActivity.equipment.equipmentCondition[7]);
        editor.putInt("var198", MainActivity.equipment.equipmentCondition[8]);
        editor.putInt("var199", MainActivity.equipment.equipmentCondition[9]);
        editor.putInt("var200", MainActivity.equipment.equipmentCondition[10]);
        editor.putInt("var201", MainActivity.equipment.equipmentCondition[11]);
        editor.putInt("var202", MainActivity.equipment.equipmentCondition[12]);
        editor.putInt("var203", MainActivity.equipment.equipmentCondition[13]);
        editor.putInt("var204", MainActivity.equipment.equipmentCondition[14]);
        editor.putInt("var205", MainActivity.equipment.equipmentCondition[15]);
        editor.putInt("var206", MainActivity.season.seasonNumber); //номер сезона
        editor.putInt("var207", MainActivity.season.seasonWeek); //номер недели сезона
        editor.putInt("var208", MainActivity.season.seasonDay); //номер дня
        editor.putInt("var209", MainActivity.season.seasonStage); //этап сезона
        editor.putInt("var210", MainActivity.season.seasonRank);
        editor.putInt("var211", MainActivity.season.seasonPoints);
        editor.putInt("var212", MainActivity.season.seasonWins);
        editor.putInt("var213", MainActivity.season.seasonPodiums);
        editor.putInt("var214", MainActivity.season.seasonSpeed);
        editor.putInt("var215", MainActivity.season.seasonShots);
        editor.putInt("var216", MainActivity.season.seasonRaces);
        editor.putInt("var217", MainActivity.season.seasonMedals);
        editor.putInt("var218", MainActivity.season.seasonBest);
        editor.putInt("var219", MainActivity.season.seasonTime);
        editor.putInt("var220", MainActivity.season.rewardA);
        editor.putInt("var221", MainActivity.season.rewardC);
        editor.putInt("var222", MainActivity.season.rewardD);
        editor.putInt("var223", MainActivity.season.rewardE);
        editor.putInt("var224", MainActivity.season.rewardF);
        editor.putInt("var225", MainActivity.season.rewardG);
        editor.putInt("var226", MainActivity.season.rewardH);
        editor.putInt("var227", MainActivity.season.rewardI);
        editor.putInt("var228", MainActivity.season.rewardJ);
        editor.putInt("var229", MainActivity.season.rewardK);
        editor.putInt("var230", MainActivity.season.rewardL);
        editor.putInt("var231", MainActivity.season.rewardB);
        editor.putLong("var232", MainActivity.season.startTime);
        editor.putLong("var233", MainActivity.season.endTime);
        editor.putLong("var234", MainActivity.season.lastTime);
        editor.putLong("var235", MainActivity.season.updateTime);
        editor.putLong("var236", MainActivity.season.createTime);
        editor.putLong("var237", MainActivity.season.deadline);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.checkpointB);
        editor.putLong("var240", MainActivity.season.stageStart);
        editor.putInt("var241", MainActivity.season.round);
        editor.putInt("var242", MainActivity.season.roundCount);
        editor.putInt("var243", MainActivity.season.roundWins);
        editor.putInt("var244", MainActivity.season.roundPoints);
        editor.putInt("var245", MainActivity.season.roundMisses);
        editor.putInt("var246", MainActivity.season.roundTime);
        editor.putInt("var247", MainActivity.season.roundShots);
        editor.putInt("var248", MainActivity.season.roundHits);
        editor.putInt("var249", MainActivity.season.roundRank);
        editor.putInt("var250", MainActivity.season.roundScore);
        editor.putInt("var251", MainActivity.season.roundPenalty);
        editor.putInt("var252", MainActivity.season.roundBonus);
        editor.putInt("var253", MainActivity.season.roundSpeed);
        editor.putInt("var254", MainActivity.season.roundAccuracy);
        editor.putInt("var255", MainActivity.season.challengeA);
        editor.putInt("var256", MainActivity.season.challengeB);
        editor.putInt("var257", MainActivity.season.challengeC);
        editor.putInt("var258", MainActivity.season.challengeD);
        editor.putInt("var259", MainActivity.season.challengeE);
        editor.putInt("var260", MainActivity.season.challengeF);
        editor.putInt("var261", MainActivity.season.challengeG);
        editor.putInt("var262", MainActivity.season.challengeH);
        editor.putInt("var263", MainActivity.season.challengeI);
        editor.putInt("var264", MainActivity.season.leagueRank);
        // tournamentNames uses indices 1 to 10, under keys var265 to var274.
        editor.putString("var265", MainActivity.season.tournamentNames[1]);
        editor.putString("var266", MainActivity.season.tournamentNames[2]);
        editor.putString("var267", MainActivity.season.tournamentNames[3]);
        editor.putString("var268", MainActivity.season.tournamentNames[4]);
        editor.putString("var269", MainActivity.season.tournamentNames[5]);
        editor.putString("var270", MainActivity.season.tournamentNames[6]);
        editor.putString("var271", MainActivity.season.tournamentNames[7]);
        editor.putString("var272", MainActivity.season.tournamentNames[8]);
        editor.putString("var273", MainActivity.season.tournamentNames[9]);
        editor.putString("var274", MainActivity.season.tournamentNames[10]);
        // These reuse var252 to var254 as numbers, but the keys "var252_1", "var253_1" and
        // "var254_1" further down are separate keys. Both sets coexist in the file.
        editor.putInt("var285", MainActivity.season.bonusPoints);
        editor.putInt("var286", MainActivity.season.bonusTime);
        editor.putInt("var287", MainActivity.career.raceCount);
        editor.putInt("var288", MainActivity.career.winCount);
        editor.putInt("var289", MainActivity.career.podiumCount);
        editor.putInt("var290", MainActivity.career.medalCount);
        editor.putInt("var291", MainActivity.career.bestRank);
        // The career averages are also stored as truncated hundredths. For example, an averageTime
        // of 42.567 is stored as 4256.
        editor.putInt("var292", (int) (MainActivity.career.averageScore * 100.0));
        editor.putInt("var293", (int) (MainActivity.career.averageTime * 100.0));
        editor.putInt("var294", (int) (MainActivity.career.averageSpeed * 100.0));
        editor.putInt("var295", MainActivity.career.totalRaces);
        editor.putInt("var296", MainActivity.career.totalPoints);
        editor.putInt("var297", MainActivity.career.seasonCount);
        editor.putInt("var298", MainActivity.career.injuryCount);
        editor.putInt("var299", MainActivity.career.trainingCount);
        editor.putInt("var300", MainActivity.season.bonusRounds);
        editor.putInt("var301", MainActivity.season.scores[19]);
        editor.putInt("var302", MainActivity.season.scores[20]);
        editor.putInt("var303", MainActivity.season.scores[21]);
        editor.putInt("var307", MainActivity.season.bonusCount);
        editor.putInt("var308", MainActivity.career.restCount);
        editor.putInt("var309", MainActivity.career.weekCount);
        // Records this screen as the last one that saved. The value is a literal string, so
        // renaming the class does not change what gets stored.
        editor.putString("which_activity", "NameAndCountryActivity");
        editor.putInt("var320", MainActivity.career.dayCount);
        editor.putInt("var321", MainActivity.athlete.maxSkill);
        editor.putInt("var322", MainActivity.athlete.minSkill);
        editor.putInt("var323", MainActivity.career.tempoIndex);
        editor.putInt("var324", MainActivity.career.hoursTrained);
        editor.putInt("var325", MainActivity.career.sessionCount);
        editor.putInt("var326", MainActivity.career.contractLevel);
        // career.nationality, athlete.athleteCountry and career.countryName are three separate
        // fields. Only countryName is filled from the text field on this screen.
        editor.putString("var327", MainActivity.career.nationality);
        editor.putInt("var328", MainActivity.career.level);
        editor.putInt("var370", MainActivity.career.dailyBonus);
        editor.putInt("var371", MainActivity.career.weeklyBonus);
        editor.putBoolean("var372", MainActivity.career.tutorialDone);
        editor.putBoolean("var373", MainActivity.career.firstLaunch);
        editor.putBoolean("var375", MainActivity.athlete.retired);
        editor.putBoolean("var380", MainActivity.career.hasSponsor);
        editor.putBoolean("var381", MainActivity.career.hasCoach);
        editor.putBoolean("var382", MainActivity.career.hasEquipmentDeal);
        editor.putBoolean("var383", MainActivity.career.hasTutorial);
        editor.putBoolean("var384", MainActivity.career.introSeen);
        editor.putBoolean("var385", MainActivity.career.vibrationOn);
        editor.putBoolean("var386", MainActivity.career.notificationsOn);
        editor.putInt("var400", MainActivity.athlete.bonusLevels[0]);
        editor.putInt("var401", MainActivity.athlete.bonusLevels[1]);
        editor.putInt("var402", MainActivity.athlete.bonusLevels[2]);
        editor.putInt("var403", MainActivity.athlete.bonusLevels[3]);
        editor.putInt("var404", MainActivity.athlete.bonusLevels[4]);
        editor.putInt("var405", MainActivity.athlete.bonusLevels[5]);
        editor.putInt("var406", MainActivity.athlete.athleteId);
        editor.putLong("var407", MainActivity.athlete.birthTime);
        // Distinct from "var252" to "var254" above, which hold roundBonus, roundSpeed and
        // roundAccuracy.
        editor.putInt("var252_1", MainActivity.season.gamesPlayed);
        editor.putInt("var253_1", MainActivity.season.gamesWon);
        editor.putInt("var254_1", MainActivity.season.gamesLost);
        editor.putBoolean("var420", MainActivity.career.soundOn);
        editor.putBoolean("var421", MainActivity.career.musicOn);
        editor.putInt("var422", MainActivity.season.penaltyA);
        editor.putInt("var423", MainActivity.season.penaltyB);
        editor.putBoolean("var425", MainActivity.career.premium);
        editor.putInt("var426", MainActivity.career.reserve);
        editor.putInt("var427", MainActivity.career.dayOfWeek);
        editor.putInt("var428", MainActivity.career.hourOfDay);
        editor.putInt("var429", MainActivity.career.minuteOfHour);
        editor.putInt("var430", MainActivity.career.seasonStart);
        editor.putInt("var431", MainActivity.career.seasonEnd);
        editor.putInt("var435", MainActivity.career.lastSyncDay);
        editor.putInt("var436", MainActivity.career.raceHour);
        editor.putInt("var437", MainActivity.career.raceDay);
        editor.putInt("var450", MainActivity.career.daysLeft);
        // rankHistory indices 1 to 5 go to var451 to var455, and indices 6 to 8 go to var800 to
        // var802 further down. Index 0 is not saved.
        editor.putInt("var451", MainActivity.career.rankHistory[1]);
        editor.putInt("var452", MainActivity.career.rankHistory[2]);
        editor.putInt("var453", MainActivity.career.rankHistory[3]);
        editor.putInt("var454", MainActivity.career.rankHistory[4]);
        editor.putInt("var455", MainActivity.career.rankHistory[5]);
        editor.putInt("var461", MainActivity.career.scoreHistory[1]);
        editor.putInt("var462", MainActivity.career.scoreHistory[2]);
        editor.putInt("var463", MainActivity.career.scoreHistory[3]);
        editor.putInt("var464", MainActivity.career.scoreHistory[4]);
        editor.putInt("var465", MainActivity.career.scoreHistory[5]);
        editor.putInt("var466", MainActivity.career.scoreHistory[6]);
        editor.putInt("var467", MainActivity.career.scoreHistory[7]);
        editor.putInt("var471", MainActivity.career.timeHistory[1]);
        editor.putInt("var472", MainActivity.career.timeHistory[2]);
        editor.putInt("var473", MainActivity.career.timeHistory[3]);
        editor.putInt("var474", MainActivity.career.timeHistory[4]);
        editor.putInt("var475", MainActivity.career.timeHistory[5]);
        editor.putInt("var480", MainActivity.athlete.bonusC);
        editor.putInt("var481", MainActivity.athlete.bonusA);
        editor.putInt("var482", MainActivity.athlete.bonusD);
        editor.putInt("var483", MainActivity.athlete.bonusB);
        editor.putBoolean("var490", MainActivity.season.hasHistory);
        editor.putBoolean("var491", MainActivity.season.hasBonus);
        editor.putInt("var492", MainActivity.career.pendingBonus);
        editor.putInt("var493", MainActivity.career.pendingPenalty);
        editor.putBoolean("var500", MainActivity.career.unlockA);
        editor.putBoolean("var501", MainActivity.career.unlockB);
        editor.putBoolean("var502", MainActivity.career.unlockC);
        editor.putBoolean("var503", MainActivity.career.unlockD);
        editor.putInt("var504", MainActivity.athlete.bonusE);
        editor.putInt("var505", MainActivity.athlete.bonusF);
        editor.putInt("var600", MainActivity.career.badgeA);
        editor.putInt("var601", MainActivity.career.badgeB);
        editor.putInt("var602", MainActivity.career.badgeC);
        editor.putInt("var603", MainActivity.career.badgeD);
        editor.putInt("var604", MainActivity.career.talentBonusA);
        editor.putInt("var605", MainActivity.career.talentBonusB);
        editor.putInt("var606", MainActivity.career.streakA);
        editor.putInt("var607", MainActivity.career.streakB);
        editor.putInt("var608", MainActivity.career.streakC);
        editor.putBoolean("var609", MainActivity.athlete.hasLicense);
        editor.putInt("var610", MainActivity.career.countdownA);
        editor.putInt("var611", MainActivity.career.countdownB);
        editor.putInt("var612", MainActivity.career.countdownC);
        editor.putInt("var613", MainActivity.career.countdownD);
        editor.putBoolean("var620", MainActivity.career.achievement1);
        editor.putBoolean("var621", MainActivity.career.achievement2);
        editor.putBoolean("var622", MainActivity.career.achievement3);
        editor.putBoolean("var623", MainActivity.career.achievement4);
        editor.putBoolean("var624", MainActivity.career.achievement5);
        editor.putBoolean("var625", MainActivity.career.achievement6);
        editor.putBoolean("var626", MainActivity.career.achievement7);
        editor.putBoolean("var627", MainActivity.career.achievement8);
        editor.putBoolean("var628", MainActivity.career.achievement9);
        editor.putBoolean("var629", MainActivity.career.achievement10);
        editor.putBoolean("var630", MainActivity.career.achievement11);
        editor.putBoolean("var631", MainActivity.career.achievement12);
        editor.putBoolean("var632", MainActivity.career.achievement13);
        editor.putBoolean("var633", MainActivity.career.achievement14);
        editor.putBoolean("var634", MainActivity.career.achievement15);
        editor.putBoolean("var650", MainActivity.career.unlock1);
        editor.putBoolean("var651", MainActivity.career.unlock2);
        editor.putBoolean("var652", MainActivity.career.unlock3);
        editor.putBoolean("var653", MainActivity.career.unlock4);
        editor.putBoolean("var654", MainActivity.career.unlock5);
        editor.putBoolean("var655", MainActivity.career.unlock6);
        editor.putBoolean("var656", MainActivity.career.unlock7);
        editor.putBoolean("var657", MainActivity.career.unlock8);
        editor.putBoolean("var658", MainActivity.career.unlock9);
        editor.putBoolean("var659", MainActivity.career.unlock10);
        editor.putBoolean("var660", MainActivity.career.unlock11);
        editor.putBoolean("var661", MainActivity.career.unlock12);
        editor.putBoolean("var662", MainActivity.career.unlock13);
        editor.putBoolean("var663", MainActivity.career.unlock14);
        editor.putBoolean("var664", MainActivity.career.unlock15);
        editor.putInt("var700", MainActivity.career.extraA);
        editor.putInt("var701", MainActivity.career.extraB);
        editor.putInt("var702", MainActivity.career.extraC);
        editor.putInt("var703", MainActivity.career.extraD);
        editor.putInt("var704", MainActivity.athlete.boostA);
        editor.putInt("var705", MainActivity.athlete.boostB);
        editor.putInt("var710", MainActivity.tournaments.tournamentWins);
        editor.putInt("var711", MainActivity.tournaments.tournamentPodiums);
        editor.putInt("var712", MainActivity.tournaments.tournamentRank);
        editor.putInt("var713", MainActivity.tournaments.tournamentPoints);
        editor.putInt("var714", MainActivity.tournaments.tournamentBest);
        editor.putInt("var715", MainActivity.tournaments.tournamentPlayed);
        editor.putInt("var716", MainActivity.tournaments.tournamentMissed);
        editor.putInt("var717", MainActivity.career.extraE);
        editor.putInt("var720", MainActivity.sponsors.sponsorIncome);
        editor.putInt("var721", MainActivity.sponsors.sponsorBonus);
        editor.putInt("var722", MainActivity.sponsors.sponsorRisk);
        editor.putInt("var723", MainActivity.sponsors.sponsorLevel);
        editor.putBoolean("var730", MainActivity.career.option1);
        editor.putBoolean("var731", MainActivity.career.option2);
        editor.putBoolean("var732", MainActivity.career.option3);
        editor.putBoolean("var733", MainActivity.career.option4);
        editor.putBoolean("var734", MainActivity.career.option5);
        editor.putInt("var740", MainActivity.season.rewardO);
        editor.putInt("var741", MainActivity.season.rewardN);
        editor.putInt("var742", MainActivity.season.rewardM);
        editor.putInt("var743", MainActivity.season.rewardR);
        editor.putInt("var744", MainActivity.season.rewardQ);
        editor.putInt("var745", MainActivity.season.rewardP);
        editor.putInt("var746", MainActivity.season.rewardU);
        editor.putInt("var747", MainActivity.season.rewardT);
        editor.putInt("var748", MainActivity.season.rewardS);
        editor.putInt("var749", MainActivity.season.scores[30]);
        editor.putInt("var750", MainActivity.season.scores[31]);
        editor.putInt("var751", MainActivity.season.scores[32]);
        editor.putInt("var752", MainActivity.season.scores[33]);
        editor.putInt("var753", MainActivity.season.scores[34]);
        editor.putInt("var754", MainActivity.season.scores[35]);
        editor.putInt("var755", MainActivity.season.scores[36]);
        editor.putInt("var756", MainActivity.season.scores[37]);
        editor.putInt("var757", MainActivity.season.scores[38]);
        editor.putInt("var758", MainActivity.season.scores[39]);
        editor.putInt("var759", MainActivity.season.scores[40]);
        editor.putInt("var760", MainActivity.sponsors.sponsorCount);
        editor.putInt("var761", MainActivity.tournaments.tournamentBonus);
        editor.putInt("var762", MainActivity.season.finalScore);
        editor.putBoolean("var763", MainActivity.season.isFinal);
        editor.putBoolean("var764", MainActivity.season.isPromoted);
        // Holds the talent picked on this screen, 1 to 4.
        editor.putInt("var765", MainActivity.career.talentChoice);
        editor.putString("var770", MainActivity.career.playerName);
        editor.putString("var771", MainActivity.career.countryName);
        editor.putInt("var772", MainActivity.career.languageCode);
        editor.putInt("var775", MainActivity.sponsors.sponsorRating);
        editor.putInt("var776", MainActivity.sponsors.sponsorVisits);
        editor.putInt("var777", MainActivity.sponsors.sponsorDeals);
        editor.putInt("var778", MainActivity.sponsors.sponsorPayout);
        editor.putInt("var779", MainActivity.sponsors.sponsorStatus);
        editor.putInt("var780", MainActivity.sponsors.sponsorSlots);
        editor.putInt("var800", MainActivity.career.rankHistory[6]);
        editor.putInt("var801", MainActivity.career.rankHistory[7]);
        editor.putInt("var802", MainActivity.career.rankHistory[8]);
        editor.putInt("var810", MainActivity.season.finalPlace);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // It reports no failure, and the activity can finish straight after the call.
        editor.apply();
    }

    /**
     * Back is swallowed, so the start button is the only way forward from this screen. Leaving the
     * app triggers onPause, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //устанавливаем полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_name_and_country);
        //запрет затемнения экрана
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //задаем переменные
        nameField = (EditText) findViewById(R.id.edit_name);
        countryField = (EditText) findViewById(R.id.edit_country);
        startButton = (Button) findViewById(R.id.button_submit1);
        talent1Button = (Button) findViewById(R.id.talent1);
        talent2Button = (Button) findViewById(R.id.talent2);
        talent3Button = (Button) findViewById(R.id.talent3);
        talent4Button = (Button) findViewById(R.id.talent4);
        // Talent 1 is preselected. Its button shows the gold plate and is disabled, so tapping it
        // again does nothing.
        talent1Button.setBackgroundResource(R.drawable.plate_for_gold);
        talent1Button.setEnabled(false);
        // Makes pressing start without touching any talent button count as choosing talent 1. It
        // also resets any choice left in the shared career object from an earlier visit.
        MainActivity.career.talentChoice = 1;

        //добавляем реакцию кнопке
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //сохраняем имя и нацию игрока
                MainActivity.career.playerName = nameField.getText().toString();
                MainActivity.career.countryName = countryField.getText().toString();
                //в зависимости от выбранного таланта меняем соответствующие переменные
                if (MainActivity.career.talentChoice == 1) {
                    MainActivity.career.talentBonusA = MainActivity.career.talentBonusA + 1;
                    MainActivity.career.talentBonusB = MainActivity.career.talentBonusB + 1;
                } else if (MainActivity.career.talentChoice == 2) {
                    MainActivity.career.badgeB = MainActivity.career.badgeB + 1;
                    MainActivity.career.badgeC = MainActivity.career.badgeC + 1;
                } else if (MainActivity.career.talentChoice == 3) {
                    // Talent 3 adds 200 to talentPoints. For example, 0 becomes 200.
                    MainActivity.career.talentPoints = MainActivity.career.talentPoints + 200;//талант-поинты увеличены на 200
                } else if (MainActivity.career.talentChoice == 4) {
                    // Talent 4 adds 2 to level. For example, 1 becomes 3.
                    MainActivity.career.level = MainActivity.career.level + 2;//уровень увеличен на 2
                }

                //если имя и страна не введены, то вызывать по умолчанию
                if (TextUtils.isEmpty(MainActivity.career.playerName)) MainActivity.career.playerName = "Biathlete";
                if (TextUtils.isEmpty(MainActivity.career.countryName)) MainActivity.career.countryName = "World";
                //сохраняем информацию
                careerParams.put("Biathlete", MainActivity.career.playerName);
                careerParams.put("Country", MainActivity.career.countryName);
                careerParams.put("Talent chosen", String.valueOf(MainActivity.career.talentChoice));
                ErrorReporter.logEvent("Start career", careerParams);
                //сохраняем информацию
                saveCareer();
                Intent intent;
                intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back on the tournament
                // screen cannot return here and apply a second talent bonus.
                NameAndCountryActivity.this.finish();
            }
        });

        // The four talent handlers behave like a radio group. The tapped button gets the gold
        // plate and is disabled, and the other three are reset to button1 and enabled. A fifth
        // talent would need a matching line added to every handler, plus a branch in the start
        // handler.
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
                MainActivity.career.talentChoice = 1;
            }
        });

        // Talent 2 is applied in the start handler by adding 1 to badgeB and badgeC.
        talent2Button.setOnClickListener(new View.OnClickListener() {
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

        // Talent 3 is applied in the start handler by adding 200 talent points.
        talent3Button.setOnClickListener(new View.OnClickListener() {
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

        // Talent 4 is applied in the start handler by adding 2 levels. The reset order here lists
        // talent 3 before talent 2, which has no effect on the outcome.
        talent4Button.setOnClickListener(new View.OnClickListener() {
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
        super.onDestroy();
    }

    /**
     * Any pause, such as switching apps or an incoming call, ends this screen. Reopening goes back
     * through onCreate, which clears the fields and resets the choice to talent 1.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with endSession in onStop. The two calls have to stay in matching lifecycle
        // callbacks so that every start has an end.
        ErrorReporter.startSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the session opened in onStart.
        ErrorReporter.endSession(this);
    }

}
