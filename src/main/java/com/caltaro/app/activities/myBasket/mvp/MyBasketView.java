/*
 * Builds the basket screen by inflating its layout into itself, binding the view fields, and
 * setting up three lists: cart products, discount lines and a horizontal row of recommendations. A
 * presenter drives it through setters that write already-formatted strings into views and toggle
 * whole sections on or off, and it reads user actions back through click Observables and the
 * coupon text getter. The isDiscountCodeUsed flag decides the apply button's label, but only when
 * changeApplyButtonText is called, so the flag must be set before that call. The constructor must
 * inflate, then bind, then initialise, because binding reads from the inflated hierarchy.
 */
package com.caltaro.app.activities.myBasket.mvp;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.myBasket.adapter.CartProductAdapter;
import com.caltaro.app.activities.myBasket.adapter.DiscountsAdapter;
import com.caltaro.app.activities.productDetail.adapter.ProductForDetailRecommendationListAdapter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.model.DiscountModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.List;

public class MyBasketView extends BaseView {

    @BindView(R.id.customToolbar_MyBasketActivity)
    Toolbar toolbar;
    @BindView(R.id.btnCompleteShop_MyBasketActivity)
    Button btnCompleteShop;
    @BindView(R.id.btnContinueShop_MyBasketActivity)
    Button btnContinueShop;
    @BindView(R.id.tvTotalProductCount_MyBasketActivity)
    TextView tvTotalProductCount;
    @BindView(R.id.recyclerView_MyBasketActivity)
    RecyclerView rvProducts;
    @BindView(R.id.llGiftContainer_MyBasketActivity)
    LinearLayout llGiftContainer;
    @BindView(R.id.ivGiftImage_MyBasketActivity)
    ImageView ivGiftImage;
    @BindView(R.id.tvGiftContent_MyBasketActivity)
    TextView tvGiftContent;
    @BindView(R.id.etDiscountCode_MyBasketActivity)
    EditText etDiscountCode;
    @BindView(R.id.btnApply_MyBasketActivity)
    TextView btnApplyDiscount;
    @BindView(R.id.tvSubTotal_MyBasketActivity)
    TextView tvSubTotal;
    @BindView(R.id.tvCargoPrice_MyBasketActivity)
    TextView tvCargoPrice;
    @BindView(R.id.containerTotalDiscount_MyBasketActivity)
    LinearLayout containerTotalDiscount;
    @BindView(R.id.rvTotalDiscount_MyBasketActivity)
    RecyclerView rvTotalDiscount;
    @BindView(R.id.tvTotalDiscount_MyBasketActivity)
    TextView tvTotalDiscount;
    @BindView(R.id.tvTotalPrice_MyBasketActivity)
    TextView tvTotalPrice;
    @BindView(R.id.tvCouponMessage_MyBasketActivity)
    TextView tvCouponMessage;
    @BindView(R.id.rlCouponCodeContent_MyBasketActivity)
    RelativeLayout rlCouponCodeContent;
    @BindView(R.id.llAraToplamContainer_MyBasketActivity)
    LinearLayout llAraToplamContainer;
    @BindView(R.id.llCargoPriceContainer_MyBasketActivity)
    LinearLayout llCargoPriceContainer;
    @BindView(R.id.llTotalPriceContainer_MyBasketActivity)
    LinearLayout llTotalPriceContainer;
    @BindView(R.id.llEmptyBasket_MyBasketActivity)
    LinearLayout llEmptyBasket;
    @BindView(R.id.ll_recommendationContainer_MyBasketActivity)
    LinearLayout llRecommendationView;
    @BindView(R.id.recyclerViewRecommendation_MyBasketActivity)
    RecyclerView rvRecommendationsBuyToBuy;


    /**
     * Each adapter is created once in initUI and reused for the life of the view.
     */
    CartProductAdapter adapter;
    DiscountsAdapter discountAdapter;
    ProductForDetailRecommendationListAdapter productForDetailRecommendationListAdapter;
    /**
     * Starts false, so the apply button first shows the apply label.
     */
    public boolean isDiscountCodeUsed;
    public boolean isCouponCodeUsed = false;
    Activity activity;

    public MyBasketView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Attaches the layout to this view; ButterKnife.bind below would find none of the ids if
        // this ran after it.
        inflate(getContext(), R.layout.activity_my_basket, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        setTitle(getResString(R.string.activity_my_basket_title));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvProducts.setLayoutManager(linearLayoutManager);

        adapter = new CartProductAdapter();
        rvProducts.setAdapter(adapter);
        // Scroll gestures on this list are not dispatched as nested scrolls to an enclosing
        // scrolling parent; the discount list below is set the same way.
        rvProducts.setNestedScrollingEnabled(false);

        LinearLayoutManager discountLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvTotalDiscount.setLayoutManager(discountLayoutManager);

        discountAdapter = new DiscountsAdapter();
        rvTotalDiscount.setAdapter(discountAdapter);
        rvTotalDiscount.setNestedScrollingEnabled(false);
        productForDetailRecommendationListAdapter=new ProductForDetailRecommendationListAdapter(activity);

        // Recommendations scroll sideways, unlike the two vertical lists above.
        rvRecommendationsBuyToBuy.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        rvRecommendationsBuyToBuy.setAdapter(productForDetailRecommendationListAdapter);


        // The flag is still false here, so this always sets the apply label on construction.
        changeApplyButtonText();

        // Logged each time this view is constructed, not each time the screen becomes visible.
        AnalyticsHelper.sendNewEventScreen("cart_opened");
    }

    public void setTotalPrice(String price) {
        // Concatenating with "" turns a null price into the text "null" instead of failing; the
        // other text setters behave the same.
        tvTotalPrice.setText("" + price);
    }

    public String getTotalPrice() {
        // Returns whatever text was last set, so it is the formatted display string, not a number.
        return tvTotalPrice.getText().toString();
    }

    public void setTotalDiscountContainerVisibility(int visibility) {
        containerTotalDiscount.setVisibility(visibility);
    }

    /**
     * true shows every basket section and hides the continue button and the empty-basket
     * placeholder; false does the reverse, leaving only those two visible among the views touched
     * here.
     */
    public void setEmptyBasketContent(boolean isCompleteShopVisible) {
        int visibility = isCompleteShopVisible ? View.VISIBLE : View.GONE;
        rlCouponCodeContent.setVisibility(visibility);
        tvCouponMessage.setVisibility(visibility);
        btnCompleteShop.setVisibility(visibility);
        llGiftContainer.setVisibility(visibility);
        tvTotalProductCount.setVisibility(visibility);
        llAraToplamContainer.setVisibility(visibility);
        llCargoPriceContainer.setVisibility(visibility);
        llTotalPriceContainer.setVisibility(visibility);
        rvTotalDiscount.setVisibility(visibility);
        llRecommendationView.setVisibility(visibility);
        btnContinueShop.setVisibility(isCompleteShopVisible ? View.GONE : View.VISIBLE);
        llEmptyBasket.setVisibility(isCompleteShopVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles most of the same sections as setEmptyBasketContent, but inverts the gift container
     * and leaves the recommendations, continue button and empty placeholder untouched.
     */
    public void setKitBasketContent(boolean isKitBasket) {
        int visibility = isKitBasket ? View.VISIBLE : View.GONE;
        rlCouponCodeContent.setVisibility(visibility);
        tvCouponMessage.setVisibility(visibility);
        btnCompleteShop.setVisibility(visibility);
        // For a kit basket, visibility is VISIBLE, so the gift container becomes GONE; otherwise
        // it is shown.
        llGiftContainer.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        tvTotalProductCount.setVisibility(visibility);
        llAraToplamContainer.setVisibility(visibility);
        llCargoPriceContainer.setVisibility(visibility);
        llTotalPriceContainer.setVisibility(visibility);
        rvTotalDiscount.setVisibility(visibility);

    }

    /**
     * Sets the label straight from the argument without updating isDiscountCodeUsed, so a later
     * changeApplyButtonText call may put the label back to match the flag.
     */
    public void checkCouponUsed(boolean isUsed) {
        if (isUsed) {
            btnApplyDiscount.setText(getResString(R.string.activity_my_basket_discount_code_cancel_text));
        } else {
            btnApplyDiscount.setText(getResString(R.string.activity_my_basket_apply_button));
        }
    }

    public void setTotalDiscount(String couponDiscount) {
        tvTotalDiscount.setText("" + couponDiscount);
    }

    public void setCargoPrice(String price) {
        tvCargoPrice.setText("" + price);
    }

    public void setSubTotal(String subTotal) {
        tvSubTotal.setText("" + subTotal);
    }

    public void setCoupon(String couponMessage) {
        // A null or empty message hides the line rather than showing blank text.
        if (TextUtils.isEmpty(couponMessage)) {
            tvCouponMessage.setVisibility(View.GONE);
        } else {
            tvCouponMessage.setVisibility(View.VISIBLE);
            tvCouponMessage.setText("" + couponMessage);
        }
    }

    public void setTotalProductCount(Integer totalProductCount) {
        // A null count becomes the text "null" through String.valueOf(Object) before it is placed
        // in the format string.
        tvTotalProductCount.setText(activity.getString(R.string.activity_my_basket_total_product, String.valueOf(totalProductCount)));
    }

    public void setGiftContainerVisibility(int visibility) {
        llGiftContainer.setVisibility(visibility);
    }

    public void setGiftImage(String remainingtoKitUrl) {
        glide(ivGiftImage, remainingtoKitUrl);
    }

    public void setGiftContent(String giftMessage) {
        tvGiftContent.setText("" + giftMessage);

    }

    public void setEtDiscountCodeFont(String bold) {
        // Only the exact value "light" selects the light face; any other value gives bold, and
        // null throws a NullPointerException.
        if (bold.equals("light")) {
            etDiscountCode.setTypeface(getOrgonLight(activity));
        } else {
            etDiscountCode.setTypeface(getOrgonBold(activity));
        }
    }

    public String getCoupon() {
        return etDiscountCode.getText().toString();
    }

    /**
     * Reads the flag rather than taking an argument, so callers set it with setDiscountCodeUsed
     * first.
     */
    public void changeApplyButtonText() {
        if (isDiscountCodeUsed()) {
            btnApplyDiscount.setText(getResString(R.string.activity_my_basket_discount_code_cancel_text));
        } else {
            btnApplyDiscount.setText(getResString(R.string.activity_my_basket_apply_button));
        }
    }

    public boolean isDiscountCodeUsed() {
        return isDiscountCodeUsed;
    }

    public void addDiscountItemsToAdapter(List<DiscountModel> couponOffers) {
        // A null or empty list only hides the container; items already in the adapter are left as
        // they are.
        if (couponOffers != null && couponOffers.size() > 0) {
            containerTotalDiscount.setVisibility(View.VISIBLE);
            discountAdapter.addItems(couponOffers);
        } else {
            containerTotalDiscount.setVisibility(View.GONE);
        }
    }


    public void setDiscountCodeUsed(boolean discountCodeUsed) {
        isDiscountCodeUsed = discountCodeUsed;
    }

    /**
     * Loads a fixed image with Glide directly, unlike the one-argument overload, which goes
     * through the base view's glide helper.
     */
    public void setGiftImage() {
        Glide.with(context)
                .load("https://static.shop.example/Content/img/temizleme_kiti.png")
                .into(ivGiftImage);
    }

    /**
     * RxView.clicks installs its own click listener on the button, so only one subscriber per
     * button receives clicks at a time; the other two click streams work the same way.
     */
    public Observable<Object> onCompleteShopButtonClick() {
        return RxView.clicks(btnCompleteShop);
    }

    public Observable<Object> onContinueShopButtonClick() {
        return RxView.clicks(btnContinueShop);
    }

    public Observable<Object> onApplyButtonClick() {
        return RxView.clicks(btnApplyDiscount);
    }
    public void setTexts(String body,Integer contentId){
        // Only these two content ids write anything; the body is rendered as HTML into the gift
        // text, any other id is ignored, and a null id throws a NullPointerException.
        if(contentId.equals(1922)||contentId.equals(1892)){
            tvGiftContent.setText(Html.fromHtml(body));
        }

    }
}
