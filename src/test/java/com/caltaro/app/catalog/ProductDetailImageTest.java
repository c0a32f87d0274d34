/*
 * A Robolectric test of the full-screen gallery opened from the first women's product. The index
 * label shows position over total, follows the ViewPager, and the close text finishes the
 * activity.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.productDetailImage.ProductDetailImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The full-screen gallery of a product's images: swipe, "n/N", close. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailImageTest {

    @Test
    public void swipeCountsTheImagesAndKapatCloses() {
        com.caltaro.app.activities.main.MainActivity main = AppRunner.startMain();
        Activity detail = Catalog.openFirstProduct(main, Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment));
        Activity gallery = Catalog.openGallery(detail, 0);
        assertTrue(gallery instanceof ProductDetailImageActivity);
        // The label and pager sit in a dialog window rather than the activity's layout, so views
        // are found through its decor view.
        android.view.View window = AppRunner.latestDialog().getWindow().getDecorView();
        TextView index = window.findViewById(R.id.tvImageIndex_OverlayImageView);
        assertEquals("1/3", index.getText().toString());

        // This jumps to the third of three images without animation, so the label reads "3/3" at
        // once.
        Catalog.find(window, ViewPager.class).setCurrentItem(2, false);
        assertEquals("3/3", index.getText().toString());

        Catalog.tap(Catalog.textView(window, "Kapat"));
        assertTrue(gallery.isFinishing());
    }
}
