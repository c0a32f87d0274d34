/*
 * Drives the installment list. A request shows the progress bar, fetches payment data for a price
 * off the main thread, and on a successful response fills the view's adapter with the bank list
 * and shows the list again.
 */
package com.caltaro.app.activities.productInstallment.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.PaymentResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductInstallmentPresenter extends BasePresenter {

    private final ProductInstallmentView view;
    private final ProductInstallmentModel model;

    public ProductInstallmentPresenter(ProductInstallmentView view, ProductInstallmentModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * This Method For Send Price Return Server To Payment Data Response
     * <p>
     * */
    public void getProductPayment(String price){
        // Hide the list and show progress before the request starts, so the spinner is visible for
        // the whole request.
        view.setVisibilityContainer(false);
        // Network work runs on the io scheduler and results arrive on the main thread, which the
        // view calls below need. The disposable is kept in the inherited compositeDisposable.
        compositeDisposable.add(model.getProductPayment(price)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(() -> view.setVisibilityContainer(true))
        .subscribeWith(new CallbackWrapper<PaymentResponseModel>(view){

            @Override
            protected void onSuccess(PaymentResponseModel paymentResponseModel) {
                ProductInstallmentPresenter.this.view.setVisibilityContainer(true);
                // When isSuccess is false nothing is added, but the list has already been shown
                // again above.
                if(paymentResponseModel.isSuccess()){
                    ProductInstallmentPresenter.this.view.adapter.addItems(paymentResponseModel.getData().getCreditCardBankList());
                }
            }

        }));

    }

    @Override
    public void subscribe() {
        // Not Needed
    }
}
