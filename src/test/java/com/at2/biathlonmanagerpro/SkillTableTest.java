/*
 * Plain unit tests of SkillTable, without Robolectric; they set MainActivity's static career,
 * season and sponsors by hand. One counts completed quests for the same done flags under two
 * tournament indices; the other reads base offer amounts for a few first arguments and the three
 * types.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SkillTableTest {

    @Test
    public void doneQuestsCountOnlyTheTournamentsOwnAndExtrasUpTo18() {
        MainActivity.career = new PlayerProfile();
        MainActivity.season = new ShootingStats();
        MainActivity.sponsors = new SkillTable();
        MainActivity.sponsors.initSeasonQuests();
        MainActivity.career.tournamentIndex = 8;
        // Quests 1, 5 and 7 are done and shooting training is flagged. At index 8 three of them
        // count; at index 20 only two, so one stops counting past 18.
        MainActivity.season.questDone5 = 1;
        MainActivity.season.questDone7 = 1;
        MainActivity.season.questDone1 = 1;
        MainActivity.career.shootingTrained = true;
        assertEquals(3, MainActivity.sponsors.countCompletedQuests());
        MainActivity.career.tournamentIndex = 20;
        assertEquals(2, MainActivity.sponsors.countCompletedQuests());
    }

    @Test
    public void lookupValueReadsTheSeriesOfItsType() {
        SkillTable table = new SkillTable();
        // Type 1 goes from 200 at 1 to 550 at 18; types 2 and 3 read other series, giving 78 at 17
        // and 105 at 6.
        assertEquals(200, table.baseOfferAmount(1, 1));
        assertEquals(550, table.baseOfferAmount(18, 1));
        assertEquals(78, table.baseOfferAmount(17, 2));
        assertEquals(105, table.baseOfferAmount(6, 3));
    }
}
