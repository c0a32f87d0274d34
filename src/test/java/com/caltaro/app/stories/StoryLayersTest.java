/*
 * One long test opens several groups from the bar and checks each kind of layer once its story's
 * content has loaded. It covers a lone text layer's height, a poll and a quiz reacting to touches,
 * a button placed by its percentage box, the swipe-up hint and emoji bar, an image, and the
 * swipe-up action. layerTexts reads every text in the layer container, and option finds a TextView
 * there by its exact text.
 */
package com.caltaro.app.stories;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.activities.main.MainActivity;
import com.fentavio.peltedor.PeltedorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.peltedor.ui.reaction.ImageLayerView;
import app.peltedor.ui.reaction.SwipeActionView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The layers a story shows over its content once the content has loaded. */
@RunWith(RobolectricTestRunner.class)
public class StoryLayersTest {

    @Test
    public void layersOfEachKindAppearOverTheLoadedContent() {
        MainActivity main = Stories.startMain();
        PeltedorView bar = Stories.bar(main);

        // a text layer on its own (no button pass measures it again) is tall enough for its styled text
        Dialog viewer = Stories.tapGroup(bar, "Mağazalar");
        // Layers come only after the content has loaded, so the test waits for playback before
        // looking for the text.
        Stories.waitPlaying(viewer);
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("Bornova Forum mağazamız açıldı"), 5000));
        // The extra 500 ms lets layout finish before the height is measured.
        Stories.advance(500);
        TextView text = option(viewer, "Bornova Forum mağazamız açıldı");
        // The view must be at least as tall as its laid-out text plus top and bottom padding, so
        // no line is clipped.
        assertTrue(text.getLayout() != null
                && text.getHeight() >= text.getLayout().getHeight() + text.getPaddingTop() + text.getPaddingBottom());
        viewer.findViewById(com.fentavio.peltedor.R.id.close_button).performClick();

        // poll, then quiz, each a story of its own (the group's first story, an HTML page, is skipped with a tap)
        Stories.tapGroup(bar, "Gözlük Rehberi");
        Stories.advance(100);
        Stories.tap(viewer, 0.8f);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Anket"), 5000));
        // The layer texts are joined by newlines, so the question and both options appear as one
        // block. The quiz text is absent because each is a story of its own.
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("Hangi çerçeveyi seversiniz?\nAviator\nWayfarer"), 5000));
        assertFalse(layerTexts(viewer).contains("Polarize cam neyi azaltır?"));
        assertEquals("a Dark poll's question is white on its dark grey", Color.WHITE, option(viewer, "Hangi çerçeveyi seversiniz?").getCurrentTextColor());
        // a finger on a poll option reaches it (nothing lies over the poll)
        TextView aviator = option(viewer, "Aviator");
        // The touch goes through the viewer at the option's centre in window coordinates, so any
        // view lying over the poll would take it instead. A bold option afterwards shows the vote
        // landed.
        int[] at = new int[2];
        aviator.getLocationInWindow(at);
        float x = at[0] + aviator.getWidth() / 2f;
        float y = at[1] + aviator.getHeight() / 2f;
        Stories.touch(viewer, MotionEvent.ACTION_DOWN, x, y);
        Stories.touch(viewer, MotionEvent.ACTION_UP, x, y);
        Stories.advance(50);
        assertEquals(Typeface.BOLD, aviator.getTypeface().getStyle());
        Stories.tap(viewer, 0.95f);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Bilgi Yarışması"), 5000));
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("Polarize cam neyi azaltır?\nParlamayı\nAğırlığı\nFiyatı"), 5000));
        TextView wrong = option(viewer, "Ağırlığı");
        // Clicking a wrong answer paints it red (#F44336) and marks the right answer, Parlamayı,
        // green (#4CAF50).
        wrong.performClick();
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) wrong.getBackground()).getColor());
        assertEquals(Color.parseColor("#4CAF50"), ((ColorDrawable) option(viewer, "Parlamayı").getBackground()).getColor());
        viewer.findViewById(com.fentavio.peltedor.R.id.close_button).performClick();

        // text and button, once the picture is there
        Stories.tapGroup(bar, "Yeni Sezon");
        // Right after opening, the container has no layers because the picture has not loaded yet.
        assertEquals(0, Stories.layers(viewer).getChildCount());
        Stories.waitPlaying(viewer);
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("Yeni sezon geldi!") && layerTexts(viewer).contains("Hemen Keşfet"), 5000));
        Button button = Stories.find(Stories.layers(viewer), Button.class).get(0);
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        // while it plays, the button stands in its layer box (x 20, y 78, width 60, height 8)
        Stories.advance(500);
        // Layer boxes are percentages of the container. With a container 1000 by 2000, for
        // example, the button sits at left 200 and top 1560, 600 wide and 160 high; Math.round
        // matches the rounded pixel layout.
        ViewGroup box = Stories.layers(viewer);
        assertEquals(Math.round(box.getWidth() * 0.2f), button.getLeft());
        assertEquals(Math.round(box.getHeight() * 0.78f), button.getTop());
        assertEquals(Math.round(box.getWidth() * 0.6f), button.getWidth());
        assertEquals(Math.round(box.getHeight() * 0.08f), button.getHeight());

        // swipe-up hint and emoji bar
        Stories.tap(viewer, 0.8f);
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("Yukarı kaydır"), 5000));
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("😍\n😎\n🔥\n👍"), 5000));

        // image
        Stories.tap(viewer, 0.8f);
        assertTrue(Stories.waitFor(() -> Stories.title(viewer).equals("Rayvex Aviator"), 5000));
        assertTrue(Stories.waitFor(() -> !Stories.find(Stories.layers(viewer), ImageLayerView.class).isEmpty()
                && Stories.find(Stories.layers(viewer), ImageLayerView.class).get(0).getDrawable() != null, 5000));

        // back to the swipe-up hint: a tap on it is the story's action
        Stories.tap(viewer, 0.1f);
        assertTrue(Stories.waitFor(() -> layerTexts(viewer).contains("Yukarı kaydır"), 5000));
        Stories.find(Stories.layers(viewer), SwipeActionView.class).get(0).performClick();
        // The action URL that the click opens is looked for among the messages logged under the
        // tag "story".
        assertTrue(ShadowLog.getLogsForTag("story").stream()
                .anyMatch(log -> log.msg.equals("https://www.opticshop.example/erkek-gunes-gozlugu")));
    }

    private static String layerTexts(Dialog viewer) {
        return AppRunner.texts(Stories.layers(viewer));
    }

    /**
     * Returns the first TextView, buttons included, whose text equals the given text. It throws
     * rather than returning null, so a missing option fails with its text named.
     */
    private static TextView option(Dialog viewer, String text) {
        for (TextView view : Stories.find(Stories.layers(viewer), TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no option " + text);
    }
}
