/*
 * Starts SignUpDetailActivity directly for a signed-in member and fills phone, birthday, gender
 * and glasses. After send-code it checks that the server issued a code for that phone and that the
 * confirmation screen opened with its countdown at 120. It ends by reading the member's contact
 * through the API to see what the detail screen saved.
 */
package com.caltaro.app.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.activities.signupDetail.SignUpDetailActivity;
import com.caltaro.app.ext.SharedPrefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * SignUpDetailActivity: nothing in the code starts it, so it is started directly for a signed-in member: phone,
 * birthday (date picker), gender and glasses -> the code is sent -> SMS confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpDetailTest {

    @Test
    public void detailsSendTheCodeAndOpenSmsConfirmation() {
        // Signing in first gives the detail screen a member token; main is kept to read that token
        // at the end.
        MainActivity main = signIn(newUser("detail", "Naz", "Er", null), PASSWORD);
        SignUpDetailActivity detail = (SignUpDetailActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpDetailActivity.class));
        String phone = uniquePhone();
        type(detail, R.id.etPhone_SignUpDetailActivity, phone);
        tap(detail.findViewById(R.id.etBirthday_SignUpDetailActivity));
        // Month 6 is zero-based July, so the field reads "20/7/1995".
        pickDate(detail, 1995, 6, 20);
        assertEquals("20/7/1995", ((EditText) detail.findViewById(R.id.etBirthday_SignUpDetailActivity)).getText().toString());
        tap(detail.findViewById(R.id.radioButtonWoman_SignUpDetailActivity));
        tap(detail.findViewById(R.id.radioButtonYes_SignUpDetailActivity));
        tap(detail.findViewById(R.id.btnSendCode_SignUpDetailActivity));

        // Waits for the server's code, then settle(300) runs pending work before follow takes the
        // activity the detail screen started.
        assertTrue(await(() -> StandInServer.smsCodeFor(phone) != null));
        AppRunner.settle(300);
        OnayKoduActivity sms = AppRunner.follow(detail);
        TextView timer = sms.findViewById(R.id.tvTimer_OnayKoduActivity);
        assertTrue(await(() -> timer.getText().toString().equals("120")));

        // The Woman radio is stored as "Kadın" and Yes as segment 0 "True"; Mobile again drops the
        // typed phone's first character.
        JsonObject contact = api("GET", "contact", SharedPrefs.getUserToken(main), null, null).getAsJsonObject("Data");
        assertEquals(phone.substring(1), contact.get("Mobile").getAsString());
        assertEquals("Kadın", contact.get("Gender").getAsString());
        assertEquals("True", contact.getAsJsonArray("Segments").get(0).getAsJsonObject().get("Value").getAsString());
    }
}
