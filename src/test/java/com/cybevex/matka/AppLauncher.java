/*
 * Drives the app under Robolectric from its launcher activity to the first screen that stays put.
 * It then writes that screen's visible texts to standard output and its picture to a PNG file.
 * Each activity a screen starts is built with that activity's own intent and becomes the screen
 * that is watched next. The print helper walks the view tree depth-first from the window's decor
 * view.
 */
package com.cybevex.matka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevex.matka.Activity.Splash;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/**
 * The host's part of the start command (README), not a test: starts the stand-in API server, launches the app from
 * its launcher Splash as Android would, opens each screen the app starts until one waits for the user, then prints
 * that screen's texts and writes its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ApiServer.start();
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        // The loop ends only after 3000 ms pass in 50 ms steps with no new activity started. Every
        // activity that is started resets quiet to 0.
        for (long quiet = 0; quiet < 3000; quiet += 50) {
            // This runs the main-thread work that is pending. The sleep gives background threads,
            // such as network replies, time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The started intent is passed to the new activity, so its extras reach it just as
                // they would on a device.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                quiet = 0;
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out width and height, which come from the
        // qualifiers in Config.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The system property "screen.png" overrides the output path. The default is relative to
        // the working directory.
        File file = new File(System.getProperty("screen.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is GONE or INVISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views with non-empty text are printed, each indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
