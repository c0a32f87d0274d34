/*
 * Robolectric tests for ProductCommentsActivity, opened from the product page. openComments waits
 * until the list lays out a row. write fills rating, title and text and taps save. popup reads the
 * latest showing dialog's text, or an empty string. saves counts comment-save requests in
 * StandInServer's log. The guest test follows the login detour and delivers the login result back,
 * after which the pending comment is saved.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comments of a product: the list, and writing one (validation, a guest sent to login first). */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentsTest {

    private static Activity openComments() {
        Activity comments = Catalog.openFromDetail(R.id.btnComments_ProductDetailActivity);
        RecyclerView list = comments.findViewById(R.id.recyclerView_ProductCommentsActivity);
        // Comments load asynchronously. Waiting for a laid-out child keeps tests from reading an
        // empty list.
        assertTrue(AppRunner.idleUntil(() -> list.getChildCount() > 0, Catalog.WAIT));
        return comments;
    }

    private static void write(Activity comments, float rating, String title, String text) {
        ((RatingBar) comments.findViewById(R.id.ratingBarComments_ProductCommentsActivity)).setRating(rating);
        ((EditText) comments.findViewById(R.id.etCommentTitle_ProductCommentsActivity)).setText(title);
        ((EditText) comments.findViewById(R.id.etComment_ProductCommentsActivity)).setText(text);
        Catalog.tap(comments.findViewById(R.id.btnSave_ProductCommentsActivity));
    }

    private static String popup() {
        // Returns an empty string when no dialog is showing, so callers can call contains without
        // a null check.
        return AppRunner.latestDialog() == null || !AppRunner.latestDialog().isShowing() ? ""
                : AppRunner.texts(AppRunner.latestDialog().getWindow().getDecorView());
    }

    private static long saves() {
        return StandInServer.current().requests().stream().filter(r -> r.startsWith("POST /api/products/comments/save")).count();
    }

    @Test
    public void listShowsTheCommentsNewestFirst() {
        Activity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.recyclerView_ProductCommentsActivity);
        assertTrue(list.getAdapter().getItemCount() >= 3);
        String screen = Catalog.screen(comments);
        // Ordering check: the first name must appear earlier in the screen text than the second.
        // The whole screen text is the failure message.
        assertTrue(screen, screen.indexOf("Elif T.") < screen.indexOf("Mehmet K."));
        assertTrue(screen.contains("Hafif ve şık, camları gerçekten göz yormuyor."));
    }

    @Test
    public void writingOneAsksForRatingThenTitleThenText() {
        Activity comments = openComments();
        long before = saves();
        // A rating of 0 with title and text filled must still raise the rating message. Each popup
        // is dismissed so the next popup() reads the new dialog.
        write(comments, 0, "Başlık", "Yorum");
        assertTrue(popup().contains(comments.getString(R.string.activity_product_comments_rating_error_message)));
        AppRunner.latestDialog().dismiss();
        write(comments, 4, "", "Yorum");
        assertTrue(popup().contains(comments.getString(R.string.activity_product_comments_title_empty_error_message)));
        AppRunner.latestDialog().dismiss();
        write(comments, 4, "Başlık", "");
        assertTrue(popup().contains(comments.getString(R.string.activity_product_comments_content_empty_error_message)));
        // None of the three invalid attempts may reach the server.
        assertEquals(before, saves());
    }

    @Test
    public void guestIsSentToLoginAndTheCommentIsSavedAfter() {
        Activity comments = openComments();
        write(comments, 5, "Çok beğendim", "Yaz için tam aradığım gözlük.");
        // peek leaves the started intent queued, so AppRunner.follow can still start LoginActivity
        // from it. 1050 is the request code the comments screen uses for this trip.
        Intent toLogin = shadowOf(comments).peekNextStartedActivityForResult().intent;
        assertEquals(1050, shadowOf(comments).peekNextStartedActivityForResult().requestCode);
        Activity login = AppRunner.follow(comments);
        assertTrue(login instanceof LoginActivity);

        Catalog.fillLogin(login);
        // Login finishing means its result is set. Only then is the result delivered back to the
        // comments screen.
        assertTrue(AppRunner.idleUntil(login::isFinishing, Catalog.WAIT));
        Catalog.deliverResult(comments, toLogin, login);
        // The save happens once the result arrives, without another tap on save.
        assertTrue(AppRunner.idleUntil(() -> popup().contains("başarıyla kaydedilmiştir"), Catalog.WAIT));

        // Reopening the comments from the product page and finding the new text shows the comment
        // was stored by the server, not only shown locally.
        Activity again = Catalog.openFromDetail(R.id.btnComments_ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> Catalog.screen(again).contains("Yaz için tam aradığım gözlük."), Catalog.WAIT));
    }
}
