/*
 * Robolectric tests of the screens opened from a product page's buttons. Each test gets its
 * activity from Catalog.openFromDetail with the button's id, then waits for the server's content
 * to show before checking the screen's text. There is no setup method or shared field, so every
 * test starts on its own. The 360° test also drives touch events to step frames and checks that
 * the close button finishes the activity.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The product page's own screens: description, properties, installments, delivery/returns, 360° view. */
@RunWith(RobolectricTestRunner.class)
public class ProductSubScreensTest {

    @Test
    public void descriptionShowsTheProductText() {
        Activity define = Catalog.openFromDetail(R.id.btnProductDefine_ProductDetailActivity);
        // The product text comes from the server and is polled; the heading from string resources
        // must show alongside it.
        assertTrue(AppRunner.idleUntil(() -> Catalog.screen(define).contains("UV400 korumalı camlar"), Catalog.WAIT));
        assertTrue(Catalog.screen(define).contains(define.getString(R.string.activity_product_detail_product_define_text)));
    }

    @Test
    public void propertiesShowLabelAndValueRows() {
        Activity properties = Catalog.openFromDetail(R.id.btnProductOptions_ProductDetailActivity);
        LinearLayout rows = properties.findViewById(R.id.container_ProductPropertiesActivity);
        // Rows are added to the container as the properties arrive, so wait until it has children.
        assertTrue(AppRunner.idleUntil(() -> rows.getChildCount() > 0, Catalog.WAIT));
        String screen = Catalog.screen(properties);
        // Each label and its value sit on their own lines, label first, in the order the
        // properties come.
        assertTrue(screen, screen.contains("Marka:\nRayvex\nModel:\nAviator Classic"));
    }

    @Test
    public void installmentsShowATablePerBankForThePrice() {
        Activity installments = Catalog.openFromDetail(R.id.tvInstallmentTable_ProductDetailActivity);
        RecyclerView banks = installments.findViewById(R.id.recyclerView_ProductInstallmentActivity);
        assertTrue(AppRunner.idleUntil(() -> banks.getChildCount() > 0, Catalog.WAIT));
        // Three banks, one installment table each.
        assertEquals(3, banks.getAdapter().getItemCount());
        for (int bank = 0; bank < 3; bank++) {
            // Both separators are dropped before matching, so a price shown as "2.450 TL" or
            // "2,450 TL" compares as "2450 TL".
            String table = Catalog.rowTextsAt(banks, bank).replace(",", "").replace(".", "");
            // Every table starts with its header and a single-installment row whose monthly
            // payment equals the total.
            assertTrue(table, table.startsWith("Taksit\nAylık Ödeme\nToplam\n1\n2450 TL\n2450 TL\n"));
        }
    }

    @Test
    public void deliveryAndReturnsShowTheirText() {
        Activity teslimat = Catalog.openFromDetail(R.id.btnTeslimatIade_ProductDetailActivity);
        // Only a known phrase of the returns text is checked, polled because it loads from the
        // server.
        assertTrue(AppRunner.idleUntil(() -> Catalog.screen(teslimat).contains("14 gün içinde"), Catalog.WAIT));
    }

    @Test
    public void dragStepsThroughThe360Frames() {
        Activity panoromic = Catalog.openFromDetail(R.id.btn360_ProductDetailActivity);
        ImageView frame = panoromic.findViewById(R.id.imageView_PanoromicActivity);
        // The frames are ready once the image is shown and the progress indicator is gone.
        assertTrue("frames loaded", AppRunner.idleUntil(() -> frame.getVisibility() == View.VISIBLE
                && panoromic.findViewById(R.id.progress_PanoromicActivity).getVisibility() == View.GONE, Catalog.WAIT));
        Drawable first = frame.getDrawable();
        // A BitmapDrawable is needed so the bitmap itself can be compared after the drag.
        assertTrue(first instanceof BitmapDrawable);

        View touch = panoromic.findViewById(R.id.touchContainer_PanoromicActivity);
        long t = SystemClock.uptimeMillis();
        // Down at x=300, then moves of 20 px every 10 ms down to x=200, and up at 200: a 100 px
        // drag to the left.
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        for (int i = 1; i <= 5; i++) {                        // five moves to the left step one frame
            touch.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300 - i * 20, 200, 0));
        }
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 200, 0));
        // A different bitmap object means a different frame is now shown.
        assertNotSame(((BitmapDrawable) first).getBitmap(), ((BitmapDrawable) frame.getDrawable()).getBitmap());

        Catalog.tap(panoromic.findViewById(R.id.btnClose_PanoromicActivity));
        // The close button must finish the 360° activity.
        assertTrue(panoromic.isFinishing());
    }
}
