package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuShowsStartForANewPlayerAndContinueOnceSaved() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(menu.findViewById(R.id.start_button1).isShown());
        assertFalse(menu.findViewById(R.id.continue_button1).isShown());

        RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE).edit().putInt("var297", 1).commit();
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(menu.findViewById(R.id.start_button1).isShown());
        assertTrue(menu.findViewById(R.id.continue_button1).isShown());
    }
}
