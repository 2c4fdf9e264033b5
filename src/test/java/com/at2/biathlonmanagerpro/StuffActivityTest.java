/*
 * Checks the support staff screen, where a physio and skiing and shooting coaches are hired in
 * tiers. The tiers shown depend on world rating, and buttons turn red when the player cannot pay.
 * The test hires at rating 850 with little money, then at rating 200 with plenty, and checks
 * money, popularity, the injury resistance level and the three saved staff levels.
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
public class StuffActivityTest {
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    @Test
    public void physioAndCoachesAreHiredPerTierBehindRankGatesAndRedWhenShort() {
        Player p = new Player().play(START);
        MainActivity.career.worldRating = 850;
        MainActivity.career.popularity = 5;
        MainActivity.career.money = 1500;
        p.play("start_button back support_stuff_button physio1 coach1");
        // physio1 and coach1 together take 1000 of the 1500, and physio1 raises injury resistance
        // to level 1.
        assertEquals(R.drawable.red_variant, shadowOf(p.view("physio1").getBackground()).getCreatedFromResId());
        assertEquals(1, MainActivity.career.injuryResistanceLevel);
        assertEquals(500, MainActivity.career.money);
        assertTrue(p.view("image6").isShown());
        // At rating 850 the tier 2 buttons stay hidden, and the shooting coach is red because 500
        // is too little.
        assertFalse(p.view("coach2").isShown() || p.view("physio2").isShown());
        assertEquals(R.drawable.red_variant, shadowOf(p.view("coach1_shoot").getBackground()).getCreatedFromResId());
        MainActivity.career.worldRating = 200;
        MainActivity.career.popularity = 200;
        MainActivity.career.money = 20000;
        // At rating 200, physio5 and coach5_shoot together cost 9500 money (20000 to 10500) and
        // 100 popularity (200 to 100).
        p.play("back support_stuff_button physio5 coach5_shoot");
        assertEquals(100, MainActivity.career.popularity);
        assertEquals(10500, MainActivity.career.money);
        assertFalse(p.view("physio4_layout").isShown());
        SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0);
        assertEquals(6, save.getInt("var287", 0));
        assertEquals(2, save.getInt("var288", 0));
        assertEquals(6, save.getInt("var289", 0));
    }
}
