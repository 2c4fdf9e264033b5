/*
 * Covers the skills screen reached from training: its skiing and shooting tabs, switching skills
 * on and off within the slots, random skill rolls paid in money or popularity, buying extra slots,
 * and the path that sends a player back until three skills of each kind are on. str reads string
 * resources and save reads the SAVE_INFO preferences, so tests check both shown texts and stored
 * values. Skiing skills are pressed through training_1 onward and shooting skills through
 * training_21 onward.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkillsActivityTest {
    static final String START = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next";

    /**
     * Reads a string resource, so expected texts follow the app's own strings.
     */
    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * The preferences file the game saves to, opened in private mode 0.
     */
    static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0);
    }

    @Test
    public void tabsShowEachSkillsLevelStateValueAndGainAfterTheIntroAndBadgeTheOtherTab() {
        Player p = new Player().play(START + " skills_button");
        // The first visit shows the intro text; a tap on RootView closes it.
        assertEquals(str(R.string.intro_skills), p.text("what_happened"));
        p.play("RootView");
        assertTrue(p.view("training_4").isShown());
        // On the skiing tab training_4 shows but training_5 does not, and no shooting button
        // shows; only the shooting tab carries a badge.
        assertFalse(p.view("training_5").isShown() || p.view("training_21").isShown() || p.view("extra_info_skiing").isShown());
        assertTrue(p.view("extra_info_shooting").isShown());
        assertEquals("Level 1", p.text("skills_1_level_info"));
        // Skill 1 starts switched on (ok icon) and skill 3 off (cancel icon).
        assertEquals(R.drawable.ok96, shadowOf(p.view("skiing_skill_1").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cancel_96, shadowOf(p.view("skiing_skill_3").getBackground()).getCreatedFromResId());
        // The value is staminaValues[1][1] times 1.1, rounded. The gain is rounded to two
        // decimals: 0.456 gives 45.6, rounded to 46, then 0.46. Runs of whitespace are collapsed
        // before comparing.
        assertEquals(String.valueOf(Math.round(MainActivity.equipment.staminaValues[1][1] * 1.1)), p.text("skiing_skill_1_string2"));
        assertEquals("+" + Math.round(MainActivity.equipment.skiingSpeedGains[1][1] * 100) / 100.0 + " km/h", p.text("skiing_skill_1_string_old").replaceAll("\\s+", " "));
        p.play("shooting_switch");
        assertTrue(p.view("training_21").isShown());
        assertFalse(p.view("training_1").isShown() || p.view("extra_info_shooting").isShown());
        assertTrue(p.view("extra_info_skiing").isShown());
        // The shooting tab counts 2 of 3 skills on.
        assertEquals(str(R.string.skills_5) + "2/3", p.text("info_about_skills_string"));
    }

    @Test
    public void aSkillSwitchesOnAndOffWithinTheSlotsAndIsSaved() {
        // Turning skill 3 on fills the three slots, so pressing skill 4 leaves it off and shows
        // the message asking to deactivate a skill.
        Player p = new Player().play(START + " skills_button RootView training_3 training_4");
        assertEquals(str(R.string.deactivate_skills), p.text("what_happened"));
        assertTrue(MainActivity.career.skiingSkill3Active);
        assertFalse(MainActivity.career.skiingSkill4Active);
        // Turning skill 1 off frees a slot, leaving 2 of 3, and both switch states are stored.
        p.play("RootView training_1");
        assertEquals(str(R.string.skills_4) + "2/3", p.text("info_about_skills_string"));
        assertFalse(save().getBoolean("var620", true));
        assertTrue(save().getBoolean("var622", false));
    }

    @Test
    public void aMoneyRollRaisesASkillOfItsRaritySavesAndShowsTheResult() {
        Player p = new Player().play(START + " skills_button RootView");
        // The common roll is disabled at the starting money; after money is set to 10000,
        // switching tabs away and back refreshes the buttons before the roll.
        assertFalse(p.view("common_skill").isEnabled());
        MainActivity.career.money = 10000;
        int price = MainActivity.equipment.rollPrice(1, true);
        p.play("shooting_switch skiing_switch common_skill");
        int skill = MainActivity.equipment.lastSkill, level = MainActivity.equipment.skiingSkillLevels[skill];
        assertTrue(p.activity() instanceof SkillsResultsActivity);
        assertEquals(10000 - price, MainActivity.career.money);
        // A common roll comes out as rarity 1, landing on a skill numbered up to 7, or rarity 2,
        // landing on 8 to 12.
        assertTrue(skill <= 7 ? MainActivity.equipment.rollRarity == 1 : skill <= 12 && MainActivity.equipment.rollRarity == 2);
        // Each skiing skill's level is stored under the key "var" plus 175 plus the skill number.
        assertEquals(level, save().getInt("var" + (175 + skill), 0));
        // A level-1 result is shown in the old-level field, any higher level in the new-level
        // field.
        assertEquals("Level " + level, p.text(level == 1 ? "skills_1_level_info" : "skills_1_level_info_new"));
        assertFalse(p.view("training_2").isShown());
        p.play("back");
        assertTrue(p.activity() instanceof SkillsActivity);
    }

    @Test
    public void anEpicRollIsPaidInPopularity() {
        Player p = new Player().play(START + " skills_button RootView shooting_switch");
        assertFalse(p.view("epic_skill").isEnabled());
        MainActivity.career.popularity = 1000;
        // rollPrice(1, true) was charged in money; the epic rollPrice(3, false) is charged in
        // popularity.
        int price = MainActivity.equipment.rollPrice(3, false);
        p.play("skiing_switch shooting_switch epic_skill");
        // An epic roll has rarity 3 and gives a shooting skill numbered 13 or more, now at level
        // 1.
        assertEquals(3, MainActivity.equipment.rollRarity);
        assertEquals(1, MainActivity.equipment.shootingSkillLevels[MainActivity.equipment.lastSkill]);
        assertTrue(MainActivity.equipment.lastSkill >= 13);
        assertEquals(1000 - price, MainActivity.career.popularity);
        assertTrue(p.view("training_2").isShown());
        assertFalse(p.view("training_1").isShown());
    }

    @Test
    public void theFourthAndFifthSlotsCost5000And15000() {
        Player p = new Player().play(START);
        // With 25000, the fourth skiing slot costs 5000 and the fifth 15000, leaving 5000 and
        // hiding the button; the shooting tab's fourth slot then costs 5000, leaving 0.
        MainActivity.career.money = 25000;
        p.play("skills_button RootView increase_number_skills");
        assertEquals(4, MainActivity.career.maxSkiingSkills);
        assertEquals("$15000", p.text("increase_number_skills"));
        p.play("increase_number_skills");
        assertEquals(5, save().getInt("var611", 0));
        assertEquals(5000, MainActivity.career.money);
        assertFalse(p.view("increase_number_skills").isShown());
        p.play("shooting_switch increase_number_skills");
        assertEquals(4, MainActivity.career.maxShootingSkills);
        assertEquals(0, MainActivity.career.money);
    }

    @Test
    public void continueLeadsToTheLackingTabAndHelpUntilThreeOfEachAreOn() {
        // The race button sends a player with too few skills here. Back first returns to the
        // skiing tab with the intro, after skill 3 goes to the shooting tab, and only after
        // shooting skill 23 reaches training.
        Player p = new Player().play(START + " competition_button RootView shooting_switch back");
        assertEquals(str(R.string.intro_skills), p.text("what_happened"));
        assertTrue(p.view("training_1").isShown());
        p.play("RootView training_3 back");
        assertTrue(p.view("training_21").isShown());
        p.play("RootView skills_help RootView training_23 back");
        assertTrue(p.activity() instanceof TrainingActivity);
        p.play("skills_button");
        // With three of each on, reopening the screen shows no intro dialog.
        assertNull(p.dialog());
    }
}
