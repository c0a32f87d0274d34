/*
 * Robolectric tests of paying by transfer. Each test starts on the payment screen with the
 * transfer box checked for product 10009, reached through Checkout.startMain, payment and
 * transfer, so a fresh member with one saved address and one basket line is logged in.
 * completeExpecting taps complete, waits for the popup with the given message and closes it, which
 * lets a single test walk through several refusals in a row.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.widget.CheckBox;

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

import static com.caltaro.app.checkout.Checkout.screen;
import static com.caltaro.app.checkout.Checkout.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Paying by transfer (HavaleFragment in PaymentActivity): the bank accounts, the phone check, the order. */
@RunWith(RobolectricTestRunner.class)
public class HavaleTest {

    private Activity payment;

    @Before
    public void start() {
        Checkout.startMain();
        // payment creates and logs in the member, adds the line and reaches the payment screen,
        // and transfer then checks the box and waits for the bank accounts.
        payment = Checkout.transfer(Checkout.payment(10009));
    }

    private void completeExpecting(String message) {
        // performClick is enough here because a refused order starts no screen, so there is
        // nothing to clear.
        payment.findViewById(R.id.btnCompleteShop_HavaleFragment).performClick();
        Checkout.confirm(Checkout.dialogSaying(message));
    }

    @Test
    public void listsTheAccountsAndPlacesTheOrderWithTheMembersPhone() {
        assertEquals(2, Checkout.rows(payment, R.id.recyclerView_HavaleFragment));
        assertTrue(screen(payment).contains("TR00 0000 0000 0000 0000 0000 01"));
        // "2.450,00 TL" is the same amount as the GrandTotal of 2450.0 checked on the order below,
        // written with a dot for thousands and a comma for decimals.
        assertEquals("2.450,00 TL", text(payment, R.id.tvTotalPrice_OrderSummaryRow));
        // The phone field shows the mobile number the member was registered with in newMember.
        assertEquals("0(533)444 55 66", text(payment, R.id.etPhone_HavaleFragment));

        Checkout.tap(payment.findViewById(R.id.btnCompleteShop_HavaleFragment));
        Activity summary = Checkout.next(payment);
        assertTrue(summary instanceof OrderSummaryActivity);
        assertTrue(payment.isFinishing());
        // The order code comes from the JSON that the summary screen received in its
        // ORDER_SUMMARY_MODEL extra, and it is then used to fetch the placed order from the
        // server.
        String code = new Gson().fromJson(summary.getIntent().getStringExtra("ORDER_SUMMARY_MODEL"), OrderSummaryModel.class).getOrderSuccessCode();
        JsonObject order = Checkout.api("GET", "/api/orders/detail?OrderId=" + code, null, Checkout.token()).getAsJsonObject("Data");
        assertEquals(1, order.get("Status").getAsInt());   // waiting for the transfer
        assertEquals(2450.0, order.get("GrandTotal").getAsDouble(), 0.001);
    }

    @Test
    public void agreementsThenThePhoneAreCheckedBeforeTheOrder() {
        ((CheckBox) payment.findViewById(R.id.cbOnBilgilendirme_HavaleFragment)).setChecked(false);
        // The checks come in a fixed order: the pre-information form first, then the distance
        // sales agreement, then the phone, and each refusal is closed before the next one.
        completeExpecting("Devam etmek için lütfen Ön Bilgilendirme Formu'nu kabul ediniz.");
        ((CheckBox) payment.findViewById(R.id.cbOnBilgilendirme_HavaleFragment)).setChecked(true);
        ((CheckBox) payment.findViewById(R.id.cbMesafeliSatis_HavaleFragment)).setChecked(false);
        completeExpecting("Devam etmek için lütfen Mesafeli Satış Sözleşmesi'ni ediniz.");
        ((CheckBox) payment.findViewById(R.id.cbMesafeliSatis_HavaleFragment)).setChecked(true);
        // "05" is too short a number, so the order is refused with the phone message.
        Checkout.type(payment, R.id.etPhone_HavaleFragment, "05");
        completeExpecting("Devam etmek için lütfen telefon numarası giriniz.");
        Checkout.type(payment, R.id.etPhone_HavaleFragment, "0533444");
        // Typing "0533444" comes out as "0(533)444", showing the field's formatting, and the
        // number is still refused as incomplete.
        assertEquals("0(533)444", text(payment, R.id.etPhone_HavaleFragment));
        completeExpecting("Devam etmek için lütfen telefon numarası giriniz.");

        AppRunner.settle(300);
        // After all the refusals, the payment screen is still open, nothing was started and the
        // server basket still holds its one group, so no order was placed.
        assertFalse(payment.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(payment).peekNextStartedActivity());
        assertEquals(1, Checkout.currentOrder().getAsJsonArray("GroupDetails").size());
    }
}
