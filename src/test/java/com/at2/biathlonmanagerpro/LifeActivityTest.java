/*
 * Robolectric test for the happiness screen, opened from training. Items, vehicles and property
 * are bought there with money or popularity, each only once and behind world-rating gates, and
 * each purchase raises happiness and is written to the save.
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
public class LifeActivityTest {
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    @Test
    public void itemsVehiclesAndPropertyAreBoughtOnceBehindRankGatesAndRaiseHappiness() {
        Player p = new Player().play(START);
        // At rating 850, item3 is still gated while item1 and item2 are on sale. Happiness starts
        // at 10.
        MainActivity.career.worldRating = 850;
        MainActivity.career.money = 400;
        p.play("start_button back happiness_button");
        assertEquals("Happiness: 10", p.text("happiness"));
        assertFalse(p.view("item3").isShown());
        p.play("item1 item2");
        // The two items add 2 happiness and cost 300 from 400.
        assertEquals("Happiness: 12", p.text("happiness"));
        assertEquals(100, MainActivity.career.money);
        // A bought item's button disappears.
        assertFalse(p.view("item1").isShown());
        assertEquals(R.drawable.red_variant, shadowOf(p.view("item2").getBackground()).getCreatedFromResId());
        MainActivity.career.worldRating = 40;
        MainActivity.career.money = 20000;
        MainActivity.career.popularity = 150;
        // Rating 40 opens vih6 and prop5. Together they cost 16500 of 20000 money and 140 of 150
        // popularity, and they take happiness from 12 to 60.
        p.play("back happiness_button vih6 prop5");
        assertEquals("Happiness: 60", p.text("happiness"));
        assertEquals(10, MainActivity.career.popularity);
        assertEquals(3500, MainActivity.career.money);
        SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0);
        // Each purchase is saved as 1 under its own key.
        assertEquals(1, save.getInt("var451", 0));
        assertEquals(1, save.getInt("var466", 0));
        assertEquals(1, save.getInt("var475", 0));
        assertEquals(50, save.getInt("var450", 0));
        // Buying vih6 makes the next vehicle, vih7, appear.
        assertTrue(p.view("vih7").isShown());
    }
}
