/*
 * Provides the UI steps the stores tests share on top of AppRunner. tap clicks a view and then
 * lets 300 ms of app time pass, longer than the 200 ms click debounce, so the presenter sees the
 * click before the next step. rows and row lay a RecyclerView out at 480 px wide with unlimited
 * height, so every adapter item has a child view in adapter order; pick and stockInStores depend
 * on that order. await and the settle calls move the app's time forward while the tests wait for
 * server answers.
 */
package com.caltaro.app.stores;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.mapStore.MapsActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.function.BooleanSupplier;

import static com.caltaro.app.account.AccountSteps.next;
import static org.junit.Assert.assertTrue;

/** Steps the stores tests share: the Stores tab, taps, the pickers (popup, sign-in and API steps are AccountSteps'). */
final class StoresSteps {
    private StoresSteps() {
    }

    /**
     * This polls through AppRunner.idleUntil for up to 10000 ms. It returns false instead of
     * throwing, so callers wrap it in assertTrue with their own message.
     */
    static boolean await(BooleanSupplier condition) {
        return AppRunner.idleUntil(condition, 10000);
    }

    /** Taps a view and lets the debounced (200 ms) click reach the presenter. */
    static void tap(View view) {
        view.performClick();
        // 300 ms is past the 200 ms debounce; a shorter settle could leave the click pending when
        // the next step runs.
        AppRunner.settle(300);
    }

    static Fragment current(MainActivity main) {
        // Committing pending transactions first means a fragment that was just swapped in is the
        // one returned.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }

    /** Selects the Stores tab (tab 2) of MainActivity and waits for its city list. */
    static StoresFragment storesTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // Tab index 2 is Stores. The cast below throws if another fragment ends up in the content
        // frame.
        tabs.getTabAt(2).select();
        AppRunner.settle(200);
        StoresFragment stores = (StoresFragment) current(main);
        // The scroll view turning visible marks the arrival of the city list.
        assertTrue("the city list arrives", await(() -> stores.getView().findViewById(R.id.scrollView_StoresFragment).getVisibility() == View.VISIBLE));
        return stores;
    }

    /**
     * The fused location provider's first fix for the Stores tab: Play services can't run here, so the fix is handed to
     * the LocationListener the fragment gives the provider (StoresFragment.onLocationChanged), as the provider would.
     */
    static MapsActivity nearbyMap(MainActivity main, double latitude, double longitude) {
        StoresFragment stores = storesTab(main);
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fragment's own listener method is called with the fix, so no Play services location
        // provider is involved.
        stores.onLocationChanged(fix);
        MapsActivity maps = next(main, MapsActivity.class);
        AppRunner.settle(200);
        return maps;
    }

    /**
     * Stock in stores for a product, as a shopper gets there: the Stores tab's product search, the product's detail,
     * its "Mağazada Ara" link; returns SearchInStoreActivity with its city list loaded.
     */
    static SearchInStoreActivity stockInStores(MainActivity main, String query, String product) {
        StoresFragment stores = storesTab(main);
        // The search icon opens the bar, and field finds the EditText nested inside the search
        // view.
        tap(stores.getView().findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList));
        field(stores.getView().findViewById(R.id.search_view_StoresFragment)).setText(query);
        RecyclerView results = stores.getView().findViewById(R.id.rvSearchResult_StoresFragment);
        assertTrue("search results", await(() -> rows(results).contains(product)));
        String[] lines = rows(results).split("\n");
        // indexOf needs an exact match with a whole line, so the product must be a row's full
        // text. The index is also the adapter position, because rows lays out every row from
        // position 0.
        int index = java.util.Arrays.asList(lines).indexOf(product);
        assertTrue(product + " in " + java.util.Arrays.toString(lines), index >= 0);
        tap(row(results, index));

        ProductDetailActivity detail = next(main, ProductDetailActivity.class);
        assertTrue("the product loads", await(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains(product)));
        AppRunner.settle(500);                                        // and the rest of the detail (recommendations)
        tap(detail.findViewById(R.id.tvSearchInStore_ProductDetailActivity));
        SearchInStoreActivity search = next(detail, SearchInStoreActivity.class);
        assertTrue("the city list arrives", await(() -> search.findViewById(R.id.scrollView_SearchInStoreActivity).getVisibility() == View.VISIBLE));
        return search;
    }

    /** Taps a picker field and picks the named entry of the list dialog it opens. */
    static void pick(View field, String name) {
        tap(field);
        assertTrue("a list dialog opens", pickerOpen());
        MaterialDialog list = (MaterialDialog) AppRunner.latestDialog();
        // The item text must equal the name exactly; a partial name gives -1 and fails the next
        // assertion.
        int index = list.getItems().indexOf(name);
        assertTrue(name + " in " + list.getItems(), index >= 0);
        RecyclerView rows = list.getRecyclerView();
        rows.scrollToPosition(index);
        // The dialog's list has no layout of its own in a test. Measuring it 480 px wide and up to
        // 2000 px tall, after scrolling, binds a holder for index; without that,
        // findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        AppRunner.settle(100);
    }

    /** Whether a picker (a MaterialDialog list) is showing. */
    static boolean pickerOpen() {
        Dialog dialog = AppRunner.latestDialog();
        // latestDialog can be any kind of dialog, so only a MaterialDialog that is showing counts
        // as a picker.
        return dialog instanceof MaterialDialog && dialog.isShowing();
    }

    /** The rows of a list, each as its visible texts on one line (laid out tall enough to hold them all). */
    static String rows(RecyclerView list) {
        // An UNSPECIFIED height lets the list grow to hold every item, so getChildCount matches
        // the adapter count and the children follow adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Newlines inside a row become spaces, so each row is one line and splitting on "\n"
            // gives one entry per row.
            out.append(AppRunner.texts(list.getChildAt(i)).trim().replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** Taps row {@code index} of a list (laid out as in {@link #rows}). */
    static View row(RecyclerView list, int index) {
        // rows is called only for its layout, so that a holder exists for index.
        rows(list);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The first text field under a view (the search bar's). */
    static EditText field(View view) {
        // The search is depth-first in child order and returns the first EditText found, or null
        // if there is none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the product list (ProductListContainerFragment's grid) an activity shows to fill, and its other answers. */
    static void awaitProductList(Activity activity) {
        assertTrue("the product list fills", await(() -> {
            RecyclerView grid = activity.findViewById(R.id.recyclerView_ProductListFragment);
            // The grid can be null before its fragment is attached, and its adapter null before
            // the first answer arrives, so both are checked before the count.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        }));
        // Another 500 ms lets the screen's other requests return after the grid fills.
        AppRunner.settle(500);
    }
}
