/*
 * Opens AccountActivity from the Contact row of the Account tab and checks that the carousel
 * starts on page 2 with ContactFragment. It then drags the pager left and checks that it settles
 * on page 3, AboutFragment.
 */
package com.caltaro.app.account;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.fragments.about.AboutFragment;
import com.caltaro.app.fragments.contact.ContactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AccountActivity: the carousel of section titles opens at the row's index; a swipe shows the next page. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Test
    public void opensAtTheIndexAndSwipingShowsTheNextPage() {
        MainActivity main = AppRunner.startMain();
        AccountActivity account = openRow(main, R.id.btnContact_MyAccountFragment);
        ViewPager pager = account.findViewById(R.id.viewPager_MyAccountActivity);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(page(account) instanceof ContactFragment);

        assertTrue(pager.beginFakeDrag());
        // A drag of 60% of the page width to the left is enough for the pager to settle on the
        // next page rather than snap back.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // the pager settles frame by frame (Robolectric draws no frames: step the scroller as drawing would)
        for (int frame = 0; frame < 120; frame++) {
            // 120 frames of 16 ms give the settle about 1.9 s. Each frame advances the looper
            // clock, then computeScroll moves the pager to the scroller's next position.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }

        assertEquals(3, pager.getCurrentItem());
        // The fragment's string is the failure message, naming whichever page showed instead.
        assertTrue(String.valueOf(page(account)), page(account) instanceof AboutFragment);
    }
}
