/*
 * Follows the first row of Home's recommended strip into its detail page. It then moves the image
 * pager to its second page and taps it, checking the intent sent to the full-screen viewer and the
 * counter it shows.
 */
package com.caltaro.app.home;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.productDetailImage.ProductDetailImageActivity;
import com.caltaro.app.app.ui.BannerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.home.Screens.tap;
import static com.caltaro.app.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** app.ui.BannerFragment: a product's image page opens the full-screen viewer on that image. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @After
    public void closeOpened() {
        Screens.closeOpened();
    }

    @Test
    public void imagePageOpensTheViewerOnThatImage() {
        MainActivity main = Screens.startHome();
        tapRow(Screens.home(main).getView().findViewById(R.id.recyclerViewForYou_HomeFragment), 0);
        ProductDetailActivity detail = Screens.follow(main);
        ViewPager images = detail.findViewById(R.id.bannerView_ProductDetailActivity);
        // The wait covers both the adapter being attached and all three images being present,
        // since either may come late.
        assertTrue(AppRunner.idleUntil(() -> images.getAdapter() != null && images.getAdapter().getCount() == 3, 5000));
        images.setCurrentItem(1, false);
        AppRunner.settle(100);
        // The pager keeps neighbouring pages alive, so several BannerFragment instances exist at
        // once; the one to tap is picked by its position argument, here 1.
        Fragment page = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BannerFragment && f.getArguments().getInt("position") == 1).findFirst().get();
        tap(page.getView().findViewById(R.id.bannerContainer_BannerFragment));
        // Peeking leaves the intent recorded, so follow can still open the viewer afterwards.
        Intent next = shadowOf(detail).peekNextStartedActivity();
        assertEquals(ProductDetailImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        Activity viewer = Screens.follow(detail);
        // The viewer counts from one: index 1 of three images shows as 2/3.
        assertTrue(AppRunner.texts(AppRunner.latestDialog().getWindow().getDecorView()).contains("2/3"));
        assertTrue(viewer instanceof ProductDetailImageActivity);
    }
}
