/*
 * Loads the About screen's HTML into the view's WebView. initUI picks the FAQ or about request
 * from the view's type and shows a progress indicator. The model call runs on the io scheduler,
 * and on the main thread the indicator is hidden and the returned main text is rendered. Only
 * successful responses with data reach the WebView; otherwise it is left as it was.
 */
package com.caltaro.app.fragments.about.mvp;

import android.view.View;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.OrderAgreementNCResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutPresenter extends BasePresenter {
    private final AboutView view;
    private final AboutModel model;

    public AboutPresenter(AboutView view, AboutModel model) {
        this.view = view;
        this.model = model;
    }

    public void initUI() {
        // type is set only by AboutView.initUI, so that call must run first. The match ignores
        // case, and any other value takes the about path.
        if (view.type.equalsIgnoreCase("FAQ"))
            loadSSS();
        else getInfo();
    }

    private void getInfo() {
        view.showProgressView();
        model.getAboutUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<OrderAgreementNCResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderAgreementNCResponseModel model) {
                        view.hideProgressView();
                        if (model.isSuccess() && model.getData() != null) {
                            loadData(model.getData().getMainText());
                        }
                    }
                });
    }

    private void loadData(String mainText) {
        view.webView.setVisibility(View.VISIBLE);
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // A null base URL and history URL load the string directly as UTF-8 HTML.
        view.webView.loadDataWithBaseURL(null, mainText, mimeType, encoding, null);
    }

    private void loadSSS() {
        view.showProgressView();
        model.getSSS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<OrderAgreementNCResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderAgreementNCResponseModel model) {
                        view.hideProgressView();
                        // Unlike getInfo, this path also requires non-null main text and turns
                        // JavaScript on before loading.
                        if (model.isSuccess() && model.getData() != null && model.getData().getMainText() != null) {
                            view.webView.setVisibility(View.VISIBLE);
                            view.webView.getSettings().setJavaScriptEnabled(true);
                            view.webView.loadDataWithBaseURL(null, model.getData().getMainText(), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    /**
     * Left empty; loading starts from initUI instead.
     */
    @Override
    public void subscribe() {

    }
}
