/*
 * Drives the Home tab's stories bar and its viewer dialog as a user would. startMain clears the
 * component's static answer cache, gives ShadowMediaPlayer the video's length, waits until the
 * Home presenter has set its listener, and then pauses the Choreographer. After that, app time
 * moves only through advance and waitFor, 16 ms at a time, so story timers run only as far as a
 * test lets them. The viewer's state is read from its header progress bars, title, content layout
 * and layers; seen and writeDiskCache prepare the state the component reads at start.
 */
package com.caltaro.app.stories;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.fentavio.peltedor.PeltedorView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.peltedor.data.StoryDataLoader;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stories bar of the Home tab and its viewer, used as a user would. Once the Home tab is up, time moves only when
 * a test moves it (story timers run on animation frames, which idling alone would run to their end).
 */
final class Stories {
    /**
     * TOKEN is part of the disk cache file name and of both request paths, so all three must use
     * the same value.
     */
    static final String TOKEN = "YOUR_PELTEDOR_TOKEN";
    /**
     * This is the length, in milliseconds, given to the player for the video URL.
     */
    static final int VIDEO_MS = 4000;

    private Stories() {
    }

    static String base() {
        return AppRunner.server().base();
    }

    static String videoUrl() {
        return base() + "/media/yaz-indirimi.mp4";
    }

    /**
     * Starts the app as a new process does (the component's answer cache lives in a static, which Robolectric keeps
     * between tests) and opens the Home tab until its page is set up; then stops the clock.
     */
    static MainActivity startMain() {
        // The cache lives in a static that outlasts each test, so clearing it makes the component
        // fetch again as a new process would.
        StoryDataLoader.Companion.getCache().clear();
        AppRunner.server();
        // The shadow player learns that this URL lasts 4000 ms and needs no preparation delay;
        // without this it would not know the media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoUrl()), new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 0));
        MainActivity main = AppRunner.startMain();
        // the Home presenter listens to the bar (and colours it) once the home page data is in
        assertTrue("home page set up", AppRunner.idleUntil(() -> bar(main).getPeltedorListener() != null, 10000));
        // With the Choreographer paused, frame callbacks stop, so idling the looper alone cannot
        // run a story timer to its end.
        ShadowChoreographer.setPaused(true);
        return main;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Marks stories as seen the way the component stores it ("<group_id>_<story_id>"). */
    static void seen(String... keys) {
        // The file name and the "<group_id>_<story_id>" key format must match what the component
        // reads.
        android.content.SharedPreferences.Editor e = app().getSharedPreferences("stryly-seen-state", Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            e.putBoolean(key, true);
        }
        // commit writes synchronously, so the state is stored before the next step starts the
        // component.
        e.commit();
    }

    static void writeDiskCache(String json) {
        // An IOException here fails the test as an AssertionError.
        try (FileOutputStream os = app().openFileOutput("stryly-local-cache-" + TOKEN, Context.MODE_PRIVATE)) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static final String API_PATH = "/stories/sdk/v1.5/stories/" + TOKEN;
    static final String CDN_PATH = "/cdn/user-media/cdn-api-response/v1.5/" + TOKEN + ".json";

    /** The stand-in answers the next request for the path with an error. */
    static void failOnce(String path) {
        AppRunner.server();
        // Only the next request to the path fails; requests after it are answered as usual.
        StandInServer.failRequests(path, 1);
    }

    static long requestCount(String prefix) {
        return AppRunner.server().requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    /** Runs the main looper frame by frame (16 ms of app time each) until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long realMs) {
        // realMs is a wall-clock budget, not app time. Each pass moves app time 16 ms and sleeps 2
        // ms of real time so that work off the main thread can progress.
        long end = System.currentTimeMillis() + realMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            advance(16);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Moves app time on by ms, a frame (16 ms) at a time as a device's display would. */
    static void advance(long ms) {
        // The last step takes whatever remains. For example, ms = 40 moves the looper by 16, 16
        // and then 8 ms.
        for (long done = 0; done < ms; done += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - done)));
        }
    }

    static PeltedorView bar(MainActivity main) {
        return main.findViewById(R.id.storyHomePageFragment);
    }

    static RecyclerView rows(PeltedorView bar) {
        // This assumes the bar's first child is its RecyclerView.
        return (RecyclerView) bar.getChildAt(0);
    }

    /** The titles of the bar's rows, in order. */
    static List<String> titles(PeltedorView bar) {
        List<String> out = new ArrayList<>();
        RecyclerView rows = rows(bar);
        // Only laid-out children are read, so the titles are those of the rows on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(com.fentavio.peltedor.R.id.peltedor_title)).getText().toString());
        }
        return out;
    }

    /** Waits until the bar holds exactly these groups; returns the titles it shows. */
    static List<String> waitForTitles(PeltedorView bar, List<String> expected) {
        // The waitFor result is not asserted here; the assertEquals that follows fails with the
        // titles that were shown.
        waitFor(() -> titles(bar).equals(expected) && rows(bar).getAdapter().getItemCount() == expected.size(), 10000);
        assertEquals(titles(bar).toString(), expected.size(), rows(bar).getAdapter().getItemCount());
        return titles(bar);
    }

    static View row(PeltedorView bar, String title) {
        RecyclerView rows = rows(bar);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(com.fentavio.peltedor.R.id.peltedor_title)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no group " + title + " in " + titles(bar));
    }

    /** Taps the group in the bar; returns the viewer, laid out (its first story may still be loading). */
    static Dialog tapGroup(PeltedorView bar, String title) {
        // The wait also requires no pending adapter updates, so the row that is found is still at
        // its position when clicked.
        assertTrue("bar shows " + title, waitFor(() -> titles(bar).contains(title) && !rows(bar).hasPendingAdapterUpdates(), 10000));
        row(bar, title).performClick();
        // The viewer is taken to be the latest dialog that was opened.
        Dialog viewer = AppRunner.latestDialog();
        assertTrue("viewer open", viewer.isShowing());
        return viewer;
    }

    /** Taps the group in the bar and waits until its first story plays; returns the viewer. */
    static Dialog open(PeltedorView bar, String title) {
        Dialog viewer = tapGroup(bar, title);
        waitPlaying(viewer);
        return viewer;
    }

    /** Waits until the current story's content has loaded and its timer runs. */
    static void waitPlaying(Dialog viewer) {
        assertTrue("story plays: " + title(viewer), waitFor(() -> playing(viewer), 10000));
    }

    static boolean playing(Dialog viewer) {
        for (int p : progress(viewer)) {
            // A bar strictly between 0 and 1000 is mid-run. 0 means it has not started and 1000
            // means it has finished, so neither counts as playing.
            if (p > 0 && p < 1000) {
                return true;
            }
        }
        return false;
    }

    static View root(Dialog viewer) {
        return viewer.getWindow().getDecorView();
    }

    static String title(Dialog viewer) {
        return ((TextView) root(viewer).findViewById(com.fentavio.peltedor.R.id.title_view)).getText().toString();
    }

    /** The progress (0..1000) of each story's bar in the viewer's header. */
    static int[] progress(Dialog viewer) {
        ViewGroup pager = root(viewer).findViewById(com.fentavio.peltedor.R.id.pager_view);
        int[] out = new int[pager.getChildCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((ProgressBar) pager.getChildAt(i)).getProgress();
        }
        return out;
    }

    static ViewGroup layers(Dialog viewer) {
        return root(viewer).findViewById(com.fentavio.peltedor.R.id.layer_container);
    }

    /** The content view of the shown story (image, video, HTML or external). */
    static View content(Dialog viewer) {
        // The shown story's view is the first child of the content layout.
        return ((ViewGroup) root(viewer).findViewById(com.fentavio.peltedor.R.id.content_layout)).getChildAt(0);
    }

    static void touch(Dialog viewer, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event carries no meta state and is recycled once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        root(viewer).dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap at the middle height, x in fractions of the width. */
    static void tap(Dialog viewer, float xFraction) {
        // For example, on a root 480 px wide, xFraction 0.25 taps at x = 120, halfway down the
        // height.
        float x = root(viewer).getWidth() * xFraction;
        float y = root(viewer).getHeight() / 2f;
        touch(viewer, MotionEvent.ACTION_DOWN, x, y);
        touch(viewer, MotionEvent.ACTION_UP, x, y);
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // The root itself is included when it matches, and the search goes depth-first in child
        // order.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
