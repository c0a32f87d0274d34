/*
 * Robolectric tests that each agreement opened from the payment screen shows the right text. Setup
 * reaches payment for product 10009 and keeps that activity, which both tap helpers use. opensText
 * runs a tap, then checks the started agreement screen's AGREEMENT_INTENT type, its title and the
 * HTML loaded into its WebView, then finishes it so the next tap starts again from payment. Types
 * 12, 13 and 14 are each reached from a button, and 13 and 14 also from a link inside a check
 * box's text, on both the card and the transfer page.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.agreement.OrderAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.checkout.Checkout.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The agreements of the payment screens (OrderAgreementActivity, types 12-14), from their buttons and inline links. */
@RunWith(RobolectricTestRunner.class)
public class OrderAgreementTest {

    /**
     * Set in setup and shared by the tap helpers and opensText, which takes the next started
     * activity from it.
     */
    private Activity payment;

    @Before
    public void start() {
        Checkout.startMain();
        payment = Checkout.payment(10009);
    }

    /**
     * Each HTML fragment must appear in the loaded page; the page itself is the failure message,
     * so a missing fragment shows what did load. A missing type extra reads as 0, which matches no
     * expected type.
     */
    private void opensText(Runnable tap, int type, int title, String... html) {
        tap.run();
        Activity agreement = Checkout.next(payment);
        assertTrue(agreement instanceof OrderAgreementActivity);
        assertEquals(type, agreement.getIntent().getIntExtra("AGREEMENT_INTENT", 0));
        assertEquals(agreement.getString(title), text(agreement, R.id.tvTitle));
        WebView web = agreement.findViewById(R.id.webView_OrderAgreementActivity);
        assertTrue("text of " + type, AppRunner.idleUntil(() -> Checkout.html(web) != null, 10000));
        for (String part : html) {
            assertTrue(Checkout.html(web), Checkout.html(web).contains(part));
        }
        agreement.finish();
    }

    private Runnable button(int id) {
        return () -> Checkout.tap(payment.findViewById(id));
    }

    /** Taps the link that LinkBuilder made of the phrase inside the check box's text. */
    private Runnable link(int id, String phrase) {
        return () -> {
            TextView label = payment.findViewById(id);
            Spanned text = (Spanned) label.getText();
            // If the phrase is absent, indexOf gives -1, the span range is wrong and the
            // single-span check fails rather than clicking something else.
            int at = text.toString().indexOf(phrase);
            ClickableSpan[] spans = text.getSpans(at, at + phrase.length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            // The span's onClick is invoked directly with the label, so the link's own handler
            // runs after the label is tapped.
            Checkout.tap(label);
            spans[0].onClick(label);
        };
    }

    @Test
    public void theCardPagesButtonsAndLinksOpenTheirTexts() {
        // Types 13 and 14 must contain the buyer's name, and 13 also the delivery address, so
        // those texts are filled from the order; the link taps check only type and title.
        opensText(button(R.id.btnCaymaHakki_BankFragment), 12, R.string.fragment_contracts_cayma_hakki_title, "<h4>Cayma Hakkı</h4>");
        opensText(button(R.id.btnOnBilgilendrimeFormu_BankFragment), 13, R.string.fragment_bank_on_bilgilendirme_formu_text,
                "<h4>Ön Bilgilendirme Formu</h4>", "Deniz Kaya", "Moda Cad. No:1");
        opensText(button(R.id.btnMesafeliSatisSozlesmesi_BankFragment), 14, R.string.fragment_contracts_mesafeli_satis_title,
                "<h4>Mesafeli Satış Sözleşmesi</h4>", "Deniz Kaya");
        opensText(link(R.id.tvOnBilgilendirme_BankFragment, "Ön Bilgilendirme Formu'nu"), 13, R.string.fragment_bank_on_bilgilendirme_formu_text);
        opensText(link(R.id.tvMesafeliSatis_BankFragment, "Mesafeli Satış Sözleşmesi'ni"), 14, R.string.fragment_contracts_mesafeli_satis_title);
    }

    @Test
    public void theTransferPagesButtonsAndLinksOpenTheirTexts() {
        // Switches payment to the transfer page before its buttons and links are tapped; the same
        // three types are expected as on the card page.
        Checkout.transfer(payment);
        opensText(button(R.id.btnCaymaHakki_HavaleFragment), 12, R.string.fragment_contracts_cayma_hakki_title, "<h4>Cayma Hakkı</h4>");
        opensText(button(R.id.btnOnBilgilendrimeFormu_HavaleFragment), 13, R.string.fragment_bank_on_bilgilendirme_formu_text, "Deniz Kaya");
        opensText(button(R.id.btnMesafeliSatisSozlesmesi_HavaleFragment), 14, R.string.fragment_contracts_mesafeli_satis_title, "Deniz Kaya");
        opensText(link(R.id.tvOnBilgilendirme_HavaleFragment, "Ön Bilgilendirme Formu'nu"), 13, R.string.fragment_bank_on_bilgilendirme_formu_text);
        opensText(link(R.id.tvMesafeliSatis_HavaleFragment, "Mesafeli Satış Sözleşmesi'ni"), 14, R.string.fragment_contracts_mesafeli_satis_title);
    }
}
