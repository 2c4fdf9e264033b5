/*
 * Robolectric tests that drive the app by script through Player and check the achievements screen:
 * progress text and collect buttons, a one-time payout, and the career restart gate. Each test
 * starts a fresh career with START, sets fields on the static MainActivity.season or career, then
 * reads views or the "SAVE_INFO" keys written to disk.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AchivementsActivityTest {
    /**
     * Presses start, fills in the name and country fields, submits, and skips two screens to reach
     * a new career.
     */
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    /**
     * Opens the same "SAVE_INFO" preferences the game writes, so tests can check saved keys.
     */
    static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0);
    }

    @Test
    public void rowsShowProgressOrTheCollectButtonOnceMet() {
        Player p = new Player().play(START);
        // Rows whose goal is not met show current/goal text and hide the collect button; rows
        // whose goal is met show the button and hide the text.
        MainActivity.season.targetsHit = 250;
        p.play("achievements_button");
        assertEquals("0/100", p.text("achieve_reward1"));
        assertFalse(p.view("collect1").isShown());
        assertEquals("1000/750", p.text("achieve_reward16"));
        assertTrue(p.view("collect4").isShown());
        assertFalse(p.view("achieve_reward4").isShown());
    }

    @Test
    public void collectPaysOnceSavesAndOpensTheNextTier() {
        Player p = new Player().play(START);
        MainActivity.season.raceCount = 130;
        // Collecting the first tier pays 5 popularity and shows the next tier's goal; the hidden
        // button must not pay again when clicked.
        p.play("achievements_button collect1");
        assertEquals(5, MainActivity.career.popularity);
        assertEquals("30/500", p.text("achieve_reward2"));
        assertFalse(p.view("collect1").isShown());
        p.view("collect1").performClick();
        assertEquals(5, MainActivity.career.popularity);
        // Saved keys var328 and var110 hold 5 and 2 after the single collect.
        assertEquals(5, save().getInt("var328", 0));
        assertEquals(2, save().getInt("var110", 0));
    }

    @Test
    public void restartCareerFromRank500ResetsTheCareerButKeepsPopularity() {
        Player p = new Player().play(START + " achievements_button restart_career");
        // With a new career's rating the continue button stays hidden, and close leaves no dialog.
        assertFalse(p.view("continue11").isShown());
        p.play("close");
        assertNull(p.dialog());
        // At rating 400, continue restarts the career: money drops to 300 and rating goes back to
        // 1000, popularity stays at 30, and the name screen opens.
        MainActivity.career.worldRating = 400;
        MainActivity.career.money = 5000;
        MainActivity.career.popularity = 30;
        p.play("restart_career continue11");
        assertEquals(NameAndCountryActivity.class, p.activity().getClass());
        assertEquals(300, MainActivity.career.money);
        assertEquals(30, MainActivity.career.popularity);
        assertEquals(1000, MainActivity.career.worldRating);
        assertEquals(1, save().getInt("var371", 0));
        assertEquals(300, save().getInt("var40", 0));
    }
}
