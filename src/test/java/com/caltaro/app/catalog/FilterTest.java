/*
 * Robolectric tests for FilterActivity opened from the women's category list: its category and
 * sub-category panels, clearing, price range, out-of-stock hiding and recreation. openFilter taps
 * the list's filter button and keeps the intent main started in started[0]. ok taps OK and hands
 * the filter's result back to main through that same intent. waitForCount then polls until the
 * product list has reloaded to the expected size. Each test starts from the same nine-product
 * category, so every expected count is measured against that set.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.filter.FilterActivity;
import com.caltaro.app.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The filter screen (result 1005) and how the list takes its result. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private MainActivity main;
    private Fragment container;
    /**
     * A one-slot holder that Catalog.followForResult fills with the intent main started for a
     * result. deliverResult needs this same intent later to route the filter's result back to
     * main.
     */
    private final Intent[] started = new Intent[1];

    @Before
    public void start() {
        main = AppRunner.startMain();
        container = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);   // 9 products, 2 sold out
    }

    private Activity openFilter() {
        Catalog.tap(Catalog.list(container).getView().findViewById(R.id.btnFilter_ProductListFragment));
        Activity filter = Catalog.followForResult(main, started);
        assertTrue(filter instanceof FilterActivity);
        return filter;
    }

    private static RecyclerView categories(Activity filter) {
        return filter.findViewById(R.id.rvCategory_FilterActivity);
    }

    private static int row(RecyclerView rv, String text) {
        return Catalog.row(rv, text);
    }

    private void ok(Activity filter) {
        Catalog.tap(filter.findViewById(R.id.btnOk_FilterActivity));
        // Order matters: the OK tap lets FilterActivity set its result before deliverResult passes
        // it to main.
        Catalog.deliverResult(main, started[0], filter);
    }

    private void waitForCount(int count) {
        // The list reloads asynchronously, so its size is polled for up to Catalog.WAIT. A timeout
        // fails with "list reloaded".
        assertTrue("list reloaded", AppRunner.idleUntil(() -> Catalog.rows(container).getAdapter().getItemCount() == count, Catalog.WAIT));
    }

    @Test
    public void categoryRowOpensItsSubPanelAndBackReturns() {
        Activity filter = openFilter();
        assertEquals(6, categories(filter).getAdapter().getItemCount());
        for (String group : new String[]{"RENK", "ÇERÇEVE ŞEKLİ", "CAM ÖZELLİĞİ", "MALZEME", "MARKA", "Fiyat Aralığı"}) {
            // Looks up each of the six group names in the category list and discards the position.
            row(categories(filter), group);
        }

        Catalog.tapRow(categories(filter), row(categories(filter), "RENK"));
        RecyclerView sub = filter.findViewById(R.id.rvSubCategory_FilterActivity);
        assertEquals(View.VISIBLE, sub.getVisibility());
        assertEquals(6, sub.getAdapter().getItemCount());

        // Back inside a sub-panel returns to the category panel instead of finishing the activity,
        // which the isFinishing check confirms.
        filter.onBackPressed();
        assertEquals(View.VISIBLE, categories(filter).getVisibility());
        assertEquals(View.GONE, sub.getVisibility());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void okReturnsTheChosenTagAndTheListReloadsFiltered() {
        Activity filter = openFilter();
        Catalog.tapRow(categories(filter), row(categories(filter), "CAM ÖZELLİĞİ"));
        RecyclerView sub = filter.findViewById(R.id.rvSubCategory_FilterActivity);
        sub.findViewHolderForAdapterPosition(row(sub, "Polarize")).itemView.performClick();
        // btnBack closes the sub-panel. The chosen value then shows in brackets on its category
        // row.
        Catalog.tap(filter.findViewById(R.id.btnBack));
        assertTrue(Catalog.rowTextsAt(categories(filter), row(categories(filter), "CAM ÖZELLİĞİ")).contains("(Polarize)"));

        ok(filter);
        waitForCount(3);                                  // the polarised women's frames
        for (int i = 0; i < 3; i++) {
            // The (?s) flag lets "." match line breaks, so the names may sit on any line of the
            // multi-line row text.
            assertTrue(Catalog.rowTexts(Catalog.rows(container), i).matches("(?s).*(Aviator Classic|Round Vintage|Golden Hour).*"));
        }
    }

    @Test
    public void priceRangeAndHideOutOfStockNarrowTheList() {
        Activity filter = openFilter();
        // This row tap is what the test relies on to hide sold-out products. Without it, the
        // sold-out product inside the price range would also be listed.
        Catalog.tap(filter.findViewById(R.id.rlFilter_LayoutFilterRowItem));
        Catalog.tapRow(categories(filter), row(categories(filter), "Fiyat"));
        assertEquals(View.VISIBLE, filter.findViewById(R.id.llPriceRangeContainer_FilterActivity).getVisibility());
        ((EditText) filter.findViewById(R.id.etMinPriceRange_FilterActivity)).setText("1500");
        ((EditText) filter.findViewById(R.id.etMaxPriceRange_FilterActivity)).setText("2000");

        ok(filter);
        waitForCount(3);                                  // 1750, 1890, 1990; the sold-out 1650 left out
        for (int i = 0; i < 3; i++) {
            String row = Catalog.rowTexts(Catalog.rows(container), i);
            assertFalse(row, row.contains("Tükendi"));
        }

        filter = openFilter();
        // tvRightText is the clear action, as clearUnticksTheSubCategories also uses it. The
        // reopened screen is cleared, then confirmed with OK.
        Catalog.tap(filter.findViewById(R.id.tvRightText));
        ok(filter);
        waitForCount(8);                                  // cleared, the range no longer narrows the list
    }

    @Test
    public void clearUnticksTheSubCategories() {
        Activity filter = openFilter();
        Catalog.tapRow(categories(filter), row(categories(filter), "RENK"));
        RecyclerView sub = filter.findViewById(R.id.rvSubCategory_FilterActivity);
        sub.findViewHolderForAdapterPosition(0).itemView.performClick();
        sub.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Clear is tapped while two colour values are ticked. Back on the category panel, the RENK
        // row shows no bracket, and OK brings back all nine products.
        Catalog.tap(filter.findViewById(R.id.tvRightText));
        Catalog.tap(filter.findViewById(R.id.btnBack));
        assertFalse(Catalog.rowTextsAt(categories(filter), row(categories(filter), "RENK")).contains("("));

        ok(filter);
        waitForCount(9);
    }

    @Test
    public void filterScreenSurvivesBeingRecreated() {
        Catalog.tap(Catalog.list(container).getView().findViewById(R.id.btnFilter_ProductListFragment));
        // The intent is taken straight from the shadow instead of being followed, so a separate
        // controller can build, set up and recreate the activity with it.
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<FilterActivity> controller = Robolectric.buildActivity(FilterActivity.class, intent).setup();
        controller.recreate();                            // e.g. turned to landscape before any row was tapped
        // After recreation, the category panel must still be shown.
        assertEquals(View.VISIBLE, categories(controller.get()).getVisibility());
    }
}
