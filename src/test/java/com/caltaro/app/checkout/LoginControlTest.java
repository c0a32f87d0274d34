/*
 * Robolectric tests of the login gate reached by a guest. In setup, a user with no login adds
 * product 10009 from its detail screen, opens the basket through the popup, taps complete and
 * follows the start into the gate. Each test then takes one of the gate's ways out: login, sign
 * up, go on as a guest, or cancel. The guest path is driven by hand: the for-result start is
 * launched, the guest screen is filled in, and its result is handed back to the gate with
 * receiveResult.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.content.Intent;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.loginWithGuest.LoginWithGuestActivity;
import com.caltaro.app.activities.orderAddress.OrderAddressActivity;
import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.ext.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.caltaro.app.checkout.Checkout.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The login gate (LoginControlActivity) a guest meets on "complete the order": log in, sign up, or go on as a guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginControlTest {

    private Activity gate;

    @Before
    public void openGate() {
        Checkout.startMain();
        Activity basket = Checkout.openBasketWith(10009);
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        gate = Checkout.next(basket);
    }

    @Test
    public void loginClosesTheGateAndTheMemberThenGoesOnToTheOrderAddress() {
        // The member is created on the server before the login tap, with one saved address.
        String email = Checkout.newMember(true);
        Checkout.tap(gate.findViewById(R.id.btnLogin_LoginControlActivity));
        Activity login = Checkout.next(gate);
        assertTrue(login instanceof LoginActivity);
        // Opening login finishes the gate, unlike sign up, which keeps it.
        assertTrue(gate.isFinishing());

        Checkout.login(login, email);
        // After the login, the basket is reopened from Main's Home toolbar, and the guest's
        // earlier line is expected to be in the member's basket.
        Activity basket = Checkout.openBasketFromHome();
        assertTrue("the guest's line came along", screen(basket).contains(Checkout.product(10009).get("Name").getAsString()));
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        // Here complete starts the address screen for a result, so the for-result record is
        // checked rather than the plain start that next waits for.
        assertTrue(AppRunner.idleUntil(() -> Shadows.shadowOf(basket).peekNextStartedActivityForResult() != null, 10000));
        assertEquals(OrderAddressActivity.class.getName(), Shadows.shadowOf(basket).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void signUpOpensTheSignUpScreenAndKeepsTheGate() {
        Checkout.tap(gate.findViewById(R.id.btnSignUp_LoginControlActivity));
        assertTrue(Checkout.next(gate) instanceof SignUpActivity);
        assertFalse(gate.isFinishing());
    }

    @Test
    public void guestLoginGoesOnToTheOrderAddressWithTheCart() {
        Checkout.tap(gate.findViewById(R.id.tvUyeliksiz_LoginControlActivity));
        assertTrue(AppRunner.idleUntil(() -> Shadows.shadowOf(gate).peekNextStartedActivityForResult() != null, 10000));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(gate).getNextStartedActivityForResult();
        // Asserts the request code of the start, which receiveResult later hands back with the
        // same intent.
        assertEquals(1006, started.requestCode);
        // The guest screen is launched on its own from the recorded intent, so its result does not
        // reach the gate by itself.
        Activity guest = AppRunner.launch(started.intent);
        assertTrue(guest instanceof LoginWithGuestActivity);

        // nanoTime keeps the guest e-mail different from that of any earlier run.
        String email = "misafir-" + System.nanoTime() + "@caltaro.example";
        Checkout.type(guest, R.id.etEmail_LoginWithGuestActivity, email);
        guest.findViewById(R.id.btnUyeOlmadan_LoginWithGuestActivity).performClick();
        // A successful guest login finishes the screen with RESULT_OK and stores a token, the
        // guest flag and a user model holding the typed e-mail.
        assertTrue(AppRunner.idleUntil(guest::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(guest).getResultCode());
        assertNotNull(SharedPrefs.getUserToken(guest));
        assertTrue(SharedPrefs.isGuestUser(guest));
        assertEquals(email, SharedPrefs.getUserModel(guest).getEmail());

        // Hands RESULT_OK back to the gate for the same intent, as Android would when the guest
        // screen finishes.
        Shadows.shadowOf(gate).receiveResult(started.intent, Activity.RESULT_OK, null);
        Intent next = Checkout.nextIntent(gate);
        assertEquals(OrderAddressActivity.class.getName(), next.getComponent().getClassName());
        // The TOTAL_PRICE extra is a JSON string that carries the basket's GrandTotal of 2450.0 to
        // the address screen.
        assertTrue(next.getStringExtra("TOTAL_PRICE").contains("\"GrandTotal\":2450.0"));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void cancelGoesBack() {
        gate.findViewById(R.id.ivCancel_LoginControlActivity).performClick();
        // Cancelling must finish the gate within 5 seconds.
        assertTrue(AppRunner.idleUntil(gate::isFinishing, 5000));
    }
}
