/*
 * Records one pass through the app instead of asserting on it. It runs on a 360x640dp xhdpi
 * screen, so pictures are 720x1280 px, and native graphics make them show real drawing. Every
 * screen goes through show, which saves the picture and prints the visible texts under one
 * labelled heading.
 */
package com.caltaro.app;

import android.app.Activity;

import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in server, launches the app from its launcher activity as Android
 * would, follows it into MainActivity, visits the four tabs, and for each screen writes target/screenshots/NAME.png
 * and prints what it shows. Not a test (its name doesn't end in Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() {
        AppRunner.boot();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "1-SplashActivity");
        // Peeking leaves the intent for follow; if nothing is started within 15 s, follow fails
        // with "started no activity".
        AppRunner.idleUntil(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null, 15000);
        MainActivity main = AppRunner.follow(splash);
        // MainActivity gets 3 s for its first screen to load before the tabs are visited.
        AppRunner.settle(3000);
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        String[] names = main.getResources().getStringArray(R.array.tab_name);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Each tab gets 2.5 s before it is recorded, and names[i] labels the file with that
            // tab's entry in R.array.tab_name.
            AppRunner.settle(2500);
            show(main, "2-MainActivity-tab" + i + "-" + names[i]);
        }
    }

    private static void show(Activity activity, String name) {
        boolean drawn = AppRunner.screenshot(activity, name);
        System.out.println("=== " + name + (drawn ? " (target/screenshots/" + name + ".png)" : "") + " ===");
        System.out.println(AppRunner.texts(activity.getWindow().getDecorView()));
    }
}
