/*
 * Checks the sponsor screen that follows tournament selection. It offers two sponsors with
 * different names and cuts their bonus when the tournament is below the player. Signing the second
 * offer stores its payments in MainActivity.sponsors and opens training.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.CompatitionActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sponsor2ActivityTest {

    /**
     * Reads the first line of info1 without its leading dollar sign: "$1200" gives 1200.
     */
    static int bonus(Player p) {
        return Integer.parseInt(p.text("info1").split("\n")[0].substring(1));
    }

    @Test
    public void offersTwoDifferentSponsorsCutWhenTheTournamentIsBelowThePlayer() {
        Player p = new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1 next");
        assertNotEquals(p.text("tournament_name"), p.text("tournament_name_1"));
        assertTrue(p.text("extra_info").length() > 0 && p.view("tournament_icon_1").getBackground() != null);
        int full = bonus(p);
        // A higher maxTournamentIndex halves the bonus; a rating of 100 quarters it. The ints are
        // compared as doubles within 5 to allow for rounding.
        MainActivity.career.maxTournamentIndex = 5;
        assertEquals(full / 2, bonus(open(p, Sponsor2Activity.class)), 5);
        MainActivity.career.worldRating = 100;
        assertEquals(full / 4, bonus(open(p, Sponsor2Activity.class)), 5);
    }

    @Test
    public void signingStoresTheSponsorsPaymentsAndOpensTraining() {
        Player p = new Player().play("start_button1 edit_name=Anna edit_country=Norway button_submit1 next");
        // The second offer's lines are, in order, season bonus, stage fee and podium fee; next_1
        // signs it.
        String[] offer = p.text("info2").split("\n");
        p.play("next_1");
        assertTrue(p.activity() instanceof TrainingActivity);
        assertEquals(offer[0], "$" + MainActivity.sponsors.seasonBonus);
        assertEquals(offer[1], "$" + MainActivity.sponsors.stageFee);
        assertEquals(offer[2], "$" + MainActivity.sponsors.podiumFee);
    }
}
