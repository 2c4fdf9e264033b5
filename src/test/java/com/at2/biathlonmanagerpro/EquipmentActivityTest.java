/*
 * Robolectric tests for the equipment shop, which is reached from training through start_button,
 * back and equipment_button. at() sets the world rating and popularity before the shop opens,
 * because its ranking gates and prices read them when the screen is built. The checks use the
 * career fields and the keys written to the SAVE_INFO file.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    /**
     * This is the preferences file that the game saves to. It outlives each Player.
     */
    static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0);
    }

    static Player at(int rating, int popularity) {
        Player p = new Player().play(START);
        MainActivity.career.worldRating = rating;
        MainActivity.career.popularity = popularity;
        return p.play("start_button back equipment_button");
    }

    @Test
    public void skisAndRifleLevelsAreSoldForPopularityBehindTheirRankingGates() {
        // At rating 800 only the first paid skis level is open, and its red background marks it as
        // unaffordable or gated.
        Player p = at(800, 10);
        assertEquals(R.drawable.red_variant, shadowOf(p.view("skiing2").getBackground()).getCreatedFromResId());
        p.play("skiing2");
        assertEquals(1, MainActivity.career.skisLevel);
        assertFalse(p.view("skiing3").isShown());
        // Lowering the rating to 200 opens the higher gates, and 300 popularity pays for skis
        // level 2 and rifle level 5. Those purchases leave 30, so together they cost 270.
        MainActivity.career.worldRating = 200;
        MainActivity.career.popularity = 300;
        p.play("back equipment_button skiing2 shooting5");
        assertEquals(2, save().getInt("var298", 0));
        assertEquals(5, save().getInt("var299", 0));
        assertEquals(30, MainActivity.career.popularity);
        assertFalse(p.view("shooting2").isShown() || p.view("shooting4").isShown());
        assertTrue(p.view("image10").isShown());
        // With premium on, skiing3 stays hidden and its label shows the premium text instead.
        MainActivity.career.premium = true;
        p.play("back equipment_button");
        assertFalse(p.view("skiing3").isShown());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_skiing_premium_string), p.text("skiing3_string"));
    }

    @Test
    public void oneWaxAndOneDrinkOfEachPairAreSold() {
        // Popularity falls from 20 to 8, so one wax and one drink cost 12 together.
        Player p = at(300, 20);
        assertTrue(p.view("wax1").isShown() && p.view("wax2").isShown() && p.view("drink1").isShown() && p.view("drink2").isShown());
        p.play("wax2 drink1");
        assertEquals(8, MainActivity.career.popularity);
        assertTrue(save().getBoolean("var501", false) && save().getBoolean("var502", false));
        // Once one item of a pair is bought, the other item's row is hidden and both purchase
        // marks appear.
        assertFalse(p.view("wax1_layout").isShown() || p.view("drink2_layout").isShown());
        assertTrue(p.view("image02").isShown() && p.view("image03").isShown());
    }
}
