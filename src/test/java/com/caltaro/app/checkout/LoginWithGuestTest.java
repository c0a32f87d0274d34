/*
 * Robolectric tests of the guest login screen. Setup reaches it the way a guest would: Main,
 * product 10009 added and the basket opened, complete, the gate, then the no-membership link, with
 * each screen followed through tap and next. Each test then checks either a refusal, where the
 * screen stays open and no token is stored, or the cancel icon.
 */
package com.caltaro.app.checkout;

import android.app.Activity;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.ext.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Going on as a guest (LoginWithGuestActivity): the e-mail is checked before any request; a member's e-mail is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginWithGuestTest {

    private Activity guest;

    @Before
    public void openGuestLogin() {
        Checkout.startMain();
        Activity basket = Checkout.openBasketWith(10009);
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        Activity gate = Checkout.next(basket);
        Checkout.tap(gate.findViewById(R.id.tvUyeliksiz_LoginControlActivity));
        guest = Checkout.next(gate);
    }

    @Test
    public void emailIsCheckedBeforeAnyRequest() {
        // With the field left empty, the tap is refused with the enter-your-email popup, which is
        // then closed.
        guest.findViewById(R.id.btnUyeOlmadan_LoginWithGuestActivity).performClick();
        Checkout.confirm(Checkout.dialogSaying(guest.getString(R.string.please_enter_your_email)));

        // An address with no dot in its domain part is refused with the enter-correctly message.
        Checkout.type(guest, R.id.etEmail_LoginWithGuestActivity, "misafir@caltaro");
        guest.findViewById(R.id.btnUyeOlmadan_LoginWithGuestActivity).performClick();
        Checkout.confirm(Checkout.dialogSaying(guest.getString(R.string.please_enter_your_email_correctly)));

        assertFalse(guest.isFinishing());
        // No stored token shows that no guest login took place.
        assertNull(SharedPrefs.getUserToken(guest));
    }

    @Test
    public void aMembersEmailIsRefusedWithTheServersMessage() {
        // The e-mail of a freshly registered member, with no saved address.
        Checkout.type(guest, R.id.etEmail_LoginWithGuestActivity, Checkout.newMember(false));
        guest.findViewById(R.id.btnUyeOlmadan_LoginWithGuestActivity).performClick();
        // This only waits for the server's refusal popup and leaves it showing.
        Checkout.dialogSaying("Bu e-posta adresiyle kayıtlı bir üyeliğiniz var. Lütfen giriş yapın.");

        assertFalse(guest.isFinishing());
        assertNull(SharedPrefs.getUserToken(guest));
    }

    @Test
    public void cancelGoesBack() {
        guest.findViewById(R.id.ivCancel_LoginWithGuestActivity).performClick();
        // Cancelling must finish the guest screen within 5 seconds.
        assertTrue(AppRunner.idleUntil(guest::isFinishing, 5000));
    }
}
