/*
 * Opens stories of each content type and checks which content view the viewer builds and how long
 * each story runs. Pictures, videos and host views are checked through view classes, Robolectric's
 * MediaPlayer and WebView shadows and the server's request log. The HTML story is driven by
 * calling the page's bridge object directly on a thread named like the WebView's bridge thread.
 * Time moves only through Stories.advance, so durations are checked in scheduler milliseconds.
 * current() is shared with StoryCallbacksTest to find the fragment that a followed action opened.
 */
package com.caltaro.app.stories;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.blog.BlogFragment;
import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.external.PeltedorExternalView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.webplayer.ExternalContentView;
import ui.webplayer.ImageContentView;
import ui.webplayer.VideoContentView;
import ui.webplayer.WebVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a story shows, by its type: a picture, a video, an HTML page, or a view the host supplies. */
@RunWith(RobolectricTestRunner.class)
public class StoryContentTest {

    @Test
    public void imageStoryShowsThePictureAtTheGroupsBaseUrl() {
        MainActivity main = Stories.startMain();
        Dialog viewer = Stories.open(Stories.bar(main), "Mağazalar");

        View content = Stories.content(viewer);
        assertTrue(content instanceof ImageContentView);
        ImageView picture = Stories.find(content, ImageView.class).get(0);
        // The picture loads asynchronously; it must both have a drawable and be visible.
        assertTrue(Stories.waitFor(() -> picture.getDrawable() != null && picture.getVisibility() == View.VISIBLE, 5000));
        // The story's relative media path must have been resolved against the group's base URL and
        // fetched.
        assertTrue(Stories.requestCount("GET /media/story-magaza.png -> 200") > 0);
    }

    @Test
    public void videoStoryPlaysTheVideoAndLastsAsLongAsIt() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer shadow created from here on; the last one created belongs to
        // the video story.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = Stories.startMain();
        Dialog viewer = Stories.open(Stories.bar(main), "Yaz İndirimi");

        assertEquals("Yaz İndirimi Videosu", Stories.title(viewer));
        assertTrue(Stories.content(viewer) instanceof VideoContentView);
        ShadowMediaPlayer video = players.get(players.size() - 1);
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(Stories.videoUrl()), video.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, video.getState());

        // the story asks for 6 s, the video is 4 s long
        Stories.advance(Stories.VIDEO_MS - 400);
        assertEquals("Yaz İndirimi Videosu", Stories.title(viewer));
        Stories.advance(800);
        assertEquals("Yaz İndirimi", Stories.title(viewer));
    }

    @Test
    public void htmlStoryStartsWhenItsPageIsReadyAndItsLinkIsAnAction() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        Dialog viewer = Stories.tapGroup(bar, "Gözlük Rehberi");

        assertTrue(Stories.content(viewer) instanceof WebVideoView);
        WebView page = Stories.find(Stories.content(viewer), WebView.class).get(0);
        ShadowWebView shadow = shadowOf(page);
        // The page is loaded as data with a base URL, and its text identifies the story's HTML.
        assertTrue(Stories.waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null
                && shadow.getLastLoadDataWithBaseURL().data.contains("Yüzüme hangi gözlük uyar?"), 10000));
        Stories.advance(2000);
        // Two seconds in, nothing plays, because the page hasn't reported ready.
        assertFalse("waits for the page", Stories.playing(viewer));

        // the page's script calls Native.eventReceived, on the WebView's bridge thread (no JS runs here: called as
        // the page would); it gives its length in whole seconds
        WebVideoView.NativeBridge bridge = (WebVideoView.NativeBridge) shadow.getJavascriptInterface("Native");
        fromPage(() -> bridge.eventReceived("ready", "{\"videoDuration\": 3}"));
        Stories.waitPlaying(viewer);
        assertEquals(View.VISIBLE, page.getVisibility());
        // Progress counts in thousandths of the story's length. 1500 ms of a 3 s story gives 500,
        // while the data's 8 s would give about 188; 40 is the tolerance.
        int start = Stories.progress(viewer)[0];
        Stories.advance(1500);
        assertEquals("a 3 s story, not the 8 s of the data", 500, Stories.progress(viewer)[0] - start, 40);

        // A redirect from the page acts like an action click: the viewer closes after its delay
        // and the URL opens the blog.
        fromPage(() -> bridge.eventReceived("redirect", "{\"url\": \"https://www.opticshop.example/blog\"}"));
        Stories.advance(600);
        assertFalse(viewer.isShowing());
        assertTrue(current(main) instanceof BlogFragment);
    }

    /**
     * Runs the call on a separate thread named like the bridge thread and joins it, so the call
     * has finished before the test goes on; an interrupt fails the test.
     */
    private static void fromPage(Runnable call) {
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hostsExternalViewIsShownInTheAdSlot() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        List<String> calls = new ArrayList<>();
        // The provider hands a new HostView to whatever listener asks for one.
        bar.setPeltedorExternalViewProvider(listener -> listener.onLoad(new HostView(main, calls)));
        // A different token, whose answer holds the two ad groups checked below.
        bar.setPeltedorInit(new PeltedorInit("PELTEDOR_ADS_TOKEN"));
        List<String> groups = Arrays.asList("Kampanya", "Sponsorlu");
        assertEquals(groups, Stories.waitForTitles(bar, groups));

        Dialog viewer = Stories.open(bar, "Sponsorlu");
        // The content switches to the external view only once the provider has supplied it.
        assertTrue(Stories.waitFor(() -> Stories.content(viewer) instanceof ExternalContentView, 5000));
        assertEquals("Reklam", Stories.title(viewer));
        assertEquals(View.VISIBLE, viewer.findViewById(com.fentavio.peltedor.R.id.sponsored_text).getVisibility());
        assertTrue(com.caltaro.app.AppRunner.texts(Stories.content(viewer)).contains("Reklam içeriği"));
        assertTrue(calls.contains("load"));

        // it lasts as long as the host says, then the viewer (at its last group) closes and the view is destroyed
        assertTrue(Stories.waitFor(() -> !viewer.isShowing(), 10000));
        assertTrue(calls.toString(), calls.contains("destroy"));
    }

    /** A view the host app supplies for an ad slot. */
    static final class HostView extends PeltedorExternalView {
        private final List<String> calls;

        HostView(Context context, List<String> calls) {
            super(context);
            this.calls = calls;
            TextView text = new TextView(context);
            text.setText("Reklam içeriği");
            addView(text);
        }

        @Override public void load() { calls.add("load"); }
        @Override public void resume() { calls.add("resume"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void reset() { calls.add("reset"); }
        @Override public void redirect() { calls.add("redirect"); }
        @Override public void destroy() { calls.add("destroy"); }
        @Override public long getDuration() { return 3000; }
        @Override public Uri getIcon() { return Uri.parse(Stories.base() + "/media/story-icon-reklam.png"); }
        @Override public String getTitle() { return "Reklam"; }
    }

    static Fragment current(MainActivity main) {
        // Pending transactions run first, so a navigation just committed is found in the content
        // frame.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }
}
