/*
 * Robolectric tests for the parameter upgrade screen, opened with start_button from training. They
 * cover the skiing and shooting tabs with their badges, paying for a step, the race-one-only rule,
 * the injury risk shown and taken, and the help dialog. The default talent starts the career with
 * 300 money.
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
public class ImproveParametersActivityTest {
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0);
    }

    @Test
    public void switchesShowTheirRowsAndTheOtherTabsBadgeWhenSomethingThereIsAffordable() {
        Player p = new Player().play(START + " start_button");
        // The skiing tab is open by default. The shooting badge shows because a shooting step is
        // affordable.
        assertTrue(p.view("speed_0_7").isShown() && p.view("training_MAX_energy").isShown());
        assertFalse(p.view("accuracy_prone").isShown());
        assertTrue(p.view("extra_info_shooting").isShown());
        // With no money left, nothing on the skiing tab is affordable, so its badge stays hidden
        // after the switch.
        MainActivity.career.money = 0;
        p.play("shooting_switch");
        assertTrue(p.view("accuracy_prone").isShown() && p.view("training_MAX_concentration").isShown());
        assertFalse(p.view("speed_0_7").isShown() || p.view("extra_info_skiing").isShown());
    }

    @Test
    public void aStepPaysRaisesTheLevelAndSavesOnlyAtRaceOneAndAPhysioLowersTheRisk() {
        Player p = new Player().play(START + " start_button");
        int level = MainActivity.career.speed0To7KmLevel;
        assertEquals(R.drawable.green_variant, shadowOf(p.view("speed_0_7").getBackground()).getCreatedFromResId());
        p.play("speed_0_7");
        // The step at level L costs 60 + 40 × L. Going from 300 to 200 money is a cost of 100,
        // which fits L = 1, and the next price is 60 + 40 × 2 = 140.
        assertEquals(200, MainActivity.career.money);
        assertEquals(level + 1, save().getInt("var600", 0));
        assertEquals("$" + (60 + 40 * (level + 1)), p.text("speed_0_7"));
        MainActivity.career.currentRace = 2;
        // Away from race one the tap neither charges money nor buys a step.
        p.play("speed_0_7");
        assertEquals(200, MainActivity.career.money);
        MainActivity.career.currentRace = 1;
        MainActivity.career.speed0To7KmLevel = 50;
        MainActivity.career.injuryResistanceLevel = 2;
        p.play("back start_button");
        // Level 50 with injury resistance level 2 gives a 29% risk, and the red background marks
        // the step.
        assertEquals("Injury risk: 29%", p.text("speed_0_7_string1"));
        assertEquals(R.drawable.red_variant, shadowOf(p.view("speed_0_7").getBackground()).getCreatedFromResId());
    }

    @Test
    public void anInjuryTakesTheStepBackAndShowsItsDialog() {
        Player p = new Player().play(START);
        // At level 111 the step costs 60 + 40 × 111 = 4500, so 5000 drops to 500. The injury then
        // undoes the level and counts one injury.
        MainActivity.career.speed0To7KmLevel = 111;
        MainActivity.career.money = 5000;
        p.play("start_button speed_0_7");
        assertEquals(111, MainActivity.career.speed0To7KmLevel);
        assertEquals(500, MainActivity.career.money);
        assertEquals(1, MainActivity.season.injuryCount);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.improve_37), p.text("info"));
    }

    @Test
    public void helpShowsTheSpeedDialogAndAddGoldOpensTheShop() {
        Player p = new Player().play(START + " start_button parameters_help");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.intro_speed), p.text("what_happened"));
        // The help dialog opens first. The steps then tap RootView and add_gold, which leads to
        // BuyActivity.
        p.play("RootView add_gold");
        assertTrue(p.activity() instanceof BuyActivity);
    }
}
