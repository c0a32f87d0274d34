/*
 * Checks the launch path against the server's reported app version. With version 1 the splash
 * starts MainActivity and finishes, and every tab opens its root fragment. With version 2 the
 * splash shows the force-update message and starts nothing. A third test checks that Back from
 * another tab leads to Home. Each test boots first, so the app's static state starts fresh.
 */
package com.caltaro.app;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.splash.SplashActivity;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.myAccount.MyAccountFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: Application -> Splash (version check against the stand-in) -> Main with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void boot() {
        AppRunner.boot();
    }

    @Test
    public void sameVersionOpensMainWithFourTabsThatSwitch() {
        // The server reports version 1, the case in which the splash is expected to move on.
        StandInServer.setAppVersion(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("splash moved on", AppRunner.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = AppRunner.follow(splash);
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertTrue(current(main) instanceof HomeFragment);

        Class<?>[] roots = {HomeFragment.class, CampaignsFragment.class, StoresFragment.class, MyAccountFragment.class};
        // Tabs are visited from 3 down to 0, so every select, including the last one back to Home,
        // switches away from the tab showing.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            AppRunner.settle(200);
            assertTrue("tab " + i, roots[i].isInstance(current(main)));
            // A non-null view shows the fragment got as far as creating its view, not merely being
            // added.
            assertNotNull(current(main).getView());
        }
    }

    @Test
    public void aTabLeftWithBackAndTappedAgainStillLeadsBackHome() {
        // MainActivity is built directly, skipping the splash and its version check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(500);
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(1).select();
        AppRunner.settle(200);
        // Back from a tab other than Home is expected to return to Home and reselect tab 0, not
        // finish the activity.
        main.onBackPressed();
        AppRunner.settle(200);
        assertTrue(current(main) instanceof HomeFragment);
        assertTrue(tabs.getTabAt(0).isSelected());

        // The second round repeats the trip, showing that the tab still switches after a Back and
        // that Back again leaves the activity open.
        tabs.getTabAt(1).select();
        AppRunner.settle(200);
        assertTrue(current(main) instanceof CampaignsFragment);
        main.onBackPressed();
        AppRunner.settle(200);
        assertFalse(main.isFinishing());
        assertTrue(current(main) instanceof HomeFragment);
    }

    @Test
    public void newerServerVersionShowsForceUpdateDialog() {
        StandInServer.setAppVersion(2);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The wait asks for a dialog that is showing, since a dismissed dialog can still be
            // the latest one.
            assertTrue(AppRunner.idleUntil(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing(), 10000));
            Dialog dialog = AppRunner.latestDialog();
            assertTrue(AppRunner.texts(dialog.getWindow().getDecorView()).contains(splash.getString(R.string.activity_splash_force_update_message)));
            assertNull(shadowOf(splash).peekNextStartedActivity());
        } finally {
            // Version 1 is put back even when an assertion fails, because the server is shared by
            // the later tests in the JVM.
            StandInServer.setAppVersion(1);
        }
    }

    private static Fragment current(MainActivity main) {
        // Pending transactions run first, so the fragment of a tab selected just now is found in
        // contentFrame_MainActivity.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }
}
