/*
 * Robolectric tests for the name and country screen. They check the default name and country, the
 * radio-like talent buttons with their starting bonuses, and that submitting saves the career and
 * moves on to tournament selection.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameAndCountryActivityTest {

    private static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
    }

    @Test
    public void emptyNameAndCountryBecomeBiathleteAndWorld() {
        // Submitting with both fields empty saves "Biathlete" and "World".
        new Player().play("start_button1 button_submit1");
        assertEquals("Biathlete", save().getString("var770", null));
        assertEquals("World", save().getString("var771", null));
    }

    @Test
    public void talentsActLikeRadioButtonsAndEachGivesItsBonus() {
        for (int t = 1; t <= 4; t++) {
            // Clearing the save gives each talent a new career. Talent 1 is the default, so it
            // needs no tap.
            save().edit().clear().commit();
            Player p = new Player().play(t == 1 ? "start_button1" : "start_button1 talent" + t);
            // The chosen talent is disabled and the others stay enabled.
            assertFalse(p.view("talent" + t).isEnabled());
            assertTrue(p.view("talent" + (t == 1 ? 2 : 1)).isEnabled());
            p.play("button_submit1");
            PlayerProfile c = MainActivity.career;
            // Talent 1 gives accuracy 2, talent 2 gives speed 2, talent 3 gives 500 money instead
            // of 300, and talent 4 gives 2 popularity.
            assertArrayEquals(new int[] {t == 1 ? 2 : 1, t == 1 ? 2 : 1, t == 2 ? 2 : 1, t == 2 ? 2 : 1, t == 3 ? 500 : 300, t == 4 ? 2 : 0},
                    new int[] {c.accuracyProneLevel, c.accuracyStandLevel, c.speed7To15KmLevel, c.speed15To36KmLevel, c.money, c.popularity});
        }
    }

    @Test
    public void startSavesTheCareerWithTheTalentOnceAndTheNameShowsLater() {
        Player p = new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1");
        assertTrue(p.activity() instanceof SelectTournament2Activity);
        assertEquals(2, save().getInt("var604", 0));
        // Two taps on next reach training, where the achievements screen shows the saved name and
        // country.
        p.play("next next achievements_button");
        assertTrue(p.text("season_info").startsWith("Anna (Norway)"));
    }
}
