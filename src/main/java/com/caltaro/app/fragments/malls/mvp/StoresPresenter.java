/*
 * Drives the store locator screen: the user picks a city, then optionally a town, from dialogs,
 * and each pick requests the stores for that selection and shows them or an empty text.
 * subscribe() hooks the view's debounced click streams to the city and town pickers, the cart
 * screen and the search box, while setUI() loads the city list and wires the search view. Typing
 * restarts a two second timer whose task runs a catalog search that fills the results list;
 * submitting opens a product list instead. Requests go into compositeDisposable from BasePresenter
 * and deliver results on the main thread, and the chosen city, town and last nearby answer live in
 * the model.
 */
package com.caltaro.app.fragments.malls.mvp;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.R;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.StoreResponseModel;
import com.caltaro.app.app.network.model.TownResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class StoresPresenter extends BasePresenter {
    /**
     * Holds the chosen city and town, the loaded city and town lists and the cached nearby answer,
     * all read and written through its getters and setters.
     */
    private final StoresModel model;
    private final StoresView view;
    private StoresFragment storesFragment = new StoresFragment();

    /**
     * Pending delayed search, or null when none is scheduled; it is replaced on each qualifying
     * keystroke and cleared by stopSearchTimer().
     */
    private Timer timerForSearch;

    public StoresPresenter(StoresView view, StoresModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // The four click streams subscribed here open the city and town pickers, the basket screen
        // and the search box.
        compositeDisposable.add(observeCityButtonClick());
        compositeDisposable.add(observeTownButtonClick());
        compositeDisposable.add(observeCartButtonClick());
        compositeDisposable.add(observeSearchButtonClick());

        // Both fields start blank on each subscribe; the model's chosen city and town are not
        // touched here.
        view.etCity.setText("");
        view.etTown.setText("");
        getCartDetail();

    }


    /**
     * Starts the city request, hides the store list until a city is picked and attaches the search
     * listeners.
     */
    public void setUI() {
        getCityList();
        view.setListVisibility(false);

        // A tap on a search result opens that product's detail screen and closes the keyboard.
        ItemClickSupport.addTo(view.rvSearchResult).setOnItemClickListener((recyclerView, position, v) -> {
            model.startProductDetailWithProductModel(view.searchResultAdapter.getItem(position));
            KeyboardUtils.hideKeyboard(model.getActivity());
        });

        view.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                stopSearchTimer();
                // Submitting cancels any pending delayed search and opens the product list for the
                // typed query in place of the quick results.
                model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(0, query));
                view.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Two or more characters restart the delayed search; zero or one drops the pending
                // search and clears old results. For example, typing "ab" then "abc" within two
                // seconds runs a single search, for "abc".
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
                // Showing the search box swaps the store list for the results list; closing it
                // swaps back, and the view also clears the results.
                view.setSearchListVisibility(true);
            }

            @Override
            public void onSearchViewClosed() {
                view.setSearchListVisibility(false);
            }
        });
    }

    /**
     * Needs a chosen city; without one it only shows a warning. It logs the selection, using an
     * empty string for the town name when no town is chosen, then requests stores for the city and
     * town, where the town may be null.
     */
    private void getStoreList() {
        if (model.getCityModel() == null) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_a_), null, null);
            return;
        }

        if (model.getCityModel() != null || model.getTownModel() != null) {
            AnalyticsHelper.sendWhereAreWeEvent(true);
            if(model.getCityModel() != null && model.getTownModel() != null) {
                AnalyticsHelper.insiderClickStores(model.getCityModel().getName(), model.getTownModel().getName());
            } else if (model.getCityModel() != null) {
                AnalyticsHelper.insiderClickStores(model.getCityModel().getName(),"");
            }
        }

        // The progress view is hidden on error, on completion and again in onSuccess, so it goes
        // away whichever of these callbacks the stream reaches.
        view.showProgressView();
        compositeDisposable.add(model.getStoreList(model.getCityModel(), model.getTownModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideProgressView())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<StoreResponseModel>(view) {
                    @Override
                    protected void onSuccess(StoreResponseModel data) {
                        view.hideProgressView();
                        // Only a successful answer with at least one store shows the list and
                        // hands the stores to the adapter; a failed or empty answer takes the else
                        // branch.
                        if (data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                            view.setListVisibility(true);
                            view.adapter.addItems(data.getData());
                        } else {
                            // An answer without stores shows the empty list text in place of the list.
                            view.setListVisibility(false);
                            view.tvEmptyListText.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Hides the whole form behind the progress bar until the city list arrives. It is shown again
     * on any response, even one where isSuccess() is false and no cities are added, and when the
     * request fails.
     */
    private void getCityList() {
        view.setVisibilityContainer(false);
        compositeDisposable.add(model.getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.setVisibilityContainer(true))
                .subscribeWith(new CallbackWrapper<CityResponseModel>(view) {
                    @Override
                    protected void onSuccess(CityResponseModel data) {
                        view.setVisibilityContainer(true);
                        if (data.isSuccess()) {
                            // Cities are stored only when isSuccess() is true; otherwise the city
                            // list stays as it was.
                            model.addCityList(data.getCityList());
                        }
                    }
                }));
    }

    /**
     * Loads the towns of the chosen city for the town picker, passing the city id as a string.
     * model.getCityModel() must not be null here, which holds for both callers because each sets a
     * city just before.
     */
    private void getTownList() {
        view.showProgressView();
        compositeDisposable.add(model.getTownList(String.valueOf(model.getCityModel().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<TownResponseModel>(view) {
                    @Override
                    protected void onSuccess(TownResponseModel data) {
                        view.hideProgressView();
                        if (data.isSuccess()) {
                            model.addTownList(data.getTownList());
                        }
                    }
                }));
    }

    /**
     * Runs the catalog search for the keyword and adds the returned products to the results list.
     * It is called from the timer's thread, so the request is subscribed on io and handled on the
     * main thread before the adapter is touched.
     */
    private void searchForSearchView(String keyword) {
        Map<String, Object> requestBodyModel = new HashMap<>();
        requestBodyModel.put("K", keyword);
        compositeDisposable.add(model.search(requestBodyModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {
                    @Override
                    protected void onSuccess(SearchCatalogResponseModel data) {
                        if (data.isSuccess()) {
                            if (data != null && data.getData() != null) {
                                if (data.getData().getProducts() != null) {
                                    view.searchResultAdapter.addItems(data.getData().getProducts());
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * A positive cached count in CaltaroApplication.cartBadgeCount is shown without a network call.
     * The cart is fetched only when that count is zero or less.
     */
    public void getCartDetail() {
        if (CaltaroApplication.cartBadgeCount > 0) {
            view.setBadgeCount(CaltaroApplication.cartBadgeCount);
        } else {
            compositeDisposable.add(model.cart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> view.hideProgressView())
                    .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {
                        @Override
                        protected void onSuccess(CartProductResponseModel data) {
                            view.hideProgressView();

                            // With an authorization token the badge is counted from the current
                            // order's group details; without one it is counted from the cart's
                            // product list.
                            if (model.getAuthorizationToken() != null) {
                                if (data.isSuccess() && data.getData().getGroupDetails() != null) {
                                    view.setBadgeCount(getCurrentOrderBadgeCount(data.getData().getGroupDetails()));
                                }
                            } else {
                                if (data.isSuccess() && data.getData().getProductList() != null) {
                                    view.setBadgeCount(getCartBadgeCount(data.getData().getProductList()));
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * With fromMapButton the nearby stores are always fetched again for lat and lng and cached.
     * Otherwise a cached answer is reused and only the first call fetches. For example, a first
     * call with false fetches and caches, and a later call with false opens the map with that
     * cached answer and the new coordinates.
     */
    public void makeGetStoreReq(boolean fromMapButton, Double lat, Double lng) {
        if (fromMapButton) {
            compositeDisposable.add(model.getNearbyStoreList(lat, lng)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<NearbyResponseModel>(view) {
                        @Override
                        protected void onSuccess(NearbyResponseModel data) {
                            if (data.isSuccess()) {
                                // The answer is cached before the maps screen opens, so later
                                // calls without the map button reuse it; nothing opens unless
                                // isSuccess() is true.
                                model.setNearbyResponseModel(data);
                                model.startMapsActivity(data, lat, lng);
                            }
                        }
                    }));
        } else {
            if (model.getNearbyResponseModel() != null) {
                model.startMapsActivity(model.getNearbyResponseModel(), lat, lng);
            } else {
                compositeDisposable.add(model.getNearbyStoreList(lat, lng)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<NearbyResponseModel>(view) {
                            @Override
                            protected void onSuccess(NearbyResponseModel data) {
                                if (data.isSuccess()) {
                                    model.setNearbyResponseModel(data);
                                    model.startMapsActivity(data, lat, lng);
                                }
                            }
                        }));
            }
        }
    }



    // Rx Section
    private Disposable observeCartButtonClick() {
        // debounce lets a click through only after CLICK_DELAY ms without another, so a burst of
        // taps opens the basket once. debounce emits on a computation thread and the last
        // observeOn decides where the handler runs, which is the main thread the UI work needs.
        // The other click streams use the same chain.
        return view
                .onCartButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startMyBasketActivity();
                });
    }

    private Disposable observeSearchButtonClick() {
        return view
                .onSearchButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // showSearch(true) opens the search box with its animation.
                    view.searchView.showSearch(true);
                });
    }

    private Disposable observeCityButtonClick() {
        return view
                .onCityButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The dialog lists names from model.getCityNameList(), and the picked index
                    // which is used on model.getmCityList(), so both lists must keep the same
                    // order and length for the picked name to match the stored city.
                    MaterialDialog dialog = new MaterialDialog.Builder(model.getActivity()).title(R.string.activity_add_new_address_choose_city_title)
                            .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                            .negativeText(R.string.dialog_cancel_text)
                            .items(model.getCityNameList())
                            .itemsCallback((dialog1, view1, which, text) -> {
                                model.setCityModel(model.getmCityList().get(which));
                                view.etCity.setText(model.getmCityList().get(which).getName());

                                // The previous town is cleared along with its field before the
                                // town list of the new city is loaded.
                                model.setTownModel(null);
                                view.etTown.setText("");

                                view.setListVisibility(false);

                                // Stores are requested for the city alone, and the city's towns
                                // are loaded for the town picker.
                                getStoreList();
                                getTownList();
                            }).build();
                    dialog.show();
                });
    }

    private Disposable observeTownButtonClick() {
        return view
                .onTownButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The town picker needs a chosen city, because its items come from the towns
                    // loaded for that city.
                    if (model.getCityModel() == null) {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_add_new_address_choose_city_firstly_message), null, null);
                    } else {
                        MaterialDialog dialog = new MaterialDialog.Builder(model.getActivity()).title(R.string.activity_add_new_address_choose_town_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getTownNameList())
                                .itemsCallback((dialog1, view1, which, text) -> {
                                    // which indexes getmTownList() in the order of
                                    // getTownNameList(); picking a town reloads the stores for the
                                    // city and the town.
                                    model.setTownModel(model.getmTownList().get(which));
                                    view.etTown.setText(model.getmTownList().get(which).getName());

                                    getStoreList();
                                }).build();
                        dialog.show();
                    }

                });
    }

    /**
     * Same city picker as observeCityButtonClick, attached to the city's text input layout. It
     * resets the town and loads towns but requests no store list.
     */
    private Disposable observeCityTilButtonClick() {
        return view
                .onCityTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    MaterialDialog dialog = new MaterialDialog.Builder(model.getActivity()).title(R.string.activity_add_new_address_choose_city_title)
                            .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                            .negativeText(R.string.dialog_cancel_text)
                            .items(model.getCityNameList())
                            .itemsCallback((dialog1, view1, which, text) -> {
                                model.setCityModel(model.getmCityList().get(which));
                                view.etCity.setText(model.getmCityList().get(which).getName());

                                model.setTownModel(null);
                                view.etTown.setText("");

                                getTownList();
                            }).build();
                    dialog.show();
                });
    }

    /**
     * Town picker on the town's text input layout. Picking sets the town and its text without
     * reloading the stores.
     */
    private Disposable observeTownTilButtonClick() {
        return view
                .onTownTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    if (model.getCityModel() == null) {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_add_new_address_choose_city_firstly_message), null, null);
                    } else {
                        MaterialDialog dialog = new MaterialDialog.Builder(model.getActivity()).title(R.string.activity_add_new_address_choose_town_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getTownNameList())
                                .itemsCallback((dialog1, view1, which, text) -> {
                                    model.setTownModel(model.getmTownList().get(which));
                                    view.etTown.setText(model.getmTownList().get(which).getName());
                                }).build();
                        dialog.show();
                    }


                });
    }



    // Timer Section
    private void startSearchTimer(String keyword) {
        // Cancelling first leaves at most one delayed search queued; the new one runs 2000 ms
        // later on the timer's own thread.
        stopSearchTimer();
        timerForSearch = new Timer();
        timerForSearch.schedule(new TimerTask() {
            @Override
            public void run() {
                searchForSearchView(keyword);
                // Cancelling from inside the task ends the timer once this run finishes, and
                // resets the field to null.
                stopSearchTimer();
            }
        }, 2000);
    }

    /**
     * Does nothing when no search is pending.
     */
    private void stopSearchTimer() {
        if (timerForSearch != null) {
            timerForSearch.cancel();
            timerForSearch = null;
        }
    }

}
