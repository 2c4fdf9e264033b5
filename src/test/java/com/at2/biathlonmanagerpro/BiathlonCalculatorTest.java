/*
 * Plain JUnit tests of BiathlonCalculator, which reads its inputs from the static
 * MainActivity.career, season, athlete and equipment. The @Before method replaces all four with
 * new objects, so every test starts from new-career values such as 300 money and 10 strength and
 * accuracy.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class BiathlonCalculatorTest {
    private final BiathlonCalculator calc = new BiathlonCalculator();
    private PlayerProfile c;

    @Before
    public void newCareer() {
        c = MainActivity.career = new PlayerProfile();
        MainActivity.season = new ShootingStats();
        MainActivity.athlete = new BiathlonRaceState();
        MainActivity.equipment = new PlayerRatingModel();
    }

    @Test
    public void tickAppliesTheSixChangesAndCapsEnergyAndConcentration() {
        // tick adds each change: money 300 - 30 = 270, strength 10 + 2 = 12, accuracy 10 + 3 = 13,
        // focus 0 + 4 = 4; energy 45 + 20 = 65 and concentration 40 + 20 = 60 are both capped at
        // their maximum of 50.
        c.maxEnergy = 50; c.energy = 45; c.energyChange = 20;
        c.maxConcentration = 50; c.concentration = 40; c.concentrationChange = 20;
        c.moneyChange = -30; c.strengthChange = 2; c.accuracyChange = 3; c.focusChange = 4;
        calc.tick();
        assertEquals(270, c.money);
        assertEquals(12, c.strength);
        assertEquals(13, c.accuracy);
        assertEquals(4, c.focus);
        assertEquals(50, c.energy);
        assertEquals(50, c.concentration);
        // Negative changes are applied too: 50 - 10 = 40 energy and 50 - 5 = 45 concentration.
        c.energyChange = -10; c.concentrationChange = -5;
        calc.tick();
        assertEquals(40, c.energy);
        assertEquals(45, c.concentration);
    }

    @Test
    public void lapTimeUsesTheSpeedOfItsBandAndBlendsAcrossABandEdge() {
        // skills 10, 20, 30 at the default factor 0.5 give 18.9, 17.4 and 14.9
        assertEquals(18.9, calc.computeLapTime(10, 20, 30, 7, 3, 0), 1e-9);
        // Positions 7, 10 and 20 each fall in one band and take that band's time.
        assertEquals(17.4, calc.computeLapTime(10, 20, 30, 10, 3, 0), 1e-9);
        assertEquals(14.9, calc.computeLapTime(10, 20, 30, 20, 3, 0), 1e-9);
        // A span of 4 starting at 9 counts two units in each band: (2 × 18.9 + 2 × 17.4) / 4 =
        // 18.15; from 17 it gives (2 × 17.4 + 2 × 14.9) / 4 = 16.15.
        assertEquals((2 * 18.9 + 2 * 17.4) / 4, calc.computeLapTime(10, 20, 30, 9, 4, 0), 1e-9);
        assertEquals((2 * 17.4 + 2 * 14.9) / 4, calc.computeLapTime(10, 20, 30, 17, 4, 0), 1e-9);
    }

    @Test
    public void rankPointsForFirstAMiddlePlaceAndPastFortieth() {
        // First place earns 60 points, tenth earns 31, and anything past fortieth earns none.
        assertEquals(60, calc.getRankPoints(1));
        assertEquals(31, calc.getRankPoints(10));
        assertEquals(0, calc.getRankPoints(41));
    }

    @Test
    public void championshipScoreIsLowerAfterAnEarlierGold() {
        // For first place, championship indexes 20, 21 and 22 score 5, 10 and 20.
        assertEquals(5, calc.getRoundScore(1, 20));
        assertEquals(10, calc.getRoundScore(1, 21));
        assertEquals(20, calc.getRoundScore(1, 22));
        // sixth scores between fifth (12) and seventh (9)
        assertEquals(10, calc.getRoundScore(6, 22));
        // A gold in each championship lowers the first-place scores to 3, 5 and 15.
        MainActivity.season.europeanGold = 1;
        MainActivity.season.worldGold = 1;
        MainActivity.season.olympicGold = 1;
        assertEquals(3, calc.getRoundScore(1, 20));
        assertEquals(5, calc.getRoundScore(1, 21));
        assertEquals(15, calc.getRoundScore(1, 22));
    }

    @Test
    public void priceGatesOpenAtTheirPrice() {
        // Each gate is true at exactly its price and false one below it, which pins the cheapest
        // item in each group.
        c.maxEnergy = 50; c.maxConcentration = 50;
        // cheapest parameter step at level 1: fire rate 40 + 30, heart rate 180 - 110
        assertTrue(calc.isSlotLocked(70));
        assertFalse(calc.isSlotLocked(69));
        // Rating 900 moves the career to the level where skis or rifle cost 20 popularity.
        c.worldRating = 900;
        // level 2 skis or rifle: 20 popularity
        assertTrue(calc.isBlocked(20));
        assertFalse(calc.isBlocked(19));
        // skiing coach: 1000 money; the physio's 10 popularity is not met
        c.popularity = 9;
        assertTrue(calc.isAchievementAvailable(1000));
        assertFalse(calc.isAchievementAvailable(999));
        // the mobile: 300 money
        assertTrue(calc.hasUnlockableItem(300));
        assertFalse(calc.hasUnlockableItem(299));
        // the cheapest tier-1 skill: 600
        MainActivity.equipment.initSkiingSkills();
        MainActivity.equipment.initShootingSkills();
        assertTrue(calc.hasReachedMedalGoal(600));
        assertFalse(calc.hasReachedMedalGoal(599));
    }
}
