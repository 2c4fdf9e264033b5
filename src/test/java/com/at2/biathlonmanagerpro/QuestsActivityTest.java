/*
 * Checks the quests screen for a new career created by START: which quest rows and tick images
 * show, what the three reward texts read, and that visiting the screen hides the quests badge and
 * stores that in SAVE_INFO. Rewards depend on career state set before the screen opens, so the
 * second test changes maxTournamentIndex and worldRating and reopens with back and quests_button.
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
public class QuestsActivityTest {
    /**
     * Creates a career, submits name and country, then presses next twice to pass tournament
     * selection and the sponsor screen and reach training.
     */
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    @Test
    public void questsShowTheLevelsTasksTicksAndRewardsAndOpeningClearsTheBadge() {
        Player p = new Player().play(START);
        assertTrue(p.view("extra_info_quests1").isShown());
        // Marking the first quest done makes its tick image1 show, while image3 stays hidden.
        MainActivity.season.questDone1 = 1;
        p.play("quests_button");
        assertTrue(p.view("quest_layout1").isShown());
        assertFalse(p.view("quest_layout2").isShown());
        assertTrue(p.view("quest_layout23").isShown());
        assertTrue(p.view("image1").isShown());
        assertFalse(p.view("image3").isShown());
        // A new career's defaults are $250, $500 and 8 popularity.
        assertEquals("$250 $500 Popularity: 8", p.text("quest_reward_info1") + " " + p.text("quest_reward_info2") + " " + p.text("quest_reward_info3"));
        p.play("back");
        assertFalse(p.view("extra_info_quests1").isShown());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0).getBoolean("var763", false));
    }

    @Test
    public void rewardsAreReducedForADoneLevelOrAMissedTarget() {
        Player p = new Player().play(START);
        // At tournament index 2 the money rewards are halved to $125 and $250, and popularity
        // drops from 8 to 2.
        MainActivity.career.maxTournamentIndex = 2;
        p.play("quests_button");
        assertEquals("$125 $250 Popularity: 2", p.text("quest_reward_info1") + " " + p.text("quest_reward_info2") + " " + p.text("quest_reward_info3"));
        MainActivity.career.maxTournamentIndex = 1;
        // Back at index 1, a rating of 500 still halves the money rewards, and the third reward
        // becomes $250 in place of popularity.
        MainActivity.career.worldRating = 500;
        p.play("back quests_button");
        assertEquals("$125 $250 $250", p.text("quest_reward_info1") + " " + p.text("quest_reward_info2") + " " + p.text("quest_reward_info3"));
    }
}
