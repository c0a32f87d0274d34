/*
 * Runs the product list screen: it loads catalog pages, follows the filter and sort screens, and
 * shows a recommendation row for the last visited category. The constructor calls initUI, which
 * resets the ProductFilterModel and attaches the scroll and click listeners.
 * searchCatalogFirstTime loads page 1. The scroll listener and scrollOnBottom raise the page
 * number and call searchCatalog, which rolls the page back on error or disposal. Filter and sort
 * results come back through onActivityResult, are written into the model's ProductFilterModel, and
 * start a fresh page-1 search plus recommendations. The hasMore and loading flags are shared by
 * main-thread callbacks and decide whether another page may be requested.
 */
package com.caltaro.app.fragments.productList.mvp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.caltaro.app.activities.filter.FilterActivity;
import com.caltaro.app.activities.sort.SortActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ProductFilterModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.TagGroupModel;
import com.caltaro.app.app.network.model.TagModel;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.GridEndlessRecyclerViewScrollListener;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.productList.ProductListFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Every subscription made here goes into the inherited compositeDisposable, and the inherited
 * CLICK_DELAY sets the debounce window for the three buttons.
 */
public class ProductListPresenter extends BasePresenter {

    private final ProductListView view;
    private final ProductListModel model;
    private GridEndlessRecyclerViewScrollListener.DataLoader dataLoader;

    /**
     * Turns false when a page returns fewer than 20 products. Each successful response first sets
     * it back to true, so it reflects only the latest page.
     */
    private boolean hasMore = true;
    private int previousItemCount;
    /**
     * Raw JSON of the sort list last returned by the sort screen, kept after it is parsed into the
     * filter model.
     */
    private String selectedSortModels;
    private ProductListFragment fragment;
    /**
     * Snapshot of the grid layout manager's child and item counts, taken on each scroll event that
     * reaches the bottom.
     */
    private int visibleItemCount, totalItemCount;
    /**
     * Set after a successful search or a returned filter or sort result. The filter button does
     * nothing until then, so the filter screen opens only once tag groups and prices are loaded.
     */
    boolean isLoaded = false;
    boolean isUserSelectedPriceRange = false;
    boolean isDontShowNotInStock = false;
    /**
     * True while an appended page is in flight. Success, error and disposal each clear it, and the
     * scroll listener won't request another page while it is set.
     */
    private boolean loading;
    /**
     * Adapter position of the last tapped item in either list, or -1 before any tap. Both lists
     * share it, and changeRowItem uses it to refresh that row.
     */
    private int detailPosition;

    /**
     * initUI runs during construction, so the view's scroll view, recycler views, adapters and glm
     * must already exist when the presenter is built.
     */
    public ProductListPresenter(ProductListView view, ProductListModel model) {
        this.view = view;
        this.model = model;
        detailPosition = -1;
        initUI();
    }

    @Override
    public void subscribe() {
        // Subscribing here lets all three button streams be disposed together with the network
        // calls.
        compositeDisposable.add(observeFilterButtonClick());
        compositeDisposable.add(observeSortButtonClick());
        compositeDisposable.add(observeStaticCampaignButtonClick());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1007 is the request code used when opening SortActivity.
        if (requestCode == 1007) {
            if (resultCode == Activity.RESULT_OK) {
                isLoaded = true;
                // The sort screen returns its list under the same extra key that the filter screen
                // uses.
                selectedSortModels = data.getStringExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST");
                if (selectedSortModels != null) {
                    Gson gson = new Gson();
                    // Replaces the whole sort list, then restarts from page 1 because the new
                    // order affects every page.
                    model.productFilterModel.setSortList((List<TagModel>) gson.fromJson(selectedSortModels, new TypeToken<List<TagModel>>() {
                    }.getType()));
                    searchCatalogFirstTime();
                    getRecommendationAsMostPurchased();
                }
            }
        } else if (requestCode == 1005) {
            // 1005 is the request code used when opening FilterActivity.
            if (resultCode == Activity.RESULT_OK) {
                isLoaded = true;
                String tagGroupName = data.getStringExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST");
                if (tagGroupName != null) {
                    Gson gson = new Gson();
                    // The returned selection replaces the previous tag groups completely instead
                    // of being merged with them.
                    model.productFilterModel.setTagGroupList((List<TagGroupModel>) gson.fromJson(tagGroupName, new TypeToken<List<TagGroupModel>>() {
                    }.getType()));
                    // The brand group is kept apart from the other tag groups
                    for (TagGroupModel tagItem : model.productFilterModel.getTagGroupList()) {
                        // Removing inside the for-each loop works only because the break follows
                        // at once. Another iteration step would throw
                        // ConcurrentModificationException.
                        if (tagItem.getName().equals("MARKA")) {
                            model.productFilterModel.setMarkList(tagItem.getList());
                            model.productFilterModel.getTagGroupList().remove(tagItem);
                            break;
                        }
                    }
                    // The model's bounds always take the returned values, defaulting to 0. The
                    // filter model gets them only when the user picked a range; otherwise both
                    // become null and setFilterName skips the price entry.
                    model.setMinPrice(data.getIntExtra("PRODUCT_LIST_FILTER_MIN_PRICE", 0));
                    model.setMaxPrice(data.getIntExtra("PRODUCT_LIST_FILTER_MAX_PRICE", 0));
                    boolean userSelectedPriceRange = data.getBooleanExtra("isUserSelectedPriceRange", false);
                    boolean dontShowNotInStock = data.getBooleanExtra("dontShowNotInStock", false);
                    if (userSelectedPriceRange) {
                        model.productFilterModel.setMinPrice(model.getMinPrice());
                        model.productFilterModel.setMaxPrice(model.getMaxPrice());
                        // The persisted flag records whether the current price bounds came from
                        // the user.
                        SharedPrefs.setUserSelectedPrice(view.context, true);
                    } else {
                        model.productFilterModel.setMinPrice(null);
                        model.productFilterModel.setMaxPrice(null);
                        SharedPrefs.setUserSelectedPrice(view.context, false);
                    }
                    if (dontShowNotInStock) {
                        model.productFilterModel.setDontShowNotInStock(true);
                    } else {
                        model.productFilterModel.setDontShowNotInStock(false);
                    }
                    // Filters change the result set, so the search restarts at page 1 and the
                    // recommendations are reloaded.
                    searchCatalogFirstTime();
                    getRecommendationAsMostPurchased();
                }
            }
        }
    }

    /**
     * Refreshes the tapped grid row after returning from detail. The recommendation adapter is
     * notified at the same stored position because both lists write detailPosition.
     */
    public void changeRowItem() {
        if (detailPosition != -1) {
            view.adapter.notifyItemChanged(detailPosition);
        }
        view.productForDetailRecommendationListAdapter.notifyItemChanged(detailPosition);
    }


    public void initUI() {
        // A new filter model drops any earlier page, sort, brand and tag choices.
        model.productFilterModel = new ProductFilterModel();
        view.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child of the scroll view is its content. The check skips a scroll view
                // with no children.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // True only when scrolling down at the bottom. Example: content 3000px high in
                    // a 1000px viewport triggers once scrollY reaches 2000 and is growing.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {
                        visibleItemCount = view.glm.getChildCount();
                        totalItemCount = view.glm.getItemCount();

                        // Example: 6 visible children with the first at position 14 and 20 items
                        // in total gives 6 + 14 = 20 ≥ 20, so the next page loads if hasMore is
                        // true and nothing is loading.
                        if ((visibleItemCount + view.glm.findFirstVisibleItemPosition()) >= totalItemCount && hasMore && !loading) {
                            // The page is raised before the request. searchCatalog lowers it again
                            // if the request fails or is disposed.
                            model.productFilterModel.setPage(model.productFilterModel.getPage() + 1);
                            searchCatalog();
                        }
                    }
                }
            }
        });
        // A grid tap opens detail with the full product model, while a recommendation tap passes
        // only the product code.
        ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener((recyclerView, position, v) -> {
            detailPosition = position;
            model.startProductDetailWithProductModel(view.adapter.getItem(position));
        });
        ItemClickSupport.addTo(view.recyclerViewAsMostPurchased).setOnItemClickListener((recyclerView, position, v) -> {
            detailPosition = position;
            model.startProductDetailWithRecommendationModel(view.productForDetailRecommendationListAdapter.getItem(position).getProductAttributes().getProductCode());
        });

        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String strStartDate = "2018-06-08";
        Date dateStart;

        Calendar startDate = Calendar.getInstance();
        // If parsing fails, the calendar keeps the current time from Calendar.getInstance, and the
        // comparison runs against now.
        try {
            dateStart = df.parse(strStartDate);
            startDate.setTime(dateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (today.after(startDate.getTime())) {
            view.setStaticCampaignVisibility(true);
        } else {
            view.setStaticCampaignVisibility(false);
        }


        String strFinishDate = "2018-06-18";
        Date dateFinish;
        Calendar finishDate = Calendar.getInstance();
        try {
            dateFinish = df.parse(strFinishDate);
            finishDate.setTime(dateFinish);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This check runs last, so it decides the campaign button's final visibility.
        if (today.after(finishDate.getTime())) {
            view.setStaticCampaignVisibility(false);
        } else {
            view.setStaticCampaignVisibility(true);
        }
        Log.d("TAG", "TesttDate today Date === === === " + today);
        Log.d("TAG", "TesttDate start Date === === ===" + startDate.getTime());
        Log.d("TAG", "TesttDate finish Date === === ===" + finishDate.getTime());
    }

    /**
     * Lets the view ask for the next page directly. Only hasMore gates this path.
     */
    public void scrollOnBottom() {
        if (hasMore) {
            model.productFilterModel.setPage(model.productFilterModel.getPage() + 1);
            searchCatalog();
        }
    }

    public void getRecommendationAsMostPurchased() {
        // The last visited category, read from SharedPrefs, decides both whether the row shows and
        // which heading it gets.
        String lastVisitedCategory = SharedPrefs.getLastVisitedCategory(view.context);
        // The two excluded category names hide the row. For any other name, the heading depends on
        // whether the lowercased name contains the accessory keyword.
        if (!lastVisitedCategory.equalsIgnoreCase("Outlet") && !lastVisitedCategory.equalsIgnoreCase("Markalar")) {
            if (lastVisitedCategory.toLowerCase().contains("aksesuar")) {
                view.setRecommendationText("Öne Çıkan Aksesuarlar");
            } else {
                view.setRecommendationText("Öne Çıkan Güneş Gözlükleri");
            }
            view.setRecommendationVisible(true);
            // The category name goes through Utility.formatInsiderCategory before the request. The
            // result is delivered on the main thread so adapter calls are allowed.
            compositeDisposable.add(model.getCategory(Utility.formatInsiderCategory(lastVisitedCategory))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<RecommendationAsMostViewed>(view) {
                        @Override
                        protected void onSuccess(RecommendationAsMostViewed recommendationAsMostViewed) {
                            view.productForDetailRecommendationListAdapter.addItems(recommendationAsMostViewed.getData());
                            // The negated inequality means size == 0. The row hides when the data
                            // is an empty list, but a null list leaves it visible.
                            if (recommendationAsMostViewed.getData() != null && !(recommendationAsMostViewed.getData().size() != 0)) {
                                view.setRecommendationVisible(false);
                            }
                        }
                    }));
        } else {
            view.setRecommendationVisible(false);
        }
    }

    /**
     * Shared entry point for the first load and for each filter or sort change. It hides the list
     * until the response arrives and restarts at page 1.
     */
    public void searchCatalogFirstTime() {
        view.setListVisible(false);
        model.productFilterModel.setPage(1);
        // The search analytics event is sent only when a non-empty keyword is set.
        if (model.productFilterModel.getKeyword() != null && !TextUtils.isEmpty(model.productFilterModel.getKeyword())) {
            AnalyticsHelper.sendSearchEvent(view.context, model.productFilterModel.getKeyword(), model.productFilterModel);
        }
        if (model.productFilterModel.getSortList().size() > 0) {
            String name = "";
            // Keeps the name of the last selected sort entry, or "" if none is selected. Example:
            // if entries 1 and 3 are selected, entry 3's name is sent.
            for (int i = 0; i < model.productFilterModel.getSortList().size(); i++) {
                if (model.productFilterModel.getSortList().get(i).isSelect()) {
                    name = model.productFilterModel.getSortList().get(i).getName();
                }
            }
            AnalyticsHelper.insiderCategoryVisited(view.context, SharedPrefs.getLastVisitedCategory(view.context), name, model.productFilterModel);
        }
        // Sends the current selections to the view before the request is made.
        setFilterName(model.productFilterModel.getTagGroupList(), model.productFilterModel.getMarkList(), model.productFilterModel.getMaxPrice(), model.productFilterModel.getMinPrice());
        compositeDisposable.add(model.searchCatalog(model.productFilterModel.toParameters())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {
                    @Override
                    protected void onSuccess(SearchCatalogResponseModel response) {
                        view.setListVisible(true);
                        isLoaded = true;

                        if (response.isSuccess()) {
                            // The empty view shows exactly when the response reports zero products
                            // in total.
                            view.emptyViewVisibility(response.getData().getTotalProductCount() == 0);
                            hasMore = true;
                            model.setMinPrice(response.getData().getMinPrice());
                            model.setMaxPrice(response.getData().getMaxPrice());
                            // The title listener is a static on ProductListFragment and may be
                            // unset, hence the null check.
                            if (ProductListFragment.getOnTitleChangeListener() != null) {
                                ProductListFragment.getOnTitleChangeListener().onTitleChanged(response.getData().getName());
                            }
                            // The tag groups and brands offered by the response are stored in the
                            // model. The filter button later sends them to FilterActivity as the
                            // available choices.
                            model.addTagGroupList(response.getData().getTagGroup(), response.getData().getMarkList());
                            // Passes true to addItems here, while appended pages pass false.
                            view.adapter.addItems(response.getData().getProducts(), true);
                            // A page smaller than 20 items means there are no more pages
                            if (response.getData().getProducts().size() < 20) {
                                hasMore = false;
                            }
                        }
                    }
                }));
    }

    private void searchCatalog() {
        // Set before the request so the scroll listener cannot fire a second page request
        // meanwhile.
        loading = true;
        view.showProgressView();
        compositeDisposable.add(model.searchCatalog(model.productFilterModel.toParameters())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // A page cancelled by unsubscribe (the screen paused) is asked for again on the
                // next scroll.
                .doOnDispose(() -> {
                    loading = false;
                    model.productFilterModel.setPage(model.productFilterModel.getPage() - 1);
                })
                .subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {
                    @Override
                    protected void onSuccess(SearchCatalogResponseModel response) {
                        view.setListVisible(true);
                        isLoaded = true;
                        loading = false;
                        if (response.isSuccess()) {
                            hasMore = true;
                            model.setMinPrice(response.getData().getMinPrice());
                            model.setMaxPrice(response.getData().getMaxPrice());
                            model.addTagGroupList(response.getData().getTagGroup(), response.getData().getMarkList());
                            view.adapter.addItems(response.getData().getProducts(), false);
                            // The progress view is hidden only when a short, final page arrives.
                            // Otherwise it stays shown for the next page.
                            if (response.getData().getProducts().size() < 20) {
                                hasMore = false;
                                view.hideProgressView();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // After the base class handles the error, the page number goes back down
                        // so the next scroll asks for the same page again.
                        super.onError(e);
                        loading = false;
                        model.productFilterModel.setPage(model.productFilterModel.getPage() - 1);
                    }
                }));
    }

    private Disposable observeFilterButtonClick() {
        // Debounce passes only the last click of a burst, after a quiet period of CLICK_DELAY ms.
        // The final observeOn runs the handler on the main thread.
        return view.onFilterButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Ignores clicks until the first result is loaded, since the intent carries
                    // data from responses.
                    if (isLoaded) {
                        AnalyticsHelper.sendScreen(model.getActivity(), "product_list_filtered", "");

                        Intent intent = new Intent(model.getActivity(), FilterActivity.class);
                        // Sends the available tag groups and the current selection as JSON, plus
                        // the model's price bounds. The result returns to onActivityResult under
                        // 1005.
                        intent.putExtra("PRODUCT_LIST_FILTER_TAG_GROUP_LIST", new Gson().toJson(model.getTagGroupList()));
                        intent.putExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST", new Gson().toJson(model.productFilterModel.getTagGroupList()));
                        intent.putExtra("PRODUCT_LIST_FILTER_MIN_PRICE", model.getMinPrice());
                        intent.putExtra("PRODUCT_LIST_FILTER_MAX_PRICE", model.getMaxPrice());
                        // setFragment must have been called before any filter or sort click,
                        // because the activity is started through the fragment.
                        fragment.startActivityForResult(intent, 1005);
                        AnalyticsHelper.insiderFilterEvent();
                    }
                });

    }

    private Disposable observeSortButtonClick() {
        return view.onSortButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    AnalyticsHelper.sendScreen(model.getActivity(), "product_list_sorted", "");
                    Intent intent = new Intent(model.getActivity(), SortActivity.class);
                    // The current sort list goes out as JSON and comes back edited under request
                    // code 1007.
                    intent.putExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST", new Gson().toJson(model.productFilterModel.getSortList()));
                    fragment.startActivityForResult(intent, 1007);
                });

    }

    private Disposable observeStaticCampaignButtonClick() {
        return view.onStaticCampaignButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The campaigns screen is pushed through the model's fragment navigation.
                    model.getFragmentNavigation().pushFragment(CampaignsFragment.newInstance());
                });

    }

    public ProductListFragment getFragment() {
        return fragment;
    }

    public void setFragment(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds a map from fixed keys to the selected names joined by commas, for the view's
     * oracleSetFilter. Example: selected "Dark Blue" and "Red" in a listed group give
     * "dark_blue,red".
     */
    private void setFilterName(List<TagGroupModel> tagGroupList, List<TagModel> markList, Integer maxPrice, Integer minPrice) {
        HashMap<String, String> list = new HashMap<>();
        for (TagGroupModel tagGroup : tagGroupList) {
            StringBuilder selectedFilter = new StringBuilder();
            for (TagModel item : tagGroup.getList()) {
                if (item.isSelect()) {
                    // Each name is lowercased, the listed letters are mapped to ASCII, and it is
                    // lowercased again, trimmed, and has spaces turned into underscores.
                    selectedFilter.append((item.getName()).toLowerCase(new Locale("tr-TR")).replace("ı", "i").replace("ö", "o").replace("ü", "u").replace("ğ", "g").replace("ş", "s").replace("ç", "c").toLowerCase().trim().replace(" ", "_")).append(",");
                }
            }
            if (selectedFilter.length() > 0) {
                // Tag groups whose name is not one of these cases are left out of the map.
                switch (tagGroup.getName()) {
                    case "CAM ÖZELLİĞİ":
                        // The regex ".$" drops the trailing comma added after the last name.
                        list.put("cam_ozelligi", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                    case "CAM RENGİ":
                        list.put("cam_rengi", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                    case "GÖZLÜK FORMU":
                        list.put("gozluk_formu", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                    case "EKARTMAN":
                        list.put("ekartman", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                    case "GÜNEŞ CAM ÖZELLİĞİ":
                        list.put("gunes_cam_ozelligi", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                    case "CİNSİYET":
                        list.put("cinsiyet", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                    case "E-TİCARET RENK":
                        list.put("renk", selectedFilter.toString().replaceFirst(".$", ""));
                        break;
                }
            }
        }
        StringBuilder selectedFilter = new StringBuilder();
        for (TagModel item : markList) {
            if (item.isSelect()) {
                // Brand names get lowercasing and underscores but no letter-to-ASCII mapping,
                // unlike tag names.
                selectedFilter.append((item.getName()).toLowerCase(new Locale("tr-TR")).trim().replace(" ", "_")).append(",");
            }
        }
        if (selectedFilter.length() > 0) {
            list.put("marka", selectedFilter.toString().replaceFirst(".$", ""));
        }
        // Both bounds are non-null only when the user picked a range. Example: max 80 gives
        // "100alti", max 900 gives "750ustu", and min 150 with max 400 gives "150_400".
        if (maxPrice != null && minPrice != null) {
            StringBuilder selectedPrice = new StringBuilder();

            if (maxPrice < 100) {
                selectedPrice.append("100alti");
            } else if (maxPrice > 750) {
                selectedPrice.append("750ustu");
            } else {
                selectedPrice.append(minPrice).append("_").append(maxPrice);
            }

            if (selectedPrice.length() > 0) {
                list.put("fiyat_araligi", selectedPrice.toString());
            }
        }
        // The map goes to the view even when it is empty, which happens when nothing is selected
        // and no price range is set.
        view.oracleSetFilter(list);
    }
}
