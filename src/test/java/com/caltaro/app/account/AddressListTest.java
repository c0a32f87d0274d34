/*
 * Checks the member address list in AccountActivity. Two addresses are created on the server with
 * the user's token before sign-in, so the list loads both when it opens. The test then moves the
 * radio selection and checks that the edit button opens AddNewAddressActivity with the selected
 * address, and that the add button opens it in new-address mode.
 */
package com.caltaro.app.account;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Addresses (Account tab -> "Adreslerim"): the list, selecting one, adding and editing in AddNewAddressActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    /**
     * Reads the radio button of the row-th child view. Children exist only for rows that have been
     * laid out, so the test waits for the child count as well as the adapter count.
     */
    private static RadioButton radio(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.radioButton_LayoutAddressListRowItem);
    }

    @Test
    public void listsSelectsAndOpensAddAndEdit() {
        String email = newUser("address", "Ada", "Su", null);
        String token = token(email);
        newAddress(token, "Ev", "Moda Cad. No:10 D:5");
        newAddress(token, "İş", "Kızılay Mah. Atatürk Blv. No:80");
        MainActivity main = signIn(email, PASSWORD);
        AccountActivity addresses = openRow(main, R.id.btnMyAddress_MyAccountFragment);
        RecyclerView list = addresses.findViewById(R.id.recyclerView_AddressListFragment);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        assertTrue(AppRunner.texts(list).contains("Moda Cad. No:10 D:5"));
        // The addresses were created in order, so row 1 holds the second one, and it starts
        // checked.
        assertTrue("the last address is selected", radio(list, 1).isChecked());

        // Clicking row 0 must move the single selection; settle gives the list time to rebind
        // before both radios are read.
        radio(list, 0).performClick();
        AppRunner.settle(100);
        assertTrue(radio(list, 0).isChecked());
        assertFalse(radio(list, 1).isChecked());
        // Edit acts on the address now selected in row 0: the intent carries edit_address in
        // address_type and the address as a string in address_model, and the form shows its text
        // once loaded.
        tap(addresses.findViewById(R.id.btnEdit_AddressListFragment));
        AddNewAddressActivity edit = next(addresses, AddNewAddressActivity.class);
        assertEquals("edit_address", edit.getIntent().getStringExtra("address_type"));
        assertTrue(edit.getIntent().getStringExtra("address_model").contains("Moda Cad. No:10 D:5"));
        assertTrue(await(() -> AppRunner.texts(edit.getWindow().getDecorView()).contains("Moda Cad. No:10 D:5")));
        edit.finish();

        tap(addresses.findViewById(R.id.btnAddNewAddress_AddressListFragment));
        AddNewAddressActivity add = next(addresses, AddNewAddressActivity.class);
        assertEquals("new_address", add.getIntent().getStringExtra("address_type"));
    }
}
