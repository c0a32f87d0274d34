/*
 * Robolectric tests of the address form, opened for a new address or for editing the first saved
 * one from the order address screen. Each test starts the main activity, reaches the order address
 * activity through Checkout.orderAddress(10009), opens the form and drives it with Checkout's
 * typing, picker and dialog helpers. After a save, saved() reads the member's addresses from the
 * server API with the session token and finds one by its address text, so the tests check what was
 * stored, not what the form shows. saveAndExpect clicks save and confirms the dialog carrying the
 * expected message.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.checkout.Checkout.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Adding, editing and deleting an address (AddNewAddressActivity), reached from the order address screen. */
@RunWith(RobolectricTestRunner.class)
public class AddNewAddressTest {

    private Activity orderAddress;

    @Before
    public void start() {
        Checkout.startMain();
        orderAddress = Checkout.orderAddress(10009).get();
    }

    private Activity openNew() {
        Checkout.tap(orderAddress.findViewById(R.id.btnAddNewAddress_OrderAddressFragment));
        // The form is the activity the order address screen starts.
        return Checkout.next(orderAddress);
    }

    private Activity openEdit() {
        // Edit opens the form for the address in row 0.
        Checkout.tap(Checkout.row(orderAddress, R.id.recyclerView_OrderAddressActivity, 0).findViewById(R.id.btnEdit_LayoutOrderAddressRowItem));
        return Checkout.next(orderAddress);
    }

    private static JsonObject saved(String addressText) {
        // Only type 1 addresses are listed; null means none with that address text was stored.
        for (JsonElement e : Checkout.api("GET", "/api/addresses?Type=1", null, Checkout.token()).getAsJsonArray("Data")) {
            if (addressText.equals(e.getAsJsonObject().get("AddressText").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void saveAndExpect(Activity add, int message) {
        add.findViewById(R.id.btnSave_AddAddressActivity).performClick();
        // Every save answers with a dialog; the given string resource must be its message, and it
        // is confirmed so the form can be used again.
        Checkout.confirm(Checkout.dialogSaying(add.getString(message)));
    }

    @Test
    public void aNewAddressIsSavedFromThePickersAndTheFields() {
        Activity add = openNew();
        assertEquals(add.getString(R.string.activity_add_new_address_title), text(add, R.id.tvTitle));
        add.findViewById(R.id.etAddressNickName_AddAddressActivity).performClick();
        // The nickname is chosen from a dialog list, not typed.
        Checkout.pick(Checkout.dialogSaying(add.getString(R.string.activity_add_new_address_choose_address_name_title)), "İş");
        Checkout.type(add, R.id.etProfileName_AddAddressActivity, "Mine Ece Demir");
        Checkout.type(add, R.id.etPhone_AddAddressActivity, "05334445566");
        Checkout.type(add, R.id.etAddressText_AddAddressActivity, "Kordon Boyu No:7");
        // City is picked before town, since opening the town picker without a city only asks for
        // the city.
        Checkout.pickCityAndTown(add, "İzmir", "Karşıyaka");

        saveAndExpect(add, R.string.activity_edit_address_success_add_new_address_message);
        assertTrue(add.isFinishing());
        JsonObject saved = saved("Kordon Boyu No:7");
        assertNotNull(saved);
        assertEquals("İş", saved.get("NickName").getAsString());
        // A three-word full name stores its first word as Name and its last as Surname; the middle
        // word is in neither field.
        assertEquals("Mine", saved.get("Name").getAsString());
        assertEquals("Demir", saved.get("Surname").getAsString());
        assertEquals("İzmir", saved.get("CityName").getAsString());
        assertEquals("Karşıyaka", saved.get("TownName").getAsString());
    }

    @Test
    public void theFormIsCheckedInItsOrder() {
        Activity add = openNew();
        assertEquals("Deniz Kaya", text(add, R.id.etProfileName_AddAddressActivity));   // the member's name comes filled in
        // Cleared so that the name check can still be reached in its turn.
        Checkout.type(add, R.id.etProfileName_AddAddressActivity, "");
        // The checks run in form order, nickname, name, phone, address text, city, town, and each
        // save stops at the first missing field.
        saveAndExpect(add, R.string.activity_edit_address_please_choose_an_address_name);
        add.findViewById(R.id.etAddressNickName_AddAddressActivity).performClick();
        Checkout.pick(Checkout.dialogSaying(add.getString(R.string.activity_add_new_address_choose_address_name_title)), "Ev");
        saveAndExpect(add, R.string.activity_edit_address_please_enter_name_and_surname);
        Checkout.type(add, R.id.etProfileName_AddAddressActivity, "Mine Demir");
        saveAndExpect(add, R.string.activity_edit_address_please_enter_your_phone_number);
        Checkout.type(add, R.id.etPhone_AddAddressActivity, "05334445566");
        saveAndExpect(add, R.string.activity_edit_address_please_enter_your_address);
        Checkout.type(add, R.id.etAddressText_AddAddressActivity, "Kordon Boyu No:9");
        saveAndExpect(add, R.string.activity_edit_address_please_choose_a_);
        assertTrue("the checked fields can still be corrected", add.findViewById(R.id.etProfileName_AddAddressActivity).isFocusableInTouchMode()
                && add.findViewById(R.id.etAddressText_AddAddressActivity).isFocusableInTouchMode());
        Checkout.pickCity(add, "İzmir");
        // Picking a city loads its towns; the save waits until the progress is gone so its answer
        // concerns the town.
        assertTrue(AppRunner.idleUntil(() -> !Checkout.progressShowing(add), 10000));
        saveAndExpect(add, R.string.activity_edit_address_please_choose_a_county);

        // After all these failed saves the form is still open and nothing with that address text
        // was stored.
        assertFalse(add.isFinishing());
        assertNull(saved("Kordon Boyu No:9"));
    }

    @Test
    public void townWithoutACityAsksForTheCity() {
        Activity add = openNew();
        add.findViewById(R.id.etTown_AddAddressActivity).performClick();
        // Opening the town picker with no city shows the missing-city message instead of a list.
        Checkout.dialogSaying(add.getString(R.string.activity_edit_address_please_choose_a_));
    }

    @Test
    public void anEditedAddressIsUpdated() {
        Activity edit = openEdit();
        assertEquals(edit.getString(R.string.activity_edit_address_title), text(edit, R.id.tvTitle));
        // The form opens filled with the saved address; the phone shows in its grouped form.
        assertEquals("Ev", text(edit, R.id.etAddressNickName_AddAddressActivity));
        assertEquals("0(533)444 55 66", text(edit, R.id.etPhone_AddAddressActivity));
        Checkout.type(edit, R.id.etAddressText_AddAddressActivity, "Moda Cad. No:21");
        Checkout.pickCityAndTown(edit, "İstanbul", "Beşiktaş");

        saveAndExpect(edit, R.string.activity_edit_address_success_address_updated_message);
        JsonObject saved = saved("Moda Cad. No:21");
        assertNotNull(saved);
        assertEquals("Beşiktaş", saved.get("TownName").getAsString());
        // Still exactly one address, so editing changed the existing one instead of adding
        // another.
        assertEquals(1, Checkout.api("GET", "/api/addresses?Type=1", null, Checkout.token()).getAsJsonArray("Data").size());
    }

    @Test
    public void deleteAsksThenDeletes() {
        Activity edit = openEdit();
        edit.findViewById(R.id.btnDelete_AddAddressActivity).performClick();
        Dialog ask = Checkout.dialogSaying("Kayıtlı adresi silmek istediğinize emin misiniz?");
        // The address is still stored while the question is open, so nothing is deleted before
        // confirming.
        assertNotNull(saved("Moda Cad. No:1"));
        Checkout.confirm(ask);

        // After the question, a second dialog reports the deletion and the form closes.
        Checkout.confirm(Checkout.dialogSaying(edit.getString(R.string.activity_edit_address_success_delete_message)));
        assertTrue(edit.isFinishing());
        JsonArray left = Checkout.api("GET", "/api/addresses?Type=1", null, Checkout.token()).getAsJsonArray("Data");
        // The member is left with no addresses.
        assertEquals(0, left.size());
    }
}
