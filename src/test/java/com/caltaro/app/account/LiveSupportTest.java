/*
 * Tests the live support page of the Account tab. For a guest, the start button checks the name
 * first and then the e-mail, showing one alert at a time and starting nothing, until it opens
 * ChatWindowActivity with the typed visitor data. For a member, the name field comes prefilled
 * from the profile, and the WhatsApp button starts a VIEW intent.
 */
package com.caltaro.app.account;

import android.content.Intent;
import android.view.View;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.livechatinc.inappchat.ChatWindowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live support (Account tab -> "Canlı Destek"): name and e-mail are required, then the chat window opens; WhatsApp link. */
@RunWith(RobolectricTestRunner.class)
public class LiveSupportTest {

    @Test
    public void nameAndEmailAreRequiredThenTheChatOpensWithTheVisitor() {
        MainActivity main = AppRunner.startMain();
        AccountActivity support = openRow(main, R.id.btnLiveSupport_MyAccountFragment);
        View start = support.findViewById(R.id.btnStartNow_LiveSupportFragment);
        tap(start);
        // With both fields empty only the name alert is checked, because the e-mail check comes
        // after the name.
        assertEquals(View.VISIBLE, support.findViewById(R.id.nameAlertText).getVisibility());
        assertNull(shadowOf(support).peekNextStartedActivity());
        type(support, R.id.etName_LiveSupportFragment, "Ada Su");
        tap(start);
        // Once a name is given, its alert hides and the e-mail alert shows instead.
        assertEquals(View.VISIBLE, support.findViewById(R.id.emailAlertText).getVisibility());
        assertEquals(View.GONE, support.findViewById(R.id.nameAlertText).getVisibility());
        assertNull(shadowOf(support).peekNextStartedActivity());
        type(support, R.id.etEmail_LiveSupportFragment, "ada@caltaro.example");
        tap(start);

        // The chat activity exposes the visitor name and e-mail it was given, and both must equal
        // what was typed.
        ChatWindowActivity chat = next(support, ChatWindowActivity.class);
        assertEquals("Ada Su", chat.getVisitorName());
        assertEquals("ada@caltaro.example", chat.getVisitorEmail());
        assertTrue(AppRunner.texts(chat.getWindow().getDecorView()).contains("Ada Su"));
    }

    @Test
    public void memberIsPrefilledAndWhatsAppOpensTheChatLink() {
        MainActivity main = signIn(newUser("live", "Ece", "Nur", null), PASSWORD);
        AccountActivity support = openRow(main, R.id.btnLiveSupport_MyAccountFragment);
        // The prefilled name is the member's first name and surname joined by a space.
        assertEquals("Ece Nur", ((android.widget.EditText) support.findViewById(R.id.etName_LiveSupportFragment)).getText().toString());
        tap(support.findViewById(R.id.btnStartNow_WpSupportFragment));
        // getNextStartedActivity takes the intent off the started list. Its data must begin with
        // the WhatsApp send address and a phone query parameter.
        Intent wp = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wp.getAction());
        assertTrue(wp.getDataString(), wp.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
    }
}
