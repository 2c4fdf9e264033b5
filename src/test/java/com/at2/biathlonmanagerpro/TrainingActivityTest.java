/*
 * Checks the training screen that sits between races: status texts and bars, the stage's race
 * list, the hint badges on the menu buttons, where the race button sends the athlete, the season
 * points dialog, and the info and link buttons. Most tests start from training() and change
 * MainActivity.career or season fields, then reopen with open so the new values are drawn. Pages
 * opened outside the app are collected in p.outside in the order they were opened.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.CompatitionActivityTest.open;
import static com.at2.biathlonmanagerpro.CompatitionActivityTest.training;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest {

    @Test
    public void showsTheStatusAndTheStagesRacesWithTheRunOnesGreyed() {
        // Running the first race and returning shows it greyed with its place, while race 2, the
        // next to run, is bold.
        Player p = training().play("competition_button next");
        PlayerProfile c = MainActivity.career;
        assertEquals("$:" + c.money, p.text("money_value"));
        assertEquals("Popularity: 0", p.text("popularity"));
        assertEquals("Energy: " + c.energy + "/" + c.maxEnergy, p.text("energy_string"));
        // Both bars run at half scale with integer division: energy's maximum is maxEnergy / 2 and
        // concentration's progress is concentration / 2, so 100 becomes 50.
        assertEquals(c.maxEnergy / 2, ((ProgressBar) p.view("energy_progressbar2")).getMax());
        assertEquals(c.concentration / 2, ((ProgressBar) p.view("mood_progressbar2")).getProgress());
        // The label and value are two views whose texts join to read Points: N.
        assertEquals("Points: " + c.tournamentRating, p.text("rating_string") + p.text("rating_value"));
        assertEquals(MainActivity.tournaments.eventNames[1], p.text("competition_info1"));
        assertEquals(MainActivity.tournaments.stageNames[1][1], p.text("competition_info"));
        assertTrue(p.view("weather1").getBackground() != null);
        assertEquals(Color.rgb(180, 180, 180), ((TextView) p.view("race1")).getCurrentTextColor());
        assertTrue(p.text("race1").endsWith(", place: " + c.raceResults[0]));
        assertEquals(Typeface.BOLD, ((TextView) p.view("race2")).getTypeface().getStyle());
    }

    @Test
    public void hintBadgesShowWhatIsAffordableNewNeededOrReady() {
        Player p = training();
        String[] badges = {"extra_info_improve", "extra_info_skills", "extra_info_stuff", "extra_info_equip", "extra_info_life", "extra_info_relaxation", "extra_info_achievements"};
        // Three skills of each kind on and no money leave all seven badges hidden; only the quests
        // badge shows.
        MainActivity.career.activeSkiingSkillCount = MainActivity.career.activeShootingSkillCount = 3;
        MainActivity.career.money = 0;
        open(p, TrainingActivity.class);
        for (String badge : badges) {
            assertTrue(badge, !p.view(badge).isShown());
        }
        assertTrue(p.view("extra_info_quests1").isShown());
        // Plenty of money and popularity, rating 800, no energy, a reached achievement and 100
        // races make every badge show.
        MainActivity.career.money = MainActivity.career.popularity = 100000;
        MainActivity.career.worldRating = 800;
        MainActivity.career.energy = 0;
        MainActivity.season.achievementFlags[1] = 1;
        MainActivity.season.raceCount = 100;
        open(p, TrainingActivity.class);
        for (String badge : badges) {
            assertTrue(badge, p.view(badge).isShown());
        }
    }

    @Test
    public void raceButtonSendsATiredAthleteToRestTooFewSkillsToSkillsElseRaces() {
        Player p = new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1 next next");
        // One point below full energy already sends the athlete to relaxation. After a rest, too
        // few skills send it to skills, and once skill 3 and shooting skill 23 are on, the button
        // reaches the race.
        MainActivity.career.energy--;
        assertTrue(p.play("competition_button").activity() instanceof RelaxationActivity);
        assertTrue(p.play("mood8_1 back competition_button").activity() instanceof SkillsActivity);
        p.play("RootView training_3 shooting_switch training_23 back competition_button");
        assertTrue(p.activity() instanceof CompatitionActivity);
    }

    @Test
    public void seasonPointsDialogShowsTheRatingAndThePointsNeeded() {
        Player p = training().play("parameters_help");
        assertEquals("Points: 0", p.text("head"));
        // The dialog has two rows: the points computeTimeBonus(1, 900) gives next to ranking 900,
        // and 0 points next to the current 1000.
        assertEquals("Tournament points: " + MainActivity.scoreCalculator.computeTimeBonus(1, 900), p.text("info1"));
        assertEquals("World ranking: 900", p.text("info2"));
        assertEquals("Tournament points: 0", p.text("info3"));
        assertEquals("World ranking: 1000", p.text("info4"));
        assertNull(p.play("RootView").dialog());
    }

    @Test
    public void infoCrossPromoAndSocialButtonsOpenTheirDialogsAndPages() {
        // Info shows the app version. The cross-promotion dialog's rate_us then records the store
        // page as the first outside page.
        Player p = training().play("info");
        assertEquals("Version 1.0", p.text("version"));
        p.play("close go_to_biathlon2019");
        assertEquals(p.activity().getString(R.string.biathlon2019), p.text("info1"));
        p.play("rate_us");
        assertEquals("https://play.google.com/store/apps/details?id=com.biathlonmanager.biathlon2022", p.outside.get(0).getDataString());
        // Each button is pressed on a freshly opened screen, and their pages follow the store page
        // in order: privacy, facebook, vk.
        open(p, TrainingActivity.class).play("info privacy");
        open(p, TrainingActivity.class).play("facebook");
        open(p, TrainingActivity.class).play("vk");
        assertEquals("https://studio.example/privacy-policy.html", p.outside.get(1).getDataString());
        assertEquals("https://social.example/game-page", p.outside.get(2).getDataString());
        assertEquals("https://community.example/game-group", p.outside.get(3).getDataString());
    }
}
