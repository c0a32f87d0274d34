/*
 * Robolectric tests for the product list inside its container: paging on scroll, opening a
 * product, the favourite heart, the recommendation strip and the campaign banner. Each test starts
 * the main activity in start(). Lists are reached either by a home category button or by the
 * private search() helper, which submits a query from the home search field and waits for the
 * rows. searches() counts search requests in the server's request log, so the paging tests can
 * prove that no extra page is fetched. Favourites are checked by reloading FavoriteManager from
 * the application and reading its list.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.ext.FavoriteManager;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product list: pages, product tap, favourite heart, "most purchased" strip, static campaign banner. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    private MainActivity main;

    @Before
    public void start() {
        main = AppRunner.startMain();
    }

    /** Home search, as the user types it and submits: a single keyword list. */
    private Fragment search(String query) {
        // Searches only once the home frame is shown, so the field found below is the home
        // screen's own.
        assertTrue("home loaded", AppRunner.idleUntil(() -> main.findViewById(R.id.frameContainer_HomeFragment).isShown(), Catalog.WAIT));
        EditText field = Catalog.find(main.findViewById(R.id.search_view), EditText.class);
        field.setText(query);
        // The IME search action submits the query; the settle lets the container be added before
        // it is taken from the top.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(100);
        Fragment container = Catalog.top(main);
        Catalog.waitForRows(container);
        return container;
    }

    private static long searches() {
        // Counts every logged request whose line begins with the search method and path, whatever
        // its body, so one more page fetched shows as one more count.
        return StandInServer.current().requests().stream().filter(r -> r.startsWith("POST /api/catalog/search")).count();
    }

    private static void scrollToEnd(Fragment container) {
        // The scroll view belongs to the inner list fragment, not to the container.
        NestedScrollView scroll = Catalog.list(container).getView().findViewById(R.id.nestedScrollView_ProductListFragment);
        // Scrolling to the measured height of the scroll view's single child reaches its bottom,
        // which is what must trigger the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
    }

    @Test
    public void scrollToTheEndLoadsTheNextPage() {
        Fragment container = search("güneş gözlüğü");
        RecyclerView rows = Catalog.rows(container);
        // The first page holds 20 rows and the next brings the total to 22, so this query matches
        // 22 products split 20 + 2.
        assertEquals(20, rows.getAdapter().getItemCount());

        scrollToEnd(container);
        assertTrue(AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() == 22, Catalog.WAIT));
    }

    @Test
    public void noRequestBeyondTheLastPage() {
        Fragment container = search("güneş gözlüğü");
        scrollToEnd(container);
        RecyclerView rows = Catalog.rows(container);
        assertTrue(AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() == 22, Catalog.WAIT));
        // The count is taken only after both pages are in, so any later search request could only
        // come from scrolling past the last page.
        long before = searches();
        // Waiting 300 ms before and 500 ms after the second scroll gives any pending load time to
        // send its request.
        AppRunner.settle(300);
        scrollToEnd(container);
        AppRunner.settle(500);
        assertEquals(before, searches());
        assertEquals(22, rows.getAdapter().getItemCount());
    }

    @Test
    public void productTapOpensItsDetail() {
        Fragment container = Catalog.openCategory(main, R.id.btnAccessories_HomeFragment);
        // Row text lines are joined by "\n"; the second line is the part expected on the detail
        // screen.
        String first = Catalog.rowTexts(Catalog.rows(container), 0);
        Activity detail = Catalog.openFirstProduct(main, container);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(Catalog.screen(detail).contains(first.split("\n")[1]));
    }

    @Test
    public void heartAddsAndRemovesAFavouriteKeptAcrossRestarts() {
        Fragment container = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);
        RecyclerView rows = Catalog.rows(container);
        // The heart of the row at adapter position 1, whose product is the one expected in the
        // stored favourites.
        ImageView heart = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivFavorite_LayoutProductListRowItem);
        heart.performClick();
        // The resource id the drawable was created from shows which icon is now set.
        assertEquals(R.drawable.selectedfavoriteicon, shadowOf(heart.getDrawable()).getCreatedFromResId());

        FavoriteManager.load(RuntimeEnvironment.getApplication());   // what the next start reads
        // Exactly one favourite after the first click, and its code is the tapped row's.
        assertEquals(1, FavoriteManager.favoriteList.getDetails().size());
        assertEquals("GU-LU-0002", FavoriteManager.favoriteList.getDetails().get(0).getProductCode());

        // A second click on the same heart removes it; reloading then gives an empty list.
        heart.performClick();
        assertEquals(R.drawable.deselectedfavoriteicon, shadowOf(heart.getDrawable()).getCreatedFromResId());
        FavoriteManager.load(RuntimeEnvironment.getApplication());
        assertEquals(0, FavoriteManager.favoriteList.getDetails().size());
    }

    @Test
    public void mostPurchasedStripOpensTheRecommendedProduct() {
        Fragment container = Catalog.openCategory(main, R.id.btnManSunGlass_HomeFragment);
        View list = Catalog.list(container).getView();
        RecyclerView strip = list.findViewById(R.id.recyclerAsMostPurchased_ProductListFragment);
        // The strip fills from the server, so it is polled before its layout's visibility is
        // checked.
        assertTrue(AppRunner.idleUntil(() -> strip.getChildCount() > 0, Catalog.WAIT));
        assertEquals(View.VISIBLE, list.findViewById(R.id.recommendationLayoutProductListFragment).getVisibility());
        String name = Catalog.rowTexts(strip, 0);

        Catalog.tapRow(strip, 0);
        // A strip row opens the detail through the main activity; waitForDetail lets its content
        // load before the row's second line is looked for.
        Activity detail = AppRunner.follow(main);
        Catalog.waitForDetail(detail);
        assertTrue(name + " vs " + Catalog.screen(detail), Catalog.screen(detail).contains(name.split("\n")[1]));
    }

    @Test
    public void staticCampaignBannerOpensTheCampaigns() {
        Fragment container = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);
        // The banner belongs to the inner list fragment's view, not the container.
        View banner = Catalog.list(container).getView().findViewById(R.id.rlStaticCampaign_ProductListFragment);
        Catalog.tap(banner);                       // shown only inside its campaign dates (2018-06-08..18)
        // Tapping it must put the campaigns fragment on top of the main activity.
        assertTrue(Catalog.top(main) instanceof CampaignsFragment);
    }
}
