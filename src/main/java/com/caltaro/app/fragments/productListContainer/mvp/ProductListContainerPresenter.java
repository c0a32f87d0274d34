/*
 * Drives the product list container screen. subscribe() wires the header buttons and shows the
 * cart badge, while init() attaches the search box and result list listeners and reads view
 * widgets directly, so those widgets must exist by then. Typed text arms a two-second Timer whose
 * expiry queries the catalog and fills the result adapter; submitting a query pushes a new
 * container fragment instead. The state shared across calls is the pending timer and
 * compositeDisposable.
 */
package com.caltaro.app.fragments.productListContainer.mvp;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.KeyboardUtils;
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

public class ProductListContainerPresenter extends BasePresenter {

  private final ProductListContainerView view;
  private final ProductListContainerModel model;
  /**
   * Holds the pending search timer, or null when no search is waiting.
   */
  private Timer timerForSearch;

  public ProductListContainerPresenter(ProductListContainerView view,
                                       ProductListContainerModel model) {
    this.view = view;
    this.model = model;
  }

  /**
   * Each click subscription goes into compositeDisposable so that all of them end when it is
   * disposed.
   */
  @Override
  public void subscribe() {
    compositeDisposable.add(observeCartButtonClick());
    compositeDisposable.add(observeSearchButtonClick());
    compositeDisposable.add(observeBackButtonClick());
    compositeDisposable.add(observeTitleButtonBlick());
    getCartDetail();
  }

  public void init() {
    ItemClickSupport.addTo(view.rvSearchResult).setOnItemClickListener((parent, position, v) -> {
      model.startProductDetailWithProductModel(view.searchResultAdapter.getItem(position));
      KeyboardUtils.hideKeyboard(model.getActivity());
    });

    view.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

      @Override
      public boolean onQueryTextSubmit(String query) {
        // Cancels the pending timed search so none starts after the screen moves to the fragment
        // for the submitted query.
        stopSearchTimer();
        model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(0,query));
        view.searchView.clearFocus();
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Non-empty text restarts the two-second delay; cleared text cancels any pending search
        // and empties the result list.
        if (newText.length() > 0) {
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
   * Subscribes on an io thread and applies results on the main thread, which matters because the
   * Timer calls this from its own background thread. Results are used only when the response
   * succeeds and carries data with a non-null product list; a total count of 0 shows the empty
   * view.
   */
  private void searchForSearchView(String s) {
    Map<String, Object> map = new HashMap<>();
    map.put("K", s);

    compositeDisposable.add(model.search(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new CallbackWrapper<SearchCatalogResponseModel>(view) {
          @Override
          protected void onSuccess(SearchCatalogResponseModel searchCatalogResponseModel) {
            if (searchCatalogResponseModel.isSuccess() &&
                searchCatalogResponseModel.getData() != null &&
                searchCatalogResponseModel.getData().getProducts() != null) {
              view.emptyViewVisibility(searchCatalogResponseModel.getData().getTotalProductCount() == 0);
              view.searchResultAdapter.addItems(searchCatalogResponseModel.getData().getProducts());
            }
          }
        }));
  }

  public void getCartDetail() {
    // A positive cached count, for example 3, is shown at once with no request; at 0 or below the
    // cart is fetched.
    if (CaltaroApplication.cartBadgeCount > 0){
      view.setBadgeCount(CaltaroApplication.cartBadgeCount);
    } else {
      compositeDisposable.add(model.cart()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnComplete(() -> view.hideProgressView())
              .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {
                @Override
                protected void onSuccess(CartProductResponseModel cartProductResponseModel) {
                  view.hideProgressView();
                  // With an authorization token the badge is computed from group details, and
                  // without one from the product list. The badge stays unchanged when the response
                  // fails or that part is null.
                  if (model.getAuthorizationToken() != null) {
                    if (cartProductResponseModel.isSuccess() && cartProductResponseModel.getData().getGroupDetails() != null) {
                      view.setBadgeCount(getCurrentOrderBadgeCount(cartProductResponseModel.getData().getGroupDetails()));
                    }
                  } else {
                    if (cartProductResponseModel.isSuccess() && cartProductResponseModel.getData().getProductList() != null) {
                      view.setBadgeCount(getCartBadgeCount(cartProductResponseModel.getData().getProductList()));
                    }
                  }
                }
              }));
    }
  }

  // Runs the search once typing has paused for two seconds
  private void startSearchTimer(String s) {
    // Cancelling first keeps only the latest text. Typing "ab" and then "abc" within two seconds
    // cancels the "ab" timer, so only "abc" is searched, 2000 ms after the last keystroke.
    stopSearchTimer();
    timerForSearch = new Timer();
    timerForSearch.schedule(new TimerTask() {
      @Override
      public void run() {
        searchForSearchView(s);
        stopSearchTimer();
      }
    }, 2 * 1000);
  }

  /**
   * Does nothing when no timer is pending. A cancelled Timer cannot schedule again, hence the null
   * reset so that the next search creates a new one.
   */
  private void stopSearchTimer() {
    if (timerForSearch != null) {
      timerForSearch.cancel();
      timerForSearch = null;
    }
  }

  /**
   * The debounce emits a click only after CLICK_DELAY ms pass with no further click, so a burst of
   * taps opens the search view once, on the main thread.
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

  /**
   * Back and title clicks are debounced the same way and both lead to the activity's back
   * handling.
   */
  private Disposable observeBackButtonClick() {
    return view.onBackButtonClick()
        .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> model.getActivity().onBackPressed());
  }

  private Disposable observeTitleButtonBlick() {
    return view.onTitleButtonClick()
        .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> model.getActivity().onBackPressed());
  }
}
