/*
 * Starts the main screen on Home before each test and checks what the page shows and where each
 * part leads. This covers the banner pager and its indicator; the product, privilege and brand
 * strips; the tiles; the toolbar's cart badge and icon; and the recommendation strip, filled by a
 * separate request. Several tests read the network layer directly to fill or count the guest cart.
 * Two tests reset Home's static page cache to make the first fetch fail. After Back, Home builds a
 * new view, so code that runs later must fetch that view again.
 */
package com.caltaro.app.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.productDetail.adapter.ProductForDetailRecommendationListAdapter;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.FieldModel;
import com.caltaro.app.app.network.model.recommendation.DataItem;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.fragments.blog.BlogFragment;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;
import standin.server.StandInServer;

import static com.caltaro.app.home.Screens.await;
import static com.caltaro.app.home.Screens.tap;
import static com.caltaro.app.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (tab 0): the page and what its strips, banners and toolbar open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;
    /**
     * The root view of Home as first shown; it is replaced when Home is shown again after Back, so
     * it is only reliable before leaving Home.
     */
    private View home;

    @Before
    public void start() {
        main = Screens.startHome();
        home = Screens.home(main).getView();
    }

    /**
     * Looks ids up in that first view, so it must not be used after Home has been left and
     * rebuilt.
     */
    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    @After
    public void closeOpened() {
        Screens.closeOpened();
    }

    @Test
    public void homePageShowsBannersProductsPrivilegesBrandsTilesAndRecommendations() {
        ViewPager banners = home.findViewById(R.id.bannerView_HomeFragment);
        assertEquals(4, banners.getAdapter().getCount());
        // The indicator has one child per banner page, so both counts are 4.
        assertEquals(4, ((CircleIndicator) home.findViewById(R.id.pagerIndicator_HomeFragment)).getChildCount());
        assertEquals(6, list(R.id.recyclerViewForYou_HomeFragment).getAdapter().getItemCount());
        assertEquals(4, list(R.id.recyclerViewPrivilege_HomeFragment).getAdapter().getItemCount());
        assertEquals(6, list(R.id.recyclerViewBrand_HomeFragment).getAdapter().getItemCount());
        String texts = AppRunner.texts(home);
        // AppRunner.texts separates view texts with line breaks, as the expected name and price on
        // consecutive lines show.
        assertTrue(texts, texts.contains("Rayvex Aviator Classic Güneş Gözlüğü\n2450 TL"));
        for (String tile : new String[]{"Kadın", "Erkek", "Çocuk", "Markalar", "Outlet", "Aksesuar", "Blog"}) {
            // The trailing line break requires each label to end a text, not merely appear inside
            // a longer one.
            assertTrue(tile, texts.contains(tile + "\n"));
        }
        // the recommendation strip comes from the Insider service (most viewed)
        assertTrue(AppRunner.idleUntil(() -> list(R.id.recyclerViewRecommendation_HomeFragment).getAdapter().getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.recommendationLayout).getVisibility());
        // The request log must show the most-viewed call with rec_limit=22.
        assertTrue(AppRunner.server().requests().stream().anyMatch(r -> r.startsWith("GET /insider/most-viewed?") && r.contains("rec_limit=22")));
    }

    @Test
    public void backOnHomeShowsTheCachedPageOnceWithItsRecommendations() {
        // Waiting for the recommendations here lets Home keep them, so after Back they must be
        // present at once: the checks on the new view do not wait.
        AppRunner.idleUntil(() -> list(R.id.recyclerViewRecommendation_HomeFragment).getAdapter().getItemCount() > 0, 5000);
        tap(home.findViewById(R.id.btnBlog_HomeFragment));
        assertTrue(Screens.current(main) != null && !(Screens.current(main) instanceof HomeFragment));
        main.onBackPressed();
        View again = Screens.home(main).getView();
        // A different view object shows Home was rebuilt rather than kept, so the counts that
        // follow come from the kept page and not the old view.
        assertTrue(again != home);
        assertEquals(6, ((RecyclerView) again.findViewById(R.id.recyclerViewForYou_HomeFragment)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.recommendationLayout).getVisibility());
        assertTrue(((RecyclerView) again.findViewById(R.id.recyclerViewRecommendation_HomeFragment)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void cartBadgeShowsTheCartCountAndFollowsItOnReturn() {
        // the guest's session (and so the cart) lasts as long as the process: other screens may have filled it
        int before = guestCartCount();
        // Adds two items through the network layer, not the UI, so the badge has to learn the
        // count from the server.
        assertTrue(addToGuestCart(2));
        // A fresh MainActivity is built after the add, so its Home fetches the count with the new
        // items already in the cart.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        TextView badge = Screens.home(again.get()).getView().findViewById(R.id.tvBadgeCount_CustomToolbarHomePage);
        // With a count of 1 before, the badge must read 3 here and 4 after the next add.
        assertTrue(AppRunner.idleUntil(() -> String.valueOf(before + 2).equals(badge.getText().toString()), 5000));
        assertEquals(View.VISIBLE, ((View) badge.getParent()).getVisibility());
        // back from another screen (e.g. a product added to the basket) the badge is asked for again
        assertTrue(addToGuestCart(1));
        // Pausing and resuming stands for returning from another screen, which is what makes Home
        // ask for the count again.
        again.pause().resume();
        assertTrue(AppRunner.idleUntil(() -> String.valueOf(before + 3).equals(badge.getText().toString()), 5000));
    }

    /**
     * Reads the guest cart through the app's network component, blocking on the first result. A
     * null product list counts as an empty cart; otherwise the quantities are summed, so lines of
     * 2 and 1 give 3.
     */
    private int guestCartCount() {
        CartModel cart = CaltaroApplication.get(main).component().network().cart().blockingFirst().getData();
        return cart.getProductList() == null ? 0 : cart.getProductList().stream().mapToInt(CartProductModel::getQuantity).sum();
    }

    /**
     * Adds a line with the given quantity for a fixed barcode, with IsUpdate false, and returns
     * the success flag, which every caller asserts.
     */
    private boolean addToGuestCart(int quantity) {
        Map<String, Object> line = new HashMap<>();
        line.put("Quantity", quantity);
        line.put("Barcode", "8691234510022");
        line.put("IsUpdate", false);
        return CaltaroApplication.get(main).component().network().addProductNC(line).blockingFirst().isSuccess();
    }

    @Test
    public void listBannerOpensTheProductListOfItsField() {
        ViewPager banners = home.findViewById(R.id.bannerView_HomeFragment);
        // Only pages near the current one are laid out, so the pager is moved to page 2 without
        // animation before tapBanner looks for that page.
        banners.setCurrentItem(2, false);
        AppRunner.settle(100);
        tapBanner(banners, 2);
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        // A list banner hands over its field as JSON, whose value is the path checked below.
        assertEquals(1, list.getArguments().getInt("incomingType"));
        FieldModel field = new Gson().fromJson(list.getArguments().getString("product_list_incoming_value"), FieldModel.class);
        assertEquals("/polarize-ayricaligi", field.getValue());
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains("Vistaro Golden Hour"), 5000));
    }

    @Test
    public void deeplinkBannerFollowsItsLink() {
        ViewPager banners = home.findViewById(R.id.bannerView_HomeFragment);
        banners.setCurrentItem(3, false);
        AppRunner.settle(100);
        tapBanner(banners, 3);
        // getNextStartedActivity takes the intent off the record, unlike peek, and the test does
        // not open the detail screen itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("banner 4 links to a product", next);
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", next.getStringExtra("DEEPLINK_PRODUCT_ID"));
    }

    /**
     * Finds the child page laid out at the requested offset. Pages sit side by side at multiples
     * of the pager's width, so with a width of 1080, page 2 starts at 2160. Only children the
     * adapter accepts as page views count, and an AssertionError is thrown when that page is not
     * laid out.
     */
    private static void tapBanner(ViewPager banners, int page) {
        for (int i = 0; i < banners.getChildCount(); i++) {
            View child = banners.getChildAt(i);
            if (banners.getAdapter().isViewFromObject(child, child) && child.getLeft() == page * banners.getWidth()) {
                tap(child);
                return;
            }
        }
        throw new AssertionError("banner page " + page + " not laid out");
    }

    @Test
    public void forYouItemOpensItsProductDetail() {
        tapRow(list(R.id.recyclerViewForYou_HomeFragment), 1);
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains("Lumora Butterfly Rose"), 5000));
    }

    @Test
    public void recommendationItemOpensItsProductDetail() {
        RecyclerView recommendations = list(R.id.recyclerViewRecommendation_HomeFragment);
        assertTrue(AppRunner.idleUntil(() -> recommendations.getAdapter().getItemCount() > 0, 5000));
        DataItem first = ((ProductForDetailRecommendationListAdapter) recommendations.getAdapter()).getItem(0);
        tapRow(recommendations, 0);
        Intent next = shadowOf(main).peekNextStartedActivity();
        // The extra's key is written with U+0130 inside it, so the lookup must use that exact
        // spelling to find the product code.
        assertEquals(first.getProductAttributes().getProductCode(), next.getStringExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID"));
        Activity detail = Screens.follow(main);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains(first.getName()), 5000));
    }

    @Test
    public void privilegeItemTogglesItsText() {
        RecyclerView privileges = list(R.id.recyclerViewPrivilege_HomeFragment);
        View panel = home.findViewById(R.id.llPrivilegeContentContainer_HomeFragment);
        TextView title = home.findViewById(R.id.tvPrivilegeReference1_HomeFragment);
        // Tapping a row shows the shared text panel with that row's title; tapping another row
        // switches the title, and tapping the same row again hides the panel.
        tapRow(privileges, 1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Kolay İade", title.getText().toString());
        tapRow(privileges, 2);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("9 Taksit", title.getText().toString());
        tapRow(privileges, 2);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void brandItemOpensTheProductListOfTheBrand() {
        tapRow(list(R.id.recyclerViewBrand_HomeFragment), 1);
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        assertEquals(1, list.getArguments().getInt("incomingType"));
        FieldModel field = new Gson().fromJson(list.getArguments().getString("product_list_incoming_value"), FieldModel.class);
        assertEquals("/lumora", field.getValue());
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains("Lumora Mirror Sky"), 5000));
        // Opening a brand also records the brands label as the last visited category.
        assertEquals("Markalar", SharedPrefs.getLastVisitedCategory(main));
    }

    @Test
    public void categoryTilesOpenTheListContainerOnTheirPage() {
        int[] tiles = {R.id.btnWomanSunGlass_HomeFragment, R.id.btnManSunGlass_HomeFragment, R.id.btnKidSunGlass_HomeFragment,
                R.id.btnAccessories_HomeFragment, R.id.btnOutlet_HomeFragment};
        // Each tile's index in the array is the page it must select, from 0 to 4, and the expected
        // product names below follow the same order.
        for (int page = 0; page < tiles.length; page++) {
            // Home is rebuilt after each Back, so its view is looked up again on every pass
            // instead of using the field.
            View homeNow = Screens.home(main).getView();
            tap(homeNow.findViewById(tiles[page]));
            ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
            assertEquals(3, list.getArguments().getInt("incomingType"));
            assertEquals(page, list.getArguments().getInt("selectedIndex"));
            ViewPager pager = list.getView().findViewById(R.id.viewPager_ProductListContainerFragment);
            int expected = page;
            // A copy of page is needed because the lambda can only read an effectively final
            // variable.
            assertTrue("page " + page, AppRunner.idleUntil(() -> pager.getCurrentItem() == expected, 3000));
            String product = new String[]{"Solano Cat Eye Noir", "Vistaro Navigator", "Pikko Mini Star", "Caltaro Lens Temizleme Spreyi", "Solano Sport Shield"}[page];
            assertTrue(product, AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains(product), 5000));
            main.onBackPressed();
        }
    }

    @Test
    public void cartIconOpensTheBasket() {
        tap(home.findViewById(R.id.rlCartIconContainer_CustomToolbarHomePage));
        Activity basket = Screens.follow(main);
        assertTrue(basket instanceof MyBasketActivity);
    }

    @Test
    public void blogTileOpensTheBlogInTheAppsWebView() {
        tap(home.findViewById(R.id.btnBlog_HomeFragment));
        BlogFragment blog = await(main, BlogFragment.class);
        WebView page = blog.getView().findViewById(R.id.wb_blog_page);
        assertEquals("http://www.opticshop.example/blog/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void afterSignUpHomeWelcomesTheNewMember() {
        // The registration flag as an extra makes Home show the welcome dialog when it opens.
        MainActivity registered = AppRunner.startMain(new Intent(main, MainActivity.class).putExtra(HomeFragment.IS_CAME_FROM_REGISTER, true));
        Screens.home(registered);
        Dialog dialog = AppRunner.latestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        String texts = AppRunner.texts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Hoş Geldiniz") && texts.contains("Üyeliğiniz oluşturuldu."));
    }

    @Test
    public void homePageThatFailsToLoadShowsTheErrorAndLoadsWhenHomeShowsAgain() {
        // Clearing the static cache makes Home fetch the page, so the one failure set up next is
        // actually hit.
        HomeFragment.homePageModel = null;                   // a new process: no page cached yet
        StandInServer.failRequests("/api/home", 1);
        MainActivity fresh = AppRunner.startMain();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing()
                && AppRunner.texts(AppRunner.latestDialog().getWindow().getDecorView()).contains("Bir hata oluştu"), 5000));
        View failed = await(fresh, HomeFragment.class).getView();
        assertEquals(0, ((RecyclerView) failed.findViewById(R.id.recyclerViewForYou_HomeFragment)).getAdapter().getItemCount());
        AppRunner.latestDialog().dismiss();
        TabLayout tabs = fresh.findViewById(R.id.bottom_tab_layout);
        // Going to tab 1 and back to tab 0 shows Home anew, which must fetch again and this time
        // gets the page with six items.
        tabs.getTabAt(1).select();
        AppRunner.settle(100);
        tabs.getTabAt(0).select();
        assertEquals(6, ((RecyclerView) Screens.home(fresh).getView().findViewById(R.id.recyclerViewForYou_HomeFragment)).getAdapter().getItemCount());
    }
}
