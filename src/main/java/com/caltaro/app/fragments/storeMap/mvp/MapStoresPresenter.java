/*
 * Drives the store-locator screen by connecting the view's click streams and search box to
 * navigation and network calls made through the model. subscribe() registers five debounced click
 * subscriptions in compositeDisposable and loads the cart badge, while setUI() shows the map
 * fragment and installs the search listeners. The map and list buttons each swap a fresh fragment
 * into the same container, passing the model's stored nearby response and coordinates. Typing arms
 * a 2000 ms Timer whose expiry runs a catalog search; submitting opens a product list instead.
 */
package com.caltaro.app.fragments.storeMap.mvp;

import com.caltaro.app.R;
import com.caltaro.app.activities.mapStore.MapsActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.caltaro.app.fragments.storeMap.MapListFragment;
import com.caltaro.app.fragments.storeMap.MapsFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class MapStoresPresenter extends BasePresenter {
    private final MapStoresView view;
    private final MapStoresModel model;
    /**
     * Pending live-search timer, null when no search is scheduled. Only one exists at a time,
     * because startSearchTimer cancels the previous one first.
     */
    private Timer timerForSearch;

    public MapStoresPresenter(MapStoresView view, MapStoresModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Each click stream goes into compositeDisposable, so it is disposed together with the
        // network calls this presenter starts.
        compositeDisposable.add(observeCartButtonClick());
        compositeDisposable.add(observeSearchButtonClick());
        compositeDisposable.add(observeMapButtonClick());
        compositeDisposable.add(observeListButtonClick());
        compositeDisposable.add(observeBackButtonClick());

        getCartDetail();
    }

    /**
     * Casts the model's activity to MapsActivity to reach its fragment manager, so the host must
     * be a MapsActivity. Because it uses replace rather than add, calling it again still leaves a
     * single fragment in the container.
     */
    public void setUI() {
        view.setMapVisibility();
        MapsFragment mapsFragment= new MapsFragment();

       ( (MapsActivity)model.getActivity()).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameMapStoreListContainer_StoresFragment, mapsFragment.newInstance(model.getNearbyResponseModel(),model.getCurrentLatitude(),model.getCurrentLongitude()))
                .commit();



        ItemClickSupport.addTo(view.rvSearchResult)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // Opens the tapped product, then hides the soft keyboard left open from typing
                    // the query.
                    model.startProductDetailWithProductModel(view.searchResultAdapter.getItem(position));
                    KeyboardUtils.hideKeyboard(model.getActivity());
                });


        view.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Cancels any pending live search, so a late timer does not fill the suggestion
                // list after the product list has been opened.
                stopSearchTimer();
                model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(0, query));
                view.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Live search needs at least two characters. Typing a clears the list and cancels
                // any timer; typing ab schedules a search 2000 ms later. Typing abc within that
                // window cancels the ab timer and schedules abc, so only the text left after a
                // pause is searched.
                if (newText.length() > 1) {
                    startSearchTimer(newText);
                } else {
                    stopSearchTimer();
                    view.searchResultAdapter.clearList();
                }

                return false;
            }
        });

        view.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                view.setSearchListVisibility(true);
            }

            @Override
            public void onSearchViewClosed() {
                view.setSearchListVisibility(false);
            }
        });

    }

    /**
     * Sends the keyword under the query key K, subscribing on the io scheduler and observing on
     * the main thread so the adapter is changed on the UI thread. Products reach the adapter only
     * when the response succeeded and both its data and its product list are non-null.
     */
    private void searchForSearchView(String keyword) {
        Map<String, Object> query = new HashMap<>();
        query.put("K", keyword);

        Disposable disposable = model.search(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {
                    @Override
                    protected void onSuccess(SearchCatalogResponseModel searchCatalogResponseModel) {
                        if (searchCatalogResponseModel.isSuccess() && searchCatalogResponseModel.getData() != null) {
                            if (searchCatalogResponseModel.getData().getProducts() != null) {
                                view.searchResultAdapter.addItems(searchCatalogResponseModel.getData().getProducts());
                            }
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * A positive cached count in CaltaroApplication is shown without any request; a count of zero
     * or less triggers a cart fetch. When an authorization token is present, the badge comes from
     * the group details; otherwise it comes from the product list. A failed response leaves the
     * badge untouched.
     */
    public void getCartDetail() {
        if (CaltaroApplication.cartBadgeCount > 0) {
            view.setBadgeCount(CaltaroApplication.cartBadgeCount);
        } else {
            Disposable disposable = model.cart().
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> view.hideProgressView())
                    .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {
                        @Override
                        protected void onSuccess(CartProductResponseModel model) {
                            view.hideProgressView();
                            if (MapStoresPresenter.this.model.getAuthorizationToken() != null) {
                                if (model.isSuccess() && model.getData().getGroupDetails() != null) {
                                    view.setBadgeCount(getCurrentOrderBadgeCount(model.getData().getGroupDetails()));
                                }
                            } else {
                                if (model.isSuccess() && model.getData().getProductList() != null) {
                                    view.setBadgeCount(getCartBadgeCount(model.getData().getProductList()));
                                }
                            }
                        }
                    });

            compositeDisposable.add(disposable);
        }
    }

    /**
     * The task runs on the Timer's own thread, searches exactly the text captured when the timer
     * was armed, and then clears the timer reference.
     */
    private void startSearchTimer(final String text) {
        stopSearchTimer();
        timerForSearch = new Timer();
        timerForSearch.schedule(new TimerTask() {
            @Override
            public void run() {
                searchForSearchView(text);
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

    private Disposable observeCartButtonClick() {
        // Debounce holds each click until CLICK_DELAY ms pass without another and then delivers
        // only the last one, which is handled on the main thread.
        return view.onCartButtonClick().
                debounce(CLICK_DELAY, TimeUnit.MILLISECONDS).
                observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> model.startMyBasketActivity());
    }

    private Disposable observeSearchButtonClick() {
        return view.onSearchButtonClick().
                debounce(CLICK_DELAY, TimeUnit.MILLISECONDS).
                observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> {
                    view.searchView.showSearch(true);
                });
    }

    /**
     * Highlights the map tab and rebuilds the map fragment from the model's stored nearby response
     * and coordinates, so each press reflects whatever was last set on the model.
     */
    private Disposable observeMapButtonClick() {
        return view.onMapButtonClick().
                debounce(CLICK_DELAY, TimeUnit.MILLISECONDS).
                observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> {
                    view.setMapVisibility();
                    MapsFragment mapsFragment= new MapsFragment();

                    ( (MapsActivity)model.getActivity()).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frameMapStoreListContainer_StoresFragment, mapsFragment.newInstance(model.getNearbyResponseModel(),model.getCurrentLatitude(),model.getCurrentLongitude()))
                            .commit();

                });
    }

    /**
     * Mirrors the map button: it highlights the list tab and swaps in a new list fragment built
     * from the same stored data.
     */
    private Disposable observeListButtonClick() {
        return view.onListButtonClick().
                debounce(CLICK_DELAY, TimeUnit.MILLISECONDS).
                observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> {
                    view.setListVisibility();
                    MapListFragment mapListFragment= new MapListFragment();

                    ( (MapsActivity)model.getActivity()).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frameMapStoreListContainer_StoresFragment, mapListFragment.newInstance(model.getNearbyResponseModel(),model.getCurrentLatitude(),model.getCurrentLongitude()))
                            .commit();
                });
    }

    private Disposable observeBackButtonClick() {
        return view.onBackButtonClick().
                debounce(CLICK_DELAY, TimeUnit.MILLISECONDS).
                observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> model.finishActivity());
    }


}
