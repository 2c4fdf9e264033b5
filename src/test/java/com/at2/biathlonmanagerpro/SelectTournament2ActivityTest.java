/*
 * Checks the tournament selection screen that follows career creation: the season and rating
 * header, paging between tournament cards with left and right, which cards can be entered at a
 * given world rating, the view while a tournament is running, and the rate-us dialog. The select
 * helper builds the career and stops here. Tests change MainActivity.career fields, then page away
 * and back or reopen with open so the screen redraws with the new values.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.CompatitionActivityTest.open;
import static com.at2.biathlonmanagerpro.CompatitionActivityTest.training;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectTournament2ActivityTest {

    /**
     * Creates a career and stops on this screen, before the sponsor screen.
     */
    static Player select() {
        return new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1");
    }

    @Test
    public void showsTheSeasonTheRatingItsChangeAndTheScore() {
        Player p = select();
        assertEquals("Season 2019/2020", p.text("season_info"));
        assertEquals("World ranking: 1000", p.text("your_rating"));
        assertTrue(p.text("your_total_score").endsWith("Points: 0"));
        // Paging right then left redraws the header: season 2 shows as 2020/2021, and the rating
        // going from the starting 1000 to 911 shows as a change of 89.
        MainActivity.career.season = 2;
        MainActivity.career.worldRating = 911;
        p.play("right left");
        assertEquals("Season 2020/2021", p.text("season_info"));
        assertEquals("89", p.text("your_rating_change"));
    }

    @Test
    public void pagesThroughTheTournamentsFromThePageTheRatingGives() {
        // From rating 1000 the first page to the right shows eventNames[4]; pages move through the
        // event names in steps of three, 1, 4, 7.
        Player p = select().play("right");
        assertEquals(MainActivity.tournaments.eventNames[4], p.text("tournament_name"));
        p.play("left");
        MainActivity.career.worldRating = 500;
        // A second left on the first page still shows eventNames[1], so paging stops at the first
        // page. Continuing the saved career then opens on eventNames[7].
        p.view("left").performClick();
        assertEquals(MainActivity.tournaments.eventNames[1], p.text("tournament_name"));
        p = new Player().play("continue_button1");
        assertEquals(MainActivity.tournaments.eventNames[7], p.text("tournament_name"));
    }

    @Test
    public void entersOnlyATournamentTheRatingMeetsAndNotFarBelowIt() {
        Player p = select();
        // At rating 1000 the second card cannot be entered: next_1 stays hidden and its bottom
        // info is drawn in red (#b50000).
        assertFalse(p.view("next_1").isShown());
        assertEquals(Color.parseColor("#b50000"), ((TextView) p.view("extra_info_bottom_1")).getCurrentTextColor());
        // A rating of 100 puts the athlete far above the first tournament, so its next button
        // hides as well.
        MainActivity.career.worldRating = 100;
        p.play("right left");
        assertFalse(p.view("next").isShown());
        // Back at 1000 the first card can be entered; entering sets tournamentIndex 1 and fills
        // stageRaceDistances[0] with raceLengths[raceType1[1]], the first race's length for that
        // tournament.
        MainActivity.career.worldRating = 1000;
        p.play("right left next");
        assertTrue(p.activity() instanceof Sponsor2Activity);
        assertEquals(1, MainActivity.career.tournamentIndex);
        assertEquals(MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType1[1]], MainActivity.athlete.stageRaceDistances[0]);
    }

    @Test
    public void aRunningTournamentShowsOnlyItsCardWhichLeadsToTraining() {
        // Finishing the stage's race 3 returns here with the tournament still running. Only its
        // card shows, with next labelled Continue tournament, leading to training at
        // stageNames[1][2].
        Player p = training();
        MainActivity.career.currentRace = 3;
        p.play("competition_button next next_screen");
        assertFalse(p.view("tournament_layout_1").isShown());
        assertEquals("Continue tournament", p.text("next"));
        p.play("next");
        assertTrue(p.activity() instanceof TrainingActivity);
        assertEquals(MainActivity.tournaments.stageNames[1][2], p.text("competition_info"));
    }

    @Test
    public void rateUsDialogAtStageOneUnderItsRatingRulesSavesTheAnswer() {
        // Each row holds a dialog button, the value then saved under var370, and the popularity
        // expected: rate_us saves 99 and gives 25, later saves 1 and gives 0, never saves 99 and
        // gives 0.
        String[][] answers = {{"rate_us", "99", "25"}, {"later", "1", "0"}, {"never", "99", "0"}};
        Player p = select();
        MainActivity.career.worldRating = 800;
        for (String[] answer : answers) {
            // Prompt state and popularity are reset each round, so at rating 800 the dialog shows
            // again and each popularity gain is counted from 0.
            MainActivity.career.ratingPromptState = MainActivity.career.popularity = 0;
            open(p, SelectTournament2Activity.class).play(answer[0]);
            assertEquals(Integer.parseInt(answer[2]), MainActivity.career.popularity);
            assertEquals(Integer.parseInt(answer[1]), RuntimeEnvironment.getApplication()
                    .getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE).getInt("var370", -1));
        }
        // Only rate_us opens an outside page, so one intent is recorded over the three rounds.
        assertEquals(1, p.outside.size());
        // With prompt state 1 and rating 700, reopening shows no dialog.
        MainActivity.career.ratingPromptState = 1;
        MainActivity.career.worldRating = 700;
        assertEquals(null, open(p, SelectTournament2Activity.class).dialog());
    }
}
