package com.at2.biathlonmanagerpro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The game's start under Robolectric: opens the launcher screen as a player would, then carries
 * out the steps given in the system property "play" (separated by spaces): the id name of a view
 * to tap on the screen or on the dialog in front of it, name=text to type into an EditText, or
 * relaunch to reopen the game from MainActivity with the save kept; a disabled view ignores a tap.
 * It follows each screen that a tap starts, prints the screen after every step and writes a PNG
 * of the last one to the file named by "png" (default screen.png). Run it with the README's
 * start command; the plain test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {

    /**
     * NATIVE graphics mode makes the views draw real pixels for the PNG.
     */
    @Test
    public void play() throws Exception {
        Player player = new Player();
        System.out.print("== start -> " + player.describe());
        // An empty property splits to a single empty step, which is skipped.
        for (String step : System.getProperty("play", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                // Only the outside intents added by this step are printed.
                int opened = player.outside.size();
                player.step(step);
                for (int i = opened; i < player.outside.size(); i++) {
                    System.out.println("  opens " + player.outside.get(i).getAction() + " " + player.outside.get(i).getData());
                }
                System.out.print("== " + step + " -> " + player.describe());
            }
        }
        // A showing dialog is in front of the screen, so it is the one drawn.
        View root = (player.dialog() != null ? player.dialog().getWindow() : player.activity().getWindow()).getDecorView();
        // createBitmap throws on a zero width or height, which a view that was never laid out can
        // report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("png", "screen.png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen written to " + file);
    }
}
