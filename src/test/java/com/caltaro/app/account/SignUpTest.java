/*
 * Drives SignUpActivity, reached from Main through the Account tab and the login screen. One test
 * walks the validation messages field by field. Two others register a member. Without a phone,
 * gender and glasses are chosen from MaterialDialog pickers and consents are ticked, and Main
 * opens. With a phone, the flow goes through SMS confirmation to StartShopActivity and then Main.
 * Each success is checked on the device (SharedPrefs, started intents, popups) and on the server
 * (contact read through the API).
 */
package com.caltaro.app.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.activities.startShopActivity.StartShopActivity;
import com.caltaro.app.ext.SharedPrefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SignUpActivity (from the login screen): validation, pickers, consents, register -> login -> contact -> next screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Same entry as a user: Account tab register link, then the login screen's sign-up button.
     */
    private static SignUpActivity openSignUp() {
        MainActivity main = AppRunner.startMain();
        tap(accountTab(main).findViewById(R.id.tvRegister_MyAccountFragment));
        LoginActivity login = next(main, LoginActivity.class);
        tap(login.findViewById(R.id.btnSignUp_LoginActivity));
        return next(login, SignUpActivity.class);
    }

    /**
     * An empty string leaves that field empty, so validation can be walked one field at a time by
     * refilling all four.
     */
    private static void fill(SignUpActivity s, String name, String surname, String email, String password) {
        type(s, R.id.etName_SignUpActivity, name);
        type(s, R.id.etSurname_SignUpActivity, surname);
        type(s, R.id.etEmail_SignUpActivity, email);
        type(s, R.id.etPassword_SignUpActivity, password);
    }

    private static String submit(SignUpActivity s) {
        // Closing earlier popups first makes awaitPopup return this tap's popup, not the one left
        // by the previous submit.
        closePopups();
        tap(s.findViewById(R.id.btnSignUp_SignUpActivity));
        return awaitPopup();
    }

    /** Opens a picker (MaterialDialog list) and picks the item at the position. */
    private static void pick(SignUpActivity s, int fieldId, int position) {
        tap(s.findViewById(fieldId));
        assertTrue(await(() -> AppRunner.latestDialog() instanceof MaterialDialog && AppRunner.latestDialog().isShowing()));
        RecyclerView list = ((MaterialDialog) AppRunner.latestDialog()).getRecyclerView();
        // The dialog's list is measured and laid out by hand so view holders exist; without this,
        // findViewHolderForAdapterPosition can give null for the position.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Gives the picker's click handler time to write the choice into the field.
        AppRunner.settle(100);
    }

    @Test
    public void validationStopsAtTheFirstMissingFieldInOrder() {
        SignUpActivity s = openSignUp();
        // Expected order: name, surname, e-mail, malformed e-mail, password, consent; each step
        // fixes only the field that was just refused.
        assertEquals(s.getString(R.string.please_enter_your_name), submit(s));
        fill(s, "Ada", "", "", "");
        assertEquals(s.getString(R.string.please_enter_your_surname), submit(s));
        fill(s, "Ada", "Su", "", "");
        assertEquals(s.getString(R.string.please_enter_your_email), submit(s));
        fill(s, "Ada", "Su", "ada@", "");
        assertEquals(s.getString(R.string.please_enter_your_email_correctly), submit(s));
        // Each weak password lacks one thing: length ("Abc12"), an upper-case letter, a lower-case
        // letter, or a digit. All must get the same message; the password is the assert message so
        // a failure names it.
        for (String weak : new String[]{"Abc12", "abcdef1", "ABCDEF1", "Abcdefg"}) {
            fill(s, "Ada", "Su", uniqueEmail("weak"), weak);
            assertEquals(weak, s.getString(R.string.please_enter_your_password_register), submit(s));
        }
        // "Abcdef1" passes the password rule, so without the consent box the consent message comes
        // last and nothing is registered.
        fill(s, "Ada", "Su", uniqueEmail("nobox"), "Abcdef1");
        assertEquals(s.getString(R.string.please_accept), submit(s));
        assertFalse(SharedPrefs.isRegisteredUser(s));
    }

    @Test
    public void signUpWithoutPhoneRegistersWithChoicesAndOpensMainWithTheSuccessDialog() {
        SignUpActivity s = openSignUp();
        String email = uniqueEmail("signup");
        fill(s, "Ada", "Su", email, "Abcdef1");
        // Position 1 is "Kadın" in the gender list and "Evet" in the glasses list.
        pick(s, R.id.etGender_SignUpActivity, 1);
        pick(s, R.id.etOptic_SignUpActivity, 1);
        assertEquals("Kadın", ((EditText) s.findViewById(R.id.etGender_SignUpActivity)).getText().toString());
        assertEquals("Evet", ((EditText) s.findViewById(R.id.etOptic_SignUpActivity)).getText().toString());
        // The campaign and membership texts are the consent toggles; the server later shows
        // WantsNewsletter true and IsSms false.
        tap(s.findViewById(R.id.tvKampanya_SignUpActivity));
        tap(s.findViewById(R.id.tvUyelikLink_SignUpActivity));
        tap(s.findViewById(R.id.btnSignUp_SignUpActivity));

        MainActivity main = next(s, MainActivity.class);
        // Main is started fresh with IS_CAME_FROM_REGISTER and CLEAR_TASK and shows the
        // registration success popup.
        assertTrue(main.getIntent().getBooleanExtra("IS_CAME_FROM_REGISTER", false));
        assertTrue((main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(main.getString(R.string.signup_activity_dialog_desc), awaitPopup());
        assertTrue(SharedPrefs.isRegisteredUser(main));
        assertEquals(email, SharedPrefs.getUserModel(main).getEmail());

        JsonObject contact = api("GET", "contact", SharedPrefs.getUserToken(main), null, null).getAsJsonObject("Data");
        assertEquals("Kadın", contact.get("Gender").getAsString());
        assertEquals("True", contact.getAsJsonArray("Segments").get(0).getAsJsonObject().get("Value").getAsString());
        assertTrue(contact.get("WantsNewsletter").getAsBoolean());
        assertFalse(contact.get("IsSms").getAsBoolean());
    }

    @Test
    public void signUpWithPhoneConfirmsTheSmsCodeThenStartsShopping() {
        SignUpActivity s = openSignUp();
        String phone = uniquePhone();
        fill(s, "Can", "Er", uniqueEmail("signupsms"), "Abcdef1");
        // With a phone typed, sign-up routes through SMS confirmation instead of straight to Main;
        // only the membership link is tapped here.
        type(s, R.id.etPhone_SignUpActivity, phone);
        tap(s.findViewById(R.id.tvUyelikLink_SignUpActivity));
        tap(s.findViewById(R.id.btnSignUp_SignUpActivity));

        OnayKoduActivity sms = next(s, OnayKoduActivity.class);
        // The confirmation screen gets the phone as the sign-up field displays it, which may
        // differ from the typed digits.
        assertEquals(((EditText) s.findViewById(R.id.etPhone_SignUpActivity)).getText().toString(), sms.getIntent().getStringExtra("MOBILE_PHONE"));
        assertTrue(await(() -> StandInServer.smsCodeFor(phone) != null));
        type(sms, R.id.etSmsCode_OnayKoduActivity, StandInServer.smsCodeFor(phone));
        tap(sms.findViewById(R.id.btnSend_OnayKoduActivity));

        // The correct code finishes the confirmation screen and opens StartShopActivity; the
        // server then marks the contact IsConfirmSms.
        StartShopActivity start = next(sms, StartShopActivity.class);
        assertTrue(sms.isFinishing());
        assertTrue(api("GET", "contact", SharedPrefs.getUserToken(start), null, null).getAsJsonObject("Data").get("IsConfirmSms").getAsBoolean());
        // Its button opens Main and finishes the start screen.
        start.findViewById(R.id.btnSend_ConguratulationActivity).performClick();
        next(start, MainActivity.class);
        assertTrue(start.isFinishing());
    }
}
