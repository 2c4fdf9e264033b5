/*
 * Drives the post-season tournament screen with the Player script helper, starting from a career
 * that has just finished its first season, as built by seasonResults. One test checks what an
 * athlete who has not qualified sees, that the second tournament card appears only in the season
 * the Olympics line names, and that skip starts the next season on tournament selection. The other
 * meets the entry conditions, enters the championship, races it to the finish screen and moves on.
 * Both edit MainActivity's static career, season and athlete fields directly, then reopen the
 * screen with open so it reads the new values.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.CompatitionActivityTest.open;
import static com.at2.biathlonmanagerpro.SeasonResultsActivityTest.seasonResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostSeasonTournamentActivityTest {

    @Test
    public void showsTheChampionshipsWithTheOlympicsEveryFourthSeasonAndSkipStartsTheNext() {
        Player p = seasonResults().play("next");
        assertEquals("European Championships", p.text("tournament_name"));
        // A new career has neither entry button nor the second card, so it can only skip.
        assertFalse(p.view("next").isShown());
        assertFalse(p.view("tournament_layout_2").isShown());
        assertEquals("Next Olympic Games: season 2021/2022", p.text("olympics_info"));
        // Season 1 is shown as 2019/2020 and each step adds a year, so season 3 is 2021/2022, the
        // season named on the line above; reopening must then show the second card.
        MainActivity.career.season = 3;
        assertTrue(open(p, PostSeasonTournamentActivity.class).view("tournament_layout_2").isShown());
        // Put back to 1 so skip moves to season 2, shown as 2020/2021.
        MainActivity.career.season = 1;
        p.play("skip");
        assertTrue(p.activity() instanceof SelectTournament2Activity);
        assertEquals("Season 2020/2021", p.text("season_info"));
    }

    @Test
    public void aQualifiedAthleteEntersAChampionshipRacesItAndGoesOnToTheNextSeason() {
        Player p = seasonResults().play("next");
        // A rating of 40 plus one European and one world gold this season are set before
        // reopening, so the screen shows both entry buttons.
        MainActivity.career.worldRating = 40;
        MainActivity.season.europeanGold = MainActivity.season.worldGold = 1;
        open(p, PostSeasonTournamentActivity.class);
        assertTrue(p.view("next").isShown() && p.view("next_1").isShown());
        p.play("next_1");
        // Before each race press the athlete is marked as already rested; four press-and-next
        // rounds then run the championship to its finish screen, whose race4 line ends with the
        // fourth stored place.
        for (int race = 0; race < 4; race++) {
            MainActivity.athlete.relaxationUsed = true;
            p.play("competition_button next");
        }
        assertEquals(21, MainActivity.career.lastTournament);
        assertTrue(p.activity() instanceof FinishTournamentActivity);
        assertTrue(p.text("race4").endsWith(", place: " + MainActivity.career.raceResults[3]));
        p.play("next_screen");
        assertTrue(p.activity() instanceof SelectTournament2Activity);
        assertEquals("Season 2020/2021", p.text("season_info"));
    }
}
