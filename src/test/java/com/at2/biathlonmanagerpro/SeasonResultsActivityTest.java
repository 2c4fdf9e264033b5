/*
 * Checks the end-of-season results screen and what pressing next does to the career. The
 * seasonResults helper, shared with PostSeasonTournamentActivityTest, starts from training, puts
 * the career on the last stage and race, and plays through to this screen. The test marks four
 * quests done and visible, reopens the screen to read the rewards, and after next expects the
 * payments added to money, the stage back at 1, tournament totals and quest flags at zero, and the
 * sponsor offer factors rolled again.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.CompatitionActivityTest.open;
import static com.at2.biathlonmanagerpro.CompatitionActivityTest.training;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeasonResultsActivityTest {

    /** A new career at the end of its first season, on SeasonResultsActivity. */
    static Player seasonResults() {
        Player p = training();
        // Stage 4 and race 3 make the race run next end the season, so finishing leads to the
        // results screen.
        MainActivity.career.stage = 4;
        MainActivity.career.currentRace = 3;
        return p.play("competition_button next next_screen");
    }

    @Test
    public void showsTheSeasonAndPaysTheSponsorAndTaskRewardsThenResetsAndRerolls() {
        Player p = seasonResults();
        SkillTable s = MainActivity.sponsors;
        // All four quest flags are done and visible in row 1, which matches the tournament shown
        // as eventNames[1]; the task reward expected is firstRewards[1].
        MainActivity.season.questDone1 = MainActivity.season.questDone2 = MainActivity.season.questDone3 = MainActivity.season.questDone4 = 1;
        s.questVisible[1][1] = s.questVisible[1][2] = s.questVisible[1][3] = s.questVisible[1][4] = true;
        open(p, SeasonResultsActivity.class);
        PlayerProfile c = MainActivity.career;
        assertEquals("Season 2019/2020\n" + MainActivity.tournaments.eventNames[1], p.text("season_info"));
        assertEquals("World ranking: " + c.worldRating, p.text("your_rating"));
        // The maximum is 60 points for each race of the tournament.
        assertEquals("Tournament points: " + c.tournamentRating + "/" + MainActivity.athlete.tournamentRaceCount * 60, p.text("your_total_score"));
        assertEquals("$" + s.seasonBonus + "\n$" + s.firstRewards[1], p.text("your_reward1"));
        int money = c.money;
        // The six offer factors are joined into one string, so the later check passes if the
        // reroll changes any one of them.
        String times = s.offer1StageFeeFactor + " " + s.offer2StageFeeFactor + " " + s.offer1WinFeeFactor + " " + s.offer2PodiumFeeFactor + " " + s.offer1BonusFactor + " " + s.offer2BonusFactor;
        p.play("next");
        assertTrue(p.activity() instanceof PostSeasonTournamentActivity);
        // Next pays the sponsor's season bonus and the task reward on top of the money held
        // before.
        assertEquals(money + s.seasonBonus + s.firstRewards[1], c.money);
        assertEquals(1, c.stage);
        assertEquals(0, c.tournamentRating + MainActivity.athlete.tournamentRaceCount + MainActivity.season.questDone1);
        assertNotEquals(times, s.offer1StageFeeFactor + " " + s.offer2StageFeeFactor + " " + s.offer1WinFeeFactor + " " + s.offer2PodiumFeeFactor + " " + s.offer1BonusFactor + " " + s.offer2BonusFactor);
    }
}
