/*
 * Shows the achievement screen and pays out its rewards, working directly on the shared static
 * state in MainActivity: career, season, sponsors, tournaments, equipment and athlete. onCreate
 * sets the layout and calls refreshScreen, which fills the status header, then calls bindViews and
 * updateAchievementRows. updateAchievementRows decides for each row whether it shows progress, a
 * collect button or nothing. Each collect handler re-checks its row, moves the flag from 1 to 2,
 * usually activates the next tier, adds popularity, redraws and saves. A confirmed restart logs
 * analytics, resets the shared state with resetGameData and writes it with saveGameData, which
 * rebuilds the SAVE_INFO preferences from scratch.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * View references are fields rather than locals because refreshScreen assigns them while the click
 * handlers, created once in onCreate, read them later. None of the game values live here: every
 * number on screen is read from the static objects in MainActivity when the screen is drawn, so a
 * change made elsewhere appears at the next refreshScreen call.
 */
public class AchivementsActivity extends Activity {

    /**
     * These three strings are loaded from resources when the restart button is pressed, just
     * before the dialog is built, and are only read by that dialog.
     */
    String restartDialogText;
    String achievementDescription1;
    String achievementDescription3;
    /**
     * Set in onCreate before any listener exists. Of the collect handlers, the five rank handlers
     * are the ones that log through it, so no click can reach it before it is set.
     */
    private FirebaseAnalytics analytics;
    /**
     * This one map serves the restart event. put replaces the value under an existing key, so the
     * map holds at most the five keys written by the restart handler.
     */
    Map<String, String> analyticsParams = new HashMap<>();

    TextView extraInfoBottom, infoText1, tournamentNameText, moneyText, energyText, moodText, ratingText, totalScoreText, seasonInfoText, bronzeMedalsText, silverMedalsText, goldMedalsText;
    TextView popularityText;
    /**
     * Row numbers match flag indexes for rows 1 to 21, so collectButton7 belongs to flag 7. Row
     * 18_1 uses flag 30 and row 18_2 uses flag 31. Rows 22 to 26 use flags 35 to 39, so
     * collectButton24 belongs to flag 37.
     */
    Button addGoldButton, backButton, restartCareerButton, collectButton1, collectButton2, collectButton3, collectButton4, collectButton5, collectButton6, collectButton7, collectButton8, collectButton9, collectButton10, collectButton11, collectButton12, collectButton13, collectButton14, collectButton15, collectButton16, collectButton17, collectButton18, collectButton18_1, collectButton18_2, collectButton19, collectButton20, collectButton21, collectButton22, collectButton23, collectButton24, collectButton25, collectButton26;
    LinearLayout achievementLayout1, achievementLayout2, achievementLayout3, achievementLayout4, achievementLayout5, achievementLayout6, achievementLayout7, achievementLayout8, achievementLayout9, achievementLayout10, achievementLayout11, achievementLayout12, achievementLayout13, achievementLayout14, achievementLayout15, achievementLayout16, achievementLayout17, achievementLayout18, achievementLayout18_1, achievementLayout18_2, achievementLayout19, achievementLayout20, achievementLayout21, achievementLayout22, achievementLayout23, achievementLayout24, achievementLayout25, achievementLayout26;
    TextView heading1, heading2, heading3, heading4, heading5, heading6, heading7, heading8, heading9, heading10, heading11, heading12, heading13, heading14, heading15, heading16, heading17, heading18, heading18_1, heading18_2, heading19, heading20, heading21, heading22, heading23, heading24, heading25, heading26;
    TextView achievementText1, achievementText2, achievementText3, achievementText4, achievementText5, achievementText6, achievementText7, achievementText8, achievementText9, achievementText10, achievementText11, achievementText12, achievementText13, achievementText14, achievementText15, achievementText16, achievementText17, achievementText18, achievementText18_1, achievementText18_2, achievementText19, achievementText20, achievementText21, achievementText22, achievementText23, achievementText24, achievementText25, achievementText26;
    TextView rewardText1, rewardText2, rewardText3, rewardText4, rewardText5, rewardText6, rewardText7, rewardText8, rewardText9, rewardText10, rewardText11, rewardText12, rewardText13, rewardText14, rewardText15, rewardText16, rewardText17, rewardText18, rewardText18_1, rewardText18_2, rewardText19, rewardText20, rewardText21, rewardText22, rewardText23, rewardText24, rewardText25, rewardText26;

    /**
     * Reads the shared objects each time and writes them into the header, then rebinds and redraws
     * the achievement list. The collect handlers call it right after changing counters and flags,
     * which works because nothing is cached between calls. Each call looks the views up again with
     * findViewById, which returns the same view objects while the layout stays set.
     */
    public void refreshScreen() {

        // Needs the layout from setContentView to be in place already. Called before that, every
        // lookup here would return null and the first setText would throw.
        moneyText = (TextView) findViewById(R.id.money_value);
        popularityText = (TextView) findViewById(R.id.popularity);
        // Money and popularity are printed as plain integers: money 300 shows as "$:300", with no
        // grouping or decimals.
        moneyText.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyText.setTextSize(17);

        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        moodText = (TextView) findViewById(R.id.mood_string);
        energyText = (TextView) findViewById(R.id.energy_string);

        backButton = (Button) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);

        addGoldButton = (Button) findViewById(R.id.add_gold);

        ratingText = (TextView) findViewById(R.id.your_rating);
        totalScoreText = (TextView) findViewById(R.id.your_total_score);

        // Views for the season label, sponsor heading and sponsor figures. They are filled further
        // down from career, tournaments and sponsors.
        seasonInfoText = (TextView) findViewById(R.id.season_info);
        tournamentNameText = (TextView) findViewById(R.id.tournament_name);
        extraInfoBottom = (TextView) findViewById(R.id.extra_info_bottom);
        infoText1 = (TextView) findViewById(R.id.info1);
        backButton = (Button) findViewById(R.id.back);

        restartCareerButton = (Button) findViewById(R.id.restart_career);

        bronzeMedalsText = (TextView) findViewById(R.id.info_medals_bronze);
        silverMedalsText = (TextView) findViewById(R.id.info_medals_silver);
        goldMedalsText = (TextView) findViewById(R.id.info_medals_gold);

        // Each line shows current over maximum. For example, a fresh career whose maxEnergy was
        // drawn as 48 shows 48/48, because resetGameData sets energy equal to maxEnergy.
        energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + MainActivity.career.maxEnergy);
        moodText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" +
                MainActivity.career.maxConcentration);

        // Energy and concentration bars get different drawables. Each drawable is set after that
        // bar's progress and max.
        Resources res = this.getResources();
        Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);

        ProgressBar concentrationBar = (ProgressBar) findViewById(R.id.mood_progressbar2);
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);

        // Both the value and the maximum are halved with integer division, so the fill ratio stays
        // close to the real one. Energy 45 of 55 becomes 22 of 27, about 81 percent against the
        // exact 82.
        energyBar.setProgress(MainActivity.career.energy / 2);
        energyBar.setMax(MainActivity.career.maxEnergy / 2);
        energyBar.setProgressDrawable(energyBarDrawable);

        // Concentration is halved the same way. An odd maximum loses its last point, so 53 of 53
        // becomes 26 of 26 and still reads as full.
        concentrationBar.setProgress(MainActivity.career.concentration / 2);
        concentrationBar.setMax(MainActivity.career.maxConcentration / 2);
        concentrationBar.setProgressDrawable(concentrationBarDrawable);

        // The season label spans two years offset by career.season: with season 1 it reads
        // 2019/2020. career.tournamentIndex indexes tournaments.eventNames directly, so it must stay inside that
        // array.
        seasonInfoText.setText(MainActivity.career.playerName + " (" + MainActivity.career.countryName + ")" + "\n" + getString(R.string.tournament_2) + String.valueOf(2018 + MainActivity.career.season) + "/" +
                String.valueOf(2019 + MainActivity.career.season)+"\n"+MainActivity.tournaments.eventNames[MainActivity.career.tournamentIndex]);

        // The rating line shows worldRating, the same value the rank rows and the restart gate
        // compare against, where a smaller number is better.
        ratingText.setText(getString(R.string.tournament_3) + String.valueOf(MainActivity.career.worldRating));
        totalScoreText.setText(getString(R.string.tournament_6) + String.valueOf(MainActivity.career.tournamentRating));

        // A zero podiumFee switches the heading and shows raceWinFee on the third line; otherwise the
        // third line shows podiumFee. The first two lines are seasonBonus and stageFee in both cases.
        if (MainActivity.sponsors.podiumFee == 0) {
            extraInfoBottom.setText(getString(R.string.sponsor_new_1));
            infoText1.setText("$" + String.valueOf(MainActivity.sponsors.seasonBonus) + "\n" + "$" + String.valueOf(MainActivity.sponsors.stageFee) + "\n" + "$" + String.valueOf(MainActivity.sponsors.raceWinFee));
        } else {
            extraInfoBottom.setText(getString(R.string.sponsor_new_2));
            infoText1.setText("$" + String.valueOf(MainActivity.sponsors.seasonBonus) + "\n" + "$" + String.valueOf(MainActivity.sponsors.stageFee) + "\n" + "$" + String.valueOf(MainActivity.sponsors.podiumFee));
        }
        // signedSponsor indexes sponsors.names directly and must be a valid index.
        tournamentNameText.setText(getString(R.string.current_sponsor) + MainActivity.sponsors.names[MainActivity.sponsors.signedSponsor]);
        // Each medal column stacks three counters on separate lines. The gold column shows olympicGold,
        // worldGold and europeanGold, the same counters that drive the one-off rows 24, 23 and 22.
        goldMedalsText.setText(String.valueOf(MainActivity.season.olympicGold + "\n" + MainActivity.season.worldGold) + "\n" + String.valueOf(MainActivity.season.europeanGold));
        // Silver and bronze follow the gold column's layout: olympic on the first line, then
        // world, then european. The first two values are joined into one string before
        // String.valueOf, which gives the same text as converting each part separately.
        silverMedalsText.setText(String.valueOf(MainActivity.season.olympicSilver + "\n" + MainActivity.season.worldSilver) + "\n" + String.valueOf(MainActivity.season.europeanSilver));
        bronzeMedalsText.setText(String.valueOf(MainActivity.season.olympicBronze + "\n" + MainActivity.season.worldBronze) + "\n" + String.valueOf(MainActivity.season.europeanBronze));

        // Both buttons are set visible on every refresh, so their state does not depend on the
        // layout file's defaults.
        restartCareerButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);

        // bindViews must run before updateAchievementRows, which writes to the row fields
        // bindViews assigns. The first call here, from onCreate, is also what gives the collect
        // button fields their values before onCreate attaches listeners to them.
        bindViews();
        updateAchievementRows();

    }

    /**
     * Looks up the 28 achievement rows: rows 1 to 26 plus 18_1 and 18_2. Each row has five views:
     * a layout, heading, description, progress text and collect button, 140 lookups in all. Every
     * id must exist in activity_achivements, or the later setVisibility and setText calls on that
     * field would throw a NullPointerException.
     */
    private void bindViews() {
        collectButton1 = (Button) findViewById(R.id.collect1);
        collectButton2 = (Button) findViewById(R.id.collect2);
        collectButton3 = (Button) findViewById(R.id.collect3);
        collectButton4 = (Button) findViewById(R.id.collect4);
        collectButton5 = (Button) findViewById(R.id.collect5);
        collectButton6 = (Button) findViewById(R.id.collect6);
        collectButton7 = (Button) findViewById(R.id.collect7);
        collectButton8 = (Button) findViewById(R.id.collect8);
        collectButton9 = (Button) findViewById(R.id.collect9);
        collectButton10 = (Button) findViewById(R.id.collect10);
        collectButton11 = (Button) findViewById(R.id.collect11);
        collectButton12 = (Button) findViewById(R.id.collect12);
        collectButton13 = (Button) findViewById(R.id.collect13);
        collectButton14 = (Button) findViewById(R.id.collect14);
        collectButton15 = (Button) findViewById(R.id.collect15);
        collectButton16 = (Button) findViewById(R.id.collect16);
        collectButton17 = (Button) findViewById(R.id.collect17);
        collectButton18 = (Button) findViewById(R.id.collect18);
        collectButton18_1 = (Button) findViewById(R.id.collect18_1);
        collectButton18_2 = (Button) findViewById(R.id.collect18_2);
        collectButton19 = (Button) findViewById(R.id.collect19);
        collectButton20 = (Button) findViewById(R.id.collect20);
        collectButton21 = (Button) findViewById(R.id.collect21);
        collectButton22 = (Button) findViewById(R.id.collect22);
        collectButton23 = (Button) findViewById(R.id.collect23);
        collectButton24 = (Button) findViewById(R.id.collect24);
        collectButton25 = (Button) findViewById(R.id.collect25);
        collectButton26 = (Button) findViewById(R.id.collect26);

        // The LinearLayout of each row is what updateAchievementRows hides or shows as a whole.
        // Hiding it takes the heading, description, progress text and button with it.
        achievementLayout1 = (LinearLayout) findViewById(R.id.achieve_layout1);
        achievementLayout2 = (LinearLayout) findViewById(R.id.achieve_layout2);
        achievementLayout3 = (LinearLayout) findViewById(R.id.achieve_layout3);
        achievementLayout4 = (LinearLayout) findViewById(R.id.achieve_layout4);
        achievementLayout5 = (LinearLayout) findViewById(R.id.achieve_layout5);
        achievementLayout6 = (LinearLayout) findViewById(R.id.achieve_layout6);
        achievementLayout7 = (LinearLayout) findViewById(R.id.achieve_layout7);
        achievementLayout8 = (LinearLayout) findViewById(R.id.achieve_layout8);
        achievementLayout9 = (LinearLayout) findViewById(R.id.achieve_layout9);
        achievementLayout10 = (LinearLayout) findViewById(R.id.achieve_layout10);
        achievementLayout11 = (LinearLayout) findViewById(R.id.achieve_layout11);
        achievementLayout12 = (LinearLayout) findViewById(R.id.achieve_layout12);
        achievementLayout13 = (LinearLayout) findViewById(R.id.achieve_layout13);
        achievementLayout14 = (LinearLayout) findViewById(R.id.achieve_layout14);
        achievementLayout15 = (LinearLayout) findViewById(R.id.achieve_layout15);
        achievementLayout16 = (LinearLayout) findViewById(R.id.achieve_layout16);
        achievementLayout17 = (LinearLayout) findViewById(R.id.achieve_layout17);
        achievementLayout18 = (LinearLayout) findViewById(R.id.achieve_layout18);
        achievementLayout18_1 = (LinearLayout) findViewById(R.id.achieve_layout18_1);
        achievementLayout18_2 = (LinearLayout) findViewById(R.id.achieve_layout18_2);
        achievementLayout19 = (LinearLayout) findViewById(R.id.achieve_layout19);
        achievementLayout20 = (LinearLayout) findViewById(R.id.achieve_layout20);
        achievementLayout21 = (LinearLayout) findViewById(R.id.achieve_layout21);
        achievementLayout22 = (LinearLayout) findViewById(R.id.achieve_layout22);
        achievementLayout23 = (LinearLayout) findViewById(R.id.achieve_layout23);
        achievementLayout24 = (LinearLayout) findViewById(R.id.achieve_layout24);
        achievementLayout25 = (LinearLayout) findViewById(R.id.achieve_layout25);
        achievementLayout26 = (LinearLayout) findViewById(R.id.achieve_layout26);

        heading1 = (TextView) findViewById(R.id.achieve_string_head1);
        heading2 = (TextView) findViewById(R.id.achieve_string_head2);
        heading3 = (TextView) findViewById(R.id.achieve_string_head3);
        heading4 = (TextView) findViewById(R.id.achieve_string_head4);
        heading5 = (TextView) findViewById(R.id.achieve_string_head5);
        heading6 = (TextView) findViewById(R.id.achieve_string_head6);
        heading7 = (TextView) findViewById(R.id.achieve_string_head7);
        heading8 = (TextView) findViewById(R.id.achieve_string_head8);
        heading9 = (TextView) findViewById(R.id.achieve_string_head9);
        heading10 = (TextView) findViewById(R.id.achieve_string_head10);
        heading11 = (TextView) findViewById(R.id.achieve_string_head11);
        heading12 = (TextView) findViewById(R.id.achieve_string_head12);
        heading13 = (TextView) findViewById(R.id.achieve_string_head13);
        heading14 = (TextView) findViewById(R.id.achieve_string_head14);
        heading15 = (TextView) findViewById(R.id.achieve_string_head15);
        heading16 = (TextView) findViewById(R.id.achieve_string_head16);
        heading17 = (TextView) findViewById(R.id.achieve_string_head17);
        heading18 = (TextView) findViewById(R.id.achieve_string_head18);
        heading18_1 = (TextView) findViewById(R.id.achieve_string_head18_1);
        heading18_2 = (TextView) findViewById(R.id.achieve_string_head18_2);
        heading19 = (TextView) findViewById(R.id.achieve_string_head19);
        heading20 = (TextView) findViewById(R.id.achieve_string_head20);
        heading21 = (TextView) findViewById(R.id.achieve_string_head21);
        heading22 = (TextView) findViewById(R.id.achieve_string_head22);
        heading23 = (TextView) findViewById(R.id.achieve_string_head23);
        heading24 = (TextView) findViewById(R.id.achieve_string_head24);
        heading25 = (TextView) findViewById(R.id.achieve_string_head25);
        heading26 = (TextView) findViewById(R.id.achieve_string_head26);

        achievementText1 = (TextView) findViewById(R.id.achieve_string1);
        achievementText2 = (TextView) findViewById(R.id.achieve_string2);
        achievementText3 = (TextView) findViewById(R.id.achieve_string3);
        achievementText4 = (TextView) findViewById(R.id.achieve_string4);
        achievementText5 = (TextView) findViewById(R.id.achieve_string5);
        achievementText6 = (TextView) findViewById(R.id.achieve_string6);
        achievementText7 = (TextView) findViewById(R.id.achieve_string7);
        achievementText8 = (TextView) findViewById(R.id.achieve_string8);
        achievementText9 = (TextView) findViewById(R.id.achieve_string9);
        achievementText10 = (TextView) findViewById(R.id.achieve_string10);
        achievementText11 = (TextView) findViewById(R.id.achieve_string11);
        achievementText12 = (TextView) findViewById(R.id.achieve_string12);
        achievementText13 = (TextView) findViewById(R.id.achieve_string13);
        achievementText14 = (TextView) findViewById(R.id.achieve_string14);
        achievementText15 = (TextView) findViewById(R.id.achieve_string15);
        achievementText16 = (TextView) findViewById(R.id.achieve_string16);
        achievementText17 = (TextView) findViewById(R.id.achieve_string17);
        achievementText18 = (TextView) findViewById(R.id.achieve_string18);
        achievementText18_1 = (TextView) findViewById(R.id.achieve_string18_1);
        achievementText18_2 = (TextView) findViewById(R.id.achieve_string18_2);
        achievementText19 = (TextView) findViewById(R.id.achieve_string19);
        achievementText20 = (TextView) findViewById(R.id.achieve_string20);
        achievementText21 = (TextView) findViewById(R.id.achieve_string21);
        achievementText22 = (TextView) findViewById(R.id.achieve_string22);
        achievementText23 = (TextView) findViewById(R.id.achieve_string23);
        achievementText24 = (TextView) findViewById(R.id.achieve_string24);
        achievementText25 = (TextView) findViewById(R.id.achieve_string25);
        achievementText26 = (TextView) findViewById(R.id.achieve_string26);

        rewardText1 = (TextView) findViewById(R.id.achieve_reward1);
        rewardText2 = (TextView) findViewById(R.id.achieve_reward2);
        rewardText3 = (TextView) findViewById(R.id.achieve_reward3);
        rewardText4 = (TextView) findViewById(R.id.achieve_reward4);
        rewardText5 = (TextView) findViewById(R.id.achieve_reward5);
        rewardText6 = (TextView) findViewById(R.id.achieve_reward6);
        rewardText7 = (TextView) findViewById(R.id.achieve_reward7);
        rewardText8 = (TextView) findViewById(R.id.achieve_reward8);
        rewardText9 = (TextView) findViewById(R.id.achieve_reward9);
        rewardText10 = (TextView) findViewById(R.id.achieve_reward10);
        rewardText11 = (TextView) findViewById(R.id.achieve_reward11);
        rewardText12 = (TextView) findViewById(R.id.achieve_reward12);
        rewardText13 = (TextView) findViewById(R.id.achieve_reward13);
        rewardText14 = (TextView) findViewById(R.id.achieve_reward14);
        rewardText15 = (TextView) findViewById(R.id.achieve_reward15);
        rewardText16 = (TextView) findViewById(R.id.achieve_reward16);
        rewardText17 = (TextView) findViewById(R.id.achieve_reward17);
        rewardText18 = (TextView) findViewById(R.id.achieve_reward18);
        rewardText18_1 = (TextView) findViewById(R.id.achieve_reward18_1);
        rewardText18_2 = (TextView) findViewById(R.id.achieve_reward18_2);
        rewardText19 = (TextView) findViewById(R.id.achieve_reward19);
        rewardText20 = (TextView) findViewById(R.id.achieve_reward20);
        rewardText21 = (TextView) findViewById(R.id.achieve_reward21);
        rewardText22 = (TextView) findViewById(R.id.achieve_reward22);
        rewardText23 = (TextView) findViewById(R.id.achieve_reward23);
        rewardText24 = (TextView) findViewById(R.id.achieve_reward24);
        rewardText25 = (TextView) findViewById(R.id.achieve_reward25);
        rewardText26 = (TextView) findViewById(R.id.achieve_reward26);

    }

    /**
     * Each row has three states. If the flag is 1 and the target is not reached, the progress text
     * "value/target" shows and the button is hidden. If the flag is 1 and the target is reached,
     * the button shows and the progress text is hidden. Any other flag value hides the whole row.
     * For example, flag 4 = 1 with targetsHit 120 shows "120/250". The same flag with 260 shows
     * the button.
     */
    private void updateAchievementRows() {

        // First raceCount tier: raceCount 60 shows "60/100".
        if (MainActivity.season.achievementFlags[1] == 1 && MainActivity.season.raceCount < 100) {
            achievementLayout1.setVisibility(View.VISIBLE);
            collectButton1.setVisibility(View.GONE);
            rewardText1.setText(String.valueOf(MainActivity.season.raceCount) + "/100");
            rewardText1.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[1] == 1 && MainActivity.season.raceCount >= 100) {
            achievementLayout1.setVisibility(View.VISIBLE);
            collectButton1.setVisibility(View.VISIBLE);
            rewardText1.setVisibility(View.GONE);
        } else {
            achievementLayout1.setVisibility(View.GONE);
        }

        // Tier 2 counts only what is left of raceCount after tier 1 took its 100. Claiming tier 1 at
        // raceCount 130 leaves 30, which shows here as "30/500".
        if (MainActivity.season.achievementFlags[2] == 1 && MainActivity.season.raceCount < 500) {
            achievementLayout2.setVisibility(View.VISIBLE);
            collectButton2.setVisibility(View.GONE);
            rewardText2.setText(String.valueOf(MainActivity.season.raceCount) + "/500");
            rewardText2.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[2] == 1 && MainActivity.season.raceCount >= 500) {
            achievementLayout2.setVisibility(View.VISIBLE);
            collectButton2.setVisibility(View.VISIBLE);
            rewardText2.setVisibility(View.GONE);
        } else {
            achievementLayout2.setVisibility(View.GONE);
        }

        // Last raceCount tier, target 1000. Claiming it leaves raceCount unchanged and unlocks nothing
        // further.
        if (MainActivity.season.achievementFlags[3] == 1 && MainActivity.season.raceCount < 1000) {
            achievementLayout3.setVisibility(View.VISIBLE);
            collectButton3.setVisibility(View.GONE);
            rewardText3.setText(String.valueOf(MainActivity.season.raceCount) + "/1000");
            rewardText3.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[3] == 1 && MainActivity.season.raceCount >= 1000) {
            achievementLayout3.setVisibility(View.VISIBLE);
            collectButton3.setVisibility(View.VISIBLE);
            rewardText3.setVisibility(View.GONE);
        } else {
            achievementLayout3.setVisibility(View.GONE);
        }


        // targetsHit chain with targets 250, 2000 and 5000. The first two claims subtract their
        // target, so tier 5 counts from the remainder.
        if (MainActivity.season.achievementFlags[4] == 1 && MainActivity.season.targetsHit < 250) {
            achievementLayout4.setVisibility(View.VISIBLE);
            collectButton4.setVisibility(View.GONE);
            rewardText4.setText(String.valueOf(MainActivity.season.targetsHit) + "/250");
            rewardText4.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[4] == 1 && MainActivity.season.targetsHit >= 250) {
            achievementLayout4.setVisibility(View.VISIBLE);
            collectButton4.setVisibility(View.VISIBLE);
            rewardText4.setVisibility(View.GONE);
        } else {
            achievementLayout4.setVisibility(View.GONE);
        }

        // The second targetsHit tier only becomes active after tier 4 is claimed. With targetsHit
        // 1800 it reads 1800/2000, and at 2000 or more the button appears.
        if (MainActivity.season.achievementFlags[5] == 1 && MainActivity.season.targetsHit < 2000) {
            achievementLayout5.setVisibility(View.VISIBLE);
            collectButton5.setVisibility(View.GONE);
            rewardText5.setText(String.valueOf(MainActivity.season.targetsHit) + "/2000");
            rewardText5.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[5] == 1 && MainActivity.season.targetsHit >= 2000) {
            achievementLayout5.setVisibility(View.VISIBLE);
            collectButton5.setVisibility(View.VISIBLE);
            rewardText5.setVisibility(View.GONE);
        } else {
            achievementLayout5.setVisibility(View.GONE);
        }

        // The third targetsHit tier needs 5000 counted after 250 and 2000 were already taken. That
        // is 7250 hits since the chain began if each claim is made as soon as its target is met.
        if (MainActivity.season.achievementFlags[6] == 1 && MainActivity.season.targetsHit < 5000) {
            achievementLayout6.setVisibility(View.VISIBLE);
            collectButton6.setVisibility(View.GONE);
            rewardText6.setText(String.valueOf(MainActivity.season.targetsHit) + "/5000");
            rewardText6.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[6] == 1 && MainActivity.season.targetsHit >= 5000) {
            achievementLayout6.setVisibility(View.VISIBLE);
            collectButton6.setVisibility(View.VISIBLE);
            rewardText6.setVisibility(View.GONE);
        } else {
            achievementLayout6.setVisibility(View.GONE);
        }

        // kmSkied chain with the same targets as targetsHit: 250, 2000 and 5000.
        if (MainActivity.season.achievementFlags[7] == 1 && MainActivity.season.kmSkied < 250) {
            // Like the targetsHit chain, a claim on tier 7 subtracts 250 from kmSkied, so tier 8's
            // progress starts from whatever is left.
            achievementLayout7.setVisibility(View.VISIBLE);
            collectButton7.setVisibility(View.GONE);
            rewardText7.setText(String.valueOf(MainActivity.season.kmSkied) + "/250");
            rewardText7.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[7] == 1 && MainActivity.season.kmSkied >= 250) {
            achievementLayout7.setVisibility(View.VISIBLE);
            collectButton7.setVisibility(View.VISIBLE);
            rewardText7.setVisibility(View.GONE);
        } else {
            achievementLayout7.setVisibility(View.GONE);
        }

        // Tier 8 reads kmSkied after tier 7 took its 250. kmSkied 900 at the tier 7 claim leaves
        // 650, shown as 650/2000.
        if (MainActivity.season.achievementFlags[8] == 1 && MainActivity.season.kmSkied < 2000) {
            achievementLayout8.setVisibility(View.VISIBLE);
            collectButton8.setVisibility(View.GONE);
            rewardText8.setText(String.valueOf(MainActivity.season.kmSkied) + "/2000");
            rewardText8.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[8] == 1 && MainActivity.season.kmSkied >= 2000) {
            achievementLayout8.setVisibility(View.VISIBLE);
            collectButton8.setVisibility(View.VISIBLE);
            rewardText8.setVisibility(View.GONE);
        } else {
            achievementLayout8.setVisibility(View.GONE);
        }

        // The last kmSkied tier. Its 5000 comes after the 250 and 2000 already subtracted, so 7250
        // km since the chain began when claims are made on time.
        if (MainActivity.season.achievementFlags[9] == 1 && MainActivity.season.kmSkied < 5000) {
            achievementLayout9.setVisibility(View.VISIBLE);
            collectButton9.setVisibility(View.GONE);
            rewardText9.setText(String.valueOf(MainActivity.season.kmSkied) + "/5000");
            rewardText9.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[9] == 1 && MainActivity.season.kmSkied >= 5000) {
            achievementLayout9.setVisibility(View.VISIBLE);
            collectButton9.setVisibility(View.VISIBLE);
            rewardText9.setVisibility(View.GONE);
        } else {
            achievementLayout9.setVisibility(View.GONE);
        }

        // pointsScored chain with targets 1000, 5000 and 10000. All three claims subtract their target.
        if (MainActivity.season.achievementFlags[10] == 1 && MainActivity.season.pointsScored < 1000) {
            achievementLayout10.setVisibility(View.VISIBLE);
            collectButton10.setVisibility(View.GONE);
            rewardText10.setText(String.valueOf(MainActivity.season.pointsScored) + "/1000");
            rewardText10.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[10] == 1 && MainActivity.season.pointsScored >= 1000) {
            achievementLayout10.setVisibility(View.VISIBLE);
            collectButton10.setVisibility(View.VISIBLE);
            rewardText10.setVisibility(View.GONE);
        } else {
            achievementLayout10.setVisibility(View.GONE);
        }

        // Tier 11 starts from pointsScored minus 1000. pointsScored 1400 when tier 10 is claimed
        // leaves 400, shown as 400/5000.
        if (MainActivity.season.achievementFlags[11] == 1 && MainActivity.season.pointsScored < 5000) {
            achievementLayout11.setVisibility(View.VISIBLE);
            collectButton11.setVisibility(View.GONE);
            rewardText11.setText(String.valueOf(MainActivity.season.pointsScored) + "/5000");
            rewardText11.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[11] == 1 && MainActivity.season.pointsScored >= 5000) {
            achievementLayout11.setVisibility(View.VISIBLE);
            collectButton11.setVisibility(View.VISIBLE);
            rewardText11.setVisibility(View.GONE);
        } else {
            achievementLayout11.setVisibility(View.GONE);
        }

        // Tier 12 needs 10000 on top of the 6000 already taken by tiers 10 and 11, 16000 in total.
        // Its own claim subtracts again.
        if (MainActivity.season.achievementFlags[12] == 1 && MainActivity.season.pointsScored < 10000) {
            achievementLayout12.setVisibility(View.VISIBLE);
            collectButton12.setVisibility(View.GONE);
            rewardText12.setText(String.valueOf(MainActivity.season.pointsScored) + "/10000");
            rewardText12.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[12] == 1 && MainActivity.season.pointsScored >= 10000) {
            achievementLayout12.setVisibility(View.VISIBLE);
            collectButton12.setVisibility(View.VISIBLE);
            rewardText12.setVisibility(View.GONE);
        } else {
            achievementLayout12.setVisibility(View.GONE);
        }

        // restSpending chain with targets 2000, 10000 and 50000. The first two claims subtract their
        // target.
        if (MainActivity.season.achievementFlags[13] == 1 && MainActivity.season.restSpending < 2000) {
            achievementLayout13.setVisibility(View.VISIBLE);
            collectButton13.setVisibility(View.GONE);
            rewardText13.setText(String.valueOf(MainActivity.season.restSpending) + "/2000");
            rewardText13.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[13] == 1 && MainActivity.season.restSpending >= 2000) {
            achievementLayout13.setVisibility(View.VISIBLE);
            collectButton13.setVisibility(View.VISIBLE);
            rewardText13.setVisibility(View.GONE);
        } else {
            achievementLayout13.setVisibility(View.GONE);
        }

        // restSpending 2600 at the tier 13 claim leaves 600, which this row shows as 600/10000.
        if (MainActivity.season.achievementFlags[14] == 1 && MainActivity.season.restSpending < 10000) {
            achievementLayout14.setVisibility(View.VISIBLE);
            collectButton14.setVisibility(View.GONE);
            rewardText14.setText(String.valueOf(MainActivity.season.restSpending) + "/10000");
            rewardText14.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[14] == 1 && MainActivity.season.restSpending >= 10000) {
            achievementLayout14.setVisibility(View.VISIBLE);
            collectButton14.setVisibility(View.VISIBLE);
            rewardText14.setVisibility(View.GONE);
        } else {
            achievementLayout14.setVisibility(View.GONE);
        }

        // The final restSpending tier needs 50000 left after 2000 and 10000 went to the earlier
        // tiers, 62000 in total if claims are made at once.
        if (MainActivity.season.achievementFlags[15] == 1 && MainActivity.season.restSpending < 50000) {
            achievementLayout15.setVisibility(View.VISIBLE);
            collectButton15.setVisibility(View.GONE);
            rewardText15.setText(String.valueOf(MainActivity.season.restSpending) + "/50000");
            rewardText15.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[15] == 1 && MainActivity.season.restSpending >= 50000) {
            achievementLayout15.setVisibility(View.VISIBLE);
            collectButton15.setVisibility(View.VISIBLE);
            rewardText15.setVisibility(View.GONE);
        } else {
            achievementLayout15.setVisibility(View.GONE);
        }

        // Rank rows reverse the comparison because a lower worldRating is better. Rank 812 shows
        // "812/750", and any rank of 750 or lower shows the button. A fresh career starts at rank
        // 1000, so this row begins in the progress state.
        if (MainActivity.season.achievementFlags[16] == 1 && MainActivity.career.worldRating > 750) {
            achievementLayout16.setVisibility(View.VISIBLE);
            collectButton16.setVisibility(View.GONE);
            rewardText16.setText(String.valueOf(MainActivity.career.worldRating) + "/750");
            rewardText16.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[16] == 1 && MainActivity.career.worldRating <= 750) {
            achievementLayout16.setVisibility(View.VISIBLE);
            collectButton16.setVisibility(View.VISIBLE);
            rewardText16.setVisibility(View.GONE);
        } else {
            achievementLayout16.setVisibility(View.GONE);
        }

        // The rank 500 tier, active after the rank 750 claim. Since ranks are not consumed, a
        // player already at rank 420 when claiming tier 16 sees this row's button at once on the
        // redraw that the claim triggers.
        if (MainActivity.season.achievementFlags[17] == 1 && MainActivity.career.worldRating > 500) {
            achievementLayout17.setVisibility(View.VISIBLE);
            collectButton17.setVisibility(View.GONE);
            rewardText17.setText(String.valueOf(MainActivity.career.worldRating) + "/500");
            rewardText17.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[17] == 1 && MainActivity.career.worldRating <= 500) {
            achievementLayout17.setVisibility(View.VISIBLE);
            collectButton17.setVisibility(View.VISIBLE);
            rewardText17.setVisibility(View.GONE);
        } else {
            achievementLayout17.setVisibility(View.GONE);
        }

        // The rank 250 tier. Rank 251 still shows progress as 251/250, and rank 250 shows the
        // button.
        if (MainActivity.season.achievementFlags[18] == 1 && MainActivity.career.worldRating > 250) {
            achievementLayout18.setVisibility(View.VISIBLE);
            collectButton18.setVisibility(View.GONE);
            rewardText18.setText(String.valueOf(MainActivity.career.worldRating) + "/250");
            rewardText18.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[18] == 1 && MainActivity.career.worldRating <= 250) {
            achievementLayout18.setVisibility(View.VISIBLE);
            collectButton18.setVisibility(View.VISIBLE);
            rewardText18.setVisibility(View.GONE);
        } else {
            achievementLayout18.setVisibility(View.GONE);
        }

        // The rank-100 tier lives in flag 30, not 19, because 19 to 21 already belong to the
        // injuryCount chain. Claiming rank 250 is what sets it to 1.
        if (MainActivity.season.achievementFlags[30] == 1 && MainActivity.career.worldRating > 100) {
            achievementLayout18_1.setVisibility(View.VISIBLE);
            collectButton18_1.setVisibility(View.GONE);
            rewardText18_1.setText(String.valueOf(MainActivity.career.worldRating) + "/100");
            rewardText18_1.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[30] == 1 && MainActivity.career.worldRating <= 100) {
            achievementLayout18_1.setVisibility(View.VISIBLE);
            collectButton18_1.setVisibility(View.VISIBLE);
            rewardText18_1.setVisibility(View.GONE);
        } else {
            achievementLayout18_1.setVisibility(View.GONE);
        }

        // The last rank tier needs worldRating to be exactly 1. A rank below 1 matches neither
        // branch and hides the row.
        if (MainActivity.season.achievementFlags[31] == 1 && MainActivity.career.worldRating > 1) {
            achievementLayout18_2.setVisibility(View.VISIBLE);
            collectButton18_2.setVisibility(View.GONE);
            rewardText18_2.setText(String.valueOf(MainActivity.career.worldRating) + "/1");
            rewardText18_2.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[31] == 1 && MainActivity.career.worldRating == 1) {
            achievementLayout18_2.setVisibility(View.VISIBLE);
            collectButton18_2.setVisibility(View.VISIBLE);
            rewardText18_2.setVisibility(View.GONE);
        } else {
            achievementLayout18_2.setVisibility(View.GONE);
        }

        // injuryCount chain with targets 5, 20 and 50. Claiming tier 19 at injuryCount 7 leaves 2, which
        // shows on tier 20 as "2/20".
        if (MainActivity.season.achievementFlags[19] == 1 && MainActivity.season.injuryCount < 5) {
            achievementLayout19.setVisibility(View.VISIBLE);
            collectButton19.setVisibility(View.GONE);
            rewardText19.setText(String.valueOf(MainActivity.season.injuryCount) + "/5");
            rewardText19.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[19] == 1 && MainActivity.season.injuryCount >= 5) {
            achievementLayout19.setVisibility(View.VISIBLE);
            collectButton19.setVisibility(View.VISIBLE);
            rewardText19.setVisibility(View.GONE);
        } else {
            achievementLayout19.setVisibility(View.GONE);
        }

        // Tier 20 reads injuryCount after tier 19 took its 5. It needs 20 more, which is 25
        // injuries since the chain began when claimed on time.
        if (MainActivity.season.achievementFlags[20] == 1 && MainActivity.season.injuryCount < 20) {
            achievementLayout20.setVisibility(View.VISIBLE);
            collectButton20.setVisibility(View.GONE);
            rewardText20.setText(String.valueOf(MainActivity.season.injuryCount) + "/20");
            rewardText20.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[20] == 1 && MainActivity.season.injuryCount >= 20) {
            achievementLayout20.setVisibility(View.VISIBLE);
            collectButton20.setVisibility(View.VISIBLE);
            rewardText20.setVisibility(View.GONE);
        } else {
            achievementLayout20.setVisibility(View.GONE);
        }

        // The last injuryCount tier needs 50 more after the 5 and 20 already taken, 75 injuries in
        // total. Its claim leaves the count as it is.
        if (MainActivity.season.achievementFlags[21] == 1 && MainActivity.season.injuryCount < 50) {
            achievementLayout21.setVisibility(View.VISIBLE);
            collectButton21.setVisibility(View.GONE);
            rewardText21.setText(String.valueOf(MainActivity.season.injuryCount) + "/50");
            rewardText21.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[21] == 1 && MainActivity.season.injuryCount >= 50) {
            achievementLayout21.setVisibility(View.VISIBLE);
            collectButton21.setVisibility(View.VISIBLE);
            rewardText21.setVisibility(View.GONE);
        } else {
            achievementLayout21.setVisibility(View.GONE);
        }

        // A one-off row for europeanGold on flag 35, active from a new career. Zero golds shows
        // 0/1, and one or more shows the button. Claiming does not subtract, so the medal stays in
        // the header's gold column.
        if (MainActivity.season.achievementFlags[35] == 1 && MainActivity.season.europeanGold == 0) {
            achievementLayout22.setVisibility(View.VISIBLE);
            collectButton22.setVisibility(View.GONE);
            rewardText22.setText(String.valueOf(MainActivity.season.europeanGold) + "/1");
            rewardText22.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[35] == 1 && MainActivity.season.europeanGold > 0) {
            achievementLayout22.setVisibility(View.VISIBLE);
            collectButton22.setVisibility(View.VISIBLE);
            rewardText22.setVisibility(View.GONE);
        } else {
            achievementLayout22.setVisibility(View.GONE);
        }

        // A worldGold one-off on flag 36, with the same pattern as the european row: 0/1 until the
        // first world gold, then the button.
        if (MainActivity.season.achievementFlags[36] == 1 && MainActivity.season.worldGold == 0) {
            achievementLayout23.setVisibility(View.VISIBLE);
            collectButton23.setVisibility(View.GONE);
            rewardText23.setText(String.valueOf(MainActivity.season.worldGold) + "/1");
            rewardText23.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[36] == 1 && MainActivity.season.worldGold > 0) {
            achievementLayout23.setVisibility(View.VISIBLE);
            collectButton23.setVisibility(View.VISIBLE);
            rewardText23.setVisibility(View.GONE);
        } else {
            achievementLayout23.setVisibility(View.GONE);
        }

        // An olympicGold one-off on flag 37. With olympicGold 2 the else-if branch applies just as
        // with 1, since it only tests for more than zero.
        if (MainActivity.season.achievementFlags[37] == 1 && MainActivity.season.olympicGold == 0) {
            achievementLayout24.setVisibility(View.VISIBLE);
            collectButton24.setVisibility(View.GONE);
            rewardText24.setText(String.valueOf(MainActivity.season.olympicGold) + "/1");
            rewardText24.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[37] == 1 && MainActivity.season.olympicGold > 0) {
            achievementLayout24.setVisibility(View.VISIBLE);
            collectButton24.setVisibility(View.VISIBLE);
            rewardText24.setVisibility(View.GONE);
        } else {
            achievementLayout24.setVisibility(View.GONE);
        }

        // Flag 38 is tested with <= 1, so this row shows while the flag is 0 or 1. resetGameData
        // leaves flag 38 at 0, so the row appears on a new career without an activation step.
        // countE must be exactly 0 or 1: any other value fails both tests and hides the row.
        if (MainActivity.season.achievementFlags[38] <= 1 && MainActivity.season.countE == 0) {
            achievementLayout25.setVisibility(View.VISIBLE);
            collectButton25.setVisibility(View.GONE);
            rewardText25.setText(String.valueOf(MainActivity.season.countE) + "/1");
            rewardText25.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[38] <= 1 && MainActivity.season.countE == 1) {
            achievementLayout25.setVisibility(View.VISIBLE);
            collectButton25.setVisibility(View.VISIBLE);
            rewardText25.setVisibility(View.GONE);
        } else {
            achievementLayout25.setVisibility(View.GONE);
        }

        // Same pattern as row 25, using flag 39 and countF. Claiming sets flag 39 to 2, which
        // fails <= 1 and hides the row until a restart clears the flag.
        if (MainActivity.season.achievementFlags[39] <= 1 && MainActivity.season.countF == 0) {
            achievementLayout26.setVisibility(View.VISIBLE);
            collectButton26.setVisibility(View.GONE);
            rewardText26.setText(String.valueOf(MainActivity.season.countF) + "/1");
            rewardText26.setVisibility(View.VISIBLE);
        } else if (MainActivity.season.achievementFlags[39] <= 1 && MainActivity.season.countF == 1) {
            achievementLayout26.setVisibility(View.VISIBLE);
            collectButton26.setVisibility(View.VISIBLE);
            rewardText26.setVisibility(View.GONE);
        } else {
            achievementLayout26.setVisibility(View.GONE);
        }

    }

    /**
     * Order matters here. The layout must be set before refreshScreen looks up views.
     * refreshScreen must run before the listeners below, because it assigns addGoldButton,
     * backButton, restartCareerButton and every collect button, which would otherwise still be
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is set before setContentView and FLAG_KEEP_SCREEN_ON right after. Both
        // are window flags, so they hold for as long as this activity's window exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_achivements);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Builds the Flurry agent with log output on each time the screen is created. The session
        // itself is opened in onStart and closed in onStop.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_API_KEY");

        // career.saveStage is set to 1 every time this screen opens. It reaches storage only
        // with the next save, and a restart sets it back to 0 before saving.
        MainActivity.career.saveStage = 1;
        // Created before the listeners, so the rank handlers that log unlock_achievement find it
        // set.
        analytics = FirebaseAnalytics.getInstance(this);
        refreshScreen();

        // Opens the purchase screen and finishes this one without calling saveGameData. The
        // collect handlers save on their own, so rewards claimed here are already written.
        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Saves first, then opens the training screen. This path writes saveStage = 1 from
        // onCreate, together with anything else changed since the last save.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveGameData();
                Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Each press builds a new Dialog from dialog_view. Nothing about it is kept between
        // presses except the three string fields.
        restartCareerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // custom dialog
                restartDialogText = getString(R.string.achieve_restart_career);
                achievementDescription1 = getString(R.string.achieve_1);
                achievementDescription3 = getString(R.string.achieve_3);
                // The Dialog needs the activity as its context because it attaches a window to
                // this screen. The Intents elsewhere can use the application context because they
                // only start activities.
                final Dialog dialog = new Dialog(AchivementsActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_view);

                TextView text = (TextView) dialog.findViewById(R.id.what_happened);
                TextView text1 = (TextView) dialog.findViewById(R.id.achieve_or_quest);
                Button dialogButton = (Button) dialog.findViewById(R.id.continue11);
                Button cancelButton = (Button) dialog.findViewById(R.id.close);

                // The title line holds the restart warning. The line below joins two achievement
                // strings with a newline.
                text.setText(restartDialogText);
                text.setVisibility(View.VISIBLE);

                text1.setText(achievementDescription1 + "\n" + achievementDescription3);
                text1.setVisibility(View.VISIBLE);

                dialogButton.setText(getString(R.string.achieve_4));
                cancelButton.setVisibility(View.VISIBLE);

                // The confirm button appears only at rank 500 or better. Rank 500 can restart,
                // while rank 620 sees the dialog with just the cancel button and cannot go on.
                if (MainActivity.career.worldRating <= 500) {
                    dialogButton.setVisibility(View.VISIBLE);
                } else {
                    dialogButton.setVisibility(View.GONE);
                }

                dialog.show();

                // Cancel dismisses the dialog and changes no state.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // on confirm, close the dialog and restart the career
                dialogButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        // careerCount goes up before the analytics read it, so ending a first
                        // career reports Career 2. resetGameData leaves the field alone, so
                        // saveGameData stores the raised value as var371.
                        MainActivity.career.careerCount++;

                        // These reads must come before resetGameData, which zeroes moneySpent and
                        // sets lastTournament back to 1. Moved after it, the event would report
                        // the fresh career instead of the one being ended.
                        analyticsParams.put("Tournament", String.valueOf(MainActivity.career.lastTournament));
                        analyticsParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
                        analyticsParams.put("Money Spent", String.valueOf(MainActivity.career.moneySpent));
                        analyticsParams.put("Career", String.valueOf(MainActivity.career.careerCount));
                        analyticsParams.put("Premium", String.valueOf(MainActivity.career.purchased));

                        // Two Flurry events are sent: one with the five parameters above and one
                        // without parameters.
                        FlurryAgent.logEvent("Career restarted", analyticsParams);
                        FlurryAgent.logEvent("Career have been restarted");

                        // resetGameData changes only the static objects. saveGameData right after
                        // writes the new career to SAVE_INFO, which replaces every stored key from
                        // the old career.
                        resetGameData();
                        saveGameData();
                        // Moves to the name and country screen. finish removes this activity, so
                        // the old career's achievement list is not left behind it.
                        Intent intent = new Intent(getApplicationContext(), NameAndCountryActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });

            }
        });

        // Every collect handler re-tests the same condition its row used before granting anything.
        // A second tap after a claim, when the flag is already 2, does nothing. This tier takes
        // 100 from raceCount, marks itself claimed, activates tier 2 and adds 5 popularity.
        collectButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[1] == 1 && MainActivity.season.raceCount >= 100) {
                    MainActivity.season.raceCount -= 100;
                    MainActivity.season.achievementFlags[1] = 2;
                    MainActivity.season.achievementFlags[2] = 1;
                    MainActivity.career.popularity += 5;
                    // The redraw comes after the counter and flag changes, so the list reflects
                    // them. Flag 1 is now 2, so its row hides. Flag 2 is now 1, so tier 2 appears
                    // with the reduced raceCount.
                    refreshScreen();
                    // The claim is saved at once. onPause finishes this activity without saving,
                    // so without this line a claim could be lost when the app goes to the
                    // background.
                    saveGameData();
                    // updateAchievementRows has already hidden this row's layout because flag 1 is
                    // 2, so hiding the button as well leaves the same visible result.
                    collectButton1.setVisibility(View.GONE);
                }
            }
        });

        // Takes 500 from raceCount, marks tier 2 claimed, activates tier 3 and adds 10 popularity.
        collectButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[2] == 1 && MainActivity.season.raceCount >= 500) {
                    MainActivity.season.raceCount -= 500;
                    MainActivity.season.achievementFlags[2] = 2;
                    MainActivity.season.achievementFlags[3] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton2.setVisibility(View.GONE);
                }
            }
        });

        collectButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final raceCount tier: it grants 15 popularity, consumes nothing and activates
                // nothing.
                if (MainActivity.season.achievementFlags[3] == 1 && MainActivity.season.raceCount >= 1000) {
                    MainActivity.season.achievementFlags[3] = 2;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton3.setVisibility(View.GONE);
                }
            }
        });

        // Takes 250 from targetsHit and activates tier 5; targetsHit 300 leaves 50 toward the 2000 target.
        collectButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[4] == 1 && MainActivity.season.targetsHit >= 250) {
                    MainActivity.season.targetsHit -= 250;
                    MainActivity.season.achievementFlags[4] = 2;
                    MainActivity.season.achievementFlags[5] = 1;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton4.setVisibility(View.GONE);
                }
            }
        });

        // Tier 5 claim: takes 2000 from targetsHit, activates tier 6 and adds 10 popularity.
        // targetsHit 2300 leaves 300 toward the 5000 target.
        collectButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[5] == 1 && MainActivity.season.targetsHit >= 2000) {
                    MainActivity.season.targetsHit -= 2000;
                    MainActivity.season.achievementFlags[5] = 2;
                    MainActivity.season.achievementFlags[6] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton5.setVisibility(View.GONE);
                }
            }
        });

        collectButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final targetsHit tier: targetsHit stays as it is.
                if (MainActivity.season.achievementFlags[6] == 1 && MainActivity.season.targetsHit >= 5000) {
                    MainActivity.season.achievementFlags[6] = 2;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton6.setVisibility(View.GONE);
                }
            }
        });

        // kmSkied tier 7: takes 250, activates tier 8 and adds 5 popularity. kmSkied 260 leaves 10
        // toward the 2000 of tier 8.
        collectButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[7] == 1 && MainActivity.season.kmSkied >= 250) {
                    MainActivity.season.kmSkied -= 250;
                    MainActivity.season.achievementFlags[7] = 2;
                    MainActivity.season.achievementFlags[8] = 1;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton7.setVisibility(View.GONE);
                }
            }
        });

        // kmSkied tier 8: takes 2000, activates tier 9 and adds 10 popularity. kmSkied 2100 leaves
        // 100 toward 5000.
        collectButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[8] == 1 && MainActivity.season.kmSkied >= 2000) {
                    MainActivity.season.kmSkied -= 2000;
                    MainActivity.season.achievementFlags[8] = 2;
                    MainActivity.season.achievementFlags[9] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton8.setVisibility(View.GONE);
                }
            }
        });

        collectButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final kmSkied tier: kmSkied stays as it is.
                if (MainActivity.season.achievementFlags[9] == 1 && MainActivity.season.kmSkied >= 5000) {
                    MainActivity.season.achievementFlags[9] = 2;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton9.setVisibility(View.GONE);
                }
            }
        });

        collectButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes 1000 from pointsScored and activates tier 11.
                if (MainActivity.season.achievementFlags[10] == 1 && MainActivity.season.pointsScored >= 1000) {
                    MainActivity.season.pointsScored -= 1000;
                    MainActivity.season.achievementFlags[10] = 2;
                    MainActivity.season.achievementFlags[11] = 1;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton10.setVisibility(View.GONE);
                }
            }
        });

        // pointsScored tier 11: takes 5000, activates tier 12 and adds 10 popularity. pointsScored
        // 5200 leaves 200 toward the 10000 target.
        collectButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[11] == 1 && MainActivity.season.pointsScored >= 5000) {
                    MainActivity.season.pointsScored -= 5000;
                    MainActivity.season.achievementFlags[11] = 2;
                    MainActivity.season.achievementFlags[12] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton11.setVisibility(View.GONE);
                }
            }
        });

        collectButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final pointsScored tier also subtracts its target: pointsScored 12000 leaves 2000.
                if (MainActivity.season.achievementFlags[12] == 1 && MainActivity.season.pointsScored >= 10000) {
                    MainActivity.season.pointsScored -= 10000;
                    MainActivity.season.achievementFlags[12] = 2;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton12.setVisibility(View.GONE);
                }
            }
        });

        // restSpending tier 13: takes 2000, activates tier 14 and adds 5 popularity. restSpending
        // 2050 leaves 50.
        collectButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[13] == 1 && MainActivity.season.restSpending >= 2000) {
                    MainActivity.season.restSpending -= 2000;
                    MainActivity.season.achievementFlags[13] = 2;
                    MainActivity.season.achievementFlags[14] = 1;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton13.setVisibility(View.GONE);
                }
            }
        });

        // restSpending tier 14: takes 10000, activates tier 15 and adds 10 popularity.
        // restSpending 10500 leaves 500 toward 50000.
        collectButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[14] == 1 && MainActivity.season.restSpending >= 10000) {
                    MainActivity.season.restSpending -= 10000;
                    MainActivity.season.achievementFlags[14] = 2;
                    MainActivity.season.achievementFlags[15] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton14.setVisibility(View.GONE);
                }
            }
        });

        collectButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final restSpending tier: restSpending stays as it is.
                if (MainActivity.season.achievementFlags[15] == 1 && MainActivity.season.restSpending >= 50000) {
                    MainActivity.season.achievementFlags[15] = 2;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton15.setVisibility(View.GONE);
                }
            }
        });

        collectButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rank claims subtract nothing, because worldRating is a standing, not a spendable
                // counter. Rank claims are the only ones that log an unlock_achievement event to
                // Firebase Analytics, with the tier name as achievement_id.
                if (MainActivity.season.achievementFlags[16] == 1 && MainActivity.career.worldRating <= 750) {
                    FlurryAgent.logEvent("World rating 750");
                    // Firebase takes its parameters as a Bundle. achievement_id carries the same
                    // label that goes to Flurry one line earlier, so the two services report
                    // matching names.
                    Bundle bundle = new Bundle();
                    bundle.putString("achievement_id", "World rating 750");
                    analytics.logEvent("unlock_achievement", bundle);
                    MainActivity.season.achievementFlags[16] = 2;
                    MainActivity.season.achievementFlags[17] = 1;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton16.setVisibility(View.GONE);
                }
            }
        });

        // Rank 500 claim: logs both events under its own label, activates flag 18 and adds 10
        // popularity.
        collectButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[17] == 1 && MainActivity.career.worldRating <= 500) {
                    FlurryAgent.logEvent("World rating 500");
                    Bundle bundle = new Bundle();
                    bundle.putString("achievement_id", "World rating 500");
                    analytics.logEvent("unlock_achievement", bundle);
                    MainActivity.season.achievementFlags[17] = 2;
                    MainActivity.season.achievementFlags[18] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton17.setVisibility(View.GONE);
                }
            }
        });

        // Rank 250 claim: activates flag 30, the rank 100 tier, rather than flag 19, and adds 15
        // popularity.
        collectButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[18] == 1 && MainActivity.career.worldRating <= 250) {
                    FlurryAgent.logEvent("World rating 250");
                    Bundle bundle = new Bundle();
                    bundle.putString("achievement_id", "World rating 250");
                    analytics.logEvent("unlock_achievement", bundle);
                    MainActivity.season.achievementFlags[18] = 2;
                    MainActivity.season.achievementFlags[30] = 1;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton18.setVisibility(View.GONE);
                }
            }
        });

        // Rank 100 claim: activates flag 31, the rank 1 tier, and adds 20 popularity.
        collectButton18_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[30] == 1 && MainActivity.career.worldRating <= 100) {
                    FlurryAgent.logEvent("World rating 100");
                    Bundle bundle = new Bundle();
                    bundle.putString("achievement_id", "World rating 100");
                    analytics.logEvent("unlock_achievement", bundle);
                    MainActivity.season.achievementFlags[30] = 2;
                    MainActivity.season.achievementFlags[31] = 1;
                    MainActivity.career.popularity += 20;
                    refreshScreen();
                    saveGameData();
                    collectButton18_1.setVisibility(View.GONE);
                }
            }
        });

        // Rank 1 claim: the end of the rank chain, worth 50 popularity. It sets no further flag.
        collectButton18_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[31] == 1 && MainActivity.career.worldRating == 1) {
                    FlurryAgent.logEvent("World rating 1");
                    Bundle bundle = new Bundle();
                    bundle.putString("achievement_id", "World rating 1");
                    analytics.logEvent("unlock_achievement", bundle);
                    MainActivity.season.achievementFlags[31] = 2;
                    MainActivity.career.popularity += 50;
                    refreshScreen();
                    saveGameData();
                    collectButton18_2.setVisibility(View.GONE);
                }
            }
        });

        collectButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes 5 from injuryCount and activates tier 20.
                if (MainActivity.season.achievementFlags[19] == 1 && MainActivity.season.injuryCount >= 5) {
                    MainActivity.season.injuryCount -= 5;
                    MainActivity.season.achievementFlags[19] = 2;
                    MainActivity.season.achievementFlags[20] = 1;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton19.setVisibility(View.GONE);
                }
            }
        });

        // injuryCount tier 20: takes 20, activates tier 21 and adds 10 popularity. injuryCount 23
        // leaves 3 toward 50.
        collectButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[20] == 1 && MainActivity.season.injuryCount >= 20) {
                    MainActivity.season.injuryCount -= 20;
                    MainActivity.season.achievementFlags[20] = 2;
                    MainActivity.season.achievementFlags[21] = 1;
                    MainActivity.career.popularity += 10;
                    refreshScreen();
                    saveGameData();
                    collectButton20.setVisibility(View.GONE);
                }
            }
        });

        collectButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final injuryCount tier: injuryCount stays as it is.
                if (MainActivity.season.achievementFlags[21] == 1 && MainActivity.season.injuryCount >= 50) {
                    MainActivity.season.achievementFlags[21] = 2;
                    MainActivity.career.popularity += 15;
                    refreshScreen();
                    saveGameData();
                    collectButton21.setVisibility(View.GONE);
                }
            }
        });

        collectButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row shows its button when europeanGold is above 0, and for an int this test
                // accepts the same values. The one-off medal rewards are 25 here, 50 for worldGold
                // and 75 for olympicGold.
                if (MainActivity.season.achievementFlags[35] == 1 && MainActivity.season.europeanGold >= 1) {
                    MainActivity.season.achievementFlags[35] = 2;
                    MainActivity.career.popularity += 25;
                    refreshScreen();
                    saveGameData();
                    collectButton22.setVisibility(View.GONE);
                }
            }
        });

        // worldGold one-off: adds 50 popularity and sets flag 36 to 2. No other flag changes and
        // worldGold keeps its value.
        collectButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[36] == 1 && MainActivity.season.worldGold >= 1) {
                    MainActivity.season.achievementFlags[36] = 2;
                    MainActivity.career.popularity += 50;
                    refreshScreen();
                    saveGameData();
                    collectButton23.setVisibility(View.GONE);
                }
            }
        });

        // olympicGold one-off: adds 75 popularity and sets flag 37 to 2, leaving olympicGold as it
        // is.
        collectButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[37] == 1 && MainActivity.season.olympicGold >= 1) {
                    MainActivity.season.achievementFlags[37] = 2;
                    MainActivity.career.popularity += 75;
                    refreshScreen();
                    saveGameData();
                    collectButton24.setVisibility(View.GONE);
                }
            }
        });

        // The row 25 claim repeats the row's test: flag 38 at 0 or 1 and countE exactly 1. Setting
        // flag 38 to 2 makes both tests fail from then on.
        collectButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[38] <= 1 && MainActivity.season.countE == 1) {
                    MainActivity.season.achievementFlags[38] = 2;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton25.setVisibility(View.GONE);
                }
            }
        });

        // The row 26 claim, the same as row 25 but using flag 39 and countF. It is worth 5
        // popularity.
        collectButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.season.achievementFlags[39] <= 1 && MainActivity.season.countF == 1) {
                    MainActivity.season.achievementFlags[39] = 2;
                    MainActivity.career.popularity += 5;
                    refreshScreen();
                    saveGameData();
                    collectButton26.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The empty override makes the system back key do nothing. The on-screen back button, which
     * saves first, and the purchase button are the ways off this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Closes the Flurry session that onStart opened. The two calls bracket each period in which
     * the screen is visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * Any pause, such as switching to another app, finishes this activity. Nothing is saved here,
     * so state not yet written by a collect handler or the back button stays only in the shared
     * static objects.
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
     * Opens the Flurry session that onStop closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    /**
     * Sets the shared state objects back to new-career values, in memory only; the caller must
     * save afterwards. careerCount, popularity, purchased and premium are among the fields left
     * untouched, so they carry into the new career.
     */
    private void resetGameData() {
        // One new Random supplies the only random value in the reset: the split between
        // concentration and energy.
        Random randomGenerator = new Random();
        // The new career gets this fixed default name and country code before it is saved.
        MainActivity.career.playerName="Alex";
        MainActivity.career.countryName="NL";

        MainActivity.career.talentChoice = 1;
        MainActivity.career.maxTournamentIndex=1;
        MainActivity.career.moneySpent=0;
        MainActivity.career.moneyChange=0;
        MainActivity.career.lastTournament=1;

        // career parameters
        MainActivity.career.money = 300;
        // nextInt(11) returns 0 to 10, so maxConcentration lands between 45 and 55 inclusive.
        MainActivity.career.maxConcentration = randomGenerator.nextInt((55 - 45) + 1) + 45;
        // maxEnergy takes what remains of 100. A roll of 52 gives maxEnergy 48, and the two lines
        // below start both full.
        MainActivity.career.maxEnergy = 100 - MainActivity.career.maxConcentration;
        MainActivity.career.trainingLevel = 1;
        MainActivity.career.energy = MainActivity.career.maxEnergy;
        MainActivity.career.concentration = MainActivity.career.maxConcentration;

        MainActivity.career.speed0To7KmLevel = 1;
        MainActivity.career.speed7To15KmLevel = 1;
        MainActivity.career.speed15To36KmLevel = 1;
        MainActivity.career.heartRateLevel = 1;
        MainActivity.career.accuracyProneLevel = 1;
        MainActivity.career.accuracyStandLevel = 1;
        MainActivity.career.fireRateProneLevel = 1;
        MainActivity.career.fireRateStandLevel = 1;
        // fitnessLimit is derived from trainingLevel, so it must come after that assignment: 91 -
        // 1 = 90.
        MainActivity.career.fitnessLimit = 91 - MainActivity.career.trainingLevel;

        MainActivity.career.concentrationChange = 0;
        MainActivity.career.focusChange = 0;
        MainActivity.career.energyChange = 0;
        MainActivity.career.tournamentRating = 0;
        MainActivity.career.rankingPoints = 0;

        MainActivity.career.happiness = 1;
        MainActivity.career.supportLevel = 1;
        MainActivity.career.currentRace = 1;
        MainActivity.career.seasonStage=3;


        // Clears seven entries, so career.raceResults needs a length of at least seven.
        for (int g = 0; g < 7; g++) {
            MainActivity.career.raceResults[g] = 0;
        }

        MainActivity.career.skillPoints = 0;
        MainActivity.career.injuryResistanceLevel=1;
        MainActivity.career.skiingCoachLevel=1;
        MainActivity.career.shootingCoachLevel=1;
        MainActivity.career.injuryPending=0;
        MainActivity.career.bonusTraining=0;
        MainActivity.career.injuryRoll=0;
        MainActivity.career.injuryRisk=0;
        MainActivity.career.recoverFactor=0;
        MainActivity.career.daysPlayed=0;
        MainActivity.career.matchesPlayed=0;
        MainActivity.career.saveStage=0;
        MainActivity.career.skisLevel=1;
        MainActivity.career.rifleLevel=1;
        MainActivity.career.sponsorValue=10;
        MainActivity.career.wins=0;
        MainActivity.career.sponsorBonus=0;
        MainActivity.career.pressLevel=0;
        MainActivity.career.ratingPromptState=0;

        MainActivity.career.hasSkiBoots = false;
        MainActivity.career.hasRifle = false;
        MainActivity.career.hasHelmet = false;
        MainActivity.career.hasSuit = false;
        MainActivity.career.hasGloves = false;

        MainActivity.career.isPremium = false;
        MainActivity.career.isPremiumPlus = false;

        MainActivity.career.hasCoach = false;
        MainActivity.career.hasMassage = false;

        MainActivity.career.adsWatched = 0;
        MainActivity.career.adWatchCount = 0;
        MainActivity.career.popularitySpent = 0;
        MainActivity.career.trainingSessions=0;
        MainActivity.career.campSessions=0;
        MainActivity.career.gymSessions=0;
        MainActivity.career.poolSessions=0;
        MainActivity.career.clinicSessions=0;

        // One loop clears indexes 0 to 14 of three arrays, so each of them must have at least 15
        // entries.
        for (int g = 0; g < 15; g++) {
            MainActivity.career.ownedItems[g] = 0;
            MainActivity.career.ownedVehicles[g] = 0;
            MainActivity.career.ownedProperties[g] = 0;
        }

        MainActivity.career.happinessBonus = 0;

        MainActivity.career.pendingTrip = false;
        MainActivity.career.pendingBonus = 0;

        // career costume parameters
        MainActivity.career.normalWaxBought = false;
        MainActivity.career.specialWaxBought = false;
        MainActivity.career.normalDrinkBought = false;
        MainActivity.career.specialDrinkBought = false;

        MainActivity.career.activeSkiingSkillCount = 0;
        MainActivity.career.maxSkiingSkills = 3;
        MainActivity.career.activeShootingSkillCount = 0;
        MainActivity.career.maxShootingSkills = 3;

        // feature unlocks
        MainActivity.career.skiingSkill1Active = true;
        MainActivity.career.skiingSkill2Active = true;
        MainActivity.career.skiingSkill3Active = false;
        MainActivity.career.skiingSkill4Active = false;
        MainActivity.career.skiingSkill5Active = false;
        MainActivity.career.skiingSkill6Active=false;
        MainActivity.career.skiingSkill7Active=false;
        MainActivity.career.skiingSkill8Active=false;
        MainActivity.career.skiingSkill9Active=false;
        MainActivity.career.skiingSkill10Active=false;
        MainActivity.career.skiingSkill11Active=false;
        MainActivity.career.skiingSkill12Active = false;
        MainActivity.career.skiingSkill13Active = false;
        MainActivity.career.skiingSkill14Active = false;
        MainActivity.career.skiingSkill15Active = false;

        // tutorial progress
        MainActivity.career.shootingSkill1Active = true;
        MainActivity.career.shootingSkill2Active = true;
        MainActivity.career.shootingSkill3Active = false;
        MainActivity.career.shootingSkill4Active = false;
        MainActivity.career.shootingSkill5Active = false;
        MainActivity.career.shootingSkill6Active = false;
        MainActivity.career.shootingSkill7Active = false;
        MainActivity.career.shootingSkill8Active = false;
        MainActivity.career.shootingSkill9Active = false;
        MainActivity.career.shootingSkill10Active = false;
        MainActivity.career.shootingSkill11Active = false;
        MainActivity.career.shootingSkill12Active = false;
        MainActivity.career.shootingSkill13Active = false;
        MainActivity.career.shootingSkill14Active = false;
        MainActivity.career.shootingSkill15Active = false;

        // equipment flags
        MainActivity.equipment.skiingSkillLevels[1] = 1;
        // Indexes 1 to 4 start at level 1 and 5 to 12 at level 0 in both the skiing table and the
        // shooting table below. Index 0 is not written.
        MainActivity.equipment.skiingSkillLevels[2] = 1;
        MainActivity.equipment.skiingSkillLevels[3] = 1;
        MainActivity.equipment.skiingSkillLevels[4] = 1;
        MainActivity.equipment.skiingSkillLevels[5] = 0;
        MainActivity.equipment.skiingSkillLevels[6] = 0;
        MainActivity.equipment.skiingSkillLevels[7] = 0;
        MainActivity.equipment.skiingSkillLevels[8] = 0;
        MainActivity.equipment.skiingSkillLevels[9] = 0;
        MainActivity.equipment.skiingSkillLevels[10] = 0;
        MainActivity.equipment.skiingSkillLevels[11] = 0;
        MainActivity.equipment.skiingSkillLevels[12] = 0;

        MainActivity.equipment.shootingSkillLevels[1] = 1;
        MainActivity.equipment.shootingSkillLevels[2] = 1;
        MainActivity.equipment.shootingSkillLevels[3] = 1;
        MainActivity.equipment.shootingSkillLevels[4] = 1;
        MainActivity.equipment.shootingSkillLevels[5] = 0;
        MainActivity.equipment.shootingSkillLevels[6] = 0;
        MainActivity.equipment.shootingSkillLevels[7] = 0;
        MainActivity.equipment.shootingSkillLevels[8] = 0;
        MainActivity.equipment.shootingSkillLevels[9] = 0;
        MainActivity.equipment.shootingSkillLevels[10] = 0;
        MainActivity.equipment.shootingSkillLevels[11] = 0;
        MainActivity.equipment.shootingSkillLevels[12] = 0;

        MainActivity.career.worldRating = 1000;
        // previousWorldRating is set to the same 1000 as worldRating, so a new career starts with
        // no change between the two.
        MainActivity.career.previousWorldRating = 1000;
        MainActivity.career.season = 1;

        // The season label in refreshScreen indexes tournaments.eventNames with this value. The
        // sponsor fields that refreshScreen also shows are not changed by this method.
        MainActivity.career.tournamentIndex=1;
        MainActivity.career.stage =1;

        // tournament payment flags
        MainActivity.career.shootingTrained = false;
        MainActivity.career.skiingTrained = false;
        MainActivity.career.shootingSkillGained = false;
        MainActivity.career.skiingSkillGained = false;
        MainActivity.career.trainingDone5 = false;

        // achievement flags (1 = active, 2 = claimed)
        for (int g = 0; g < 100; g++) {
            // The loop clears indexes 0 to 99, so achievementFlags needs at least 100 entries.
            // Flags 38 and 39 stay at 0 here, a value the <= 1 tests of rows 25 and 26 accept.
            MainActivity.season.achievementFlags[g] = 0;
        }

        // initially active achievements
        MainActivity.season.achievementFlags[1] = 1;
        // These are the heads of each chain: 1, 4, 7, 10 and 13 for the score counters, 16 for
        // rank, 19 for injuryCount, and 35 to 37 for the medal one-offs. Every later tier becomes
        // active only when the tier before it is claimed.
        MainActivity.season.achievementFlags[4] = 1;
        MainActivity.season.achievementFlags[7] = 1;
        MainActivity.season.achievementFlags[10] = 1;
        MainActivity.season.achievementFlags[13] = 1;
        MainActivity.season.achievementFlags[16] = 1;
        MainActivity.season.achievementFlags[19] = 1;
        MainActivity.season.achievementFlags[35] = 1;
        MainActivity.season.achievementFlags[36] = 1;
        MainActivity.season.achievementFlags[37] = 1;

        // achievement progress counters
        MainActivity.season.raceCount=0;
        // These counters are zeroed in the same block as the five that drive achievement chains:
        // raceCount, targetsHit, kmSkied, pointsScored and restSpending. Each chain head then
        // starts at 0 over its target.
        MainActivity.season.scoreA2=0;
        MainActivity.season.targetsHit=0;
        MainActivity.season.kmSkied=0;
        MainActivity.season.scoreD=0;
        MainActivity.season.pointsScored=0;
        MainActivity.season.restSpending=0;
        MainActivity.season.scoreG=0;

        // countE and countF go back to 0, which with flags 38 and 39 at 0 puts rows 25 and 26 in
        // their 0/1 progress state.
        MainActivity.season.countE=0;
        MainActivity.season.countF=0;
        MainActivity.season.trainingStarted=0;
        MainActivity.season.countB=0;
        MainActivity.season.countC=0;
        MainActivity.season.countD=0;

        MainActivity.season.streakA=0;
        MainActivity.season.streakC=0;
        MainActivity.season.streakD=0;
        MainActivity.season.streakE=0;
        MainActivity.season.streakF=0;
        MainActivity.season.streakG=0;
        MainActivity.season.streakH=0;
        MainActivity.season.streakI=0;
        MainActivity.season.streakJ=0;
        MainActivity.season.streakK=0;
        MainActivity.season.streakL=0;
        MainActivity.season.streakB=0;

        MainActivity.season.winsA=0;
        MainActivity.season.winsB=0;

        MainActivity.season.timeA=0;
        MainActivity.season.timeB=0;
        MainActivity.season.timeC=0;
        MainActivity.season.timeD=0;

        MainActivity.season.questDone1=0;
        MainActivity.season.questDone2=0;
        MainActivity.season.questDone3=0;
        MainActivity.season.questDone4=0;
        MainActivity.season.questDone5=0;
        MainActivity.season.questDone6=0;
        MainActivity.season.questDone7=0;
        MainActivity.season.questDone8=0;
        MainActivity.season.questDone9=0;
        MainActivity.season.questDone10=0;

        MainActivity.season.roundsWon=0;

        MainActivity.season.rewardClaimed=false;
        MainActivity.season.rewardClaimed2=false;

        // Rows 1 to 10 of the six legend medal tables, for men and women, are filled with fixed
        // counts. Index 0 of each table is not written.
        MainActivity.season.legendGold[1] = 8;
        MainActivity.season.legendGold[2] = 5;
        MainActivity.season.legendGold[3] = 4;

        MainActivity.season.legendGold[4] = 4;
        MainActivity.season.legendGold[5] = 4;
        MainActivity.season.legendGold[6] = 4;

        MainActivity.season.legendGold[7] = 3;
        MainActivity.season.legendGold[8] = 3;
        MainActivity.season.legendGold[9] = 3;

        MainActivity.season.legendGold[10] = 2;

        MainActivity.season.legendSilver[1] = 4;
        MainActivity.season.legendSilver[2] = 2;
        MainActivity.season.legendSilver[3] = 3;

        MainActivity.season.legendSilver[4] = 3;
        MainActivity.season.legendSilver[5] = 2;
        MainActivity.season.legendSilver[6] = 1;
        MainActivity.season.legendSilver[7] = 2;
        MainActivity.season.legendSilver[8] = 1;
        MainActivity.season.legendSilver[9] = 0;
        MainActivity.season.legendSilver[10] = 3;

        MainActivity.season.legendBronze[1] = 1;
        MainActivity.season.legendBronze[2] = 0;
        MainActivity.season.legendBronze[3] = 1;

        MainActivity.season.legendBronze[4] = 1;
        MainActivity.season.legendBronze[5] = 2;
        MainActivity.season.legendBronze[6] = 0;
        MainActivity.season.legendBronze[7] = 1;
        MainActivity.season.legendBronze[8] = 0;
        MainActivity.season.legendBronze[9] = 0;
        MainActivity.season.legendBronze[10] = 1;

        MainActivity.season.legendGoldWomen[1] = 8;
        MainActivity.season.legendGoldWomen[2] = 5;
        MainActivity.season.legendGoldWomen[3] = 4;

        MainActivity.season.legendGoldWomen[4] = 4;
        MainActivity.season.legendGoldWomen[5] = 4;
        MainActivity.season.legendGoldWomen[6] = 4;

        MainActivity.season.legendGoldWomen[7] = 3;
        MainActivity.season.legendGoldWomen[8] = 3;
        MainActivity.season.legendGoldWomen[9] = 2;
        MainActivity.season.legendGoldWomen[10] = 2;

        MainActivity.season.legendSilverWomen[1] = 4;
        MainActivity.season.legendSilverWomen[2] = 2;
        MainActivity.season.legendSilverWomen[3] = 3;

        MainActivity.season.legendSilverWomen[4] = 3;
        MainActivity.season.legendSilverWomen[5] = 2;
        MainActivity.season.legendSilverWomen[6] = 1;
        MainActivity.season.legendSilverWomen[7] = 2;
        MainActivity.season.legendSilverWomen[8] = 1;
        MainActivity.season.legendSilverWomen[9] = 3;
        MainActivity.season.legendSilverWomen[10] = 3;

        MainActivity.season.legendBronzeWomen[1] = 1;
        MainActivity.season.legendBronzeWomen[2] = 0;
        MainActivity.season.legendBronzeWomen[3] = 1;

        MainActivity.season.legendBronzeWomen[4] = 1;
        MainActivity.season.legendBronzeWomen[5] = 2;
        MainActivity.season.legendBronzeWomen[6] = 0;
        MainActivity.season.legendBronzeWomen[7] = 1;
        MainActivity.season.legendBronzeWomen[8] = 0;
        MainActivity.season.legendBronzeWomen[9] = 1;
        MainActivity.season.legendBronzeWomen[10] = 0;

        // bonus counters
        MainActivity.season.hallOfFameOpened = 0;
        MainActivity.season.bonusI = 0;
        MainActivity.season.bonusJ = 0;
        // injuryCount and the nine medal counters return to 0. The injury chain and the three gold
        // one-offs then start again at 0/5 and 0/1.
        MainActivity.season.injuryCount = 0;
        MainActivity.season.europeanGold = 0;
        MainActivity.season.europeanSilver = 0;
        MainActivity.season.europeanBronze = 0;
        MainActivity.season.worldGold = 0;
        MainActivity.season.worldSilver = 0;
        MainActivity.season.worldBronze = 0;
        MainActivity.season.olympicGold = 0;
        MainActivity.season.olympicSilver = 0;
        MainActivity.season.olympicBronze = 0;

        // bonus state
        MainActivity.season.questsSeen = false;
        MainActivity.season.questsDoneSeen = 0;
        // freeBonusAvailable is set to true on a new career, unlike the other flags in this group.
        MainActivity.season.freeBonusAvailable = true;

        // athlete per-lane arrays
        for (int g = 0; g < 6; g++) {
            // Indexes 0 to 5 of four stage arrays are cleared, so each needs six entries.
            // saveGameData writes exactly these six for each array.
            MainActivity.athlete.stageRaceDistances[g]=0;
            MainActivity.athlete.stageRaceShootings[g]=0;
            MainActivity.athlete.stageRaceShotTargets[g]=0;
            MainActivity.athlete.stageRaceStartFormats[g]=0;
        }

        // athlete live race parameters
        MainActivity.athlete.elapsedTicks = 0;
        // Live race values return to starting defaults: an 8 km race with 2 shootings, round 1 of
        // a 14-round limit and a field of 30.
        MainActivity.athlete.raceDistanceKm = 8;
        MainActivity.athlete.raceStartFormat = 0;
        MainActivity.athlete.raceShootingCount = 2;
        // difficultyLevel, separator and roundTitle are strings. saveGameData stores them with
        // putString rather than putInt.
        MainActivity.athlete.difficultyLevel = "normal";
        MainActivity.athlete.weatherLevel=2;
        MainActivity.athlete.separator=" ";
        MainActivity.athlete.lapIndex = 0;
        MainActivity.athlete.maxStamina = 100;
        MainActivity.athlete.speedLevel = 1;
        MainActivity.athlete.maxEnergy = 100;
        MainActivity.athlete.rhythmLevel = 1;
        MainActivity.athlete.maxBreath = 100;
        MainActivity.athlete.skillLevel = 1;
        MainActivity.athlete.maxFocus = 100;
        // targetIndex is the one negative default in this block. saveGameData stores it unchanged
        // under var60.
        MainActivity.athlete.targetIndex = -1;
        MainActivity.athlete.fieldSize = 30;
        MainActivity.athlete.hitCount = 0;
        MainActivity.athlete.missCount = 0;
        MainActivity.athlete.reloadCount = 0;
        MainActivity.athlete.penaltyCount = 0;
        MainActivity.athlete.sprintCount = 0;
        MainActivity.athlete.skiDistance = 0;
        MainActivity.athlete.restCount = 0;
        MainActivity.athlete.fatigueLevel = 0;
        MainActivity.athlete.crowdMood = 0;
        MainActivity.athlete.gustStrength = 0;
        MainActivity.athlete.shotsFired = 0;
        MainActivity.athlete.startPosition = 0;
        MainActivity.athlete.finishPosition = 0;
        MainActivity.athlete.rankLeader = 0;
        MainActivity.athlete.rankCurrent = 0;
        MainActivity.athlete.gapTime = 0;
        MainActivity.athlete.roundNumber = 1;
        MainActivity.athlete.roundLimit = 14;
        MainActivity.athlete.bonusTime = 0;
        MainActivity.athlete.shootingTime=0;
        MainActivity.athlete.courseVariant=1;
        MainActivity.athlete.courseOffset=0;
        MainActivity.athlete.sideWindIndex=0;
        MainActivity.athlete.startTime = 0;
        MainActivity.athlete.roundStartTicks = 0;
        MainActivity.athlete.sessionTimestamp = 0;
        MainActivity.athlete.resultTimestamp = 0;
        MainActivity.athlete.roundTitle = "shooting round";
        MainActivity.athlete.missTime=0;
        MainActivity.athlete.bestTime=0;
        MainActivity.athlete.worstTime=0;
        MainActivity.athlete.averageTime=0;

        MainActivity.athlete.isPaused = false;
        MainActivity.athlete.speedScale=1;
        MainActivity.athlete.targetPhase=0;
        MainActivity.athlete.timeScale=1;
        MainActivity.athlete.rangeOffset=0;
        MainActivity.athlete.waxPurchases=0;
        MainActivity.athlete.drinkPurchases=0;
        MainActivity.athlete.relaxationUsed = false;
        MainActivity.athlete.tournamentRaceCount = 0;
        MainActivity.athlete.tournamentHits = 0;

    }

    /**
     * Writes the shared state into the private SAVE_INFO preferences under fixed key names. It is
     * called after each claim, by the back button and after a restart. The key names are the
     * storage format, so renaming one leaves the value stored under the old name out of reach.
     */
    private void saveGameData() {

        Context context = this.getApplicationContext();

        SharedPreferences mSettings;
        SharedPreferences.Editor mEditor;

        // Using the application context ties the preferences to the app rather than to this
        // activity. MODE_PRIVATE restricts the file to this app.
        mSettings = context.getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        mEditor = mSettings.edit();

        // clear() on an Editor takes effect before every put of the same edit, whatever the call
        // order. Afterwards SAVE_INFO holds exactly the keys written below, and any key not
        // written here is removed by this save.
        mEditor.clear();

        // Key numbers are not contiguous. The blocks below jump, for example from var89 to var101
        // and from var127 to var176, and a few keys such as var252_1 carry a suffix.
        mEditor.putInt("var1", MainActivity.career.moneyChange);
        mEditor.putInt("var2", MainActivity.career.strength);
        mEditor.putInt("var3", MainActivity.career.strengthChange);
        mEditor.putInt("var4", MainActivity.career.accuracy);
        mEditor.putInt("var5", MainActivity.career.accuracyChange);
        mEditor.putInt("var6", MainActivity.career.concentration);
        mEditor.putInt("var7", MainActivity.career.maxConcentration);
        mEditor.putInt("var8", MainActivity.career.concentrationChange);
        mEditor.putInt("var9", MainActivity.career.focus);
        mEditor.putInt("var10", MainActivity.career.confidence);
        mEditor.putInt("var11", MainActivity.career.focusChange);
        mEditor.putInt("var12", MainActivity.career.energy);
        mEditor.putInt("var13", MainActivity.career.maxEnergy);
        mEditor.putInt("var14", MainActivity.career.energyChange);
        mEditor.putInt("var15", MainActivity.career.tournamentRating);
        mEditor.putInt("var16", MainActivity.career.trainingLevel);
        mEditor.putInt("var17", MainActivity.career.happiness);
        mEditor.putInt("var18", MainActivity.career.supportLevel);
        mEditor.putInt("var19", MainActivity.career.currentRace);
        mEditor.putInt("var20", MainActivity.career.seasonStage);

        // raceResults 0 to 5 are stored as var21 to var26.
        mEditor.putInt("var21", MainActivity.career.raceResults[0]);
        mEditor.putInt("var22", MainActivity.career.raceResults[1]);
        mEditor.putInt("var23", MainActivity.career.raceResults[2]);
        mEditor.putInt("var24", MainActivity.career.raceResults[3]);
        mEditor.putInt("var25", MainActivity.career.raceResults[4]);
        mEditor.putInt("var26", MainActivity.career.raceResults[5]);

        mEditor.putInt("var27", MainActivity.career.skillPoints);

        // Each six-entry stage array takes six consecutive keys: stageRaceDistances[0] is var28
        // and [5] is var33.
        mEditor.putInt("var28", MainActivity.athlete.stageRaceDistances[0]);
        mEditor.putInt("var29", MainActivity.athlete.stageRaceDistances[1]);
        mEditor.putInt("var30", MainActivity.athlete.stageRaceDistances[2]);
        mEditor.putInt("var31", MainActivity.athlete.stageRaceDistances[3]);
        mEditor.putInt("var32", MainActivity.athlete.stageRaceDistances[4]);
        mEditor.putInt("var33", MainActivity.athlete.stageRaceDistances[5]);

        mEditor.putInt("var34", MainActivity.athlete.stageRaceShootings[0]);
        mEditor.putInt("var35", MainActivity.athlete.stageRaceShootings[1]);
        mEditor.putInt("var36", MainActivity.athlete.stageRaceShootings[2]);
        mEditor.putInt("var37", MainActivity.athlete.stageRaceShootings[3]);
        mEditor.putInt("var38", MainActivity.athlete.stageRaceShootings[4]);
        mEditor.putInt("var39", MainActivity.athlete.stageRaceShootings[5]);
        mEditor.putInt("var40", MainActivity.career.money);

        mEditor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        mEditor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        mEditor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        mEditor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        mEditor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        mEditor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);

        mEditor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        mEditor.putInt("var48", MainActivity.athlete.raceShootingCount);
        mEditor.putString("var49", MainActivity.athlete.difficultyLevel);
        mEditor.putInt("var50", MainActivity.athlete.weatherLevel);
        mEditor.putString("var51", MainActivity.athlete.separator);
        mEditor.putInt("var52", MainActivity.athlete.lapIndex);
        mEditor.putInt("var53", MainActivity.athlete.maxStamina);
        mEditor.putInt("var54", MainActivity.athlete.speedLevel);
        mEditor.putInt("var55", MainActivity.athlete.maxEnergy);
        mEditor.putInt("var56", MainActivity.athlete.rhythmLevel);
        mEditor.putInt("var57", MainActivity.athlete.maxBreath);
        mEditor.putInt("var58", MainActivity.athlete.skillLevel);
        mEditor.putInt("var59", MainActivity.athlete.maxFocus);
        mEditor.putInt("var60", MainActivity.athlete.targetIndex);
        mEditor.putInt("var61", MainActivity.athlete.fieldSize);
        mEditor.putInt("var62", MainActivity.athlete.hitCount);
        mEditor.putInt("var63", MainActivity.athlete.missCount);
        mEditor.putInt("var64", MainActivity.athlete.reloadCount);
        mEditor.putInt("var65", MainActivity.athlete.penaltyCount);
        mEditor.putInt("var66", MainActivity.athlete.sprintCount);
        mEditor.putInt("var67", MainActivity.athlete.skiDistance);
        mEditor.putInt("var68", MainActivity.athlete.restCount);
        mEditor.putInt("var69", MainActivity.athlete.fatigueLevel);
        mEditor.putInt("var70", MainActivity.athlete.crowdMood);
        mEditor.putInt("var71", MainActivity.athlete.gustStrength);
        mEditor.putInt("var72", MainActivity.athlete.shotsFired);
        mEditor.putInt("var73", MainActivity.athlete.startPosition);
        mEditor.putInt("var74", MainActivity.athlete.finishPosition);
        mEditor.putInt("var75", MainActivity.athlete.rankLeader);
        mEditor.putInt("var76", MainActivity.athlete.rankCurrent);
        mEditor.putInt("var77", MainActivity.athlete.gapTime);
        mEditor.putInt("var78", MainActivity.athlete.roundNumber);
        mEditor.putInt("var79", MainActivity.athlete.roundLimit);
        mEditor.putInt("var80", MainActivity.athlete.bonusTime);
        mEditor.putInt("var81", MainActivity.athlete.shootingTime);
        mEditor.putInt("var82", MainActivity.athlete.courseVariant);
        mEditor.putInt("var83", MainActivity.athlete.courseOffset);
        mEditor.putInt("var84", MainActivity.athlete.sideWindIndex);

        // Timing values are longs and are stored with putLong. SharedPreferences does not convert
        // between int and long on reading, so they must be read back as longs.
        mEditor.putLong("var85", MainActivity.athlete.startTime);
        mEditor.putLong("var86", MainActivity.athlete.roundStartTicks);
        mEditor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        mEditor.putLong("var88", MainActivity.athlete.resultTimestamp);
        mEditor.putString("var89", MainActivity.athlete.roundTitle);

        mEditor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        mEditor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        mEditor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        mEditor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        mEditor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // Both factors are stored as hundredths by multiplying by 100 and truncating. 0.5 is saved
        // as 50 and 1.25 as 125, and any third decimal is lost.
        mEditor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100));
        mEditor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100));

        mEditor.putInt("var108", MainActivity.athlete.missTime);
        mEditor.putInt("var109", MainActivity.athlete.bestTime);

        // achievement flags

        mEditor.putInt("var110", MainActivity.season.achievementFlags[1]);
        // Flags 1 to 18 use keys var110 to var127, with key number = flag + 109. Flag 16 is
        // var125.
        mEditor.putInt("var111", MainActivity.season.achievementFlags[2]);
        mEditor.putInt("var112", MainActivity.season.achievementFlags[3]);
        mEditor.putInt("var113", MainActivity.season.achievementFlags[4]);
        mEditor.putInt("var114", MainActivity.season.achievementFlags[5]);
        mEditor.putInt("var115", MainActivity.season.achievementFlags[6]);
        mEditor.putInt("var116", MainActivity.season.achievementFlags[7]);
        mEditor.putInt("var117", MainActivity.season.achievementFlags[8]);
        mEditor.putInt("var118", MainActivity.season.achievementFlags[9]);
        mEditor.putInt("var119", MainActivity.season.achievementFlags[10]);
        mEditor.putInt("var120", MainActivity.season.achievementFlags[11]);
        mEditor.putInt("var121", MainActivity.season.achievementFlags[12]);
        mEditor.putInt("var122", MainActivity.season.achievementFlags[13]);
        mEditor.putInt("var123", MainActivity.season.achievementFlags[14]);
        mEditor.putInt("var124", MainActivity.season.achievementFlags[15]);
        mEditor.putInt("var125", MainActivity.season.achievementFlags[16]);
        mEditor.putInt("var126", MainActivity.season.achievementFlags[17]);
        mEditor.putInt("var127", MainActivity.season.achievementFlags[18]);

        // equipment flags

        mEditor.putInt("var176", MainActivity.equipment.skiingSkillLevels[1]);
        // Skiing levels 1 to 15 use var176 to var190 (level + 175). Shooting levels 1 to 15 below
        // use var191 to var205 (level + 190).
        mEditor.putInt("var177", MainActivity.equipment.skiingSkillLevels[2]);
        mEditor.putInt("var178", MainActivity.equipment.skiingSkillLevels[3]);
        mEditor.putInt("var179", MainActivity.equipment.skiingSkillLevels[4]);
        mEditor.putInt("var180", MainActivity.equipment.skiingSkillLevels[5]);
        mEditor.putInt("var181", MainActivity.equipment.skiingSkillLevels[6]);
        mEditor.putInt("var182", MainActivity.equipment.skiingSkillLevels[7]);
        mEditor.putInt("var183", MainActivity.equipment.skiingSkillLevels[8]);
        mEditor.putInt("var184", MainActivity.equipment.skiingSkillLevels[9]);
        mEditor.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        mEditor.putInt("var186", MainActivity.equipment.skiingSkillLevels[11]);
        mEditor.putInt("var187", MainActivity.equipment.skiingSkillLevels[12]);
        mEditor.putInt("var188", MainActivity.equipment.skiingSkillLevels[13]);
        mEditor.putInt("var189", MainActivity.equipment.skiingSkillLevels[14]);
        mEditor.putInt("var190", MainActivity.equipment.skiingSkillLevels[15]);

        // Shooting level 4 is var194 and level 15 is var205. Indexes 13 to 15 are written even
        // though resetGameData sets only 1 to 12.
        mEditor.putInt("var191", MainActivity.equipment.shootingSkillLevels[1]);
        mEditor.putInt("var192", MainActivity.equipment.shootingSkillLevels[2]);
        mEditor.putInt("var193", MainActivity.equipment.shootingSkillLevels[3]);
        mEditor.putInt("var194", MainActivity.equipment.shootingSkillLevels[4]);
        mEditor.putInt("var195", MainActivity.equipment.shootingSkillLevels[5]);
        mEditor.putInt("var196", MainActivity.equipment.shootingSkillLevels[6]);
        mEditor.putInt("var197", MainActivity.equipment.shootingSkillLevels[7]);
        mEditor.putInt("var198", MainActivity.equipment.shootingSkillLevels[8]);
        mEditor.putInt("var199", MainActivity.equipment.shootingSkillLevels[9]);
        mEditor.putInt("var200", MainActivity.equipment.shootingSkillLevels[10]);
        mEditor.putInt("var201", MainActivity.equipment.shootingSkillLevels[11]);
        mEditor.putInt("var202", MainActivity.equipment.shootingSkillLevels[12]);
        mEditor.putInt("var203", MainActivity.equipment.shootingSkillLevels[13]);
        mEditor.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        mEditor.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);

        // The five chain counters are stored here: raceCount var206, targetsHit var208, kmSkied
        // var209, pointsScored var211 and restSpending var212.
        mEditor.putInt("var206", MainActivity.season.raceCount);
        mEditor.putInt("var207", MainActivity.season.scoreA2);
        mEditor.putInt("var208", MainActivity.season.targetsHit);
        mEditor.putInt("var209", MainActivity.season.kmSkied);
        mEditor.putInt("var210", MainActivity.season.scoreD);
        mEditor.putInt("var211", MainActivity.season.pointsScored);
        mEditor.putInt("var212", MainActivity.season.restSpending);
        mEditor.putInt("var213", MainActivity.season.scoreG);

        mEditor.putInt("var214", MainActivity.season.countE);
        mEditor.putInt("var215", MainActivity.season.countF);
        mEditor.putInt("var216", MainActivity.season.trainingStarted);
        mEditor.putInt("var217", MainActivity.season.countB);
        mEditor.putInt("var218", MainActivity.season.countC);
        mEditor.putInt("var219", MainActivity.season.countD);

        mEditor.putInt("var220", MainActivity.season.streakA);
        mEditor.putInt("var221", MainActivity.season.streakC);
        mEditor.putInt("var222", MainActivity.season.streakD);
        mEditor.putInt("var223", MainActivity.season.streakE);
        mEditor.putInt("var224", MainActivity.season.streakF);
        mEditor.putInt("var225", MainActivity.season.streakG);
        mEditor.putInt("var226", MainActivity.season.streakH);
        mEditor.putInt("var227", MainActivity.season.streakI);
        mEditor.putInt("var228", MainActivity.season.streakJ);
        mEditor.putInt("var229", MainActivity.season.streakK);
        mEditor.putInt("var230", MainActivity.season.streakL);
        mEditor.putInt("var231", MainActivity.season.streakB);

        mEditor.putLong("var232", MainActivity.season.timeA);
        mEditor.putLong("var233", MainActivity.season.timeB);
        mEditor.putLong("var234", MainActivity.season.timeC);
        mEditor.putLong("var235", MainActivity.season.timeD);
        mEditor.putLong("var236", MainActivity.season.averageRaceTime);
        mEditor.putLong("var237", MainActivity.season.bestLapTime);
        mEditor.putLong("var238", MainActivity.season.checkpointA);
        mEditor.putLong("var239", MainActivity.season.avgLapTime);
        mEditor.putLong("var240", MainActivity.season.lapTimeCount);

        mEditor.putInt("var241", MainActivity.season.bestSprintPlace);
        mEditor.putInt("var242", MainActivity.season.bestPursuitPlace);
        mEditor.putInt("var243", MainActivity.season.bestMassStartPlace);
        mEditor.putInt("var244", MainActivity.season.bestIndividualPlace);
        mEditor.putInt("var245", MainActivity.season.averagePlace);
        mEditor.putInt("var246", MainActivity.season.bestWorldCupPlace);
        mEditor.putInt("var247", MainActivity.season.bestOlympicPlace);
        mEditor.putInt("var248", MainActivity.season.bestChampionshipPlace);
        mEditor.putInt("var249", MainActivity.season.bestSeasonPlace);
        mEditor.putInt("var250", MainActivity.season.bestPlace);
        mEditor.putInt("var251", MainActivity.season.comboAverage);
        mEditor.putInt("var252", MainActivity.season.avgRank);
        mEditor.putInt("var253", MainActivity.season.comboSum);
        mEditor.putInt("var254", MainActivity.season.bronzeMedals);

        mEditor.putInt("var255", MainActivity.season.questDone1);
        mEditor.putInt("var256", MainActivity.season.questDone2);
        mEditor.putInt("var257", MainActivity.season.questDone3);
        mEditor.putInt("var258", MainActivity.season.questDone4);
        mEditor.putInt("var259", MainActivity.season.questDone5);
        mEditor.putInt("var260", MainActivity.season.questDone6);
        mEditor.putInt("var261", MainActivity.season.questDone7);
        mEditor.putInt("var262", MainActivity.season.questDone8);
        mEditor.putInt("var263", MainActivity.season.questDone9);

        mEditor.putInt("var264", MainActivity.season.roundsWon);

        // legendNames 1 to 10 are stored as strings under var265 to var274.
        mEditor.putString("var265", MainActivity.season.legendNames[1]);
        mEditor.putString("var266", MainActivity.season.legendNames[2]);
        mEditor.putString("var267", MainActivity.season.legendNames[3]);
        mEditor.putString("var268", MainActivity.season.legendNames[4]);
        mEditor.putString("var269", MainActivity.season.legendNames[5]);
        mEditor.putString("var270", MainActivity.season.legendNames[6]);
        mEditor.putString("var271", MainActivity.season.legendNames[7]);
        mEditor.putString("var272", MainActivity.season.legendNames[8]);
        mEditor.putString("var273", MainActivity.season.legendNames[9]);
        mEditor.putString("var274", MainActivity.season.legendNames[10]);

        mEditor.putInt("var285", MainActivity.season.hallOfFameOpened);
        mEditor.putInt("var286", MainActivity.season.bonusI);

        mEditor.putInt("var287", MainActivity.career.injuryResistanceLevel);
        mEditor.putInt("var288", MainActivity.career.skiingCoachLevel);
        mEditor.putInt("var289", MainActivity.career.shootingCoachLevel);

        mEditor.putInt("var290", MainActivity.career.injuryPending);
        mEditor.putInt("var291", MainActivity.career.bonusTraining);

        // Same hundredths scaling as var106: an injuryRisk of 0.25 is stored as 25.
        mEditor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100));
        mEditor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100));
        mEditor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100));

        mEditor.putInt("var295", MainActivity.career.daysPlayed);
        mEditor.putInt("var296", MainActivity.career.matchesPlayed);
        // saveStage is written as it stands: 1 once this screen has opened, 0 right after a
        // restart.
        mEditor.putInt("var297", MainActivity.career.saveStage);

        mEditor.putInt("var298", MainActivity.career.skisLevel);
        mEditor.putInt("var299", MainActivity.career.rifleLevel);

        mEditor.putInt("var300", MainActivity.season.bonusJ);

        // Flags 19 to 21, the injury chain, use var301 to var303 instead of continuing the var110
        // block.
        mEditor.putInt("var301", MainActivity.season.achievementFlags[19]);
        mEditor.putInt("var302", MainActivity.season.achievementFlags[20]);
        mEditor.putInt("var303", MainActivity.season.achievementFlags[21]);

        mEditor.putInt("var307", MainActivity.season.injuryCount);
        mEditor.putInt("var308", MainActivity.career.sponsorValue);

        mEditor.putInt("var309", MainActivity.career.wins);

        // Each save from this screen records its class name under which_activity.
        mEditor.putString("which_activity", "AchivementsActivity");

        mEditor.putInt("var320", MainActivity.career.lastTournament);
        mEditor.putInt("var321", MainActivity.athlete.worstTime);
        mEditor.putInt("var322", MainActivity.athlete.averageTime);

        mEditor.putInt("var323", MainActivity.career.day);
        mEditor.putInt("var324", MainActivity.career.fanMood);
        mEditor.putInt("var325", MainActivity.career.sponsorBonus);
        mEditor.putInt("var326", MainActivity.career.pressLevel);
        mEditor.putString("var327", MainActivity.career.injuryText);
        mEditor.putInt("var328", MainActivity.career.popularity);

        mEditor.putInt("var370", MainActivity.career.ratingPromptState);

        mEditor.putInt("var371", MainActivity.career.careerCount);
        // careerCount, purchased and premium are written as they stand, since resetGameData leaves them
        // unchanged across a restart.
        mEditor.putBoolean("var372", MainActivity.career.purchased);
        mEditor.putBoolean("var373", MainActivity.career.premium);
        mEditor.putBoolean("var375", MainActivity.athlete.isPaused);

        mEditor.putBoolean("var380", MainActivity.career.hasSkiBoots);
        mEditor.putBoolean("var381", MainActivity.career.hasRifle);
        mEditor.putBoolean("var382", MainActivity.career.hasHelmet);
        mEditor.putBoolean("var383", MainActivity.career.hasSuit);
        mEditor.putBoolean("var384", MainActivity.career.hasGloves);
        mEditor.putBoolean("var385", MainActivity.career.hasCoach);
        mEditor.putBoolean("var386", MainActivity.career.hasMassage);

        // Start formats 0 to 5 use var400 to var405, and the single raceStartFormat follows as
        // var406.
        mEditor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        mEditor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        mEditor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        mEditor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        mEditor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        mEditor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);

        mEditor.putInt("var406", MainActivity.athlete.raceStartFormat);
        mEditor.putLong("var407", MainActivity.athlete.elapsedTicks);

        mEditor.putInt("var252_1", MainActivity.season.elapsedSum);
        mEditor.putInt("var253_1", MainActivity.season.firstRunBonus);
        mEditor.putInt("var254_1", MainActivity.season.firstRunLimit);

        mEditor.putBoolean("var420", MainActivity.career.isPremium);
        mEditor.putBoolean("var421", MainActivity.career.isPremiumPlus);

        mEditor.putInt("var422", MainActivity.season.winsA);
        mEditor.putInt("var423", MainActivity.season.winsB);

        mEditor.putBoolean("var425", MainActivity.career.premiumPack2);

        mEditor.putInt("var426", MainActivity.career.moneySpent);

        mEditor.putInt("var427", MainActivity.career.adsWatched);
        mEditor.putInt("var428", MainActivity.career.adWatchCount);
        mEditor.putInt("var429", MainActivity.career.popularitySpent);
        mEditor.putInt("var430", MainActivity.career.trainingSessions);
        mEditor.putInt("var431", MainActivity.career.campSessions);
        mEditor.putInt("var435", MainActivity.career.gymSessions);
        mEditor.putInt("var436", MainActivity.career.clinicSessions);
        mEditor.putInt("var437", MainActivity.career.poolSessions);

        mEditor.putInt("var450", MainActivity.career.happinessBonus);
        // training data

        mEditor.putInt("var451", MainActivity.career.ownedItems[1]);
        // ownedItems 1 to 5 use var451 to var455. Items 6 to 8 are written further down as var800
        // to var802, and index 0 is not saved.
        mEditor.putInt("var452", MainActivity.career.ownedItems[2]);
        mEditor.putInt("var453", MainActivity.career.ownedItems[3]);
        mEditor.putInt("var454", MainActivity.career.ownedItems[4]);
        mEditor.putInt("var455", MainActivity.career.ownedItems[5]);

        mEditor.putInt("var461", MainActivity.career.ownedVehicles[1]);
        mEditor.putInt("var462", MainActivity.career.ownedVehicles[2]);
        mEditor.putInt("var463", MainActivity.career.ownedVehicles[3]);
        mEditor.putInt("var464", MainActivity.career.ownedVehicles[4]);
        mEditor.putInt("var465", MainActivity.career.ownedVehicles[5]);
        mEditor.putInt("var466", MainActivity.career.ownedVehicles[6]);
        mEditor.putInt("var467", MainActivity.career.ownedVehicles[7]);

        mEditor.putInt("var471", MainActivity.career.ownedProperties[1]);
        mEditor.putInt("var472", MainActivity.career.ownedProperties[2]);
        mEditor.putInt("var473", MainActivity.career.ownedProperties[3]);
        mEditor.putInt("var474", MainActivity.career.ownedProperties[4]);
        mEditor.putInt("var475", MainActivity.career.ownedProperties[5]);

        // The athlete's scale and offset ints use var480 to var483, in a different order from
        // their assignment in resetGameData.
        mEditor.putInt("var480", MainActivity.athlete.timeScale);
        mEditor.putInt("var481", MainActivity.athlete.speedScale);
        mEditor.putInt("var482", MainActivity.athlete.rangeOffset);
        mEditor.putInt("var483", MainActivity.athlete.targetPhase);

        mEditor.putBoolean("var490", MainActivity.season.rewardClaimed);
        mEditor.putBoolean("var491", MainActivity.season.rewardClaimed2);
        mEditor.putInt("var492", MainActivity.career.bonusStreak);
        mEditor.putInt("var493", MainActivity.career.bestStreak);

        // costume and equipment purchases

        mEditor.putBoolean("var500", MainActivity.career.normalWaxBought);
        mEditor.putBoolean("var501", MainActivity.career.specialWaxBought);
        mEditor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        mEditor.putBoolean("var503", MainActivity.career.specialDrinkBought);

        // spin and recoil levels

        mEditor.putInt("var504", MainActivity.athlete.waxPurchases);
        mEditor.putInt("var505", MainActivity.athlete.drinkPurchases);

        // progression stages
        mEditor.putInt("var600", MainActivity.career.speed0To7KmLevel);
        mEditor.putInt("var601", MainActivity.career.speed7To15KmLevel);
        mEditor.putInt("var602", MainActivity.career.speed15To36KmLevel);
        mEditor.putInt("var603", MainActivity.career.heartRateLevel);
        mEditor.putInt("var604", MainActivity.career.accuracyProneLevel);
        mEditor.putInt("var605", MainActivity.career.accuracyStandLevel);
        mEditor.putInt("var606", MainActivity.career.fireRateProneLevel);
        mEditor.putInt("var607", MainActivity.career.fireRateStandLevel);
        mEditor.putInt("var608", MainActivity.career.fitnessLimit);

        mEditor.putBoolean("var609", MainActivity.athlete.relaxationUsed);

        mEditor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        mEditor.putInt("var611", MainActivity.career.maxSkiingSkills);
        mEditor.putInt("var612", MainActivity.career.activeShootingSkillCount);
        mEditor.putInt("var613", MainActivity.career.maxShootingSkills);

        // unlock properties

        mEditor.putBoolean("var620", MainActivity.career.skiingSkill1Active);
        mEditor.putBoolean("var621", MainActivity.career.skiingSkill2Active);
        mEditor.putBoolean("var622", MainActivity.career.skiingSkill3Active);
        mEditor.putBoolean("var623", MainActivity.career.skiingSkill4Active);
        mEditor.putBoolean("var624", MainActivity.career.skiingSkill5Active);
        mEditor.putBoolean("var625", MainActivity.career.skiingSkill6Active);
        mEditor.putBoolean("var626", MainActivity.career.skiingSkill7Active);
        mEditor.putBoolean("var627", MainActivity.career.skiingSkill8Active);
        mEditor.putBoolean("var628", MainActivity.career.skiingSkill9Active);
        mEditor.putBoolean("var629", MainActivity.career.skiingSkill10Active);
        mEditor.putBoolean("var630", MainActivity.career.skiingSkill11Active);
        mEditor.putBoolean("var631", MainActivity.career.skiingSkill12Active);
        mEditor.putBoolean("var632", MainActivity.career.skiingSkill13Active);
        mEditor.putBoolean("var633", MainActivity.career.skiingSkill14Active);
        mEditor.putBoolean("var634", MainActivity.career.skiingSkill15Active);

        // tutorials
        mEditor.putBoolean("var650", MainActivity.career.shootingSkill1Active);
        mEditor.putBoolean("var651", MainActivity.career.shootingSkill2Active);
        mEditor.putBoolean("var652", MainActivity.career.shootingSkill3Active);
        mEditor.putBoolean("var653", MainActivity.career.shootingSkill4Active);
        mEditor.putBoolean("var654", MainActivity.career.shootingSkill5Active);
        mEditor.putBoolean("var655", MainActivity.career.shootingSkill6Active);
        mEditor.putBoolean("var656", MainActivity.career.shootingSkill7Active);
        mEditor.putBoolean("var657", MainActivity.career.shootingSkill8Active);
        mEditor.putBoolean("var658", MainActivity.career.shootingSkill9Active);
        mEditor.putBoolean("var659", MainActivity.career.shootingSkill10Active);
        mEditor.putBoolean("var660", MainActivity.career.shootingSkill11Active);
        mEditor.putBoolean("var661", MainActivity.career.shootingSkill12Active);
        mEditor.putBoolean("var662", MainActivity.career.shootingSkill13Active);
        mEditor.putBoolean("var663", MainActivity.career.shootingSkill14Active);
        mEditor.putBoolean("var664", MainActivity.career.shootingSkill15Active);

        // season and career results
        mEditor.putInt("var700", MainActivity.career.worldRating);
        // worldRating and season use var700 and var701. Right after a restart they hold 1000 and
        // 1.
        mEditor.putInt("var701", MainActivity.career.season);

        mEditor.putInt("var702", MainActivity.career.tournamentIndex);
        mEditor.putInt("var703", MainActivity.career.stage);

        mEditor.putInt("var704", MainActivity.athlete.tournamentRaceCount);

        mEditor.putInt("var705", MainActivity.athlete.tournamentHits);

        // tournament rating properties

        mEditor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        mEditor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        mEditor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        mEditor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        mEditor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        mEditor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        mEditor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);

        mEditor.putInt("var717", MainActivity.career.previousWorldRating);

        // sponsors data
        mEditor.putInt("var720", MainActivity.sponsors.stageFee);
        // The four sponsor fees use var720 to var723, and signedSponsor comes later under var760.
        // refreshScreen reads the same fields for the sponsor heading and its three lines.
        mEditor.putInt("var721", MainActivity.sponsors.raceWinFee);
        mEditor.putInt("var722", MainActivity.sponsors.podiumFee);
        mEditor.putInt("var723", MainActivity.sponsors.seasonBonus);

        mEditor.putBoolean("var730", MainActivity.career.shootingTrained);
        mEditor.putBoolean("var731", MainActivity.career.skiingTrained);
        mEditor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        mEditor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        mEditor.putBoolean("var734", MainActivity.career.trainingDone5);

        // medals
        mEditor.putInt("var740", MainActivity.season.europeanBronze);
        // Medal counters are grouped per event in bronze, silver, gold order: europeanGold is
        // var742, worldGold var745 and olympicGold var748.
        mEditor.putInt("var741", MainActivity.season.europeanSilver);
        mEditor.putInt("var742", MainActivity.season.europeanGold);
        mEditor.putInt("var743", MainActivity.season.worldBronze);
        mEditor.putInt("var744", MainActivity.season.worldSilver);
        mEditor.putInt("var745", MainActivity.season.worldGold);
        mEditor.putInt("var746", MainActivity.season.olympicBronze);
        mEditor.putInt("var747", MainActivity.season.olympicSilver);
        mEditor.putInt("var748", MainActivity.season.olympicGold);

        // achievements
        mEditor.putInt("var749", MainActivity.season.achievementFlags[30]);
        // Flags 30 to 40 use var749 to var759, with key number = flag + 719. Flag 35 is var754 and
        // flag 38 is var757.
        mEditor.putInt("var750", MainActivity.season.achievementFlags[31]);
        mEditor.putInt("var751", MainActivity.season.achievementFlags[32]);
        mEditor.putInt("var752", MainActivity.season.achievementFlags[33]);
        mEditor.putInt("var753", MainActivity.season.achievementFlags[34]);
        mEditor.putInt("var754", MainActivity.season.achievementFlags[35]);
        mEditor.putInt("var755", MainActivity.season.achievementFlags[36]);
        mEditor.putInt("var756", MainActivity.season.achievementFlags[37]);
        mEditor.putInt("var757", MainActivity.season.achievementFlags[38]);
        mEditor.putInt("var758", MainActivity.season.achievementFlags[39]);
        mEditor.putInt("var759", MainActivity.season.achievementFlags[40]);

        mEditor.putInt("var760", MainActivity.sponsors.signedSponsor);
        mEditor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);

        mEditor.putInt("var762", MainActivity.season.questsDoneSeen);
        mEditor.putBoolean("var763", MainActivity.season.questsSeen);
        mEditor.putBoolean("var764", MainActivity.season.freeBonusAvailable);

        mEditor.putInt("var765", MainActivity.career.talentChoice);

        // Name and country are stored as strings. After a restart they hold the defaults set by
        // resetGameData.
        mEditor.putString("var770", MainActivity.career.playerName);
        mEditor.putString("var771", MainActivity.career.countryName);
        mEditor.putInt("var772", MainActivity.career.maxTournamentIndex);

        mEditor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        mEditor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        mEditor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        mEditor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        mEditor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        mEditor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);

        mEditor.putInt("var800", MainActivity.career.ownedItems[6]);
        mEditor.putInt("var801", MainActivity.career.ownedItems[7]);
        mEditor.putInt("var802", MainActivity.career.ownedItems[8]);

        mEditor.putInt("var810", MainActivity.season.questDone10);

        mEditor.putLong("var815", MainActivity.athlete.recordTicks);
        mEditor.putInt("var816", MainActivity.athlete.stageTime);
        mEditor.putInt("var817", MainActivity.athlete.hitTime);

        // apply() updates the in-memory preferences at once and writes the file in the background.
        // It returns nothing, so a failed disk write is not reported to this method.
        mEditor.apply();

    }
}
