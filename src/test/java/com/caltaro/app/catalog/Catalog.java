/*
 * Helpers shared by the catalog tests that move through the screens as a user would. They tap
 * views, wait for asynchronous loads with AppRunner.idleUntil bounded by WAIT, and follow to the
 * activity a tap started. A typical path is startMain, then openCategory on a Home tile, which
 * gives the container fragment whose child ProductListFragment holds the rows. openFirstProduct
 * then follows to the product detail, from where openFromDetail or openGallery reach further
 * screens. followForResult and deliverResult together replay a start-for-result round trip, and
 * textView and find search view trees depth-first.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.productList.ProductListFragment;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ways through the catalog screens as a user takes them (taps, typing), shared by the catalog tests. */
final class Catalog {
    /**
     * Bound in milliseconds for every idleUntil here; a load still unfinished by then fails the
     * assert with its label.
     */
    static final long WAIT = 10000;

    private Catalog() {
    }

    /** The fragment on top of the current tab. */
    static Fragment top(MainActivity main) {
        // Pending transactions are run first, so a fragment just added by a tap is found instead
        // of the previous one.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }

    /** Taps a view and lets its debounced click handler run. */
    static void tap(View view) {
        view.performClick();
        // Every tap in these helpers goes through here, so all of them wait the same 350 ms after
        // the click.
        AppRunner.settle(350);
    }

    /** Taps a Home category tile (e.g. R.id.btnWomanSunGlass_HomeFragment) once Home shows it, and waits for the list of the container it opens. */
    static Fragment openCategory(MainActivity main, int tileId) {
        // Home loads asynchronously, so the tile must exist and be shown before it is tapped;
        // afterwards top(main) is the container the tap added.
        assertTrue("home loaded", AppRunner.idleUntil(() -> main.findViewById(tileId) != null && main.findViewById(tileId).isShown(), WAIT));
        tap(main.findViewById(tileId));
        Fragment container = top(main);
        waitForRows(container);
        return container;
    }

    /** The product list (child ProductListFragment) shown by a container. */
    static ProductListFragment list(Fragment container) {
        // The child manager also has pending transactions to run; the cast fails if the frame
        // holds some other fragment.
        container.getChildFragmentManager().executePendingTransactions();
        return (ProductListFragment) container.getChildFragmentManager().findFragmentById(R.id.frameLayoutCarousel_ProductListContainerFragment);
    }

    static RecyclerView rows(Fragment container) {
        ProductListFragment list = list(container);
        // Returns null while the list or its view is not yet created, so waitForRows can keep
        // polling.
        return list == null || list.getView() == null ? null : list.getView().findViewById(R.id.recyclerView_ProductListFragment);
    }

    static void waitForRows(Fragment container) {
        // Both adapter items and laid-out children are required: items alone can exist before
        // layout, and row reading needs view holders.
        assertTrue("list loaded", AppRunner.idleUntil(() -> rows(container) != null && rows(container).getAdapter().getItemCount() > 0
                && rows(container).getChildCount() > 0, WAIT));
    }

    /** The visible texts of the row at this adapter position. */
    static String rowTexts(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A row not laid out has no holder and yields "" rather than failing; callers scroll to it
        // first.
        return holder == null ? "" : AppRunner.texts(holder.itemView);
    }

    /** Brings the row at this adapter position into view and gives its texts. */
    static String rowTextsAt(RecyclerView rv, int position) {
        // Scrolls first and settles 50 ms so the holder for the position gets created.
        rv.scrollToPosition(position);
        AppRunner.settle(50);
        return rowTexts(rv, position);
    }

    /** The position of the first row whose texts start with this text. */
    static int row(RecyclerView rv, String text) {
        // Scans every row, scrolling each into view, and matches on startsWith, so the row's first
        // text selects it. It throws with the row count when nothing matches.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (rowTextsAt(rv, i).startsWith(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text + " among " + rv.getAdapter().getItemCount());
    }

    /** Taps a row of a RecyclerView (ItemClickSupport listens to the row's click). */
    static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppRunner.settle(50);
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the first product row and follows to the detail screen it started, loaded. */
    static Activity openFirstProduct(MainActivity main, Fragment container) {
        tapRow(rows(container), 0);
        // Follows from main because the list fragment started the detail from Main's context.
        Activity detail = AppRunner.follow(main);
        waitForDetail(detail);
        return detail;
    }

    /** Home -> Women -> first product (Rayvex Aviator Classic) -> the screen its button opens. */
    static Activity openFromDetail(int buttonId) {
        MainActivity main = AppRunner.startMain();
        Activity detail = openFirstProduct(main, openCategory(main, R.id.btnWomanSunGlass_HomeFragment));
        tap(detail.findViewById(buttonId));
        return AppRunner.follow(detail);
    }

    /** Shows this image of the product page's banner, taps it and follows to the gallery it opens. */
    static Activity openGallery(Activity detail, int image) {
        androidx.viewpager.widget.ViewPager banner = detail.findViewById(R.id.bannerView_ProductDetailActivity);
        // Switches pages without animation. Banner pages are fragments of the detail activity
        // whose "position" argument names the image, and the one with a view and that position is
        // tapped; get() throws if no such page exists.
        banner.setCurrentItem(image, false);
        AppRunner.settle(100);
        Fragment page = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getArguments() != null && f.getArguments().getInt("position", -1) == image)
                .findFirst().get();
        tap(page.getView().findViewById(R.id.bannerContainer_BannerFragment));
        return AppRunner.follow(detail);
    }

    static void waitForDetail(Activity detail) {
        assertTrue("detail loaded", AppRunner.idleUntil(() ->
                detail.findViewById(R.id.container_ProductDetailActivity).getVisibility() == View.VISIBLE, WAIT));
    }

    /** The activity {@code from} (or one of its fragments) started for a result last, started as Android would. */
    static Activity followForResult(Activity from, Intent[] started) {
        // The intent started for result is recorded before following, because deliverResult must
        // hand that same intent back to match the request.
        started[0] = shadowOf(from).peekNextStartedActivityForResult().intent;
        return AppRunner.follow(from);
    }

    /** Hands the result a finished activity set back to the one that started it for that result. */
    static void deliverResult(Activity to, Intent started, Activity finished) {
        // A result is delivered only once the finished activity is finishing; its result code and
        // intent go back through receiveResult.
        assertTrue(finished.getClass().getSimpleName() + " finished", finished.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppRunner.settle(100);
    }

    static String screen(Activity activity) {
        // All texts in the activity's window, for checking a whole screen at once.
        return AppRunner.texts(activity.getWindow().getDecorView());
    }

    static String toolbarTitle(Fragment container) {
        return ((TextView) container.getView().findViewById(R.id.tvTitle_CustomToolbarProductList)).getText().toString();
    }

    static TextView textView(View root, String text) {
        // Exact match through contentEquals, which also compares styled text. The search goes
        // depth-first in child order and returns the first hit, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Checks the root first, so asking for a ViewGroup type can return the root itself.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in with the seeded account through the login screen, as the account page does; the app then opens Main. */
    static void login() {
        // Launches login directly rather than through the Account tab. Any started activity counts
        // as a successful login.
        AppRunner.boot();
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        fillLogin(login);
        assertTrue("logged in", AppRunner.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, WAIT));
    }

    static void fillLogin(Activity login) {
        ((EditText) login.findViewById(R.id.etEmail_LoginActivity)).setText("ayse@caltaro.example");
        ((EditText) login.findViewById(R.id.etPassword_LoginActivity)).setText("Deneme123");
        // The seeded account's credentials are set straight into the fields, then the login button
        // is tapped through tap so the same 350 ms settle applies.
        tap(login.findViewById(R.id.btnLogin_LoginActivity));
    }
}
