package com.at2.biathlonmanagerpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the game as a player would, inside a Robolectric run: opens the launcher screen, taps
 * views by id name (on the dialog in front, else on the screen), types into EditTexts, and follows
 * each screen a tap starts, as Android would. Used by the start command and by the tests.
 */
public class Player {
    /**
     * This is the controller of the current screen. follow() replaces it whenever a new screen
     * starts.
     */
    private ActivityController<? extends Activity> screen;
    /** The ACTION_VIEW and other outside intents the game started, in order. */
    public final List<Intent> outside = new ArrayList<>();

    public Player() {
        this(MainActivity.class);
    }

    /**
     * Opens the first screen as a newly started process would: the shared game state starts
     * anew (Robolectric keeps static fields from one test to the next), the saved file stays.
     */
    public Player(Class<? extends Activity> first) {
        relaunch(first);
    }

    private void relaunch(Class<? extends Activity> first) {
        // Every static is replaced before the screen is built, so onCreate loads the save into
        // fresh objects.
        MainActivity.career = new PlayerProfile();
        MainActivity.athlete = new BiathlonRaceState();
        MainActivity.season = new ShootingStats();
        MainActivity.scoreCalculator = new BiathlonCalculator();
        MainActivity.sponsors = new SkillTable();
        MainActivity.equipment = new PlayerRatingModel();
        MainActivity.tournaments = new BiathlonData();
        // setup() runs create, start and resume, as a launch would.
        screen = Robolectric.buildActivity(first).setup();
    }

    public Activity activity() {
        return screen.get();
    }

    /** The dialog in front of the screen, or null. */
    public Dialog dialog() {
        // The latest dialog may already have been dismissed; only one that is still showing counts
        // as in front.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Carries out steps separated by spaces: an id name to tap, name=text to type, or "relaunch"
     * to reopen the game from MainActivity as a newly started process would (the save is kept).
     */
    public Player play(String steps) {
        for (String step : steps.trim().split("\\s+")) {
            if (!step.isEmpty()) {
                step(step);
            }
        }
        return this;
    }

    /** The view with this id name, on the dialog in front or else on the screen. */
    public View view(String name) {
        // getIdentifier returns 0 for an unknown name, and view() then returns null.
        int id = activity().getResources().getIdentifier(name, "id", activity().getPackageName());
        View view = null;
        // The dialog is searched first. If it lacks the id, the screen beneath is searched.
        if (id != 0 && dialog() != null) {
            view = dialog().findViewById(id);
        }
        return id != 0 && view == null ? activity().findViewById(id) : view;
    }

    /** The text of the TextView with this id name. */
    public String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    public void step(String step) {
        if (step.equals("relaunch")) {
            // Dismissing it stops the old dialog from counting as in front of the new menu.
            if (dialog() != null) {
                dialog().dismiss();
            }
            // The old screen goes through pause, stop and destroy before the new process state is
            // set up.
            screen.pause().stop().destroy();
            relaunch(MainActivity.class);
            return;
        }
        // Only the first '=' splits the step, so the typed text may itself contain '='.
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        View view = view(name);
        // A missing or hidden view stops the script, rather than letting a wrong step pass
        // silently.
        if (view == null || !view.isShown()) {
            throw new IllegalStateException("no view '" + name + "' on " + activity().getClass().getSimpleName());
        }
        if (!view.isEnabled()) {
            return; // a finger on a disabled view does nothing
        } else if (step.contains("=")) {
            ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
        } else {
            view.performClick();
        }
        follow();
    }

    /** Moves to the screen that the last step started: the old one pauses, then stops. */
    public void follow() {
        // Running the queued main-thread tasks lets intents started from handlers show up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity()).getNextStartedActivity();
        // This is a loop because a new screen may start yet another one while it is being set up.
        while (next != null) {
            // An intent without a component leaves the app, for example ACTION_VIEW. It is only
            // recorded.
            if (next.getComponent() == null) {
                outside.add(next);
            } else {
                Activity old = activity();
                // Android's order is followed: the old screen pauses, the new one is set up, then
                // the old one stops, and it is destroyed only if it called finish.
                screen.pause();
                try {
                    ActivityController<? extends Activity> started = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                    if (old.isFinishing()) {
                        screen.stop().destroy();
                    } else {
                        screen.stop();
                    }
                    screen = started;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            next = shadowOf(activity()).getNextStartedActivity();
        }
    }

    /** The screen's activity, its visible texts, [buttons] and {edit fields}, and the dialog's. */
    public String describe() {
        StringBuilder out = new StringBuilder(activity().getClass().getSimpleName());
        out.append(dialog() != null ? " (dialog up)\n" : "\n");
        describe(activity().getWindow().getDecorView(), out);
        if (dialog() != null) {
            out.append("  -- dialog:\n");
            describe(dialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // Only ids in the app's own 0x7f package get a name. Framework ids and generated ids print
        // without one.
        String id = view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof EditText) {
            out.append("  {").append(id).append(": ").append(((EditText) view).getText()).append("}\n");
        } else if (view instanceof Button || view instanceof ImageButton || (view.hasOnClickListeners() && !id.isEmpty())) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
            out.append("  [").append(id).append(text.length() > 0 ? ": " + text : "").append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so that each view stays on one line.
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
