/*
 * Builds the store-locator layout and exposes its widgets and click streams to the presenter. The
 * constructor inflates the layout and binds the annotated fields; initUI then adds a separately
 * inflated toolbar view and looks up its widgets, hiding the cart, search and badge views. The
 * search results and the map/list container share the screen, and setSearchListVisibility shows
 * one while hiding the other. Clicks are exposed as RxView Observables, and the map and list tab
 * styling is switched by setMapVisibility and setListVisibility.
 */
package com.caltaro.app.fragments.storeMap.mvp;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.jakewharton.rxbinding2.view.RxView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.Observable;

public class MapStoresView extends BaseView {


    Activity activity;
    View viewBg;
    /**
     * btnCart through btnBack are found with findViewById in initUI, because they live in a view
     * inflated into the toolbar at runtime rather than in the bound layout.
     */
    RelativeLayout btnCart;
    RelativeLayout btnSearch;
    FrameLayout badgeContainer;
    TextView tvBadgeCount;
    TextView title;
    ImageButton btnBack;
    StoreListAdapter adapter;


    @BindView(R.id.customToolbar_StoresFragment)
    Toolbar toolbar;

    /**
     * Public because the presenter reads tapped items from it and passes search results to it
     * directly.
     */
    public SearchResultAdapter searchResultAdapter;

    @BindView(R.id.rvSearchResult_StoresFragment)
    RecyclerView rvSearchResult;

    @BindView(R.id.search_view_StoresFragment)
    MaterialSearchView searchView;

    @BindView(R.id.frameMapStoreListContainer_StoresFragment)
    FrameLayout frameMapStoreListContainer;



    @BindView(R.id.map_FragmentStore)
    LinearLayout mapFragmenStore;

    @BindView(R.id.list_FragmentStore)
    LinearLayout listFragmenStore;



    @BindView(R.id.mapsTV_fragmentStore)
    TextView mapsTv;

    @BindView(R.id.listTV_fragmentStore)
    TextView listTv;

    public MapStoresView(final Activity activity) {
        super(activity);
        this.activity = activity;
        // Order matters here: the layout must be inflated before binding, and binding must finish
        // before initUI, which uses toolbar, searchView and the other bound fields.
        inflate(getContext(), R.layout.fragment_mapstores, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {

        // Inflated with attachToRoot false and then added explicitly, so the toolbar gains this
        // view once; the findViewById calls below search only inside it.
        viewBg = LayoutInflater.from(context).inflate(R.layout.custom_toolbar_product_list, toolbar, false);
        toolbar.addView(viewBg);

        btnCart = viewBg.findViewById(R.id.rlCartIconContainer_CustomToolbarProductList);
        btnCart.setVisibility(View.INVISIBLE);

        btnSearch = viewBg.findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList);
        btnSearch.setVisibility(View.INVISIBLE);

        badgeContainer = viewBg.findViewById(R.id.frameBadgeContainer_CustomToolbarProductList);
        badgeContainer.setVisibility(View.INVISIBLE);

        tvBadgeCount = viewBg.findViewById(R.id.tvBadgeCount_CustomToolbarProductList);
        tvBadgeCount.setVisibility(View.INVISIBLE);

        title = viewBg.findViewById(R.id.tvTitle_CustomToolbarProductList);

        btnBack = viewBg.findViewById(R.id.btnBack_CustomToolbarProductList);
        btnBack.setImageResource(R.drawable.ic_cancel_button);
        btnBack.setVisibility(View.VISIBLE);

        title.setText(activity.getString(R.string.fragment_stores_title));
        setMapVisibility();
        searchView.closeSearch();

        // The starting state matches setSearchListVisibility(false): the map/list container is
        // visible and the search results are hidden.
        rvSearchResult.setVisibility(View.GONE);
        frameMapStoreListContainer.setVisibility(View.VISIBLE);

        rvSearchResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvSearchResult.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        searchResultAdapter = new SearchResultAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);


        AnalyticsHelper.sendScreen(activity, "store_locator", "");
    }

    /**
     * Hiding the results also empties the adapter, so reopening search starts with no stale
     * suggestions.
     */
    public void setSearchListVisibility(boolean isVisibled) {
        if (isVisibled) {
            rvSearchResult.setVisibility(View.VISIBLE);
            frameMapStoreListContainer.setVisibility(View.GONE);
        } else {
            rvSearchResult.setVisibility(View.GONE);
            frameMapStoreListContainer.setVisibility(View.VISIBLE);
            searchResultAdapter.clearList();
        }
    }

    /**
     * A zero count hides the badge and resets its text to 0; any other value, including a negative
     * one, is shown as text. For 3, the text becomes 3 and the container is made visible.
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

    /**
     * Any value other than VISIBLE becomes INVISIBLE, so the GONE passed for a zero count still
     * keeps the badge's layout space.
     */
    public void setBadgeContainerVisibility(int visibility) {
        badgeContainer.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
    }

    public StoreListAdapter getAdapter() {
        return adapter;
    }


    public Observable<Object> onCartButtonClick() {
        return RxView.clicks(btnCart);
    }

    public Observable<Object> onSearchButtonClick() {
        return RxView.clicks(btnSearch);
    }

    public Observable<Object> onMapButtonClick() {
        return RxView.clicks(mapFragmenStore);
    }

    public Observable<Object> onListButtonClick() {
        return RxView.clicks(listFragmenStore);
    }

    public Observable<Object> onBackButtonClick() {
        return RxView.clicks(btnBack);
    }

    /**
     * The two tabs are styled as a pair: the selected one gets the filled background and white
     * text, and the other gets the plain tab background and the normal button colour.
     */
    public void setMapVisibility(){
        mapFragmenStore.setBackgroundResource(R.drawable.fragment_store_fill_tab);
        listFragmenStore.setBackgroundResource(R.drawable.fragment_store_tab);
        mapsTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        listTv.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_button_color));
    }

    public void setListVisibility(){
        mapFragmenStore.setBackgroundResource(R.drawable.fragment_store_tab);
        listFragmenStore.setBackgroundResource(R.drawable.fragment_store_fill_tab);

        mapsTv.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_button_color));
        listTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }


}
