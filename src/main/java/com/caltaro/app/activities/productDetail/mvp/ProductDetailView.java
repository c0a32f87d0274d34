/*
 * Builds the product detail screen: it inflates its layout, binds the widgets with ButterKnife and
 * sets up three horizontal lists. It then offers setters that show the price, badges, favourite
 * state, rating, comment count and privilege text. Clicks are handed out as RxView Observables.
 * The one exception is the toolbar share action, which goes through the OnShareButtonClickListener
 * field. Several helpers switch pairs of views together, such as the content container against the
 * progress bar. setPrivilegeContent remembers the last pledge name, so tapping the same pledge a
 * second time closes its panel again.
 */
package com.caltaro.app.activities.productDetail.mvp;

import android.app.Activity;
import android.os.Handler;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.productDetail.adapter.ProductForDetailRecommendationListAdapter;
import com.caltaro.app.activities.productDetail.adapter.ProductForYouListAdapter;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.listener.OnShareButtonClickListener;
import com.caltaro.app.fragments.home.adapter.PriviligeListAdapter;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailView extends BaseView {


    /**
     * ButterKnife.bind in the constructor fills each annotated field from the matching id in
     * activity_product_detail. Until then these fields are null.
     */
    @BindView(R.id.recyclerViewPrivilege_ProductDetailActivity)
    RecyclerView recyclerViewPrivilege;
    @BindView(R.id.recyclerViewForYou_ProductDetailActivity)
    RecyclerView recyclerViewForYou;
    @BindView(R.id.recyclerViewRecommendation_ProductDetailActivity)
    RecyclerView getRecyclerViewRecommendation;

    @BindView(R.id.tvMarkName_ProductDetailActivity)
    TextView tvMarkName;
    @BindView(R.id.tvPrice_ProductDetailActivity)
    TextView tvPrice;
    @BindView(R.id.btnPrice_ProductDetailActivity)
    Button btnPrice;
    @BindView(R.id.tvRecommendationText_ProductDetailActivity)
    TextView tvRecommendationText_ProductDetailActivity;

    @BindView(R.id.tvOldPrice_ProductDetailActivity)
    TextView tvOldPrice;
    @BindView(R.id.tvDiscountRatio_ProductDetailActivity)
    TextView tvDiscountRatio;
    @BindView(R.id.tvPesinFiyatina_ProductDetailActivity)
    TextView tvPesinFiyatina;
    @BindView(R.id.tvYourProfit_ProductDetailActivity)
    TextView tvYourProfit;
    @BindView(R.id.tvInstallmentTable_ProductDetailActivity)
    TextView tvInstallmentTable;
    @BindView(R.id.tvSearchInStore_ProductDetailActivity)
    TextView tvSearchInStore;

    @BindView(R.id.ivNewProduct_ProductDetailActivity)
    ImageView ivNewBadge;
    @BindView(R.id.ivCampaignBadge_ProductDetailActivity)
    ImageView ivCampaignBadge;
    @BindView(R.id.ivFavoriteIcon_ProductDetailActivity)
    ImageView ivFavorite;
    @BindView(R.id.ivBrandIcon_ProductDetailActivity)
    ImageView ivBrandIcon;
    @BindView(R.id.ivSpecialIcon_ProductDetailActivity)
    ImageView ivSpecialIcon;
    @BindView(R.id.tvCommentsCount_ProductDetailActivity)
    TextView tvCommentCount;
    @BindView(R.id.bannerView_ProductDetailActivity)
    ViewPager bannerView;
    @BindView(R.id.ratingBarComments_ProductDetailActivity)
    RatingBar ratingBar;


    @BindView(R.id.container_ProductDetailActivity)
    RelativeLayout container;
    @BindView(R.id.progress_ProductDetailActivity)
    ProgressBar progressBar;

    @BindView(R.id.llDiscountContainer_ProductDetailActivity)
    LinearLayout llDiscountContainer;
    @BindView(R.id.llForYouContainer_ProductDetailActivity)
    LinearLayout llForYouContainer;
    @BindView(R.id.llPrivilegeContainer_ProductDetailActivity)
    LinearLayout llPrivilegeContainer;
    @BindView(R.id.llHaberdarContainer_ProductDetailActivity)
    LinearLayout llHaberdarContainer;
    @BindView(R.id.llPriceContainer_ProductDetailActivity)
    LinearLayout llPriceContainer;
    @BindView(R.id.llCampaignContainer_ProductDetailActivity)
    LinearLayout llCampaignContainer;



    @BindView(R.id.tvCampaignDesc_ProductDetailActivity)
    TextView tvCampaignDesc;
    @BindView(R.id.rlStaticCampaign_ProductDetailActivity)
    RelativeLayout rlStaticCampaign;
    @BindView(R.id.llPrivilegeContentContainer_ProductDetailActivity)
    LinearLayout llPrivilegeContentContainer;
    @BindView(R.id.tvPrivilegeReference1_ProductDetailActivity)
    TextView tvPrivilegeReference1;
    @BindView(R.id.tvPrivilegeReference2_ProductDetailActivity)
    TextView tvPrivilegeReference2;

    @BindView(R.id.customToolbar_ProductDetailActivity)
    Toolbar toolbar;


    @BindView(R.id.btnProductOptions_ProductDetailActivity)
    RelativeLayout btnProductOptions;
    @BindView(R.id.btnProductDefine_ProductDetailActivity)
    RelativeLayout btnProductDefine;
    @BindView(R.id.btnComments_ProductDetailActivity)
    RelativeLayout btnComments;
    @BindView(R.id.btnTeslimatIade_ProductDetailActivity)
    RelativeLayout btnTeslimatIade;

    @BindView(R.id.btnAddBasket_ProductDetailActivity)
    Button btnAddBasket;
    @BindView(R.id.btnHaberdar_ProductDetailActivity)
    Button btnHaberdar;

    @BindView(R.id.rlFavoriteIconContainer_ProductDetailActivity)
    RelativeLayout btnFavorite;
    @BindView(R.id.btnTryNow_ProductDetailActivity)
    FrameLayout btnTryNow;
    @BindView(R.id.btn360_ProductDetailActivity)
    FrameLayout btn360;
    @BindView(R.id.pagerIndicator_ProductDetailActivity)
    CircleIndicator pagerIndicator;

    @BindView(R.id.llBottomButtons_ProductDetailActivity)
    LinearLayout llBottomButtons;
    @BindView(R.id.nestedScrollView_ProductDetailActivity)
    NestedScrollView nestedScrollView;
    /**
     * Created once in initUI. They have no access modifier, so code in the same package can reach
     * them directly.
     */
    PriviligeListAdapter priviligeListAdapter;
    ProductForYouListAdapter productForYouListAdapter;
    ProductForDetailRecommendationListAdapter productForDetailRecommendationListAdapter;

    @BindView(R.id.etEmail_ProductDetailActivity)
    EditText etEmail;

    @BindView(R.id.viewRecommendation)
    View viewRecommendation;

    /**
     * Kept next to getContext() for string and colour lookups, for Glide, and for the BaseActivity
     * cast in oracleSetFilter.
     */
    Activity activity;

    /**
     * Null until the first call to setPrivilegeContent. After that it holds the pledge name from
     * the most recent call.
     */
    private String oldPledgeName;

    public ProductDetailView(Activity activity) {
        super(activity);

        this.activity = activity;
        // The layout is inflated with this view as its root, so every id bound below must exist in
        // activity_product_detail.
        inflate(getContext(), R.layout.activity_product_detail, this);

        // Binding has to come before initUI, because initUI reads the bound widgets.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {

        // The navigation click calls the activity's back handling. The share click does nothing
        // until setOnShareButtonClickListener has given it a listener.
        initToolbar(toolbar, view -> activity.onBackPressed(), view -> {
            if (getOnShareButtonClickListener() != null)
                getOnShareButtonClickListener().onClick();
        }, ContextCompat.getDrawable(activity, R.drawable.ic_share));

        priviligeListAdapter = new PriviligeListAdapter(activity);
        // All three lists use a horizontal, non-reversed LinearLayoutManager, each with its own
        // adapter.
        recyclerViewPrivilege.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewPrivilege.setAdapter(priviligeListAdapter);

        productForDetailRecommendationListAdapter = new ProductForDetailRecommendationListAdapter(activity);
        getRecyclerViewRecommendation.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        getRecyclerViewRecommendation.setAdapter(productForDetailRecommendationListAdapter);

        productForYouListAdapter = new ProductForYouListAdapter(activity);
        recyclerViewForYou.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewForYou.setAdapter(productForYouListAdapter);




        // Both texts are wrapped in an UnderlineSpan so they read as links. Their clicks are
        // exposed by installmentTableOnClick and searchInStoreNowOnClick.
        Spanny spanny = new Spanny(activity.getString(R.string.activity_product_detail_installment_table_button_text),
                new UnderlineSpan());
        Spanny spanny1 = new Spanny(activity.getString(R.string.activity_product_detail_search_in_store_button_text),
                new UnderlineSpan());


        tvInstallmentTable.setText(spanny);
        tvSearchInStore.setText(spanny1);

        tvPrivilegeReference1.setTypeface(getOrgonRegular(activity));
        tvPrivilegeReference2.setTypeface(getOrgonLight(activity));


        // The empty listener makes the layout clickable. A later subscription to
        // onStaticCampaignButtonClick installs its own listener through RxView, which replaces
        // this one.
        rlStaticCampaign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies the same value to
     * the container and to its button.
     */
    public void setVisiblityForHaberdar(int visiblity) {

        llHaberdarContainer.setVisibility(visiblity);
        btnHaberdar.setVisibility(visiblity);

    }

    public void setVisiblityForCampaignDesc(int visiblity, String desc) {

        llCampaignContainer.setVisibility(visiblity);
        // The no-argument Handler attaches to the Looper of the calling thread, so this method
        // must run on a thread that has one, normally the main thread.
        Handler handler = new Handler();

        // The description's visibility and text are applied 200 ms after the container's. Posted
        // runnables are never cancelled, so two quick calls both run, in order, and the last text
        // wins.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCampaignDesc.setVisibility(visiblity);
                tvCampaignDesc.setText(desc);
            }
        }, 200);

    }

    public void setVisiblityNewBadge(int visiblity) {
        ivNewBadge.setVisibility(visiblity);
    }

    /**
     * When shown, the badge image is loaded from url through the base class's glide helper. When
     * hidden, url is ignored.
     */
    public void setVisiblityCampaignBadge(boolean isVisiblity, String url) {

        if (isVisiblity) {
            ivCampaignBadge.setVisibility(View.VISIBLE);
            glide(ivCampaignBadge, url);
        }
        else
            ivCampaignBadge.setVisibility(View.GONE);

    }

    public String getEmailText() {
        // Returns the raw field text, with no trimming and no format check.
        return etEmail.getText().toString();
    }

    public void setPrice(Double price,Double oldPrice, Double discountRatio, boolean isSeasonal) {
        // intValue() cuts toward zero, so a price of 149.9 shows as 149 TL on both the text and
        // the button. price and oldPrice are unboxed, so neither may be null.
        tvPrice.setText(price.intValue() + " TL");
        btnPrice.setText(price.intValue() + " TL");
        // The struck-through old price is built before the branch, but it is only put on screen
        // when there is a discount.
        Spanny spanny = new Spanny(oldPrice.intValue() + " TL",
                new StrikethroughSpan()
        );


        // discountRatio is unboxed for the comparison, and a ratio of exactly 0.0 counts as no
        // discount.
        if (discountRatio == 0) {

            llDiscountContainer.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.INVISIBLE);

            // Centring the price block is done by adding a rule to its layout params. Nothing in
            // this class removes the rule again, so it stays in place if a discount is shown
            // later.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llPriceContainer.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            llPriceContainer.setLayoutParams(params);



        } else {

            llDiscountContainer.setVisibility(View.VISIBLE);
            tvOldPrice.setVisibility(View.VISIBLE);
            // Example: a ratio of 25.6 becomes %25, then a line break, then indirim.
            tvDiscountRatio.setText("%" + discountRatio.intValue() + "\n indirim");
            tvOldPrice.setText(spanny);


            // With a discount that is not seasonal, the old price stays visible while the discount
            // block is hidden.
            if (!isSeasonal) {
                llDiscountContainer.setVisibility(View.GONE);
            }
        }


    }

    public void setMarkName(String markName) {
        // Joining with an empty string turns a null name into the text null instead of passing
        // null to setText.
        tvMarkName.setText("" + markName);
    }

    /**
     * true shows the content and hides the progress bar. false does the opposite, so exactly one
     * of the two is visible after each call.
     */
    public void setVisibilityContainer(boolean flag) {
        if (flag) {
            container.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            container.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }

    public void setVisibilityForYouContainer(boolean flag) {
        if (flag) {
            llForYouContainer.setVisibility(VISIBLE);
        } else {
            llForYouContainer.setVisibility(GONE);
        }
    }


    public void setVisibilityPrivilegeContainer(boolean flag) {
        if (flag) {
            llPrivilegeContainer.setVisibility(VISIBLE);
        } else {
            llPrivilegeContainer.setVisibility(GONE);
        }
    }

    public void setFavorite(boolean flag) {
        // Only the icon changes here. Clicks on its container come through favoriteOnClick.
        ivFavorite.setImageResource(flag ? R.drawable.selectedfavoriteicon : R.drawable.deselectedfavoriteicon);
    }

    public void setBrandIcon(String url) {
        // A null or empty url leaves whatever icon is already shown.
        if (url != null && !url.equals(""))
            Glide.with(activity).load(url).into(ivBrandIcon);
    }

    public void setCommentCountAndRating(int commentCount, int rating) {
        // Example: 12 comments show as (12). The rating arrives as an int, so the bar only ever
        // receives whole values.
        tvCommentCount.setText("(" + String.valueOf(commentCount) + ")");
        ratingBar.setRating(rating);
    }

    public void setSoldOutView() {
        // Recolours the basket button, replaces its text and makes it unclickable, then shows the
        // notify block. Setting a click listener makes a view clickable again, so a later
        // subscription to addBasketOnClick would undo the setClickable(false).
        btnAddBasket.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        btnAddBasket.setText(activity.getString(R.string.activity_product_detail_sold_out_text));
        btnAddBasket.setClickable(false);

        setVisiblityForHaberdar(VISIBLE);
    }

    public void setPrivilegeContent(String reference1, String reference2, String pledgeName) {
        // A tap on the pledge whose panel is already open closes it. A different pledge, or a
        // closed panel, opens the panel with the new references. Example: tap A opens it, a second
        // tap on A closes it, then tap B opens B.
        if (llPrivilegeContentContainer.getVisibility() == View.VISIBLE && oldPledgeName.equalsIgnoreCase(pledgeName)) {
            llPrivilegeContentContainer.setVisibility(View.GONE);
            oldPledgeName = pledgeName;
        } else {
            llPrivilegeContentContainer.setVisibility(View.VISIBLE);
            tvPrivilegeReference1.setText("" + reference1);
            tvPrivilegeReference2.setText("" + reference2);
            oldPledgeName = pledgeName;
        }
    }

    public void changeAddBasketButtonText(String message) {
        // Leaves the button unclickable in the same way as setSoldOutView, with the same caveat
        // about later click subscriptions.
        btnAddBasket.setText(message);
        btnAddBasket.setClickable(false);
    }

    /**
     * Read only by the toolbar share action set up in initUI. It stays null until a caller sets
     * it.
     */
    OnShareButtonClickListener onShareButtonClickListener;

    public OnShareButtonClickListener getOnShareButtonClickListener() {
        return onShareButtonClickListener;
    }

    public void setOnShareButtonClickListener(OnShareButtonClickListener onShareButtonClickListener) {
        this.onShareButtonClickListener = onShareButtonClickListener;
    }

    public Observable<Object> favoriteOnClick() {
        // Each call here and in the methods below builds a new RxView stream. Subscribing sets a
        // click listener on the view and replaces any earlier one, so only one subscriber per view
        // receives clicks.
        return RxView.clicks(btnFavorite);
    }

    public Observable<Object> tryNowOnClick() {
        return RxView.clicks(btnTryNow);
    }

    public Observable<Object> btn360OnClick() {
        return RxView.clicks(btn360);
    }


    public Observable<Object> searchInStoreNowOnClick() {
        return RxView.clicks(tvSearchInStore);
    }

    public Observable<Object> installmentTableOnClick() {
        return RxView.clicks(tvInstallmentTable);
    }

    public Observable<Object> productPropertiesOnClick() {
        return RxView.clicks(btnProductOptions);
    }

    public Observable<Object> productDefineOnClick() {
        return RxView.clicks(btnProductDefine);
    }

    public Observable<Object> commentsOnClick() {
        return RxView.clicks(btnComments);
    }

    public Observable<Object> teslimatIadeOnClick() {
        return RxView.clicks(btnTeslimatIade);
    }

    public Observable<Object> addBasketOnClick() {
        return RxView.clicks(btnAddBasket);
    }

    public Observable<Object> haberdarOnClick() {
        return RxView.clicks(btnHaberdar);
    }

    public Observable<Object> onStaticCampaignButtonClick() {
        return RxView.clicks(rlStaticCampaign);
    }


    /**
     * The hosting activity must be a BaseActivity, otherwise the cast throws ClassCastException.
     * The filters are passed on unchanged.
     */
    public void oracleSetFilter(HashMap<String,String> filters){
        ((BaseActivity)activity).oracleSdkHelper.setFilters(filters);
    }

    /**
     * Hands out the recommendation title view itself, so callers can change its text or visibility
     * directly.
     */
    public TextView getTvRecommendationText_ProductDetailActivity(){
        return tvRecommendationText_ProductDetailActivity;
    }
}
