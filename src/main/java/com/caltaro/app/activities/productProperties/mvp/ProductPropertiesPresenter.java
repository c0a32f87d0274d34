/*
 * Loads a product's properties and drives the view while they load. The view first switches to its
 * progress state, the request runs on an IO thread, and the result is delivered on the main
 * thread, where it fills the view's row container.
 */
package com.caltaro.app.activities.productProperties.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ProductPropertiesResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductPropertiesPresenter extends BasePresenter {
    private final ProductPropertiesView view;
    private final ProductPropertiesModel model;

    public ProductPropertiesPresenter(ProductPropertiesView view, ProductPropertiesModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {

    }

    /**
     * The container is hidden before the request so that the progress bar shows. It is shown again
     * on success and also on completion. A response whose isSuccess is false still shows the
     * container, but with no rows added. The subscription is kept in compositeDisposable.
     */
    public void getProductProperties(String productCode){
        view.setVisibilityContainer(false);
        compositeDisposable.add(model.getProductProperties(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    view.setVisibilityContainer(true);
                })
                .subscribeWith(new CallbackWrapper<ProductPropertiesResponseModel>(view) {
                    @Override
                    protected void onSuccess(ProductPropertiesResponseModel productPropertiesResponseModel) {
                        view.setVisibilityContainer(true);
                        if (productPropertiesResponseModel.isSuccess())
                            view.addItemToContainer(productPropertiesResponseModel);
                    }
                }));
    }

}
