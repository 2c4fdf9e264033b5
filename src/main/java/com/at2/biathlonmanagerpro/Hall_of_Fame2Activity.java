/*
 * Shows two ten-row hall of fame tables and, when the current player's medal tally ranks at or
 * above an existing row, places the player into the table that is shown. The men's table is ranked
 * by the season's olympic medal counts and the women's table by its world medal counts. onCreate
 * binds the text views and then calls updateStats. updateStats picks the insertion row, fills the
 * season's hall arrays from the legend arrays and writes each column into its view. All ranking
 * and career data live in static objects on MainActivity, which other screens share. The back
 * button saves that state to SharedPreferences, opens TrainingActivity and closes this screen.
 */
package com.at2.biathlonmanagerpro;

import static com.flurry.android.FlurryAgent.onEndSession;
import static com.flurry.android.FlurryAgent.onStartSession;
import static com.at2.biathlonmanagerpro.MainActivity.career;
import static com.at2.biathlonmanagerpro.MainActivity.tournaments;
import static com.at2.biathlonmanagerpro.MainActivity.sponsors;
import static com.at2.biathlonmanagerpro.MainActivity.season;
import static com.at2.biathlonmanagerpro.MainActivity.equipment;
import static com.at2.biathlonmanagerpro.MainActivity.athlete;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

//This activity displays the hall of fame
public class Hall_of_Fame2Activity extends Activity {

    /**
     * Bound in onCreate; its click handler is the only place in this class that calls
     * saveGameSharedPreferences and moves on to TrainingActivity.
     */
    Button backButton;

    //These text views contain information about players and their achievements
    TextView legends_w;
    /**
     * Women's medal columns, each filled by updateStats with ten counts joined by blank lines, one
     * value per table row.
     */
    TextView gold_info_w;
    TextView silver_info_w;
    TextView bronze_info_w;

    /**
     * Heading text, set once in onCreate from a string resource; updateStats never changes it.
     */
    TextView legendary_info;
    /**
     * Men's name column; gold_info, silver_info and bronze_info below hold the medal counts for
     * the same ten rows in the same order.
     */
    TextView legends;
    TextView gold_info;
    TextView silver_info;
    TextView bronze_info;


    String names[] = new String[12];
    int gold_points[] = new int[12];
    String gold_points_temp[] = new String[12];
    int bronze_points[] = new int[12];

    //Method for scores table updates
    private void updateStats(){
        //Positions of the current player in the men's and women's legend rankings (0 if there is none)
        int position = 0;
        int positionWomen = 0;

        // Rows 1 to 10 are scanned from the top, and index 0 of the legend arrays is never read.
        // Example: legend gold is 5, 3, 2 in rows 1 to 3, and row 2 has 2 silver. The player has 3
        // gold and 1 silver. Row 1 fails (5 > 3). Row 2 fails because gold ties and silver 2 > 1.
        // Row 3 passes (2 < 3), so position becomes 3.
        for (int i=1;i<11;i++) {
            // Lexicographic compare of (gold, silver, bronze). The player qualifies for row i when
            // their gold beats the row's gold, or gold ties and their silver is higher, or gold
            // and silver tie and their bronze is equal or higher. A full three-way tie counts as
            // qualifying, so the player goes above an equal legend.
            if((season.legendGold[i] == season.olympicGold && season.legendSilver[i] == season.olympicSilver && (season.legendBronze[i] == season.olympicBronze || season.legendBronze[i] < season.olympicBronze) )||(season.legendGold[i] == season.olympicGold && season.legendSilver[i]< season.olympicSilver) || (season.legendGold[i] < season.olympicGold))
            {
                position = i;
                // Stopping at the first match keeps the earliest qualifying row; without the
                // break, position would end at the last row the player qualifies for.
                break;
            }
        }
        // Same comparison as the men's scan, but made against the season's world medal counts
        // instead of the olympic ones.
        for (int i=1;i<11;i++) {
            if((season.legendGoldWomen[i] == season.worldGold && season.legendSilverWomen[i] == season.worldSilver && (season.legendBronzeWomen[i] == season.worldBronze || season.legendBronzeWomen[i] < season.worldBronze) )||(season.legendGoldWomen[i] == season.worldGold && season.legendSilverWomen[i] < season.worldSilver) || (season.legendGoldWomen[i] < season.worldGold))
            {
                positionWomen = i;
                // The first qualifying row wins here too, so positionWomen is the highest row the
                // player reaches.
                break;
            }
        }
//Player will become legend only if legend ranking will change (so if there is position for him in ranking)
        if(position == 0)
        {
            //he will not become legend, so the existing legends are displayed
            gold_info.setText(season.legendGold[1] + "\n\n" + season.legendGold[2] + "\n\n" + season.legendGold[3] + "\n\n" + season.legendGold[4] + "\n\n" + season.legendGold[5] + "\n\n" + season.legendGold[6] + "\n\n" + season.legendGold[7] + "\n\n" + season.legendGold[8] + "\n\n" + season.legendGold[9] + "\n\n" + season.legendGold[10]);

            // Each column joins its ten values with a blank line between them; every number column
            // in this method uses this same separator.
            silver_info.setText(season.legendSilver[1] + "\n\n" + season.legendSilver[2] + "\n\n" + season.legendSilver[3] + "\n\n" + season.legendSilver[4] + "\n\n" + season.legendSilver[5] + "\n\n" + season.legendSilver[6]+ "\n\n" + season.legendSilver[7] + "\n\n" + season.legendSilver[8] + "\n\n" + season.legendSilver[9] + "\n\n" + season.legendSilver[10]);

            bronze_info.setText(season.legendBronze[1] + "\n\n" + season.legendBronze[2] + "\n\n" + season.legendBronze[3] + "\n\n" + season.legendBronze[4] + "\n\n" + season.legendBronze[5] + "\n\n" + season.legendBronze[6] + "\n\n" + season.legendBronze[7] + "\n\n" + season.legendBronze[8] + "\n\n" + season.legendBronze[9] + "\n\n" + season.legendBronze[10]);

            // The name column starts with one extra line break that the number columns lack, so
            // each name sits one line lower than its counts.
            legends.setText("\n" + season.legendNames[1] + "\n\n" + season.legendNames[2] + "\n\n" + season.legendNames[3] + "\n\n" + season.legendNames[4] + "\n\n" + season.legendNames[5] + "\n\n" + season.legendNames[6] + "\n\n" + season.legendNames[7] + "\n\n" + season.legendNames[8] + "\n\n" + season.legendNames[9] + "\n\n" + season.legendNames[10]);
        }
        else {
            // Builds the displayed ten-row table in the hall arrays from the legend arrays plus
            // the player; the legend arrays themselves are not written by this method.
            for (int k = 1; k < 11; k ++ ) {
                //When player will new legend his information will be saved in ranking
                if (k == position) {
                    // The row label joins name and country, so a player X from country Y shows as
                    // "X (Y)".
                    season.hallNames[k] = (career.playerName + " (" + career.countryName + ")");
                    // The player's row takes the same olympic counts the scan compared, so the
                    // displayed numbers match the chosen position.
                    season.hallGold[k] = season.olympicGold;
                    season.hallSilver[k] = season.olympicSilver;
                    season.hallBronze[k] = season.olympicBronze;
                }
                //Names of legends will be stored in other betwen their achievements, all this scores will be saved to temporary tables
                else if (k < position) {
                    // Rows above the insertion point are copied unchanged from the legend table.
                    season.hallNames[k] = season.legendNames[k];
                    season.hallGold[k] = season.legendGold[k];
                    season.hallSilver[k] = season.legendSilver[k];
                    season.hallBronze[k] = season.legendBronze[k];
                }
//temporary tables will be update so they an be shown in Information panel
                else {
                    // Rows below shift down by one: row k takes legend row k-1, so legend row 10
                    // falls off the displayed table. With position 3, hall row 4 gets legend row 3
                    // and hall row 10 gets legend row 9. Here k > position >= 1, so k-1 is at
                    // least 1.
                    season.hallNames[k] = season.legendNames[k - 1];
                    season.hallGold[k] = season.legendGold[k - 1];
                    season.hallSilver[k] = season.legendSilver[k - 1];
                    season.hallBronze[k] = season.legendBronze[k - 1];
                }

            }
//Temporary tables and legens tables will be always displayed so if there is players from current career it can be seen that he reached some achieves
            gold_info.setText(season.hallGold[1] + "\n\n" + season.hallGold[2] + "\n\n" + season.hallGold[3] + "\n\n" + season.hallGold[4] + "\n\n" + season.hallGold[5] + "\n\n" + season.hallGold[6] + "\n\n" + season.hallGold[7] + "\n\n" + season.hallGold[8] + "\n\n" + season.hallGold[9] + "\n\n" + season.hallGold[10]);

            // From this branch on, the hall arrays rather than the legend arrays feed the views,
            // which is what makes the player's row visible.
            silver_info.setText(season.hallSilver[1] + "\n\n" + season.hallSilver[2] + "\n\n" + season.hallSilver[3] + "\n\n" + season.hallSilver[4] + "\n\n" + season.hallSilver[5] + "\n\n" + season.hallSilver[6]+ "\n\n" + season.hallSilver[7] + "\n\n" + season.hallSilver[8] + "\n\n" + season.hallSilver[9] + "\n\n" + season.hallSilver[10]);

            bronze_info.setText(season.hallBronze[1] + "\n\n" + season.hallBronze[2]+ "\n\n" + season.hallBronze[3] + "\n\n" + season.hallBronze[4] + "\n\n" + season.hallBronze[5] + "\n\n" + season.hallBronze[6] + "\n\n" + season.hallBronze[7] + "\n\n" + season.hallBronze[8] + "\n\n" + season.hallBronze[9] + "\n\n" + season.hallBronze[10]);

            // Same leading line break as the other name column, keeping the name rows aligned the
            // same way in both branches.
            legends.setText("\n" + season.hallNames[1] + "\n\n" + season.hallNames[2] + "\n\n" + season.hallNames[3] + "\n\n" + season.hallNames[4] + "\n\n" + season.hallNames[5] + "\n\n" + season.hallNames[6] + "\n\n" + season.hallNames[7] + "\n\n" + season.hallNames[8] + "\n\n" + season.hallNames[9] + "\n\n" + season.hallNames[10]);

        }

        //if the woman player will not be a new legend, the existing legends are displayed
        if(positionWomen == 0) {
            // No women's row qualified, so the stored women's legends are shown exactly as held in
            // the season object.
            gold_info_w.setText(season.legendGoldWomen[1] + "\n\n" + season.legendGoldWomen[2] + "\n\n" + season.legendGoldWomen[3] + "\n\n" + season.legendGoldWomen[4] + "\n\n" + season.legendGoldWomen[5] + "\n\n" + season.legendGoldWomen[6] + "\n\n" + season.legendGoldWomen[7] + "\n\n" + season.legendGoldWomen[8] + "\n\n" + season.legendGoldWomen[9] + "\n\n" + season.legendGoldWomen[10]);

            silver_info_w.setText(season.legendSilverWomen[1] + "\n\n" + season.legendSilverWomen[2] + "\n\n" + season.legendSilverWomen[3] + "\n\n" + season.legendSilverWomen[4] + "\n\n" + season.legendSilverWomen[5] + "\n\n" + season.legendSilverWomen[6]+ "\n\n" + season.legendSilverWomen[7] + "\n\n" + season.legendSilverWomen[8] + "\n\n" + season.legendSilverWomen[9] + "\n\n" + season.legendSilverWomen[10]);


            bronze_info_w.setText(season.legendBronzeWomen[1] + "\n\n" + season.legendBronzeWomen[2] + "\n\n" + season.legendBronzeWomen[3] + "\n\n" + season.legendBronzeWomen[4] + "\n\n" + season.legendBronzeWomen[5] + "\n\n" + season.legendBronzeWomen[6] + "\n\n" + season.legendBronzeWomen[7] + "\n\n" + season.legendBronzeWomen[8] + "\n\n" + season.legendBronzeWomen[9] + "\n\n" +season.legendBronzeWomen[10]);

            legends_w.setText("\n" + season.legendNamesWomen[1] + "\n\n" + season.legendNamesWomen[2] + "\n\n" + season.legendNamesWomen[3] + "\n\n" + season.legendNamesWomen[4] + "\n\n" + season.legendNamesWomen[5] + "\n\n" + season.legendNamesWomen[6] + "\n\n" + season.legendNamesWomen[7] + "\n\n" + season.legendNamesWomen[8] + "\n\n" + season.legendNamesWomen[9] + "\n\n" + season.legendNamesWomen[10]);
        }
        else {
//If Women will be new legend their information still will be updated in temporary tables
            for (int k = 1; k < 11; k ++ ) {
                // Same insertion as the men's ranking, using the women's arrays and positionWomen.
                // The row shown for the player is again "name (country)".
                if (k == positionWomen) {
                    // The women's player row uses the world medal counts that the second scan
                    // compared.
                    season.hallNamesWomen[k] = (career.playerName + " (" + career.countryName + ")");
                    season.hallGoldWomen[k] = season.worldGold;
                    season.hallSilverWomen[k] = season.worldSilver;
                    season.hallBronzeWomen[k] = season.worldBronze;
                }
                else if (k < positionWomen) {
                    // Rows above positionWomen are copied one to one, as in the men's table.
                    season.hallNamesWomen[k] = season.legendNamesWomen[k];
                    season.hallGoldWomen[k] = season.legendGoldWomen[k];
                    season.hallSilverWomen[k] = season.legendSilverWomen[k];
                    season.hallBronzeWomen[k] = season.legendBronzeWomen[k];
                }

                else {
                    // Same downward shift: legendNamesWomen[10] and its counts are dropped from
                    // the displayed table, and index 0 is never read.
                    season.hallNamesWomen[k] = season.legendNamesWomen[k - 1];
                    season.hallGoldWomen[k] = season.legendGoldWomen[k - 1];
                    season.hallSilverWomen[k] = season.legendSilverWomen[k - 1];
                    season.hallBronzeWomen[k] = season.legendBronzeWomen[k - 1];
                }
            }

//Temporary tables are displayed, this time for woman ranking
            gold_info_w.setText(season.hallGoldWomen[1] + "\n\n" + season.hallGoldWomen[2] + "\n\n" + season.hallGoldWomen[3] + "\n\n" + season.hallGoldWomen[4] + "\n\n" + season.hallGoldWomen[5] + "\n\n" + season.hallGoldWomen[6] + "\n\n" + season.hallGoldWomen[7] + "\n\n" + season.hallGoldWomen[8] + "\n\n" + season.hallGoldWomen[9] + "\n\n" + season.hallGoldWomen[10]);

            silver_info_w.setText(season.hallSilverWomen[1] + "\n\n" + season.hallSilverWomen[2] + "\n\n" + season.hallSilverWomen[3] + "\n\n" + season.hallSilverWomen[4] + "\n\n" + season.hallSilverWomen[5] + "\n\n" + season.hallSilverWomen[6]+ "\n\n" + season.hallSilverWomen[7] + "\n\n" + season.hallSilverWomen[8] + "\n\n" + season.hallSilverWomen[9] + "\n\n" + season.hallSilverWomen[10]);

            bronze_info_w.setText(season.hallBronzeWomen[1] + "\n\n" + season.hallBronzeWomen[2] + "\n\n" + season.hallBronzeWomen[3] + "\n\n" + season.hallBronzeWomen[4] + "\n\n" + season.hallBronzeWomen[5] + "\n\n" + season.hallBronzeWomen[6] + "\n\n" + season.hallBronzeWomen[7] + "\n\n" + season.hallBronzeWomen[8] + "\n\n" + season.hallBronzeWomen[9] + "\n\n" + season.hallBronzeWomen[10]);

            // The women's name column again begins with the extra line break.
            legends_w.setText("\n" + season.hallNamesWomen[1] + "\n\n" + season.hallNamesWomen[2] + "\n\n" + season.hallNamesWomen[3] + "\n\n" + season.hallNamesWomen[4] + "\n\n" + season.hallNamesWomen[5] + "\n\n" + season.hallNamesWomen[6] + "\n\n" + season.hallNamesWomen[7] + "\n\n" + season.hallNamesWomen[8] + "\n\n" + season.hallNamesWomen[9] + "\n\n" + season.hallNamesWomen[10]);

        }

    }

    //Method for saving game
    private void saveGameSharedPreferences()
    {
        // Every key below lives in this one preferences file; MODE_PRIVATE restricts it to the
        // calling app.
        final String STORAGE_NAME = "SAVE_INFO";
        SharedPreferences save_info = getApplicationContext().getSharedPreferences(STORAGE_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = save_info.edit();

        // clear() takes effect before the puts when the edit is applied, whatever the call order.
        // Any key not written below is therefore removed from the file, including keys other
        // screens wrote. Key numbers have gaps (var90 to var100 are never written, for example),
        // so anything stored there earlier is lost on each save.
        editor.clear();

        // Keys carry plain numbers with no link to field names, so any code that reads the file
        // must use the same key and the same type for each field. Reading a key with a getter of
        // another type fails in SharedPreferences.
        editor.putInt("var1", career.moneyChange);
        editor.putInt("var2", career.strength);
        editor.putInt("var3", career.strengthChange);
        editor.putInt("var4", career.accuracy);
        editor.putInt("var5", career.accuracyChange);
        editor.putInt("var6", career.concentration);
        editor.putInt("var7", career.maxConcentration);
        editor.putInt("var8", career.concentrationChange);
        editor.putInt("var9", career.focus);
        editor.putInt("var10", career.confidence);
        editor.putInt("var11", career.focusChange);
        editor.putInt("var12", career.energy);
        editor.putInt("var13", career.maxEnergy);
        editor.putInt("var14", career.energyChange);
        editor.putInt("var15", career.tournamentRating);
        editor.putInt("var16", career.trainingLevel);
        editor.putInt("var17", career.happiness);
        editor.putInt("var18", career.supportLevel);
        editor.putInt("var19", career.currentRace);
        editor.putInt("var20", career.seasonStage);
        // Array elements map to consecutive keys. career.raceResults[0] to raceResults[5] become var21 to var26,
        // so the key number is the index plus 21.
        editor.putInt("var21", career.raceResults[0]);
        editor.putInt("var22", career.raceResults[1]);
        editor.putInt("var23", career.raceResults[2]);
        editor.putInt("var24", career.raceResults[3]);
        editor.putInt("var25", career.raceResults[4]);
        editor.putInt("var26", career.raceResults[5]);
        editor.putInt("var27", career.skillPoints);
        // The three six-entry stage arrays save indices 0 to 5 in consecutive keys. Distances use
        // index plus 28, shootings index plus 34, and shot targets index plus 41.
        editor.putInt("var28", athlete.stageRaceDistances[0]);
        editor.putInt("var29", athlete.stageRaceDistances[1]);
        editor.putInt("var30", athlete.stageRaceDistances[2]);
        editor.putInt("var31", athlete.stageRaceDistances[3]);
        editor.putInt("var32", athlete.stageRaceDistances[4]);
        editor.putInt("var33", athlete.stageRaceDistances[5]);
        editor.putInt("var34", athlete.stageRaceShootings[0]);
        editor.putInt("var35", athlete.stageRaceShootings[1]);
        editor.putInt("var36", athlete.stageRaceShootings[2]);
        editor.putInt("var37", athlete.stageRaceShootings[3]);
        editor.putInt("var38", athlete.stageRaceShootings[4]);
        editor.putInt("var39", athlete.stageRaceShootings[5]);
        // career.money sits at var40 between athlete fields; key order does not follow the owning
        // object.
        editor.putInt("var40", career.money);
        editor.putInt("var41", athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", athlete.stageRaceShotTargets[5]);
        editor.putInt("var47", athlete.raceDistanceKm);
        editor.putInt("var48", athlete.raceShootingCount);
        // var49, var51 and var89 are strings inside the mostly int numbering, and the values at
        // var85 to var88 go in with putLong.
        editor.putString("var49", athlete.difficultyLevel);
        editor.putInt("var50", athlete.weatherLevel);
        editor.putString("var51", athlete.separator);
        editor.putInt("var52", athlete.lapIndex);
        editor.putInt("var53", athlete.maxStamina);
        editor.putInt("var54", athlete.speedLevel);
        editor.putInt("var55", athlete.maxEnergy);
        editor.putInt("var56", athlete.rhythmLevel);
        editor.putInt("var57", athlete.maxBreath);
        editor.putInt("var58", athlete.skillLevel);
        editor.putInt("var59", athlete.maxFocus);
        editor.putInt("var60", athlete.targetIndex);
        editor.putInt("var61", athlete.fieldSize);
        editor.putInt("var62", athlete.hitCount);
        editor.putInt("var63", athlete.missCount);
        editor.putInt("var64", athlete.reloadCount);
        editor.putInt("var65", athlete.penaltyCount);
        editor.putInt("var66", athlete.sprintCount);
        editor.putInt("var67", athlete.skiDistance);
        editor.putInt("var68", athlete.restCount);
        editor.putInt("var69", athlete.fatigueLevel);
        editor.putInt("var70", athlete.crowdMood);
        editor.putInt("var71", athlete.gustStrength);
        editor.putInt("var72", athlete.shotsFired);
        editor.putInt("var73", athlete.startPosition);
        editor.putInt("var74", athlete.finishPosition);
        editor.putInt("var75", athlete.rankLeader);
        editor.putInt("var76", athlete.rankCurrent);
        editor.putInt("var77", athlete.gapTime);
        editor.putInt("var78", athlete.roundNumber);
        editor.putInt("var79", athlete.roundLimit);
        editor.putInt("var80", athlete.bonusTime);
        editor.putInt("var81", athlete.shootingTime);
        editor.putInt("var82", athlete.courseVariant);
        editor.putInt("var83", athlete.courseOffset);
        editor.putInt("var84", athlete.sideWindIndex);
        editor.putLong("var85", athlete.startTime);
        editor.putLong("var86", athlete.roundStartTicks);
        editor.putLong("var87", athlete.sessionTimestamp);
        editor.putLong("var88", athlete.resultTimestamp);
        editor.putString("var89", athlete.roundTitle);
        // stageShotCounts saves only indices 0 to 4 (key number is index plus 101), one fewer than
        // the six-entry stage arrays above.
        editor.putInt("var101", athlete.stageShotCounts[0]);
        editor.putInt("var102", athlete.stageShotCounts[1]);
        editor.putInt("var103", athlete.stageShotCounts[2]);
        editor.putInt("var104", athlete.stageShotCounts[3]);
        editor.putInt("var105", athlete.stageShotCounts[4]);
        // Fractional factors are stored as hundredths and truncated by the int cast. A value of
        // 0.257 becomes 25, and dividing by 100 gives 0.25, so any precision below 0.01 is lost on
        // every save.
        editor.putInt("var106", (int)(athlete.spreadFactor*100));
        editor.putInt("var107", (int)(athlete.jitterFactor*100));
        editor.putInt("var108", athlete.missTime);
        editor.putInt("var109", athlete.bestTime);
        // season.achievementFlags[1] to achievementFlags[18] go to var110 to var127, so the key number is the index plus
        // 109. achievementFlags[0] and achievementFlags[22] to achievementFlags[29] are never written here. achievementFlags[19]
        // to achievementFlags[21] and achievementFlags[30] to achievementFlags[40] use separate key blocks further down.
        editor.putInt("var110", season.achievementFlags[1]);
        editor.putInt("var111", season.achievementFlags[2]);
        editor.putInt("var112", season.achievementFlags[3]);
        editor.putInt("var113", season.achievementFlags[4]);
        editor.putInt("var114", season.achievementFlags[5]);
        editor.putInt("var115", season.achievementFlags[6]);
        editor.putInt("var116", season.achievementFlags[7]);
        editor.putInt("var117", season.achievementFlags[8]);
        editor.putInt("var118", season.achievementFlags[9]);
        editor.putInt("var119", season.achievementFlags[10]);
        editor.putInt("var120", season.achievementFlags[11]);
        editor.putInt("var121", season.achievementFlags[12]);
        editor.putInt("var122", season.achievementFlags[13]);
        editor.putInt("var123", season.achievementFlags[14]);
        editor.putInt("var124", season.achievementFlags[15]);
        editor.putInt("var125", season.achievementFlags[16]);
        editor.putInt("var126", season.achievementFlags[17]);
        editor.putInt("var127", season.achievementFlags[18]);
        // equipment.skiingSkillLevels and equipment.shootingSkillLevels are saved from index 1 to 15, and index 0 is not part of the save.
        // var176 holds skiingSkillLevels[1], so the key number is the index plus 175; for shootingSkillLevels it is
        // the index plus 190.
        editor.putInt("var176", equipment.skiingSkillLevels[1]);
        editor.putInt("var177", equipment.skiingSkillLevels[2]);
        editor.putInt("var178", equipment.skiingSkillLevels[3]);
        editor.putInt("var179", equipment.skiingSkillLevels[4]);
        editor.putInt("var180", equipment.skiingSkillLevels[5]);
        editor.putInt("var181", equipment.skiingSkillLevels[6]);
        editor.putInt("var182", equipment.skiingSkillLevels[7]);
        editor.putInt("var183", equipment.skiingSkillLevels[8]);
        editor.putInt("var184", equipment.skiingSkillLevels[9]);
        editor.putInt("var185", equipment.skiingSkillLevels[10]);
        editor.putInt("var186", equipment.skiingSkillLevels[11]);
        editor.putInt("var187", equipment.skiingSkillLevels[12]);
        editor.putInt("var188", equipment.skiingSkillLevels[13]);
        editor.putInt("var189", equipment.skiingSkillLevels[14]);
        editor.putInt("var190", equipment.skiingSkillLevels[15]);
        editor.putInt("var191", equipment.shootingSkillLevels[1]);
        editor.putInt("var192", equipment.shootingSkillLevels[2]);
        editor.putInt("var193", equipment.shootingSkillLevels[3]);
        editor.putInt("var194", equipment.shootingSkillLevels[4]);
        editor.putInt("var195", equipment.shootingSkillLevels[5]);
        editor.putInt("var196", equipment.shootingSkillLevels[6]);
        editor.putInt("var197", equipment.shootingSkillLevels[7]);
        editor.putInt("var198", equipment.shootingSkillLevels[8]);
        editor.putInt("var199", equipment.shootingSkillLevels[9]);
        editor.putInt("var200", equipment.shootingSkillLevels[10]);
        editor.putInt("var201", equipment.shootingSkillLevels[11]);
        editor.putInt("var202", equipment.shootingSkillLevels[12]);
        editor.putInt("var203", equipment.shootingSkillLevels[13]);
        editor.putInt("var204", equipment.shootingSkillLevels[14]);
        editor.putInt("var205", equipment.shootingSkillLevels[15]);
        // var206 to var264 hold season counters, best places and quest flags; var232 to var240 use
        // putLong for the time fields.
        editor.putInt("var206", season.raceCount);
        editor.putInt("var207", season.scoreA2);
        editor.putInt("var208", season.targetsHit);
        editor.putInt("var209", season.kmSkied);
        editor.putInt("var210",season.scoreD);
        editor.putInt("var211", season.pointsScored);
        editor.putInt("var212", season.restSpending);
        editor.putInt("var213", season.scoreG);
        editor.putInt("var214", season.countE);
        editor.putInt("var215", season.countF);
        editor.putInt("var216", season.trainingStarted);
        editor.putInt("var217", season.countB);
        editor.putInt("var218", season.countC);
        editor.putInt("var219", season.countD);
        editor.putInt("var220",season.streakA);
        editor.putInt("var221", season.streakC);
        editor.putInt("var222", season.streakD);
        editor.putInt("var223", season.streakE);
        editor.putInt("var224", season.streakF);
        editor.putInt("var225", season.streakG);
        editor.putInt("var226", season.streakH);
        editor.putInt("var227", season.streakI);
        editor.putInt("var228", season.streakJ);
        editor.putInt("var229", season.streakK);
        editor.putInt("var230", season.streakL);
        editor.putInt("var231", season.streakB);
        editor.putLong("var232", season.timeA);
        editor.putLong("var233", season.timeB);
        editor.putLong("var234", season.timeC);
        editor.putLong("var235", season.timeD);
        editor.putLong("var236", season.averageRaceTime);
        editor.putLong("var237", season.bestLapTime);
        editor.putLong("var238", season.checkpointA);
        editor.putLong("var239", season.avgLapTime);
        editor.putLong("var240", season.lapTimeCount);
        editor.putInt("var241", season.bestSprintPlace);
        editor.putInt("var242", season.bestPursuitPlace);
        editor.putInt("var243", season.bestMassStartPlace);
        editor.putInt("var244", season.bestIndividualPlace);
        editor.putInt("var245", season.averagePlace);
        editor.putInt("var246", season.bestWorldCupPlace);
        editor.putInt("var247", season.bestOlympicPlace);
        editor.putInt("var248", season.bestChampionshipPlace);
        editor.putInt("var249", season.bestSeasonPlace);
        editor.putInt("var250", season.bestPlace);
        editor.putInt("var251", season.comboAverage);
        editor.putInt("var252", season.avgRank);
        editor.putInt("var253", season.comboSum);
        editor.putInt("var254", season.bronzeMedals);
        editor.putInt("var255", season.questDone1);
        editor.putInt("var256", season.questDone2);
        editor.putInt("var257", season.questDone3);
        editor.putInt("var258", season.questDone4);
        editor.putInt("var259", season.questDone5);
        editor.putInt("var260", season.questDone6);
        editor.putInt("var261", season.questDone7);
        editor.putInt("var262", season.questDone8);
        editor.putInt("var263", season.questDone9);
        editor.putInt("var264", season.roundsWon);
        // Only the men's legend names are written here (key number is index plus 264). The legend
        // medal counts, the women's legends and the hall arrays filled by updateStats are not part
        // of this save. Because updateStats writes only hall arrays, these are the legend names as
        // they were before the player was inserted.
        editor.putString("var265", season.legendNames[1]);
        editor.putString("var266", season.legendNames[2]);
        editor.putString("var267", season.legendNames[3]);
        editor.putString("var268", season.legendNames[4]);
        editor.putString("var269", season.legendNames[5]);
        editor.putString("var270", season.legendNames[6]);
        editor.putString("var271", season.legendNames[7]);
        editor.putString("var272", season.legendNames[8]);
        editor.putString("var273", season.legendNames[9]);
        editor.putString("var274", season.legendNames[10]);
        editor.putInt("var285", season.hallOfFameOpened);
        editor.putInt("var286", season.bonusI);
        editor.putInt("var287", career.injuryResistanceLevel);
        editor.putInt("var288", career.skiingCoachLevel);
        editor.putInt("var289", career.shootingCoachLevel);
        editor.putInt("var290", career.injuryPending);
        editor.putInt("var291", career.bonusTraining);
        // Same hundredths scaling as var106: a risk of 0.349 is saved as 34.
        editor.putInt("var292", (int)(career.injuryRoll*100));
        editor.putInt("var293", (int)(career.injuryRisk*100));
        editor.putInt("var294", (int)(career.recoverFactor*100));
        editor.putInt("var295", career.daysPlayed);
        editor.putInt("var296", career.matchesPlayed);
        // onCreate sets saveStage to 1 before any save can run, so this key receives 1 unless
        // other code changes the field in between.
        editor.putInt("var297", career.saveStage);
        editor.putInt("var298", career.skisLevel);
        editor.putInt("var299", career.rifleLevel);

        editor.putInt("var300", season.bonusJ);
        // season.achievementFlags[19] to achievementFlags[21] go to var301 to var303, so the key number is the index plus
        // 282.
        editor.putInt("var301", season.achievementFlags[19]);
        editor.putInt("var302", season.achievementFlags[20]);
        editor.putInt("var303", season.achievementFlags[21]);
        editor.putInt("var307", season.injuryCount);
        editor.putInt("var308", career.sponsorValue);
        editor.putInt("var309", career.wins);

        // The only key outside the numbered scheme; it stores the exact text
        // "Hall_of_fameActivity", which any reader matching on it must compare character for
        // character.
        editor.putString("which_activity", "Hall_of_fameActivity");
        editor.putInt("var320", career.lastTournament);
        editor.putInt("var321", athlete.worstTime);
        editor.putInt("var322", athlete.averageTime);
        editor.putInt("var323", career.day);
        editor.putInt("var324", career.fanMood);
        editor.putInt("var325", career.sponsorBonus);
        editor.putInt("var326", career.pressLevel);
        editor.putString("var327", career.injuryText);
        editor.putInt("var328", career.popularity);


        editor.putInt("var370", career.ratingPromptState);
        editor.putInt("var371", career.careerCount);
        editor.putBoolean("var372", career.purchased);
        editor.putBoolean("var373", career.premium);
        editor.putBoolean("var375", athlete.isPaused);

        editor.putBoolean("var380", career.hasSkiBoots);
        editor.putBoolean("var381", career.hasRifle);
        editor.putBoolean("var382", career.hasHelmet);
        editor.putBoolean("var383", career.hasSuit);
        editor.putBoolean("var384", career.hasGloves);
        editor.putBoolean("var385", career.hasCoach);
        editor.putBoolean("var386", career.hasMassage);

        // stageRaceStartFormats[0] to [5] go to var400 to var405, so the key number is the index
        // plus 400.
        editor.putInt("var400", athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", athlete.stageRaceStartFormats[5]);

        editor.putInt("var406", athlete.raceStartFormat);
        editor.putLong("var407", athlete.elapsedTicks);

        // These keys carry a _1 suffix and differ from var252 to var254 written earlier. Without
        // the suffix, the later put would replace avgRank, comboSum and bronzeMedals in the same
        // edit.
        editor.putInt("var252_1", season.elapsedSum);
        editor.putInt("var253_1", season.firstRunBonus);
        editor.putInt("var254_1", season.firstRunLimit);

        editor.putBoolean("var420", career.isPremium);
        editor.putBoolean("var421", career.isPremiumPlus);

        editor.putInt("var422", season.winsA);
        editor.putInt("var423", season.winsB);

        editor.putBoolean("var425", career.premiumPack2);
        editor.putInt("var426", career.moneySpent);
        editor.putInt("var427", career.adsWatched);
        editor.putInt("var428", career.adWatchCount);
        editor.putInt("var429", career.popularitySpent);
        editor.putInt("var430", career.trainingSessions);
        editor.putInt("var431", career.campSessions);

        editor.putInt("var435", career.gymSessions);
        editor.putInt("var436", career.clinicSessions);
        editor.putInt("var437", career.poolSessions);

        editor.putInt("var450", career.happinessBonus);
        // career.ownedItems[1] to ownedItems[5] go to var451 to var455, and ownedItems[6] to ownedItems[8] go to
        // var800 to var802. Index 0 is not saved.
        editor.putInt("var451", career.ownedItems[1]);
        editor.putInt("var452", career.ownedItems[2]);
        editor.putInt("var453", career.ownedItems[3]);
        editor.putInt("var454", career.ownedItems[4]);
        editor.putInt("var455", career.ownedItems[5]);

        // career.ownedVehicles[1] to ownedVehicles[7] go to var461 to var467. Index 0 is not saved.
        editor.putInt("var461", career.ownedVehicles[1]);
        editor.putInt("var462", career.ownedVehicles[2]);
        editor.putInt("var463", career.ownedVehicles[3]);
        editor.putInt("var464", career.ownedVehicles[4]);
        editor.putInt("var465", career.ownedVehicles[5]);
        editor.putInt("var466", career.ownedVehicles[6]);
        editor.putInt("var467", career.ownedVehicles[7]);

        // career.ownedProperties[1] to ownedProperties[5] go to var471 to var475. Index 0 is not saved.
        editor.putInt("var471", career.ownedProperties[1]);
        editor.putInt("var472", career.ownedProperties[2]);
        editor.putInt("var473", career.ownedProperties[3]);
        editor.putInt("var474", career.ownedProperties[4]);
        editor.putInt("var475", career.ownedProperties[5]);

        editor.putInt("var480", athlete.timeScale);
        editor.putInt("var481", athlete.speedScale);
        editor.putInt("var482", athlete.rangeOffset);
        editor.putInt("var483", athlete.targetPhase);

        editor.putBoolean("var490", season.rewardClaimed);
        editor.putBoolean("var491", season.rewardClaimed2);

        editor.putInt("var492", career.bonusStreak);
        editor.putInt("var493", career.bestStreak);

        editor.putBoolean("var500", career.normalWaxBought);
        editor.putBoolean("var501", career.specialWaxBought);
        editor.putBoolean("var502", career.normalDrinkBought);
        editor.putBoolean("var503", career.specialDrinkBought);

        editor.putInt("var504", athlete.waxPurchases);
        editor.putInt("var505", athlete.drinkPurchases);

        // Eight trained levels go to var600 to var607, and fitnessLimit to var608.
        editor.putInt("var600", career.speed0To7KmLevel);
        editor.putInt("var601", career.speed7To15KmLevel);
        editor.putInt("var602", career.speed15To36KmLevel);
        editor.putInt("var603", career.heartRateLevel);
        editor.putInt("var604", career.accuracyProneLevel);
        editor.putInt("var605", career.accuracyStandLevel);
        editor.putInt("var606", career.fireRateProneLevel);
        editor.putInt("var607", career.fireRateStandLevel);
        editor.putInt("var608", career.fitnessLimit);

        editor.putBoolean("var609", athlete.relaxationUsed);
        editor.putInt("var610", career.activeSkiingSkillCount);
        editor.putInt("var611", career.maxSkiingSkills);
        editor.putInt("var612", career.activeShootingSkillCount);
        editor.putInt("var613", career.maxShootingSkills);

        // Skiing skill flags 1 to 15 go to var620 to var634 (skill number plus 619).
        editor.putBoolean("var620", career.skiingSkill1Active);
        editor.putBoolean("var621", career.skiingSkill2Active);
        editor.putBoolean("var622", career.skiingSkill3Active);
        editor.putBoolean("var623", career.skiingSkill4Active);
        editor.putBoolean("var624", career.skiingSkill5Active);
        editor.putBoolean("var625", career.skiingSkill6Active);

        editor.putBoolean("var626", career.skiingSkill7Active);
        editor.putBoolean("var627", career.skiingSkill8Active);

        editor.putBoolean("var628", career.skiingSkill9Active);
        editor.putBoolean("var629", career.skiingSkill10Active);
        editor.putBoolean("var630", career.skiingSkill11Active);
        editor.putBoolean("var631", career.skiingSkill12Active);
        editor.putBoolean("var632", career.skiingSkill13Active);
        editor.putBoolean("var633", career.skiingSkill14Active);
        editor.putBoolean("var634", career.skiingSkill15Active);

        // Shooting skill flags 1 to 15 go to var650 to var664 (skill number plus 649).
        editor.putBoolean("var650", career.shootingSkill1Active);
        editor.putBoolean("var651", career.shootingSkill2Active);
        editor.putBoolean("var652", career.shootingSkill3Active);
        editor.putBoolean("var653", career.shootingSkill4Active);
        editor.putBoolean("var654", career.shootingSkill5Active);
        editor.putBoolean("var655", career.shootingSkill6Active);
        editor.putBoolean("var656", career.shootingSkill7Active);
        editor.putBoolean("var657", career.shootingSkill8Active);
        editor.putBoolean("var658", career.shootingSkill9Active);

        editor.putBoolean("var659", career.shootingSkill10Active);
        editor.putBoolean("var660", career.shootingSkill11Active);

        editor.putBoolean("var661", career.shootingSkill12Active);
        editor.putBoolean("var662", career.shootingSkill13Active);
        editor.putBoolean("var663", career.shootingSkill14Active);
        editor.putBoolean("var664", career.shootingSkill15Active);

        editor.putInt("var700", career.worldRating);
        editor.putInt("var701", career.season);
        editor.putInt("var702", career.tournamentIndex);
        editor.putInt("var703", career.stage);

        editor.putInt("var704", athlete.tournamentRaceCount);
        editor.putInt("var705", athlete.tournamentHits);

        // Rival skill levels from the tournaments object take var710 to var716, in the same order
        // as the player's levels at var600 to var607, without heartRateLevel.
        editor.putInt("var710", tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", tournaments.rivalFireRateStandLevel);

        editor.putInt("var717", career.previousWorldRating);

        // Sponsor fees of the signed contract; the offer factors for the two sponsor offers are
        // saved separately at var775 to var780.
        editor.putInt("var720", sponsors.stageFee);
        editor.putInt("var721", sponsors.raceWinFee);
        editor.putInt("var722", sponsors.podiumFee);
        editor.putInt("var723", sponsors.seasonBonus);



        editor.putBoolean("var730", career.shootingTrained);

        editor.putBoolean("var731", career.skiingTrained);
        editor.putBoolean("var732", career.shootingSkillGained);
        editor.putBoolean("var733", career.skiingSkillGained);
        editor.putBoolean("var734", career.trainingDone5);

        // These are the counts updateStats compares: olympic ones for the men's table and world
        // ones for the women's.
        editor.putInt("var740", season.europeanBronze);
        editor.putInt("var741", season.europeanSilver);
        editor.putInt("var742", season.europeanGold);

        editor.putInt("var743", season.worldBronze);
        editor.putInt("var744", season.worldSilver);
        editor.putInt("var745", season.worldGold);

        editor.putInt("var746", season.olympicBronze);
        editor.putInt("var747", season.olympicSilver);
        editor.putInt("var748", season.olympicGold);

        // season.achievementFlags[30] to achievementFlags[40] go to var749 to var759, so the key number is the index plus
        // 719.
        editor.putInt("var749", season.achievementFlags[30]);
        editor.putInt("var750", season.achievementFlags[31]);
        editor.putInt("var751", season.achievementFlags[32]);
        editor.putInt("var752", season.achievementFlags[33]);
        editor.putInt("var753", season.achievementFlags[34]);
        editor.putInt("var754", season.achievementFlags[35]);
        editor.putInt("var755", season.achievementFlags[36]);
        editor.putInt("var756", season.achievementFlags[37]);
        editor.putInt("var757", season.achievementFlags[38]);
        editor.putInt("var758", season.achievementFlags[39]);
        editor.putInt("var759", season.achievementFlags[40]);

        editor.putInt("var760", sponsors.signedSponsor);
        editor.putInt("var761", tournaments.championshipVenueIndex);
        editor.putInt("var762", season.questsDoneSeen);
        editor.putBoolean("var763", season.questsSeen);
        editor.putBoolean("var764", season.freeBonusAvailable);

        editor.putInt("var765", career.talentChoice);
        // The name and country saved here are the two parts joined into the hall row label by
        // updateStats.
        editor.putString("var770", career.playerName);
        editor.putString("var771", career.countryName);

        editor.putInt("var772", career.maxTournamentIndex);


        editor.putInt("var775", sponsors.offer1StageFeeFactor);
        editor.putInt("var776", sponsors.offer2StageFeeFactor);
        editor.putInt("var777", sponsors.offer1WinFeeFactor);
        editor.putInt("var778", sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779", sponsors.offer1BonusFactor);
        editor.putInt("var780", sponsors.offer2BonusFactor);

        editor.putInt("var800", career.ownedItems[6]);
        editor.putInt("var801", career.ownedItems[7]);
        editor.putInt("var802", career.ownedItems[8]);

        editor.putInt("var810", season.questDone10);

        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure; the click handler goes on to start the next screen straight
        // after.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hall_of_fame2);

        //While Hall_of_fame2Activity is shown, screen will never go off
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Setting up analytics
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_API_KEY");

        // Set before anything can be saved, so a save from this screen records saveStage 1 under
        // var297.
        career.saveStage = 1;

        //Referencing text views in layout with java code
        legends =(TextView) findViewById(R.id.legends);
        gold_info = (TextView) findViewById(R.id.info_medals_gold);
        silver_info = (TextView) findViewById(R.id.info_medals_silver);
        bronze_info = (TextView) findViewById(R.id.info_medals_bronze);

        //same for text views that display woman legends
        legends_w =(TextView) findViewById(R.id.legends_w);
        gold_info_w = (TextView) findViewById(R.id.info_medals_gold_w);
        silver_info_w = (TextView) findViewById(R.id.info_medals_silver_w);
        bronze_info_w = (TextView) findViewById(R.id.info_medals_bronze_w);

        //Displaying text
        legendary_info = (TextView) findViewById(R.id.legendary_info);
        legendary_info.setText(getString(R.string.finish_11));

        //Referencing buttons in layout with java code
        backButton = (Button) findViewById(R.id.back);

        //Drawing rankings
        backButton.setVisibility(View.VISIBLE);
        // Must run after every findViewById above, because updateStats writes into all eight medal
        // and name views and would dereference null fields if called earlier.
        updateStats();

        // The handler's order is save, start TrainingActivity, then finish. Saving first puts the
        // state into the preferences before this screen is gone, since onPause below does not
        // save.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGameSharedPreferences();
                Intent myIntent = new Intent(getApplicationContext(),TrainingActivity.class);
                startActivity(myIntent);
                // finish() removes this screen from the back stack, so pressing back in
                // TrainingActivity does not return here.
                finish();
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

    }
    @Override
    public void onPause(){
        super.onPause();
        // Closing on every pause means that leaving this screen by any route other than the back
        // button ends it without calling saveGameSharedPreferences.
        finish();
    }
    @Override
    public void onResume(){
        super.onResume();

    }

    //Analytics session start and end
    @Override
    public void onStart(){
        super.onStart();
        // Paired with onEndSession in onStop, so each visible period of this screen is reported as
        // one analytics session.
        onStartSession(this);

    }

    @Override
    public void onStop(){
        super.onStop();
        // Ends the analytics session opened in onStart; the two calls must stay paired.
        onEndSession(this);
    }
}
