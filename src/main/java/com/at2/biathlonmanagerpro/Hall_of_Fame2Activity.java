package com.at2.biathlonmanagerpro;

import static analytics.AnalyticsAgent.onEndSession;
import static analytics.AnalyticsAgent.onStartSession;
import static com.at2.biathlonmanagerpro.MainActivity.career;
import static com.at2.biathlonmanagerpro.MainActivity.options;
import static com.at2.biathlonmanagerpro.MainActivity.player;
import static com.at2.biathlonmanagerpro.MainActivity.records;
import static com.at2.biathlonmanagerpro.MainActivity.stats;
import static com.at2.biathlonmanagerpro.MainActivity.tables;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import analytics.AnalyticsAgent.AnalyticsBuilder;

//This activity displays the hall of fame
public class Hall_of_Fame2Activity extends Activity {

    Button backButton;

    //These text views contain information about players and their achievements
    TextView legends_w;
    TextView gold_info_w;
    TextView silver_info_w;
    TextView bronze_info_w;

    TextView legendary_info;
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
        int position_m = 0;

        // Only rows 1 to 10 are ranks. If the loop finishes without a hit, all ten rows are
        // strictly better than the tally, and the table is shown unchanged.
        for (int i=1;i<11;i++) {
            // Takes the first row, from 1 down to 10, whose medals the career tally matches or
            // beats. Gold is compared first, then silver, then bronze. A tally equal in all three
            // counts also qualifies, so the player ranks above a legend with the same record. A
            // career of 0/0/0 still takes the first row that is 0/0/0. The loop stops at the first
            // hit, so the result is a true rank only while the legend rows are ordered best first.
            if((records.legendGold[i] == records.careerGold && records.legendSilver[i] == records.careerSilver && (records.legendBronze[i] == records.careerBronze || records.legendBronze[i] < records.careerBronze) )||(records.legendGold[i] == records.careerGold && records.legendSilver[i]< records.careerSilver) || (records.legendGold[i] < records.careerGold))
            {
                position = i;
                break;
            }
        }
        for (int i=1;i<11;i++) {
            // Same rule applied to the women's arrays. The two searches are independent, so one
            // player name can be placed in both rankings when both career tallies qualify.
            if((records.legendGoldWomen[i] == records.careerGoldWomen && records.legendSilverWomen[i] == records.careerSilverWomen && (records.legendBronzeWomen[i] == records.careerBronzeWomen || records.legendBronzeWomen[i] < records.careerBronzeWomen) )||(records.legendGoldWomen[i] == records.careerGoldWomen && records.legendSilverWomen[i] < records.careerSilverWomen) || (records.legendGoldWomen[i] < records.careerGoldWomen))
            {
                position_m = i;
                break;
            }
        }
//Player will become legend only if legend ranking will change (so if there is position for him in ranking)
        if(position == 0)
        {
            //he will not become legend, so the existing legends are displayed
            gold_info.setText(records.legendGold[1] + "\n\n" + records.legendGold[2] + "\n\n" + records.legendGold[3] + "\n\n" + records.legendGold[4] + "\n\n" + records.legendGold[5] + "\n\n" + records.legendGold[6] + "\n\n" + records.legendGold[7] + "\n\n" + records.legendGold[8] + "\n\n" + records.legendGold[9] + "\n\n" + records.legendGold[10]);

            silver_info.setText(records.legendSilver[1] + "\n\n" + records.legendSilver[2] + "\n\n" + records.legendSilver[3] + "\n\n" + records.legendSilver[4] + "\n\n" + records.legendSilver[5] + "\n\n" + records.legendSilver[6]+ "\n\n" + records.legendSilver[7] + "\n\n" + records.legendSilver[8] + "\n\n" + records.legendSilver[9] + "\n\n" + records.legendSilver[10]);

            bronze_info.setText(records.legendBronze[1] + "\n\n" + records.legendBronze[2] + "\n\n" + records.legendBronze[3] + "\n\n" + records.legendBronze[4] + "\n\n" + records.legendBronze[5] + "\n\n" + records.legendBronze[6] + "\n\n" + records.legendBronze[7] + "\n\n" + records.legendBronze[8] + "\n\n" + records.legendBronze[9] + "\n\n" + records.legendBronze[10]);

            // The names column starts with an extra "\n" that the medal columns lack, so each name
            // sits one line below the matching numbers. Changing the separators in one column but
            // not the others misaligns the rows.
            legends.setText("\n" + records.legendNames[1] + "\n\n" + records.legendNames[2] + "\n\n" + records.legendNames[3] + "\n\n" + records.legendNames[4] + "\n\n" + records.legendNames[5] + "\n\n" + records.legendNames[6] + "\n\n" + records.legendNames[7] + "\n\n" + records.legendNames[8] + "\n\n" + records.legendNames[9] + "\n\n" + records.legendNames[10]);
        }
        else {
            // Builds a ten-row copy with the player inserted at position and every row below it
            // moved down one. For example, with position 3, rows 1 and 2 are copied as they are
            // and row 3 is the player. Rows 4 to 10 take legend rows 3 to 9, and legend row 10
            // drops off the list. Index 0 of the legend arrays is never read, because k - 1 is at
            // least position, which is at least 1.
            for (int k = 1; k < 11; k ++ ) {
                //When player will new legend his information will be saved in ranking
                if (k == position) {
                    // The legend arrays are not changed here. Only the temp arrays receive the new
                    // row, and the display below reads from them.
                    records.tempNames[k] = (player.name + " (" + player.country + ")");
                    records.tempGold[k] = records.careerGold;
                    records.tempSilver[k] = records.careerSilver;
                    records.tempBronze[k] = records.careerBronze;
                }
                //Names of legends will be stored in other betwen their achievements, all this scores will be saved to temporary tables
                else if (k < position) {
                    records.tempNames[k] = records.legendNames[k];
                    records.tempGold[k] = records.legendGold[k];
                    records.tempSilver[k] = records.legendSilver[k];
                    records.tempBronze[k] = records.legendBronze[k];
                }
//temporary tables will be update so they an be shown in Information panel
                else {
                    // Reads row k - 1 of the legend arrays while writing row k of the temp arrays.
                    // Because these are separate arrays, no value is overwritten before it is
                    // copied. The same shift done in place inside one array would have to run from
                    // the bottom row up.
                    records.tempNames[k] = records.legendNames[k - 1];
                    records.tempGold[k] = records.legendGold[k - 1];
                    records.tempSilver[k] = records.legendSilver[k - 1];
                    records.tempBronze[k] = records.legendBronze[k - 1];
                }

            }
//Temporary tables and legens tables will be always displayed so if there is players from current career it can be seen that he reached some achieves
            gold_info.setText(records.tempGold[1] + "\n\n" + records.tempGold[2] + "\n\n" + records.tempGold[3] + "\n\n" + records.tempGold[4] + "\n\n" + records.tempGold[5] + "\n\n" + records.tempGold[6] + "\n\n" + records.tempGold[7] + "\n\n" + records.tempGold[8] + "\n\n" + records.tempGold[9] + "\n\n" + records.tempGold[10]);

            silver_info.setText(records.tempSilver[1] + "\n\n" + records.tempSilver[2] + "\n\n" + records.tempSilver[3] + "\n\n" + records.tempSilver[4] + "\n\n" + records.tempSilver[5] + "\n\n" + records.tempSilver[6]+ "\n\n" + records.tempSilver[7] + "\n\n" + records.tempSilver[8] + "\n\n" + records.tempSilver[9] + "\n\n" + records.tempSilver[10]);

            bronze_info.setText(records.tempBronze[1] + "\n\n" + records.tempBronze[2]+ "\n\n" + records.tempBronze[3] + "\n\n" + records.tempBronze[4] + "\n\n" + records.tempBronze[5] + "\n\n" + records.tempBronze[6] + "\n\n" + records.tempBronze[7] + "\n\n" + records.tempBronze[8] + "\n\n" + records.tempBronze[9] + "\n\n" + records.tempBronze[10]);

            legends.setText("\n" + records.tempNames[1] + "\n\n" + records.tempNames[2] + "\n\n" + records.tempNames[3] + "\n\n" + records.tempNames[4] + "\n\n" + records.tempNames[5] + "\n\n" + records.tempNames[6] + "\n\n" + records.tempNames[7] + "\n\n" + records.tempNames[8] + "\n\n" + records.tempNames[9] + "\n\n" + records.tempNames[10]);

        }

        //if the woman player will not be a new legend, the existing legends are displayed
        if(position_m == 0) {
            gold_info_w.setText(records.legendGoldWomen[1] + "\n\n" + records.legendGoldWomen[2] + "\n\n" + records.legendGoldWomen[3] + "\n\n" + records.legendGoldWomen[4] + "\n\n" + records.legendGoldWomen[5] + "\n\n" + records.legendGoldWomen[6] + "\n\n" + records.legendGoldWomen[7] + "\n\n" + records.legendGoldWomen[8] + "\n\n" + records.legendGoldWomen[9] + "\n\n" + records.legendGoldWomen[10]);

            silver_info_w.setText(records.legendSilverWomen[1] + "\n\n" + records.legendSilverWomen[2] + "\n\n" + records.legendSilverWomen[3] + "\n\n" + records.legendSilverWomen[4] + "\n\n" + records.legendSilverWomen[5] + "\n\n" + records.legendSilverWomen[6]+ "\n\n" + records.legendSilverWomen[7] + "\n\n" + records.legendSilverWomen[8] + "\n\n" + records.legendSilverWomen[9] + "\n\n" + records.legendSilverWomen[10]);


            bronze_info_w.setText(records.legendBronzeWomen[1] + "\n\n" + records.legendBronzeWomen[2] + "\n\n" + records.legendBronzeWomen[3] + "\n\n" + records.legendBronzeWomen[4] + "\n\n" + records.legendBronzeWomen[5] + "\n\n" + records.legendBronzeWomen[6] + "\n\n" + records.legendBronzeWomen[7] + "\n\n" + records.legendBronzeWomen[8] + "\n\n" + records.legendBronzeWomen[9] + "\n\n" +records.legendBronzeWomen[10]);

            legends_w.setText("\n" + records.legendNamesWomen[1] + "\n\n" + records.legendNamesWomen[2] + "\n\n" + records.legendNamesWomen[3] + "\n\n" + records.legendNamesWomen[4] + "\n\n" + records.legendNamesWomen[5] + "\n\n" + records.legendNamesWomen[6] + "\n\n" + records.legendNamesWomen[7] + "\n\n" + records.legendNamesWomen[8] + "\n\n" + records.legendNamesWomen[9] + "\n\n" + records.legendNamesWomen[10]);
        }
        else {
//If Women will be new legend their information still will be updated in temporary tables
            for (int k = 1; k < 11; k ++ ) {
                // Same insertion as the men's ranking, using the women's arrays and position_m.
                // The row shown for the player is again "name (country)".
                if (k == position_m) {
                    records.tempNamesWomen[k] = (player.name + " (" + player.country + ")");
                    records.tempGoldWomen[k] = records.careerGoldWomen;
                    records.tempSilverWomen[k] = records.careerSilverWomen;
                    records.tempBronzeWomen[k] = records.careerBronzeWomen;
                }
                else if (k < position_m) {
                    records.tempNamesWomen[k] = records.legendNamesWomen[k];
                    records.tempGoldWomen[k] = records.legendGoldWomen[k];
                    records.tempSilverWomen[k] = records.legendSilverWomen[k];
                    records.tempBronzeWomen[k] = records.legendBronzeWomen[k];
                }

                else {
                    records.tempNamesWomen[k] = records.legendNamesWomen[k - 1];
                    records.tempGoldWomen[k] = records.legendGoldWomen[k - 1];
                    records.tempSilverWomen[k] = records.legendSilverWomen[k - 1];
                    records.tempBronzeWomen[k] = records.legendBronzeWomen[k - 1];
                }
            }

//Temporary tables are displayed, this time for woman ranking
            gold_info_w.setText(records.tempGoldWomen[1] + "\n\n" + records.tempGoldWomen[2] + "\n\n" + records.tempGoldWomen[3] + "\n\n" + records.tempGoldWomen[4] + "\n\n" + records.tempGoldWomen[5] + "\n\n" + records.tempGoldWomen[6] + "\n\n" + records.tempGoldWomen[7] + "\n\n" + records.tempGoldWomen[8] + "\n\n" + records.tempGoldWomen[9] + "\n\n" + records.tempGoldWomen[10]);

            silver_info_w.setText(records.tempSilverWomen[1] + "\n\n" + records.tempSilverWomen[2] + "\n\n" + records.tempSilverWomen[3] + "\n\n" + records.tempSilverWomen[4] + "\n\n" + records.tempSilverWomen[5] + "\n\n" + records.tempSilverWomen[6]+ "\n\n" + records.tempSilverWomen[7] + "\n\n" + records.tempSilverWomen[8] + "\n\n" + records.tempSilverWomen[9] + "\n\n" + records.tempSilverWomen[10]);

            bronze_info_w.setText(records.tempBronzeWomen[1] + "\n\n" + records.tempBronzeWomen[2] + "\n\n" + records.tempBronzeWomen[3] + "\n\n" + records.tempBronzeWomen[4] + "\n\n" + records.tempBronzeWomen[5] + "\n\n" + records.tempBronzeWomen[6] + "\n\n" + records.tempBronzeWomen[7] + "\n\n" + records.tempBronzeWomen[8] + "\n\n" + records.tempBronzeWomen[9] + "\n\n" + records.tempBronzeWomen[10]);

            legends_w.setText("\n" + records.tempNamesWomen[1] + "\n\n" + records.tempNamesWomen[2] + "\n\n" + records.tempNamesWomen[3] + "\n\n" + records.tempNamesWomen[4] + "\n\n" + records.tempNamesWomen[5] + "\n\n" + records.tempNamesWomen[6] + "\n\n" + records.tempNamesWomen[7] + "\n\n" + records.tempNamesWomen[8] + "\n\n" + records.tempNamesWomen[9] + "\n\n" + records.tempNamesWomen[10]);

        }

    }

    //Method for saving game
    private void saveGameSharedPreferences()
    {
        // Every key below goes into the "SAVE_INFO" file. Key strings and value types must stay
        // identical to whatever reads this file back. Otherwise loading returns defaults, or
        // throws a ClassCastException when a key is read as a different type.
        final String STORAGE_NAME = "SAVE_INFO";
        SharedPreferences save_info = getApplicationContext().getSharedPreferences(STORAGE_NAME, MODE_PRIVATE);
        // Nothing put on this editor reaches the preferences until apply() at the end of the
        // method.
        SharedPreferences.Editor editor = save_info.edit();

        // clear() drops every key in the file, including any key not rewritten below. The editor
        // applies the clear before the puts no matter where it is called. After apply(), the file
        // therefore holds exactly the keys written in this method, and any value left out here is
        // lost from the save.
        editor.clear();

        // Keys are "var" followed by a number. The numbering has gaps, for example nothing between
        // var89 and var101, and those keys are absent after the clear.
        editor.putInt("var1", player.saved1);
        editor.putInt("var2", player.saved2);
        editor.putInt("var3", player.saved3);
        editor.putInt("var4", player.saved4);
        editor.putInt("var5", player.saved5);
        editor.putInt("var6", player.saved6);
        editor.putInt("var7", player.saved7);
        editor.putInt("var8", player.saved8);
        editor.putInt("var9", player.saved9);
        editor.putInt("var10", player.saved10);
        editor.putInt("var11", player.saved11);
        editor.putInt("var12", player.saved12);
        editor.putInt("var13", player.saved13);
        editor.putInt("var14", player.saved14);
        editor.putInt("var15", player.saved15);
        editor.putInt("var16", player.saved16);
        editor.putInt("var17", player.saved17);
        editor.putInt("var18", player.saved18);
        editor.putInt("var19", player.saved19);
        editor.putInt("var20", player.saved20);
        // Array elements map to consecutive keys. saved21[0] to saved21[5] become var21 to var26,
        // so the key number is the index plus 21.
        editor.putInt("var21", player.saved21[0]);
        editor.putInt("var22", player.saved21[1]);
        editor.putInt("var23", player.saved21[2]);
        editor.putInt("var24", player.saved21[3]);
        editor.putInt("var25", player.saved21[4]);
        editor.putInt("var26", player.saved21[5]);
        editor.putInt("var27", player.saved27);
        editor.putInt("var28", career.saved28[0]);
        editor.putInt("var29", career.saved28[1]);
        editor.putInt("var30", career.saved28[2]);
        editor.putInt("var31", career.saved28[3]);
        editor.putInt("var32", career.saved28[4]);
        editor.putInt("var33", career.saved28[5]);
        editor.putInt("var34", career.saved34[0]);
        editor.putInt("var35", career.saved34[1]);
        editor.putInt("var36", career.saved34[2]);
        editor.putInt("var37", career.saved34[3]);
        editor.putInt("var38", career.saved34[4]);
        editor.putInt("var39", career.saved34[5]);
        editor.putInt("var40", player.saved40);
        editor.putInt("var41", career.saved41[0]);
        editor.putInt("var42", career.saved41[1]);
        editor.putInt("var43", career.saved41[2]);
        editor.putInt("var44", career.saved41[3]);
        editor.putInt("var45", career.saved41[4]);
        editor.putInt("var46", career.saved41[5]);
        editor.putInt("var47", career.saved47);
        editor.putInt("var48", career.saved48);
        editor.putString("var49", career.saved49);
        editor.putInt("var50", career.saved50);
        editor.putString("var51", career.saved51);
        editor.putInt("var52", career.saved52);
        editor.putInt("var53", career.saved53);
        editor.putInt("var54", career.saved54);
        editor.putInt("var55", career.saved55);
        editor.putInt("var56", career.saved56);
        editor.putInt("var57", career.saved57);
        editor.putInt("var58", career.saved58);
        editor.putInt("var59", career.saved59);
        editor.putInt("var60", career.saved60);
        editor.putInt("var61", career.saved61);
        editor.putInt("var62", career.saved62);
        editor.putInt("var63", career.saved63);
        editor.putInt("var64", career.saved64);
        editor.putInt("var65", career.saved65);
        editor.putInt("var66", career.saved66);
        editor.putInt("var67", career.saved67);
        editor.putInt("var68", career.saved68);
        editor.putInt("var69", career.saved69);
        editor.putInt("var70", career.saved70);
        editor.putInt("var71", career.saved71);
        editor.putInt("var72", career.saved72);
        editor.putInt("var73", career.saved73);
        editor.putInt("var74", career.saved74);
        editor.putInt("var75", career.saved75);
        editor.putInt("var76", career.saved76);
        editor.putInt("var77", career.saved77);
        editor.putInt("var78", career.saved78);
        editor.putInt("var79", career.saved79);
        editor.putInt("var80", career.saved80);
        editor.putInt("var81", career.saved81);
        editor.putInt("var82", career.saved82);
        editor.putInt("var83", career.saved83);
        editor.putInt("var84", career.saved84);
        editor.putLong("var85", career.saved85);
        editor.putLong("var86", career.saved86);
        editor.putLong("var87", career.saved87);
        editor.putLong("var88", career.saved88);
        editor.putString("var89", career.saved89);
        editor.putInt("var101", career.saved101[0]);
        editor.putInt("var102", career.saved101[1]);
        editor.putInt("var103", career.saved101[2]);
        editor.putInt("var104", career.saved101[3]);
        editor.putInt("var105", career.saved101[4]);
        // Stored as whole hundredths: the value is multiplied by 100 and the cast truncates toward
        // zero. For example, 1.237 is saved as 123, and so is 1.239. The reader has to divide by
        // 100, and anything past two decimals is lost.
        editor.putInt("var106", (int)(career.saved106*100));
        editor.putInt("var107", (int)(career.saved107*100));
        editor.putInt("var108", career.saved108);
        editor.putInt("var109", career.saved109);
        // counters[1] to counters[18] go to var110 to var127, so the key number is the index plus
        // 109. counters[0] and counters[22] to counters[29] are never written here. counters[19]
        // to counters[21] and counters[30] to counters[40] use separate key blocks further down.
        editor.putInt("var110", records.counters[1]);
        editor.putInt("var111", records.counters[2]);
        editor.putInt("var112", records.counters[3]);
        editor.putInt("var113", records.counters[4]);
        editor.putInt("var114", records.counters[5]);
        editor.putInt("var115", records.counters[6]);
        editor.putInt("var116", records.counters[7]);
        editor.putInt("var117", records.counters[8]);
        editor.putInt("var118", records.counters[9]);
        editor.putInt("var119", records.counters[10]);
        editor.putInt("var120", records.counters[11]);
        editor.putInt("var121", records.counters[12]);
        editor.putInt("var122", records.counters[13]);
        editor.putInt("var123", records.counters[14]);
        editor.putInt("var124", records.counters[15]);
        editor.putInt("var125", records.counters[16]);
        editor.putInt("var126", records.counters[17]);
        editor.putInt("var127", records.counters[18]);
        // saved176 and saved191 are saved from index 1 to 15, and index 0 is not part of the save.
        // var176 holds saved176[1], so the key number is the index plus 175; for saved191 it is
        // the index plus 190.
        editor.putInt("var176", tables.saved176[1]);
        editor.putInt("var177", tables.saved176[2]);
        editor.putInt("var178", tables.saved176[3]);
        editor.putInt("var179", tables.saved176[4]);
        editor.putInt("var180", tables.saved176[5]);
        editor.putInt("var181", tables.saved176[6]);
        editor.putInt("var182", tables.saved176[7]);
        editor.putInt("var183", tables.saved176[8]);
        editor.putInt("var184", tables.saved176[9]);
        editor.putInt("var185", tables.saved176[10]);
        editor.putInt("var186", tables.saved176[11]);
        editor.putInt("var187", tables.saved176[12]);
        editor.putInt("var188", tables.saved176[13]);
        editor.putInt("var189", tables.saved176[14]);
        editor.putInt("var190", tables.saved176[15]);
        editor.putInt("var191", tables.saved191[1]);
        editor.putInt("var192", tables.saved191[2]);
        editor.putInt("var193", tables.saved191[3]);
        editor.putInt("var194", tables.saved191[4]);
        editor.putInt("var195", tables.saved191[5]);
        editor.putInt("var196", tables.saved191[6]);
        editor.putInt("var197", tables.saved191[7]);
        editor.putInt("var198", tables.saved191[8]);
        editor.putInt("var199", tables.saved191[9]);
        editor.putInt("var200", tables.saved191[10]);
        editor.putInt("var201", tables.saved191[11]);
        editor.putInt("var202", tables.saved191[12]);
        editor.putInt("var203", tables.saved191[13]);
        editor.putInt("var204", tables.saved191[14]);
        editor.putInt("var205", tables.saved191[15]);
        editor.putInt("var206", records.saved206);
        editor.putInt("var207", records.saved207);
        editor.putInt("var208", records.saved208);
        editor.putInt("var209", records.saved209);
        editor.putInt("var210",records.saved210);
        editor.putInt("var211", records.saved211);
        editor.putInt("var212", records.saved212);
        editor.putInt("var213", records.saved213);
        editor.putInt("var214", records.saved214);
        editor.putInt("var215", records.saved215);
        editor.putInt("var216", records.saved216);
        editor.putInt("var217", records.saved217);
        editor.putInt("var218", records.saved218);
        editor.putInt("var219", records.saved219);
        editor.putInt("var220",records.saved220);
        editor.putInt("var221", records.saved221);
        editor.putInt("var222", records.saved222);
        editor.putInt("var223", records.saved223);
        editor.putInt("var224", records.saved224);
        editor.putInt("var225", records.saved225);
        editor.putInt("var226", records.saved226);
        editor.putInt("var227", records.saved227);
        editor.putInt("var228", records.saved228);
        editor.putInt("var229", records.saved229);
        editor.putInt("var230", records.saved230);
        editor.putInt("var231", records.saved231);
        editor.putLong("var232", records.saved232);
        editor.putLong("var233", records.saved233);
        editor.putLong("var234", records.saved234);
        editor.putLong("var235", records.saved235);
        editor.putLong("var236", records.saved236);
        editor.putLong("var237", records.saved237);
        editor.putLong("var238", records.saved238);
        editor.putLong("var239", records.saved239);
        editor.putLong("var240", records.saved240);
        editor.putInt("var241", records.saved241);
        editor.putInt("var242", records.saved242);
        editor.putInt("var243", records.saved243);
        editor.putInt("var244", records.saved244);
        editor.putInt("var245", records.saved245);
        editor.putInt("var246", records.saved246);
        editor.putInt("var247", records.saved247);
        editor.putInt("var248", records.saved248);
        editor.putInt("var249", records.saved249);
        editor.putInt("var250", records.saved250);
        editor.putInt("var251", records.saved251);
        editor.putInt("var252", records.saved252);
        editor.putInt("var253", records.saved253);
        editor.putInt("var254", records.saved254);
        editor.putInt("var255", records.saved255);
        editor.putInt("var256", records.saved256);
        editor.putInt("var257", records.saved257);
        editor.putInt("var258", records.saved258);
        editor.putInt("var259", records.saved259);
        editor.putInt("var260", records.saved260);
        editor.putInt("var261", records.saved261);
        editor.putInt("var262", records.saved262);
        editor.putInt("var263", records.saved263);
        editor.putInt("var264", records.saved264);
        // Only the ten men's legend names are written here, from index 1 to 10. The temp tables
        // filled by updateStats and the women's legend names are not among the keys written in
        // this method.
        editor.putString("var265", records.legendNames[1]);
        editor.putString("var266", records.legendNames[2]);
        editor.putString("var267", records.legendNames[3]);
        editor.putString("var268", records.legendNames[4]);
        editor.putString("var269", records.legendNames[5]);
        editor.putString("var270", records.legendNames[6]);
        editor.putString("var271", records.legendNames[7]);
        editor.putString("var272", records.legendNames[8]);
        editor.putString("var273", records.legendNames[9]);
        editor.putString("var274", records.legendNames[10]);
        editor.putInt("var285", records.saved285);
        editor.putInt("var286", records.saved286);
        editor.putInt("var287", player.saved287);
        editor.putInt("var288", player.saved288);
        editor.putInt("var289", player.saved289);
        editor.putInt("var290", player.saved290);
        editor.putInt("var291", player.saved291);
        // Same hundredths storage as var106 and var107. For example, 0.456 is saved as 45.
        editor.putInt("var292", (int)(player.saved292*100));
        editor.putInt("var293", (int)(player.saved293*100));
        editor.putInt("var294", (int)(player.saved294*100));
        editor.putInt("var295", player.saved295);
        editor.putInt("var296", player.saved296);
        editor.putInt("var297", player.saved297);
        editor.putInt("var298", player.saved298);
        editor.putInt("var299", player.saved299);

        editor.putInt("var300", records.saved300);
        // counters[19] to counters[21] go to var301 to var303, so the key number is the index plus
        // 282.
        editor.putInt("var301", records.counters[19]);
        editor.putInt("var302", records.counters[20]);
        editor.putInt("var303", records.counters[21]);
        editor.putInt("var307", records.saved307);
        editor.putInt("var308", player.saved308);
        editor.putInt("var309", player.saved309);

        // Stores the literal "Hall_of_fameActivity", which is spelled differently from this
        // class's name. Any code that compares this value must use exactly that text.
        editor.putString("which_activity", "Hall_of_fameActivity");
        editor.putInt("var320", player.saved320);
        editor.putInt("var321", career.saved321);
        editor.putInt("var322", career.saved322);
        editor.putInt("var323", player.saved323);
        editor.putInt("var324", player.saved324);
        editor.putInt("var325", player.saved325);
        editor.putInt("var326", player.saved326);
        editor.putString("var327", player.saved327);
        editor.putInt("var328", player.saved328);


        editor.putInt("var370", player.saved370);
        editor.putInt("var371", player.saved371);
        editor.putBoolean("var372", player.saved372);
        editor.putBoolean("var373", player.saved373);
        editor.putBoolean("var375", career.saved375);

        editor.putBoolean("var380", player.saved380);
        editor.putBoolean("var381", player.saved381);
        editor.putBoolean("var382", player.saved382);
        editor.putBoolean("var383", player.saved383);
        editor.putBoolean("var384", player.saved384);
        editor.putBoolean("var385", player.saved385);
        editor.putBoolean("var386", player.saved386);

        editor.putInt("var400", career.saved400[0]);
        editor.putInt("var401", career.saved400[1]);
        editor.putInt("var402", career.saved400[2]);
        editor.putInt("var403", career.saved400[3]);
        editor.putInt("var404", career.saved400[4]);
        editor.putInt("var405", career.saved400[5]);

        editor.putInt("var406", career.saved406);
        editor.putLong("var407", career.saved407);

        // These keys carry a "_1" suffix, so they sit beside var252 to var254 without replacing
        // them.
        editor.putInt("var252_1", records.saved252_1);
        editor.putInt("var253_1", records.saved253_1);
        editor.putInt("var254_1", records.saved254_1);

        editor.putBoolean("var420", player.saved420);
        editor.putBoolean("var421", player.saved421);

        editor.putInt("var422", records.saved422);
        editor.putInt("var423", records.saved423);

        editor.putBoolean("var425", player.saved425);
        editor.putInt("var426", player.saved426);
        editor.putInt("var427", player.saved427);
        editor.putInt("var428", player.saved428);
        editor.putInt("var429", player.saved429);
        editor.putInt("var430", player.saved430);
        editor.putInt("var431", player.saved431);

        editor.putInt("var435", player.saved435);
        editor.putInt("var436", player.saved436);
        editor.putInt("var437", player.saved437);

        editor.putInt("var450", player.saved450);
        // saved451[1] to saved451[5] go to var451 to var455, and saved451[6] to saved451[8] go to
        // var800 to var802. Index 0 is not saved.
        editor.putInt("var451", player.saved451[1]);
        editor.putInt("var452", player.saved451[2]);
        editor.putInt("var453", player.saved451[3]);
        editor.putInt("var454", player.saved451[4]);
        editor.putInt("var455", player.saved451[5]);

        // saved461[1] to saved461[7] go to var461 to var467. Index 0 is not saved.
        editor.putInt("var461", player.saved461[1]);
        editor.putInt("var462", player.saved461[2]);
        editor.putInt("var463", player.saved461[3]);
        editor.putInt("var464", player.saved461[4]);
        editor.putInt("var465", player.saved461[5]);
        editor.putInt("var466", player.saved461[6]);
        editor.putInt("var467", player.saved461[7]);

        // saved471[1] to saved471[5] go to var471 to var475. Index 0 is not saved.
        editor.putInt("var471", player.saved471[1]);
        editor.putInt("var472", player.saved471[2]);
        editor.putInt("var473", player.saved471[3]);
        editor.putInt("var474", player.saved471[4]);
        editor.putInt("var475", player.saved471[5]);

        editor.putInt("var480", career.saved480);
        editor.putInt("var481", career.saved481);
        editor.putInt("var482", career.saved482);
        editor.putInt("var483", career.saved483);

        editor.putBoolean("var490", records.saved490);
        editor.putBoolean("var491", records.saved491);

        editor.putInt("var492", player.saved492);
        editor.putInt("var493", player.saved493);

        editor.putBoolean("var500", player.saved500);
        editor.putBoolean("var501", player.saved501);
        editor.putBoolean("var502", player.saved502);
        editor.putBoolean("var503", player.saved503);

        editor.putInt("var504", career.saved504);
        editor.putInt("var505", career.saved505);

        editor.putInt("var600", player.saved600);
        editor.putInt("var601", player.saved601);
        editor.putInt("var602", player.saved602);
        editor.putInt("var603", player.saved603);
        editor.putInt("var604", player.saved604);
        editor.putInt("var605", player.saved605);
        editor.putInt("var606", player.saved606);
        editor.putInt("var607", player.saved607);
        editor.putInt("var608", player.saved608);

        editor.putBoolean("var609", career.saved609);
        editor.putInt("var610", player.saved610);
        editor.putInt("var611", player.saved611);
        editor.putInt("var612", player.saved612);
        editor.putInt("var613", player.saved613);

        editor.putBoolean("var620", player.saved620);
        editor.putBoolean("var621", player.saved621);
        editor.putBoolean("var622", player.saved622);
        editor.putBoolean("var623", player.saved623);
        editor.putBoolean("var624", player.saved624);
        editor.putBoolean("var625", player.saved625);

        editor.putBoolean("var626", player.saved626);
        editor.putBoolean("var627", player.saved627);

        editor.putBoolean("var628", player.saved628);
        editor.putBoolean("var629", player.saved629);
        editor.putBoolean("var630", player.saved630);
        editor.putBoolean("var631", player.saved631);
        editor.putBoolean("var632", player.saved632);
        editor.putBoolean("var633", player.saved633);
        editor.putBoolean("var634", player.saved634);

        editor.putBoolean("var650", player.saved650);
        editor.putBoolean("var651", player.saved651);
        editor.putBoolean("var652", player.saved652);
        editor.putBoolean("var653", player.saved653);
        editor.putBoolean("var654", player.saved654);
        editor.putBoolean("var655", player.saved655);
        editor.putBoolean("var656", player.saved656);
        editor.putBoolean("var657", player.saved657);
        editor.putBoolean("var658", player.saved658);

        editor.putBoolean("var659", player.saved659);
        editor.putBoolean("var660", player.saved660);

        editor.putBoolean("var661", player.saved661);
        editor.putBoolean("var662", player.saved662);
        editor.putBoolean("var663", player.saved663);
        editor.putBoolean("var664", player.saved664);

        editor.putInt("var700", player.saved700);
        editor.putInt("var701", player.saved701);
        editor.putInt("var702", player.saved702);
        editor.putInt("var703", player.saved703);

        editor.putInt("var704", career.saved704);
        editor.putInt("var705", career.saved705);

        editor.putInt("var710", stats.saved710);
        editor.putInt("var711", stats.saved711);
        editor.putInt("var712", stats.saved712);
        editor.putInt("var713", stats.saved713);
        editor.putInt("var714", stats.saved714);
        editor.putInt("var715", stats.saved715);
        editor.putInt("var716", stats.saved716);

        editor.putInt("var717", player.saved717);

        editor.putInt("var720", options.saved720);
        editor.putInt("var721", options.saved721);
        editor.putInt("var722", options.saved722);
        editor.putInt("var723", options.saved723);



        editor.putBoolean("var730", player.saved730);

        editor.putBoolean("var731", player.saved731);
        editor.putBoolean("var732", player.saved732);
        editor.putBoolean("var733", player.saved733);
        editor.putBoolean("var734", player.saved734);

        editor.putInt("var740", records.saved740);
        editor.putInt("var741", records.saved741);
        editor.putInt("var742", records.saved742);

        // These are the six career tallies that updateStats compares against the legend rows.
        // Women's tallies come first, and each group is ordered bronze, silver, gold by key.
        editor.putInt("var743", records.careerBronzeWomen);
        editor.putInt("var744", records.careerSilverWomen);
        editor.putInt("var745", records.careerGoldWomen);

        editor.putInt("var746", records.careerBronze);
        editor.putInt("var747", records.careerSilver);
        editor.putInt("var748", records.careerGold);

        // counters[30] to counters[40] go to var749 to var759, so the key number is the index plus
        // 719.
        editor.putInt("var749", records.counters[30]);
        editor.putInt("var750", records.counters[31]);
        editor.putInt("var751", records.counters[32]);
        editor.putInt("var752", records.counters[33]);
        editor.putInt("var753", records.counters[34]);
        editor.putInt("var754", records.counters[35]);
        editor.putInt("var755", records.counters[36]);
        editor.putInt("var756", records.counters[37]);
        editor.putInt("var757", records.counters[38]);
        editor.putInt("var758", records.counters[39]);
        editor.putInt("var759", records.counters[40]);

        editor.putInt("var760", options.saved760);
        editor.putInt("var761", stats.saved761);
        editor.putInt("var762", records.saved762);
        editor.putBoolean("var763", records.saved763);
        editor.putBoolean("var764", records.saved764);

        editor.putInt("var765", player.saved765);
        // Name and country are the same two values that updateStats joins as "name (country)" for
        // the inserted row.
        editor.putString("var770", player.name);
        editor.putString("var771", player.country);

        editor.putInt("var772", player.saved772);


        editor.putInt("var775", options.saved775);
        editor.putInt("var776", options.saved776);
        editor.putInt("var777", options.saved777);
        editor.putInt("var778", options.saved778);
        editor.putInt("var779", options.saved779);
        editor.putInt("var780", options.saved780);

        editor.putInt("var800", player.saved451[6]);
        editor.putInt("var801", player.saved451[7]);
        editor.putInt("var802", player.saved451[8]);

        editor.putInt("var810", records.saved810);

        // apply() updates the in-memory preferences at once and writes the file in the background.
        // The next activity therefore sees these values even before the disk write finishes. No
        // error is returned if the write fails.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hall_of_fame2);

        //While Hall_of_fame2Activity is shown, screen will never go off
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Setting up analytics
        new AnalyticsBuilder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_API_KEY");

        // Set before the back button can trigger a save, so var297 is written as 1 whenever this
        // screen saves.
        player.saved297 = 1;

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
        // Must run after the findViewById calls above, because it calls setText on all eight
        // ranking views; called earlier, those fields are still null. It recomputes the temp
        // tables every time the activity is created.
        updateStats();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs before TrainingActivity starts, so the new screen reads the
                // updated values. finish() then removes this screen, so going back does not return
                // to it.
                saveGameSharedPreferences();
                Intent myIntent = new Intent(getApplicationContext(),TrainingActivity.class);
                startActivity(myIntent);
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
        // Any pause, including leaving the app, finishes this screen. Only the back button path
        // calls saveGameSharedPreferences, so leaving any other way ends the activity without
        // saving.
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
        // Pairs with onEndSession in onStop, so one analytics session covers each period in which
        // the screen is visible.
        onStartSession(this);

    }

    @Override
    public void onStop(){
        super.onStop();
        onEndSession(this);
    }
}
