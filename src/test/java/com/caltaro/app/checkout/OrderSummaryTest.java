/*
 * Robolectric tests of the order summary screen shown after payment. Most tests reach it through
 * Checkout.summaryByTransfer, then read the screen text and the order model passed in the
 * ORDER_SUMMARY_MODEL extra. A rating prompt appears there, and the rate helper submits it with a
 * given number of stars. The tests also check the stored token and guest state afterwards: a
 * member stays logged in, while a guest is logged out at the summary.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.orderSummary.OrderSummaryActivity;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.caltaro.app.ext.SharedPrefs;
import com.google.gson.Gson;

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

/** The order summary (OrderSummaryActivity): the order, a guest's logout, the rating prompt, back to Main. */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryTest {

    @Before
    public void start() {
        Checkout.startMain();
    }

    /**
     * Finds the prompt by its rating bar, sets the stars and submits with the popup's go button.
     */
    private static void rate(float stars) {
        Dialog prompt = Checkout.dialogWith(R.id.ratingBar);
        ((RatingBar) prompt.findViewById(R.id.ratingBar)).setRating(stars);
        Checkout.tap(prompt.findViewById(R.id.btnGoBasket_PopupMessage));
    }

    @Test
    public void showsTheOrderCodeAddressesProductsAndPrices() {
        // 590 TL, under the free-cargo limit: 30 TL cargo
        Activity summary = Checkout.summaryByTransfer(10017);
        // The screen shows only the part of the order code after its last '-', so the code is read
        // from the intent's model to build the expected text.
        String code = new Gson().fromJson(summary.getIntent().getStringExtra("ORDER_SUMMARY_MODEL"), OrderSummaryModel.class).getOrderSuccessCode();

        assertEquals("Sipariş No: " + code.substring(code.lastIndexOf('-') + 1), text(summary, R.id.tvOrderCode_SummaryActivity).trim());
        assertEquals("Teslimat Adresi: \nModa Cad. No:1", text(summary, R.id.tvDeliveryAddress_SummaryActivity));
        assertEquals("Fatura Adresi: \nModa Cad. No:1", text(summary, R.id.tvInvoiceAddress_SummaryActivity));
        assertEquals(1, Checkout.rows(summary, R.id.rvProducts_SummaryActivity));
        String shown = screen(summary);
        assertTrue(shown, shown.contains(Checkout.product(10017).get("Name").getAsString() + "\n1 Adet"));
        // Trace: subtotal 590,00 plus 30,00 cargo gives 620,00 TL.
        assertTrue(shown, shown.contains("Kargo Ücreti:\n30,00 TL") && shown.contains("Ara Toplam:\n590,00 TL") && shown.contains("Toplam Tutar:\n620,00 TL"));
        // A member who checked out keeps their token and is not marked as a guest.
        assertFalse(SharedPrefs.isGuestUser(summary));
        assertTrue(SharedPrefs.getUserToken(summary) != null);
    }

    @Test
    public void aGuestCheckingOutByTransferIsLoggedOutAtTheSummary() {
        Activity basket = Checkout.openBasketWith(10009);
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        Activity gate = Checkout.next(basket);
        Checkout.tap(gate.findViewById(R.id.tvUyeliksiz_LoginControlActivity));
        Intent guestLogin = Checkout.nextIntent(gate);
        Activity guest = AppRunner.launch(guestLogin);
        // nanoTime makes the guest email unique on every run.
        Checkout.type(guest, R.id.etEmail_LoginWithGuestActivity, "misafir-" + System.nanoTime() + "@caltaro.example");
        guest.findViewById(R.id.btnUyeOlmadan_LoginWithGuestActivity).performClick();
        assertTrue(AppRunner.idleUntil(guest::isFinishing, 10000));
        // The guest login's result is delivered to the gate by hand, as RESULT_OK, so the gate can
        // go on to the order-address screen that follow returns.
        org.robolectric.Shadows.shadowOf(gate).receiveResult(guestLogin, Activity.RESULT_OK, null);
        org.robolectric.android.controller.ActivityController<? extends Activity> addressScreen = Checkout.follow(gate);
        Activity address = addressScreen.get();
        Checkout.addressesLoaded(address);

        Checkout.tap(address.findViewById(R.id.btnAddNewAddress_OrderAddressFragment));
        Activity add = Checkout.next(address);
        // The address screen is stopped while the new address is saved and then restarted, which
        // gives a fresh instance that lists the address.
        addressScreen.pause().stop();
        add.findViewById(R.id.etAddressNickName_AddAddressActivity).performClick();
        Checkout.pick(Checkout.dialogSaying(add.getString(R.string.activity_add_new_address_choose_address_name_title)), "Ev");
        Checkout.type(add, R.id.etProfileName_AddAddressActivity, "Mine Demir");
        Checkout.type(add, R.id.etPhone_AddAddressActivity, "05334445566");
        Checkout.type(add, R.id.etAddressText_AddAddressActivity, "Bağdat Cad. No:5");
        Checkout.pickCityAndTown(add, "İstanbul", "Kadıköy");
        add.findViewById(R.id.btnSave_AddAddressActivity).performClick();
        Checkout.confirm(Checkout.dialogSaying(add.getString(R.string.activity_edit_address_success_add_new_address_message)));
        addressScreen.restart();
        address = Checkout.next(address);
        Checkout.addressesLoaded(address);

        Checkout.tap(address.findViewById(R.id.btnSave_OrderAddressActivity));
        Activity payment = Checkout.transfer(Checkout.next(address));
        Checkout.type(payment, R.id.etPhone_HavaleFragment, "05334445566");
        Checkout.tap(payment.findViewById(R.id.btnCompleteShop_HavaleFragment));
        Activity summary = Checkout.next(payment);

        assertTrue(summary instanceof OrderSummaryActivity);
        assertTrue(screen(summary).contains("Toplam Tutar:\n2.450,00 TL"));
        assertTrue(screen(summary).contains("Bağdat Cad. No:5"));
        // The guest's token is cleared once the summary shows, and the guest flag is false, so no
        // session is left.
        assertTrue(AppRunner.idleUntil(() -> SharedPrefs.getUserToken(summary) == null, 10000));
        assertFalse(SharedPrefs.isGuestUser(summary));
    }

    @Test
    public void threeStarsOrMoreOpenTheStorePage() {
        Activity summary = Checkout.summaryByTransfer(10009);
        // Four stars lead to a view intent for the store page, and the voted flag is stored.
        rate(4);
        Intent store = Checkout.nextIntent(summary);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.caltaro.app", store.getDataString());
        assertTrue(SharedPrefs.isUserVoted(summary));
    }

    @Test
    public void fewerStarsAreThanked() {
        Activity summary = Checkout.summaryByTransfer(10009);
        // Two stars show a thank-you dialog instead; no activity starts, and the voted flag is
        // still stored.
        rate(2);
        Checkout.dialogSaying(summary.getString(R.string.activity_summary_order_rating_summary_dialog));
        assertNull(org.robolectric.Shadows.shadowOf(summary).peekNextStartedActivity());
        assertTrue(SharedPrefs.isUserVoted(summary));
    }

    @Test
    public void closeGoesToMainClearingTheTask() {
        Activity summary = Checkout.summaryByTransfer(10009);
        // The rating prompt is dismissed with not-now first, since it opens on top of the summary.
        Checkout.dialogWith(R.id.ratingBar).findViewById(R.id.btnNotNow_PopupMessage).performClick();
        Checkout.tap(summary.findViewById(R.id.btnClose_SummaryActivity));

        Intent main = Checkout.nextIntent(summary);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Masking checks that both NEW_TASK and CLEAR_TASK are set, whatever other flags there
        // are; the register extra defaults to true here, so it must be present and false.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(main.getBooleanExtra("IS_CAME_FROM_REGISTER", true));
    }
}
