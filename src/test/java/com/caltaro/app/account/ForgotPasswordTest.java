/*
 * Exercises the password reset path reached from the login screen. openReset goes from the guest
 * Account tab through the register link to LoginActivity, then on to ForgotPasswordActivity. It
 * hands the login activity back through a one-element array, because the method already returns
 * the reset activity. A known e-mail leads to PasswordSentActivity and a changed password; an
 * unknown one keeps the reset page open and shows the server's message.
 */
package com.caltaro.app.account;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.forgotPassword.ForgotPasswordActivity;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.passwordSent.PasswordSentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password reset from the login screen: e-mail -> "mail sent" page -> back to login. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * The caller passes an array of length 1, and slot 0 receives the LoginActivity so the test
     * can later check that it is still alive.
     */
    private static ForgotPasswordActivity openReset(LoginActivity[] login) {
        MainActivity main = AppRunner.startMain();
        tap(accountTab(main).findViewById(R.id.tvRegister_MyAccountFragment));
        login[0] = next(main, LoginActivity.class);
        tap(login[0].findViewById(R.id.tvForgotPassword_LoginActivity));
        return next(login[0], ForgotPasswordActivity.class);
    }

    @Test
    public void resetSendsTheMailThenTheSentPageGoesBackToLogin() {
        String email = newUser("reset", "Nil", "Ok", null);
        LoginActivity[] login = new LoginActivity[1];
        ForgotPasswordActivity reset = openReset(login);
        type(reset, R.id.etEmail_ForgotPasswordActivity, email);
        tap(reset.findViewById(R.id.btnSend_ForgotPasswordActivity));

        PasswordSentActivity sent = next(reset, PasswordSentActivity.class);
        // The reset page must finish itself once the sent page starts.
        assertTrue(reset.isFinishing());
        // the old password no longer works: a new one was mailed
        assertFalse(api("POST", "auth/token", null, "application/x-www-form-urlencoded",
                "grant_type=password&username=" + enc(email) + "&password=" + PASSWORD).has("access_token"));
        // The login button only closes the sent page: login is not finishing and no new activity
        // is started, so the user returns to the existing LoginActivity.
        sent.findViewById(R.id.btnLogin_PasswordSentActivity).performClick();
        assertTrue(sent.isFinishing());
        assertFalse(login[0].isFinishing());
        assertNull(shadowOf(sent).peekNextStartedActivity());
    }

    @Test
    public void unknownEmailShowsTheServersMessage() {
        ForgotPasswordActivity reset = openReset(new LoginActivity[1]);
        type(reset, R.id.etEmail_ForgotPasswordActivity, uniqueEmail("nobody"));
        tap(reset.findViewById(R.id.btnSend_ForgotPasswordActivity));
        assertEquals("Bu e-posta adresiyle kayıtlı bir üye bulunamadı.", awaitPopup());
        assertFalse(reset.isFinishing());
    }
}
