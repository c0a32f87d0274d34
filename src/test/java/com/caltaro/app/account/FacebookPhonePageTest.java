/*
 * Signs in a new user, then starts FacebookPhonePageActivity directly with an Intent. It types a
 * phone number and checks the hand-off to OnayKoduActivity and the cancel icon.
 */
package com.caltaro.app.account;

import android.content.Intent;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.facebookPhonePage.FacebookPhonePageActivity;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.ext.MaskEditTextChangedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * FacebookPhonePageActivity: nothing in the code reaches it (the login never passes the Facebook flag as true),
 * so it is started as LoginPresenter would start it: it takes a phone and goes on to SMS confirmation; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookPhonePageTest {

    @Test
    public void phoneGoesOnToSmsConfirmationAndBackLeaves() {
        signIn(newUser("fbphone", "Ali", "Sen", null), PASSWORD);
        FacebookPhonePageActivity page = (FacebookPhonePageActivity) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), FacebookPhonePageActivity.class));
        String phone = uniquePhone();
        type(page, R.id.etPhone_SignUpActivity, phone);
        tap(page.findViewById(R.id.btnDevam_FacebookPhonePageActivity));
        OnayKoduActivity sms = next(page, OnayKoduActivity.class);
        // The phone is passed on in masked form. The expected value comes from the same
        // MaskEditTextChangedListener.mask call with this pattern, so the check follows the mask
        // rather than a fixed string.
        assertEquals(MaskEditTextChangedListener.mask("#(###)### ## ##", phone), sms.getIntent().getStringExtra("MOBILE_PHONE"));
        // The SMS screen must be started with FLAG_ACTIVITY_CLEAR_TASK set, so it replaces the
        // existing task stack.
        assertTrue((sms.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The cancel icon must finish the phone page itself.
        tap(page.findViewById(R.id.ivCancel_FacebookPhonePageActivity));
        assertTrue(page.isFinishing());
    }
}
