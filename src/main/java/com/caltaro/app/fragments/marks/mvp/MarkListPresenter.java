/*
 * Drives the mark list screen by wiring item clicks, search view callbacks and toolbar click
 * streams from MarkListView to navigation and network calls made through MarkListModel. Network
 * results are fetched on the io scheduler and delivered on the main thread, and each Rx
 * subscription is added to the inherited compositeDisposable. Typing in the search box starts a
 * two-second timer that restarts on every change, so only a query left untouched that long reaches
 * the search endpoint. initUI and subscribe dereference the view's widgets and adapters directly,
 * so the view must be fully built before either runs.
 */
package com.caltaro.app.fragments.marks.mvp;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.GetMarkResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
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

public class MarkListPresenter extends BasePresenter {
    private final MarkListView view;
    private final MarkListModel model;
    /**
     * Pending delayed search, or null when none is scheduled; it is replaced on each qualifying
     * text change and nulled by stopSearchTimer.
     */
    private Timer timerForSearch;

    public MarkListPresenter(MarkListView view, MarkListModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Registers the toolbar click streams and then refreshes the badge; the mark list itself
        // is loaded only by getMarkListData.
        compositeDisposable.add(observeCartButtonClick());
        compositeDisposable.add(observeSearchButtonClick());
        compositeDisposable.add(observeBackButtonClick());
        getCartDetail();
    }

    public void initUI() {
        // handle mark click
        ItemClickSupport.addTo(view.getRecyclerView()).setOnItemClickListener((recyclerView, position, v) -> {
            // position indexes the adapter, so it refers to the filtered list added in
            // getMarkListData, not to the raw response.
            model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(2, view.adapter.getItem(position).getValue()));
        });

        // handle search result click
        ItemClickSupport.addTo(view.rvSearchResult).setOnItemClickListener((recyclerView, position, v) -> {
            model.startProductDetailWithProductModel(view.searchResultAdapter.getItem(position));
            // Hides the keyboard left open by typing in the search view.
            KeyboardUtils.hideKeyboard(model.getActivity());
        });

        // handle searchview callbacks
        view.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Cancelling first keeps a pending suggestion search from firing after the
                // submitted query has already opened the product list.
                stopSearchTimer();
                model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(0, query));
                view.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Two or more characters schedule a search. For example, "a" cancels any pending
                // search and clears the results, while "ab" starts the 2000 ms timer.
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

    public void getMarkListData(){
        // Shows the progress bar in place of the grid; only a successful response swaps them back,
        // so when isSuccess is false the progress bar stays.
        view.setListVisible(false);
        compositeDisposable.add(model.getMarkListData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<GetMarkResponseModel>(view) {

                    @Override
                    protected void onSuccess(GetMarkResponseModel response) {

                        if(response.isSuccess()){
                            view.setListVisible(true);
                            List<com.caltaro.app.app.network.model.MarkListModel> list = new ArrayList<>();
                            if(response.getData() != null && response.getData().size() > 0){
                                for (int i=0; i<response.getData().size(); i++){
                                    // Entries whose reference1 equals "Campaign", ignoring case,
                                    // are dropped, and a null reference1 keeps the entry. For
                                    // example, items with null, "campaign" and "X" leave two in
                                    // the list.
                                    if(response.getData().get(i).getReference1() == null || !response.getData().get(i).getReference1().equalsIgnoreCase("Campaign")){
                                        list.add(response.getData().get(i));
                                    }
                                }
                                // addItems is reached only when data is non-null and non-empty, so
                                // an empty response leaves the adapter as it was.
                                view.adapter.addItems(list);
                            }
                        }
                    }
                }));
    }

    private void searchForSearchView(String searchKey) {
        Map<String, Object> body = new HashMap<>();
        body.put("K", searchKey);

        compositeDisposable.add(model.search(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {

                    @Override
                    protected void onSuccess(SearchCatalogResponseModel response) {
                        if (response.isSuccess() && response.getData() != null && response.getData().getProducts() != null) {
                            // The empty label follows getTotalProductCount rather than the size of
                            // the returned product list.
                            view.emptyViewVisibility(response.getData().getTotalProductCount() == 0);
                            view.searchResultAdapter.addItems(response.getData().getProducts());
                        }
                    }

                }));
    }

    public void getCartDetail() {
        // A positive count already held in the application's static field is shown directly, and
        // only zero or less triggers a cart request.
        if (CaltaroApplication.cartBadgeCount > 0) {
            view.setBadgeCount(CaltaroApplication.cartBadgeCount);
        } else {
            compositeDisposable.add(model.cart().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> view.hideProgressView())
                    .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {

                        @Override
                        protected void onSuccess(CartProductResponseModel response) {
                            view.hideProgressView();
                            // With an authorization token, the badge is counted from the group
                            // details; without one, it is counted from the product list.
                            if (model.getAuthorizationToken() != null) {
                                if (response.isSuccess() && response.getData().getGroupDetails() != null)
                                    view.setBadgeCount(getCurrentOrderBadgeCount(response.getData().getGroupDetails()));
                            } else {
                                if (response.isSuccess() && response.getData().getProductList() != null)
                                    view.setBadgeCount(getCartBadgeCount(response.getData().getProductList()));
                            }

                        }
                    }));
        }
    }

    /**
     * Cancels any earlier timer so each change restarts the 2000 ms delay; when it fires, the
     * search is started from the Timer's own thread.
     */
    private void startSearchTimer(String text) {
        stopSearchTimer();
        timerForSearch = new Timer();
        timerForSearch.schedule(new TimerTask() {
            @Override
            public void run() {
                searchForSearchView(text);
                // Clears the fired timer so the next text change creates a fresh Timer.
                stopSearchTimer();
            }
        }, 2000);
    }

    private void stopSearchTimer() {
        // Does nothing when no timer is pending.
        if (timerForSearch != null) {
            timerForSearch.cancel();
            timerForSearch = null;
        }
    }

    private Disposable observeSearchButtonClick() {
        // debounce emits only after CLICK_DELAY ms pass with no further click, so a quick double
        // tap opens the search once, after the delay.
        return view.onSearchButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> this.view.searchView.showSearch(true));
    }

    private Disposable observeCartButtonClick() {
        return view.onCartButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> this.model.startMyBasketActivity());
    }

    private Disposable observeBackButtonClick(){
        // Delegates to the activity's back handling instead of popping a fragment here.
        return view.onBackButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> this.model.getActivity().onBackPressed());
    }
}
