/*
 * Drives the 3-D payment web step. init loads the order summary's payment content into the view's
 * WebView and watches finished page loads for the return host. From that address it pulls a sale
 * id and asks the model to check the payment. A successful check opens the order summary screen
 * with the success code and leaves this screen. A failed one hides the WebView and shows a warning
 * dialog that closes the screen. The WebView callback and the result handler share the firstTime
 * flag.
 */
package com.caltaro.app.activities.payment3d.mvp;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltaro.app.activities.orderSummary.OrderSummaryActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.ext.PopupType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class Payment3dPresenter extends BasePresenter {

    private final Payment3dView view;
    private final Payment3dModel model;
    /**
     * Package-visible and mutable: it stays true until the first return-host page finishes
     * loading, and a failed payment check sets it back to true, so the next return-host load is
     * skipped again.
     */
    boolean firstTime = true;

    public Payment3dPresenter(Payment3dView view, Payment3dModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Throws if the model has no order summary yet, because getOrderSummaryModel then returns
     * null.
     */
    public void init() {
        handlePayment3d(model.getOrderSummaryModel().getPayment3dUrl());
    }

    private void handlePayment3d(String url) {
        view.webView.setVisibility(View.VISIBLE);
        // Passing true also drops cached files on disk, not only those in memory.
        view.webView.clearCache(true);
        view.webView.setHorizontalScrollBarEnabled(true);
        view.webView.getSettings().setJavaScriptEnabled(true);
        view.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Logs every finished address at error level, pages that are not the return host
                // included.
                Timber.e(url);
                // The first load of the return host is skipped; later loads carry the sale result
                if (url.contains(System.getProperty("caltaro.payment.return.url", "ms.store.example"))) {
                    if (!firstTime) {
                        processSaleId(url);
                    }
                    firstTime = false;
                } else {
                    // Pages on any other host get the default WebViewClient handling and trigger
                    // no payment check.
                    super.onPageFinished(view, url);
                }
            }
        });
        // loadData renders the given string itself as an HTML document rather than fetching it as
        // an address.
        view.webView.loadData(url, "text/html", "UTF-8");
    }

    private void processSaleId(String url) {
        // Hidden first so the return page is not shown while the payment is being checked.
        view.webView.setVisibility(View.GONE);
        String[] pair = url.split("&");
        String saleId = "";
        for (String sData : pair) {
            if (sData.startsWith("saleId")) {
                String[] psData = sData.split("=");
                if (psData.length > 1) {
                    saleId = psData[1];
                }
            }
        }
        // If no segment matched, or the match had nothing after "=", the check is still sent with
        // an empty sale id.
        paymentControl(saleId);
    }

    private void paymentControl(String saleId) {
        // The progress view is hidden only in doOnComplete, so an error path that does not
        // complete leaves hiding it to CallbackWrapper.
        view.showProgressView();
        compositeDisposable.add(model
                .paymentControl(saleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<OrderSuccessResponseModel>(view) {

                    @Override
                    protected void onSuccess(OrderSuccessResponseModel orderSuccessResponseModel) {
                        if (orderSuccessResponseModel.isSuccess()) {
                            // The success code is stored on the summary before it is handed to the
                            // next screen, so OrderSummaryActivity receives it under
                            // "ORDER_SUMMARY_MODEL".
                            model.getOrderSummaryModel().setOrderSuccessCode(orderSuccessResponseModel.getData());
                            model.startActivityWithModel(model.getOrderSummaryModel(), "ORDER_SUMMARY_MODEL", OrderSummaryActivity.class);
                            // After starting the summary screen, backing out removes this payment
                            // screen from the stack.
                            model.getActivity().onBackPressed();
                        } else {
                            view.webView.setVisibility(View.GONE);
                            // Uses the server's message when it has one; otherwise it shows the
                            // fixed fallback text below.
                            if (orderSuccessResponseModel.getMessage() != null && !TextUtils.isEmpty(orderSuccessResponseModel.getMessage())) {
                                view.showDialog(PopupType.WARNINIG, null, orderSuccessResponseModel.getMessage(), "TAMAM", (dialog, buttonType) -> {
                                    close();
                                });
                            } else {
                                view.showDialog(PopupType.WARNINIG, null, "Ödeme adımında bir hata oluştu. Lütfen daha sonra tekrar deneyin.", "TAMAM", (dialog, buttonType) -> {
                                    close();
                                });
                            }
                            // Makes the next return-host load be skipped again, as on the first
                            // attempt.
                            firstTime = true;
                        }
                    }
                }));
    }

    /**
     * Closes through the view's activity, while the success path uses the model's activity.
     */
    private void close() {
        view.activity.onBackPressed();
    }
}
