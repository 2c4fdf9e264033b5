package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Screen whose view fields are bound in bindViews. Its state lives in the static MainActivity
 * objects, which saveGame reads directly, so those objects must be initialised before this screen
 * saves or updates its icons.
 */
public class SkillsActivity extends Activity {

    Button helpButton;
    Button addGoldButton;
    TextView headerText1;
    TextView moneyText;
    TextView concentrationText;
    TextView energyText;
    TextView hintText;

    ImageView skiingInfoIcon;
    ImageView shootingInfoIcon;

    /**
     * Writes the whole game state into the SAVE_INFO preferences as flat "varN" keys. A key name
     * and its put type form the save format. Anything that reads these keys must use the same name
     * and a getter of the same type; reading a putLong key with getInt throws ClassCastException.
     * Key numbers have gaps and do not follow the order of the fields, so each key has to be
     * matched by name, not by position.
     */
    private void saveGame() {
        // getApplicationContext() ties the file to the application rather than to this screen, so
        // every activity that opens "SAVE_INFO" sees the same data. MODE_PRIVATE limits access to
        // this app.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // clear() empties the whole SAVE_INFO file, so a key is kept only if it is written again
        // below. A value dropped from this list is gone from the save after the next apply().
        // Android performs the clear before the puts of the same editor, so clearing and then
        // rewriting leaves exactly the keys written here.
        editor.clear();

        final int value1 = MainActivity.career.moneyChange;
        editor.putInt("var1", value1);

        final int value2 = MainActivity.career.strength;
        editor.putInt("var2", value2);

        final int value3 = MainActivity.career.moneyGained;
        editor.putInt("var3", value3);

        final int value4 = MainActivity.career.accuracy;
        editor.putInt("var4", value4);

        final int value5 = MainActivity.career.popularityGained;
        editor.putInt("var5", value5);

        final int value6 = MainActivity.career.concentration;
        editor.putInt("var6", value6);

        final int value7 = MainActivity.career.maxConcentration;
        editor.putInt("var7", value7);

        final int value8 = MainActivity.career.ratingGained;
        editor.putInt("var8", value8);

        final int value9 = MainActivity.career.focus;
        editor.putInt("var9", value9);

        final int value10 = MainActivity.career.confidence;
        editor.putInt("var10", value10);

        final int value11 = MainActivity.career.energyGained;
        editor.putInt("var11", value11);

        final int value12 = MainActivity.career.energy;
        editor.putInt("var12", value12);

        final int value13 = MainActivity.career.maxEnergy;
        editor.putInt("var13", value13);

        final int value14 = MainActivity.career.restPoints;
        editor.putInt("var14", value14);

        final int value15 = MainActivity.career.tournamentRating;
        editor.putInt("var15", value15);

        final int value16 = MainActivity.career.trainingLevel;
        editor.putInt("var16", value16);

        final int value17 = MainActivity.career.happiness;
        editor.putInt("var17", value17);

        final int value18 = MainActivity.career.supportLevel;
        editor.putInt("var18", value18);

        final int value19 = MainActivity.career.currentRace;
        editor.putInt("var19", value19);

        final int value20 = MainActivity.career.seasonStage;
        editor.putInt("var20", value20);

        // Unlike the season and equipment arrays, slots21 is zero-based: index 0 is var21 and
        // index 5 is var26.
        final int value21 = MainActivity.career.raceResults[0];
        editor.putInt("var21", value21);

        final int value22 = MainActivity.career.raceResults[1];
        editor.putInt("var22", value22);

        final int value23 = MainActivity.career.raceResults[2];
        editor.putInt("var23", value23);

        final int value24 = MainActivity.career.raceResults[3];
        editor.putInt("var24", value24);

        final int value25 = MainActivity.career.raceResults[4];
        editor.putInt("var25", value25);

        final int value26 = MainActivity.career.raceResults[5];
        editor.putInt("var26", value26);

        final int value27 = MainActivity.career.skillPoints;
        editor.putInt("var27", value27);

        // slots28, slots34 and slots41 are each written for indices 0 to 5 only, so each array
        // needs at least six elements. Any element past index 5 is not saved.
        final int value28 = MainActivity.athlete.laneScores[0];
        editor.putInt("var28", value28);

        final int value29 = MainActivity.athlete.laneScores[1];
        editor.putInt("var29", value29);

        final int value30 = MainActivity.athlete.laneScores[2];
        editor.putInt("var30", value30);

        final int value31 = MainActivity.athlete.laneScores[3];
        editor.putInt("var31", value31);

        final int value32 = MainActivity.athlete.laneScores[4];
        editor.putInt("var32", value32);

        final int value33 = MainActivity.athlete.laneScores[5];
        editor.putInt("var33", value33);

        final int value34 = MainActivity.athlete.laneMisses[0];
        editor.putInt("var34", value34);

        final int value35 = MainActivity.athlete.laneMisses[1];
        editor.putInt("var35", value35);

        final int value36 = MainActivity.athlete.laneMisses[2];
        editor.putInt("var36", value36);

        final int value37 = MainActivity.athlete.laneMisses[3];
        editor.putInt("var37", value37);

        final int value38 = MainActivity.athlete.laneMisses[4];
        editor.putInt("var38", value38);

        final int value39 = MainActivity.athlete.laneMisses[5];
        editor.putInt("var39", value39);

        final int value40 = MainActivity.career.money;
        editor.putInt("var40", value40);

        final int value41 = MainActivity.athlete.laneTimes[0];
        editor.putInt("var41", value41);

        final int value42 = MainActivity.athlete.laneTimes[1];
        editor.putInt("var42", value42);

        final int value43 = MainActivity.athlete.laneTimes[2];
        editor.putInt("var43", value43);

        final int value44 = MainActivity.athlete.laneTimes[3];
        editor.putInt("var44", value44);

        final int value45 = MainActivity.athlete.laneTimes[4];
        editor.putInt("var45", value45);

        final int value46 = MainActivity.athlete.laneTimes[5];
        editor.putInt("var46", value46);

        final int value47 = MainActivity.athlete.maxShots;
        editor.putInt("var47", value47);

        final int value48 = MainActivity.athlete.stageCount;
        editor.putInt("var48", value48);

        // A null slot49 leaves var49 absent, as described for the slots265 strings. The same holds
        // for var51, var89, var327, var770 and var771.
        final String value49 = MainActivity.athlete.difficultyLevel;
        editor.putString("var49", value49);

        final int value50 = MainActivity.athlete.weatherLevel;
        editor.putInt("var50", value50);

        final String value51 = MainActivity.athlete.separator;
        editor.putString("var51", value51);

        final int value52 = MainActivity.athlete.lapIndex;
        editor.putInt("var52", value52);

        final int value53 = MainActivity.athlete.maxStamina;
        editor.putInt("var53", value53);

        final int value54 = MainActivity.athlete.speedLevel;
        editor.putInt("var54", value54);

        final int value55 = MainActivity.athlete.maxEnergy;
        editor.putInt("var55", value55);

        final int value56 = MainActivity.athlete.rhythmLevel;
        editor.putInt("var56", value56);

        final int value57 = MainActivity.athlete.maxBreath;
        editor.putInt("var57", value57);

        final int value58 = MainActivity.athlete.skillLevel;
        editor.putInt("var58", value58);

        final int value59 = MainActivity.athlete.maxFocus;
        editor.putInt("var59", value59);

        final int value60 = MainActivity.athlete.targetIndex;
        editor.putInt("var60", value60);

        final int value61 = MainActivity.athlete.aimTime;
        editor.putInt("var61", value61);

        final int value62 = MainActivity.athlete.hitCount;
        editor.putInt("var62", value62);

        final int value63 = MainActivity.athlete.missCount;
        editor.putInt("var63", value63);

        final int value64 = MainActivity.athlete.reloadCount;
        editor.putInt("var64", value64);

        final int value65 = MainActivity.athlete.penaltyCount;
        editor.putInt("var65", value65);

        final int value66 = MainActivity.athlete.sprintCount;
        editor.putInt("var66", value66);

        final int value67 = MainActivity.athlete.skiDistance;
        editor.putInt("var67", value67);

        final int value68 = MainActivity.athlete.restCount;
        editor.putInt("var68", value68);

        final int value69 = MainActivity.athlete.fatigueLevel;
        editor.putInt("var69", value69);

        final int value70 = MainActivity.athlete.crowdMood;
        editor.putInt("var70", value70);

        final int value71 = MainActivity.athlete.gustStrength;
        editor.putInt("var71", value71);

        final int value72 = MainActivity.athlete.shotsFired;
        editor.putInt("var72", value72);

        final int value73 = MainActivity.athlete.startPosition;
        editor.putInt("var73", value73);

        final int value74 = MainActivity.athlete.finishPosition;
        editor.putInt("var74", value74);

        final int value75 = MainActivity.athlete.rankLeader;
        editor.putInt("var75", value75);

        final int value76 = MainActivity.athlete.rankCurrent;
        editor.putInt("var76", value76);

        final int value77 = MainActivity.athlete.gapTime;
        editor.putInt("var77", value77);

        final int value78 = MainActivity.athlete.roundNumber;
        editor.putInt("var78", value78);

        final int value79 = MainActivity.athlete.roundLimit;
        editor.putInt("var79", value79);

        final int value80 = MainActivity.athlete.bonusTime;
        editor.putInt("var80", value80);

        final int value81 = MainActivity.athlete.shootingTime;
        editor.putInt("var81", value81);

        final int value82 = MainActivity.athlete.courseVariant;
        editor.putInt("var82", value82);

        final int value83 = MainActivity.athlete.courseOffset;
        editor.putInt("var83", value83);

        final int value84 = MainActivity.athlete.sideWindIndex;
        editor.putInt("var84", value84);

        // slot85 to slot88 are stored with putLong, so a reader has to use getLong for them. The
        // same applies to var232 to var240 and var407.
        final long value85 = MainActivity.athlete.startTime;
        editor.putLong("var85", value85);

        final long value86 = MainActivity.athlete.roundStartTicks;
        editor.putLong("var86", value86);

        final long value87 = MainActivity.athlete.sessionTimestamp;
        editor.putLong("var87", value87);

        final long value88 = MainActivity.athlete.resultTimestamp;
        editor.putLong("var88", value88);

        final String value89 = MainActivity.athlete.roundTitle;
        editor.putString("var89", value89);

        final int value101 = MainActivity.athlete.stageShotCounts[0];
        editor.putInt("var101", value101);

        final int value102 = MainActivity.athlete.stageShotCounts[1];
        editor.putInt("var102", value102);

        final int value103 = MainActivity.athlete.stageShotCounts[2];
        editor.putInt("var103", value103);

        final int value104 = MainActivity.athlete.stageShotCounts[3];
        editor.putInt("var104", value104);

        final int value105 = MainActivity.athlete.stageShotCounts[4];
        editor.putInt("var105", value105);

        // Fractional values are stored as hundredths, truncated toward zero rather than rounded:
        // 1.5 is stored as 150 and 1.239 as 123. Reading one back means dividing by 100.0, so
        // anything past two decimals is lost. A double outside int range is clamped to
        // Integer.MAX_VALUE or MIN_VALUE by the cast.
        final int value106 = (int) (MainActivity.athlete.spreadFactor * 100.0);
        editor.putInt("var106", value106);

        final int value107 = (int) (MainActivity.athlete.jitterFactor * 100.0);
        editor.putInt("var107", value107);

        final int value108 = MainActivity.athlete.missTime;
        editor.putInt("var108", value108);

        final int value109 = MainActivity.athlete.bestTime;
        editor.putInt("var109", value109);

        // slots110 is written starting at index 1, so index 0 is never saved. Indices 1 to 18 map
        // to var110 to var127, indices 19 to 21 to var301 to var303, and indices 30 to 40 to
        // var749 to var759. The array needs at least 41 elements, or this method throws before
        // apply().
        final int value110 = MainActivity.season.achievementFlags[1];
        editor.putInt("var110", value110);

        final int value111 = MainActivity.season.achievementFlags[2];
        editor.putInt("var111", value111);

        final int value112 = MainActivity.season.achievementFlags[3];
        editor.putInt("var112", value112);

        final int value113 = MainActivity.season.achievementFlags[4];
        editor.putInt("var113", value113);

        final int value114 = MainActivity.season.achievementFlags[5];
        editor.putInt("var114", value114);

        final int value115 = MainActivity.season.achievementFlags[6];
        editor.putInt("var115", value115);

        final int value116 = MainActivity.season.achievementFlags[7];
        editor.putInt("var116", value116);

        final int value117 = MainActivity.season.achievementFlags[8];
        editor.putInt("var117", value117);

        final int value118 = MainActivity.season.achievementFlags[9];
        editor.putInt("var118", value118);

        final int value119 = MainActivity.season.achievementFlags[10];
        editor.putInt("var119", value119);

        final int value120 = MainActivity.season.achievementFlags[11];
        editor.putInt("var120", value120);

        final int value121 = MainActivity.season.achievementFlags[12];
        editor.putInt("var121", value121);

        final int value122 = MainActivity.season.achievementFlags[13];
        editor.putInt("var122", value122);

        final int value123 = MainActivity.season.achievementFlags[14];
        editor.putInt("var123", value123);

        final int value124 = MainActivity.season.achievementFlags[15];
        editor.putInt("var124", value124);

        final int value125 = MainActivity.season.achievementFlags[16];
        editor.putInt("var125", value125);

        final int value126 = MainActivity.season.achievementFlags[17];
        editor.putInt("var126", value126);

        final int value127 = MainActivity.season.achievementFlags[18];
        editor.putInt("var127", value127);

        // slots176 is one-based here. Indices 1 to 15 go to var176 to var190, so the key is 175
        // plus the index and index 0 is not written. The array must hold at least 16 elements.
        final int value176 = MainActivity.equipment.starterFlags[1];
        editor.putInt("var176", value176);

        final int value177 = MainActivity.equipment.starterFlags[2];
        editor.putInt("var177", value177);

        final int value178 = MainActivity.equipment.starterFlags[3];
        editor.putInt("var178", value178);

        final int value179 = MainActivity.equipment.starterFlags[4];
        editor.putInt("var179", value179);

        final int value180 = MainActivity.equipment.starterFlags[5];
        editor.putInt("var180", value180);

        final int value181 = MainActivity.equipment.starterFlags[6];
        editor.putInt("var181", value181);

        final int value182 = MainActivity.equipment.starterFlags[7];
        editor.putInt("var182", value182);

        final int value183 = MainActivity.equipment.starterFlags[8];
        editor.putInt("var183", value183);

        final int value184 = MainActivity.equipment.starterFlags[9];
        editor.putInt("var184", value184);

        final int value185 = MainActivity.equipment.starterFlags[10];
        editor.putInt("var185", value185);

        final int value186 = MainActivity.equipment.starterFlags[11];
        editor.putInt("var186", value186);

        final int value187 = MainActivity.equipment.starterFlags[12];
        editor.putInt("var187", value187);

        final int value188 = MainActivity.equipment.starterFlags[13];
        editor.putInt("var188", value188);

        final int value189 = MainActivity.equipment.starterFlags[14];
        editor.putInt("var189", value189);

        final int value190 = MainActivity.equipment.starterFlags[15];
        editor.putInt("var190", value190);

        // slots191 follows the same one-based pattern. Indices 1 to 15 go to var191 to var205, and
        // the key is 190 plus the index.
        final int value191 = MainActivity.equipment.reserveFlags[1];
        editor.putInt("var191", value191);

        final int value192 = MainActivity.equipment.reserveFlags[2];
        editor.putInt("var192", value192);

        final int value193 = MainActivity.equipment.reserveFlags[3];
        editor.putInt("var193", value193);

        final int value194 = MainActivity.equipment.reserveFlags[4];
        editor.putInt("var194", value194);

        final int value195 = MainActivity.equipment.reserveFlags[5];
        editor.putInt("var195", value195);

        final int value196 = MainActivity.equipment.reserveFlags[6];
        editor.putInt("var196", value196);

        final int value197 = MainActivity.equipment.reserveFlags[7];
        editor.putInt("var197", value197);

        final int value198 = MainActivity.equipment.reserveFlags[8];
        editor.putInt("var198", value198);

        final int value199 = MainActivity.equipment.reserveFlags[9];
        editor.putInt("var199", value199);

        final int value200 = MainActivity.equipment.reserveFlags[10];
        editor.putInt("var200", value200);

        final int value201 = MainActivity.equipment.reserveFlags[11];
        editor.putInt("var201", value201);

        final int value202 = MainActivity.equipment.reserveFlags[12];
        editor.putInt("var202", value202);

        final int value203 = MainActivity.equipment.reserveFlags[13];
        editor.putInt("var203", value203);

        final int value204 = MainActivity.equipment.reserveFlags[14];
        editor.putInt("var204", value204);

        final int value205 = MainActivity.equipment.reserveFlags[15];
        editor.putInt("var205", value205);

        final int value206 = MainActivity.season.scoreA;
        editor.putInt("var206", value206);

        final int value207 = MainActivity.season.scoreA2;
        editor.putInt("var207", value207);

        final int value208 = MainActivity.season.scoreB;
        editor.putInt("var208", value208);

        final int value209 = MainActivity.season.scoreC;
        editor.putInt("var209", value209);

        final int value210 = MainActivity.season.scoreD;
        editor.putInt("var210", value210);

        final int value211 = MainActivity.season.scoreE;
        editor.putInt("var211", value211);

        final int value212 = MainActivity.season.scoreF;
        editor.putInt("var212", value212);

        final int value213 = MainActivity.season.scoreG;
        editor.putInt("var213", value213);

        final int value214 = MainActivity.season.countE;
        editor.putInt("var214", value214);

        final int value215 = MainActivity.season.countF;
        editor.putInt("var215", value215);

        final int value216 = MainActivity.season.trainingStarted;
        editor.putInt("var216", value216);

        final int value217 = MainActivity.season.countB;
        editor.putInt("var217", value217);

        final int value218 = MainActivity.season.countC;
        editor.putInt("var218", value218);

        final int value219 = MainActivity.season.countD;
        editor.putInt("var219", value219);

        final int value220 = MainActivity.season.streakA;
        editor.putInt("var220", value220);

        final int value221 = MainActivity.season.streakC;
        editor.putInt("var221", value221);

        final int value222 = MainActivity.season.streakD;
        editor.putInt("var222", value222);

        final int value223 = MainActivity.season.streakE;
        editor.putInt("var223", value223);

        final int value224 = MainActivity.season.streakF;
        editor.putInt("var224", value224);

        final int value225 = MainActivity.season.streakG;
        editor.putInt("var225", value225);

        final int value226 = MainActivity.season.streakH;
        editor.putInt("var226", value226);

        final int value227 = MainActivity.season.streakI;
        editor.putInt("var227", value227);

        final int value228 = MainActivity.season.streakJ;
        editor.putInt("var228", value228);

        final int value229 = MainActivity.season.streakK;
        editor.putInt("var229", value229);

        final int value230 = MainActivity.season.streakL;
        editor.putInt("var230", value230);

        final int value231 = MainActivity.season.streakB;
        editor.putInt("var231", value231);

        final long value232 = MainActivity.season.timeA;
        editor.putLong("var232", value232);

        final long value233 = MainActivity.season.timeB;
        editor.putLong("var233", value233);

        final long value234 = MainActivity.season.timeC;
        editor.putLong("var234", value234);

        final long value235 = MainActivity.season.timeD;
        editor.putLong("var235", value235);

        final long value236 = MainActivity.season.averageRaceTime;
        editor.putLong("var236", value236);

        final long value237 = MainActivity.season.bestLapTime;
        editor.putLong("var237", value237);

        final long value238 = MainActivity.season.checkpointA;
        editor.putLong("var238", value238);

        final long value239 = MainActivity.season.avgLapTime;
        editor.putLong("var239", value239);

        final long value240 = MainActivity.season.lapTimeCount;
        editor.putLong("var240", value240);

        final int value241 = MainActivity.season.bestSprintPlace;
        editor.putInt("var241", value241);

        final int value242 = MainActivity.season.bestPursuitPlace;
        editor.putInt("var242", value242);

        final int value243 = MainActivity.season.bestMassStartPlace;
        editor.putInt("var243", value243);

        final int value244 = MainActivity.season.bestIndividualPlace;
        editor.putInt("var244", value244);

        final int value245 = MainActivity.season.averagePlace;
        editor.putInt("var245", value245);

        final int value246 = MainActivity.season.bestWorldCupPlace;
        editor.putInt("var246", value246);

        final int value247 = MainActivity.season.bestOlympicPlace;
        editor.putInt("var247", value247);

        final int value248 = MainActivity.season.bestChampionshipPlace;
        editor.putInt("var248", value248);

        final int value249 = MainActivity.season.bestSeasonPlace;
        editor.putInt("var249", value249);

        final int value250 = MainActivity.season.bestPlace;
        editor.putInt("var250", value250);

        final int value251 = MainActivity.season.comboAverage;
        editor.putInt("var251", value251);

        final int value252 = MainActivity.season.avgRank;
        editor.putInt("var252", value252);

        final int value253 = MainActivity.season.comboSum;
        editor.putInt("var253", value253);

        final int value254 = MainActivity.season.bronzeMedals;
        editor.putInt("var254", value254);

        final int value255 = MainActivity.season.sprintWins;
        editor.putInt("var255", value255);

        final int value256 = MainActivity.season.pursuitWins;
        editor.putInt("var256", value256);

        final int value257 = MainActivity.season.massStartWins;
        editor.putInt("var257", value257);

        final int value258 = MainActivity.season.relayWins;
        editor.putInt("var258", value258);

        final int value259 = MainActivity.season.mixedRelayWins;
        editor.putInt("var259", value259);

        final int value260 = MainActivity.season.individualWins;
        editor.putInt("var260", value260);

        final int value261 = MainActivity.season.singleWins;
        editor.putInt("var261", value261);

        final int value262 = MainActivity.season.podiumCount;
        editor.putInt("var262", value262);

        final int value263 = MainActivity.season.topTenCount;
        editor.putInt("var263", value263);

        final int value264 = MainActivity.season.roundsWon;
        editor.putInt("var264", value264);

        // slots265 is read from index 1 to 10 into var265 to var274. On Android, putString with a
        // null value acts like remove(), and since the file was just cleared, a null entry leaves
        // no key at all. A later getString then returns its default value.
        final String value265 = MainActivity.season.legendNames[1];
        editor.putString("var265", value265);

        final String value266 = MainActivity.season.legendNames[2];
        editor.putString("var266", value266);

        final String value267 = MainActivity.season.legendNames[3];
        editor.putString("var267", value267);

        final String value268 = MainActivity.season.legendNames[4];
        editor.putString("var268", value268);

        final String value269 = MainActivity.season.legendNames[5];
        editor.putString("var269", value269);

        final String value270 = MainActivity.season.legendNames[6];
        editor.putString("var270", value270);

        final String value271 = MainActivity.season.legendNames[7];
        editor.putString("var271", value271);

        final String value272 = MainActivity.season.legendNames[8];
        editor.putString("var272", value272);

        final String value273 = MainActivity.season.legendNames[9];
        editor.putString("var273", value273);

        final String value274 = MainActivity.season.legendNames[10];
        editor.putString("var274", value274);

        final int value275 = MainActivity.season.achievementPoints[1];
        editor.putInt("var275", value275);

        final int value276 = MainActivity.season.achievementPoints[2];
        editor.putInt("var276", value276);

        final int value277 = MainActivity.season.achievementPoints[3];
        editor.putInt("var277", value277);

        final int value278 = MainActivity.season.achievementPoints[4];
        editor.putInt("var278", value278);

        final int value279 = MainActivity.season.achievementPoints[5];
        editor.putInt("var279", value279);

        final int value280 = MainActivity.season.achievementPoints[6];
        editor.putInt("var280", value280);

        final int value281 = MainActivity.season.achievementPoints[7];
        editor.putInt("var281", value281);

        final int value282 = MainActivity.season.achievementPoints[8];
        editor.putInt("var282", value282);

        final int value283 = MainActivity.season.achievementPoints[9];
        editor.putInt("var283", value283);

        final int value284 = MainActivity.season.achievementPoints[10];
        editor.putInt("var284", value284);

        final int value285 = MainActivity.season.bonusH;
        editor.putInt("var285", value285);

        final int value286 = MainActivity.season.bonusI;
        editor.putInt("var286", value286);

        final int value287 = MainActivity.career.injuryResistanceLevel;
        editor.putInt("var287", value287);

        final int value288 = MainActivity.career.skiingCoachLevel;
        editor.putInt("var288", value288);

        final int value289 = MainActivity.career.shootingCoachLevel;
        editor.putInt("var289", value289);

        final int value290 = MainActivity.career.injuryPending;
        editor.putInt("var290", value290);

        final int value291 = MainActivity.career.bonusTraining;
        editor.putInt("var291", value291);

        // The same hundredths encoding as var106 and var107: slot292 to slot294 lose everything
        // past two decimals, for example 0.057 becomes 5.
        final int value292 = (int) (MainActivity.career.injuryRoll * 100.0);
        editor.putInt("var292", value292);

        final int value293 = (int) (MainActivity.career.injuryRisk * 100.0);
        editor.putInt("var293", value293);

        final int value294 = (int) (MainActivity.career.recoverFactor * 100.0);
        editor.putInt("var294", value294);

        final int value295 = MainActivity.career.daysPlayed;
        editor.putInt("var295", value295);

        final int value296 = MainActivity.career.matchesPlayed;
        editor.putInt("var296", value296);

        final int value297 = MainActivity.career.saveStage;
        editor.putInt("var297", value297);

        final int value298 = MainActivity.career.skisLevel;
        editor.putInt("var298", value298);

        final int value299 = MainActivity.career.rifleLevel;
        editor.putInt("var299", value299);

        final int value300 = MainActivity.season.bonusJ;
        editor.putInt("var300", value300);

        // These continue slots110 under unrelated key numbers: index 19 goes to var301, 20 to
        // var302 and 21 to var303.
        final int value301 = MainActivity.season.achievementFlags[19];
        editor.putInt("var301", value301);

        final int value302 = MainActivity.season.achievementFlags[20];
        editor.putInt("var302", value302);

        final int value303 = MainActivity.season.achievementFlags[21];
        editor.putInt("var303", value303);

        final int value307 = MainActivity.season.bonusK;
        editor.putInt("var307", value307);

        final int value308 = MainActivity.career.sponsorValue;
        editor.putInt("var308", value308);

        final int value309 = MainActivity.career.wins;
        editor.putInt("var309", value309);

        // which_activity is a fixed literal, not taken from this class's name. Renaming or moving
        // an activity does not change what is stored here.
        final String value319 = "ImproveParametersActivity";
        editor.putString("which_activity", value319);

        final int value320 = MainActivity.career.lastTournament;
        editor.putInt("var320", value320);

        final int value321 = MainActivity.athlete.worstTime;
        editor.putInt("var321", value321);

        final int value322 = MainActivity.athlete.averageTime;
        editor.putInt("var322", value322);

        final int value323 = MainActivity.career.day;
        editor.putInt("var323", value323);

        final int value324 = MainActivity.career.fanMood;
        editor.putInt("var324", value324);

        final int value325 = MainActivity.career.sponsorBonus;
        editor.putInt("var325", value325);

        final int value326 = MainActivity.career.pressLevel;
        editor.putInt("var326", value326);

        final String value327 = MainActivity.career.injuryText;
        editor.putString("var327", value327);

        final int value328 = MainActivity.career.popularity;
        editor.putInt("var328", value328);

        final int value370 = MainActivity.career.ratingPromptState;
        editor.putInt("var370", value370);

        final int value371 = MainActivity.career.careerCount;
        editor.putInt("var371", value371);

        // Booleans are written with putBoolean and must be read with getBoolean under the same
        // key.
        final boolean value372 = MainActivity.career.purchased;
        editor.putBoolean("var372", value372);

        final boolean value373 = MainActivity.career.premium;
        editor.putBoolean("var373", value373);

        final boolean value375 = MainActivity.athlete.isPaused;
        editor.putBoolean("var375", value375);

        final boolean value380 = MainActivity.career.hasSkiBoots;
        editor.putBoolean("var380", value380);

        final boolean value381 = MainActivity.career.hasRifle;
        editor.putBoolean("var381", value381);

        final boolean value382 = MainActivity.career.hasHelmet;
        editor.putBoolean("var382", value382);

        final boolean value383 = MainActivity.career.hasSuit;
        editor.putBoolean("var383", value383);

        final boolean value384 = MainActivity.career.hasGloves;
        editor.putBoolean("var384", value384);

        final boolean value385 = MainActivity.career.hasCoach;
        editor.putBoolean("var385", value385);

        final boolean value386 = MainActivity.career.hasMassage;
        editor.putBoolean("var386", value386);

        final int value400 = MainActivity.athlete.laneBonus[0];
        editor.putInt("var400", value400);

        final int value401 = MainActivity.athlete.laneBonus[1];
        editor.putInt("var401", value401);

        final int value402 = MainActivity.athlete.laneBonus[2];
        editor.putInt("var402", value402);

        final int value403 = MainActivity.athlete.laneBonus[3];
        editor.putInt("var403", value403);

        final int value404 = MainActivity.athlete.laneBonus[4];
        editor.putInt("var404", value404);

        final int value405 = MainActivity.athlete.laneBonus[5];
        editor.putInt("var405", value405);

        final int value406 = MainActivity.athlete.currentStage;
        editor.putInt("var406", value406);

        final long value407 = MainActivity.athlete.elapsedTicks;
        editor.putLong("var407", value407);

        // The "_1" suffix makes these keys separate from var252 to var254. Both sets are written,
        // and neither overwrites the other.
        final int value252_1 = MainActivity.season.elapsedSum;
        editor.putInt("var252_1", value252_1);

        final int value253_1 = MainActivity.season.firstRunBonus;
        editor.putInt("var253_1", value253_1);

        final int value254_1 = MainActivity.season.firstRunLimit;
        editor.putInt("var254_1", value254_1);

        final boolean value420 = MainActivity.career.isPremium;
        editor.putBoolean("var420", value420);

        final boolean value421 = MainActivity.career.isPremiumPlus;
        editor.putBoolean("var421", value421);

        final int value422 = MainActivity.season.winsA;
        editor.putInt("var422", value422);

        final int value423 = MainActivity.season.winsB;
        editor.putInt("var423", value423);

        final boolean value425 = MainActivity.career.premium2;
        editor.putBoolean("var425", value425);

        final int value426 = MainActivity.career.moneySpent;
        editor.putInt("var426", value426);

        final int value427 = MainActivity.career.adsWatched;
        editor.putInt("var427", value427);

        final int value428 = MainActivity.career.adWatchCount;
        editor.putInt("var428", value428);

        final int value429 = MainActivity.career.popularitySpent;
        editor.putInt("var429", value429);

        final int value430 = MainActivity.career.trainingSessions;
        editor.putInt("var430", value430);

        final int value431 = MainActivity.career.campSessions;
        editor.putInt("var431", value431);

        final int value435 = MainActivity.career.gymSessions;
        editor.putInt("var435", value435);

        final int value436 = MainActivity.career.clinicSessions;
        editor.putInt("var436", value436);

        final int value437 = MainActivity.career.poolSessions;
        editor.putInt("var437", value437);

        final int value450 = MainActivity.career.happinessBonus;
        editor.putInt("var450", value450);

        // slots451 is one-based. Indices 1 to 5 go to var451 to var455, and indices 6 to 8 are
        // stored later as var800 to var802, so the array needs at least 9 elements.
        final int value451 = MainActivity.career.ownedItems[1];
        editor.putInt("var451", value451);

        final int value452 = MainActivity.career.ownedItems[2];
        editor.putInt("var452", value452);

        final int value453 = MainActivity.career.ownedItems[3];
        editor.putInt("var453", value453);

        final int value454 = MainActivity.career.ownedItems[4];
        editor.putInt("var454", value454);

        final int value455 = MainActivity.career.ownedItems[5];
        editor.putInt("var455", value455);

        // slots461 uses indices 1 to 7 (var461 to var467), so it needs at least 8 elements. Index
        // 0 is not saved.
        final int value461 = MainActivity.career.ownedVehicles[1];
        editor.putInt("var461", value461);

        final int value462 = MainActivity.career.ownedVehicles[2];
        editor.putInt("var462", value462);

        final int value463 = MainActivity.career.ownedVehicles[3];
        editor.putInt("var463", value463);

        final int value464 = MainActivity.career.ownedVehicles[4];
        editor.putInt("var464", value464);

        final int value465 = MainActivity.career.ownedVehicles[5];
        editor.putInt("var465", value465);

        final int value466 = MainActivity.career.ownedVehicles[6];
        editor.putInt("var466", value466);

        final int value467 = MainActivity.career.ownedVehicles[7];
        editor.putInt("var467", value467);

        // slots471 uses indices 1 to 5 (var471 to var475), so it needs at least 6 elements.
        final int value471 = MainActivity.career.ownedProperties[1];
        editor.putInt("var471", value471);

        final int value472 = MainActivity.career.ownedProperties[2];
        editor.putInt("var472", value472);

        final int value473 = MainActivity.career.ownedProperties[3];
        editor.putInt("var473", value473);

        final int value474 = MainActivity.career.ownedProperties[4];
        editor.putInt("var474", value474);

        final int value475 = MainActivity.career.ownedProperties[5];
        editor.putInt("var475", value475);

        final int value480 = MainActivity.athlete.timeScale;
        editor.putInt("var480", value480);

        final int value481 = MainActivity.athlete.speedScale;
        editor.putInt("var481", value481);

        final int value482 = MainActivity.athlete.rangeOffset;
        editor.putInt("var482", value482);

        final int value483 = MainActivity.athlete.targetPhase;
        editor.putInt("var483", value483);

        final boolean value490 = MainActivity.season.rewardClaimed;
        editor.putBoolean("var490", value490);

        final boolean value491 = MainActivity.season.rewardClaimed2;
        editor.putBoolean("var491", value491);

        final int value492 = MainActivity.career.bonusStreak;
        editor.putInt("var492", value492);

        final int value493 = MainActivity.career.bestStreak;
        editor.putInt("var493", value493);

        final boolean value500 = MainActivity.career.normalWaxBought;
        editor.putBoolean("var500", value500);

        final boolean value501 = MainActivity.career.specialWaxBought;
        editor.putBoolean("var501", value501);

        final boolean value502 = MainActivity.career.normalDrinkBought;
        editor.putBoolean("var502", value502);

        final boolean value503 = MainActivity.career.specialDrinkBought;
        editor.putBoolean("var503", value503);

        final int value504 = MainActivity.athlete.waxPurchases;
        editor.putInt("var504", value504);

        final int value505 = MainActivity.athlete.drinkPurchases;
        editor.putInt("var505", value505);

        final int value600 = MainActivity.career.speed07Level;
        editor.putInt("var600", value600);

        final int value601 = MainActivity.career.speed715Level;
        editor.putInt("var601", value601);

        final int value602 = MainActivity.career.speed1536Level;
        editor.putInt("var602", value602);

        final int value603 = MainActivity.career.heartRateLevel;
        editor.putInt("var603", value603);

        final int value604 = MainActivity.career.accuracyProneLevel;
        editor.putInt("var604", value604);

        final int value605 = MainActivity.career.accuracyStandLevel;
        editor.putInt("var605", value605);

        final int value606 = MainActivity.career.fireRateProneLevel;
        editor.putInt("var606", value606);

        final int value607 = MainActivity.career.fireRateStandLevel;
        editor.putInt("var607", value607);

        final int value608 = MainActivity.career.fitnessLimit;
        editor.putInt("var608", value608);

        final boolean value609 = MainActivity.athlete.isFinished;
        editor.putBoolean("var609", value609);

        final int value610 = MainActivity.career.primarySkillCount;
        editor.putInt("var610", value610);

        final int value611 = MainActivity.career.maxSkiingSkills;
        editor.putInt("var611", value611);

        final int value612 = MainActivity.career.secondarySkillCount;
        editor.putInt("var612", value612);

        final int value613 = MainActivity.career.maxShootingSkills;
        editor.putInt("var613", value613);

        final boolean value620 = MainActivity.career.skiingSkill1Active;
        editor.putBoolean("var620", value620);

        final boolean value621 = MainActivity.career.skiingSkill2Active;
        editor.putBoolean("var621", value621);

        final boolean value622 = MainActivity.career.skiingSkill3Active;
        editor.putBoolean("var622", value622);

        final boolean value623 = MainActivity.career.skiingSkill4Active;
        editor.putBoolean("var623", value623);

        final boolean value624 = MainActivity.career.skiingSkill5Active;
        editor.putBoolean("var624", value624);

        final boolean value625 = MainActivity.career.skiingSkill6Active;
        editor.putBoolean("var625", value625);

        final boolean value626 = MainActivity.career.skiingSkill7Active;
        editor.putBoolean("var626", value626);

        final boolean value627 = MainActivity.career.skiingSkill8Active;
        editor.putBoolean("var627", value627);

        final boolean value628 = MainActivity.career.skiingSkill9Active;
        editor.putBoolean("var628", value628);

        final boolean value629 = MainActivity.career.skiingSkill10Active;
        editor.putBoolean("var629", value629);

        final boolean value630 = MainActivity.career.skiingSkill11Active;
        editor.putBoolean("var630", value630);

        final boolean value631 = MainActivity.career.skiingSkill12Active;
        editor.putBoolean("var631", value631);

        final boolean value632 = MainActivity.career.skiingSkill13Active;
        editor.putBoolean("var632", value632);

        final boolean value633 = MainActivity.career.skiingSkill14Active;
        editor.putBoolean("var633", value633);

        final boolean value634 = MainActivity.career.skiingSkill15Active;
        editor.putBoolean("var634", value634);

        final boolean value650 = MainActivity.career.shootingSkill1Active;
        editor.putBoolean("var650", value650);

        final boolean value651 = MainActivity.career.shootingSkill2Active;
        editor.putBoolean("var651", value651);

        final boolean value652 = MainActivity.career.shootingSkill3Active;
        editor.putBoolean("var652", value652);

        final boolean value653 = MainActivity.career.shootingSkill4Active;
        editor.putBoolean("var653", value653);

        final boolean value654 = MainActivity.career.shootingSkill5Active;
        editor.putBoolean("var654", value654);

        final boolean value655 = MainActivity.career.shootingSkill6Active;
        editor.putBoolean("var655", value655);

        final boolean value656 = MainActivity.career.shootingSkill7Active;
        editor.putBoolean("var656", value656);

        final boolean value657 = MainActivity.career.shootingSkill8Active;
        editor.putBoolean("var657", value657);

        final boolean value658 = MainActivity.career.shootingSkill9Active;
        editor.putBoolean("var658", value658);

        final boolean value659 = MainActivity.career.shootingSkill10Active;
        editor.putBoolean("var659", value659);

        final boolean value660 = MainActivity.career.shootingSkill11Active;
        editor.putBoolean("var660", value660);

        final boolean value661 = MainActivity.career.shootingSkill12Active;
        editor.putBoolean("var661", value661);

        final boolean value662 = MainActivity.career.shootingSkill13Active;
        editor.putBoolean("var662", value662);

        final boolean value663 = MainActivity.career.shootingSkill14Active;
        editor.putBoolean("var663", value663);

        final boolean value664 = MainActivity.career.shootingSkill15Active;
        editor.putBoolean("var664", value664);

        final int value700 = MainActivity.career.worldRating;
        editor.putInt("var700", value700);

        final int value701 = MainActivity.career.season;
        editor.putInt("var701", value701);

        final int value702 = MainActivity.career.tournamentIndex;
        editor.putInt("var702", value702);

        final int value703 = MainActivity.career.stage;
        editor.putInt("var703", value703);

        final int value704 = MainActivity.athlete.lastRank;
        editor.putInt("var704", value704);

        final int value705 = MainActivity.athlete.lastHits;
        editor.putInt("var705", value705);

        final int value710 = MainActivity.tournaments.seasonNumber;
        editor.putInt("var710", value710);

        final int value711 = MainActivity.tournaments.roundNumber;
        editor.putInt("var711", value711);

        final int value712 = MainActivity.tournaments.stageIndex;
        editor.putInt("var712", value712);

        final int value713 = MainActivity.tournaments.raceIndex;
        editor.putInt("var713", value713);

        final int value714 = MainActivity.tournaments.athleteIndex;
        editor.putInt("var714", value714);

        final int value715 = MainActivity.tournaments.shootingIndex;
        editor.putInt("var715", value715);

        final int value716 = MainActivity.tournaments.weatherIndex;
        editor.putInt("var716", value716);

        final int value717 = MainActivity.career.previousWorldRating;
        editor.putInt("var717", value717);

        final int value720 = MainActivity.sponsors.hitCount;
        editor.putInt("var720", value720);

        final int value721 = MainActivity.sponsors.shotCount;
        editor.putInt("var721", value721);

        final int value722 = MainActivity.sponsors.streak;
        editor.putInt("var722", value722);

        final int value723 = MainActivity.sponsors.baseReward;
        editor.putInt("var723", value723);

        final boolean value730 = MainActivity.career.shootingTrained;
        editor.putBoolean("var730", value730);

        final boolean value731 = MainActivity.career.skiingTrained;
        editor.putBoolean("var731", value731);

        final boolean value732 = MainActivity.career.trainingDone3;
        editor.putBoolean("var732", value732);

        final boolean value733 = MainActivity.career.trainingDone4;
        editor.putBoolean("var733", value733);

        final boolean value734 = MainActivity.career.trainingDone5;
        editor.putBoolean("var734", value734);

        final int value740 = MainActivity.season.bonusN;
        editor.putInt("var740", value740);

        final int value741 = MainActivity.season.bonusM;
        editor.putInt("var741", value741);

        final int value742 = MainActivity.season.bonusL;
        editor.putInt("var742", value742);

        final int value743 = MainActivity.season.careerBronzeWomen;
        editor.putInt("var743", value743);

        final int value744 = MainActivity.season.careerSilverWomen;
        editor.putInt("var744", value744);

        final int value745 = MainActivity.season.bonusO;
        editor.putInt("var745", value745);

        final int value746 = MainActivity.season.careerBronze;
        editor.putInt("var746", value746);

        final int value747 = MainActivity.season.careerSilver;
        editor.putInt("var747", value747);

        final int value748 = MainActivity.season.bonusR;
        editor.putInt("var748", value748);

        // The third run of slots110: index 30 is stored as var749 and so on up to index 40 as
        // var759, one key per index with no gaps.
        final int value749 = MainActivity.season.achievementFlags[30];
        editor.putInt("var749", value749);

        final int value750 = MainActivity.season.achievementFlags[31];
        editor.putInt("var750", value750);

        final int value751 = MainActivity.season.achievementFlags[32];
        editor.putInt("var751", value751);

        final int value752 = MainActivity.season.achievementFlags[33];
        editor.putInt("var752", value752);

        final int value753 = MainActivity.season.achievementFlags[34];
        editor.putInt("var753", value753);

        final int value754 = MainActivity.season.achievementFlags[35];
        editor.putInt("var754", value754);

        final int value755 = MainActivity.season.achievementFlags[36];
        editor.putInt("var755", value755);

        final int value756 = MainActivity.season.achievementFlags[37];
        editor.putInt("var756", value756);

        final int value757 = MainActivity.season.achievementFlags[38];
        editor.putInt("var757", value757);

        final int value758 = MainActivity.season.achievementFlags[39];
        editor.putInt("var758", value758);

        final int value759 = MainActivity.season.achievementFlags[40];
        editor.putInt("var759", value759);

        final int value760 = MainActivity.sponsors.minLevel;
        editor.putInt("var760", value760);

        final int value761 = MainActivity.tournaments.selectedIndex;
        editor.putInt("var761", value761);

        final int value762 = MainActivity.season.startedScore;
        editor.putInt("var762", value762);

        final boolean value763 = MainActivity.season.startedFlag;
        editor.putBoolean("var763", value763);

        final boolean value764 = MainActivity.season.freeBonusAvailable;
        editor.putBoolean("var764", value764);

        final int value765 = MainActivity.career.talentChoice;
        editor.putInt("var765", value765);

        final String value770 = MainActivity.career.playerName;
        editor.putString("var770", value770);

        final String value771 = MainActivity.career.countryName;
        editor.putString("var771", value771);

        final int value772 = MainActivity.career.maxTournamentIndex;
        editor.putInt("var772", value772);

        final int value775 = MainActivity.sponsors.timeOne;
        editor.putInt("var775", value775);

        final int value776 = MainActivity.sponsors.timeTwo;
        editor.putInt("var776", value776);

        final int value777 = MainActivity.sponsors.timeThree;
        editor.putInt("var777", value777);

        final int value778 = MainActivity.sponsors.timeFour;
        editor.putInt("var778", value778);

        final int value779 = MainActivity.sponsors.timeFive;
        editor.putInt("var779", value779);

        final int value780 = MainActivity.sponsors.timeSix;
        editor.putInt("var780", value780);

        // These continue slots451 from index 6. Key 800 plus index minus 6 gives var800 for index
        // 6 and var802 for index 8.
        final int value800 = MainActivity.career.ownedItems[6];
        editor.putInt("var800", value800);

        final int value801 = MainActivity.career.ownedItems[7];
        editor.putInt("var801", value801);

        final int value802 = MainActivity.career.ownedItems[8];
        editor.putInt("var802", value802);

        final int value810 = MainActivity.season.dnfCount;
        editor.putInt("var810", value810);

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure. If any line above throws, for example on a null MainActivity
        // field or a short array, apply() is never reached and the stored save stays as it was.
        editor.apply();
    }

    // The skiing icon belongs to the skiing tab, the shooting icon to the shooting tab;
    // each shows only while something new is available there.
    private void updateInfoIcons() {
        // && binds tighter than ||, so this reads as (no skiing extra info AND slot610 >= slot611)
        // OR shooting selected OR slot19 != 1. The icon shows only when slot19 is 1, shooting is
        // not selected, and either extra info exists or slot610 < slot611. For example, slot610 =
        // 3 and slot611 = 5 makes it visible even without extra info.
        if (!MainActivity.scoreCalculator.hasReachedBonusGoal(MainActivity.career.money) && MainActivity.career.primarySkillCount >= MainActivity.career.maxSkiingSkills || !MainActivity.equipment.enabled || MainActivity.career.currentRace != 1) {
            skiingInfoIcon.setVisibility(View.GONE);
        } else {
            skiingInfoIcon.setVisibility(View.VISIBLE);
        }

        // This mirrors the skiing test with slot612 and slot613 and the opposite shootingSelected
        // check. Because shootingSelected hides one icon exactly when it allows the other, at most
        // one of the two icons is ever visible. With slot19 != 1, both are hidden.
        if (!MainActivity.scoreCalculator.hasReachedStandardGoal(MainActivity.career.money) && MainActivity.career.secondarySkillCount >= MainActivity.career.maxShootingSkills || MainActivity.equipment.enabled || MainActivity.career.currentRace != 1) {
            shootingInfoIcon.setVisibility(View.GONE);
        } else {
            shootingInfoIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * findViewById returns null until the layout containing these ids has been set, so this must
     * run after setContentView. It must also run before updateInfoIcons, which dereferences
     * skiingInfoIcon and shootingInfoIcon.
     */
    private void bindViews() {
        moneyText = findViewById(R.id.money_value);
        // headerText1 is bound to R.id.popularity. Likewise concentrationText is bound to
        // mood_string and hintText to unlock_skill, so a layout change has to keep these ids.
        headerText1 = findViewById(R.id.popularity);
        concentrationText = findViewById(R.id.mood_string);
        energyText = findViewById(R.id.energy_string);
        addGoldButton = findViewById(R.id.add_gold);
        hintText = findViewById(R.id.unlock_skill);
        skiingInfoIcon = findViewById(R.id.extra_info_skiing);
        shootingInfoIcon = findViewById(R.id.extra_info_shooting);
        helpButton = findViewById(R.id.skills_help);
    }

}
