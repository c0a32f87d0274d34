/*
 * Checks the My info page round trip. A member created with a fresh phone signs in and opens My
 * info from the Account tab. The test waits for the profile to load and compares the fields with
 * the values given to newUser. It then edits surname, gender, glasses and birthday, saves, and
 * reads the contact back through the server API to check what was stored.
 */
package com.caltaro.app.account;

import android.widget.EditText;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.fragments.myInfos.MyInfosFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My info (Account tab -> "Bilgilerim"): loads the profile, edits it with the birthday picker, saves it. */
@RunWith(RobolectricTestRunner.class)
public class MyInfosTest {

    /**
     * Reads an EditText's current text as a String; used both inside await polling and in plain
     * asserts.
     */
    private static String text(AccountActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsTheProfileThenSavesTheEdits() {
        String phone = uniquePhone();
        String email = newUser("infos", "Mert", "Ay", phone);
        MainActivity main = signIn(email, PASSWORD);
        AccountActivity infos = openRow(main, R.id.btnMyInfos_MyAccountFragment);
        assertTrue(page(infos) instanceof MyInfosFragment);
        // The e-mail field filling in marks that the profile load is done; the other fields are
        // then compared without waiting.
        assertTrue(await(() -> text(infos, R.id.etEmail_MyInfosActivity).equals(email)));
        assertEquals("Mert", text(infos, R.id.etName_MyInfosActivity));
        assertEquals("Ay", text(infos, R.id.etSurname_MyInfosActivity));
        // The phone is shown masked, so the expected value goes through the same
        // MaskEditTextChangedListener.mask pattern rather than being written out.
        assertEquals(MaskEditTextChangedListener.mask("#(###)### ## ##", phone), text(infos, R.id.etPhone_MyInfosActivity));

        type(infos, R.id.etSurname_MyInfosActivity, "Aydın");
        tap(infos.findViewById(R.id.radioButtonMan_MyInfosActivity));
        tap(infos.findViewById(R.id.radioButtonNo_MyInfosActivity));
        touch(infos.findViewById(R.id.etBirthday_MyInfosActivity));
        // The month passed to pickDate is zero-based, as in Android's DatePicker: 2 means March,
        // shown unpadded day/month/year as "5/3/1991" and stored as 1991-03-05.
        pickDate(infos, 1991, 2, 5);
        assertEquals("5/3/1991", text(infos, R.id.etBirthday_MyInfosActivity));
        tap(infos.findViewById(R.id.btnSave_MyInfosActivity));
        assertEquals(infos.getString(R.string.fragment_my_infos_popup_message), awaitPopup());

        // The man radio is stored as Gender "Erkek" and the No radio as segment 0 "False". Mobile
        // is stored without the first character of the typed phone, hence substring(1).
        JsonObject contact = api("GET", "contact", SharedPrefs.getUserToken(infos), null, null).getAsJsonObject("Data");
        assertEquals("Aydın", contact.get("Surname").getAsString());
        assertEquals("Erkek", contact.get("Gender").getAsString());
        assertEquals("1991-03-05T00:00:00", contact.get("BirthDay").getAsString());
        assertEquals("False", contact.getAsJsonArray("Segments").get(0).getAsJsonObject().get("Value").getAsString());
        assertEquals(phone.substring(1), contact.get("Mobile").getAsString());
    }
}
