/*
 * Follows one path through the Home tab's listener: loaded, story shown, action clicked, then
 * dismissed, with the closing and deep link that come after. Each callback is read from
 * Robolectric's log lines under the "story" tag, joined by calls(). The log builds up over the
 * test, so contains checks everything logged so far and endsWith checks the latest entry.
 */
package com.caltaro.app.stories;

import android.app.Dialog;
import android.widget.Button;

import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.fentavio.peltedor.PeltedorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the Home tab (HomePresenter's PeltedorListener) hears from the stories component. */
@RunWith(RobolectricTestRunner.class)
public class StoryCallbacksTest {

    @Test
    public void homePresenterHearsLoadedShownAndActionClickedThenClosesAndFollowsTheActionUrl() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);
        // HomePresenter sets its listener once the home page data is in, which may be after the stories have loaded:
        // the groups are loaded again (from memory) now that it listens
        bar.setPeltedorInit(bar.getPeltedorInit());
        // Checked without waiting: the reload from memory reports loaded before this line runs.
        assertTrue(calls().contains("peltedorLoaded"));

        Dialog viewer = Stories.open(bar, "Yeni Sezon");
        assertTrue(calls().contains("peltedorStoryShown"));
        // The action button is built with the story's layers after it opens, so it is waited for.
        assertTrue(Stories.waitFor(() -> !Stories.find(Stories.layers(viewer), Button.class).isEmpty(), 5000));
        Button shopNow = Stories.find(Stories.layers(viewer), Button.class).get(0);
        assertEquals("Hemen Keşfet", shopNow.getText().toString());
        shopNow.performClick();
        // Name and URL are matched as consecutive lines of the joined log.
        assertTrue(calls().contains("peltedorActionClicked\nhttps://www.opticshop.example/kadin-gunes-gozlugu"));

        // HomePresenter closes the viewer after 500 ms and follows the URL as a deep link (women's list)
        Stories.advance(600);
        assertFalse(viewer.isShowing());
        // Dismissed must be the last callback logged.
        assertTrue(calls().endsWith("peltedorStoryDismissed\n"));
        assertTrue(StoryContentTest.current(main) instanceof ProductListContainerFragment);
    }

    private static String calls() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("story")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }
}
