/*
 * Helpers shared by the home package tests. startHome, home and await wait on MainActivity's
 * content frame; tap, tapRow and touch act on views and then let queued work run; later advances
 * the main looper's clock. follow builds the activity a tap started and records its controller in
 * a static list. closeOpened must run after each test (the tests call it from @After) to destroy
 * those activities and empty the list. The waits fail with a message naming what was expected.
 */
package com.caltaro.app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the Home and Campaigns tests share: the fragment MainActivity shows, waiting for it, tapping rows. */
final class Screens {

    /**
     * Static, so it outlives a single test instance; only follow adds to it and only closeOpened
     * empties it.
     */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private Screens() {
    }

    /**
     * Starts the activity {@code from} started last, as AppRunner.follow does, and keeps it so that closeOpened can
     * destroy it after the test (a product page left open keeps a layout listener that breaks the next test's start).
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        // Robolectric records startActivity calls instead of launching them; if no start was
        // recorded this is null and the assert below fails, naming the activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", next);
        try {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            opened.add(controller);
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            // A class name that can't be loaded fails the test as an assertion rather than as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Leaves the activities follow opened, as the user would (pause, stop, destroy). */
    static void closeOpened() {
        for (ActivityController<? extends Activity> controller : opened) {
            // Each controller steps through pause, stop and destroy in the order the lifecycle
            // requires.
            controller.pause().stop().destroy();
        }
        // Clearing keeps controllers that are already destroyed from being destroyed again after
        // the next test.
        opened.clear();
    }

    /** The fragment shown in MainActivity's content frame now. */
    static Fragment current(MainActivity main) {
        // Flushing pending transactions first makes a replace that was just committed visible to
        // findFragmentById.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }

    /** Waits until MainActivity shows a fragment of the type (with its view), and returns it. */
    static <T extends Fragment> T await(MainActivity main, Class<T> type) {
        // The message is built before the wait starts, so it names the fragment shown at that
        // moment; inside the condition current is re-read on every poll because the shown fragment
        // can change between polls.
        assertTrue("shows " + type.getSimpleName() + " (shows " + current(main) + ")",
                AppRunner.idleUntil(() -> type.isInstance(current(main)) && current(main).getView() != null, 5000));
        // The cast can't fail here, because the wait above only succeeds once the shown fragment
        // is an instance of type.
        return type.cast(current(main));
    }

    /** Starts MainActivity and waits until Home has its page (the "for you" strip filled). */
    static MainActivity startHome() {
        MainActivity main = AppRunner.startMain();
        // The result is dropped; the call is made only for its waits.
        home(main);
        return main;
    }

    /** The Home fragment once its page has loaded. */
    static HomeFragment home(MainActivity main) {
        HomeFragment home = await(main, HomeFragment.class);
        RecyclerView forYou = home.getView().findViewById(R.id.recyclerViewForYou_HomeFragment);
        // Home counts as loaded once the for-you strip has rows, with a 10000 ms limit, twice that
        // of the other waits.
        assertTrue("home page loaded", AppRunner.idleUntil(() -> forYou.getAdapter().getItemCount() > 0, 10000));
        return home;
    }

    /** Taps a view and lets the click stream (debounced 200 ms) reach the main thread. */
    static void tap(View view) {
        // performClick returns false when no click listener ran, and that fails the test.
        assertTrue("tapped " + view, view.performClick());
        // 350 ms covers the 200 ms debounce with room to spare, so the debounced click is
        // delivered before tap returns.
        AppRunner.settle(350);
    }

    /** Scrolls the row into view and taps it. */
    static void tapRow(RecyclerView list, int position) {
        // Scrolling does not bind the row's holder at once, so the wait below polls until it
        // exists, for up to 3000 ms.
        list.scrollToPosition(position);
        assertTrue("row " + position + " shown", AppRunner.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Moves the main looper's clock on, so work the app posted with a delay (Handler.postDelayed) runs. */
    static void later(long ms) {
        // idleFor runs the tasks that fall due within the given span on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger tap on {@code inner}, given to {@code row} as the window would (so a child that doesn't take taps leaves it to the row). */
    static void touch(View row, View inner) {
        int[] rowAt = new int[2];
        int[] innerAt = new int[2];
        row.getLocationInWindow(rowAt);
        inner.getLocationInWindow(innerAt);
        // x and y are inner's centre in row's coordinates: with the row at window (0,400) and a
        // 100x40 inner at (600,420), x = 600 + 50 = 650 and y = 20 + 20 = 40.
        float x = innerAt[0] - rowAt[0] + inner.getWidth() / 2f;
        float y = innerAt[1] - rowAt[1] + inner.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap rather than a long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        row.dispatchTouchEvent(down);
        row.dispatchTouchEvent(up);
        // Both events are recycled only after the two dispatches have finished with them.
        down.recycle();
        up.recycle();
        AppRunner.settle(350);
    }
}
