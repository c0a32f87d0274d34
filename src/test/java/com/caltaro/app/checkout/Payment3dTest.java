/*
 * Takes checkout from the main screen through the payment step for 10010 to the 3-D Secure page,
 * which each test then answers with a code. A right code must store one order and empty the
 * current one. A wrong one must close the page and keep the current order's one group.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.view.View;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.orderSummary.OrderSummaryActivity;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.caltaro.app.checkout.Checkout.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The bank's 3-D Secure page (Payment3dActivity): reaching the return URL (setting caltaro.payment.return.url, on the
 * stand-in) confirms the sale and opens the order summary; a failed check shows the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class Payment3dTest {

    private Activity threeD;

    @Before
    public void start() {
        Checkout.startMain();
        threeD = Checkout.threeDSecure(Checkout.payment(10010));
    }

    @Test
    public void theRightSmsCodeConfirmsTheSaleAndOpensTheOrderSummary() {
        // smsCodeFor gives the code expected for that number, so this submission is the right one
        // whatever code the run produced.
        Checkout.submitThreeD(threeD, StandInServer.smsCodeFor("5334445566"));

        Activity summary = Checkout.next(threeD);
        assertTrue(summary instanceof OrderSummaryActivity);
        assertTrue(threeD.isFinishing());
        OrderSummaryModel model = new Gson().fromJson(summary.getIntent().getStringExtra("ORDER_SUMMARY_MODEL"), OrderSummaryModel.class);
        // The summary's JSON extra carries the order's success code, which is the id used to fetch
        // the order and check its grand total.
        JsonObject order = Checkout.api("GET", "/api/orders/detail?OrderId=" + model.getOrderSuccessCode(), null, Checkout.token()).getAsJsonObject("Data");
        assertEquals(2250.0, order.get("GrandTotal").getAsDouble(), 0.001);
        // Count=9999 lists every order, so a second stored sale would fail the check for exactly
        // one.
        assertEquals(1, Checkout.api("GET", "/api/orders?Count=9999", null, Checkout.token()).getAsJsonArray("Data").size());
        assertTrue(screen(summary).contains("Toplam Tutar:\n2.250,00 TL"));
        assertEquals(0, Checkout.currentOrder().getAsJsonArray("GroupDetails").size());
    }

    @Test
    public void aFailedCheckShowsThePopupThatClosesThePage() {
        // If the right code is 000000 it sends 111111, otherwise 000000, so the sent code can
        // never match.
        Checkout.submitThreeD(threeD, "000000".equals(StandInServer.smsCodeFor("5334445566")) ? "111111" : "000000");

        Checkout.confirm(Checkout.dialogSaying("3-D Secure doğrulaması başarısız oldu, ödeme alınamadı."));
        assertEquals(View.GONE, threeD.findViewById(R.id.paymentWebView).getVisibility());
        assertTrue(AppRunner.idleUntil(threeD::isFinishing, 5000));
        assertEquals(1, Checkout.currentOrder().getAsJsonArray("GroupDetails").size());
    }
}
