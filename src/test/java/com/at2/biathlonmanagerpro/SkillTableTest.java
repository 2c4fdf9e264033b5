package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SkillTableTest {

    @Test
    public void doneQuestsCountOnlyTheTournamentsOwnAndExtrasUpTo18() {
        MainActivity.career = new PlayerProfile();
        MainActivity.season = new ShootingStats();
        MainActivity.sponsors = new SkillTable();
        MainActivity.sponsors.initLevels();
        MainActivity.career.tournamentIndex = 8;
        MainActivity.season.questDone5 = 1;
        MainActivity.season.questDone7 = 1;
        MainActivity.season.questDone1 = 1;
        MainActivity.career.shootingTrained = true;
        assertEquals(3, MainActivity.sponsors.countMatchingItems());
        MainActivity.career.tournamentIndex = 20;
        assertEquals(2, MainActivity.sponsors.countMatchingItems());
    }

    @Test
    public void lookupValueReadsTheSeriesOfItsType() {
        SkillTable table = new SkillTable();
        assertEquals(200, table.lookupValue(1, 1));
        assertEquals(550, table.lookupValue(18, 1));
        assertEquals(78, table.lookupValue(17, 2));
        assertEquals(105, table.lookupValue(6, 3));
    }
}
