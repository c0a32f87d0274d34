/*
 * Checks the My orders page. A new member places one order through the API, StandInServer marks it
 * shipped, and the member signs in and opens My orders. The list must show exactly that order,
 * with its short number, the shipped status and today's date. Tapping the row opens
 * OrderDetailActivity, whose number, status, addresses, product and price rows are checked. Its
 * cargo link must start an ACTION_VIEW intent carrying the full sale code.
 */
package com.caltaro.app.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.orderDetail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders (Account tab -> "Siparişlerim"): the list of the member's orders, the order detail, the cargo link. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * Takes any Activity because it reads both the orders page and the detail screen.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(AccountActivity orders) {
        return orders.findViewById(R.id.recyclerView_MyOrdersFragment);
    }

    /**
     * Passes the sale code back through a one-slot array while returning the page. The order is
     * shipped before sign-in, so the list loads it already in shipped state. The await requires
     * one adapter item and one laid-out child, so getChildAt(0) below has a row view.
     */
    private static AccountActivity openOrders(String[] saleCode) {
        String email = newUser("orders", "Efe", "Gül", null);
        saleCode[0] = placeOrder(token(email));
        StandInServer.shipOrder(saleCode[0]);
        MainActivity main = signIn(email, PASSWORD);
        AccountActivity orders = openRow(main, R.id.btnMyOrders_MyAccountFragment);
        assertTrue(await(() -> list(orders).getAdapter().getItemCount() == 1 && list(orders).getChildCount() == 1));
        return orders;
    }

    @Test
    public void listsTheOrderAndItsDetailWithTheCargoLink() {
        String[] sale = new String[1];
        AccountActivity orders = openOrders(sale);
        // The displayed number is the part of the sale code after its last '-': a code "X-123456"
        // shows "123456". Six characters are expected.
        String number = sale[0].substring(sale[0].lastIndexOf('-') + 1);
        assertEquals(6, number.length());
        TextView row = list(orders).getChildAt(0).findViewById(R.id.tvOrderNumber_LayoutMyOrdersRowItem);
        assertEquals(number, row.getText().toString());
        String texts = AppRunner.texts(list(orders).getChildAt(0));
        assertTrue(texts, texts.contains(orders.getString(R.string.cargo_status_give_cargo)));
        // The row must show today's date in dd.MM.yyyy form, because the order was placed during
        // this test.
        assertTrue(texts, texts.contains(new SimpleDateFormat("dd.MM.yyyy").format(new Date())));

        list(orders).getChildAt(0).performClick();
        // The row's click starts the detail screen, and next() returns it.
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        // The detail loads asynchronously; once the number appears, the other fields are read
        // directly.
        assertTrue(await(() -> text(detail, R.id.tvOrderNumber_OrderDetailActivity).contains(number)));
        assertTrue(text(detail, R.id.tvOrderSituation_OrderDetailActivity).contains(detail.getString(R.string.cargo_status_give_cargo)));
        assertTrue(text(detail, R.id.tvDeliveryAddress_OrderDetailActivity).contains("Moda Cad. No:10 D:5"));
        assertTrue(text(detail, R.id.tvInvoiceAddress_OrderDetailActivity).contains("Moda Cad. No:10 D:5"));
        RecyclerView products = detail.findViewById(R.id.rvProducts_OrderDetailActivity);
        assertEquals(1, products.getAdapter().getItemCount());
        String prices = AppRunner.texts(detail.findViewById(R.id.rvPrices_OrderDetailActivity));
        assertTrue(prices, prices.contains("Kargo Ücreti:") && prices.contains("Toplam Tutar:"));

        tap(detail.findViewById(R.id.tvCargoLink_OrderDetailActivity));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The tracking link carries the full sale code, not the shortened number shown in the
        // list.
        assertEquals("https://kargo.example/takip?no=" + sale[0], open.getDataString());
    }
}
