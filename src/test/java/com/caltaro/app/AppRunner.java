/*
 * Helpers that run the app under Robolectric. Each test calls boot first: it starts the shared
 * StandInServer, wipes the app's static state in freshProcess, then creates every manifest content
 * provider. startMain also builds MainActivity. Tests then drive the main looper with idleUntil or
 * settle and hand over between activities with follow or launch. They read the outcome through
 * texts, latestDialog and screenshot. The server is the one piece of state kept across tests, held
 * for the whole JVM.
 */
package com.caltaro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.dagger.module.NetworkModule;
import com.caltaro.app.ext.OracleSdkHelper;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.home.HomeFragment;

import app.peltedor.data.StoryDataLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Runs the app under Robolectric as Android would: the stand-in server, activity hand-over, waiting, screenshots. */
public final class AppRunner {
    private static StandInServer server;

    private AppRunner() {
    }

    /** Starts the stand-in server once per JVM on the port the build sets (standin.port). */
    public static synchronized StandInServer server() {
        if (server == null) {
            // Integer.getInteger reads the system property standin.port and falls back to 18080
            // when it is unset or not a number.
            server = StandInServer.start(Integer.getInteger("standin.port", 18080));
        }
        return server;
    }

    /**
     * Starts the stand-in server and the content providers of the manifest, as Android does before the first screen
     * (Robolectric creates them only when first asked for; the Facebook SDK and Picasso initialise themselves there).
     */
    public static void boot() {
        server();
        // freshProcess runs before the providers are created, so whatever they initialise for this
        // test is not cleared again by its resets.
        freshProcess();
        Context app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            // providers is null when the manifest declares none, and then no provider is set up.
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    // Each provider is built from its class name and registered under its manifest
                    // authority. A class that cannot be loaded fails the test through
                    // AssertionError.
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each test is a new app process: the app's static state (and Glide's and the stories' memory caches) starts
     * anew, and what the previous test's requests still deliver to the main looper is dropped with that test's screens
     * (AwaitStandInIdle lets those requests end before Robolectric resets the loopers for this test).
     */
    private static void freshProcess() {
        // Each pass idles the main looper. A pass that throws is retried, up to 20 times, and the
        // first pass that completes ends the loop.
        for (int i = 0; i < 20; i++) {
            try {
                ShadowLooper.idleMainLooper();
                break;
            } catch (RuntimeException staleWorkOfThePreviousTest) {
                // its activity is gone; a new process would never have received it
            }
        }
        // Fields are reset by name through reflection. Renaming or removing one of them in the app
        // makes setStatic throw AssertionError, which fails every test that boots.
        setStatic(NetworkModule.class, "cookie", null);
        setStatic(CaltaroApplication.class, "cartBadgeCount", 0);
        setStatic(CaltaroApplication.class, "privilegeList", null);
        setStatic(HomeFragment.class, "recommendationModel", null);
        setStatic(HomeFragment.class, "homePageModel", null);
        setStatic(HomeFragment.class, "deeplinkUrl", null);
        setStatic(CampaignsFragment.class, "campaignResponseModel", null);
        setStatic(OracleSdkHelper.class, "instance", null);
        StoryDataLoader.Companion.getCache().clear();
        // Glide.tearDown drops Glide's singleton, so the next use builds a new one with empty
        // memory caches.
        Glide.tearDown();
    }

    /**
     * Sets a static field by name, private ones included through setAccessible. The receiver is
     * null because the field is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Boots, then opens MainActivity as the splash hands over to it, and lets the Home tab load. */
    public static MainActivity startMain() {
        return startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity startMain(Intent intent) {
        boot();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The 500 ms is a fixed wait, not a condition, so a slower Home tab may still be loading
        // when this returns.
        settle(500);
        return main;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time. The condition is checked after every idle, so a
        // condition that already holds returns true after one idle even with timeoutMs 0. With 100
        // ms the loop makes roughly seven rounds before giving up.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Sleeping 15 ms between rounds gives other threads time to post their answers
                // before the next idle, instead of spinning.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt is kept on the thread and reported as false, the same as a timeout.
                return false;
            }
        }
    }

    /** Lets pending work (posted runnables, network answers) run for the given time. */
    public static void settle(long ms) {
        // A condition that never holds turns idleUntil into a timed wait, and its false result is
        // ignored.
        idleUntil(() -> false, ms);
    }

    /** Starts the activity that {@code from} started last, as Android would, and returns it resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so two follows from one activity
        // never open the same intent twice.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return (T) launch(next);
    }

    public static Activity launch(Intent intent) {
        try {
            // The class is loaded from the intent's component, and the same intent goes to the
            // controller, so the new activity reads its extras as on a device.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible TextViews under a view, in order, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so a visible child under a hidden
        // parent is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are skipped and the others trimmed, so " Home " gives the line
            // "Home".
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        // The walk is depth-first in child order, so lines follow the view tree rather than
        // positions on screen.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes a PNG of the activity's window to target/screenshots/NAME.png; false where drawing can't run. */
    public static boolean screenshot(Activity activity, String name) {
        try {
            View root = activity.getWindow().getDecorView();
            // A window not yet laid out measures 0, and createBitmap rejects a size of 0, so such
            // a window gives a 1x1 picture instead.
            int width = Math.max(root.getWidth(), 1);
            int height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screenshots/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            return true;
        } catch (Throwable e) {
            System.out.println("(no picture of " + name + ": " + e + ")");
            return false;
        }
    }
}
