/*
 * Robolectric tests drive the card payment screen, which `start` reopens for every test with
 * `Checkout.startMain` and then `Checkout.payment`. Each test types into the card form and uses
 * `AppRunner.idleUntil` to wait for the installment table loaded for the typed card. It then
 * presses complete and checks either the validation dialog shown or the 3-D Secure activity
 * started. The `Checkout` helpers do the typing, tapping and dialog handling, and the `payment`
 * field is the only state the tests share.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.payment3d.Payment3dActivity;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.caltaro.app.ext.SharedPrefs;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.checkout.Checkout.screen;
import static com.caltaro.app.checkout.Checkout.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying by card (BankFragment in PaymentActivity): the bank's installments, the form's checks, on to 3-D Secure. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {

    /**
     * Reassigned before every test by `start`, so each test begins on a freshly opened payment
     * screen.
     */
    private Activity payment;

    @Before
    public void start() {
        Checkout.startMain();
        payment = Checkout.payment(10009);
    }

    /**
     * Presses complete, requires a dialog showing this message and passes it to
     * `Checkout.confirm`, so the form can be edited for the next step.
     */
    private void completeExpecting(String message) {
        payment.findViewById(R.id.btnCompleteShop_BankFragment).performClick();
        Checkout.confirm(Checkout.dialogSaying(message));
    }

    @Test
    public void showsTheOrderAndAtSixteenDigitsTheBankAndItsInstallments() {
        assertEquals("2.450,00 TL", text(payment, R.id.tvTotalPrice_OrderSummaryRow));
        assertEquals("Moda Cad. No:1", text(payment, R.id.tvDeliveryAddress_OrderSummaryRow));
        // Before any digits are typed, the installment container is hidden.
        assertEquals(View.GONE, payment.findViewById(R.id.llInstallmentContainer_BankFragment).getVisibility());

        Checkout.typeKeys(payment, R.id.etCardNumber_BankFragment, "454360000000000");
        AppRunner.settle(300);
        // Fifteen digits and a 300 ms pause still leave the table hidden; it appears only once the
        // sixteenth digit is typed.
        assertEquals(View.GONE, payment.findViewById(R.id.llInstallmentContainer_BankFragment).getVisibility());
        Checkout.typeKeys(payment, R.id.etCardNumber_BankFragment, "6");
        // The field groups the sixteen digits in fours with dashes: 4543600000000006 reads
        // 4543-6000-0000-0006.
        assertEquals("4543-6000-0000-0006", text(payment, R.id.etCardNumber_BankFragment));
        assertTrue(AppRunner.idleUntil(() -> payment.findViewById(R.id.llInstallmentContainer_BankFragment).getVisibility() == View.VISIBLE
                && Checkout.rows(payment, R.id.rvInstallmentTable_BankFragment) == 5, 10000));   // Bonus Kart: 1, 2, 3, 6, 9
        assertTrue(screen(payment).contains("TEK ÇEKİM"));

        // The field is cleared first so the next sixteen digits form a new card, and the table
        // must change from five rows to four.
        Checkout.type(payment, R.id.etCardNumber_BankFragment, "");
        Checkout.typeKeys(payment, R.id.etCardNumber_BankFragment, "5400610000000003");
        assertTrue(AppRunner.idleUntil(() -> Checkout.rows(payment, R.id.rvInstallmentTable_BankFragment) == 4, 10000));   // World Kart: 1, 2, 3, 6
    }

    @Test
    public void theFormIsCheckedInItsOrder() {
        // With every field empty, the holder's name fails first. Each later step fills just enough
        // to move the failure to the next check: name, number, expiry, security code, then the two
        // agreements.
        completeExpecting("Lütfen kart sahibinin adını girin.");
        Checkout.type(payment, R.id.etOwnerUserName_BankFragment, "Deniz Kaya");
        // Twelve digits are too short, so the number check fails although the field is not empty.
        Checkout.typeKeys(payment, R.id.etCardNumber_BankFragment, "454360000000");
        completeExpecting("Lütfen kartınızın numarasını girin.");
        Checkout.typeKeys(payment, R.id.etCardNumber_BankFragment, "0006");
        Checkout.typeKeys(payment, R.id.etMonthYear_BankFragment, "123");
        completeExpecting("Lütfen son kullanma tarihi seçiniz");
        Checkout.typeKeys(payment, R.id.etMonthYear_BankFragment, "0");
        // The expiry field puts a slash after the month, so the keys 1, 2, 3, 0 read 12/30.
        assertEquals("12/30", text(payment, R.id.etMonthYear_BankFragment));
        Checkout.typeKeys(payment, R.id.etCVC_BankFragment, "12");
        completeExpecting("Lütfen kartınızın arkasındaki güvenlik numarasını girin.");
        Checkout.typeKeys(payment, R.id.etCVC_BankFragment, "34");
        // Typing 12 then 34 leaves 123, with the 4 dropped.
        assertEquals("123", text(payment, R.id.etCVC_BankFragment));   // three digits at most
        assertTrue(AppRunner.idleUntil(() -> Checkout.rows(payment, R.id.rvInstallmentTable_BankFragment) > 0, 10000));
        ((CheckBox) payment.findViewById(R.id.cbOnBilgilendirme_BankFragment)).setChecked(false);
        // The agreement boxes are unchecked one at a time with `setChecked`, so each agreement's
        // own message is reached.
        completeExpecting("Devam etmek için lütfen Ön Bilgilendirme Formu'nu kabul ediniz.");
        ((CheckBox) payment.findViewById(R.id.cbOnBilgilendirme_BankFragment)).setChecked(true);
        ((CheckBox) payment.findViewById(R.id.cbMesafeliSatis_BankFragment)).setChecked(false);
        completeExpecting("Devam etmek için lütfen Mesafeli Satış Sözleşmesi'ni ediniz.");

        AppRunner.settle(300);
        // After all these refused attempts, no activity has been started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(payment).peekNextStartedActivity());
    }

    @Test
    public void completeOpensTheBanksThreeDSecurePageForTheChosenInstallments() {
        Checkout.fillCard(payment, "Deniz Kaya", "4543600000000006", "1230", "123");
        assertTrue(AppRunner.idleUntil(() -> Checkout.rows(payment, R.id.rvInstallmentTable_BankFragment) == 5, 10000));
        // Index 2 is the third of this card's five rows (1, 2, 3, 6, 9), which is the
        // three-installment option.
        View threeInstallments = Checkout.row(payment, R.id.rvInstallmentTable_BankFragment, 2);
        assertEquals("3", ((TextView) threeInstallments.findViewById(R.id.tvTaksit_LayoutInstallmentTableRowItem)).getText().toString());
        threeInstallments.findViewById(R.id.checkBox_LayoutInstallmentRowItem).performClick();
        Checkout.tap(payment.findViewById(R.id.btnCompleteShop_BankFragment));

        Activity threeD = Checkout.next(payment);
        assertTrue(threeD instanceof Payment3dActivity);
        // The order reaches the 3-D activity as JSON under `PAYMENT_3D_MODEL`; decoding it with
        // Gson shows the delivery address went with it.
        OrderSummaryModel sent = new Gson().fromJson(threeD.getIntent().getStringExtra("PAYMENT_3D_MODEL"), OrderSummaryModel.class);
        assertEquals("Moda Cad. No:1", sent.getDeliveryAddress().getAddressText());
        assertTrue(AppRunner.idleUntil(() -> Checkout.threeDPage(threeD) != null, 10000));
        String page = Checkout.threeDPage(threeD);
        // The page must name the card's bank and show the total with three installments, with the
        // card shown only by its last four digits.
        assertTrue(page, page.contains("Bonus Kart 3-D Secure") && page.contains("Tutar: 2.450,00 TL (3 taksit)") && page.contains("**** 0006"));
    }

    @Test
    public void aGuestWhoseContactWasNotStoredStillReachesThreeDSecure() {
        SharedPrefs.storeUserModel(payment, null);   // the guest login's contact request failed after its token was stored
        Checkout.fillCard(payment, "Deniz Kaya", "4543600000000006", "1230", "123");
        assertTrue(AppRunner.idleUntil(() -> Checkout.rows(payment, R.id.rvInstallmentTable_BankFragment) > 0, 10000));
        Checkout.tap(payment.findViewById(R.id.btnCompleteShop_BankFragment));
        // Even with the stored user model set to null, complete still starts the 3-D activity.
        assertTrue(Checkout.next(payment) instanceof Payment3dActivity);
    }

    @Test
    public void aCardTheServerRefusesShowsItsMessage() {
        // Expiry 0120 fills the field completely, so the dialog after complete carries the
        // expired-card message rather than a missing-field one.
        Checkout.fillCard(payment, "Deniz Kaya", "4543600000000006", "0120", "123");
        assertTrue(AppRunner.idleUntil(() -> Checkout.rows(payment, R.id.rvInstallmentTable_BankFragment) > 0, 10000));
        completeExpecting("Kartınızın son kullanma tarihi geçmiş.");
        // The payment activity is not finishing after the refusal.
        assertFalse(payment.isFinishing());
    }
}
