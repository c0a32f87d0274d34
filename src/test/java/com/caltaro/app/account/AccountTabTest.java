/*
 * Drives the Account tab of MainActivity under Robolectric. It checks which rows a guest and a
 * signed-in member see, which page each row opens, and the sign-in and logout paths. Each test
 * starts its own MainActivity, either as a guest through AppRunner.startMain or as a freshly
 * created user through newUser and signIn, then taps views found in the view returned by
 * accountTab. assertRowOpens is the shared row check. The logout test counts the requests
 * StandInServer has recorded so that it inspects only those made after the tap.
 */
package com.caltaro.app.account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.fragments.about.AboutFragment;
import com.caltaro.app.fragments.addressList.AddressListFragment;
import com.caltaro.app.fragments.contact.ContactFragment;
import com.caltaro.app.fragments.contracts.ContractsFragment;
import com.caltaro.app.fragments.favorites.FavoriteListFragment;
import com.caltaro.app.fragments.followOrder.FollowOrderFragment;
import com.caltaro.app.fragments.liveSupport.LiveSupportFragment;
import com.caltaro.app.fragments.myInfos.MyInfosFragment;
import com.caltaro.app.fragments.myOrders.MyOrdersFragment;
import com.caltaro.app.fragments.processGuide.ProcessGuideFragment;
import com.caltaro.app.fragments.storeOrder.StoreOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Account tab (tab 3): greeting, the menu rows for guests and members, sign in, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    /**
     * Opens the row, then checks two things: the ACCOUNT_SELECTED_INDEX string extra that tells
     * AccountActivity which page to show, and the class of the fragment that page() returns. The
     * failure message names the expected class, the index and the actual fragment. Finishing the
     * activity and closing popups afterwards lets many calls run one after another on the same
     * MainActivity.
     */
    private static void assertRowOpens(MainActivity main, int rowId, String index, Class<? extends Fragment> page) {
        AccountActivity account = openRow(main, rowId);
        assertEquals(index, account.getIntent().getStringExtra("ACCOUNT_SELECTED_INDEX"));
        assertTrue(page.getSimpleName() + " at " + index + " but " + page(account), page.isInstance(page(account)));
        account.finish();
        closePopups();
    }

    @Test
    public void guestRowsOpenTheGuestPagesAndMemberRowsAskToSignIn() {
        MainActivity main = AppRunner.startMain();
        View tab = accountTab(main);
        // A guest sees the register link and no logout button; the member test checks the
        // opposite.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvRegister_MyAccountFragment).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.btnLogout_MyAccountFragment).getVisibility());

        // Indexes are positions in the guest menu, so they differ from the member ones: the guest
        // orders row is index 0 with the follow-order page, while a member's index 0 opens
        // MyOrdersFragment. About and FAQ both land on AboutFragment and differ only by index, 3
        // and 4 here.
        assertRowOpens(main, R.id.btnMyOrders_MyAccountFragment, "0", FollowOrderFragment.class);
        assertRowOpens(main, R.id.btnMyStoreOrder_MyAccountFragment, "1", StoreOrdersFragment.class);
        assertRowOpens(main, R.id.btnContact_MyAccountFragment, "2", ContactFragment.class);
        assertRowOpens(main, R.id.btnAbout_MyAccountFragment, "3", AboutFragment.class);
        assertRowOpens(main, R.id.btnFaq_MyAccountFragment, "4", AboutFragment.class);
        assertRowOpens(main, R.id.btnProcessGuide_MyAccountFragment, "5", ProcessGuideFragment.class);
        assertRowOpens(main, R.id.btnLiveSupport_MyAccountFragment, "6", LiveSupportFragment.class);
        assertRowOpens(main, R.id.btnContracts_MyAccountFragment, "7", ContractsFragment.class);
        // These three rows open pages only for members, so for a guest each tap must start
        // LoginActivity. That activity is finished so the next tap starts again from the main
        // activity.
        for (int row : new int[]{R.id.btnMyInfos_MyAccountFragment, R.id.btnMyAddress_MyAccountFragment, R.id.btnFavorites_MyAccountFragment}) {
            tap(accountTab(main).findViewById(row));
            next(main, LoginActivity.class).finish();
        }
    }

    @Test
    public void memberIsGreetedWithTheRefreshedNameAndRowsOpenTheMemberPages() {
        String email = newUser("tab", "Deniz", "Kaya", null);
        MainActivity main = signIn(email, PASSWORD);
        // the name changes on the server after sign-in: the tab shows the stored one, then the refreshed one
        api("POST", "contact/update", SharedPrefs.getUserToken(main), "application/json",
                "{\"Name\":\"Derya\",\"Surname\":\"Kaya\",\"Email\":\"" + email + "\",\"Mobile\":\"\"}");
        View tab = accountTab(main);
        TextView name = tab.findViewById(R.id.tvProfileName_MyAccountFragment);
        // The label is read inside the condition on every check, so the assertion follows the tab
        // as it refreshes the profile; on failure the message shows the last text seen.
        assertTrue(name.getText().toString(), await(() -> name.getText().toString().equals("Derya Kaya")));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btnLogout_MyAccountFragment).getVisibility());

        // Member indexes run from 0 to 10 because the member menu adds infos, addresses and
        // favourites. For example, contact moves from guest index 2 to member index 5, and
        // contracts from 7 to 10.
        assertRowOpens(main, R.id.btnMyOrders_MyAccountFragment, "0", MyOrdersFragment.class);
        assertRowOpens(main, R.id.btnMyStoreOrder_MyAccountFragment, "1", StoreOrdersFragment.class);
        assertRowOpens(main, R.id.btnMyInfos_MyAccountFragment, "2", MyInfosFragment.class);
        assertRowOpens(main, R.id.btnMyAddress_MyAccountFragment, "3", AddressListFragment.class);
        assertRowOpens(main, R.id.btnFavorites_MyAccountFragment, "4", FavoriteListFragment.class);
        assertRowOpens(main, R.id.btnContact_MyAccountFragment, "5", ContactFragment.class);
        assertRowOpens(main, R.id.btnAbout_MyAccountFragment, "6", AboutFragment.class);
        assertRowOpens(main, R.id.btnFaq_MyAccountFragment, "7", AboutFragment.class);
        assertRowOpens(main, R.id.btnProcessGuide_MyAccountFragment, "8", ProcessGuideFragment.class);
        assertRowOpens(main, R.id.btnLiveSupport_MyAccountFragment, "9", LiveSupportFragment.class);
        assertRowOpens(main, R.id.btnContracts_MyAccountFragment, "10", ContractsFragment.class);
    }

    @Test
    public void registerLinkOpensLogin() {
        MainActivity main = AppRunner.startMain();
        tap(accountTab(main).findViewById(R.id.tvRegister_MyAccountFragment));
        LoginActivity login = next(main, LoginActivity.class);
        assertTrue(login.findViewById(R.id.btnLogin_LoginActivity).isShown());
    }

    @Test
    public void logoutAsksThenCallsTheServerAndClearsTheUser() {
        String email = newUser("logout", "Ece", "Tan", null);
        MainActivity main = signIn(email, PASSWORD);
        String token = SharedPrefs.getUserToken(main);
        View tab = accountTab(main);
        // Number of requests logged before the tap; the sublist from this index on holds only what
        // the logout caused.
        int before = StandInServer.current().requests().size();

        tap(tab.findViewById(R.id.btnLogout_MyAccountFragment));
        Dialog ask = AppRunner.latestDialog();
        // The confirmation popup must show the question before it is answered; clicking
        // button_PopupMessage confirms the logout.
        assertTrue(AppRunner.texts(ask.getWindow().getDecorView()).contains("Çıkış yapmak istediğinize emin misiniz?"));
        ask.findViewById(R.id.button_PopupMessage).performClick();

        // The stored member flag clears only after the server call returns, so it is awaited
        // before the token and user model are checked.
        assertTrue(await(() -> !SharedPrefs.isRegisteredUser(main)));
        // A logged request line is matched by its start, which holds the method and path, and by
        // its end, which holds the status. So the logout call must have returned 200, not merely
        // been sent.
        assertTrue(StandInServer.current().requests().subList(before, StandInServer.current().requests().size())
                .stream().anyMatch(r -> r.startsWith("POST /api/auth/logout") && r.endsWith("200")));
        assertNull(SharedPrefs.getUserToken(main));
        assertNull(SharedPrefs.getUserModel(main));
        assertEquals(View.GONE, tab.findViewById(R.id.btnLogout_MyAccountFragment).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvRegister_MyAccountFragment).getVisibility());
        // After the tab switches to the guest state, the custom toolbar must still have exactly
        // one child.
        assertEquals("one toolbar title", 1, ((android.view.ViewGroup) tab.findViewById(R.id.customToolbar)).getChildCount());
        // the server no longer knows the token
        assertFalse(api("GET", "contact", token, null, null).get("Success").getAsBoolean());
    }
}
