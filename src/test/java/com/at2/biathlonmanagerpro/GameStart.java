package com.at2.biathlonmanagerpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game's start under Robolectric: opens the launcher screen as a player would, then carries
 * out the steps given in the system property "play" (separated by spaces): the id name of a view
 * to tap on the screen or on the dialog in front of it, or name=text to type into an EditText.
 * It follows each screen that a tap starts, prints the screen after every step and writes a PNG
 * of the last one to the file named by "png" (default screen.png). Run it with the README's
 * start command; the plain test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {
    private ActivityController<? extends Activity> screen;

    @Test
    public void play() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        print("start");
        String steps = System.getProperty("play", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
            step(step);
            print(step);
        }
        writePng(System.getProperty("png", "screen.png"));
    }

    /** Taps the view with the step's id name, or types the text after '=' into it. */
    private void step(String step) {
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        Activity activity = screen.get();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (id != 0 && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        if (id != 0 && view == null) {
            view = activity.findViewById(id);
        }
        if (view == null || !view.isShown()) {
            throw new IllegalStateException("no view '" + name + "' on screen");
        }
        if (step.contains("=")) {
            ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Moves to the screen that the last step started, as Android would. */
    private void follow() {
        Activity old = screen.get();
        Intent next = shadowOf(old).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() == null) {
                System.out.println("  opens " + next.getAction() + " " + next.getData());
            } else {
                screen.pause();
                try {
                    Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> started = Robolectric.buildActivity(target, next).setup();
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
            old = screen.get();
            next = shadowOf(old).getNextStartedActivity();
        }
    }

    private void print(String step) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogUp = dialog != null && dialog.isShowing();
        StringBuilder out = new StringBuilder();
        out.append("== ").append(step).append(" -> ").append(screen.get().getClass().getSimpleName())
                .append(dialogUp ? " (dialog up)" : "").append('\n');
        describe(screen.get().getWindow().getDecorView(), out);
        if (dialogUp) {
            out.append("  -- dialog:\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        System.out.print(out);
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof EditText) {
            out.append("  {").append(id).append(": ").append(((EditText) view).getText()).append("}\n");
        } else if (view instanceof Button || view instanceof ImageButton || (view.hasOnClickListeners() && !id.isEmpty())) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
            out.append("  [").append(id).append(text.length() > 0 ? ": " + text : "").append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    private void writePng(String file) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : screen.get().getWindow()).getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen written to " + file);
    }
}
