/*
 * Two Robolectric tests drive the stories viewer in MainActivity and check the events that
 * StandInServer records. Each test counts the recorded events just before its action. awaitEvent
 * then looks only at the events after that count, so events posted while the viewer was opening
 * cannot satisfy the assertions. One test clicks an emoji; the other makes a video fail to load
 * and checks that the viewer moves on.
 */
package com.caltaro.app.stories;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;

import com.caltaro.app.activities.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The events the stories component posts to the tracking host. */
@RunWith(RobolectricTestRunner.class)
public class StoryEventsTest {

    @Test
    public void tappingAnEmojiPostsReactionClicked() {
        MainActivity main = Stories.startMain();
        Dialog viewer = Stories.open(Stories.bar(main), "Yeni Sezon");
        Stories.tap(viewer, 0.8f);
        // The emoji bar appears some time after the tap, so the test polls for up to 5000 ms for a
        // visible fire emoji before clicking it.
        assertTrue(Stories.waitFor(() -> emoji(viewer, "🔥") != null, 5000));
        // Events already recorded, such as those from opening the viewer, are counted here so that
        // awaitEvent considers only events posted after the click.
        int before = StandInServer.storyEvents().size();

        // The view is looked up again because the wait above keeps only whether it was found.
        emoji(viewer, "🔥").performClick();

        JsonObject event = awaitEvent(before, "ReactionClicked");
        assertEquals("yeni-sezon", event.get("group_id").getAsString());
        assertEquals(102, event.get("story_id").getAsInt());
        assertEquals("🔥", event.getAsJsonObject("parameters").get("activity").getAsString());
        assertEquals(Stories.TOKEN, event.get("token").getAsString());
    }

    @Test
    public void aVideoThatFailsToLoadPostsLoadFailedAndIsSkipped() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener is set before the activity starts, so the shadow of every MediaPlayer the
        // viewer creates is collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = Stories.startMain();
        // With a preparation delay of -1 the player never finishes preparing, so the video cannot
        // start on its own; only the error fired below ends its load.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Stories.videoUrl()), new ShadowMediaPlayer.MediaInfo(Stories.VIDEO_MS, -1));
        Dialog viewer = Stories.tapGroup(Stories.bar(main), "Yaz İndirimi");
        assertTrue(Stories.waitFor(() -> !players.isEmpty(), 5000));
        int before = StandInServer.storyEvents().size();

        // The newest player belongs to the tapped group's video, and firing its error listener
        // with an IO error makes that load fail.
        players.get(players.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);

        JsonObject event = awaitEvent(before, "LoadFailed");
        assertEquals("yaz-kampanyasi", event.get("group_id").getAsString());
        assertEquals(201, event.get("story_id").getAsInt());
        // After the failure the viewer moves on to the story titled Yaz İndirimi, and waitPlaying
        // checks that it plays.
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Yaz İndirimi"), 5000));
        Stories.waitPlaying(viewer);
    }

    /**
     * Returns the first shown emoji view whose text equals the given emoji, or null; views that
     * are not shown are passed over.
     */
    private static TextView emoji(Dialog viewer, String emoji) {
        for (EmojiTextView view : Stories.find(Stories.layers(viewer), EmojiTextView.class)) {
            if (view.getText().toString().equals(emoji) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Polls the events recorded from index after onward for up to 10000 ms and returns the last
     * one whose event field equals name. The one-element array carries the match out of the
     * lambda, and on timeout the assertion fails with "name posted".
     */
    private static JsonObject awaitEvent(int after, String name) {
        JsonObject[] found = new JsonObject[1];
        assertTrue(name + " posted", Stories.waitFor(() -> {
            List<JsonObject> events = StandInServer.storyEvents();
            for (JsonObject e : events.subList(after, events.size())) {
                if (name.equals(e.get("event").getAsString())) {
                    found[0] = e;
                }
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }
}
