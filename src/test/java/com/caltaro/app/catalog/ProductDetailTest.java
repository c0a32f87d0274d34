/*
 * Robolectric tests for ProductDetailActivity, reached each way its callers start it: a category
 * list row, a for-you item, a guest basket row and a member order row. womanProduct opens a
 * women's category row and waits for the page to load. addAndGoToBasket and openFromBasket go
 * through the basket popup to MyBasketActivity and back to the page. requests counts server calls
 * by prefix, so an action's calls are measured as a before/after difference. The other tests cover
 * privileges, the favourite heart, the stock notice for a sold-out product, sharing, the buttons
 * that open related screens, and the gallery.
 */
package com.caltaro.app.catalog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.activities.panoromicImages.PanoromicActivity;
import com.caltaro.app.activities.productComment.ProductCommentsActivity;
import com.caltaro.app.activities.productDefine.ProductDefineActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.productDetailImage.ProductDetailImageActivity;
import com.caltaro.app.activities.productInstallment.ProductInstallmentActivity;
import com.caltaro.app.activities.productProperties.ProductPropertiesActivity;
import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.activities.teslimatIade.TeslimatIadeActivity;
import com.caltaro.app.checkout.Checkout;
import com.caltaro.app.ext.FavoriteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page, reached by each extra its callers write, and what it does. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /** Home -> Women -> the product at this row of the list -> its page. */
    private static Activity womanProduct(MainActivity main, int row) {
        // Each call opens the category again, and the row index picks the product. The tests' row
        // comments therefore depend on the list's order.
        Fragment container = Catalog.openCategory(main, R.id.btnWomanSunGlass_HomeFragment);
        Catalog.tapRow(Catalog.rows(container), row);
        // follow starts the activity main asked for. waitForDetail holds until the product has
        // loaded, so screen text read afterwards is complete.
        Activity detail = AppRunner.follow(main);
        Catalog.waitForDetail(detail);
        return detail;
    }

    private static boolean popupShows(String text) {
        // Returns false while no dialog is showing, so it can serve as an idleUntil condition
        // before any popup exists.
        return AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing()
                && AppRunner.texts(AppRunner.latestDialog().getWindow().getDecorView()).contains(text);
    }

    private static long requests(String prefix) {
        return StandInServer.current().requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    /** Adds the product to the basket and takes the popup's way to the basket. */
    private static Activity addAndGoToBasket(Activity detail) {
        Catalog.tap(detail.findViewById(R.id.btnAddBasket_ProductDetailActivity));
        // Checkout.dialogWith finds the dialog holding the go-to-basket button. Tapping that
        // button is what starts MyBasketActivity.
        Catalog.tap(Checkout.dialogWith(R.id.btnGoBasket_PopupMessage).findViewById(R.id.btnGoBasket_PopupMessage));
        Activity basket = AppRunner.follow(detail);
        assertTrue(basket instanceof MyBasketActivity);
        return basket;
    }

    /** Taps the product of the basket with this name and opens the page it starts. */
    private static Activity openFromBasket(Activity basket, String name) {
        RecyclerView rows = basket.findViewById(R.id.recyclerView_MyBasketActivity);
        // Basket rows load asynchronously, so the scan below waits for the first laid-out row.
        assertTrue(AppRunner.idleUntil(() -> rows.getChildCount() > 0, Catalog.WAIT));
        int row = 0;
        // Scans from row 0 until a row's text contains the name, so other basket products can sit
        // in any order.
        while (!Catalog.rowTextsAt(rows, row).contains(name)) {
            row++;
        }
        // The tap goes on the row's content area, which is the part that starts the product page.
        Catalog.tap(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llProductContent_LayoutBasketProductRowItem));
        Activity detail = AppRunner.follow(basket);
        Catalog.waitForDetail(detail);
        return detail;
    }

    @Test
    public void fromTheListItShowsImagesPriceBrandAndRecommendations() {
        Activity detail = womanProduct(AppRunner.startMain(), 1);          // Lumora Butterfly Rose, 1890 TL (was 2390)
        String screen = Catalog.screen(detail);
        assertTrue(screen, screen.contains("Lumora Butterfly Rose Güneş Gözlüğü"));
        assertEquals("Lumora", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(screen, screen.contains("1890 TL") && screen.contains("2390 TL"));
        ViewPager banner = detail.findViewById(R.id.bannerView_ProductDetailActivity);
        // More than one banner page means the product's several images reached the pager.
        assertTrue(banner.getAdapter().getCount() > 1);
        RecyclerView recommended = detail.findViewById(R.id.recyclerViewRecommendation_ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> recommended.getChildCount() > 0, Catalog.WAIT));

        RecyclerView privileges = detail.findViewById(R.id.recyclerViewPrivilege_ProductDetailActivity);
        assertEquals(4, privileges.getAdapter().getItemCount());
        // Four privileges are listed. Tapping the first opens the content container, whose text
        // must then appear on screen.
        Catalog.tapRow(privileges, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llPrivilegeContentContainer_ProductDetailActivity).getVisibility());
        assertTrue(Catalog.screen(detail).contains("750 TL ve üzeri"));
    }

    @Test
    public void forYouListShowsAndItsItemOpensThatProduct() {
        Activity detail = womanProduct(AppRunner.startMain(), 0);          // Rayvex: the brand's other frames
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llForYouContainer_ProductDetailActivity).getVisibility());
        RecyclerView forYou = detail.findViewById(R.id.recyclerViewForYou_ProductDetailActivity);
        String item = Catalog.rowTextsAt(forYou, 0);
        Catalog.tapRow(forYou, 0);
        // The started intent is peeked before following, to check that the for-you item writes a
        // PRODUCT_ID extra.
        assertNotNull(shadowOf(detail).peekNextStartedActivity().getStringExtra("PRODUCT_ID"));
        Activity other = AppRunner.follow(detail);
        Catalog.waitForDetail(other);
        // The row text is split on line breaks and its last line must appear on the new page. For
        // a row "A\nB" that is "B". The message prints both texts.
        assertTrue(item + " / " + Catalog.screen(other), Catalog.screen(other).contains(item.split("\n")[item.split("\n").length - 1]));
    }

    @Test
    public void guestAddsToTheBasketAndTheBasketRowOpensTheProductAgain() {
        Activity detail = womanProduct(AppRunner.startMain(), 4);          // Rayvex Oversize Glam
        // Guests add through the cart endpoint, and members, in the next test, through the order
        // endpoint. Each add must raise its count by exactly one.
        long adds = requests("POST /api/cart/add");
        Activity basket = addAndGoToBasket(detail);
        assertEquals(adds + 1, requests("POST /api/cart/add"));

        Activity again = openFromBasket(basket, "Rayvex Oversize Glam");  // CART_PRODUCT_MODEL holding the basket's CartProductModel
        // The page must render the name and brand from this extra alone.
        assertNotNull(((ProductDetailActivity) again).getIntent().getStringExtra("CART_PRODUCT_MODEL"));
        assertTrue(Catalog.screen(again).contains("Rayvex Oversize Glam Güneş Gözlüğü"));
        assertEquals("Rayvex", ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void memberAddsToTheBasketAndTheOrderRowOpensTheProductAgain() {
        // Login comes before startMain so the basket is the member's, and its rows carry the order
        // model.
        Catalog.login();
        Activity detail = womanProduct(AppRunner.startMain(), 6);          // Solano Soft Square
        long adds = requests("POST /api/order/add");
        Activity basket = addAndGoToBasket(detail);
        assertEquals(adds + 1, requests("POST /api/order/add"));

        Activity again = openFromBasket(basket, "Solano Soft Square");    // PRODUCT_ORDER_MODEL holding a ProductOrderModel
        assertNotNull(((ProductDetailActivity) again).getIntent().getStringExtra("PRODUCT_ORDER_MODEL"));
        assertTrue(Catalog.screen(again).contains("Solano Soft Square Güneş Gözlüğü"));
        assertEquals("Solano", ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void favouriteHeartAddsAndRemoves() {
        Activity detail = womanProduct(AppRunner.startMain(), 3);          // Vistaro Round Vintage
        ImageView heart = detail.findViewById(R.id.ivFavoriteIcon_ProductDetailActivity);
        // The tap goes on the container. The heart ImageView's drawable, traced through
        // getCreatedFromResId, shows the selected state.
        Catalog.tap(detail.findViewById(R.id.rlFavoriteIconContainer_ProductDetailActivity));
        assertEquals(R.drawable.selectedfavoriteicon, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // get(0) expects the hearted product to be the first favourite. Its product code proves
        // the right product was stored.
        assertEquals("GU-VI-0004", FavoriteManager.favoriteList.getDetails().get(0).getProductCode());

        Catalog.tap(detail.findViewById(R.id.rlFavoriteIconContainer_ProductDetailActivity));
        assertEquals(R.drawable.deselectedfavoriteicon, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // A second tap swaps the drawable back and empties the favourites list.
        assertTrue(FavoriteManager.favoriteList.getDetails().isEmpty());
    }

    @Test
    public void soldOutProductTakesAStockNotice() {
        Activity detail = womanProduct(AppRunner.startMain(), 2);          // Solano Cat Eye Noir, no stock
        Button add = detail.findViewById(R.id.btnAddBasket_ProductDetailActivity);
        // A sold-out product's add button shows the sold-out text, and the notice form is shown in
        // its place.
        assertEquals(detail.getString(R.string.activity_product_detail_sold_out_text), add.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llHaberdarContainer_ProductDetailActivity).getVisibility());
        long notices = requests("POST /api/products/stock-notice");

        ((EditText) detail.findViewById(R.id.etEmail_ProductDetailActivity)).setText("yeni.musteri@caltaro.example");
        Catalog.tap(detail.findViewById(R.id.btnHaberdar_ProductDetailActivity));
        // The success popup is awaited before counting, so exactly one notice request must be
        // logged, and the form is then hidden.
        assertTrue(AppRunner.idleUntil(() -> popupShows("Kayıt işlemi tamamlanmıştır"), Catalog.WAIT));
        assertEquals(notices + 1, requests("POST /api/products/stock-notice"));
        assertEquals(View.GONE, detail.findViewById(R.id.llHaberdarContainer_ProductDetailActivity).getVisibility());
    }

    @Test
    public void stockNoticeNeedsAValidEmail() {
        Activity detail = womanProduct(AppRunner.startMain(), 2);
        long notices = requests("POST /api/products/stock-notice");
        ((EditText) detail.findViewById(R.id.etEmail_ProductDetailActivity)).setText("yeni.musteri@");
        Catalog.tap(detail.findViewById(R.id.btnHaberdar_ProductDetailActivity));
        assertTrue(popupShows(detail.getString(R.string.please_enter_your_email_correctly)));
        AppRunner.settle(300);
        assertEquals(notices, requests("POST /api/products/stock-notice"));
    }

    @Test
    public void soldOutProductIsNotAddedToTheBasket() {
        Activity detail = womanProduct(AppRunner.startMain(), 2);
        long adds = requests("POST /api/cart/add");
        Catalog.tap(detail.findViewById(R.id.btnAddBasket_ProductDetailActivity));
        // The pause gives any asynchronous add time to run. An unchanged count then means no
        // request was sent, and the null check means no activity was started.
        AppRunner.settle(300);
        assertEquals(adds, requests("POST /api/cart/add"));
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    @Test
    public void shareSendsTheProductLink() {
        Activity detail = womanProduct(AppRunner.startMain(), 0);
        Catalog.tap(detail.findViewById(R.id.btnRightButton));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a system chooser. The wrapped intent in EXTRA_INTENT carries the
        // product link as EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.opticshop.example/rayvex-aviator-classic_10001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachButtonOpensItsScreenWithTheProduct() {
        Activity detail = womanProduct(AppRunner.startMain(), 0);
        // Each pair maps a button id to the activity class its tap must start.
        Object[][] buttons = {
                {R.id.btn360_ProductDetailActivity, PanoromicActivity.class},
                {R.id.tvInstallmentTable_ProductDetailActivity, ProductInstallmentActivity.class},
                {R.id.tvSearchInStore_ProductDetailActivity, SearchInStoreActivity.class},
                {R.id.btnProductOptions_ProductDetailActivity, ProductPropertiesActivity.class},
                {R.id.btnProductDefine_ProductDetailActivity, ProductDefineActivity.class},
                {R.id.btnComments_ProductDetailActivity, ProductCommentsActivity.class},
                {R.id.btnTeslimatIade_ProductDetailActivity, TeslimatIadeActivity.class},
        };
        for (Object[] button : buttons) {
            Catalog.tap(detail.findViewById((Integer) button[0]));
            // getNextStartedActivity consumes the intent. The null check after it proves a tap
            // starts exactly one activity, and leaves the queue empty for the next button.
            Intent started = shadowOf(detail).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            // Each screen gets the product as JSON in PRODUCT_ID. The check looks for the
            // ProductCode field of row 0's product.
            assertTrue(started.getStringExtra("PRODUCT_ID").contains("\"ProductCode\":\"GU-RA-0001\""));
            assertNull("opened once", shadowOf(detail).getNextStartedActivity());
        }
    }

    @Test
    public void bannerTapOpensTheGalleryAtThatImage() {
        Activity detail = womanProduct(AppRunner.startMain(), 0);
        // Index 1 is zero-based, and the overlay counts from one, so it must read "2/3".
        Activity gallery = Catalog.openGallery(detail, 1);
        assertTrue(gallery instanceof ProductDetailImageActivity);
        String overlay = AppRunner.texts(AppRunner.latestDialog().getWindow().getDecorView());
        assertTrue(overlay, overlay.contains("2/3"));
    }
}
