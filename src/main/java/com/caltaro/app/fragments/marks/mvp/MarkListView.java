/*
 * Builds the mark list screen: it inflates the layout, binds its widgets through ButterKnife and
 * adds a custom toolbar whose cart, search, back, badge and title views are looked up by id. A
 * two-column grid shows marks and a vertical list shows search results, and
 * setSearchListVisibility shows one while hiding the other's container. The presenter reads
 * adapter, searchResultAdapter and searchView directly and subscribes to the click Observables, so
 * the constructor must finish before the presenter's initUI or subscribe runs.
 */
package com.caltaro.app.fragments.marks.mvp;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.GridSpacingItemDecoration;
import com.caltaro.app.fragments.home.adapter.SearchResultAdapter;
import com.caltaro.app.fragments.marks.adapter.MarkListAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.yayandroid.parallaxrecyclerview.ParallaxRecyclerView;

import io.reactivex.Observable;

public class MarkListView extends BaseView {

    @BindView(R.id.customToolbar_MarkListFragment)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_MarkListFragment)
    ParallaxRecyclerView recyclerView;
    @BindView(R.id.progress_MarkListFragment)
    ProgressBar progressBar;
    @BindView(R.id.rvSearchResult_MarkListFragment)
    RecyclerView rvSearchResult;
    @BindView(R.id.search_view_MarkListFragment)
    MaterialSearchView searchView;
    @BindView(R.id.frameMarkListContainer_MarkListFragment)
    FrameLayout frameMarkListContainer;
    @BindView(R.id.tvEmpty_MarkListFragment)
    TextView tvEmpty;
    /**
     * Public so the presenter can add items and read clicked positions; created in initUI.
     */
    public MarkListAdapter adapter;
    public SearchResultAdapter searchResultAdapter;

    /**
     * These toolbar widgets are found by id inside viewBg rather than bound by ButterKnife, so
     * they stay null until initUI runs.
     */
    RelativeLayout btnCart;
    RelativeLayout btnSearch;
    ImageButton btnBack;
    FrameLayout badgeContainer;
    TextView tvBadgeCount;
    TextView title;

    View viewBg;

    GridLayoutManager glm;

    Activity activity;

    public MarkListView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation has to precede ButterKnife.bind, and binding has to precede initUI, because
        // initUI uses the bound toolbar and recycler views.
        inflate(getContext(), R.layout.fragment_mark_list, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity){
        // Inflated with attachToRoot false and then added explicitly, so viewBg is the inflated
        // root whose children are looked up below.
        viewBg = LayoutInflater.from(context).inflate(R.layout.custom_toolbar_product_list, toolbar, false);
        toolbar.addView(viewBg);

        btnCart = viewBg.findViewById(R.id.rlCartIconContainer_CustomToolbarProductList);
        btnSearch = viewBg.findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList);
        badgeContainer = viewBg.findViewById(R.id.frameBadgeContainer_CustomToolbarProductList);
        tvBadgeCount = viewBg.findViewById(R.id.tvBadgeCount_CustomToolbarProductList);
        title = viewBg.findViewById(R.id.tvTitle_CustomToolbarProductList);
        btnBack = viewBg.findViewById(R.id.btnBack_CustomToolbarProductList);
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ExtraLight.otf");
        title.setTypeface(font);
        title.setText(activity.getString(R.string.fragment_mark_list_title));

        glm = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(glm);
        // The decoration's span count of 2 matches the GridLayoutManager above; the two have to
        // change together or the spacing no longer lines up with the columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(activity, 2, 10, true));
        adapter = new MarkListAdapter(activity);
        recyclerView.setAdapter(adapter);

        // search view default settings
        searchView.closeSearch();
        // Starts with search closed: results hidden and the mark grid container shown.
        rvSearchResult.setVisibility(View.GONE);
        frameMarkListContainer.setVisibility(VISIBLE);

        // search list settings
        rvSearchResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvSearchResult.addItemDecoration(new DividerItemDecoration(activity, RecyclerView.VERTICAL));
        searchResultAdapter = new SearchResultAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);
    }

    public void setSearchListVisibility(boolean visible) {
        if (visible) {
            rvSearchResult.setVisibility(VISIBLE);
            frameMarkListContainer.setVisibility(GONE);
        } else {
            rvSearchResult.setVisibility(GONE);
            frameMarkListContainer.setVisibility(VISIBLE);
            // Closing also empties the results, so reopening the search starts with an empty list.
            searchResultAdapter.clearList();
        }
    }

    public void setBadgeCount(int count) {
        // Zero hides the badge and resets its text; any other count, negatives included, is shown
        // as its decimal text, so 3 becomes "3".
        if (count == 0) {
            setBadgeContainerVisibility(GONE);
            tvBadgeCount.setText("0");
        } else {
            tvBadgeCount.setText(count + "");
            setBadgeContainerVisibility(VISIBLE);
        }
    }

    public void setBadgeContainerVisibility(int visibility) {
        // Any value other than VISIBLE becomes INVISIBLE, so the GONE passed by setBadgeCount
        // still keeps the badge's space in the layout.
        badgeContainer.setVisibility(visibility == VISIBLE ? VISIBLE : INVISIBLE);
    }

    /**
     * true shows the grid and hides the progress bar; false does the reverse.
     */
    public void setListVisible(boolean visible){
        if(visible){
            recyclerView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }

    public void emptyViewVisibility(boolean isVisible) {
        if (isVisible)
            tvEmpty.setVisibility(VISIBLE);
        else
            tvEmpty.setVisibility(GONE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces only the field; the layout manager, decoration and adapter set in initUI stay on
     * the old view.
     */
    public void setRecyclerView(ParallaxRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Each call wraps the button in a new RxView click stream, and the presenter subscribes to
     * each one once in subscribe.
     */
    public Observable<Object> onCartButtonClick() {
        return RxView.clicks(btnCart);
    }

    public Observable<Object> onSearchButtonClick() {
        return RxView.clicks(btnSearch);
    }

    public Observable<Object> onBackButtonClick() {
        return RxView.clicks(btnBack);
    }


}
