/*
 * Loads a product's explanation text and drives the view's loading state. getProductExplanation
 * first hides the text and shows the progress bar. It then subscribes to the model's request on
 * the io scheduler and handles the result on the main thread, where it shows the text again and
 * fills it when the response reports success. The subscription is kept in compositeDisposable from
 * the base class.
 */
package com.caltaro.app.activities.productDefine.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ProductExplanationResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductDefinePresenter extends BasePresenter {
    private final ProductDefineView view;
    private final ProductDefineModel model;

    public ProductDefinePresenter(ProductDefineView view, ProductDefineModel model) {
        this.view = view;
        this.model = model;
    }


    public void getProductExplanation(String productCode) {
        view.setVisibilityContainer(false);
        compositeDisposable.add(model.getProductExplanation(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.setVisibilityContainer(true))
                .subscribeWith(new CallbackWrapper<ProductExplanationResponseModel>(view) {
                    @Override
                    protected void onSuccess(ProductExplanationResponseModel productExplanationModel) {
                        view.setVisibilityContainer(true);
                        // onSuccess makes the text visible before this check, so when isSuccess is
                        // false the container still shows but keeps its old text.
                        if (productExplanationModel.isSuccess()) {
                            view.setDefineText(productExplanationModel.getData());

                        }
                    }
                }));
    }

    /**
     * Empty, because this screen starts its request from getProductExplanation and not from
     * subscribe.
     */
    @Override
    public void subscribe() {
    }
}
