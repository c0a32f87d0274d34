/*
 * Drives the home screen. subscribe attaches debounced click streams for the header buttons and
 * category tiles, then loads the cart badge. getHomePageData fetches the page model, stores it on
 * both HomeFragment and the model, and then calls initUI, which fills the adapters, tile images,
 * banner pager, search box and story listener. Network calls run on the io scheduler and deliver
 * on the main thread, and each subscription is added to the compositeDisposable inherited from
 * BasePresenter. Links from the stored fragment deeplink, banners and story actions all go through
 * tryToHandleDeepLink, which strips a known prefix and hands the rest to goToDeepLinkPage for
 * keyword routing.
 */
package com.caltaro.app.fragments.home.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fentavio.peltedor.Story;
import com.fentavio.peltedor.StoryGroup;
import com.fentavio.peltedor.PeltedorListener;
import com.fentavio.peltedor.PeltedorView;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.webView.WebViewActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.FieldContentModel;
import com.caltaro.app.app.network.model.HomePageModel;
import com.caltaro.app.app.network.model.HomePageResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.WebViewActivityModel;
import com.caltaro.app.app.network.model.recommendation.DataItem;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.listener.OnBannerClickListener;
import com.caltaro.app.fragments.blog.BlogFragment;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.home.adapter.BannerViewPagerAdapter;
import com.caltaro.app.fragments.homeFace.HomeFaceFragment;
import com.caltaro.app.fragments.marks.MarkListFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Holds the view and model passed in and keeps three pieces of mutable state that the listeners
 * registered in initUI read and write.
 */
public class HomePresenter extends BasePresenter {

    private final HomeView view;
    private final HomeModel model;
    /**
     * Full URL of the last link routed; goToDeepLinkPage compares an incoming link with it to skip
     * a repeat, and the dmp_source branch overwrites it with a bare slug instead.
     */
    private String deeplink = "";
    /**
     * Non-null only while a delayed search query is pending; stopSearchTimer cancels it and sets
     * it back to null.
     */
    private Timer timerForSearch;
    /**
     * Index of the banner page currently shown; the pager's page listener writes it and the banner
     * click handler reads it.
     */
    private int selectedBannerView;

    public HomePresenter(HomeView view, HomeModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Each click stream is added to compositeDisposable so it is released along with the network
     * calls; the badge request comes last, after every click stream is attached.
     */
    public void subscribe() {
        compositeDisposable.add(observeCartButtonClick());
        compositeDisposable.add(observeSearchButtonClick());
        compositeDisposable.add(observeWhichGlassButtonClick());
        compositeDisposable.add(observeOutletButtonClick());
        compositeDisposable.add(observeBlogButtonClick());
        compositeDisposable.add(observeWomanSunGlassButtonClick());
        compositeDisposable.add(observeManSunGlassButtonClick());
        compositeDisposable.add(observeKidSunGlassButtonClick());
        compositeDisposable.add(observeAccessoriesButtonClick());
        compositeDisposable.add(observeBrandsSunGlassButtonClick());

        getCartDetail();
    }

    public void initUI() {
        Display defaultDisplay = model.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        // Usable width is the screen width minus a dimension resource.
        int width = size.x - model.getActivity().getResources().getDimensionPixelSize(R.dimen.diffence_margin);

        // Tile height is 0.7619048 times half that width, truncated to an int: a 1080 px screen
        // with a 40 px margin gives width 1040, half 520, height 396.
        int height = (int) (0.7619048f * (width / (float) 2));
        view.ivBlog.getLayoutParams().height = height;
        view.ivWhichGlass.getLayoutParams().height = height;

        HomePageModel homePageModel = model.getHomePageModel();

        List<DataItem> recommendationDataItemList = model.getRecommendationModel();

        // A null recommendation list hides the section, but a non-null empty list still shows it.
        if (recommendationDataItemList != null) {
            view.getRecommendationAdapter().addItems(recommendationDataItemList);
            view.recommendationLayout.setVisibility(View.VISIBLE);
        } else {
            view.recommendationLayout.setVisibility(View.GONE);
        }

        if (homePageModel != null) {
            // Products are added only when the list is non-null and has at least one element.
            if (homePageModel.getHomePageProducts() != null && homePageModel.getHomePageProducts().size() > 0)
                view.productForYouListAdapter.addItems(homePageModel.getHomePageProducts());

            view.getPriviligeListAdapter().addFieldContentList(homePageModel.getPrivilege());
            // The privilege list is also stored statically on the application object, so other
            // screens can read it after this call.
            CaltaroApplication.setPrivilegeList(homePageModel.getPrivilege());
            view.getBrandListAdapter().addFieldContentList(homePageModel.getBrand());

            // Tiles are read by fixed position: leftMenu entries 0 to 4, then marksPage entry 0,
            // face model and blog model. If any list is shorter or any link is null, the exception
            // is swallowed, images already set remain, and every later setter in the block is
            // skipped.
            try {
                view.setWomanSunGlassImage(homePageModel.getLeftMenu().get(0).getField().getName());
                view.setManSunGlassImage(homePageModel.getLeftMenu().get(1).getField().getName());
                view.setKidSunGlassImage(homePageModel.getLeftMenu().get(2).getField().getName());
                view.setAccessoriesImage(homePageModel.getLeftMenu().get(3).getField().getName());
                view.setOutletSunGlassImage(homePageModel.getLeftMenu().get(4).getField().getName());
                view.setBrandsSunGlassImage(homePageModel.getMarksPage().get(0).getField().getName());
                view.setWhichGlassImage(homePageModel.getFaceModel().getBackgroundImage());
                view.setBlogImage(homePageModel.getBlogModel().getImage());
            } catch (Exception e) {
            }

            if (homePageModel.getStoryBorderColor() != null && !homePageModel.getStoryBorderColor().isEmpty()) {
                // The same color is placed in both slots of the array. Color.parseColor throws
                // IllegalArgumentException on an unrecognised format, and this line sits outside
                // the try above.
                Integer[] colors = {Color.parseColor(homePageModel.getStoryBorderColor()), Color.parseColor(homePageModel.getStoryBorderColor())};
                view.getPeltedorView().setStoryGroupIconBorderColorNotSeen(colors);
            }

            showBanner(homePageModel.getBanner());

            // The pending deep link is handled only after the page model exists, because the
            // category routes read getLeftMenu from it.
            tryToHandleDeepLink(HomeFragment.deeplinkUrl);
        }
        // A recommendation click opens product detail by the product code in the item's
        // attributes.
        ItemClickSupport
                .addTo(view.recyclerViewRecommendation)
                .setOnItemClickListener((recyclerView, position, v) -> model.startProductDetailWithRecommendationModel(view.getRecommendationAdapter().getItem(position).getProductAttributes().getProductCode()));

        ItemClickSupport
                .addTo(view.recyclerViewForYou)
                .setOnItemClickListener((recyclerView, position, v) -> model.startProductDetailWithProductDetailModel(view.productForYouListAdapter.getItem(position)));

        ItemClickSupport
                .addTo(view.recyclerViewPrivilege)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // Reference1, reference2 and name of the tapped privilege fill the content
                    // area; the scroll is posted so it runs after that content has been laid out.
                    view.setPrivilegeContent(
                            view.getPriviligeListAdapter().getItem(position).getField().getReference1(),
                            view.getPriviligeListAdapter().getItem(position).getField().getReference2(),
                            view.getPriviligeListAdapter().getItem(position).getField().getName()
                    );

                    view.nestedScrollView.post(() -> view.nestedScrollView.fullScroll(View.FOCUS_DOWN));
                });

        ItemClickSupport.addTo(view.recyclerViewBrand)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // Stores "Markalar" as the last visited category, then opens the list
                    // container in mode 1 with the brand field serialised to JSON by Gson.
                    SharedPrefs.saveLastVisitedCategory(v.getContext(), "Markalar");
                    model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(1, new Gson().toJson(view.brandListAdapter.getItem(position).getField())));
                });

        ItemClickSupport
                .addTo(view.rvSearchResult)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    model.startProductDetailWithProductModel(view.searchResultAdapter.getItem(position));
                    // The keyboard is hidden after opening detail so it does not stay over the
                    // next screen.
                    KeyboardUtils.hideKeyboard(model.getActivity());
                });

        view.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Cancels any pending delayed query so it cannot fire after the user has already
                // submitted and navigated away.
                stopSearchTimer();

                AnalyticsHelper.sendSearchEvent(view.context, query, null);
                model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(0, query));
                view.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Two or more characters schedule a delayed query; "ab" starts the timer, while
                // "a" or an empty box cancels it and empties the result list. Returning false
                // leaves the text change to the search view's own handling.
                if (newText.length() > 1)
                    startSearchTimer(newText);
                else {
                    stopSearchTimer();
                    clearSearchViewAdapterList();
                }
                return false;
            }
        });

        view.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // Showing or closing the search view toggles the result list to match.
                view.setSearchListVisibility(true);
            }

            @Override
            public void onSearchViewClosed() {
                view.setSearchListVisibility(false);
            }
        });

        view.getPeltedorView().setPeltedorListener(new PeltedorListener() {
            @Override
            public boolean peltedorActionClicked(PeltedorView peltedorView, Story story) {
                Log.d("story", "peltedorActionClicked");
                Log.d("story", story.media.getActionUrl());
                // The no-argument Handler binds to the calling thread's Looper. After 500 ms the
                // story view is dismissed, and only then is a non-null action URL routed.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    peltedorView.dismiss();
                    if (story.media.getActionUrl() != null)
                        tryToHandleDeepLink(story.media.getActionUrl());
                }, 500);
                return true;
            }

            @Override
            public void peltedorLoaded(PeltedorView peltedorView, List<StoryGroup> list) {
                Log.d("story", "peltedorLoaded");
            }

            @Override
            public void peltedorLoadFailed(PeltedorView peltedorView, String s) {
                Log.d("story", "peltedorLoadFailed");
            }

            @Override
            public void peltedorStoryShown(PeltedorView peltedorView) {
                Log.d("story", "peltedorStoryShown");
            }

            @Override
            public void peltedorStoryDismissed(PeltedorView peltedorView) {
                Log.d("story", "peltedorStoryDismissed");

            }
        });

        // A page-visit event is sent on each initUI run, including the run after each successful
        // reload.
        AnalyticsHelper.homePageVisit();
    }

    private void clearSearchViewAdapterList() {
        view.searchResultAdapter.clearList();
    }

    /**
     * Builds a list of banner image names from each field's name and hands it to the pager
     * adapter. A null list hides the pager instead, but the index reset and page listener below
     * still run.
     */
    private void showBanner(List<FieldContentModel> banners) {
        List<String> fieldContentModelList = new ArrayList<>();
        if (banners != null) {
            for (FieldContentModel fieldContentModel : banners) {
                fieldContentModelList.add(fieldContentModel.getField().getName());
            }
            view.bannerView.setAdapter(new BannerViewPagerAdapter(model.getActivity(), fieldContentModelList, new OnBannerClickListener() {
                @Override
                public void onBannerItemClick(int pos) {
                    // The click ignores pos and reads the banner at selectedBannerView from the
                    // model's own banner list, which initUI passed in as this parameter. A
                    // reference2 equal to "Deeplink", in any case, routes the field's value as a
                    // link; any other value opens the list container in mode 1 with the field as
                    // JSON and sends the id and value to analytics.
                    if (model.getHomePageModel().getBanner().get(getSelectedBannerView()).getField().getReference2().equalsIgnoreCase("Deeplink")) {
                        tryToHandleDeepLink(model.getHomePageModel().getBanner().get(getSelectedBannerView()).getField().getValue());
                    } else {
                        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(1, new Gson().toJson(model.getHomePageModel().getBanner().get(getSelectedBannerView()).getField())));
                        AnalyticsHelper.insiderHomeBannerClick(model.getHomePageModel().getBanner().get(getSelectedBannerView()).getField().getId(), model.getHomePageModel().getBanner().get(getSelectedBannerView()).getField().getValue());
                    }
                }
            }));

            // The indicator is bound only when an adapter was set.
            view.circleIndicator.setViewPager(view.bannerView);
        } else {
            view.bannerView.setVisibility(View.GONE);
        }
        // The index starts at 0 to match the pager's first page. Each call adds one more page
        // listener, and every one of them writes the same index.
        setSelectedBannerView(0);
        view.bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectedBannerView(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Asks for up to 22 items with details flag 1. On success the list is stored both statically
     * on HomeFragment and on the model before it is shown.
     */
    public void getHomeRecommendationAsMostViewed() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("rec_limit", "22");
        params.put("rec_details", "1");
        compositeDisposable.add(model.getHomeRecommendation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<RecommendationAsMostViewed>(view) {
                    @Override
                    protected void onSuccess(RecommendationAsMostViewed recommendationAsMostViewed) {
                        HomeFragment.recommendationModel = recommendationAsMostViewed.getData();
                        model.setRecommendationModel(recommendationAsMostViewed.getData());
                        showRecommendation();
                    }
                }));
    }

    /**
     * Adds the model's current recommendation list to the adapter and makes the section visible,
     * whether or not initUI has run yet.
     */
    public void showRecommendation() {
        view.getRecommendationAdapter().addItems(model.getRecommendationModel());
        view.recommendationLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress bar, then on success calls initUI, which depends on the model set just
     * before it.
     */
    public void getHomePageData() {
        view.progressBarVisibility(View.VISIBLE);
        compositeDisposable.add(model.getHomePageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<HomePageResponseModel>(view) {
                    @Override
                    protected void onSuccess(HomePageResponseModel homePageResponseModel) {
                        // A response flagged unsuccessful skips initUI and passes 2 to the
                        // progress bar instead of 1.
                        if (homePageResponseModel.isSuccess()) {
                            view.progressBarVisibility(1);
                            HomeFragment.homePageModel = homePageResponseModel.getData();
                            model.setHomePageModel(homePageResponseModel.getData());
                            initUI();
                        } else {
                            view.progressBarVisibility(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error whose message contains "Index" starts the whole request again,
                        // with no limit on how many times. Any other error goes to
                        // CallbackWrapper's default handling.
                        if (e.getMessage() != null && e.getMessage().contains("Index")) {
                            getHomePageData();
                            view.progressBarVisibility(1);
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    /**
     * Sends the text under key "K". It is called from the Timer thread, so subscribeOn and
     * observeOn keep the request off that thread and deliver the result on the main thread. Only a
     * successful response with non-null data and products updates the list; it shows the empty
     * view when the total count is 0 and sends a search analytics event for each completed query.
     */
    private void searchForSearchView(final String text) {
        final Map<String, Object> params = new HashMap<>();
        params.put("K", text);
        compositeDisposable.add(model.search(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {
                    @Override
                    protected void onSuccess(SearchCatalogResponseModel searchModel) {
                        if (searchModel.isSuccess() && searchModel.getData() != null && searchModel.getData().getProducts() != null) {
                            view.emptyViewVisibility(searchModel.getData().getTotalProductCount() == 0);
                            AnalyticsHelper.sendSearchEvent(model.getActivity(), text, null);
                            view.searchResultAdapter.addItems(searchModel.getData().getProducts());
                        }
                    }
                }));
    }

    public void getCartDetail() {
        // A cached positive count is shown with no request. A count of 0 always triggers a cart
        // fetch.
        if (CaltaroApplication.cartBadgeCount > 0) {
            view.setBadgeCount(CaltaroApplication.cartBadgeCount);
        } else {
            compositeDisposable.add(model.cart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {
                        @Override
                        protected void onSuccess(CartProductResponseModel productResponseModel) {
                            // A signed-in user with a token is counted from group details through
                            // getCurrentOrderBadgeCount; a guest is counted from the product list
                            // through getCartBadgeCount.
                            if (model.getAuthorizationToken() != null) {
                                if (productResponseModel.isSuccess() && productResponseModel.getData().getGroupDetails() != null)
                                    view.setBadgeCount(getCurrentOrderBadgeCount(productResponseModel.getData().getGroupDetails()));
                            } else {
                                if (productResponseModel.isSuccess() && productResponseModel.getData().getProductList() != null)
                                    view.setBadgeCount(getCartBadgeCount(productResponseModel.getData().getProductList()));
                            }
                        }
                    }));
        }
    }

    /**
     * Keeps at most one query pending: typing "su" then "sun" within two seconds cancels the first
     * timer, and only "sun" is searched 2000 ms after the last change. The task then stops its own
     * Timer and clears the field.
     */
    private void startSearchTimer(String newText) {
        stopSearchTimer();
        timerForSearch = new Timer();
        timerForSearch.schedule(new TimerTask() {
            @Override
            public void run() {
                searchForSearchView(newText);
                stopSearchTimer();
            }
        }, 2000);
    }

    private void stopSearchTimer() {
        if (timerForSearch != null) {
            timerForSearch.cancel();
            timerForSearch = null;
        }
    }

    /**
     * Each button stream follows this pattern: debounce emits only after CLICK_DELAY ms with no
     * further click, so a burst of taps yields one action. The last observeOn moves the handler to
     * the main thread, as required to show views and push fragments.
     */
    private Disposable observeSearchButtonClick() {
        return view.onSearchButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.searchView.showSearch(true));
    }

    private Disposable observeCartButtonClick() {
        return view.onCartButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.startMyBasketActivity());
    }

    private Disposable observeBlogButtonClick() {
        return view.onBlogButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.getFragmentNavigation().pushFragment(new BlogFragment());
                });
    }

    private Disposable observeOutletButtonClick() {
        return view.onOutletButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Outlet");
                    // Index 4 of leftMenu is the same entry whose image initUI places on the
                    // outlet tile.
                    model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 4));
                });
    }

    private Disposable observeWhichGlassButtonClick() {
        return view.onWhichGlassButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getFragmentNavigation().pushFragment(
                        HomeFaceFragment.newInstance(new Gson().toJson(model.getHomePageModel().getFaceModel()))
                ));
    }

    private Disposable observeWomanSunGlassButtonClick() {
        return view.onWomanSunGlassButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Kadın");
                    // Index 0 matches the woman tile image set from leftMenu entry 0; the man, kid
                    // and accessories handlers below use 1, 2 and 3 in the same way.
                    model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 0));
                });
    }

    private Disposable observeManSunGlassButtonClick() {
        return view.onManSunGlassButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Erkek");
                    model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 1));
                });
    }

    private Disposable observeKidSunGlassButtonClick() {
        return view.onKidSunGlassButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Çocuk");
                    model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 2));
                });
    }

    private Disposable observeAccessoriesButtonClick() {
        return view.onAccessoriesButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Aksesuar");
                    model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 3));
                });
    }

    private Disposable observeBrandsSunGlassButtonClick() {
        return view.onBrandsSunGlassButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Markalar");
                    // Unlike the other tiles, brands also sends a category-visited event and opens
                    // the brand list, not the list container.
                    AnalyticsHelper.insiderCategoryVisited(view.context, "Markalar", "", null);
                    model.getFragmentNavigation().pushFragment(MarkListFragment.newInstance());
                });
    }

    public void tryToHandleDeepLink(String starURl) {
        Log.e("IncomingNotification", starURl);
        final String prefix = "https://www.opticshop.example";
        final String prefixForHttp = "http://www.opticshop.example";
        final String prefixPhone = "caltaro://";
        final String simpleUrl = "https://opticshop.example";
        final String simpleUrlForHttp = "http://opticshop.example";
        final String smsUrl = "smslink.example/sfoN";
        if (starURl.startsWith(prefix)) {
            view.showProgressView();
            // replace removes every occurrence of the prefix, not just the leading one; a path of
            // "/kadin-gunes" after the prefix becomes the routing string.
            String cleanedUrl = starURl.replace(prefix, "");
            goToDeepLinkPage(cleanedUrl, starURl);
        } else if (starURl.startsWith(prefixForHttp)) {
            view.showProgressView();
            String cleanedUrl = starURl.replace(prefixForHttp, "");
            goToDeepLinkPage(cleanedUrl, starURl);
        } else if (starURl.startsWith(prefixPhone)) {
            view.showProgressView();
            String cleanedUrl = starURl.replace(prefixPhone, "");
            goToDeepLinkPage(cleanedUrl, starURl);
        } else if(isSmsLink(starURl, smsUrl)){
            // SMS short links are not routed by keyword; the full URL opens in the web view.
            view.showProgressView();
            goToWebView(starURl);
        } else if (starURl.startsWith(simpleUrl)) {
            view.showProgressView();
            String cleanedUrl = starURl.replace(simpleUrl, "");
            goToDeepLinkPage(cleanedUrl, starURl);
        } else if (starURl.startsWith(simpleUrlForHttp)) {
            view.showProgressView();
            String cleanedUrl = starURl.replace(simpleUrlForHttp, "");
            goToDeepLinkPage(cleanedUrl, starURl);
        }
    }

    private void goToDeepLinkPage(String str, String starURl) {
        // The progress view shown by the caller is hidden at once, before any routing.
        view.hideProgressView();
        if (deeplink.equals(starURl)) {
            return;
        }
        deeplink = starURl;
        // The host activity's pending deeplink is cleared as soon as the link is taken for
        // routing, before any of the returns below, so a Home rebuilt on Back does not route it again.
        if (model.getActivity() instanceof MainActivity)
            ((MainActivity) model.getActivity()).clearDeeplink();

        // Product links carry the product id after the first underscore
        String[] id = null;
        // Links containing "hakkimizda" skip the product check entirely.
        if (!starURl.contains("hakkimizda"))
            id = TextUtils.split(starURl, "_");
        if (id != null && id.length > 1) {
            // The second piece of the full URL split on "_" is the candidate: "…/name_12345678"
            // gives "12345678", cut to "12345", which is all digits and opens product detail.
            String productId = id[1];
            if (productId.length() > 5)
                productId = productId.substring(0, 5);
            if (TextUtils.isDigitsOnly(productId)) {
                Intent intent = new Intent(model.getActivity(), ProductDetailActivity.class);
                intent.putExtra("DEEPLINK_PRODUCT_ID", productId);
                model.getActivity().startActivity(intent);
                return;
            }
        }
        // Keyword checks run on the stripped string. The first six each return after navigating,
        // so only the first matching keyword among them is used.
        if (str.contains("kadin")) {
            openWomenListFragment();
            return;
        }
        if (str.contains("erkek")) {
            openManListFragment();
            return;
        }
        if (str.contains("cocuk")) {
            openKidListFragment();
            return;
        }
        if (str.contains("outlet")) {
            openOutletListFragment();
            return;
        }
        if (str.contains("blog")) {
            openBlogFragment(str, starURl);
            return;
        }
        if (str.contains("markalar")) {
            openMarkalarFragment(str);
            return;
        }
        // From here on the checks do not return, so one link can trigger several of them:
        // "/ek-indirim?dmp_source=x" opens a best-seller list and then a slug list as well.
        if (str.contains("cok-satanlar")) {
            openBestSellerFragment(str);
        }
        if (str.contains("flormar-hediye-kampanyasi")) {
            openBestSellerFragment(str);
        }
        if (str.contains("ek-indirim")) {
            openBestSellerFragment(str);
        }
        if (str.contains("?dmp_source")) {
            // The slug runs from after the last "/" to "?dmp_source";
            // ".../kampanya?dmp_source=sms" gives "kampanya", which opens the list container in
            // mode 2. It also replaces the stored full URL used for the repeat check.
            deeplink = starURl.substring(starURl.lastIndexOf("/") + 1, starURl.indexOf("?dmp_source"));
            model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(2, deeplink));
        }
        if (str.contains("hakkimizda")) {
            openHakkimizdaFragment();
        }
        // This route requires the host activity to be MainActivity.
        if (str.contains("nerelerdeyiz"))
            ((MainActivity) model.getActivity()).launchStoresFragment();
        // "Sepet" must match with a capital S, since contains is case-sensitive.
        if (str.contains("Sepet")) {
            model.startMyBasketActivity();
        }
    }

    /**
     * Accepts only http or https URLs that have a host and a path. smsUrl is split at its first
     * "/" into host and path parts: for "h/p", a URL with host "h" or "x.h" and path "/p12"
     * matches. Host comparison ignores case, but the path prefix is case-sensitive.
     */
    private static boolean isSmsLink(String url, String smsUrl) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (scheme == null || host == null || path == null)
            return false;
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme))
            return false;
        int slash = smsUrl.indexOf('/');
        String smsHost = slash >= 0 ? smsUrl.substring(0, slash) : smsUrl;
        String smsPath = slash >= 0 ? smsUrl.substring(slash) : "";
        String lowerHost = host.toLowerCase();
        String lowerSmsHost = smsHost.toLowerCase();
        boolean hostMatches = lowerHost.equals(lowerSmsHost) || lowerHost.endsWith("." + lowerSmsHost);
        return hostMatches && path.startsWith(smsPath);
    }

    /**
     * Wraps the URL in a model that the model layer passes to WebViewActivity under the
     * "WEB_VIEW_STATE" key.
     */
    private void goToWebView(String starURl) {
        WebViewActivityModel webViewActivityModel = new WebViewActivityModel();
        webViewActivityModel.setUrl(starURl);
        model.startActivityWithModel(webViewActivityModel, "WEB_VIEW_STATE", WebViewActivity.class);
    }

    /**
     * The deep-link helpers repeat the tile handlers with the same leftMenu indices: 0 woman, 1
     * man, 2 kid, 4 outlet.
     */
    private void openWomenListFragment() {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Kadın");
        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 0));
    }

    private void openManListFragment() {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Erkek");
        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 1));
    }

    private void openKidListFragment() {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Çocuk");
        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 2));
    }

    private void openOutletListFragment() {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Outlet");
        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(3, model.getHomePageModel().getLeftMenu(), 4));
    }

    /**
     * Public version of the brands tile action, with the same two analytics events.
     */
    public void openBrandListFragment() {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", "Markalar");
        AnalyticsHelper.insiderCategoryVisited(view.context, "Markalar", "", null);
        model.getFragmentNavigation().pushFragment(MarkListFragment.newInstance());
    }

    private void openBestSellerFragment(String str) {
        // Drops the first character, normally the leading "/": "/cok-satanlar" becomes
        // "cok-satanlar", used both as the analytics label and as the mode 4 argument.
        String title = str.substring(1);
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", title);
        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(4, title));
    }

    private void openBlogFragment(String str, String starURl) {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", str);
        // The blog fragment receives the full original URL, while analytics gets the stripped
        // path.
        model.getFragmentNavigation().pushFragment(BlogFragment.newInstance(starURl));
    }

    private void openMarkalarFragment(String str) {
        AnalyticsHelper.sendNewEventScreenItemList(model.getActivity(), "view_item_list", str);
        // The path is used only as the analytics label; the brand list opens unfiltered.
        model.getFragmentNavigation().pushFragment(MarkListFragment.newInstance());
    }

    private void openHakkimizdaFragment() {
        // Opens the account screen with index "6" for a registered user and "3" otherwise, passed
        // under ACCOUNT_SELECTED_INDEX.
        if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext())) {
            model.startActivityWithParameter("6", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
        } else {
            model.startActivityWithParameter("3", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
        }
    }

    public int getSelectedBannerView() {
        return selectedBannerView;
    }

    public void setSelectedBannerView(int selectedBannerView) {
        this.selectedBannerView = selectedBannerView;
    }
}
