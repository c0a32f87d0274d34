/*
 * Opens the contracts page from a guest's Account tab and taps each row in turn. Five rows start
 * OrderAgreementActivity with an integer AGREEMENT_INTENT type, and the test waits for the HTML in
 * its WebView to contain the agreement heading. Two rows start ContractsActivity, which shows a
 * string-resource title and a text fetched along with the contracts page. Each helper finishes the
 * activity it opened, so the next tap starts from the same contracts page.
 */
package com.caltaro.app.account;

import android.webkit.WebView;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.agreement.OrderAgreementActivity;
import com.caltaro.app.activities.contracts.ContractsActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contracts (Account tab -> "Sözleşmeler"): each row opens its agreement (OrderAgreementActivity) or contract text (ContractsActivity). */
@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    /**
     * Takes any Activity, so it reads labels both on the contracts page and in ContractsActivity.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getIntExtra falls back to 0 when the extra is missing, and 0 equals none of the expected
     * types, so a missing type fails. webHtml can be null before the page loads, which is why the
     * condition tests for null first.
     */
    private static void assertAgreement(AccountActivity contracts, int rowId, int type, String html) {
        tap(contracts.findViewById(rowId));
        OrderAgreementActivity agreement = next(contracts, OrderAgreementActivity.class);
        assertEquals(type, agreement.getIntent().getIntExtra("AGREEMENT_INTENT", 0));
        WebView web = agreement.findViewById(R.id.webView_OrderAgreementActivity);
        assertTrue(type + " shows " + html, await(() -> webHtml(web) != null && webHtml(web).contains(html)));
        agreement.finish();
    }

    /**
     * The title is searched among all texts in the window, and the body must contain the given
     * passage; the failure message prints the whole body.
     */
    private static void assertContract(AccountActivity contracts, int rowId, int titleRes, String text) {
        tap(contracts.findViewById(rowId));
        ContractsActivity contract = next(contracts, ContractsActivity.class);
        assertTrue(AppRunner.texts(contract.getWindow().getDecorView()).contains(contract.getString(titleRes)));
        assertTrue(text(contract, R.id.textView_ContractsActivity), text(contract, R.id.textView_ContractsActivity).contains(text));
        contract.finish();
    }

    @Test
    public void eachRowOpensItsText() {
        MainActivity main = AppRunner.startMain();
        AccountActivity contracts = openRow(main, R.id.btnContracts_MyAccountFragment);
        // the two contract texts are fetched with the page; their titles name the rows
        assertTrue(await(() -> text(contracts, R.id.tvIptalIade_ContractFragment).equals("İade ve İptal Koşulları")
                && text(contracts, R.id.tvTuketiciYasasi_ContractFragment).equals("Tüketici Hakları")));

        // Each row maps to a fixed agreement type. For example, the Cayma Hakkı row must send 12;
        // the five rows use 12, 17, 16, 15 and 18.
        assertAgreement(contracts, R.id.btnCaymaHakki_ContractFragment, 12, "Cayma Hakkı");
        assertAgreement(contracts, R.id.btnMesafeli_ContractFragment, 17, "Mesafeli Satış Sözleşmesi");
        assertAgreement(contracts, R.id.btnGizlilik_ContractFragment, 16, "Gizlilik Politikası");
        assertAgreement(contracts, R.id.btnKullaniciSozlesmesi_ContractFragment, 15, "Üyelik Sözleşmesi");
        assertAgreement(contracts, R.id.btnKisiselVeriler_ContractFragment, 18, "Gizlilik ve Güvenlik");
        assertContract(contracts, R.id.btnIptalIade_ContractFragment, R.string.account_contracts_iade_iptal_title, "Kargoya verilmemiş siparişler");
        assertContract(contracts, R.id.btnTuketiciYasasi_ContractFragment, R.string.account_contracts_tuketici_yasasi_title, "6502 sayılı Kanun");
    }
}
