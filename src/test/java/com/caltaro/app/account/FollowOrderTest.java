/*
 * Tests the order lookup a guest reaches through the orders row. An order is placed for a new user
 * through the API, and its number, taken after the last hyphen of the returned sale code, is
 * looked up with the user's e-mail; a match starts OrderDetailActivity. The second test runs
 * through the checks made before any request, then a lookup the server cannot match.
 */
package com.caltaro.app.account;

import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.orderDetail.OrderDetailActivity;
import com.caltaro.app.fragments.followOrder.FollowOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Follow order (a guest's "Siparişlerim"): the order found by its 6-digit number and the e-mail it was placed with. */
@RunWith(RobolectricTestRunner.class)
public class FollowOrderTest {

    /**
     * Starts as a guest, so the orders row opens FollowOrderFragment rather than the member order
     * list.
     */
    private static AccountActivity openFollowOrder() {
        MainActivity main = AppRunner.startMain();
        AccountActivity follow = openRow(main, R.id.btnMyOrders_MyAccountFragment);
        assertTrue(page(follow) instanceof FollowOrderFragment);
        return follow;
    }

    /**
     * Closes any earlier popup first, so that awaitPopup reads the message produced by this lookup
     * and not a leftover one.
     */
    private static void lookUp(AccountActivity follow, String number, String email) {
        closePopups();
        type(follow, R.id.editText_FollowOrderActivity, number);
        type(follow, R.id.etEmail_FollowOrderActivity, email);
        tap(follow.findViewById(R.id.btnInvestigate_FollowOrderActivity));
    }

    @Test
    public void guestFindsTheOrderByNumberAndEmail() {
        String email = newUser("follow", "Gül", "Tok", null);
        String sale = placeOrder(token(email));
        // For example, a sale code ending in -123456 gives the number 123456; lastIndexOf means
        // only the final hyphen counts.
        String number = sale.substring(sale.lastIndexOf('-') + 1);
        AccountActivity follow = openFollowOrder();
        lookUp(follow, number, email);
        OrderDetailActivity detail = next(follow, OrderDetailActivity.class);
        // The order reaches the detail screen as a string extra that contains the full sale code,
        // while the screen shows only the short number.
        assertTrue(detail.getIntent().getStringExtra("ORDER_CART_MODEL").contains(sale));
        assertEquals(number, ((TextView) detail.findViewById(R.id.tvOrderNumber_OrderDetailActivity)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvOrderSituation_OrderDetailActivity)).getText().toString()
                .contains(detail.getString(R.string.cargo_status_waiting_payment)));
    }

    @Test
    public void lookupIsCheckedThenTheServerSaysWhenNothingMatches() {
        AccountActivity follow = openFollowOrder();
        // The checks come in order: an empty number, a number of 5 digits instead of 6, then an
        // e-mail with no domain. Each one yields its own string resource.
        lookUp(follow, "", "gul@caltaro.example");
        assertEquals(follow.getString(R.string.activity_follow_order_please_enter_order_number), awaitPopup());
        lookUp(follow, "12345", "gul@caltaro.example");
        assertEquals(follow.getString(R.string.activity_follow_order_please_enter_order_number_lenght), awaitPopup());
        lookUp(follow, "123456", "gul@");
        assertEquals(follow.getString(R.string.please_enter_your_email), awaitPopup());
        // Only this lookup passes every check, so the message comes from the server, and no
        // activity may be started.
        lookUp(follow, "999999", uniqueEmail("nobody"));
        assertEquals("Bu sipariş numarası ve e-posta ile bir sipariş bulunamadı.", awaitPopup());
        assertNull(shadowOf(follow).peekNextStartedActivity());
    }
}
