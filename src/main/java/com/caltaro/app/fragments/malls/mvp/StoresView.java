/*
 * Builds the store locator screen from fragment_stores and a custom toolbar, sets up the store
 * list and the search results list, and gives the presenter click streams and visibility switches.
 * The city and town fields cannot be typed into and act as picker buttons. The search results list
 * and the store list container are shown one at a time, and so are the form and its progress bar.
 */
package com.caltaro.app.fragments.malls.mvp;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.searchInStore.adapter.StoreListAdapter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.fragments.home.adapter.SearchResultAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.Observable;

public class StoresView extends BaseView {

    @BindView(R.id.etCity_StoresFragment)
    EditText etCity;
    @BindView(R.id.etTown_StoresFragment)
    EditText etTown;
    @BindView(R.id.recyclerView_StoresFragment)
    RecyclerView recyclerView;
    @BindView(R.id.rvSearchResult_StoresFragment)
    RecyclerView rvSearchResult;
    @BindView(R.id.scrollView_StoresFragment)
    NestedScrollView container;
    @BindView(R.id.progress_StoresFragment)
    ProgressBar progressBar;
    @BindView(R.id.tvEmptyListText_StoresFragment)
    TextView tvEmptyListText;
    @BindView(R.id.search_view_StoresFragment)
    MaterialSearchView searchView;

    @BindView(R.id.frameStoreListContainer_StoresFragment)
    FrameLayout frameMarkListContainer;

    @BindView(R.id.customToolbar_StoresFragment)
    Toolbar toolbar;
    /**
     * These toolbar views are not bound by ButterKnife; initUI() looks them up in the inflated
     * custom toolbar, so they are null before it runs.
     */
    View viewBg;
    RelativeLayout btnCart, btnSearch;
    ImageButton btnBack;
    TextView tvBadgeCount;
    FrameLayout badgeContainer;
    TextView title;

    @BindView(R.id.tilCity_StoresFragment)
    TextInputLayout tilCity;
    @BindView(R.id.tilTown_StoresFragment)
    TextInputLayout tilTown;


    StoreListAdapter adapter;
    public SearchResultAdapter searchResultAdapter;

    Activity activity;

    /**
     * The layout is inflated into this view before ButterKnife.bind, and bind runs before initUI,
     * which uses the bound fields.
     */
    public StoresView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_stores, this);

        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // The custom toolbar is inflated without being attached and then added, so it sits inside
        // the bound toolbar.
        viewBg = LayoutInflater.from(context).inflate(R.layout.custom_toolbar_product_list, toolbar, false);
        toolbar.addView(viewBg);

        btnCart = viewBg.findViewById(R.id.rlCartIconContainer_CustomToolbarProductList);
        btnSearch = viewBg.findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList);
        badgeContainer = viewBg.findViewById(R.id.frameBadgeContainer_CustomToolbarProductList);
        tvBadgeCount = viewBg.findViewById(R.id.tvBadgeCount_CustomToolbarProductList);
        title = viewBg.findViewById(R.id.tvTitle_CustomToolbarProductList);
        btnBack = viewBg.findViewById(R.id.btnBack_CustomToolbarProductList);

        btnBack.setVisibility(INVISIBLE);

        title.setText(activity.getString(R.string.fragment_stores_title));

        // A null key listener stops typing in the city and town fields, so they act as buttons
        // whose clicks the presenter observes.
        etCity.setKeyListener(null);
        etTown.setKeyListener(null);

        LinearLayoutManager llm = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new StoreListAdapter();
        recyclerView.setAdapter(adapter);

        // The screen starts with the search box closed, its results hidden and the store list
        // container shown.
        searchView.closeSearch();
        rvSearchResult.setVisibility(View.GONE);
        frameMarkListContainer.setVisibility(View.VISIBLE);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvSearchResult.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        searchResultAdapter = new SearchResultAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);

        AnalyticsHelper.sendScreen(activity, "store_locator", "");
    }


    /**
     * Shows either the search results or the store list container; hiding the results also empties
     * them.
     */
    public void setSearchListVisibility(boolean isVisible) {
        if (isVisible) {
            rvSearchResult.setVisibility(VISIBLE);
            frameMarkListContainer.setVisibility(GONE);
        } else {
            rvSearchResult.setVisibility(GONE);
            frameMarkListContainer.setVisibility(VISIBLE);
            searchResultAdapter.clearList();
        }
    }

    /**
     * A count of zero hides the badge and resets its text to "0"; any other count, such as 3, is
     * written as the text "3" and the badge is shown.
     */
    public void setBadgeCount(int count) {
        if (count == 0) {
            setBadgeContainerVisibility(View.GONE);
            tvBadgeCount.setText("0");
        } else {
            tvBadgeCount.setText(count + "");
            setBadgeContainerVisibility(View.VISIBLE);
        }
    }

    public void setBadgeContainerVisibility(int visibility) {
        // Any value other than VISIBLE becomes INVISIBLE, so the GONE passed by setBadgeCount(0)
        // still keeps the badge's space in the toolbar.
        badgeContainer.setVisibility(visibility == View.VISIBLE ? VISIBLE : INVISIBLE);
    }

    /**
     * With data the store list is shown, and without data it is removed. The empty text is hidden
     * in both cases; the presenter shows it itself for an empty answer.
     */
    public void setListVisibility(boolean hasData) {
        if (hasData) {
            recyclerView.setVisibility(VISIBLE);
            tvEmptyListText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmptyListText.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the form and the progress bar so one of them is visible at a time.
     */
    public void setVisibilityContainer(boolean isVisible) {
        if (isVisible) {
            container.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            container.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public StoreListAdapter getAdapter() {
        return adapter;
    }


    // Rx Section
    public Observable<Object> onCityTilButtonClick() {
        // Each stream emits once per click. RxView.clicks sets the view's click listener while it
        // is subscribed, so each view serves one subscriber at a time.
        return RxView.clicks(tilCity);
    }

    public Observable<Object> onTownTilButtonClick() {
        return RxView.clicks(tilTown);
    }

    public Observable<Object> onCityButtonClick() {
        return RxView.clicks(etCity);
    }

    public Observable<Object> onTownButtonClick() {
        return RxView.clicks(etTown);
    }

    public Observable<Object> onCartButtonClick() {
        return RxView.clicks(btnCart);
    }

    public Observable<Object> onSearchButtonClick() {
        return RxView.clicks(btnSearch);
    }
}
