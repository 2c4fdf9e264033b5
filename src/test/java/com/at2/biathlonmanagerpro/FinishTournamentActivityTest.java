/*
 * Robolectric tests drive the tournament finish screen through a Player built by training(): each
 * test sets fields on MainActivity's static career and athlete, presses views by id, then checks
 * shown text, money and saved data. Setting currentRace to 3 before pressing competition_button
 * and next is what reaches the results screen in every test.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.CompatitionActivityTest.training;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinishTournamentActivityTest {

    @Test
    public void lastStageRatesTheWorldRankingPaysSavesAndEndsTheSeason() {
        Player p = training();
        // Stage 4 with race 3 is set up as the season's last stage, so next_screen is expected to
        // open SeasonResultsActivity.
        MainActivity.career.stage = 4;
        MainActivity.career.currentRace = 3;
        MainActivity.athlete.tournamentRaceCount = 9;
        MainActivity.career.tournamentRating = 300;
        p.play("competition_button next");
        PlayerProfile c = MainActivity.career;
        assertTrue(p.text("race3").endsWith(", place: " + c.raceResults[2]));
        assertEquals("Tournament points: " + c.tournamentRating, p.text("rating"));
        assertEquals("$100\n$" + MainActivity.sponsors.stageFee, p.text("info2"));
        // Integer arithmetic: with rating 300, 200 * 300 / 600 = 100, so worldRating must be 900.
        assertEquals(1000 - 200 * c.tournamentRating / (10 * 60), c.worldRating);
        int money = c.money;
        p.play("next_screen");
        assertTrue(p.activity() instanceof SeasonResultsActivity);
        assertEquals(money + 100 + MainActivity.sponsors.stageFee, c.money);
        // The money after next_screen must already be written to SAVE_INFO under var40.
        assertEquals(c.money, RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE).getInt("var40", 0));
    }

    @Test
    public void leavingTheResultsWithoutNextStillCreditsBothPayouts() {
        Player p = training();
        MainActivity.career.currentRace = 3;
        p.play("competition_button next");
        // Taken before leaving, so the equality after relaunch shows both payouts were added
        // exactly once without pressing next_screen.
        int money = MainActivity.career.money + MainActivity.tournaments.stagePrizes[MainActivity.career.tournamentIndex]
                + MainActivity.sponsors.stageFee;
        p.play("relaunch continue_button1");
        assertTrue(p.activity() instanceof SelectTournament2Activity);
        assertEquals(money, MainActivity.career.money);
    }

    @Test
    public void watchingTheVideoRaisesBothPayoutsBySeventyFivePercentOnce() {
        Player p = training();
        MainActivity.career.tournamentIndex = 2;
        MainActivity.career.currentRace = 3;
        p.play("competition_button next watch_50");
        // Each payout is scaled by 1.75 and rounded half up, so a fee of 30 becomes 53.
        int prize = Math.round(MainActivity.tournaments.stagePrizes[2] * 1.75f), sponsor = Math.round(MainActivity.sponsors.stageFee * 1.75f);
        assertEquals("$" + prize + "\n$" + sponsor, p.text("info2"));
        // The button is hidden after one view, so the bonus cannot be stacked.
        assertFalse(p.view("watch_50").isShown());
        int money = MainActivity.career.money;
        p.play("next_screen");
        assertEquals(money + prize + sponsor, MainActivity.career.money);
    }
}
