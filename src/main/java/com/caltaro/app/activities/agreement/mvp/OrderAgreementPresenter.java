/*
 * Shows one agreement text in the view's web view, chosen by the model's agreement type. initUI
 * sets the toolbar title from a string resource and starts the matching fetch. Each fetch runs on
 * the IO scheduler and delivers its response on the main thread to a CallbackWrapper built with
 * the view. On a successful response with non-null data, the HTML goes to loadData, or straight
 * into the web view for the two paths that show their own progress indicator. Responses with
 * isSuccess false or missing data leave the web view untouched.
 */
package com.caltaro.app.activities.agreement.mvp;

import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.OrderAgreementNCResponseModel;
import com.caltaro.app.app.network.model.OrderAgreementResponseModel;
import com.caltaro.app.app.network.model.TeslimatIadeResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OrderAgreementPresenter extends BasePresenter{

    private final OrderAgreementView view;
    private final OrderAgreementModel model;



    public OrderAgreementPresenter(OrderAgreementView v, OrderAgreementModel m){
        view = v;
        model = m;
    }

    public void initUI(){
        // The model's type must be set before this call; values outside 12–18, including the
        // default 0, match no case and leave both the title and the content unchanged. Types 14
        // and 17 share a title but hit different endpoints: 14 sends the token and reads the
        // body's data as the HTML string, while 17 sends none and reads data.mainText.
        switch (model.getAgreementType()){
            case 14:
                view.setTitle(view.getResString(R.string.fragment_contracts_mesafeli_satis_title));
                getSaleAgreement();
                break;
            case 17:
                view.setTitle(view.getResString(R.string.fragment_contracts_mesafeli_satis_title));
                getSaleAgreementNC();
                break;
            case 15:
                view.setTitle(view.getResString(R.string.fragment_contracts_kullanici_sozlesmesi_title));
                getMembershipAgreement();
                break;
            case 16:
                view.setTitle(view.getResString(R.string.fragment_contracts_gizlilik_politikasi_title));
                getPrivacyAgreement();
                break;
            case 13:
                view.setTitle(view.getResString(R.string.fragment_bank_on_bilgilendirme_formu_text));
                getNotificationForm();
                break;
            case 12:
                view.setTitle(view.getResString(R.string.fragment_contracts_cayma_hakki_title));
                getCaymaHakki();
                break;
            case 18:
                view.setTitle(view.getResString(R.string.fragment_contracts_kisisel_verilerin_korunmasi_title));
                getKisiselVeriGuvenligi();
                break;

        }
    }

    /**
     * Membership and privacy fetches share the TeslimatIadeResponseModel shape, so both read
     * data.mainText and differ only in the endpoint.
     */
    private void getPrivacyAgreement(){
        model.getPrivacyAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<TeslimatIadeResponseModel>(view) {
                    @Override
                    protected void onSuccess(TeslimatIadeResponseModel object) {
                        // isSuccess and non-null data are both required before mainText is read,
                        // so a failed response with no data is never dereferenced.
                        if(object.isSuccess() && object.getData() != null) loadData(object.getData().getMainText());
                    }
                });
    }

    private void getMembershipAgreement(){
        model.getMembershipAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<TeslimatIadeResponseModel>(view) {
                    @Override
                    protected void onSuccess(TeslimatIadeResponseModel object) {
                        if(object.isSuccess() && object.getData() != null) loadData(object.getData().getMainText());
                    }
                });

    }

    private void getSaleAgreement(){
        model.getSaleAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<OrderAgreementResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderAgreementResponseModel object) {
                        // OrderAgreementResponseModel's data is itself the HTML string, so it is
                        // passed to loadData directly, with no mainText step.
                        if(object.isSuccess() && object.getData() != null) loadData(object.getData());
                    }
                });
    }

    private void getSaleAgreementNC(){
        model.getSaleAgreementNC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<OrderAgreementNCResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderAgreementNCResponseModel object) {
                        // For the NC shape mainText is also checked, so a response with data but
                        // no text shows nothing.
                        if(object.isSuccess() && object.getData() != null && object.getData().getMainText() != null) loadData(object.getData().getMainText());
                    }
                });
    }

    private void getNotificationForm(){
        // The subscriber returned by subscribeWith is added to the inherited compositeDisposable,
        // which ties it to that container's disposal.
        compositeDisposable.add(
                model.getNotificationForm()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<OrderAgreementResponseModel>(view) {
                            @Override
                            protected void onSuccess(OrderAgreementResponseModel object) {
                                if(object.isSuccess() && object.getData() != null) loadData(object.getData());
                            }
                        })
        );
    }

    private void setCaymaHakki(){
        try {
            InputStream is = model.getActivity().getAssets().open("caymaHakki.txt");
            if(is != null){
                InputStreamReader isReader = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isReader);
                String str = "";
                try {
                    // Join all lines of the asset, then show them at once
                    while (true) {
                        String line = reader.readLine();
                        if(line == null){
                            break;
                        }
                        str = str + line;
                    }
                    loadData(str);
                    return;
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void getKisiselVeriGuvenligi(){
        // This path shows the base view's progress indicator itself instead of relying on
        // loadData, and hides it on success before checking the body.
        view.showProgressView();
        // Reads getGizlilik from the model; the result uses the NC shape, read through
        // data.mainText.
        model.getGizlilik()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<OrderAgreementNCResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderAgreementNCResponseModel object) {
                        view.hideProgressView();
                        if(object.isSuccess() && object.getData() != null && object.getData().getMainText() != null){
                            // Sets visibility on the web view directly, so the separate progress
                            // bar toggled by setWebViewVisibility is not changed here.
                            view.webView.setVisibility(View.VISIBLE);
                            view.webView.getSettings().setJavaScriptEnabled(true);
                            // Loaded as the helper below loads its texts, so '#' and '%' in the
                            // HTML are not read as URL escapes.
                            view.webView.loadDataWithBaseURL(null, object.getData().getMainText(), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    private void getCaymaHakki(){
        // Same flow as getKisiselVeriGuvenligi, differing only in the model call, getCaymaHakki.
        view.showProgressView();
        model.getCaymaHakki()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<OrderAgreementNCResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderAgreementNCResponseModel object) {
                        view.hideProgressView();
                        if(object.isSuccess() && object.getData() != null && object.getData().getMainText() != null){
                            view.webView.setVisibility(View.VISIBLE);
                            view.webView.getSettings().setJavaScriptEnabled(true);
                            view.webView.loadDataWithBaseURL(null, object.getData().getMainText(), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    /**
     * Shared sink for most fetches: setWebViewVisibility(true) shows the web view and hides the
     * progress bar. The HTML is then loaded with a null base URL, so relative links in it have
     * nothing to resolve against, and with JavaScript enabled so scripts in it may run.
     */
    private void loadData(String data){
        view.setWebViewVisibility(true);
        view.webView.getSettings().setJavaScriptEnabled(true);
        view.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    public void subscribe() {

    }
}
