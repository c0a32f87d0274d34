/*
 * Tests the near-me checkbox on the Stores tab along three paths to a position: no permission and
 * then the device's location off; permission granted without Play services; and a given location
 * through StoresSteps.nearbyMap. Every path ends in MapsActivity, whose intent carries the
 * latitude and longitude used and the stores as a string. nearbyAsked checks the nearby request
 * that StandInServer recorded for that position.
 */
package com.caltaro.app.stores;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.mapStore.MapsActivity;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.fragments.malls.StoresFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.next;
import static com.caltaro.app.stores.StoresSteps.storesTab;
import static com.caltaro.app.stores.StoresSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Yakınımdaki mağazalar" on the Stores tab: the location permission, the location settings, the location itself
 * (Play services' fused provider can't run here: its path runs up to it) and the nearby stores that open the map.
 */
@RunWith(RobolectricTestRunner.class)
public class NearMeTest {

    /**
     * The application's LocationManager; its Robolectric shadow lets the tests switch location and
     * providers on or off.
     */
    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * query is "latitude,longitude": for "39.93,32.86" it looks for a recorded "GET
     * /api/stores/nearby?" request containing "Data1=39.93" and "Data2=32.86" anywhere as
     * substrings.
     */
    private static boolean nearbyAsked(String query) {
        return StandInServer.current().requests().stream().anyMatch(r -> r.startsWith("GET /api/stores/nearby?")
                && r.contains("Data1=" + query.split(",")[0]) && r.contains("Data2=" + query.split(",")[1]));
    }

    @Test
    public void withoutPermissionAsksForItThenWithLocationOffOpensTheMapAtTheDefaultPlace() {
        MainActivity main = AppRunner.startMain();
        StoresFragment stores = storesTab(main);
        tap(stores.getView().findViewById(R.id.cb_StoresFragment));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Fine location is the only permission asked for.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        assertEquals(1212, asked.requestCode & 0xffff);                  // the fragment's code, as Android hands it back

        // the user allows: the fragment goes on to check the location settings with Play services (which don't answer here)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant result 0 is PackageManager.PERMISSION_GRANTED; the request code goes back
        // unmasked so the activity can route it to the fragment that asked.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        AppRunner.settle(300);

        // with the device's location off, the next tap takes the stores around the default place
        shadowOf(locationManager()).setLocationEnabled(false);
        tap(stores.getView().findViewById(R.id.cb_StoresFragment));
        MapsActivity maps = next(main, MapsActivity.class);
        // The default place is Constants.LocationLatitude and LocationLongitude, and it reaches
        // MapsActivity as the "latitude" and "longitude" extras.
        assertEquals(Constants.LocationLatitude, maps.getIntent().getDoubleExtra("latitude", 0), 0);
        assertEquals(Constants.LocationLongitude, maps.getIntent().getDoubleExtra("longitude", 0), 0);
        // The nearby request used the same default coordinates, joined with a comma for
        // nearbyAsked.
        assertTrue(nearbyAsked(Constants.LocationLatitude + "," + Constants.LocationLongitude));
    }

    @Test
    public void withoutPlayServicesSaysSoAndOpensTheMapAtTheDefaultPlace() {
        // Permission, location and the network provider are all set before start, so the tap
        // passes both the permission and the settings checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = AppRunner.startMain();
        StoresFragment stores = storesTab(main);

        tap(stores.getView().findViewById(R.id.cb_StoresFragment));
        // Null means no permission request was made at all.
        assertNull("no permission dialog", shadowOf(main).getLastRequestedPermission());
        MapsActivity maps = next(main, MapsActivity.class);
        // The toast is the error shown on this path, and the map still opens at the default place.
        assertEquals("Haritaya bağlanırken bir hata oluştu, lütfen internet ve gps bağlantınızı kontrol ediniz.", ShadowToast.getTextOfLatestToast());
        assertEquals(Constants.LocationLatitude, maps.getIntent().getDoubleExtra("latitude", 0), 0);
    }

    @Test
    public void aLocationAsksForTheStoresAroundItAndOpensTheMapWithThem() {
        MainActivity main = AppRunner.startMain();
        MapsActivity maps = StoresSteps.nearbyMap(main, 39.93, 32.86);

        // The assert message states the mapping nearbyAsked checks: latitude as Data1, longitude
        // as Data2.
        assertTrue("latitude goes as Data1, longitude as Data2", nearbyAsked("39.93,32.86"));
        Intent opened = maps.getIntent();
        assertEquals(39.93, opened.getDoubleExtra("latitude", 0), 0);
        assertEquals(32.86, opened.getDoubleExtra("longitude", 0), 0);
        String stores = opened.getStringExtra("storeModel");
        // indexOf > 0 needs Çankaya present but not at the very start, and Keçiören placed after
        // it, in the order the string carries them.
        assertTrue(stores, stores.indexOf("Caltaro Çankaya Kızılay") > 0 && stores.indexOf("Caltaro Keçiören Kent Park") > stores.indexOf("Caltaro Çankaya Kızılay"));
        // No İstanbul store may appear among the stores passed for this position.
        assertTrue(stores, !stores.contains("İstanbul"));
    }
}
