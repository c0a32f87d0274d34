/*
 * Tests the SMS confirmation screen reached from My info's send-code button. Each test signs in a
 * fresh member with a phone, waits until the masked phone fills the field, taps send and takes the
 * OnayKoduActivity. That activity's MOBILE_PHONE extra must equal the masked phone.
 * StandInServer.smsCodeFor gives the code the server issued for a number, and the countdown is
 * driven by advancing the main Looper's clock. The tests cover the 120-second countdown and
 * resend, a number already verified by another member, and codes that are too short or wrong.
 */
package com.caltaro.app.account;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.ext.MaskEditTextChangedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS confirmation, reached from My info's "send code" (phone verification): code on open, countdown, resend, wrong codes. */
@RunWith(RobolectricTestRunner.class)
public class OnayKoduTest {

    /**
     * Unmasked phone of the current test's member, kept so tests can ask StandInServer for its
     * code after openFromMyInfos returns.
     */
    private String phone;

    private OnayKoduActivity openFromMyInfos() {
        // Uses a fresh number so no other member has verified it.
        return openFromMyInfos(uniquePhone());
    }

    private OnayKoduActivity openFromMyInfos(String phone) {
        this.phone = phone;
        MainActivity main = signIn(newUser("sms", "Oya", "Işık", phone), PASSWORD);
        AccountActivity infos = openRow(main, R.id.btnMyInfos_MyAccountFragment);
        TextView field = infos.findViewById(R.id.etPhone_MyInfosActivity);
        // 15 is the length of the full mask "#(###)### ## ##", so this waits until the whole phone
        // is loaded before tapping send.
        assertTrue(await(() -> field.getText().length() == 15));
        tap(infos.findViewById(R.id.button_sendsms_MyInfosFragment));
        OnayKoduActivity sms = next(infos, OnayKoduActivity.class);
        assertEquals(MaskEditTextChangedListener.mask("#(###)### ## ##", phone), sms.getIntent().getStringExtra("MOBILE_PHONE"));
        return sms;
    }

    /**
     * The countdown text, whole seconds remaining such as "120".
     */
    private static String timer(OnayKoduActivity sms) {
        return ((TextView) sms.findViewById(R.id.tvTimer_OnayKoduActivity)).getText().toString();
    }

    @Test
    public void codeIsSentOnOpenAndResendIsOfferedWhenTheCountdownEnds() {
        OnayKoduActivity sms = openFromMyInfos();
        // The code is requested as soon as the screen opens. The wait is for both the server's
        // code and the timer's start value 120; resend stays hidden while counting.
        assertTrue(await(() -> StandInServer.smsCodeFor(phone) != null && timer(sms).equals("120")));
        String first = StandInServer.smsCodeFor(phone);
        View resend = sms.findViewById(R.id.btnSendAgainActive_OnayKoduActivity);
        assertFalse(resend.getVisibility() == View.VISIBLE);

        // idleFor advances the main Looper's clock: 60 seconds take the timer from 120 to 60, and
        // 61 more bring it to 0, when resend appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("60", timer(sms));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("0", timer(sms));
        assertEquals(View.VISIBLE, resend.getVisibility());

        tap(resend);
        // The first await passes once either the code changes or the timer resets; the second
        // insists on the reset to 120, with resend hidden again.
        assertTrue(await(() -> !first.equals(StandInServer.smsCodeFor(phone)) || timer(sms).equals("120")));
        assertTrue(await(() -> timer(sms).equals("120")));
        assertNotEquals(View.VISIBLE, resend.getVisibility());
    }

    @Test
    public void aRefusedCodeRequestOffersTheResendButton() {
        // Makes the number already verified by another member: the owner asks for a code through
        // contact/mobile, then submits that same code to contact/sms-code.
        String taken = uniquePhone();
        String owner = token(newUser("sms-owner", "Can", "Ak", taken));
        api("POST", "contact/mobile", owner, "application/json", "{}");
        api("POST", "contact/sms-code", owner, "application/json", "{\"Code\":\"" + StandInServer.smsCodeFor(taken) + "\"}");

        OnayKoduActivity sms = openFromMyInfos(taken);
        // Opening the screen for that number gets the server's refusal popup, and resend is
        // offered at once instead of after the countdown.
        assertEquals("Bu telefon numarası başka bir üyelikte doğrulanmış.", awaitPopup());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.btnSendAgainActive_OnayKoduActivity).getVisibility());
    }

    @Test
    public void shortAndWrongCodesAreRefused() {
        OnayKoduActivity sms = openFromMyInfos();
        assertTrue(await(() -> StandInServer.smsCodeFor(phone) != null && timer(sms).equals("120")));
        // Five digits are refused on the device with the enter-code message.
        type(sms, R.id.etSmsCode_OnayKoduActivity, "12345");
        tap(sms.findViewById(R.id.btnSend_OnayKoduActivity));
        assertEquals(sms.getString(R.string.please_enter_your_sms_code), awaitPopup());
        closePopups();
        // Picks a six-digit code sure to differ from the issued one: "000000", or "111111" if the
        // real code is "000000". The server rejects it and the screen stays open.
        String wrong = StandInServer.smsCodeFor(phone).equals("000000") ? "111111" : "000000";
        type(sms, R.id.etSmsCode_OnayKoduActivity, wrong);
        tap(sms.findViewById(R.id.btnSend_OnayKoduActivity));
        assertEquals("Doğrulama kodu hatalı.", awaitPopup());
        assertFalse(sms.isFinishing());
    }
}
