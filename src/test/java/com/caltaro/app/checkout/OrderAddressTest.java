/*
 * Robolectric tests of the first checkout step, the order-address screen. Most tests open it
 * through Checkout.orderAddress with product 10009, which returns an ActivityController so a test
 * can stop and restart the screen. Tests change the delivery and invoice checkboxes, store
 * delivery, the gift box and the note, then tap save and read the started payment intent, whose
 * ORDER_SUMMARY_MODEL extra is parsed back into an OrderSummaryModel. Values stored only on the
 * order, such as the note, store flag and gift box, are read through Checkout.currentOrder
 * instead.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.activities.payment.PaymentActivity;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.caltaro.app.checkout.Checkout.screen;
import static com.caltaro.app.checkout.Checkout.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Checkout step 1 (OrderAddressActivity): addresses, delivery to an address or a store, gift box, note, save -> payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderAddressTest {

    @Before
    public void start() {
        Checkout.startMain();
    }

    /**
     * Casts the view found by id to CheckBox, so the id must belong to a checkbox in that row.
     */
    private static boolean checked(View row, int id) {
        return ((CheckBox) row.findViewById(id)).isChecked();
    }

    /**
     * Must be called after save has been tapped: it takes the next started intent, checks that it
     * targets the payment screen and parses its ORDER_SUMMARY_MODEL JSON with Gson.
     */
    private static OrderSummaryModel savedSummary(Activity address) {
        Intent payment = Checkout.nextIntent(address);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        return new Gson().fromJson(payment.getStringExtra("ORDER_SUMMARY_MODEL"), OrderSummaryModel.class);
    }

    @Test
    public void loadsTheAddressesTheTotalAndTheDeliveryTimeText() {
        // The single address is checked for both delivery and invoice when the screen loads, and
        // the price button carries the basket total.
        Activity address = Checkout.orderAddress(10009).get();

        assertEquals(1, Checkout.rows(address, R.id.recyclerView_OrderAddressActivity));
        View row = Checkout.row(address, R.id.recyclerView_OrderAddressActivity, 0);
        assertTrue(checked(row, R.id.cbDelivery_LayoutOrderAddressRowItem));
        assertTrue(checked(row, R.id.cbInvoice_LayoutOrderAddressRowItem));
        assertTrue(screen(address).contains("Moda Cad. No:1"));
        assertEquals("2.450,00 TL", text(address, R.id.btnPrice_OrderAddressActivity));
        assertTrue(AppRunner.idleUntil(() -> text(address, R.id.tvCargoText).startsWith("Siparişleriniz 1-3 iş günü içinde kargoya verilir"), 5000));
    }

    @Test
    public void chosenDeliveryAndInvoiceRowsAndTheNoteGoToPayment() {
        // In these tests member(true) gives a member whose list already holds the Moda address
        // (row 0), and one more address is added, so two rows are expected.
        Checkout.member(true);
        Checkout.addAddressViaApi("İş", "Atatürk Blv. No:80");
        Checkout.addViaApi(10009, 1);
        Activity basket = Checkout.openBasketFromHome();
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        Activity address = Checkout.next(basket);
        Checkout.addressesLoaded(address);
        assertEquals(2, Checkout.rows(address, R.id.recyclerView_OrderAddressActivity));

        // Checking delivery on row 1 clears it from row 0 while row 0 keeps the invoice check, so
        // delivery and invoice are chosen separately.
        Checkout.row(address, R.id.recyclerView_OrderAddressActivity, 1).findViewById(R.id.cbDelivery_LayoutOrderAddressRowItem).performClick();
        assertFalse(checked(Checkout.row(address, R.id.recyclerView_OrderAddressActivity, 0), R.id.cbDelivery_LayoutOrderAddressRowItem));
        assertTrue(checked(Checkout.row(address, R.id.recyclerView_OrderAddressActivity, 0), R.id.cbInvoice_LayoutOrderAddressRowItem));
        Checkout.type(address, R.id.etNote_OrderAddressActivity, "Kapıcıya bırakın");
        Checkout.tap(address.findViewById(R.id.btnSave_OrderAddressActivity));

        OrderSummaryModel summary = savedSummary(address);
        assertEquals("Atatürk Blv. No:80", summary.getDeliveryAddress().getAddressText());
        assertEquals("Moda Cad. No:1", summary.getBillingAddress().getAddressText());
        assertEquals(2450.0, summary.getCart().getGrandTotal(), 0.001);
        // The note is not part of the parsed summary, so it is read as SaleNote from the current
        // order.
        assertEquals("Kapıcıya bırakın", Checkout.currentOrder().get("SaleNote").getAsString());
    }

    @Test
    public void deliveryFromAStoreNeedsTheReceiverAndGoesToPayment() {
        Activity address = Checkout.orderAddress(10009).get();
        // Choosing store delivery shows the store block and unchecks standard delivery; the store
        // address field is filled once the first city's stores load.
        address.findViewById(R.id.cbDeliveryTypeFromBranch).performClick();
        assertEquals(View.VISIBLE, address.findViewById(R.id.llAddressContainer_From_Shop).getVisibility());
        assertFalse(((CheckBox) address.findViewById(R.id.cbDeliveryTypeStandart)).isChecked());
        assertTrue("stores of the first city", AppRunner.idleUntil(() -> text(address, R.id.et_Shop_Address).length() > 0, 10000));
        Spinner cities = address.findViewById(R.id.spinnerCity);
        Spinner shops = address.findViewById(R.id.spinnerShop);
        assertTrue(cities.getAdapter().getCount() > 1);
        String shop = (String) shops.getSelectedItem();

        // Save checks the receiver in a fixed order: the name and surname first, then the phone.
        // Each missing value shows a dialog that must be confirmed before the next attempt.
        Checkout.tap(address.findViewById(R.id.btnSave_OrderAddressActivity));
        Checkout.confirm(Checkout.dialogSaying(address.getString(R.string.activity_order_address_enter_person_name)));
        Checkout.type(address, R.id.etShop_Person_Name, "Ali");
        Checkout.type(address, R.id.etShop_Person_Surname, "Demir");
        Checkout.tap(address.findViewById(R.id.btnSave_OrderAddressActivity));
        Checkout.confirm(Checkout.dialogSaying(address.getString(R.string.activity_order_address_enter_person_phone)));
        Checkout.type(address, R.id.etShop_Person_Phone, "05321112233");
        Checkout.tap(address.findViewById(R.id.btnSave_OrderAddressActivity));

        OrderSummaryModel summary = savedSummary(address);
        // For a store delivery, the summary's delivery address takes the selected shop as its
        // nickname and the shown shop address as its text.
        assertEquals(shop, summary.getDeliveryAddress().getNickName());
        assertEquals(text(address, R.id.et_Shop_Address), summary.getDeliveryAddress().getAddressText());
        assertTrue(Checkout.currentOrder().get("IsStore").getAsBoolean());
    }

    @Test
    public void giftBoxIsSetOnTheOrder() {
        Activity address = Checkout.orderAddress(10009).get();
        address.findViewById(R.id.cbGiftBox_OrderAddressActivity).performClick();
        // Each checkbox click is stored on the order, so both the on and off states are polled
        // from the current order.
        assertTrue(AppRunner.idleUntil(() -> Checkout.currentOrder().get("IsGiftBox").getAsBoolean(), 10000));

        address.findViewById(R.id.cbGiftBox_OrderAddressActivity).performClick();
        assertTrue(AppRunner.idleUntil(() -> !Checkout.currentOrder().get("IsGiftBox").getAsBoolean(), 10000));
    }

    @Test
    public void aNewAddressIsListedWhenTheScreenComesBack() {
        ActivityController<? extends Activity> controller = Checkout.orderAddress(10009);
        Activity address = controller.get();
        Checkout.tap(address.findViewById(R.id.btnAddNewAddress_OrderAddressFragment));
        Intent add = Checkout.nextIntent(address);
        assertEquals(AddNewAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("new_address", add.getStringExtra("address_type"));

        // The screen is stopped while the address is added through the API, as it would be behind
        // the add screen; restart then finishes it and starts a fresh one, which lists both
        // addresses and keeps the total.
        controller.pause().stop();
        Checkout.addAddressViaApi("Yazlık", "Sahil Yolu No:3");   // what the add screen saves (AddNewAddressTest)
        controller.restart();
        assertTrue(address.isFinishing());
        Activity again = Checkout.next(address);
        Checkout.addressesLoaded(again);
        assertEquals(2, Checkout.rows(again, R.id.recyclerView_OrderAddressActivity));
        assertTrue(screen(again).contains("Sahil Yolu No:3"));
        assertEquals("2.450,00 TL", text(again, R.id.btnPrice_OrderAddressActivity));
    }

    @Test
    public void editIconOpensTheAddressForEditing() {
        Activity address = Checkout.orderAddress(10009).get();
        // The edit icon opens the add-address screen in edit_address mode with the row's fields
        // filled in.
        Checkout.tap(Checkout.row(address, R.id.recyclerView_OrderAddressActivity, 0).findViewById(R.id.btnEdit_LayoutOrderAddressRowItem));

        Activity edit = Checkout.next(address);
        assertEquals("edit_address", edit.getIntent().getStringExtra("address_type"));
        assertEquals("Moda Cad. No:1", text(edit, R.id.etAddressText_AddAddressActivity));
        assertEquals("Kadıköy", text(edit, R.id.etTown_AddAddressActivity));
    }

    @Test
    public void withoutAnAddressSaveAsksForOne() {
        // member(false) has no saved address here, so the empty-list text shows.
        Checkout.member(false);
        Checkout.addViaApi(10009, 1);
        Activity basket = Checkout.openBasketFromHome();
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        Activity address = Checkout.next(basket);
        Checkout.addressesLoaded(address);
        assertEquals(View.VISIBLE, address.findViewById(R.id.tvEmptyList_OrderAddressActivity).getVisibility());

        Checkout.tap(address.findViewById(R.id.btnSave_OrderAddressActivity));
        Checkout.dialogSaying(address.getString(R.string.activity_order_address_choose_delivery_address));
        // After the choose-address dialog, the short settle lets any pending start surface, and
        // none should have been started.
        AppRunner.settle(300);
        assertEquals(null, org.robolectric.Shadows.shadowOf(address).peekNextStartedActivity());
    }
}
