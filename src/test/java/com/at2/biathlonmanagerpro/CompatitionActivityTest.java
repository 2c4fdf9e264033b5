/*
 * Robolectric tests that play races through Player and check the static game state on
 * MainActivity. Each test builds a new career with training(), which ends on TrainingActivity with
 * three skiing and three shooting skills on. The tests then tap competition_button and check
 * places, energy, stage payouts, sponsor fees and championship medals. Because Player resets the
 * statics, a test can change levels or fees between races, and each change applies to the next
 * race. The helper open starts a chosen screen on the current state and follows it in the same way
 * a tap does.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatitionActivityTest {

    /** A new career on TrainingActivity with three skiing and three shooting skills on. */
    static Player training() {
        // The steps start a new career, type the name and country, submit, and tap next twice.
        Player p = new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1 next next");
        // Both third skill flags are set in one chained assignment, which adds a third active slot
        // on each side.
        MainActivity.career.skiingSkill3Active = MainActivity.career.shootingSkill3Active = true;
        return p;
    }

    /** Opens a screen on the current game state, as the game's own intents do. */
    static Player open(Player p, Class<? extends Activity> screen) {
        // Under Robolectric, startActivity only queues the intent. follow() then builds that
        // screen and pauses and stops the old one, so activity() returns the new screen.
        p.activity().startActivity(new Intent(p.activity(), screen));
        p.follow();
        return p;
    }

    @Test
    public void twoRacesInARowGiveTwoResultLinesOnTraining() {
        Player p = training().play("competition_button");
        int[] places = MainActivity.career.raceResults;
        // The place is shown against a field of 40, for example "place 12 / 40".
        assertTrue(p.text("result").startsWith(p.activity().getString(R.string.compatition_place) + places[0] + " / 40"));
        // Each shot series costs 5 energy, so four shootings leave maxEnergy - 20.
        assertEquals(MainActivity.career.maxEnergy - 5 * MainActivity.athlete.raceShootingCount, MainActivity.career.energy);
        // The steps go back to training by way of the relaxation screen, run a second race, and
        // return to training with next.
        p.play("next relaxation_button mood1 back competition_button next");
        assertTrue(p.activity() instanceof TrainingActivity);
        assertTrue(p.text("race1").endsWith(p.activity().getString(R.string.training_25_1) + places[0]));
        assertTrue(p.text("race2").endsWith(p.activity().getString(R.string.training_25_1) + places[1]));
        assertEquals(2, MainActivity.athlete.tournamentRaceCount);
        // The tournament rating adds the rank points of both places, so the two races together
        // make up the whole rating.
        assertEquals(MainActivity.scoreCalculator.getRankPoints(places[0]) + MainActivity.scoreCalculator.getRankPoints(places[1]), MainActivity.career.tournamentRating);
    }

    @Test
    public void lastRaceOfTheStageLeadsToItsResultsWhichPayOut() {
        Player p = training();
        // Setting currentRace to 3 makes this the last race of the stage, so next goes to the
        // stage results instead of back to training.
        MainActivity.career.currentRace = 3;
        p.play("competition_button next");
        assertTrue(p.activity() instanceof FinishTournamentActivity);
        assertTrue(p.text("race3").endsWith(p.activity().getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[2]));
        int money = MainActivity.career.money;
        p.play("next_screen");
        // Closing the stage pays 100 plus the sponsor's stageFee and moves the stage from 1 to 2.
        assertEquals(money + 100 + MainActivity.sponsors.stageFee, MainActivity.career.money);
        assertEquals(2, MainActivity.career.stage);
    }

    @Test
    public void continueAfterARaceShowsItWithoutRunningItAgain() {
        // This Player leaves a save behind. The new Player at the next line resets the statics, so
        // anything it shows must come from that save.
        Player race = training().play("competition_button");
        String shown = race.text("race_name") + race.text("result");
        Player p = new Player().play("continue_button1");
        assertTrue(p.activity() instanceof CompatitionActivity);
        assertEquals(shown, p.text("race_name") + p.text("result"));
        // currentRace is 2 and the race count is 1, which means continue showed the race without
        // running it again.
        assertEquals(2, MainActivity.career.currentRace);
        assertEquals(1, MainActivity.athlete.tournamentRaceCount);
    }

    @Test
    public void theSignedSponsorPaysItsWinFeeButNoPodiumFeeForFourth() {
        Player p = training();
        PlayerProfile c = MainActivity.career;
        int fee = MainActivity.sponsors.raceWinFee, money = c.money;
        // With every level at 500, the player wins this race.
        c.speed0To7KmLevel = c.speed7To15KmLevel = c.speed15To36KmLevel = c.accuracyProneLevel = c.accuracyStandLevel = 500;
        p.play("competition_button");
        assertEquals(1, c.raceResults[0]);
        assertTrue(fee > 0);
        assertEquals(money + fee, c.money);
        p.play("next");
        // For the second race the win fee is 0 and the podium fee is 25. The player's levels are
        // zeroed and the rivals are set to 500. Energy and concentration are refilled, and the
        // field shrinks to 4, so the player finishes last, in 4th place, and money does not
        // change.
        MainActivity.sponsors.raceWinFee = 0;
        MainActivity.sponsors.podiumFee = 25;
        c.speed0To7KmLevel = c.speed7To15KmLevel = c.speed15To36KmLevel = c.accuracyProneLevel = c.accuracyStandLevel = 0;
        BiathlonData rivals = MainActivity.tournaments;
        rivals.rivalSpeed0To7KmLevel = rivals.rivalSpeed7To15KmLevel = rivals.rivalSpeed15To36KmLevel = rivals.rivalAccuracyProneLevel = rivals.rivalAccuracyStandLevel = 500;
        c.energy = c.maxEnergy;
        c.concentration = c.maxConcentration;
        rivals.fieldSizes[c.tournamentIndex] = 4;
        p.play("competition_button");
        assertEquals(4, c.raceResults[1]);
        assertEquals(money + fee, c.money);
    }

    @Test
    public void aChampionshipWinBooksItsMedalAndPopularity() {
        Player p = training();
        PlayerProfile c = MainActivity.career;
        // Index 20 is a tournament whose win the season counts as European gold.
        c.tournamentIndex = 20;
        c.speed0To7KmLevel = c.speed7To15KmLevel = c.speed15To36KmLevel = c.accuracyProneLevel = c.accuracyStandLevel = c.fireRateProneLevel = c.fireRateStandLevel = 500;
        p.play("competition_button");
        assertEquals(1, c.raceResults[0]);
        assertEquals(1, MainActivity.season.europeanGold);
        // A single win here takes popularity from 0 to 5.
        assertEquals(5, c.popularity);
    }
}
