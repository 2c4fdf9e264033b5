/*
 * JUnit tests of BiathlonData's reach margin and its random performance roll.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BiathlonDataTest {
    private final BiathlonData data = new BiathlonData();

    @Test
    public void reachIsOneHundredAbove750AndFiftyUpToIt() {
        // At 800 the reach is 100 (900 in, 901 out); at 750 it is 50 (800 in, 801 out).
        assertTrue(data.isWithinReach(800, 900));
        assertFalse(data.isWithinReach(800, 901));
        assertTrue(data.isWithinReach(750, 800));
        assertFalse(data.isWithinReach(750, 801));
    }

    @Test
    public void skiingRollStaysInTheBandOfItsSkillOrChampionship() {
        MainActivity.career = new PlayerProfile();
        // Rolls are random, so each band is checked over 100 rolls: skill 120 stays within 109 to
        // 116, and at tournament index 22 a skill of 40 still rolls 139 to 141.
        for (int i = 0; i < 100; i++) {
            int roll = data.rollPerformance(120, "skiing");
            assertTrue(roll >= 109 && roll <= 116);
        }
        MainActivity.career.tournamentIndex = 22;
        for (int i = 0; i < 100; i++) {
            int roll = data.rollPerformance(40, "skiing");
            assertTrue(roll >= 139 && roll <= 141);
        }
    }
}
