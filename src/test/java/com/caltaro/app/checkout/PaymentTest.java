/*
 * Checks that the payment step's two check boxes act as a pair: only one is checked at a time, and
 * each shows its own fragment in the same frame.
 */
package com.caltaro.app.checkout;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.fragments.bank.BankFragment;
import com.caltaro.app.fragments.havale.HavaleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Checkout step 2 (PaymentActivity): the two boxes choose card (BankFragment) or transfer (HavaleFragment). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Runs pending fragment transactions first, because a replace committed by a click is queued
     * and the lookup would otherwise still find the previous fragment.
     */
    private static Fragment shown(FragmentActivity payment) {
        payment.getSupportFragmentManager().executePendingTransactions();
        return payment.getSupportFragmentManager().findFragmentById(R.id.frameLayout_PaymentActivity);
    }

    @Test
    public void theBoxesSwitchBetweenCardAndTransfer() {
        Checkout.startMain();
        FragmentActivity payment = (FragmentActivity) Checkout.payment(10009);
        CheckBox card = payment.findViewById(R.id.cb_CreditCard);
        CheckBox transfer = payment.findViewById(R.id.cb_EFT);
        // Card is the default choice when the step opens.
        assertTrue(card.isChecked());
        assertTrue(shown(payment) instanceof BankFragment);

        transfer.performClick();
        // Settling lets the click's posted work run before the frame is read.
        AppRunner.settle(100);
        assertTrue(shown(payment) instanceof HavaleFragment);
        assertFalse(card.isChecked());

        card.performClick();
        AppRunner.settle(100);
        assertTrue(shown(payment) instanceof BankFragment);
        assertFalse(transfer.isChecked());
    }
}
