/*
 * Shows the post-season choice between three fixed tournaments, decides which of them the player
 * may enter, and either starts the chosen one or skips to the next season. onCreate resets the
 * per-race counters, binds the views, lets refreshViews fill the three rows and draw a random
 * venue for each, and saves at once. Each entry button saves, copies its tournament row and venue
 * into the shared MainActivity state, loads that tournament's race slots and rival rolls through
 * applyTournamentState, clears quest and training flags, logs an analytics event and opens the
 * training screen. The skip button advances the season and saves before opening tournament
 * selection. The game state read and written here lives in static fields of MainActivity, which
 * saveGame writes to one preferences file.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The activity itself holds only view references, the three table rows, the three drawn venues, a
 * random generator and analytics parameters. Every other value it reads or changes is shared state
 * on MainActivity, so nothing in this object has to outlive it, which matters because it calls
 * finish whenever it is left or paused.
 */
public class PostSeasonTournamentActivity extends Activity {

    /**
     * Views of the first tournament row: venue name, nation flag, selection marker, its name
     * layout and the entry button. skipButton belongs to no row, and refreshViews never changes
     * its visibility, so it stays available in every season whatever the entry checks decide.
     */
    TextView stageName1;
    ImageView flagImage1;
    ImageView selectionImage1;
    LinearLayout layoutName1;
    Button nextButton;
    Button skipButton;

    /**
     * The same views for the second tournament row, bound in onCreate from the ids ending in _1
     * and filled from randomTournament2 and tournamentIndex2.
     */
    TextView stageName1_1;
    ImageView flagImage1_1;
    ImageView selectionImage1_1;
    LinearLayout layoutName1_1;
    Button nextButton1;

    /**
     * The same views for the third tournament row, bound from the ids ending in _2; the row that
     * holds them can be hidden as a whole by the season test in refreshViews.
     */
    TextView stageName1_2;
    ImageView flagImage1_2;
    ImageView selectionImage1_2;
    LinearLayout layoutName1_2;
    Button nextButton2;

    /**
     * Table rows of the three tournaments, set to 20, 21 and 22 in refreshViews and copied into
     * career.tournamentIndex by the matching entry button before applyTournamentState reads it.
     */
    int tournamentIndex1, tournamentIndex2, tournamentIndex3;
    /**
     * Venue rows drawn in refreshViews for the three tournaments. They are copied to
     * tournaments.championshipVenueIndex when a button is pressed.
     */
    int randomTournament1, randomTournament2, randomTournament3;

    /**
     * Row containers; only tournamentLayout2 is shown or hidden, by the season test in
     * refreshViews, with olympicsInfo shown in its place when it is hidden.
     */
    LinearLayout tournamentLayout, tournamentLayout1, tournamentLayout2;
    /**
     * Header texts: olympicsInfo names the next season that will show the third row, yourRating
     * and yourRatingChange give the current worldRating and its change, seasonInfo gives the
     * current season label, and increaseDecreaseIcon shows the direction of the change.
     */
    TextView olympicsInfo, yourRating, yourRatingChange, seasonInfo;
    ImageView increaseDecreaseIcon;

    /**
     * Icons of the three rows, set from the iconNames table by drawable resource name at the row
     * index of each tournament.
     */
    ImageView tournamentIcon;
    ImageView tournamentIcon1;
    ImageView tournamentIcon2;

    /**
     * Per-row texts that give the entry threshold; their colour reports whether the row can be
     * entered, and the second and third add an extra line.
     */
    TextView extraInfoBottom;
    TextView extraInfoBottom1;
    TextView extraInfoBottom2;
    /**
     * Event names of the three rows, read from eventNames at the same row index as the icon and
     * threshold.
     */
    TextView tournamentName;
    TextView tournamentName1;
    TextView tournamentName2;
    /**
     * One generator serves all three venue draws; nextInt(15) + 4 yields venue rows 4 through 18
     * inclusive, and the clash checks can move a draw down by one or two rows.
     */
    Random random = new Random();
    /** Analytics params */
    Map<String, String> analyticsParams = new HashMap<>();

    /**
     * Loads the per-attribute lane values and performance rolls for the tournament in
     * career.tournamentIndex, at the current stage. It reads only static state, so it
     * depends on that selection being set beforehand.
     */
    private void applyTournamentState() {
        // Each of the six attribute slots is filled from four athlete tables. The index comes from
        // one of the tournaments attribute tables, itself indexed by the participant id at
        // [tournamentIndex][stage]. tournamentIndex must therefore already hold
        // the chosen tournament before this runs, which is why the click handlers assign it first.
        // An out-of-range id throws ArrayIndexOutOfBoundsException.
        MainActivity.athlete.stageRaceDistances[0] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShootings[0] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShotTargets[0] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceStartFormats[0] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        // Slot k always uses raceType(k+1) and the same program id, so each slot's four values
        // come from one race-type entry. For example, if stageProgramIds at row 20 and the current
        // stage holds p, slot 1 reads raceLengths, shootingStages, shotTargets and startFormats at
        // raceType2[p].
        MainActivity.athlete.stageRaceDistances[1] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShootings[1] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShotTargets[1] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceStartFormats[1] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceDistances[2] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShootings[2] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShotTargets[2] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceStartFormats[2] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceDistances[3] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShootings[3] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShotTargets[3] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceStartFormats[3] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceDistances[4] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShootings[4] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShotTargets[4] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceStartFormats[4] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        // raceType6 fills slot 5, the last slot; saveGame stores these six slots under
        // var28..var33, var34..var39, var41..var46 and var400..var405.
        MainActivity.athlete.stageRaceDistances[5] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShootings[5] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceShotTargets[5] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
        MainActivity.athlete.stageRaceStartFormats[5] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

        // Each performance value is a separate call, all with the same entryRankingLimits threshold for the
        // selected tournament: three for "skiing", two for "shooting", and one each for
        // "fire_prone" and "fire_stand". The results are persisted under var710..var716 on the
        // next save.
        MainActivity.tournaments.rivalSpeed0To7KmLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "skiing");
        // All seven rolls pass the same entryRankingLimits value that refreshViews shows as the
        // row's entry threshold, so each tournament feeds its own limit into every rival roll.
        MainActivity.tournaments.rivalSpeed7To15KmLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "skiing");
        MainActivity.tournaments.rivalSpeed15To36KmLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "skiing");
        MainActivity.tournaments.rivalAccuracyProneLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "shooting");
        MainActivity.tournaments.rivalAccuracyStandLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "shooting");
        MainActivity.tournaments.rivalFireRateProneLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "fire_prone");
        MainActivity.tournaments.rivalFireRateStandLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "fire_stand");
    }

    /**
     * Fills all three rows and the header from shared career and season state and draws a venue
     * for each row. It must run after onCreate binds the views, since it dereferences them, and
     * each call draws new venues, so the venue a button copies is the one drawn by the latest
     * call.
     */
    private void refreshViews() {
        // The three post-season tournaments are fixed at table rows 20, 21 and 22. The same index
        // picks the icon, the points threshold and the name, and it becomes
        // career.tournamentIndex when its button is pressed. applyTournamentState then reads
        // entryRankingLimits and stageProgramIds at that row.
        tournamentIndex1 = 20;
        tournamentIndex2 = 21;
        tournamentIndex3 = 22;

        // getIdentifier looks the drawable up by the name taken from iconNames; a name with no
        // matching resource returns 0, and setBackgroundResource(0) leaves the icon with no
        // background instead of failing.
        tournamentIcon.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.iconNames[tournamentIndex1], "drawable", "com.at2.biathlonmanagerpro"));
        tournamentIcon1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.iconNames[tournamentIndex2], "drawable", "com.at2.biathlonmanagerpro"));
        tournamentIcon2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.iconNames[tournamentIndex3], "drawable", "com.at2.biathlonmanagerpro"));

        // Each threshold text is the tournament_4 string followed by the raw limit number; the
        // second and third rows append a line from achieve_57 and achieve_59 after a newline.
        extraInfoBottom.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[tournamentIndex1]);
        extraInfoBottom1.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[tournamentIndex2] + "\n" + getString(R.string.achieve_57));
        extraInfoBottom2.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[tournamentIndex3] + "\n" + getString(R.string.achieve_59));

        // The first tournament is open to any player whose worldRating is at or below its
        // entryRankingLimits threshold. Otherwise its button is removed and the threshold text turns red.
        if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[tournamentIndex1]) {
            nextButton.setVisibility(Button.VISIBLE);
            // #000000 marks an open row and #b50000 a closed one; the same pair is used for all
            // three rows.
            extraInfoBottom.setTextColor(Color.parseColor("#000000"));
        } else {
            // GONE takes the button out of the layout, so its space collapses rather than staying
            // blank, and the row can no longer be entered from this screen.
            nextButton.setVisibility(Button.GONE);
            extraInfoBottom.setTextColor(Color.parseColor("#b50000"));
        }

        // This block runs after the first row's colour and text were set just above and, when the
        // second tournament's conditions hold, overrides both: the text turns #058e05 and gains a
        // tournament_9_1 line. The first row's button visibility is not changed here.
        if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[tournamentIndex2] && MainActivity.season.europeanGold > 0) {
            extraInfoBottom.setTextColor(Color.parseColor("#058e05"));
            extraInfoBottom.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[tournamentIndex1] + "\n" + getString(R.string.tournament_9_1));
        }

        // The second tournament needs both the rating threshold and at least one European gold.
        if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[tournamentIndex2] && MainActivity.season.europeanGold > 0) {
            nextButton1.setVisibility(Button.VISIBLE);
            extraInfoBottom1.setTextColor(Color.parseColor("#000000"));
        } else {
            nextButton1.setVisibility(Button.GONE);
            extraInfoBottom1.setTextColor(Color.parseColor("#b50000"));
        }

        // (season + 5) % 4 == 0 holds exactly when season % 4 is 3, so the third row appears in
        // seasons 3, 7, 11 and so on; in other seasons the row is hidden and olympicsInfo takes
        // its place.
        if ((MainActivity.career.season + 3 + 2) % 4 == 0) {
            tournamentLayout2.setVisibility(LinearLayout.VISIBLE);
            olympicsInfo.setVisibility(TextView.GONE);
        } else {
            // plus counts the seasons until the next one that shows the third row: season % 4 of
            // 0, 1 or 2 gives 3, 2 or 1. For season 1, (1 + 8) % 4 is 1, then (1 + 7) % 4 is 0, so
            // plus is 2 and the label names season 3.
            int plus = 0;
            if ((MainActivity.career.season + 6 + 2) % 4 == 0) {
                plus = 3;
            } else if ((MainActivity.career.season + 5 + 2) % 4 == 0) {
                plus = 2;
            } else if ((MainActivity.career.season + 4 + 2) % 4 == 0) {
                plus = 1;
            }
            tournamentLayout2.setVisibility(LinearLayout.GONE);
            olympicsInfo.setVisibility(TextView.VISIBLE);
            // The label uses the same base offset as seasonInfo, shifted by plus, written as a
            // span over two consecutive years, so it names the season in which the third row will
            // next be shown.
            olympicsInfo.setText(getString(R.string.tournament_olympics) + (MainActivity.career.season + 2018 + plus) + "/" + (MainActivity.career.season + 2019 + plus));
        }

        // The third tournament needs the rating threshold and at least one World gold. Its
        // button state is set even in seasons when its whole row is hidden.
        if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[tournamentIndex3] && MainActivity.season.worldGold > 0) {
            nextButton2.setVisibility(Button.VISIBLE);
            extraInfoBottom2.setTextColor(Color.parseColor("#000000"));
        } else {
            nextButton2.setVisibility(Button.GONE);
            extraInfoBottom2.setTextColor(Color.parseColor("#b50000"));
        }

        // The season label is season plus a fixed base, written as a span over two consecutive
        // years and followed by a tournament_33 line.
        seasonInfo.setText(getString(R.string.tournament_2) + (MainActivity.career.season + 2018) + "/" + (MainActivity.career.season + 2019) + "\n" + getString(R.string.tournament_33));
        // worldRating is shown raw; here a lower number is a better placing, since every entry
        // check compares it with <= against a limit.
        yourRating.setText(getString(R.string.tournament_3) + MainActivity.career.worldRating);

        // The change display only updates in seasons after the first and at stage 1; in any other
        // case the icon and change text are left as the layout gives them, because no branch below
        // touches them.
        if (MainActivity.career.season > 1
                && MainActivity.career.stage == 1
                && MainActivity.career.worldRating > MainActivity.career.previousWorldRating) {
            // A larger worldRating number is a worse placing: entry is granted by worldRating <=
            // entryRankingLimits, so lower is better. A rising number therefore shows the decrease icon.
            // Example: previous 12 and now 15 shows decrease_96 with "3".
            increaseDecreaseIcon.setBackgroundResource(getResources().getIdentifier("decrease_96", "drawable", "com.at2.biathlonmanagerpro"));
            yourRatingChange.setText(String.valueOf(MainActivity.career.worldRating - MainActivity.career.previousWorldRating));
            increaseDecreaseIcon.setVisibility(ImageView.VISIBLE);
            yourRatingChange.setVisibility(TextView.VISIBLE);
        } else if (MainActivity.career.season > 1
                && MainActivity.career.stage == 1
                && MainActivity.career.worldRating < MainActivity.career.previousWorldRating) {
            // A falling number is an improvement, shown with increase_96 and a positive
            // difference: previous 15 and now 12 shows 3.
            increaseDecreaseIcon.setBackgroundResource(getResources().getIdentifier("increase_96", "drawable", "com.at2.biathlonmanagerpro"));
            yourRatingChange.setText(String.valueOf(MainActivity.career.previousWorldRating - MainActivity.career.worldRating));
            increaseDecreaseIcon.setVisibility(ImageView.VISIBLE);
            yourRatingChange.setVisibility(TextView.VISIBLE);
        } else if (MainActivity.career.season > 1
                && MainActivity.career.stage == 1
                && MainActivity.career.worldRating == MainActivity.career.previousWorldRating) {
            // Equal ratings hide the icon and show the fixed text " (-)" instead of a number, so
            // the change text is never shown as zero.
            increaseDecreaseIcon.setVisibility(ImageView.GONE);
            yourRatingChange.setText(" (-)");
            yourRatingChange.setVisibility(TextView.VISIBLE);
        }

        // The first venue is drawn with no adjustment; the venue name and the flag drawable both
        // come from column 1 of that venue row in stageNames and nationFiles.
        randomTournament1 = random.nextInt(15) + 4;
        tournamentName.setText(MainActivity.tournaments.eventNames[tournamentIndex1]);
        stageName1.setText(MainActivity.tournaments.stageNames[randomTournament1][1]);
        flagImage1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[randomTournament1][1], "drawable", "com.at2.biathlonmanagerpro"));
        // The selection marker is only made visible at stage 1; refreshViews never hides it, so at
        // other stages it keeps its layout state.
        if (MainActivity.career.stage == 1) {
            selectionImage1.setVisibility(ImageView.VISIBLE);
        }

        // A second draw equal to the first venue moves down one row: both draws at 10 leave the
        // second at 9. Since draws start at 4, the moved value is at least 3 and still a valid
        // row.
        randomTournament2 = random.nextInt(15) + 4;
        if (randomTournament1 == randomTournament2 && randomTournament2 > 1) {
            randomTournament2 -= 1;
        }
        // In season 1 the second venue is row 4, set after the clash check, so this value replaces
        // whatever was drawn or moved above.
        if (MainActivity.career.season == 1) {
            randomTournament2 = 4;
        }
        tournamentName1.setText(MainActivity.tournaments.eventNames[tournamentIndex2]);
        stageName1_1.setText(MainActivity.tournaments.stageNames[randomTournament2][1]);
        flagImage1_1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[randomTournament2][1], "drawable", "com.at2.biathlonmanagerpro"));
        if (MainActivity.career.stage == 1) {
            selectionImage1_1.setVisibility(ImageView.VISIBLE);
        }

        // The third venue is compared with the first and then with the second, in that order, and
        // each clash moves it down one row. In season 3, the first season showing the third row,
        // it is fixed at row 2 before those checks; as the first venue is at least 4 and the
        // second at least 3, row 2 never triggers either check.
        randomTournament3 = random.nextInt(15) + 4;
        if (MainActivity.career.season == 3) {
            randomTournament3 = 2;
        }
        if (randomTournament1 == randomTournament3 && randomTournament3 > 1) {
            randomTournament3 -= 1;
        }
        if (randomTournament2 == randomTournament3 && randomTournament3 > 1) {
            randomTournament3 -= 1;
        }

        // The third row's name, venue and flag are set even in seasons when the row itself is
        // hidden, so they are ready whenever the row is shown.
        tournamentName2.setText(MainActivity.tournaments.eventNames[tournamentIndex3]);
        stageName1_2.setText(MainActivity.tournaments.stageNames[randomTournament3][1]);
        flagImage1_2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[randomTournament3][1], "drawable", "com.at2.biathlonmanagerpro"));
        if (MainActivity.career.stage == 1) {
            selectionImage1_2.setVisibility(ImageView.VISIBLE);
        }
    }

    /**
     * Writes the shared state to the SAVE_INFO preferences under numbered keys, replacing the
     * previous save. It reads only static MainActivity fields, so it can run at any point, and
     * what it stores is whatever those fields hold at the moment of the call.
     */
    private void saveGame() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Android performs a clear() first when the edit is applied, whatever order it was called
        // in, so every key not written below, such as var90..var100 or var128..var175, is removed
        // from the file by this save.
        editor.clear(); // clear all stored data
        // The key names and put types form the stored format; reading a key back with a different
        // type than it was written with here throws ClassCastException in SharedPreferences, so
        // changing putInt to putLong for a key changes how it must be read.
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
        // raceResults holds six slots, 0..5, stored in order as var21..var26; resetState zeroes
        // all six before the first save from this screen.
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);
        editor.putInt("var27", MainActivity.career.skillPoints);

        // The six slots that applyTournamentState fills are spread over four key ranges: distances
        // here as var28..var33, then shootings as var34..var39, shot targets as var41..var46 and
        // start formats as var400..var405.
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
        // Strings such as difficultyLevel and separator are written as held; a null value removes
        // the key, as putString with null does.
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
        // These four tick and time values go in as longs, so they have to be read back with
        // getLong.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor.putString("var89", MainActivity.athlete.roundTitle);

        // stageShotCounts stores five slots, 0..4, as var101..var105.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // The doubles are kept as whole hundredths; the int cast truncates toward zero, so 0.756
        // is stored as 75 and 1.999 as 199, and any finer part is lost.
        editor.putInt("var106", (int)(MainActivity.athlete.spreadFactor * 100.0));
        editor.putInt("var107", (int)(MainActivity.athlete.jitterFactor * 100.0));
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);

        // achievementFlags is saved from index 1, not 0, and in three runs: 1..18 here, 19..21 under
        // var301..var303, and 30..40 under var749..var759. Indices 0 and 22..29 are never written
        // by this save.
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

        // skiingSkillLevels and shootingSkillLevels are written from index 1 to 15, as
        // var176..var190 and var191..var205; index 0 of each table is not stored.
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

        // The nine season times and lap values go in as longs, unlike the int counters around
        // them.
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

        // legendNames and achievementPoints are stored from index 1 to 10 side by side, names as
        // var265..var274 and points as var275..var284, so name k and its points sit ten keys
        // apart.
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
        // Like the athlete factors above, these three doubles are scaled by 100 and truncated, so
        // a value of 0.125 is stored as 12.
        editor.putInt("var292", (int)(MainActivity.career.injuryRoll * 100.0));
        editor.putInt("var293", (int)(MainActivity.career.injuryRisk * 100.0));
        editor.putInt("var294", (int)(MainActivity.career.recoverFactor * 100.0));
        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        // saveStage is 1 in every save from this screen, since onCreate sets it before its first
        // save.
        editor.putInt("var297", MainActivity.career.saveStage);
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);
        editor.putInt("var300", MainActivity.season.bonusJ);
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);

        editor.putInt("var307", MainActivity.season.injuryCount);

        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);

        // A fixed marker string is written under which_activity on every save from this screen,
        // including the saves made just before the screen is left.
        editor.putString("which_activity", "PostSeasonActivity");

        editor.putInt("var320", MainActivity.career.lastTournament);
        // athlete
        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        // career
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

        // These three keys carry an _1 suffix and are separate from var252, var253 and var254
        // above, which hold avgRank, comboSum and bronzeMedals.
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

        // ownedItems 1..5 are stored here, and 6..8 under var800..var802 further down. Index 0
        // is not stored.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);

        // ownedVehicles 1..7 and ownedProperties 1..5 are stored here; index 0 of each array is
        // not stored.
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

        // The player's own eight skill levels go under var600..var607; the rival levels rolled in
        // applyTournamentState are stored separately under var710..var716.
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

        // The fifteen skiing and fifteen shooting active flags are booleans at var620..var634 and
        // var650..var664, one key per flag.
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

        // On the onCreate save, tournamentIndex and stage still hold their values from before this
        // screen; on an entry button the save runs before tournamentIndex changes, and on skip it
        // runs after season and stage have advanced.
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
        // previousWorldRating is what refreshViews compares with worldRating for the change
        // display, and it is also sent with every analytics event here.
        editor.putInt("var717", MainActivity.career.previousWorldRating);

        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);
        // These five training flags are cleared by every button, but only the skip button saves
        // after clearing them.
        editor.putBoolean("var730", MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);

        editor.putInt("var740", MainActivity.season.europeanBronze);
        editor.putInt("var741", MainActivity.season.europeanSilver);
        // europeanGold and worldGold are the counts that unlock the second and third
        // tournaments in refreshViews.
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
        // On the save made when a button is pressed, this still holds the venue from before that
        // press, since the handlers save before assigning championshipVenueIndex.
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

        // questDone10 is stored apart from questDone1..9, which sit at var255..var263, under its
        // own key.
        editor.putInt("var810", MainActivity.season.questDone10);

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the handlers can finish the activity right after saving without waiting for the
        // write.
        editor.apply();
    }

    /**
     * Clears per-race counters, the six skill bonuses and the pause flag before a new tournament.
     * career.currentRace is set to 1, not 0.
     */
    private void resetState () {
        // Reset some data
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
        MainActivity.career.currentRace = 1;
        MainActivity.athlete.roundLimit = 0;
        MainActivity.athlete.courseVariant = 0;
        MainActivity.athlete.hitCount = 0;
        MainActivity.athlete.sideWindIndex = 0;
        MainActivity.athlete.startTime = 0;
        MainActivity.athlete.sessionTimestamp = 0;
        MainActivity.athlete.resultTimestamp = 0;
        MainActivity.athlete.roundStartTicks = 0;
        // All six raceResults slots are zeroed, matching the six stored as var21..var26.
        MainActivity.career.raceResults[0] = 0;
        MainActivity.career.raceResults[1] = 0;
        MainActivity.career.raceResults[2] = 0;
        MainActivity.career.raceResults[3] = 0;
        MainActivity.career.raceResults[4] = 0;
        MainActivity.career.raceResults[5] = 0;
        // isPaused is stored as var375, so the save that follows in onCreate records it as false.
        MainActivity.athlete.isPaused = false;
    }

    /**
     * Not calling super keeps the system back action from finishing the activity, so the screen is
     * left only through its buttons or a pause.
     */
    @Override
    public void onBackPressed() {
       // back button is ignored
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen runs full screen and, with the flag added below, keeps the display awake
        // while it is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_post_season_tournament);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // turn on keep screen awake
        // setup Analytics
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_API_KEY");

        // career.saveStage is set before the first save, so the stored var297 is 1 from this screen
        // onward.
        MainActivity.career.saveStage = 1;
        // Per-race counters are reset before the first save below, so that save already stores
        // them as zero.
        resetState();

        // View fields are bound before refreshViews, which reads them; calling refreshViews
        // earlier would dereference null fields.
        stageName1 = (TextView) findViewById(R.id.stage_name1);
        flagImage1 = (ImageView) findViewById(R.id.flag_image1);
        selectionImage1 = (ImageView) findViewById(R.id.selection1);
        layoutName1 = (LinearLayout) findViewById(R.id.layout_name1);
        nextButton = (Button) findViewById(R.id.next);
        skipButton = (Button) findViewById(R.id.skip);

        stageName1_1 = (TextView) findViewById(R.id.stage_name1_1);
        flagImage1_1 = (ImageView) findViewById(R.id.flag_image1_1);
        selectionImage1_1 = (ImageView) findViewById(R.id.selection1_1);
        layoutName1_1 = (LinearLayout) findViewById(R.id.layout_name1_1);
        nextButton1 = (Button) findViewById(R.id.next_1);

        stageName1_2 = (TextView)findViewById(R.id.stage_name1_2);
        flagImage1_2 = (ImageView) findViewById(R.id.flag_image1_2);
        selectionImage1_2 = (ImageView) findViewById(R.id.selection1_2);
        layoutName1_2 = (LinearLayout) findViewById(R.id.layout_name1_2);
        nextButton2 = (Button) findViewById(R.id.next_2);

        tournamentLayout = (LinearLayout) findViewById(R.id.tournament_layout);
        tournamentLayout1 = (LinearLayout) findViewById(R.id.tournament_layout_1);
        tournamentLayout2 = (LinearLayout) findViewById(R.id.tournament_layout_2);

        tournamentName = (TextView) findViewById(R.id.tournament_name);
        tournamentName1 = (TextView) findViewById(R.id.tournament_name_1);
        tournamentName2 = (TextView) findViewById(R.id.tournament_name_2);

        extraInfoBottom = (TextView) findViewById(R.id.extra_info_bottom);
        extraInfoBottom1 = (TextView) findViewById(R.id.extra_info_bottom_1);
        extraInfoBottom2 = (TextView)findViewById(R.id.extra_info_bottom_2);

        tournamentIcon = (ImageView) findViewById(R.id.tournament_icon);
        tournamentIcon1 = (ImageView) findViewById(R.id.tournament_icon_1);
        tournamentIcon2 = (ImageView)findViewById(R.id.tournament_icon_2);
        yourRating = (TextView) findViewById(R.id.your_rating);
        yourRatingChange = (TextView) findViewById(R.id.your_rating_change);
        increaseDecreaseIcon = (ImageView) findViewById(R.id.increase_decrease);
        seasonInfo = (TextView) findViewById(R.id.season_info);
        olympicsInfo = (TextView)findViewById(R.id.olympics_info);

        // refreshViews runs before saveGame, but the venues it draws are not saved here: they
        // reach championshipVenueIndex only when an entry button is pressed.
        refreshViews();
        // This save records the reset counters and saveStage 1 as soon as the screen opens, before
        // the player picks anything.
        saveGame();

        // Entry to the first tournament. The three entry handlers run the same steps, differing in
        // the row and venue they copy and, for the third, an extra Season analytics value.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs before every change below, so none of the assignments in this
                // handler reaches the preferences file from this screen.
                saveGame();
                // tournamentIndex and championshipVenueIndex are set before applyTournamentState, which
                // reads tournamentIndex. Swapping these lines would load the lanes for the
                // previous tournament.
                MainActivity.career.tournamentIndex = tournamentIndex1;
                MainActivity.tournaments.championshipVenueIndex = randomTournament1;
                // questsSeen and questsDoneSeen are cleared along with questDone1..10 below, so
                // all quest progress is zeroed for the chosen tournament.
                MainActivity.season.questsSeen = false;
                MainActivity.season.questsDoneSeen = 0;
                applyTournamentState();

                // Training flags and the ten quest counters are cleared for the new tournament;
                // applyTournamentState reads none of them, so they can sit on either side of it.
                MainActivity.career.shootingTrained = false;
                MainActivity.career.skiingTrained = false;
                MainActivity.career.shootingSkillGained = false;
                MainActivity.career.skiingSkillGained = false;
                MainActivity.career.trainingDone5 = false;
                MainActivity.season.questDone1 = 0;
                MainActivity.season.questDone2 = 0;
                MainActivity.season.questDone3 = 0;
                MainActivity.season.questDone4 = 0;
                MainActivity.season.questDone5 = 0;
                MainActivity.season.questDone6 = 0;
                MainActivity.season.questDone7 = 0;
                MainActivity.season.questDone8 = 0;
                MainActivity.season.questDone9 = 0;
                MainActivity.season.questDone10 = 0;
                // analytics
                analyticsParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
                analyticsParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
                analyticsParams.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
                FlurryAgent.logEvent("Start POST season", analyticsParams);

                // finish() right after startActivity removes this screen from the back stack, so
                // leaving the training screen does not return here.
                Intent next = new Intent(getApplicationContext(), TrainingActivity.class);
                startActivity(next);
                finish();
            }
        });

        // Second tournament entry, with the same steps as the first but copying row 21 and
        // randomTournament2.
        nextButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGame();
                MainActivity.career.tournamentIndex = tournamentIndex2;
                MainActivity.tournaments.championshipVenueIndex = randomTournament2;
                MainActivity.season.questsSeen = false;
                MainActivity.season.questsDoneSeen = 0;
                applyTournamentState();

                MainActivity.career.shootingTrained = false;
                MainActivity.career.skiingTrained = false;
                MainActivity.career.shootingSkillGained = false;
                MainActivity.career.skiingSkillGained = false;
                MainActivity.career.trainingDone5 = false;
                MainActivity.season.questDone1 = 0;
                MainActivity.season.questDone2 = 0;
                MainActivity.season.questDone3 = 0;
                MainActivity.season.questDone4 = 0;
                MainActivity.season.questDone5 = 0;
                MainActivity.season.questDone6 = 0;
                MainActivity.season.questDone7 = 0;
                MainActivity.season.questDone8 = 0;
                MainActivity.season.questDone9 = 0;
                MainActivity.season.questDone10 = 0;
                // analytics
                analyticsParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
                analyticsParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
                analyticsParams.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
                FlurryAgent.logEvent("Start POST season", analyticsParams);

                Intent next = new Intent(getApplicationContext(), TrainingActivity.class);
                startActivity(next);
                finish();
            }
        });

        // Third tournament entry, copying row 22 and randomTournament3; its button can be visible
        // in a season when its row is hidden, but a hidden parent keeps it off screen.
        nextButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGame();
                MainActivity.career.tournamentIndex = tournamentIndex3;
                MainActivity.tournaments.championshipVenueIndex = randomTournament3;
                MainActivity.season.questsSeen = false;
                MainActivity.season.questsDoneSeen = 0;
                applyTournamentState();

                MainActivity.career.shootingTrained = false;
                MainActivity.career.skiingTrained = false;
                MainActivity.career.shootingSkillGained = false;
                MainActivity.career.skiingSkillGained = false;
                MainActivity.career.trainingDone5 = false;
                MainActivity.season.questDone1 = 0;
                MainActivity.season.questDone2 = 0;
                MainActivity.season.questDone3 = 0;
                MainActivity.season.questDone4 = 0;
                MainActivity.season.questDone5 = 0;
                MainActivity.season.questDone6 = 0;
                MainActivity.season.questDone7 = 0;
                MainActivity.season.questDone8 = 0;
                MainActivity.season.questDone9 = 0;
                MainActivity.season.questDone10 = 0;
                // analytics
                analyticsParams.put("Season", String.valueOf(MainActivity.career.season));
                analyticsParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
                analyticsParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
                analyticsParams.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
                FlurryAgent.logEvent("Start POST season", analyticsParams);

                Intent next = new Intent(getApplicationContext(), TrainingActivity.class);
                startActivity(next);
                finish();
            }
        });

        // Skip leaves the post-season without entering any tournament and without reading any of
        // the drawn venues.
        skipButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Skipping advances straight to the next season in phase 1, without selecting a
                // tournament or calling applyTournamentState. tournamentIndex keeps its old
                // value.
                MainActivity.career.season = MainActivity.career.season + 1;
                MainActivity.career.stage = 1;
                // reset all values
                MainActivity.athlete.tournamentRaceCount = 0;
                MainActivity.career.tournamentRating = 0;
                MainActivity.athlete.tournamentHits = 0;

                MainActivity.career.shootingTrained = false;
                MainActivity.career.skiingTrained = false;
                MainActivity.career.shootingSkillGained = false;
                MainActivity.career.skiingSkillGained = false;
                MainActivity.career.trainingDone5 = false;
                MainActivity.season.questDone1 = 0;
                MainActivity.season.questDone2 = 0;
                MainActivity.season.questDone3 = 0;
                MainActivity.season.questDone4 = 0;
                MainActivity.season.questDone5 = 0;
                MainActivity.season.questDone6 = 0;
                MainActivity.season.questDone7 = 0;
                MainActivity.season.questDone8 = 0;
                MainActivity.season.questDone9 = 0;
                MainActivity.season.questDone10 = 0;
                // Unlike the entry handlers, skip saves after its changes, so the advanced season
                // and stage 1 are stored before the selection screen opens.
                saveGame();

                Intent intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each analytics session begun here is ended in onStop, pairing the two calls on every
        // start and stop of the screen.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause finishes the activity, so covering it with another app or screen closes it;
        // the state was already saved when the screen opened.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
