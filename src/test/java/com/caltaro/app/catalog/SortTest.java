/*
 * Robolectric tests for choosing a sort order. start() opens a category list of four products;
 * openSort() taps its sort button and gets the SortActivity started for a result, recording the
 * intent in started. choose() taps a row by its label and hands the sort activity's result back to
 * the main activity, after which firstPriceIs reads the reloaded list.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.sort.SortActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sort screen (result 1007) and how the list takes its result. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {
    private MainActivity main;
    private Fragment container;
    /**
     * A single slot that Catalog.followForResult fills with the intent started for a result, so
     * deliverResult can pair the sort result with it.
     */
    private final Intent[] started = new Intent[1];

    @Before
    public void start() {
        main = AppRunner.startMain();
        // With these prices, ascending order puts 490 TL first and descending puts 690 TL first.
        container = Catalog.openCategory(main, R.id.btnKidSunGlass_HomeFragment);     // 550, 490, 690, 590 TL
    }

    private Activity openSort() {
        Catalog.tap(Catalog.list(container).getView().findViewById(R.id.btnSort_ProductListFragment));
        Activity sort = Catalog.followForResult(main, started);
        assertTrue(sort instanceof SortActivity);
        return sort;
    }

    private void choose(String order) {
        Activity sort = openSort();
        RecyclerView orders = sort.findViewById(R.id.recyclerView_SortActivity);
        // The sort screen offers five orders, matched on the trimmed row text.
        assertEquals(5, orders.getAdapter().getItemCount());
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            if (Catalog.rowTexts(orders, i).trim().equals(order)) {
                Catalog.tapRow(orders, i);
                // The result is delivered right after the tap, so the list reloads with that
                // order.
                Catalog.deliverResult(main, started[0], sort);
                return;
            }
        }
        // Reached only when no row's label matches the given order.
        throw new AssertionError("no order " + order);
    }

    private boolean firstPriceIs(String price) {
        RecyclerView rows = Catalog.rows(container);
        // Requiring all four rows keeps a half-filled list from passing.
        return rows.getAdapter().getItemCount() == 4 && Catalog.rowTexts(rows, 0).contains(price);
    }

    @Test
    public void tappingAnOrderReturnsItAndTheListReloadsSorted() {
        choose("Fiyata Göre Artan");
        assertTrue(AppRunner.idleUntil(() -> firstPriceIs("490 TL"), Catalog.WAIT));
    }

    @Test
    public void onlyTheLastChosenOrderCounts() {
        choose("Fiyata Göre Artan");
        assertTrue(AppRunner.idleUntil(() -> firstPriceIs("490 TL"), Catalog.WAIT));
        // Choosing again must replace the earlier order, so the first price moves from 490 TL to
        // 690 TL.
        choose("Fiyata Göre Azalan");
        assertTrue(AppRunner.idleUntil(() -> firstPriceIs("690 TL"), Catalog.WAIT));
    }
}
