/*
 * Drives the favorites list. initUI fills the view's adapter from the shared FavoriteManager list,
 * switches between the list and the empty-list text, and attaches handlers for row, heart and
 * basket taps. A row tap opens product details by product code, and a heart tap removes the item
 * from FavoriteManager and from the adapter. A basket tap sends an add-to-basket request, and
 * SharedPrefs decides between the registered-user request and the other one. Requests run on the
 * io scheduler, results arrive on the main thread, and each subscription is added to the inherited
 * compositeDisposable.
 */
package com.caltaro.app.fragments.favorites.mvp;

import android.app.Dialog;
import android.view.View;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddProductResponseModel;
import com.caltaro.app.app.network.model.FavoriteProductModel;
import com.caltaro.app.app.network.model.ProductModel;
import com.caltaro.app.ext.FavoriteManager;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.caltaro.app.fragments.favorites.adapter.FavoriteListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FavoriteListPresenter extends BasePresenter {

    private final FavoriteListView view;
    private final FavoriteListModel favoriteModel;
    /**
     * Position of the last tapped row; it stays -1 until a row is tapped.
     */
    private int detailPosition;

    public FavoriteListPresenter(FavoriteListView view, FavoriteListModel favoriteModel) {
        this.view = view;
        this.favoriteModel = favoriteModel;
        detailPosition = -1;
    }

    @Override
    public void subscribe() {

    }

    /**
     * Re-runs the whole of initUI, so the adapter is handed the full favorites list again and
     * every listener is set afresh.
     */
    public void changeRowItem() {
        initUI();
    }

    public void initUI() {
        // An empty list leaves the adapter untouched and shows only the empty text. The listeners
        // below are attached in both cases.
        if (FavoriteManager.favoriteList.getDetails().size() > 0) {
            view.adapter.addItems(FavoriteManager.favoriteList.getDetails());
            view.setListVisible(true);
        } else {
            view.setListVisible(false);
        }

        ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener((recyclerView, position, v) -> {
            detailPosition = position;
            // Only the product code is copied into a new ProductModel before the detail screen is
            // started.
            ProductModel model = new ProductModel();
            model.setProductCode(view.adapter.getItem(position).getProductCode());
            favoriteModel.startProductDetailWithProductModel(model);
        });
        view.adapter.setOnFavoriteItemClickListener(new FavoriteListAdapter.OnFavoriteItemClickListener() {
            @Override
            public void onFavoriteItemClick(FavoriteProductModel model, int position) {
                // Removes the item from the shared list first, then from the adapter by position.
                // For example, with one row left, removeItem drops the count to 0 and the empty
                // text replaces the list.
                FavoriteManager.remove(model);
                view.adapter.removeItem(position);
                if (view.adapter.getItemCount() == 0) {
                    view.setListVisible(false);
                }
            }

            @Override
            public void onCartItemClick(FavoriteProductModel model, int position) {

                // Registered users go to addProduct, whose body also carries IsUpdate=false. All
                // other users go to addProductNC, which sends only quantity and barcode.
                if (SharedPrefs.isRegisteredUser(favoriteModel.getActivity().getApplicationContext())) {
                    addProduct(model);
                } else {
                    addProductNC(model);
                }
            }
        });
    }


    private void addProduct(FavoriteProductModel model) {
        if (model.getBarcode() != null) {
            // The request body asks for one unit of the favorite's barcode, with IsUpdate set to
            // false.
            Map<String, Object> map = new HashMap<>();
            map.put("Quantity", 1);
            map.put("Barcode", model.getBarcode());
            map.put("IsUpdate", false);
            // The progress view is hidden only in doOnComplete, which runs when the stream
            // completes normally.
            view.showProgressView();
            // subscribeOn moves the request onto the io scheduler, and observeOn delivers events
            // on the main thread. That way doOnComplete and the callbacks below can touch the
            // view.
            compositeDisposable.add(favoriteModel.addProduct(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> view.hideProgressView())
                    .subscribeWith(new CallbackWrapper<AddProductResponseModel>(view) {
                        @Override
                        protected void onSuccess(AddProductResponseModel response) {
                            if (response.isSuccess()) {
                                // On success, the first dialog button opens the basket screen and
                                // the second button's handler does nothing.
                                FavoriteListPresenter.this.view.showAddedBasketDialog(new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        favoriteModel.startMyBasketActivity();
                                    }
                                }, new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {

                                    }
                                });
                            } else {
                                // A response that is not successful shows the server's message as
                                // a warning popup.
                                FavoriteListPresenter.this.view.showDialog(PopupType.WARNINIG, null, response.getMessage(), null, null);
                            }
                        }
                    }));

        } else {
            // Reached only when the barcode is null: no request is sent and no progress view was
            // shown, so a fixed warning is all that appears.
            view.showDialog(PopupType.WARNINIG, null,
                    "Bu ürüne ait barkod numarası mevcut değil. Sepete ekleyemezsiniz!",
                    null, null);

        }
    }



    /**
     * Same flow as addProduct for users who are not registered, except it calls addProductNC and
     * leaves IsUpdate out of the body.
     */
    private void addProductNC(FavoriteProductModel model) {
        if (model.getBarcode() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("Quantity", 1);
            map.put("Barcode", model.getBarcode());
            view.showProgressView();
            compositeDisposable.add(
                    favoriteModel.addProductNC(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> view.hideProgressView())
                            .subscribeWith(new CallbackWrapper<AddProductResponseModel>(view) {
                                @Override
                                protected void onSuccess(AddProductResponseModel response) {
                                    if (response.isSuccess()) {
                                        FavoriteListPresenter.this.view.showAddedBasketDialog(new OnDialogButtonClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog, View view) {
                                                favoriteModel.startMyBasketActivity();
                                            }
                                        }, new OnDialogButtonClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog, View view) {
                                                // Here the second button closes the dialog.
                                                dialog.dismiss();
                                            }
                                        });

                                    } else {
                                        FavoriteListPresenter.this.view.showDialog(PopupType.WARNINIG, null, response.getMessage(), null, null);
                                    }
                                }
                            }));

        } else {
            // The null-barcode case shows the same fixed warning without sending anything.
            view.showDialog(PopupType.WARNINIG, null,
                    "Bu ürüne ait barkod numarası mevcut değil. Sepete ekleyemezsiniz!",
                    null, null);
        }

    }


}
