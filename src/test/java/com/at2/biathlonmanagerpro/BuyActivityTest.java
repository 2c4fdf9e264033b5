/*
 * Robolectric tests of the shop screen, reached through SHOP, which starts a new career and
 * presses add_gold. Purchases credit only when Billing.payNextPurchaseInTest has marked the next
 * purchase paid; popularity conversion and the free bonus move money locally, and back saves and
 * returns to training.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.Billing;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {
    static final String SHOP = "start_button1 edit_name=Anna edit_country=Norway button_submit1 next next add_gold";

    @Test
    public void unpaidPurchasesCreditNothingAndAPaidPremiumCreditsAndHidesItsOffer() {
        // Without a paid purchase, buying money credits nothing and shows no dialog; the 330000
        // offer stays hidden before premium.
        Player p = new Player().play(SHOP + " buy_money_10000");
        assertEquals(300, MainActivity.career.money);
        assertNull(p.dialog());
        assertFalse(p.view("buy_money_330000").isShown());
        // A paid premium adds 15000 money and 100 popularity, shows the success text, then hides
        // its own offer and reveals the 330000 one.
        Billing.payNextPurchaseInTest("full_premium");
        p.play("buy_full_premium");
        assertEquals(15300, MainActivity.career.money);
        assertEquals(100, MainActivity.career.popularity);
        assertEquals(p.activity().getString(R.string.full_premium_success), p.text("best_score1"));
        p.play("rate_us");
        assertFalse(p.view("buy_full_premium").isShown());
        assertTrue(p.view("buy_money_330000").isShown());
    }

    @Test
    public void popularityConvertsToMoneyOnlyWhenThereIsEnough() {
        // With no popularity the conversion does nothing; with 125, spending 100 and then 25
        // leaves 0 popularity and raises money from 300 to 12550.
        Player p = new Player().play(SHOP + " spend_25pop");
        assertEquals(300, MainActivity.career.money);
        MainActivity.career.popularity = 125;
        p.play("spend_100pop spend_25pop");
        assertEquals(0, MainActivity.career.popularity);
        assertEquals("$:12550", p.text("money_value"));
    }

    @Test
    public void freeBonusIsCollectedOnce() {
        Player p = new Player().play(SHOP);
        // The bonus shows $90 and is paid once: 300 + 90 = 390, and the hidden button pays nothing
        // when clicked again.
        assertEquals("$90", p.text("free_bonus_string"));
        p.play("free_bonus");
        assertFalse(p.view("free_bonus").isShown());
        p.view("free_bonus").performClick();
        assertEquals(390, MainActivity.career.money);
    }

    @Test
    public void backSavesAndReturnsToTraining() {
        Player p = new Player().play(SHOP);
        // Money set just before back must appear under the var40 save key, showing that back saves
        // before it opens TrainingActivity.
        MainActivity.career.money = 777;
        p.play("back");
        assertEquals(TrainingActivity.class, p.activity().getClass());
        assertEquals(777, RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", 0).getInt("var40", 0));
    }
}
