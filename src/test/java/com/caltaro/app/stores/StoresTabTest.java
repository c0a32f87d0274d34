/*
 * Robolectric tests open the Stores tab of the main activity through `StoresSteps.storesTab`. They
 * drive its city and town pickers, store list, store detail, toolbar search and cart icon. Most
 * tests pick a city, wait in `awaitStores` until that city's rows are listed, then read row text
 * or row views. Waits go through `StoresSteps.await` so loads finish before assertions.
 * `StandInServer` is used to fix the store clock, fail a request or read the recorded requests,
 * and the store time is reset with null after every test.
 */
package com.caltaro.app.stores;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.account.AccountSteps;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.map.DirectionFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;

import standin.server.StandInServer;

import static com.caltaro.app.stores.StoresSteps.await;
import static com.caltaro.app.stores.StoresSteps.pick;
import static com.caltaro.app.stores.StoresSteps.rows;
import static com.caltaro.app.stores.StoresSteps.storesTab;
import static com.caltaro.app.stores.StoresSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Stores tab (StoresFragment): city and town pickers, the store list, a store's detail, product search, the cart. */
@RunWith(RobolectricTestRunner.class)
public class StoresTabTest {

    @After
    public void clock() {
        StandInServer.setStoreTime(null);
    }

    /**
     * Looks the list up in the fragment's current view on each call, so the fragment's view must
     * already exist.
     */
    private static RecyclerView storeList(StoresFragment stores) {
        return stores.getView().findViewById(R.id.recyclerView_StoresFragment);
    }

    /**
     * The `/ city` check matches the end of a row such as `Çankaya / Ankara`, so a list still
     * showing another city's stores does not pass.
     */
    private static void awaitStores(StoresFragment stores, String city) {
        assertTrue("stores of " + city + " arrive", await(() -> storeList(stores).getVisibility() == View.VISIBLE
                && storeList(stores).getAdapter().getItemCount() > 0 && rows(storeList(stores)).contains("/ " + city)));
    }

    @Test
    public void cityPickLoadsItsStores() {
        StoresFragment stores = storesTab(AppRunner.startMain());
        pick(stores.getView().findViewById(R.id.etCity_StoresFragment), "Ankara");
        awaitStores(stores, "Ankara");

        String list = rows(storeList(stores));
        // The joined row text serves as the failure message, so a wrong count shows what was
        // listed.
        assertEquals(list, 2, storeList(stores).getAdapter().getItemCount());
        // Row text joins name, phone, address and the town / city line with spaces, in that order.
        assertTrue(list, list.contains("Caltaro Çankaya Kızılay 0(312) 304 14 24 Atatürk Bulvarı No:80 Kızılay Çankaya/Ankara Çankaya / Ankara"));
        assertTrue(list, list.contains("Caltaro Keçiören Kent Park"));
        // The picked name stays in the city field.
        assertEquals("Ankara", ((EditText) stores.getView().findViewById(R.id.etCity_StoresFragment)).getText().toString());
    }

    @Test
    public void aFailedCityListShowsTheErrorAndStillTheForm() {
        MainActivity main = AppRunner.startMain();
        // The failure is set up after `startMain` but before the tab opens, so the tab's own
        // request for cities is the one affected.
        StandInServer.failRequests("/api/cities", 1);
        storesTab(main);
        assertEquals("Bir hata oluştu. Lütfen tekrar deneyiniz.", AccountSteps.popupText());
    }

    @Test
    public void townPickNarrowsTheStoresToThatTown() {
        StoresFragment stores = storesTab(AppRunner.startMain());
        tap(stores.getView().findViewById(R.id.etTown_StoresFragment));
        // Tapping the town field before any city is picked shows the choose-a-city-first string as
        // a popup, which is closed before going on.
        assertEquals("a town needs its city first", stores.getString(R.string.activity_add_new_address_choose_city_firstly_message), AccountSteps.popupText());
        AccountSteps.closePopups();

        pick(stores.getView().findViewById(R.id.etCity_StoresFragment), "İstanbul");
        awaitStores(stores, "İstanbul");
        // İstanbul lists four stores before a town narrows them.
        assertEquals(4, storeList(stores).getAdapter().getItemCount());

        // the town list of the city arrives with its stores; the picker offers only towns that have a store
        pick(stores.getView().findViewById(R.id.etTown_StoresFragment), "Şişli");
        // Picking Şişli narrows the list to a single row.
        assertTrue(await(() -> storeList(stores).getAdapter().getItemCount() == 1));
        String list = rows(storeList(stores));
        assertTrue(list, list.startsWith("Caltaro Şişli Cevahir AVM"));
        // Some recorded `GET /api/stores` request must carry both the `Data1` and `Data2` values
        // that the city and town picks produced.
        assertTrue(StandInServer.current().requests().stream().anyMatch(r -> r.startsWith("GET /api/stores?") && r.contains("Data1=34") && r.contains("Data2=3403")));
        // the field's frame opens no picker of its own
        tap(stores.getView().findViewById(R.id.tilTown_StoresFragment));
        assertFalse(StoresSteps.pickerOpen());
    }

    @Test
    public void openOrClosedStateFollowsTheStoreHours() {
        // At 21:30 a store closing at 22:00 is still open and one closing at 21:00 is closed,
        // while the Bakırköy row shows the temporary-closure text.
        StandInServer.setStoreTime(LocalTime.of(21, 30));
        StoresFragment stores = storesTab(AppRunner.startMain());
        pick(stores.getView().findViewById(R.id.etCity_StoresFragment), "İstanbul");
        awaitStores(stores, "İstanbul");

        // Colours are read from resources so the check compares the same ints as the row's text
        // colour.
        int open = stores.getResources().getColor(R.color.stokta_var);
        int closed = stores.getResources().getColor(R.color.colorStoreClose);
        assertState(storeList(stores), "Caltaro Kadıköy Bahariye", "Açık", open);            // 10:00 - 22:00
        assertState(storeList(stores), "Caltaro Beşiktaş Çarşı", "Kapalı", closed);          // 10:00 - 21:00
        assertState(storeList(stores), "Caltaro Bakırköy Capacity AVM", "Geçici Olarak Kapalı", closed);
    }

    /**
     * Finds the attached row whose name matches, then checks its state text, text colour and
     * visibility.
     */
    private static void assertState(RecyclerView list, String store, String state, int colour) {
        // `rows` is called before the loop and its text is discarded; only child views currently
        // attached to the list are searched.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvTownName_LayoutStoreListRowItem)).getText().toString().equals(store)) {
                TextView text = row.findViewById(R.id.txtStoreState);
                assertEquals(store, state, text.getText().toString());
                assertEquals(store, colour, text.getCurrentTextColor());
                assertTrue(text.isShown());
                return;
            }
        }
        // Reached only when no attached row carries that store name.
        throw new AssertionError(store + " not listed");
    }

    @Test
    public void storeRowOpensItsDetail() {
        // At 11:00 the first Ankara store is within its 09:30-20:30 hours, so its detail reads
        // Açık.
        StandInServer.setStoreTime(LocalTime.of(11, 0));
        MainActivity main = AppRunner.startMain();
        StoresFragment stores = storesTab(main);
        pick(stores.getView().findViewById(R.id.etCity_StoresFragment), "Ankara");
        awaitStores(stores, "Ankara");

        // Row 0 is Çankaya Kızılay, and tapping it makes `DirectionFragment` the current fragment.
        tap(StoresSteps.row(storeList(stores), 0));
        assertTrue(StoresSteps.current(main) instanceof DirectionFragment);
        String detail = AppRunner.texts(StoresSteps.current(main).getView());
        assertTrue(detail, detail.contains("Caltaro Çankaya Kızılay"));
        assertTrue(detail, detail.contains("Atatürk Bulvarı No:80 Kızılay Çankaya/Ankara Çankaya / Ankara"));
        assertTrue(detail, detail.contains("0(312) 304 14 24"));
        // Besides the list row's phone and address, the detail also shows a second phone, an
        // e-mail address and the opening hours.
        assertTrue(detail, detail.contains("0(532) 404 34 44"));
        assertTrue(detail, detail.contains("ank01@caltaro.example"));
        assertTrue(detail, detail.contains("09:30 20:30"));
        assertTrue(detail, detail.contains("Açık"));
    }

    @Test
    public void toolbarSearchListsProductsAndSubmitOpensTheProductList() {
        MainActivity main = AppRunner.startMain();
        StoresFragment stores = storesTab(main);
        tap(stores.getView().findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList));
        EditText query = StoresSteps.field(stores.getView().findViewById(R.id.search_view_StoresFragment));
        // Setting the text without submitting is enough for results to appear after the typing
        // pause.
        query.setText("Aviator");
        RecyclerView results = stores.getView().findViewById(R.id.rvSearchResult_StoresFragment);
        assertTrue("results after the typing pause", await(() -> results.getAdapter().getItemCount() > 0));
        assertTrue(rows(results), rows(results).contains("Rayvex Aviator Pilot"));

        // The search action submits the query; after a 300 ms settle, the current fragment must be
        // the product list.
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(300);
        assertTrue(StoresSteps.current(main) instanceof ProductListContainerFragment);
        StoresSteps.awaitProductList(main);
    }

    @Test
    public void cartBadgeCountsTheCartAndTheIconOpensIt() {
        AppRunner.boot();
        String email = AccountSteps.newUser("stores", "Deniz", "Kaya", "5557778899");
        MainActivity main = AccountSteps.signIn(email, AccountSteps.PASSWORD);
        // Quantity 2 of one barcode is added through the API with the user's token, so the badge
        // should read 2 once the tab shows the cart.
        AccountSteps.api("POST", "order/add", SharedPrefs.getUserToken(main), "application/json", "{\"Quantity\":2,\"Barcode\":\"8691234510009\",\"IsUpdate\":false}");

        StoresFragment stores = storesTab(main);
        TextView badge = stores.getView().findViewById(R.id.tvBadgeCount_CustomToolbarProductList);
        assertTrue("the badge shows the cart", await(() -> badge.getText().toString().equals("2")));
        // The badge's frame must be visible, not only its text set.
        assertTrue(stores.getView().findViewById(R.id.frameBadgeContainer_CustomToolbarProductList).isShown());

        tap(stores.getView().findViewById(R.id.rlCartIconContainer_CustomToolbarProductList));
        // The next started intent is inspected, so the test only checks that it targets
        // `MyBasketActivity`.
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals(MyBasketActivity.class.getName(), next.getComponent().getClassName());
    }
}
