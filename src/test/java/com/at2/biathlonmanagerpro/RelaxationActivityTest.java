/*
 * Checks the relaxation screen that the race button opens for a tired athlete. One option is
 * bought and its price and restoration are traced through money, energy and concentration, along
 * with the saved rested flag and the red marking of the bought option. The career is then moved to
 * a later race with the rested flag cleared, to show that the options offered change.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelaxationActivityTest {
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    @Test
    public void oneOptionRestoresForItsPriceMarksTheAthleteRestedAndSaves() {
        Player p = new Player().play(START);
        // Energy and concentration at 10 of 100 make the race button open relaxation instead of
        // the race.
        MainActivity.career.energy = MainActivity.career.concentration = 10;
        MainActivity.career.maxEnergy = MainActivity.career.maxConcentration = 100;
        p.play("competition_button");
        assertTrue(p.activity() instanceof RelaxationActivity);
        assertFalse(p.view("mood1").isShown() || p.view("mood4").isShown());
        p.play("mood8 mood8_1");
        // Option 8_1 leaves 235 money and adds 45 to both energy and concentration, taking each
        // from 10 to 55.
        assertEquals(235, MainActivity.career.money);
        assertEquals(55, MainActivity.career.energy);
        assertEquals(55, MainActivity.career.concentration);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0).getBoolean("var609", false));
        assertEquals(R.drawable.red_variant, shadowOf(p.view("mood8_1").getBackground()).getCreatedFromResId());
        // On race 2 with the flag cleared and energy back at 10, reopening hides option 8; option
        // 4 then costs 95 (235 to 140) and adds 35 energy (10 to 45).
        MainActivity.career.currentRace = 2;
        MainActivity.athlete.relaxationUsed = false;
        MainActivity.career.energy = 10;
        p.play("back relaxation_button");
        assertFalse(p.view("mood8").isShown());
        p.play("mood4");
        assertEquals(140, MainActivity.career.money);
        assertEquals(45, MainActivity.career.energy);
    }
}
