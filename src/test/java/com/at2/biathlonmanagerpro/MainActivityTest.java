/*
 * Robolectric tests for the main menu. Whether start or continue shows depends on the save.
 * Continue reloads the saved career and resumes on the screen named in which_activity. Language
 * buttons recreate the menu in another locale. Player records links that leave the app in its
 * outside list.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuShowsStartForANewPlayerAndContinueOnceSaved() {
        // The menu is built directly, without Player, so it only reads the save file.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(menu.findViewById(R.id.start_button1).isShown());
        assertFalse(menu.findViewById(R.id.continue_button1).isShown());

        // Setting var297 to 1 is enough to swap start for continue. commit() writes at once, so
        // the next build sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE).edit().putInt("var297", 1).commit();
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(menu.findViewById(R.id.start_button1).isShown());
        assertTrue(menu.findViewById(R.id.continue_button1).isShown());
    }

    @Test
    public void newCareerOpensTheNameScreen() {
        assertTrue(new Player().play("start_button1").activity() instanceof NameAndCountryActivity);
    }

    @Test
    public void continueReloadsWhatTheNameScreenSavedAndResumesThere() {
        Player p = new Player().play("start_button1 edit_name=Anna talent3");
        // These fields change after the name screen opened. Submitting saves them, and continue
        // must restore each one.
        MainActivity.career.stage = 4;
        MainActivity.career.injuryRisk = 0.25;
        MainActivity.athlete.startTime = 5000000000L;
        MainActivity.career.skiingSkill9Active = true;
        p.play("button_submit1");
        p = new Player().play("continue_button1");
        assertTrue(p.activity() instanceof NameAndCountryActivity);
        assertEquals("Anna", MainActivity.career.playerName);
        assertEquals(500, MainActivity.career.money);
        assertEquals(4, MainActivity.career.stage);
        assertEquals(0.25, MainActivity.career.injuryRisk, 0);
        // 5000000000 is outside the int range, so the round trip proves startTime is saved as a
        // long.
        assertEquals(5000000000L, MainActivity.athlete.startTime);
        assertTrue(MainActivity.career.skiingSkill9Active);
    }

    @Test
    public void continueResumesOnTheScreenTheSaveNames() {
        // This run leaves a save, so continue_button1 is shown for each route.
        new Player().play("start_button1 button_submit1");
        SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        // Each row pairs a saved screen name with the screen that continue opens. Several names
        // lead elsewhere, for example FinishTournamentActivity1 leads to SeasonResultsActivity.
        Object[][] routes = {{"CompatitionActivity", CompatitionActivity.class}, {"FinishTournamentActivity1", SeasonResultsActivity.class},
                {"FinishTournamentActivity", SelectTournament2Activity.class}, {"SelectTournamentActivity", SelectTournament2Activity.class},
                {"SeasonResultsActivity", SeasonResultsActivity.class}, {"PostSeasonActivity", PostSeasonTournamentActivity.class},
                {"QuestsActivity", TrainingActivity.class}, {"Hall_of_fameActivity", TrainingActivity.class}};
        for (Object[] route : routes) {
            save.edit().putString("which_activity", (String) route[0]).commit();
            Activity menu = new Player().activity();
            // The click is made without follow(), so the target screen is only read from the
            // queued intent and is never built.
            menu.findViewById(R.id.continue_button1).performClick();
            assertEquals(((Class<?>) route[1]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void languageButtonSwitchesTheLocaleAndReopensTheMenu() {
        Player p = new Player();
        Activity menu = p.activity();
        p.play("german");
        assertTrue(p.activity() instanceof MainActivity);
        // A different MainActivity instance shows that the menu was recreated and not just
        // redrawn.
        assertNotSame(menu, p.activity());
        assertEquals("de", p.activity().getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void infoDialogClosesAndRateUsOpensTheStorePage() {
        Player p = new Player().play("info");
        assertEquals(p.activity().getString(R.string.training_32), p.text("version"));
        p.play("close");
        // Tapping close dismisses the dialog, so no dialog is left showing.
        assertNull(p.dialog());
        p.play("info rate_us");
        // The store intent names no component, so follow() adds it to outside instead of opening a
        // screen.
        assertEquals("https://play.google.com/store/apps/details?id=com.at2.biathlonmanagerpro", p.outside.get(0).getDataString());
    }

    @Test
    public void facebookOpensThePage() {
        assertTrue(new Player().play("facebook").outside.get(0).getDataString().startsWith("https://www.facebook.com/"));
    }
}
