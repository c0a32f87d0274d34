/*
 * Robolectric tests of the basket screen, with one test per behaviour. Each test starts from the
 * main screen, builds a guest or member cart through the Checkout helpers, then clicks the
 * screen's views and checks the text, dialogs and started intents that follow. Results that come
 * back after a click, such as new totals, coupon state, removed lines and recommendations, are
 * checked inside AppRunner.idleUntil with a time bound rather than read right away. Totals are
 * compared as the exact strings the screen shows, with a dot for thousands and a comma for
 * decimals, as in "2.450,00 TL".
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.loginControl.LoginControlActivity;
import com.caltaro.app.activities.orderAddress.OrderAddressActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.caltaro.app.checkout.Checkout.screen;
import static com.caltaro.app.checkout.Checkout.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The basket (MyBasketActivity): the cart of a member or a guest, quantities, delete, coupons, totals, recommendations, checkout. */
@RunWith(RobolectricTestRunner.class)
public class MyBasketTest {

    /**
     * Runs before every test, so the basket is always reached from a fresh main screen, either
     * opened with a product or from home.
     */
    @Before
    public void start() {
        Checkout.startMain();
    }

    /**
     * Matches the whole formatted total, currency suffix included, so "2450" or "2.450,00" alone
     * would never match; it also serves as a polling condition.
     */
    private static boolean totalIs(Activity basket, String total) {
        return text(basket, R.id.tvTotalPrice_MyBasketActivity).equals(total);
    }

    /**
     * Always reads row 0 of the cart list, so callers rely on the cart holding the single line the
     * test added.
     */
    private static View rowButton(Activity basket, int id) {
        return Checkout.row(basket, R.id.recyclerView_MyBasketActivity, 0).findViewById(id);
    }

    @Test
    public void guestCartLoadsBySessionWithTotalsAndGiftText() {
        JsonObject p = Checkout.product(10009);
        Activity basket = Checkout.openBasketWith(10009);

        assertEquals(1, Checkout.rows(basket, R.id.recyclerView_MyBasketActivity));
        assertTrue(screen(basket).contains(p.get("Name").getAsString()));
        assertEquals("Sepetinizde 1 ürün var", text(basket, R.id.tvTotalProductCount_MyBasketActivity));
        assertEquals("2.450,00 TL", text(basket, R.id.tvSubTotal_MyBasketActivity));
        assertEquals(basket.getString(R.string.activity_my_basket_free_cargo_text), text(basket, R.id.tvCargoPrice_MyBasketActivity));
        assertTrue(totalIs(basket, "2.450,00 TL"));
        assertTrue(AppRunner.idleUntil(() -> text(basket, R.id.tvGiftContent_MyBasketActivity).startsWith("Hediye paketi ücretsiz!"), 5000));
    }

    @Test
    public void memberCartLoadsWithTokenFromTheToolbarCartIcon() {
        Checkout.member(false);
        Checkout.addToBasket(10010);
        Activity basket = Checkout.openBasketFromHome();

        assertEquals(1, Checkout.rows(basket, R.id.recyclerView_MyBasketActivity));
        assertTrue(screen(basket).contains(Checkout.product(10010).get("Name").getAsString()));
        assertTrue(totalIs(basket, "2.250,00 TL"));
    }

    @Test
    public void plusAndMinusChangeTheQuantityAndTheTotals() {
        // 490 TL (was 620): one costs 490 + 30 cargo; a second one is half price (children's glasses), 735 + 30 cargo
        Activity basket = Checkout.openBasketWith(10020);
        // A single item's total is its price plus the 30,00 TL cargo shown separately, as the
        // cargo assertion below confirms.
        assertTrue(totalIs(basket, "520,00 TL"));
        assertEquals("30,00 TL", text(basket, R.id.tvCargoPrice_MyBasketActivity));

        // The total is polled first because the quantity field and product count only update once
        // the new cart comes back after the click.
        rowButton(basket, R.id.btnPlus_LayoutBasketProductRowItem).performClick();
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "765,00 TL"), 10000));
        assertEquals("2", text(basket, R.id.etProductCount_LayoutBasketProductRowItem));
        assertEquals("Sepetinizde 2 ürün var", text(basket, R.id.tvTotalProductCount_MyBasketActivity));
        assertTrue(screen(basket).contains("İkinci Ürüne %50"));

        // Minus lowers the quantity to 1, and the total goes back to the single-item value checked
        // at the start.
        rowButton(basket, R.id.btnMinus_LayoutBasketProductRowItem).performClick();
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "520,00 TL"), 10000));
        assertEquals("1", text(basket, R.id.etProductCount_LayoutBasketProductRowItem));
    }

    @Test
    public void deleteAsksThenRemovesTheLine() {
        Activity basket = Checkout.openBasketWith(10009);
        // Delete does not remove the line at once: a confirmation dialog opens first, and the row
        // count is still 1 until it is confirmed.
        rowButton(basket, R.id.btnDelete_LayoutBasketProductRowItem).performClick();

        Dialog ask = Checkout.dialogSaying("Ürünü sepetinizden silmek istediğinize emin misiniz ?");
        assertEquals(1, Checkout.rows(basket, R.id.recyclerView_MyBasketActivity));
        Checkout.confirm(ask);

        // Removing the only line shows the empty-basket layout and hides the complete-shop button,
        // so an empty cart offers no way forward to checkout.
        assertTrue(AppRunner.idleUntil(() -> basket.findViewById(R.id.llEmptyBasket_MyBasketActivity).getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, Checkout.rows(basket, R.id.recyclerView_MyBasketActivity));
        assertEquals(View.GONE, basket.findViewById(R.id.btnCompleteShop_MyBasketActivity).getVisibility());
    }

    @Test
    public void continueShoppingGoesBack() {
        // No product was added, so the basket opens empty; continue-shopping then finishes the
        // basket instead of starting another screen.
        Activity basket = Checkout.openBasketFromHome();
        assertEquals(View.VISIBLE, basket.findViewById(R.id.llEmptyBasket_MyBasketActivity).getVisibility());

        basket.findViewById(R.id.btnContinueShop_MyBasketActivity).performClick();
        assertTrue(AppRunner.idleUntil(basket::isFinishing, 5000));
    }

    @Test
    public void memberCouponAppliesAndCancels() {
        Checkout.member(false);
        Checkout.addViaApi(10009, 1);
        Activity basket = Checkout.openBasketFromHome();

        Checkout.type(basket, R.id.etDiscountCode_MyBasketActivity, "CALTARO100");
        basket.findViewById(R.id.btnApply_MyBasketActivity).performClick();
        // Trace: subtotal 2.450,00 minus the 100,00 coupon gives 2.350,00 TL, with a coupon
        // discount line and a confirmation message.
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "2.350,00 TL"), 10000));
        assertTrue(screen(basket).contains("Kupon Kodu İndirimi:"));
        assertTrue(text(basket, R.id.tvCouponMessage_MyBasketActivity).contains("100,00TL indirimli kupon kodunuz onaylanmıştır"));
        // After a coupon is applied, the same button is relabelled to the cancel text, so the
        // second click below cancels rather than re-applies.
        assertEquals(basket.getString(R.string.activity_my_basket_discount_code_cancel_text), text(basket, R.id.btnApply_MyBasketActivity));

        basket.findViewById(R.id.btnApply_MyBasketActivity).performClick();
        // Cancelling restores the 2.450,00 TL total, removes the discount line, enables the code
        // field again and puts back the apply label.
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "2.450,00 TL"), 10000));
        assertFalse(screen(basket).contains("Kupon Kodu İndirimi:"));
        assertTrue(basket.findViewById(R.id.etDiscountCode_MyBasketActivity).isEnabled());
        assertEquals(basket.getString(R.string.activity_my_basket_apply_button), text(basket, R.id.btnApply_MyBasketActivity));
    }

    @Test
    public void guestCouponAppliesAndCancels() {
        Activity basket = Checkout.openBasketWith(10009);

        Checkout.type(basket, R.id.etDiscountCode_MyBasketActivity, "caltaro100");
        basket.findViewById(R.id.btnApply_MyBasketActivity).performClick();
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "2.350,00 TL"), 10000));
        // A lower-case code is accepted and the field is rewritten in upper case, so the code
        // matches regardless of how the user typed it.
        assertEquals("CALTARO100", text(basket, R.id.etDiscountCode_MyBasketActivity));

        basket.findViewById(R.id.btnApply_MyBasketActivity).performClick();
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "2.450,00 TL"), 10000));
        // Cancelling a guest's coupon also clears the code field.
        assertEquals("", text(basket, R.id.etDiscountCode_MyBasketActivity));
    }

    @Test
    public void expiredCouponIsRefusedWithTheServersMessage() {
        Activity basket = Checkout.openBasketWith(10009);

        Checkout.type(basket, R.id.etDiscountCode_MyBasketActivity, "YAZ2020");
        basket.findViewById(R.id.btnApply_MyBasketActivity).performClick();
        // A refused code shows the server's message in a dialog, which must be confirmed; the
        // total and the apply label stay unchanged.
        Checkout.confirm(Checkout.dialogSaying("Bu kuponun kullanım süresi dolmuştur."));

        assertTrue(totalIs(basket, "2.450,00 TL"));
        assertEquals(basket.getString(R.string.activity_my_basket_apply_button), text(basket, R.id.btnApply_MyBasketActivity));
    }

    @Test
    public void emptyCouponFieldAsksForACode() {
        Activity basket = Checkout.openBasketWith(10009);
        // Applying with an empty field asks for a code in a dialog instead of sending a request.
        basket.findViewById(R.id.btnApply_MyBasketActivity).performClick();
        Checkout.dialogSaying(basket.getString(R.string.activity_product_detail_add_basket_coupon_apply));
    }

    @Test
    public void recommendationTapOpensThatProduct() {
        Activity basket = Checkout.openBasketWith(10009);
        // Recommendations fill in after the cart loads, so the test waits for at least one row
        // before reading it.
        assertTrue(AppRunner.idleUntil(() -> Checkout.rows(basket, R.id.recyclerViewRecommendation_MyBasketActivity) > 0, 10000));
        View first = Checkout.row(basket, R.id.recyclerViewRecommendation_MyBasketActivity, 0);
        // The name is taken from the row before the tap so the detail screen can be checked for
        // the same product.
        String name = ((TextView) first.findViewById(R.id.tvName_LayoutForRecommendationListRowItem)).getText().toString();

        Checkout.tap(first);
        Activity detail = Checkout.next(basket);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> screen(detail).contains(name), 10000));
    }

    @Test
    public void aGuestsRowOpensTheProduct() {
        String name = Checkout.product(10009).get("Name").getAsString();
        Activity basket = Checkout.openBasketWith(10009);
        // A guest's row opens the product from its content area, while a member's row below uses
        // the image; both lead to the detail screen with its add-to-basket text.
        Checkout.tap(rowButton(basket, R.id.llProductContent_LayoutBasketProductRowItem));

        Activity detail = Checkout.next(basket);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> screen(detail).contains(name) && screen(detail).contains("Sepete Ekle"), 10000));
    }

    @Test
    public void aMembersRowOpensTheProduct() {
        String name = Checkout.product(10010).get("Name").getAsString();
        Checkout.member(false);
        Checkout.addViaApi(10010, 1);
        Activity basket = Checkout.openBasketFromHome();
        Checkout.tap(rowButton(basket, R.id.imageView_LayoutBasketProductRowItem));

        Activity detail = Checkout.next(basket);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> screen(detail).contains(name) && screen(detail).contains("Sepete Ekle"), 10000));
    }

    @Test
    public void homeBadgeFollowsTheBasket() {
        Checkout.addToBasket(10009);
        Activity basket = Checkout.openBasketFromHome();
        rowButton(basket, R.id.btnPlus_LayoutBasketProductRowItem).performClick();
        // Trace: one plus click makes two of product 10009, 2 × 2.450,00 = 4.900,00 TL, and
        // finishing the basket returns to main.
        assertTrue(AppRunner.idleUntil(() -> totalIs(basket, "4.900,00 TL"), 10000));
        basket.finish();

        Activity main = Checkout.backToMain();
        // The home badge must show 2 and its container must be visible, so the badge follows the
        // item quantity rather than the number of lines.
        assertTrue(AppRunner.idleUntil(() -> "2".equals(text(main, R.id.tvBadgeCount_CustomToolbarHomePage))
                && main.findViewById(R.id.frameBadgeContainer_CustomToolbarHomePage).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void completeWithATokenOpensTheOrderAddressForResult() {
        Checkout.member(false);
        Checkout.addViaApi(10009, 1);
        Activity basket = Checkout.openBasketFromHome();
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));

        // With a member token, completing opens the order-address screen for result with request
        // code 1008, and the total travels as JSON in the TOTAL_PRICE extra.
        assertTrue(AppRunner.idleUntil(() -> Shadows.shadowOf(basket).peekNextStartedActivityForResult() != null, 10000));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(basket).getNextStartedActivityForResult();
        assertEquals(OrderAddressActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1008, started.requestCode);
        assertTrue(started.intent.getStringExtra("TOTAL_PRICE").contains("\"GrandTotal\":2450.0"));
        // The basket stays open for the member, unlike the guest path below, where it finishes
        // after opening the login gate.
        assertFalse(basket.isFinishing());
    }

    @Test
    public void completeWithoutATokenOpensTheLoginGate() {
        Activity basket = Checkout.openBasketWith(10009);
        Checkout.tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));

        assertTrue(AppRunner.idleUntil(() -> Shadows.shadowOf(basket).peekNextStartedActivityForResult() != null, 10000));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(basket).getNextStartedActivityForResult();
        assertEquals(LoginControlActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1008, started.requestCode);
        assertTrue(started.intent.getStringExtra("TOTAL_PRICE").contains("\"GrandTotal\":2450.0"));
        assertTrue(basket.isFinishing());
    }
}
