/*
 * Plain JUnit tests of the skill prices and active slot count in PlayerRatingModel. Before each
 * test, the static career and equipment model are replaced and both skill lists are initialised,
 * so no state leaks between tests.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class PlayerRatingModelTest {
    private PlayerRatingModel model;

    @Before
    public void newCareer() {
        MainActivity.career = new PlayerProfile();
        model = MainActivity.equipment = new PlayerRatingModel();
        model.initSkiingSkills();
        model.initShootingSkills();
    }

    @Test
    public void skillPriceIsTheAverageOfItsTierAndTheNext() {
        // Tier 1 skiing costs 600 and tier 2 shooting costs 4120 on a new career.
        assertEquals(600, model.rollPrice(1, true));
        assertEquals(4120, model.rollPrice(2, false));
        // Giving skiing skill 13 a level lowers the tier 3 skiing price to 230, while shooting
        // stays at 200.
        model.skiingSkillLevels[13] = 1;
        assertEquals(230, model.rollPrice(3, true));
        assertEquals(200, model.rollPrice(3, false));
    }

    @Test
    public void activeSkillsAreTheSwitchedOnOnesWithALevel() {
        // A new career has two active skiing slots.
        assertEquals(2, model.countActiveSlots(true));
        MainActivity.career.skiingSkill3Active = true;
        assertEquals(3, model.countActiveSlots(true));
        // A slot with level 0 no longer counts, even when its flag is on.
        model.skiingSkillLevels[2] = 0;
        assertEquals(2, model.countActiveSlots(true));
        // Switching off the first shooting flag leaves one active shooting slot.
        MainActivity.career.shootingSkill1Active = false;
        assertEquals(1, model.countActiveSlots(false));
    }
}
