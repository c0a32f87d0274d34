/*
 * Feeds links to MainActivity in three ways: as the launch intent's data, as a new intent to a
 * running instance, and through the story view's action callback. Each test checks where the link
 * lands: an activity started from Home, a fragment in the main screen, or a tab switch. Helpers
 * build the launch intent and wait for a recorded activity start. A link of another host, or one
 * with a word after the underscore, must not open a product.
 */
package com.caltaro.app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.webView.WebViewActivity;
import com.caltaro.app.fragments.blog.BlogFragment;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.marks.MarkListFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.Story;
import com.fentavio.peltedor.StoryMedia;
import com.fentavio.peltedor.StoryType;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.caltaro.app.home.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deep links (launch, new intent, story action): each route Home knows reaches its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** MainActivity opened with the link as its data, as Android opens it for a tapped link. */
    private static MainActivity launch(String link) {
        // The intent names MainActivity explicitly and carries the link as data with ACTION_VIEW,
        // so the activity reads it as it would from a tapped link, without intent resolution.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        return AppRunner.startMain(intent);
    }

    /**
     * Waits up to 3000 for any started activity, then peeks rather than takes it, so
     * Screens.follow can still open the same intent; if nothing starts in time it returns null.
     */
    private static Intent started(MainActivity main) {
        AppRunner.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 3000);
        return shadowOf(main).peekNextStartedActivity();
    }

    @After
    public void closeOpened() {
        Screens.closeOpened();
    }

    @Test
    public void launchLinkWithAProductIdOpensTheProduct() {
        MainActivity main = launch("https://www.opticshop.example/rayvex-aviator-classic_10001");
        // Home must be up before the check, since Home routes the launch link.
        Screens.home(main);
        // The digits after the underscore in the path, 10001, reach the detail screen as a string
        // extra.
        assertEquals("10001", started(main).getStringExtra("DEEPLINK_PRODUCT_ID"));
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains("Rayvex Aviator Classic"), 5000));
    }

    @Test
    public void newIntentLinkReopensHomeOnTheCategoryPage() {
        AppRunner.boot();
        // Built with a controller rather than through launch, so the same instance can receive
        // newIntent later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.home(main);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        AppRunner.settle(200);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.opticshop.example/erkek-gunes-gozlugu")));
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        // This path must produce incomingType 3 and selectedIndex 1, so the category opens on the
        // pager's second page.
        assertEquals(3, list.getArguments().getInt("incomingType"));
        assertEquals(1, list.getArguments().getInt("selectedIndex"));
        assertTrue(((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(0).getCustomView().isSelected());
        // Back leaves the list for Home, which doesn't route the link again
        main.onBackPressed();
        Screens.home(main);
        AppRunner.settle(500);
        assertTrue(Screens.current(main) instanceof HomeFragment);
    }

    @Test
    public void storyActionLinkOpensTheBlogPostInTheWebView() {
        MainActivity main = Screens.startHome();
        PeltedorView stories = Screens.home(main).getView().findViewById(R.id.storyHomePageFragment);
        String post = "https://www.opticshop.example/blog/yuz-sekline-gore-gozluk";
        Story story = new Story(0, "Gözlük Rehberi", new StoryMedia(StoryType.Image, "https://media.example/a.png", post));
        // The listener is called directly with a built story whose media carries the blog post's
        // link, so no story UI is driven; the call must return true.
        assertTrue(stories.getPeltedorListener().peltedorActionClicked(stories, story));
        // the link is followed once the story viewer has closed (half a second later)
        Screens.later(500);
        BlogFragment blog = await(main, BlogFragment.class);
        WebView page = blog.getView().findViewById(R.id.wb_blog_page);
        assertEquals(post, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void brandsLinkOpensTheBrandsGrid() {
        MainActivity main = launch("caltaro://markalar");
        await(main, MarkListFragment.class);
    }

    @Test
    public void campaignPageLinkOpensItsList() {
        // This host has no www prefix, yet it is routed, and the path's single word goes to the
        // list unchanged.
        MainActivity main = launch("https://opticshop.example/cok-satanlar");
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        assertEquals(4, list.getArguments().getInt("incomingType"));
        assertEquals("cok-satanlar", list.getArguments().getString("product_list_incoming_value"));
    }

    @Test
    public void listLinkFromACampaignMessageOpensTheListOfItsLastWord() {
        // The query string is dropped and only the last path segment, vistaro, becomes the list
        // value.
        MainActivity main = launch("https://www.opticshop.example/gunes/vistaro?dmp_source=sms");
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        assertEquals(2, list.getArguments().getInt("incomingType"));
        assertEquals("vistaro", list.getArguments().getString("product_list_incoming_value"));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains("Vistaro Navigator"), 5000));
    }

    @Test
    public void aboutLinkOpensAboutUsInTheAccountScreen() {
        MainActivity main = launch("https://www.opticshop.example/hakkimizda");
        Intent next = started(main);
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // The account screen gets its tab as the string "3", not as an int extra.
        assertEquals("3", next.getStringExtra("ACCOUNT_SELECTED_INDEX"));
        Screens.follow(main);
    }

    @Test
    public void storesLinkSwitchesToTheStoresTab() {
        MainActivity main = launch("https://www.opticshop.example/nerelerdeyiz");
        Screens.home(main);
        // the tab switches a moment (300 ms) after Home has routed the link
        Screens.later(300);
        // The stores fragment and tab 2's selected custom view both show the switch took place.
        await(main, StoresFragment.class);
        assertTrue(((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).getCustomView().isSelected());
    }

    @Test
    public void basketLinkOpensTheBasket() {
        MainActivity main = launch("caltaro://Sepet");
        // The custom-scheme link goes straight to the basket activity.
        assertEquals(MyBasketActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(Screens.follow(main) instanceof MyBasketActivity);
    }

    @Test
    public void smsLinkOpensItsPageInTheWebViewActivity() {
        // This host is not the shop's, yet the link is not ignored: the whole link opens in
        // WebViewActivity with JavaScript enabled.
        String link = "https://smslink.example/sfoN/k7Qx";
        MainActivity main = launch(link);
        assertEquals(WebViewActivity.class.getName(), started(main).getComponent().getClassName());
        Activity web = Screens.follow(main);
        assertTrue(web instanceof WebViewActivity);
        WebView page = web.findViewById(R.id.mainWebView);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void linkWithAWordAfterTheUnderscoreIsRoutedByItsWords() {
        MainActivity main = launch("https://www.opticshop.example/kadin_gunes-gozlugu");
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        // Because the part after the underscore is a word, the link opens the list on page 0 and
        // no product screen starts.
        assertEquals(0, list.getArguments().getInt("selectedIndex"));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void linkOfAnotherHostIsIgnored() {
        // The path has the same shape as a product link, but the host differs, so Home stays and
        // no activity starts.
        MainActivity main = launch("https://www.example.org/kadin-gunes-gozlugu_10001");
        Screens.home(main);
        assertTrue(Screens.current(main) instanceof HomeFragment);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
