/*
 * Opens a store's DirectionFragment from the Stores tab by picking Bursa, which lists one store,
 * and tapping that row. It then taps each contact link in turn. The helper started taps a link and
 * takes the next intent that MainActivity's shadow recorded, so each link is checked against
 * exactly the intent it started.
 */
package com.caltaro.app.stores;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.map.DirectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.stores.StoresSteps.await;
import static com.caltaro.app.stores.StoresSteps.pick;
import static com.caltaro.app.stores.StoresSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's detail (DirectionFragment): its e-mail, phone and directions links start the apps for them. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {

    /**
     * getNextStartedActivity consumes the intent, so the next call sees only what the following
     * link starts. A link that starts nothing fails here on null.
     */
    private static Intent started(MainActivity main, View link) {
        tap(link);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue("an app is started", intent != null);
        return intent;
    }

    @Test
    public void emailPhonesAndDirectionsStartTheirApps() {
        MainActivity main = AppRunner.startMain();
        StoresFragment stores = StoresSteps.storesTab(main);
        pick(stores.getView().findViewById(R.id.etCity_StoresFragment), "Bursa");
        androidx.recyclerview.widget.RecyclerView list = stores.getView().findViewById(R.id.recyclerView_StoresFragment);
        // Bursa must list exactly one store, so row 0 is that store.
        assertTrue(await(() -> list.isShown() && list.getAdapter().getItemCount() == 1));
        tap(StoresSteps.row(list, 0));
        // Here the detail replaces the tab's content inside MainActivity's own container, unlike
        // the stock search, which opens DirectionActivity.
        Fragment detail = StoresSteps.current(main);
        assertTrue(detail instanceof DirectionFragment);
        View root = detail.getView();

        Intent mail = started(main, root.findViewById(R.id.tvEmail_DirectionFragment));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:brs01@caltaro.example", mail.getData().toString());

        Intent phone = started(main, root.findViewById(R.id.tvPhone_DirectionFragment));
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        // The dial URI keeps the number as it is displayed, with its parentheses and spaces.
        assertEquals("tel:0(224) 308 18 28", phone.getData().toString());

        Intent mobile = started(main, root.findViewById(R.id.tvCellPhone_DirectionFragment));
        assertEquals(Intent.ACTION_DIAL, mobile.getAction());
        assertEquals("tel:0(532) 408 38 48", mobile.getData().toString());

        Intent route = started(main, root.findViewById(R.id.tvDirectionText_DirectionFragment));
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:40.2260,28.9950 (Caltaro Nilüfer Korupark)", route.getData().toString());
    }
}
