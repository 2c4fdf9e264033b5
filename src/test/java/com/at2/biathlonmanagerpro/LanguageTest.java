/*
 * Robolectric test that each language button on the menu switches both the menu's texts and the
 * texts of the name screen after it.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void languageButtonsSwitchTheMenuAndTheScreensAfterIt() {
        // Each row holds the button id, the expected "new career" text and the expected submit
        // button text.
        String[][] languages = {
                {"russian", "Новая карьера", "Начать карьеру"},
                {"german", "Neue Karriere", "Karriere starten"},
                {"french", "Nouvelle carrière", "Commencer la carrière"},
                {"english", "New career", "Start career"}};
        for (String[] language : languages) {
            // A new Player for each language resets the game statics before the button is tapped.
            Player player = new Player().play(language[0]);
            assertEquals(language[1], player.text("start_button1"));
            assertEquals(language[2], player.play("start_button1").text("button_submit1"));
        }
    }
}
