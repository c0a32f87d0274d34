/*
 * Robolectric tests that drive the product list container from a freshly started main activity.
 * Each test opens a container from a home category button, a brand row or a search, then polls
 * with AppRunner.idleUntil until the server's answer shows in the views. Catalog supplies the top
 * fragment, its inner list, the list's rows and the toolbar title, so the assertions read the same
 * views a user would see. The tests cover swapping lists in the category carousel, a brand list
 * titled from its first row, toolbar search and its submit, the cart badge with the basket, and
 * going back to home.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The product list container: category carousel, single list with its title, toolbar search, cart and back. */
@RunWith(RobolectricTestRunner.class)
public class ProductListContainerTest {
    /**
     * Replaced in start() before every test, so no test sees an activity left over from another.
     */
    private MainActivity main;

    @Before
    public void start() {
        main = AppRunner.startMain();
    }

    @Test
    public void carouselSwapsTheListPerCategory() {
        // The first category must be titled "Kadın" and show a known product in row 0 before the
        // pager is touched.
        Fragment container = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);
        assertEquals("Kadın", Catalog.toolbarTitle(container));
        assertTrue(Catalog.rowTexts(Catalog.rows(container), 0).contains("Rayvex Aviator Classic"));
        // Kept so that after the swipe the test can prove the pager put a different list fragment
        // in place instead of refilling the same one.
        Fragment womanList = Catalog.list(container);

        ViewPager pager = container.getView().findViewById(R.id.viewPager_ProductListContainerFragment);
        pager.setCurrentItem(1, true);                       // a swipe to the next category settles there
        for (int frame = 0; frame < 40; frame++) {             // frames, as drawing would run them
            // No frames are drawn here, so computeScroll is called by hand after each idle step;
            // 40 rounds of 50 ms give the smooth scroll two seconds of simulated time to settle on
            // page 1.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        // The new page fetches its rows asynchronously, so wait for them before comparing the list
        // fragment and the title.
        Catalog.waitForRows(container);
        assertNotSame(womanList, Catalog.list(container));
        assertEquals("Erkek", Catalog.toolbarTitle(container));
        // The first row is polled up to Catalog.WAIT, so a late adapter update does not fail the
        // check.
        assertTrue(AppRunner.idleUntil(() -> Catalog.rowTexts(Catalog.rows(container), 0).contains("Rayvex Aviator Pilot"), Catalog.WAIT));
    }

    @Test
    public void brandOpensOneListTitledByTheServer() {
        // Brands come from the server, so the home brand list is polled until it has at least one
        // child before a row can be tapped.
        assertTrue(AppRunner.idleUntil(() -> {
            RecyclerView brands = main.findViewById(R.id.recyclerViewBrand_HomeFragment);
            return brands != null && brands.getChildCount() > 0;
        }, Catalog.WAIT));
        RecyclerView brands = main.findViewById(R.id.recyclerViewBrand_HomeFragment);
        Catalog.tapRow(brands, 0);
        Fragment container = Catalog.top(main);
        Catalog.waitForRows(container);
        // A brand list has no category carousel, so the top frame of the container is expected to
        // be hidden.
        assertEquals(View.GONE, container.getView().findViewById(R.id.frameTopContainer_ProductListContainerFragment).getVisibility());
        // The first line of the first row's text is taken as the brand name; the toolbar title,
        // which arrives separately, must end up equal to it.
        String brand = Catalog.rowTexts(Catalog.rows(container), 0).split("\n")[0];
        assertTrue(AppRunner.idleUntil(() -> brand.equals(Catalog.toolbarTitle(container)), Catalog.WAIT));
    }

    @Test
    public void toolbarSearchListsMatchesAndSubmitOpensTheirList() {
        Fragment carousel = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);
        // The search view is opened from the toolbar's search icon and must be visible before any
        // text is typed.
        Catalog.tap(carousel.getView().findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList));
        View searchView = carousel.getView().findViewById(R.id.search_view_ProductListContainerFragment);
        assertEquals(View.VISIBLE, searchView.getVisibility());

        EditText field = Catalog.find(searchView, EditText.class);
        // The text is set directly, so the match list must react to the text change alone, without
        // a submit.
        field.setText("pikko");
        RecyclerView matches = carousel.getView().findViewById(R.id.rvSearchResult_ProductListContainerFragment);
        // Typing "pikko" must give exactly four matches in the result list before the search is
        // submitted.
        assertTrue("typed search answers", AppRunner.idleUntil(() -> matches.getAdapter().getItemCount() == 4, Catalog.WAIT));

        // Submitting with the IME search action opens a new container on top instead of reusing
        // the carousel, which assertNotSame checks.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A short settle lets the new container be added before it is read from the top.
        AppRunner.settle(100);
        Fragment results = Catalog.top(main);
        assertTrue(results instanceof ProductListContainerFragment);
        assertNotSame(carousel, results);
        Catalog.waitForRows(results);
        // The submitted list holds the same four products as the typed matches, and its title
        // quotes the query.
        assertEquals(4, Catalog.rows(results).getAdapter().getItemCount());
        assertTrue(AppRunner.idleUntil(() -> Catalog.toolbarTitle(results).equals("\"pikko\" için sonuçlar"), Catalog.WAIT));
    }

    @Test
    public void cartIconShowsTheBadgeAndOpensTheBasket() {
        Fragment first = Catalog.openCategory(main, R.id.btnKidSunGlass_HomeFragment);
        // A product is added to the basket first, so the server has a non-zero count for the badge
        // to show.
        Activity detail = Catalog.openFirstProduct(main, first);
        Catalog.tap(detail.findViewById(R.id.btnAddBasket_ProductDetailActivity));
        // Adding answers with a dialog; it is dismissed and the detail finished to get back to the
        // list.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing(), Catalog.WAIT));
        AppRunner.latestDialog().dismiss();
        detail.finish();

        CaltaroApplication.cartBadgeCount = 0;                // nothing cached, as after a new start: the badge asks the server
        // Back closes this container, so reopening the category builds a new toolbar that asks for
        // the count afresh.
        Catalog.tap(first.getView().findViewById(R.id.btnBack_CustomToolbarProductList));
        Fragment again = Catalog.openCategory(main, R.id.btnKidSunGlass_HomeFragment);
        TextView badge = again.getView().findViewById(R.id.tvBadgeCount_CustomToolbarProductList);
        // The badge starts at "0" and is polled until the server's count replaces it; its frame
        // must then be visible.
        assertTrue(AppRunner.idleUntil(() -> !badge.getText().toString().equals("0"), Catalog.WAIT));
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.frameBadgeContainer_CustomToolbarProductList).getVisibility());

        Catalog.tap(again.getView().findViewById(R.id.rlCartIconContainer_CustomToolbarProductList));
        Activity basket = AppRunner.follow(main);
        assertTrue(basket instanceof MyBasketActivity);
        // The basket's total line is built from the same string resource with the badge text, so
        // badge and basket must agree on the count.
        String count = basket.getString(R.string.activity_my_basket_total_product, badge.getText().toString());
        assertTrue(AppRunner.idleUntil(() -> Catalog.screen(basket).contains(count), Catalog.WAIT));
    }

    @Test
    public void backReturnsToHome() {
        Fragment container = Catalog.openCategory(main, R.id.btnManSunGlass_HomeFragment);
        // Back on a category container must pop it, leave the home fragment on top and keep the
        // main activity alive.
        Catalog.tap(container.getView().findViewById(R.id.btnBack_CustomToolbarProductList));
        assertTrue(Catalog.top(main) instanceof HomeFragment);
        assertFalse(main.isFinishing());
    }
}
