/*
 * Runs the stock-in-stores screen as a shopper reaches it: each test starts the app afresh and
 * goes through StoresSteps.stockInStores to a SearchInStoreActivity whose city list has loaded. It
 * then picks city and town entries from their list dialogs with pick, polls with await until the
 * RecyclerView settles, and reads the rows as one line of visible text each. StandInServer's
 * request log is shared state across the run, and the first test reads it to check the stock query
 * that was sent. A town is always picked after its city, since the town picker follows the chosen
 * city.
 */
package com.caltaro.app.stores;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.direction.DirectionActivity;
import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.fragments.map.DirectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.next;
import static com.caltaro.app.stores.StoresSteps.await;
import static com.caltaro.app.stores.StoresSteps.pick;
import static com.caltaro.app.stores.StoresSteps.rows;
import static com.caltaro.app.stores.StoresSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock in stores (SearchInStoreActivity, from a product's detail): the stores that have the product, a store's directions. */
@RunWith(RobolectricTestRunner.class)
public class StockInStoresTest {
    // Rayvex Aviator Pilot: 1 in Beşiktaş, 3 in Şişli and Bakırköy (İstanbul), 3 in Çankaya (Ankara)
    private static final String PRODUCT = "Rayvex Aviator Pilot Güneş Gözlüğü";

    /**
     * Every test calls this, so no activity state carries from one test to the next. The query
     * "Aviator Pilot" must bring up a search row whose whole text is PRODUCT, because
     * stockInStores finds the row by an exact line match.
     */
    private static SearchInStoreActivity open() {
        return StoresSteps.stockInStores(AppRunner.startMain(), "Aviator Pilot", PRODUCT);
    }

    /**
     * This is looked up again on each call because the lambdas given to await call it on every
     * poll.
     */
    private static RecyclerView list(SearchInStoreActivity search) {
        return search.findViewById(R.id.recyclerView_SearchInStoreActivity);
    }

    @Test
    public void cityAndTownPickersListTheStoresThatHaveTheProduct() {
        SearchInStoreActivity search = open();
        pick(search.findViewById(R.id.etCity_SearchInStoreActivity), "İstanbul");
        // The count 3 comes from the field comment: Beşiktaş, Şişli and Bakırköy hold the product
        // in İstanbul. The isShown check makes sure the list has replaced the empty text before
        // rows reads it.
        assertTrue(await(() -> list(search).isShown() && list(search).getAdapter().getItemCount() == 3));
        String stores = rows(list(search));
        // rows joins a row's texts with spaces in layout order, so the line ends with the
        // directions link text and the stock label. The store holding 1 unit shows "Kritik Stok",
        // while the one holding 3 shows "Stokta Var".
        assertTrue(stores, stores.contains("Caltaro Beşiktaş Çarşı 0(216) 301 11 21 Ortabahçe Cad. No:12 Beşiktaş Beşiktaş/İstanbul Beşiktaş/İstanbul Yol Tarifi Kritik Stok"));
        assertTrue(stores, stores.contains("Caltaro Şişli Cevahir AVM 0(216) 302 12 22 Büyükdere Cad. No:22 Cevahir AVM Kat:1 Şişli/İstanbul Şişli/İstanbul Yol Tarifi Stokta Var"));
        assertTrue(stores, stores.contains("Caltaro Bakırköy Capacity AVM"));
        // Each logged request starts with its request line. The test only checks that some stock
        // query carried these Data1 and Data3 values, in any order.
        assertTrue(StandInServer.current().requests().stream().anyMatch(r -> r.startsWith("GET /api/stores/by-stock?") && r.contains("Data1=10009") && r.contains("Data3=34")));
        // the field's frame opens no picker of its own
        tap(search.findViewById(R.id.tilCity_SearchInStoreActivity));
        // pickerOpen looks only at the most recent dialog. So this passes only if the city dialog
        // closed after its pick and the tap on the frame opened none.
        assertFalse(StoresSteps.pickerOpen());

        pick(search.findViewById(R.id.etTown_SearchInStoreActivity), "Şişli");
        // Narrowing to Şişli leaves one of the three İstanbul stores.
        assertTrue(await(() -> list(search).getAdapter().getItemCount() == 1));
        assertTrue(rows(list(search)).startsWith("Caltaro Şişli Cevahir AVM"));

        // a town without the product: the list gives way to the empty text
        pick(search.findViewById(R.id.etTown_SearchInStoreActivity), "Kadıköy");
        // Kadıköy has no unit of the product, so the wait lasts until the list is hidden.
        assertTrue(await(() -> !list(search).isShown()));
        assertEquals("Ürün Bulunmamaktadır.", ((android.widget.TextView) search.findViewById(R.id.tvEmptyListText_SearchInStoreActivity)).getText().toString());
    }

    @Test
    public void aStoreOpensDirectionActivityWithItsDetails() {
        SearchInStoreActivity search = open();
        // a town picked in another city first: the store's own town shows, not that one
        pick(search.findViewById(R.id.etCity_SearchInStoreActivity), "İstanbul");
        // The Şişli pick below runs while İstanbul is the city, so the Ankara rows that follow
        // come after a town from another city.
        assertTrue(await(() -> list(search).getAdapter().getItemCount() == 3));
        pick(search.findViewById(R.id.etTown_SearchInStoreActivity), "Şişli");
        assertTrue(await(() -> list(search).getAdapter().getItemCount() == 1));
        pick(search.findViewById(R.id.etCity_SearchInStoreActivity), "Ankara");
        // A count check alone could not tell the Ankara result apart, because Şişli also left
        // exactly one row. That is why the wait keys on the first row's store name.
        assertTrue(await(() -> list(search).isShown() && rows(list(search)).startsWith("Caltaro Çankaya Kızılay")));
        // row lays the list out first, so a view holder exists for position 0 when it is tapped.
        tap(StoresSteps.row(list(search), 0));

        DirectionActivity direction = next(search, DirectionActivity.class);
        // This commits the queued fragment transaction, so findFragmentById sees the detail
        // fragment in DirectionActivity's container.
        direction.getSupportFragmentManager().executePendingTransactions();
        Fragment detail = direction.getSupportFragmentManager().findFragmentById(R.id.frameContainer_DirectionActivity);
        assertTrue(detail instanceof DirectionFragment);
        String texts = AppRunner.texts(detail.getView());
        assertTrue(texts, texts.contains("Caltaro Çankaya Kızılay"));
        assertTrue(texts, texts.contains("Atatürk Bulvarı No:80 Kızılay Çankaya/Ankara Çankaya / Ankara"));
        assertTrue(texts, texts.contains("0(532) 404 34 44"));
        assertTrue(texts, texts.contains("ank01@caltaro.example"));
        assertTrue(texts, texts.contains("09:30 20:30"));
    }

    @Test
    public void directionsLinkOfAStoreOpensTheMapsRoute() {
        SearchInStoreActivity search = open();
        pick(search.findViewById(R.id.etCity_SearchInStoreActivity), "Ankara");
        // Ankara has only the Çankaya store in stock, so one row is expected.
        assertTrue(await(() -> list(search).isShown() && list(search).getAdapter().getItemCount() == 1));
        View link = StoresSteps.row(list(search), 0).findViewById(R.id.tvYolTarifi_LayoutStoreListRowItem);
        tap(link);

        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        Intent route = shadowOf(search).getNextStartedActivity();
        assertNotNull("the link starts the maps app", route);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route URI puts the store's coordinates after "loc:" and its name in parentheses.
        assertEquals("http://maps.google.com/maps?q=loc:39.9208,32.8541 (Caltaro Çankaya Kızılay)", route.getData().toString());
    }
}
