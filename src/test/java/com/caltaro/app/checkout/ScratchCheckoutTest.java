package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScratchCheckoutTest {
    @Test
    public void guestBasket() {
        MainActivity main = AppRunner.startMain();
        Intent i = new Intent(main, ProductDetailActivity.class);
        i.putExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID", "GG-RA-0001");
        Activity pd = AppRunner.launch(i);
        AppRunner.settle(2000);
        System.out.println("PD: " + AppRunner.texts(pd.getWindow().getDecorView()));
        pd.findViewById(R.id.btnAddBasket_ProductDetailActivity).performClick();
        AppRunner.idleUntil(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing() && AppRunner.latestDialog().findViewById(R.id.btnGoBasket_PopupMessage) != null, 5000);
        Dialog d = AppRunner.latestDialog();
        System.out.println("DIALOG: " + AppRunner.texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.btnGoBasket_PopupMessage).performClick();
        Activity basket = AppRunner.follow(pd);
        AppRunner.settle(2000);
        System.out.println("BASKET: " + AppRunner.texts(basket.getWindow().getDecorView()));
    }
}
