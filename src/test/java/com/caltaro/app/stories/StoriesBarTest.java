/*
 * Drives MainActivity under Robolectric and checks the stories bar against the test server's
 * canned answer. Each test starts the activity, takes the PeltedorView and waits until its rows
 * carry the expected titles. It then checks request counts, the server's request log, preferences,
 * files on disk or the row and avatar views. Counts are read before startMain and compared
 * afterwards, so requests left by earlier tests in the same process don't count. Failures are
 * armed with failOnce before startMain, so the load that the start triggers is the one that meets
 * them.
 */
package com.caltaro.app.stories;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.activities.main.MainActivity;
import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorSegmentation;
import com.fentavio.peltedor.PeltedorView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;
import ui.views.AvatarView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stories bar above the Home tab: loading the token's groups, their filter and order, the avatar rows. */
@RunWith(RobolectricTestRunner.class)
public class StoriesBarTest {
    /**
     * The titles in the order the bar shows them when nothing is seen and no segment filter hides
     * a group; tests that expect another order or subset build their own list.
     */
    private static final List<String> SERVED = Arrays.asList("Yeni Sezon", "Yaz İndirimi", "Gözlük Rehberi", "Mağazalar");

    @Test
    public void homeTabLoadsTheTokensGroupsFromTheStoriesApi() {
        // Read before the start, so the check below sees exactly one API call from this start
        // whatever earlier tests sent.
        long before = Stories.requestCount("POST " + Stories.API_PATH);
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);

        // The list waitForTitles returns is compared, so a timeout fails showing the titles the
        // bar actually had.
        assertEquals(SERVED, Stories.waitForTitles(bar, SERVED));
        assertEquals(before + 1, Stories.requestCount("POST " + Stories.API_PATH));
        // Only the last StoriesRequested event is kept, so with several recorded in this process
        // the latest wins; with none, payload stays null and the next line throws instead of
        // failing an assertion.
        JsonObject payload = null;
        for (JsonObject e : StandInServer.storyEvents()) {
            if ("StoriesRequested".equals(e.get("event").getAsString())) payload = e.getAsJsonObject("payload");
        }
        assertEquals(main.getPackageName(), payload.getAsJsonObject("app").get("bundle").getAsString());
        // Only the presence of these keys is checked, not their values.
        assertTrue(payload.has("device") && payload.has("sdk_version") && payload.has("user"));
        // the answer is kept on disk for the next start
        assertTrue(Stories.app().getFileStreamPath("stryly-local-cache-" + Stories.TOKEN).exists());
    }

    @Test
    public void barRowsShowTitleIconUnseenRingInTheHomeColourAndPin() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        Stories.waitForTitles(bar, SERVED);
        // getBorderColor yields an Integer array, so the expected value holds the same colour
        // twice.
        Integer[] homeColour = {Color.parseColor("#E4002B"), Color.parseColor("#E4002B")};   // home.json StoryBorderColor
        // Icons arrive asynchronously; waiting for the last row's icon before the loop gives the
        // others time too, since the loop itself never waits.
        assertTrue(Stories.waitFor(() -> avatar(Stories.row(bar, "Mağazalar")).getDrawable() != null, 10000));

        for (String title : SERVED) {
            View row = Stories.row(bar, title);
            assertArrayEquals(title, homeColour, avatar(row).getBorderColor());
            assertEquals(Color.BLACK, ((TextView) row.findViewById(com.fentavio.peltedor.R.id.peltedor_title)).getCurrentTextColor());
            // Only the pinned group shows the pin; the other rows use INVISIBLE, which keeps the
            // icon's space in the layout.
            assertEquals(title.equals("Yeni Sezon") ? View.VISIBLE : View.INVISIBLE,
                    row.findViewById(com.fentavio.peltedor.R.id.pin_icon).getVisibility());
        }
        assertTrue(Stories.requestCount("GET /media/story-icon-magaza.png") > 0);
    }

    @Test
    public void whenTheApiFailsTheGroupsComeFromTheCdn() {
        // Armed before the start so the first API request of the coming load gets a 500.
        Stories.failOnce(Stories.API_PATH);
        MainActivity main = Stories.startMain();

        assertEquals(SERVED, Stories.waitForTitles(Stories.bar(main), SERVED));
        List<String> log = AppRunner.server().requests();
        String cdn = "GET " + Stories.CDN_PATH + " -> 200";
        assertTrue(log.toString(), log.contains(cdn));
        // Finds the last API request in the log; with none, api stays -1 and log.get(-1) throws.
        int api = -1;
        for (int i = 0; i < log.size(); i++) {
            if (log.get(i).startsWith("POST " + Stories.API_PATH)) api = i;
        }
        assertTrue(log.get(api).endsWith("-> 500"));
        // lastIndexOf is used because earlier tests may have logged the same CDN line; the last
        // one must come after the failed API call.
        assertTrue(log.lastIndexOf(cdn) > api);
    }

    @Test
    public void onMobileDataTheAppWithoutPhoneStatePermissionStillAsksTheApi() {
        // as installed from the manifest: ACCESS_NETWORK_STATE granted, READ_PHONE_STATE not asked for (Android 11+
        // then refuses the cellular network type); Robolectric's default network is mobile data
        shadowOf((Application) Stories.app()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        TelephonyManager phone = (TelephonyManager) Stories.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setReadPhoneStatePermission(false);
        // The " {" suffix restricts the count to API requests logged with a body, which is what
        // the message below calls the device payload.
        long api = Stories.requestCount("POST " + Stories.API_PATH + " {");
        long cdn = Stories.requestCount("GET " + Stories.CDN_PATH);
        MainActivity main = Stories.startMain();

        assertEquals(SERVED, Stories.waitForTitles(Stories.bar(main), SERVED));
        assertEquals("asked the API, with its device payload", api + 1, Stories.requestCount("POST " + Stories.API_PATH + " {"));
        // An unchanged CDN count shows the API answer was used, with no fallback.
        assertEquals("no fallback to the CDN", cdn, Stories.requestCount("GET " + Stories.CDN_PATH));
    }

    @Test
    public void lastAnswerOnDiskIsShownWhenNeitherApiNorCdnAnswers() {
        // One group whose title is not in SERVED, so seeing it on the bar proves the disk answer
        // was shown.
        Stories.writeDiskCache("{\"story_groups\":[{\"id\":9,\"group_id\":\"onbellek\",\"title\":\"Önbellek\","
                + "\"stories\":[{\"story_id\":901,\"type\":1,\"title\":\"Eski\",\"order\":0,\"duration\":5000,\"media\":{\"url\":\"x.png\"}}]}]}");
        // Baseline, so the wait below notices this start's CDN failure rather than an older one.
        long cdnFailures = Stories.requestCount("GET " + Stories.CDN_PATH + " -> 500");
        Stories.failOnce(Stories.API_PATH);
        Stories.failOnce(Stories.CDN_PATH);
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);

        List<String> cached = Collections.singletonList("Önbellek");
        assertEquals(cached, Stories.waitForTitles(bar, cached));
        // Confirms that both remote sources really failed before the cached titles are trusted as
        // the outcome.
        assertTrue(Stories.waitFor(() -> Stories.requestCount("GET " + Stories.CDN_PATH + " -> 500") > cdnFailures, 10000));
        // HomePresenter may have started listening after that; the next load fails the same way
        Stories.failOnce(Stories.API_PATH);
        Stories.failOnce(Stories.CDN_PATH);
        bar.setPeltedorInit(bar.getPeltedorInit());
        // storyLog gathers the listener's log lines under the "story" tag.
        assertTrue("the host hears of the failure", Stories.waitFor(() -> storyLog().contains("peltedorLoadFailed"), 10000));
        assertEquals(cached, Stories.titles(bar));
        // the failure is heard before the CDN is asked: no failure is left behind for the next test
        StandInServer.failRequests(Stories.API_PATH, 0);
        StandInServer.failRequests(Stories.CDN_PATH, 0);
    }

    @Test
    public void staleSettingsAreRefreshedOnceThenKeptWhileFresh() {
        // Two hours old, so the stored settings count as stale and the start must call the init
        // endpoint once.
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600_000L;
        Stories.app().getSharedPreferences("stryly-config", Context.MODE_PRIVATE).edit()
                .putString(Stories.TOKEN, "{\"last_update_time\":" + twoHoursAgo + ",\"test_ids\":[]}").commit();
        long before = Stories.requestCount("POST /stories/init/" + Stories.TOKEN);
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        Stories.waitForTitles(bar, SERVED);

        // The stored config stops containing the old timestamp once the init answer has been
        // saved.
        assertTrue(Stories.waitFor(() -> !Stories.app().getSharedPreferences("stryly-config", Context.MODE_PRIVATE)
                .getString(Stories.TOKEN, "").contains(String.valueOf(twoHoursAgo)), 10000));
        assertEquals(before + 1, Stories.requestCount("POST /stories/init/" + Stories.TOKEN));

        // closing the viewer applies the groups again: the settings are fresh now, so no new call
        Dialog viewer = Stories.open(bar, "Mağazalar");
        viewer.findViewById(com.fentavio.peltedor.R.id.close_button).performClick();
        // The condition never holds, so this just lets 500 ms pass for any late init request to
        // show up.
        Stories.waitFor(() -> false, 500);
        assertEquals(before + 1, Stories.requestCount("POST /stories/init/" + Stories.TOKEN));
    }

    @Test
    public void expiredGroupsAndStoriesAreDropped() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);

        assertFalse(Stories.waitForTitles(bar, SERVED).contains("Geçen Sezon"));
        // "Yaz İndirimi" has three stories; "Geçen Yaz" ended in 2020, "Yaz İndirimi" ends in 2099
        Dialog viewer = Stories.open(bar, "Yaz İndirimi");
        // One progress entry per story in the group, so two means the expired third story was
        // dropped.
        assertEquals(2, Stories.progress(viewer).length);
    }

    @Test
    public void pinnedGroupsComeFirstThenUnseenThenSeenOnes() {
        // Keys are group id, underscore, story id. Yaz İndirimi's two unexpired stories are both
        // marked, so it sorts after the groups with unseen stories. Yeni Sezon stays first as the
        // pinned group even though its three stories are marked.
        Stories.seen("yeni-sezon_101", "yeni-sezon_102", "yeni-sezon_103", "yaz-kampanyasi_201", "yaz-kampanyasi_202",
                "gozluk-rehberi_301");
        MainActivity main = Stories.startMain();

        List<String> order = Arrays.asList("Yeni Sezon", "Gözlük Rehberi", "Mağazalar", "Yaz İndirimi");
        assertEquals(order, Stories.waitForTitles(Stories.bar(main), order));
    }

    @Test
    public void shownStoriesAreKeptAsSeenAndTheBarResortsWhenTheViewerCloses() {
        Stories.seen("yaz-kampanyasi_201");
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        Stories.waitForTitles(bar, SERVED);

        Dialog viewer = Stories.open(bar, "Yaz İndirimi");
        // Story 201 is already seen, so the group opens on 202, whose title is the group's.
        assertEquals("the group opens on its first unseen story", "Yaz İndirimi", Stories.title(viewer));
        // Showing 202 writes it to the seen preferences at once, before the viewer closes, which
        // leaves the whole group seen.
        assertTrue(Stories.app().getSharedPreferences("stryly-seen-state", Context.MODE_PRIVATE).getBoolean("yaz-kampanyasi_202", false));
        viewer.findViewById(com.fentavio.peltedor.R.id.close_button).performClick();

        List<String> order = Arrays.asList("Yeni Sezon", "Gözlük Rehberi", "Mağazalar", "Yaz İndirimi");
        // The new order shows up only after the close, when the groups are applied again.
        assertEquals(order, Stories.waitForTitles(bar, order));
        // A fully seen group's ring turns light grey instead of the home colour.
        assertArrayEquals(new Integer[]{Color.LTGRAY, Color.LTGRAY}, avatar(Stories.row(bar, "Yaz İndirimi")).getBorderColor());
    }

    @Test
    public void withDynamicSegmentationOnlyGroupsOfTheUsersSegmentsShow() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        Stories.waitForTitles(bar, SERVED);

        // "Mağazalar" is for segment "izmir" only
        bar.setPeltedorInit(new PeltedorInit(Stories.TOKEN, new PeltedorSegmentation(Collections.emptySet(), true)));
        List<String> withoutIzmir = Arrays.asList("Yeni Sezon", "Yaz İndirimi", "Gözlük Rehberi");
        assertEquals(withoutIzmir, Stories.waitForTitles(bar, withoutIzmir));

        // Adding the segment brings the group back in its served place.
        bar.setPeltedorInit(new PeltedorInit(Stories.TOKEN, new PeltedorSegmentation(Collections.singleton("izmir"), true)));
        assertEquals(SERVED, Stories.waitForTitles(bar, SERVED));
    }

    /**
     * The avatar is the first child of the row's icon frame.
     */
    private static AvatarView avatar(View row) {
        return (AvatarView) ((FrameLayout) row.findViewById(com.fentavio.peltedor.R.id.peltedor_icon)).getChildAt(0);
    }

    /**
     * Joins every message logged under the "story" tag, one per line, for substring checks.
     */
    private static String storyLog() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("story")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }
}
