/*
 * Robolectric test for the legends tables. It checks that the player ranks among the men by medal
 * count and is absent from the women's table. Pressing back must return to training and save the
 * medals.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Hall_of_Fame2ActivityTest {

    @Test
    public void legendsTablesPlaceThePlayerByMedalsAndBackSaves() {
        Player p = new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1 next next");
        // Five golds and three silvers make eight medals.
        MainActivity.season.olympicGold = 5;
        MainActivity.season.olympicSilver = 3;
        p.play("show_leaderboard");
        // Entries are separated by blank lines. Ten men are listed, and the player is second.
        String[] men = p.text("legends").trim().split("\n\n");
        assertEquals(10, men.length);
        assertEquals("Anna (Norway)", men[1]);
        // The gold column reads 8, 5, 5, so the player's 5 golds sit in second place.
        assertTrue(p.text("info_medals_gold").startsWith("8\n\n5\n\n5\n\n"));
        assertFalse(p.text("legends_w").contains("Anna"));
        p.play("back");
        assertEquals(TrainingActivity.class, p.activity().getClass());
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0).getInt("var748", 0));
    }
}
