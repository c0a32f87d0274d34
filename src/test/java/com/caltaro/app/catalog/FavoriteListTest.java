/*
 * Robolectric tests that take a logged-in member through the favourites page of the account
 * screen. start() logs in and starts the main activity. It then hearts the first two rows of a
 * category list, selects the fourth bottom tab and follows the favourites button into
 * AccountActivity, storing the page's RecyclerView in rows. Each test works on those two hearted
 * products: it opens one, removes them through the row heart, or sends one to the basket. Server
 * calls are counted from StandInServer's request log.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.ext.FavoriteManager;
import com.caltaro.app.fragments.favorites.FavoriteListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The favourites page of the account (a member's): list, open, remove, add to basket. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListTest {
    private MainActivity main;
    private RecyclerView rows;

    /** A member hearts two women's frames in the list, then opens Account -> Favourites. */
    @Before
    public void start() {
        // Login comes before startMain so the app starts as a member. The favourites page and the
        // order endpoint counted below belong to a member.
        Catalog.login();
        main = AppRunner.startMain();
        Fragment container = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);
        for (int row = 0; row < 2; row++) {
            // Only positions 0 and 1 are hearted, which is why the favourites page later holds
            // exactly two rows. findViewHolderForAdapterPosition only returns laid-out rows, so
            // this expects both rows to be on screen.
            Catalog.rows(container).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivFavorite_LayoutProductListRowItem).performClick();
        }
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // The pause lets the selected tab's fragment attach before Catalog.top reads the top
        // fragment's view.
        AppRunner.settle(300);
        Catalog.tap(Catalog.top(main).getView().findViewById(R.id.btnFavorites_MyAccountFragment));
        AccountActivity account = AppRunner.follow(main);
        // This runs the fragment transaction committed while AccountActivity started, so
        // findFragmentById sees the page at once.
        account.getSupportFragmentManager().executePendingTransactions();
        Fragment page = account.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Carousel);
        // The message prints whatever was found, null included, so a wrong page shows in the
        // failure.
        assertTrue(String.valueOf(page), page instanceof FavoriteListFragment);
        rows = page.getView().findViewById(R.id.recyclerView_FavoriteListFragment);
        AppRunner.settle(100);
    }

    /**
     * Counts logged requests starting with prefix. Tests read it before and after an action and
     * compare, so requests sent during setup don't affect the result.
     */
    private static long requests(String prefix) {
        return StandInServer.current().requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    @Test
    public void listsTheFavouritesAndARowOpensItsProduct() {
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Catalog.rowTexts(rows, 0).contains("Rayvex Aviator Classic Güneş Gözlüğü"));
        Activity account = (Activity) rows.getContext();
        // Row 1 is the second hearted product. The detail page must show that product's name,
        // which proves the row passes its own product and not row 0's.
        Catalog.tapRow(rows, 1);
        Activity detail = AppRunner.follow(account);
        assertTrue(detail instanceof ProductDetailActivity);
        Catalog.waitForDetail(detail);
        assertTrue(Catalog.screen(detail).contains("Lumora Butterfly Rose Güneş Gözlüğü"));
    }

    @Test
    public void heartRemovesTheFavourite() {
        Catalog.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavorite_LayoutFavoriteListRowItem));
        assertEquals(1, rows.getAdapter().getItemCount());
        // Reloading FavoriteManager from the application shows the removal was stored, not only
        // dropped from the adapter.
        FavoriteManager.load(RuntimeEnvironment.getApplication());
        assertEquals(1, FavoriteManager.favoriteList.getDetails().size());

        // After the first removal, position 0 holds the remaining favourite. Removing it leaves
        // none, so the empty-list text must become visible.
        Catalog.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavorite_LayoutFavoriteListRowItem));
        View empty = ((Activity) rows.getContext()).findViewById(R.id.tvEmptyList_FavoriteListFragment);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void cartIconAddsItToTheBasket() {
        long adds = requests("POST /api/order/add");
        Catalog.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCart_LayoutFavoriteListRowItem));
        // The popup with its go-to-basket button marks the end of the add. Waiting for it keeps
        // the count below from being read before the request is logged.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing()
                && AppRunner.latestDialog().findViewById(R.id.btnGoBasket_PopupMessage) != null, Catalog.WAIT));
        assertEquals(adds + 1, requests("POST /api/order/add"));
    }
}
