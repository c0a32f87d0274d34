/*
 * Drives the login screen under Robolectric. Each test reaches LoginActivity either from Main
 * through the Account tab's register link or by launching it directly with an intent. It then
 * types an e-mail and password, taps login, and checks which activity follows and what SharedPrefs
 * holds. Successful logins must store the token and the contact, then either open Main or finish
 * with RESULT_OK. Failed logins must show a popup, store no membership and start nothing. The
 * shared steps (tap, type, next, awaitPopup, newUser, PASSWORD) come from AccountSteps and
 * AppRunner.
 */
package com.caltaro.app.account;

import android.app.Activity;
import android.content.Intent;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.forgotPassword.ForgotPasswordActivity;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.ext.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LoginActivity: e-mail and password -> token -> contact -> Main; its links; its error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Every test starts from AppRunner.boot(), so each test's steps run from the same starting
     * point.
     */
    @Before
    public void boot() {
        AppRunner.boot();
    }

    /**
     * Reaches login as a user would: Main starts, the Account tab's register link is tapped, and
     * next() returns the LoginActivity that tap started.
     */
    private static LoginActivity openLogin() {
        MainActivity main = AppRunner.startMain();
        tap(accountTab(main).findViewById(R.id.tvRegister_MyAccountFragment));
        return next(main, LoginActivity.class);
    }

    /**
     * Both fields are typed before the button is tapped, so the login attempt uses exactly the
     * values passed in; the same helper serves the success, failure and validation tests.
     */
    private static void login(LoginActivity login, String email, String password) {
        type(login, R.id.etEmail_LoginActivity, email);
        type(login, R.id.etPassword_LoginActivity, password);
        tap(login.findViewById(R.id.btnLogin_LoginActivity));
    }

    @Test
    public void loginStoresTokenAndContactThenOpensMain() {
        // newUser creates a member with PASSWORD and returns its e-mail; comparing the stored name
        // below shows that the contact was fetched after the token, not just the token.
        String email = newUser("login", "Selin", "Ak", "05321112233");
        LoginActivity login = openLogin();
        login(login, email, PASSWORD);
        MainActivity main = next(login, MainActivity.class);
        // Main opening is not enough: the login screen must also be finishing.
        assertTrue(login.isFinishing());
        assertTrue(SharedPrefs.isRegisteredUser(main));
        assertNotNull(SharedPrefs.getUserToken(main));
        assertEquals(email, SharedPrefs.getUserModel(main).getEmail());
        assertEquals("Selin", SharedPrefs.getUserModel(main).getName());
    }

    @Test
    public void loginStartedForAResultReturnsOk() {
        // started as ProductCommentsPresenter starts it (for result 1050, LOGIN_ACTIVITY_FOR_RESULT=true)
        String email = newUser("login4result", "Selin", "Ak", null);
        // The extra alone marks the for-result mode; no Main is involved, so the activity is
        // launched directly from an intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LOGIN_ACTIVITY_FOR_RESULT", true);
        LoginActivity login = (LoginActivity) AppRunner.launch(intent);
        login(login, email, PASSWORD);
        // Login completes asynchronously, so await polls until the screen finishes; the result
        // must be RESULT_OK and no other activity may be started.
        assertTrue(await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /**
     * A password with no upper-case letter is diverted to password reset instead of logging in:
     * the reset screen gets SHOW_DIALOG "0" and shows the expired-password popup.
     */
    @Test
    public void passwordWithoutUpperCaseGoesToResetWithTheExpiredDialog() {
        LoginActivity login = openLogin();
        login(login, "someone@caltaro.example", "deneme123");
        ForgotPasswordActivity reset = next(login, ForgotPasswordActivity.class);
        assertEquals("0", reset.getIntent().getStringExtra("SHOW_DIALOG"));
        assertEquals(reset.getString(R.string.password_Expired), awaitPopup());
    }

    /**
     * Both sign-up links must open SignUpActivity; each one is finished so the login screen is
     * back on top for the next tap.
     */
    @Test
    public void linksOpenSignUpAndPasswordReset() {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.btnSignUp_LoginActivity));
        next(login, SignUpActivity.class).finish();
        tap(login.findViewById(R.id.tvJustNoAccount_LoginActivity));
        next(login, SignUpActivity.class).finish();
        tap(login.findViewById(R.id.tvForgotPassword_LoginActivity));
        ForgotPasswordActivity reset = next(login, ForgotPasswordActivity.class);
        // Reset opened from the link shows no popup, unlike the expired-password path above.
        assertNull(popupText());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // The member exists but the password differs, so the popup text must be the server's
        // message word for word, nothing is stored, and no activity starts.
        String email = newUser("wrongpw", "Selin", "Ak", null);
        LoginActivity login = openLogin();
        login(login, email, "Yanlis123");
        assertEquals("E-posta adresiniz veya şifreniz hatalı.", awaitPopup());
        assertFalse(SharedPrefs.isRegisteredUser(login));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /**
     * Checks the validation order: empty e-mail, then malformed e-mail, then empty password.
     * closePopups between attempts makes awaitPopup read the new popup, not the previous one.
     */
    @Test
    public void emptyAndMalformedEmailAreRefusedBeforeAnyCall() {
        LoginActivity login = openLogin();
        login(login, "", "Deneme123");
        assertEquals(login.getString(R.string.please_enter_your_email), awaitPopup());
        closePopups();
        login(login, "ayse@", "Deneme123");
        assertEquals(login.getString(R.string.please_enter_your_email_correctly), awaitPopup());
        closePopups();
        login(login, "ayse@caltaro.example", "");
        assertEquals(login.getString(R.string.please_enter_your_password), awaitPopup());
    }
}
