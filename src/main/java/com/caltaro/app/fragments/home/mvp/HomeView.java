/*
 * Builds the home screen's view layer: the constructor inflates the layout, binds the widgets and
 * runs initUI, which adds a custom toolbar, sizes the banner, attaches horizontal adapters for the
 * recommendation, for-you, privilege and brand lists, and sets typefaces. A presenter then drives
 * the screen through the public methods: it fills the adapters and category images, switches
 * between the home content and the search result list, updates the cart badge and progress state,
 * and subscribes to the click Observables. The view keeps only a little state of its own, the
 * adapters and the last pledge name used by the privilege toggle.
 */
package com.caltaro.app.fragments.home.mvp;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorView;
import com.caltaro.app.R;
import com.caltaro.app.activities.productDetail.adapter.ProductForDetailRecommendationListAdapter;
import com.caltaro.app.activities.productDetail.adapter.ProductForYouListAdapter;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.fragments.home.adapter.BrandListAdapter;
import com.caltaro.app.fragments.home.adapter.PriviligeListAdapter;
import com.caltaro.app.fragments.home.adapter.SearchResultAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.Observable;

import me.relex.circleindicator.CircleIndicator;

public class HomeView extends BaseView {

    @BindView(R.id.recommendationLayout)
    LinearLayout recommendationLayout;
    @BindView(R.id.frameContainer_HomeFragment)
    FrameLayout frameContainer;
    @BindView(R.id.customToolbar_HomeFragment)
    Toolbar toolbar;

    @BindView(R.id.pagerIndicator_HomeFragment)
    CircleIndicator circleIndicator;
    @BindView(R.id.progress_HomeFragment)
    ProgressBar progressBar;

    @BindView(R.id.nestedScrollView_HomeFragment)
    NestedScrollView nestedScrollView;

    @BindView(R.id.recyclerViewRecommendation_HomeFragment)
    RecyclerView recyclerViewRecommendation;

    @BindView(R.id.recyclerViewForYou_HomeFragment)
    RecyclerView recyclerViewForYou;

    @BindView(R.id.recyclerViewPrivilege_HomeFragment)
    RecyclerView recyclerViewPrivilege;
    @BindView(R.id.recyclerViewBrand_HomeFragment)
    RecyclerView recyclerViewBrand;


    @BindView(R.id.tvEmpty_HomeFragment)
    TextView tvEmpty;

    @BindView(R.id.frameHomeContainer_HomeFragment)
    FrameLayout frameHomeContainer;
    @BindView(R.id.rvSearchResult_HomeFragment)
    RecyclerView rvSearchResult;


    @BindView(R.id.tvBlogText_HomeFragment)
    TextView tvBlogText;
    @BindView(R.id.tvWhichGlassText_HomeFragment)
    TextView tvWhichGlassText;
    @BindView(R.id.tvOutletText_HomeFragment)
    TextView tvOutletText;


    @BindView(R.id.tvAccessories_HomeFragment)
    TextView tvAccessories;


    @BindView(R.id.tvPrivilegeText_HomeFragment)
    TextView tvPrivilegeText;

    @BindView(R.id.tvPrivilegeReference1_HomeFragment)
    TextView tvPrivilegeReference1;
    @BindView(R.id.tvPrivilegeReference2_HomeFragment)
    TextView tvPrivilegeReference2;

    @BindView(R.id.tvBrandText_HomeFragment)
    TextView tvBrandText;

    @BindView(R.id.tvWomanSunGlassText_HomeFragment)
    TextView tvWomanSunGlassText;
    @BindView(R.id.tvWomanText_HomeFragment)
    TextView tvWomanText;

    @BindView(R.id.tvManSunGlassText_HomeFragment)
    TextView tvManSunGlassText;
    @BindView(R.id.tvManText_HomeFragment)
    TextView tvManText;

    @BindView(R.id.tvKidSunGlassText_HomeFragment)
    TextView tvKidSunGlassText;
    @BindView(R.id.tvKidText_HomeFragment)
    TextView tvKidText;

    @BindView(R.id.tvBrandsSunGlassText_HomeFragment)
    TextView tvBrandsSunGlassText;
    @BindView(R.id.tvBrandsText_HomeFragment)
    TextView tvBrandsText;

    @BindView(R.id.tvOutletSunGlassText_HomeFragment)
    TextView tvOutletSunGlassText;

    @BindView(R.id.ivBlog_HomeFragment)
    ImageView ivBlog;

    @BindView(R.id.btnBlog_HomeFragment)
    FrameLayout btnBlog;

    @BindView(R.id.ivWhichGlass_HomeFragment)
    ImageView ivWhichGlass;

    @BindView(R.id.btnWhichGlass_HomeFragment)
    FrameLayout btnWhichGlass;

    @BindView(R.id.btnWomanSunGlass_HomeFragment)
    RelativeLayout btnWomanSunGlass;

    @BindView(R.id.ivWomanImage_HomeFragment)
    ImageView ivWomanImage;

    @BindView(R.id.btnManSunGlass_HomeFragment)
    RelativeLayout btnManSunGlass;
    @BindView(R.id.ivManImage_HomeFragment)
    ImageView ivManImage;

    @BindView(R.id.btnKidSunGlass_HomeFragment)
    RelativeLayout btnKidSunGlass;

    @BindView(R.id.ivKidImage_HomeFragment)
    ImageView ivKidImage;

    @BindView(R.id.btnBrandsSunGlass_HomeFragment)
    RelativeLayout btnBrandsSunGlass;
    @BindView(R.id.ivBrandsImage_HomeFragment)
    ImageView ivBrandsImage;

    @BindView(R.id.btnOutlet_HomeFragment)
    RelativeLayout btnOutletSunGlass;
    @BindView(R.id.ivOutletImage_HomeFragment)
    ImageView ivOutletImage;
    @BindView(R.id.llPrivilegeContentContainer_HomeFragment)
    LinearLayout llPrivilegeContentContainer;

    @BindView(R.id.btnAccessories_HomeFragment)
    RelativeLayout btnAccessories;
    @BindView(R.id.ivAccessories_HomeFragment)
    ImageView ivAccessories;
    @BindView(R.id.storyHomePageFragment)
    PeltedorView peltedorView;

    /**
     * The adapters are created once in initUI and are later filled through these fields or their
     * getters, so the lists never need to be re-attached.
     */
    public PriviligeListAdapter priviligeListAdapter;
    public BrandListAdapter brandListAdapter;
    public SearchResultAdapter searchResultAdapter;
    ProductForDetailRecommendationListAdapter productForRecommendationListAdapter;
    ProductForYouListAdapter productForYouListAdapter;

    /**
     * Unlike the toolbar controls below it, the search view is part of fragment_home, so
     * ButterKnife binds it.
     */
    @BindView(R.id.search_view)
   MaterialSearchView searchView;
    /**
     * These toolbar controls live in custom_toolbar_home_page, which is inflated separately from
     * fragment_home, so initUI has to look them up by hand in viewBg.
     */
    FrameLayout badgeContainer;
    TextView tvBadgeCount;
    RelativeLayout btnCart;
    RelativeLayout btnSearch;
    View viewBg;

    @BindView(R.id.bannerView_HomeFragment)
    ViewPager bannerView;
    private final int BANNER_WIDTH = 1242;
    private final int BANNER_HEIGHT = 547;
    private final int CATEGORY_BANEER_WIDTH = 861;
    private final int CATEGORY_BANNER_HEIGHT = 495;

    Activity activity;

    /**
     * Holds the pledge name from the last setPrivilegeContent call, so a second tap on the same
     * pledge can be told apart from a tap on a different one.
     */
    private String oldPledgeName;

    /**
     * The context must be a BaseActivity, because the constructor casts it to report the screen
     * name; any other Activity fails with a ClassCastException.
     */
    public HomeView(Activity context) {
        super(context);

        this.activity = context;

        // The layout is inflated into this view, and that must happen before ButterKnife.bind,
        // because bind finds each annotated view by id inside this view's hierarchy.
        inflate(getContext(), R.layout.fragment_home, this);
        ButterKnife.bind(this);
        initUI(context);
        ((BaseActivity) context).oracleSdkHelper.setScreenName("anasayfa");

    }

    private void initUI(Activity context) {

        // attachToRoot is false, so inflation only reads the toolbar's layout params and then the
        // view is added explicitly; passing true as well as calling addView would try to attach
        // the same view twice.
        viewBg = LayoutInflater.from(context).inflate(R.layout.custom_toolbar_home_page, toolbar, false);
        toolbar.addView(viewBg);

        btnCart = viewBg.findViewById(R.id.rlCartIconContainer_CustomToolbarHomePage);
        btnSearch = viewBg.findViewById(R.id.rlSearchIconContainer_CustomToolbarHomePage);
        badgeContainer = viewBg.findViewById(R.id.frameBadgeContainer_CustomToolbarHomePage);
        tvBadgeCount = viewBg.findViewById(R.id.tvBadgeCount_CustomToolbarHomePage);

        // Runs while bannerView is freshly bound and before any pages are loaded, so the first
        // layout pass already uses the computed height.
        setBannerHeight(context);

        // Each list gets its own horizontal LinearLayoutManager, because a layout manager cannot
        // be shared between RecyclerViews.
        productForRecommendationListAdapter = new ProductForDetailRecommendationListAdapter(context);
        recyclerViewRecommendation.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecommendation.setAdapter(productForRecommendationListAdapter);

        productForYouListAdapter = new ProductForYouListAdapter(context);
        recyclerViewForYou.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewForYou.setAdapter(productForYouListAdapter);

        priviligeListAdapter = new PriviligeListAdapter(context);
        recyclerViewPrivilege.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewPrivilege.setAdapter(priviligeListAdapter);

        brandListAdapter = new BrandListAdapter(context);
        recyclerViewBrand.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewBrand.setAdapter(brandListAdapter);


        // tvOutletText receives a typeface here and again further down; the later setTypeface call
        // wins, so it ends up Montserrat ultra light.
        tvBlogText.setTypeface(getOrgonMedium(context));
        tvWhichGlassText.setTypeface(getOrgonMedium(context));
        tvOutletText.setTypeface(getOrgonMedium(context));

        tvPrivilegeText.setTypeface(getOrgonLight(context));
        tvBrandText.setTypeface(getOrgonLight(context));

        tvBadgeCount.setTypeface(getOrgonRegular(context));


        tvWomanSunGlassText.setTypeface(getDaxLightTR(context));
        tvWomanText.setTypeface(getMontserratUltraLight(context));
        tvManSunGlassText.setTypeface(getDaxLightTR(context));
        tvManText.setTypeface(getMontserratUltraLight(context));
        tvKidSunGlassText.setTypeface(getDaxLightTR(context));
        tvKidText.setTypeface(getMontserratUltraLight(context));
        tvBrandsSunGlassText.setTypeface(getDaxLightTR(context));
        tvBrandsText.setTypeface(getMontserratUltraLight(context));
        tvOutletSunGlassText.setTypeface(getDaxLightTR(context));
        tvOutletText.setTypeface(getMontserratUltraLight(context));

        tvPrivilegeReference1.setTypeface(getOrgonRegular(context));
        tvPrivilegeReference2.setTypeface(getOrgonLight(context));

        tvAccessories.setTypeface(getMontserratUltraLight(context));

        // Starts in home mode: the search is closed, the result list hidden and the home container
        // shown, which is the same state setSearchListVisibility(false) restores.
        searchView.closeSearch();
        rvSearchResult.setVisibility(View.GONE);
        frameHomeContainer.setVisibility(View.VISIBLE);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvSearchResult.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        searchResultAdapter = new SearchResultAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);


        // The story view has to be initialised with its token before the story groups are loaded
        // through getPeltedorView.
        peltedorView.setPeltedorInit(new PeltedorInit("YOUR_PELTEDOR_TOKEN"));
        peltedorView.setStoryGroupTextColor(ContextCompat.getColor(context, R.color.black));
    }

    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    /**
     * true swaps the home content for the search results; false reverses that, also hides the
     * empty label and clears the adapter, so stale results are gone the next time the list is
     * shown.
     */
    public void setSearchListVisibility(boolean status) {
        if (status) {
            rvSearchResult.setVisibility(View.VISIBLE);
            frameHomeContainer.setVisibility(View.GONE);
        } else {
            rvSearchResult.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            frameHomeContainer.setVisibility(View.VISIBLE);
            searchResultAdapter.clearList();
        }
    }

    /**
     * For a count of zero the badge is hidden and reset to "0"; for any other count, negatives
     * included, the number is shown. For example, 3 sets the text "3" and makes the badge visible.
     */
    public void setBadgeCount(int count) {
        if (count == 0) {
            setBadgeContainerVisibility(View.GONE);
            tvBadgeCount.setText("0");
        } else {
            tvBadgeCount.setText("" + count);
            setBadgeContainerVisibility(View.VISIBLE);
        }

    }

    /**
     * Every value other than View.VISIBLE becomes INVISIBLE, so setBadgeCount's GONE still keeps
     * the badge's space in the toolbar layout.
     */
    public void setBadgeContainerVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            badgeContainer.setVisibility(View.VISIBLE);
        } else {
            badgeContainer.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Uses its own codes instead of the View constants: 0 shows the spinner and hides the content,
     * 1 hides the spinner and shows the content, and any other value hides both. Because
     * View.VISIBLE is 0, passing it acts like the loading case, while View.GONE (8) hides both
     * views.
     */
    public void progressBarVisibility(int visibility) {
        if (visibility == 0) {
            progressBar.setVisibility(View.VISIBLE);
            frameContainer.setVisibility(View.GONE);
        } else if (visibility == 1) {
            progressBar.setVisibility(View.GONE);
            frameContainer.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            frameContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only the empty label is toggled here; the search list and home container are left to
     * setSearchListVisibility.
     */
    public void emptyViewVisibility(boolean status) {
        if (status) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Works as a toggle for each pledge. Tapping pledge A opens the panel with A's texts. Tapping
     * A again while the panel is open closes it. Tapping B while A is open keeps it open and
     * replaces the texts. Because oldPledgeName is only read while the panel is visible, the first
     * call always takes the showing branch.
     */
    public void setPrivilegeContent(String reference1, String reference2, String pledgeName) {

        // The name is compared ignoring case, so "Gold" and "gold" count as the same pledge and
        // close the panel.
        if (llPrivilegeContentContainer.getVisibility() == View.VISIBLE && oldPledgeName.equalsIgnoreCase(pledgeName)) {
            llPrivilegeContentContainer.setVisibility(View.GONE);
            // Even when the panel is hidden, the name is stored, so the next call for the same
            // pledge reopens it through the else branch because the panel is no longer visible.
            oldPledgeName = pledgeName;
        } else {
            llPrivilegeContentContainer.setVisibility(View.VISIBLE);
            tvPrivilegeReference1.setText("" + reference1);
            tvPrivilegeReference2.setText("" + reference2);
            oldPledgeName = pledgeName;
        }
    }

    /**
     * Exposed so the caller can load and control stories in the view after it has been initialised
     * in initUI.
     */
    public PeltedorView getPeltedorView() {
        return peltedorView;
    }


    public PriviligeListAdapter getPriviligeListAdapter() {
        return priviligeListAdapter;
    }

    public ProductForDetailRecommendationListAdapter getRecommendationAdapter() {
        return productForRecommendationListAdapter;
    }

    public BrandListAdapter getBrandListAdapter() {
        return brandListAdapter;
    }

    /**
     * The five category images are loaded with the inherited glide helper, while the which-glass,
     * blog and accessories images below use the inherited picasso helper.
     */
    public void setWomanSunGlassImage(String url) {
        glide(ivWomanImage, url);
    }

    public void setManSunGlassImage(String url) {
        glide(ivManImage, url);
    }

    public void setKidSunGlassImage(String url) {
        glide(ivKidImage, url);
    }

    public void setBrandsSunGlassImage(String url) {
        glide(ivBrandsImage, url);
    }

    public void setOutletSunGlassImage(String url) {
        glide(ivOutletImage, url);
    }

    public void setWhichGlassImage(String url) {
        picasso(ivWhichGlass, url);
    }

    public void setBlogImage(String url) {
        picasso(ivBlog, url);
    }

    public void setAccessoriesImage(String url) {
        picasso(ivAccessories, url);
    }


    /**
     * Each call returns a new RxBinding Observable that sets a click listener on the view when it
     * is subscribed and emits once per click while the subscription lasts.
     */
    public Observable<Object> onCartButtonClick() {
        return RxView.clicks(btnCart);
    }

    public Observable<Object> onSearchButtonClick() {
        return RxView.clicks(btnSearch);
    }

    public Observable<Object> onBlogButtonClick() {
        return RxView.clicks(btnBlog);
    }

    /**
     * The outlet button field is bound to btnOutlet_HomeFragment, and its clicks are reported
     * through this Observable.
     */
    public Observable<Object> onOutletButtonClick() {
        return RxView.clicks(btnOutletSunGlass);
    }

    public Observable<Object> onWhichGlassButtonClick() {
        return RxView.clicks(btnWhichGlass);
    }

    public Observable<Object> onWomanSunGlassButtonClick() {
        return RxView.clicks(btnWomanSunGlass);
    }

    public Observable<Object> onManSunGlassButtonClick() {
        return RxView.clicks(btnManSunGlass);
    }

    public Observable<Object> onKidSunGlassButtonClick() {
        return RxView.clicks(btnKidSunGlass);
    }

    public Observable<Object> onBrandsSunGlassButtonClick() {
        return RxView.clicks(btnBrandsSunGlass);
    }

    public Observable<Object> onAccessoriesButtonClick() {
        return RxView.clicks(btnAccessories);
    }




    // Sets the banner height to half of the screen width.
    private void setBannerHeight(Activity context) {

        // displaymetrics is filled from the activity's display, but the height is worked out from
        // the system Resources metrics; on a 1080-pixel-wide screen that gives a banner 540 pixels
        // tall.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int bannerHeight = (Resources.getSystem().getDisplayMetrics().widthPixels) / 2;

        // The height is changed in the existing params, which keeps the width and any
        // parent-specific fields, and then applied again so the ViewPager lays itself out at the
        // new height.
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        params.height = bannerHeight;
        bannerView.setLayoutParams(params);
        bannerView.requestLayout();
    }

}
