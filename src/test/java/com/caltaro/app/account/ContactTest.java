/*
 * Covers the contact page a guest opens from the Account tab: the company address it loads, and
 * the form sent as a POST to api/contact/mail. Both tests type into the form fields of the
 * AccountActivity, tap send and compare the popup text returned by awaitPopup. Requests recorded
 * by StandInServer are counted before typing, so only calls caused by the send button are checked.
 */
package com.caltaro.app.account;

import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.fragments.contact.ContactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contact (Account tab -> "İletişim"): the address text, and the form that sends only when every field is filled. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Reads a view's current text by id; it serves the form's EditText fields as well as plain
     * labels.
     */
    private static String text(AccountActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAddressAndSendsTheFilledForm() {
        MainActivity main = AppRunner.startMain();
        AccountActivity contact = openRow(main, R.id.btnContact_MyAccountFragment);
        assertTrue(page(contact) instanceof ContactFragment);
        // The address comes from the server after the page opens, so it is awaited rather than
        // read at once.
        assertTrue(await(() -> text(contact, R.id.tvAddress_ContactFragment).contains("Büyükdere Cad. No:100")));

        int before = StandInServer.current().requests().size();
        String subject = "Sipariş";
        type(contact, R.id.etName_ContactFragment, "Ada");
        type(contact, R.id.etSurname_ContactFragment, "Su");
        type(contact, R.id.etEmail_ContactFragment, "ada@caltaro.example");
        type(contact, R.id.etTopic_ContactFragment, subject);
        type(contact, R.id.etMessage_ContactFragment, "Siparişim ne zaman gelir?");
        tap(contact.findViewById(R.id.btnSend_ContactFragment));
        assertEquals("Mesajınız bize ulaştı. En kısa sürede size dönüş yapacağız.", awaitPopup());
        // A logged request line must start with the method and path and end with 200, so a failed
        // send would not count.
        assertTrue(StandInServer.current().requests().subList(before, StandInServer.current().requests().size())
                .stream().anyMatch(r -> r.startsWith("POST /api/contact/mail") && r.endsWith("200")));
        // The topic field reads empty after a successful send, which shows that the form is
        // cleared.
        assertEquals("", text(contact, R.id.etTopic_ContactFragment));
    }

    @Test
    public void anEmptyFieldShowsTheWarningAndSendsNothing() {
        MainActivity main = AppRunner.startMain();
        AccountActivity contact = openRow(main, R.id.btnContact_MyAccountFragment);
        int before = StandInServer.current().requests().size();
        // Every field except the topic is filled, so a single empty field is enough to raise the
        // required-fields warning.
        type(contact, R.id.etName_ContactFragment, "Ada");
        type(contact, R.id.etSurname_ContactFragment, "Su");
        type(contact, R.id.etEmail_ContactFragment, "ada@caltaro.example");
        type(contact, R.id.etMessage_ContactFragment, "Merhaba");
        tap(contact.findViewById(R.id.btnSend_ContactFragment));
        assertEquals(contact.getString(R.string.please_fill_required_fields), awaitPopup());
        // noneMatch requires that no contact mail request at all, of any status, was made after
        // the count.
        assertTrue(StandInServer.current().requests().subList(before, StandInServer.current().requests().size())
                .stream().noneMatch(r -> r.startsWith("POST /api/contact/mail")));
    }
}
