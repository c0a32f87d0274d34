/*
 * Reaches the in-store orders page through the Account tab, then drives the query: the phone
 * field, the query button, StoreOrderSendSmsActivity for the code, and StoreOrderDetailActivity
 * with the orders. StandInServer.smsCodeFor gives back the code the server issued for a ten-digit
 * number, so a test can type the right code or pick one sure to be wrong. The server's request log
 * shows which checks went out. Each test starts the app afresh, either signed in through
 * AccountSteps or as a guest.
 */
package com.caltaro.app.stores;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.account.AccountSteps;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.storeOrderDetail.StoreOrderDetailActivity;
import com.caltaro.app.activities.storeOrderSendSms.StoreOrderSendSmsActivity;
import com.caltaro.app.fragments.storeOrder.StoreOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.next;
import static com.caltaro.app.account.AccountSteps.popupText;
import static com.caltaro.app.stores.StoresSteps.await;
import static com.caltaro.app.stores.StoresSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-store orders (AccountActivity page "Mağaza siparişlerim"): phone, SMS code, the list of the orders. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrdersTest {

    /** Account tab -> "Mağaza siparişlerim": the AccountActivity page with StoreOrdersFragment. */
    private static Fragment storeOrdersPage(MainActivity main) {
        // The button sits in the Account tab's fragment. Tapping it starts AccountActivity, and
        // the carousel frame hosts the orders page there.
        tap(AccountSteps.accountTab(main).findViewById(R.id.btnMyStoreOrder_MyAccountFragment));
        AccountActivity account = next(main, AccountActivity.class);
        // Pending fragment transactions are committed first, or the carousel frame could still be
        // empty at lookup.
        account.getSupportFragmentManager().executePendingTransactions();
        Fragment page = account.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Carousel);
        assertTrue(page instanceof StoreOrdersFragment);
        return page;
    }

    private static EditText phone(Fragment page) {
        return page.getView().findViewById(R.id.etPhone_StoreOrderActivity);
    }

    @Test
    public void signedInUsersPhoneQueriesWithTheSmsCodeAndListsTheOrders() {
        AppRunner.boot();
        String email = AccountSteps.newUser("stores", "Deniz", "Kaya", "5551112233");
        Fragment page = storeOrdersPage(AccountSteps.signIn(email, AccountSteps.PASSWORD));
        // The account was created with 5551112233, and the page fills the phone in masked form:
        // area code in parentheses, then groups of 3, 2 and 2 digits.
        assertEquals("0(555)111 22 33", phone(page).getText().toString());

        tap(page.getView().findViewById(R.id.btnSorgula_StoreOrderActivity));
        StoreOrderSendSmsActivity sms = next(page.getActivity(), StoreOrderSendSmsActivity.class);
        ((EditText) sms.findViewById(R.id.etSmsCode_OnayKoduActivity)).setText(StandInServer.smsCodeFor("5551112233"));
        tap(sms.findViewById(R.id.btnSend_OnayKoduActivity));

        StoreOrderDetailActivity orders = next(sms, StoreOrderDetailActivity.class);
        // isFinishing being true shows that the code screen called finish as it moved on to the
        // orders.
        assertTrue("the code screen closes", sms.isFinishing());
        String rows = StoresSteps.rows(orders.findViewById(R.id.rvProducts_StoreOrderDetailActivity));
        // This user's phone has two orders, and the 2024 one comes first in the list.
        assertEquals(rows, 2, ((RecyclerView) orders.findViewById(R.id.rvProducts_StoreOrderDetailActivity)).getAdapter().getItemCount());
        assertTrue(rows, rows.startsWith("Sipariş No: IST01-2024-0012 Sipariş Tipi: Numaralı Gözlük Durum: Teslim Edildi"));
        assertTrue(rows, rows.contains("Sipariş No: IST01-2025-0101 Sipariş Tipi: Lens Durum: Hazırlanıyor"));
    }

    @Test
    public void smsCodeMustHaveSixDigitsAndMatchTheOneSent() {
        Fragment page = storeOrdersPage(AppRunner.startMain());
        phone(page).setText("0(532)123 45 67");
        tap(page.getView().findViewById(R.id.btnSorgula_StoreOrderActivity));
        StoreOrderSendSmsActivity sms = next(page.getActivity(), StoreOrderSendSmsActivity.class);
        EditText code = sms.findViewById(R.id.etSmsCode_OnayKoduActivity);
        // Check requests sent before this point are counted here, so the later comparison measures
        // only what the taps send.
        long checks = StandInServer.current().requests().stream().filter(r -> r.contains("/api/store-orders/check")).count();

        // Five digits fail the local six-digit rule: a popup shows and no check request goes out.
        code.setText("12345");
        tap(sms.findViewById(R.id.btnSend_OnayKoduActivity));
        assertEquals(sms.getString(R.string.please_enter_your_sms_code), popupText());
        assertEquals("nothing sent", checks, StandInServer.current().requests().stream().filter(r -> r.contains("/api/store-orders/check")).count());

        String sent = StandInServer.smsCodeFor("5321234567");
        // This picks a six-digit code that differs from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000. It passes the length rule, so only the server's check can
        // reject it.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        tap(sms.findViewById(R.id.btnSend_OnayKoduActivity));
        assertTrue(await(() -> "Doğrulama kodu hatalı.".equals(popupText())));
        // peekNextStartedActivity leaves the queue as it is; null means the wrong code started no
        // screen.
        assertNull(shadowOf(sms).peekNextStartedActivity());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void incompletePhoneIsNotSentAndAPhoneWithoutOrdersShowsTheServersAnswer() {
        Fragment page = storeOrdersPage(AppRunner.startMain());
        // This number holds 8 of the 10 digits, so it is rejected before any request.
        phone(page).setText("0(555)999 88");
        tap(page.getView().findViewById(R.id.btnSorgula_StoreOrderActivity));
        assertEquals("an incomplete phone is not sent", page.getString(R.string.fragment_my_infos_store_follow_popup_message), popupText());
        // This looks for the incomplete number followed by a quote, that is, as a whole JSON
        // string value in any request body.
        assertTrue(StandInServer.current().requests().stream().noneMatch(r -> r.contains("0(555)999 88\"")));
        AccountSteps.closePopups();

        // A complete number with no orders is sent. The server's message then shows in the
        // empty-order text, and no screen opens.
        phone(page).setText("0(555)999 88 77");
        tap(page.getView().findViewById(R.id.btnSorgula_StoreOrderActivity));

        TextView answer = page.getView().findViewById(R.id.tvEmptyOrder_StoreOrderActivity);
        assertTrue(await(() -> answer.isShown()));
        assertEquals("Bu telefon numarasına ait mağaza siparişi bulunamadı.", answer.getText().toString());
        assertNull(shadowOf(page.getActivity()).peekNextStartedActivity());
    }
}
