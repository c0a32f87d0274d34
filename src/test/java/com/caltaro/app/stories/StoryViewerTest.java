/*
 * Three Robolectric tests cover the full-screen viewer. The first lets a group's stories advance
 * by time into the next group, then checks that the close button and a downward swipe both close
 * the viewer and restore the activity's orientation. The second moves between stories by tap and
 * checks that a long press freezes both the progress timer and the video until release. The third
 * taps past an HTML story whose page has not finished loading.
 */
package com.caltaro.app.stories;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;

import com.caltaro.app.activities.main.MainActivity;
import com.fentavio.peltedor.PeltedorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The full-screen story viewer: opening a group, its timers, moving by tap, pausing on long press, closing. */
@RunWith(RobolectricTestRunner.class)
public class StoryViewerTest {

    @Test
    public void tappedGroupPlaysItsStoriesByTimeThenTheNextGroupAndClosesByButtonOrSwipeDown() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        // The activity's orientation is saved so the test can check it is restored after each
        // close.
        int orientation = main.getRequestedOrientation();

        Dialog viewer = Stories.open(bar, "Yeni Sezon");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertEquals("Yeni Sezon Kadın", Stories.title(viewer));
        // There is one progress bar per story in the group, three here.
        assertEquals(3, Stories.progress(viewer).length);
        // Progress runs up to 1000 per story, so after 2000 ms the first bar must have risen by at
        // least 300.
        int early = Stories.progress(viewer)[0];
        Stories.advance(2000);
        assertTrue(Stories.progress(viewer)[0] >= early + 300);

        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Yeni Sezon Erkek"), 10000));
        // Once the second story shows, the first bar is full, at 1000.
        assertEquals(1000, Stories.progress(viewer)[0]);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Rayvex Aviator"), 10000));
        // after the group's last story comes the next group
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Yaz İndirimi Videosu"), 10000));
        assertEquals(2, Stories.progress(viewer).length);

        viewer.findViewById(com.fentavio.peltedor.R.id.close_button).performClick();
        assertFalse(viewer.isShowing());
        // One 16 ms frame passes before the orientation is restored, so the check comes after it.
        Stories.advance(16);
        assertEquals(orientation, main.getRequestedOrientation());

        Dialog again = Stories.open(bar, "Yeni Sezon");
        // The drag starts at 0.8 of the width. The stories view is the grandparent of
        // content_layout, and a 200 px move down shifts it by 200 px, within 1 px.
        float x = Stories.root(again).getWidth() * 0.8f;
        Stories.touch(again, MotionEvent.ACTION_DOWN, x, 100);
        Stories.touch(again, MotionEvent.ACTION_MOVE, x, 300);
        View stories = (View) again.findViewById(com.fentavio.peltedor.R.id.content_layout).getParent().getParent();
        assertEquals("the viewer follows the finger down", 200f, stories.getTranslationY(), 1f);
        // Releasing after the downward drag closes the viewer rather than counting as a tap.
        Stories.touch(again, MotionEvent.ACTION_UP, x, 300);
        assertFalse(again.isShowing());
        Stories.advance(16);
        assertEquals(orientation, main.getRequestedOrientation());
    }

    @Test
    public void tapsStepBetweenStoriesAndLongPressPausesTimerAndVideoUntilRelease() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        Dialog viewer = Stories.open(bar, "Yeni Sezon");

        Stories.tap(viewer, 0.8f);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Yeni Sezon Erkek"), 10000));
        Stories.tap(viewer, 0.1f);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Yeni Sezon Kadın"), 10000));
        Stories.waitPlaying(viewer);
        viewer.findViewById(com.fentavio.peltedor.R.id.close_button).performClick();

        // The new group shows in the same dialog, so viewer is used for it; the newest player is
        // this group's video.
        Stories.open(bar, "Yaz İndirimi");
        ShadowMediaPlayer video = players.get(players.size() - 1);
        float x = Stories.root(viewer).getWidth() / 2f;
        float y = Stories.root(viewer).getHeight() / 2f;
        // A press held at the centre for 600 ms pauses the video, and the progress then stays
        // frozen through 3000 more ms.
        Stories.touch(viewer, MotionEvent.ACTION_DOWN, x, y);
        Stories.advance(600);
        int held = Stories.progress(viewer)[0];
        assertEquals(ShadowMediaPlayer.State.PAUSED, video.getState());
        Stories.advance(3000);
        assertEquals("paused while held", held, Stories.progress(viewer)[0]);

        // Release restarts the video. 1000 ms later the same story still shows, and its progress
        // has moved on from held rather than restarting from zero.
        Stories.touch(viewer, MotionEvent.ACTION_UP, x, y);
        assertEquals(ShadowMediaPlayer.State.STARTED, video.getState());
        Stories.advance(1000);
        assertEquals("Yaz İndirimi Videosu", Stories.title(viewer));
        assertTrue("runs on from where it stopped", Stories.progress(viewer)[0] >= held + 150);
    }

    @Test
    public void aTapSkipsAnHtmlStoryWhosePageIsStillLoading() {
        MainActivity main = Stories.startMain();
        Dialog viewer = Stories.tapGroup(Stories.bar(main), "Gözlük Rehberi");
        // After 100 ms the HTML story is showing while its page is still loading.
        Stories.advance(100);
        assertEquals("Yüzüme hangi gözlük uyar?", Stories.title(viewer));

        // The tap skips the HTML story even though its page has not loaded.
        Stories.tap(viewer, 0.8f);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Anket"), 5000));
        Stories.waitPlaying(viewer);
    }
}
