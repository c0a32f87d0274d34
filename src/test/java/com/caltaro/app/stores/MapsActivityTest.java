/*
 * Tests the store map screen. Each test opens MapsActivity through StoresSteps.nearbyMap at
 * latitude 39.93, longitude 32.86 and reads the fragment in its store container through shown. The
 * toggle buttons swap MapsFragment and MapListFragment in that container, and a list row starts
 * DirectionActivity. The toolbar search puts ProductListContainerFragment in the activity's outer
 * frame, and the back button finishes the activity. A store clock set on StandInServer is reset
 * after every test.
 */
package com.caltaro.app.stores;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.direction.DirectionActivity;
import com.caltaro.app.activities.mapStore.MapsActivity;
import com.caltaro.app.fragments.map.DirectionFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.caltaro.app.fragments.storeMap.MapListFragment;
import com.caltaro.app.fragments.storeMap.MapStoresFragment;
import com.caltaro.app.fragments.storeMap.MapsFragment;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.next;
import static com.caltaro.app.stores.StoresSteps.rows;
import static com.caltaro.app.stores.StoresSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** MapsActivity (MapStoresFragment): the nearby stores on the map and in the list, a store's directions, search, close. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    /**
     * Passing null after each test keeps a time set by one test from carrying into the next.
     */
    @After
    public void clock() {
        StandInServer.setStoreTime(null);
    }

    /**
     * Pending transactions are flushed so that a swap a tap just made is what findFragmentById
     * returns.
     */
    private static Fragment shown(MapsActivity maps) {
        maps.getSupportFragmentManager().executePendingTransactions();
        return maps.getSupportFragmentManager().findFragmentById(R.id.frameMapStoreListContainer_StoresFragment);
    }

    @Test
    public void mapOfTheNearbyStoresTogglesToTheListOfTheSameStores() {
        MapsActivity maps = StoresSteps.nearbyMap(AppRunner.startMain(), 39.93, 32.86);
        // the map: Google Maps is asked for the map (it can't draw here) with the stores and the own position
        assertTrue(shown(maps) instanceof MapsFragment);
        // Only the map fragment's presence is checked, since it can't draw under Robolectric.
        assertTrue(shown(maps).getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // The latitude given to nearbyMap reaches MapsFragment as its "latitude" argument and is
        // compared exactly, with delta 0.
        assertEquals(39.93, shown(maps).getArguments().getDouble("latitude"), 0);

        tap(maps.findViewById(R.id.list_FragmentStore));
        assertTrue(shown(maps) instanceof MapListFragment);
        String list = AppRunner.texts(shown(maps).getView());
        // The header carries the store count, here 2, which matches the two rows checked next.
        assertTrue(list, list.startsWith("Bana En Yakın Noktalar (2)"));
        String rows = rows(maps.findViewById(R.id.mapListRecycler_MapListFragment));
        assertTrue(rows, rows.startsWith("Caltaro Çankaya Kızılay"));
        // The leading newline makes Keçiören a later row rather than part of the first row's text.
        assertTrue(rows, rows.contains("\nCaltaro Keçiören Kent Park"));

        tap(maps.findViewById(R.id.map_FragmentStore));
        assertTrue(shown(maps) instanceof MapsFragment);
    }

    @Test
    public void aStoreInTheListOpensItsDirections() {
        // 21:00 falls within the 10:00–22:00 hours this test expects for the store, and so decides
        // the status text the last assert checks.
        StandInServer.setStoreTime(LocalTime.of(21, 0));
        MapsActivity maps = StoresSteps.nearbyMap(AppRunner.startMain(), 39.93, 32.86);
        tap(maps.findViewById(R.id.list_FragmentStore));
        // Row 1 is the second row, Keçiören Kent Park, by the list order the first test shows.
        tap(StoresSteps.row(maps.findViewById(R.id.mapListRecycler_MapListFragment), 1));

        // next yields the DirectionActivity started from maps, typed as that class.
        DirectionActivity direction = next(maps, DirectionActivity.class);
        // Flushed so the direction fragment is attached before it is looked up.
        direction.getSupportFragmentManager().executePendingTransactions();
        Fragment detail = direction.getSupportFragmentManager().findFragmentById(R.id.frameContainer_DirectionActivity);
        assertTrue(detail instanceof DirectionFragment);
        String texts = AppRunner.texts(detail.getView());
        assertTrue(texts, texts.contains("Caltaro Keçiören Kent Park"));
        assertTrue(texts, texts.contains("Fatih Cad. No:3 Keçiören Keçiören/Ankara Keçiören / Ankara"));
        assertTrue(texts, texts.contains("0(312) 305 15 25"));
        assertTrue(texts, texts.contains("10:00 22:00"));
        assertTrue(texts, texts.contains("Açık"));
    }

    @Test
    public void searchSubmittedOverTheMapOpensTheProductListAndBackReturnsToTheMap() {
        MapsActivity maps = StoresSteps.nearbyMap(AppRunner.startMain(), 39.93, 32.86);
        // MapStoresView keeps this toolbar's search icon INVISIBLE (first commit); its click handler opens the bar
        tap(maps.findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList));
        android.widget.EditText query = StoresSteps.field(maps.findViewById(R.id.search_view_StoresFragment));
        query.setText("Aviator");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The pause lets the submit's fragment transaction be queued before the flush below
        // applies it.
        AppRunner.settle(300);

        maps.getSupportFragmentManager().executePendingTransactions();
        // The product list goes into frameContainer_MapsActivity, the outer frame, not the store
        // container that shown reads.
        assertTrue(maps.getSupportFragmentManager().findFragmentById(R.id.frameContainer_MapsActivity) instanceof ProductListContainerFragment);
        StoresSteps.awaitProductList(maps);
        // Back pops the product list, so MapStoresFragment returns with an inner map or list
        // fragment in its container again, which the non-null shown checks.
        maps.onBackPressed();
        AppRunner.settle(200);
        assertTrue(maps.getSupportFragmentManager().findFragmentById(R.id.frameContainer_MapsActivity) instanceof MapStoresFragment);
        assertNotNull(shown(maps));
    }

    @Test
    public void closeButtonClosesTheMap() {
        MapsActivity maps = StoresSteps.nearbyMap(AppRunner.startMain(), 39.93, 32.86);
        View close = maps.findViewById(R.id.btnBack_CustomToolbarProductList);
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue(close.isShown());
        tap(close);
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(maps.isFinishing());
    }
}
