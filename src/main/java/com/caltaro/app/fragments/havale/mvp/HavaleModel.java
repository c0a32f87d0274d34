/*
 * Holds the data behind the bank-transfer payment screen and makes its two network requests. The
 * constructor seeds a list of two fixed account entries, which the presenter passes to the view's
 * adapter. The order summary is set from outside through its setter, and the presenter reads it
 * both when filling the screen and after a payment succeeds. Both request methods only build
 * observables from the shared network client; the presenter picks the threads and subscribes.
 */
package com.caltaro.app.fragments.havale.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.HavaleInfoModel;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.app.network.model.OrderSummaryModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HavaleModel extends BaseModel{
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Null until setOrderSummaryModel is called; the presenter's initUI and its payment success
     * path both dereference it, so it must be set before either runs.
     */
    private OrderSummaryModel orderSummaryModel;
    private List<HavaleInfoModel> havaleInfoModels;

    public HavaleModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
        // The list must exist before fillList runs, because fillList appends to it rather than
        // creating it.
        havaleInfoModels = new ArrayList<>();
        fillList();
    }
    public Observable<OrderSuccessResponseModel> bankPayment(String phone){
        // Sends the base model's authorization token, the phone string exactly as given (the
        // presenter passes the view's masked text) and the fixed platform label "Android".
        return caltaroNetwork.bankPayment(getAuthorizationToken(),phone,"Android");
    }

    public OrderSummaryModel getOrderSummaryModel() {
        return orderSummaryModel;
    }

    public void setOrderSummaryModel(OrderSummaryModel orderSummaryModel) {
        this.orderSummaryModel = orderSummaryModel;
    }

    public List<HavaleInfoModel> getHavaleInfoModels() {
        return havaleInfoModels;
    }

    /**
     * Replaces the list reference outright, so the two seeded entries are dropped unless the
     * caller's list contains them.
     */
    public void setHavaleInfoModels(List<HavaleInfoModel> havaleInfoModels) {
        this.havaleInfoModels = havaleInfoModels;
    }

    private void fillList() {
        HavaleInfoModel havaleInfoModel = new HavaleInfoModel();
        havaleInfoModel.setAccountName("Ornek Magazacilik Ltd.");
        havaleInfoModel.setBankName("Garanti");
        havaleInfoModel.setBranch("1.Levent Ticari (186)");
        havaleInfoModel.setAccountType("TL");
        havaleInfoModel.setAccountNumber("0000001");
        havaleInfoModel.setIbanNumber("TR00 0000 0000 0000 0000 0000 01");
        havaleInfoModels.add(havaleInfoModel);

        HavaleInfoModel havaleInfoModel2 = new HavaleInfoModel();
        havaleInfoModel2.setAccountName("Ornek Magazacilik Ltd.");
        havaleInfoModel2.setBankName("Yapı Kredi Bankası");
        havaleInfoModel2.setBranch("Uluslararası Bankacılık(763)");
        havaleInfoModel2.setAccountType("TL");
        havaleInfoModel2.setAccountNumber("00000002");
        havaleInfoModel2.setIbanNumber("TR00 0000 0000 0000 0000 0000 02");
        havaleInfoModels.add(havaleInfoModel2);
    }

    public Observable<ContentResponseModel> getContent(Integer data) {
        // The content id goes into a one-entry map under the key "Data", and that map is what the
        // network client receives.
        HashMap<String, Integer> postData = new HashMap<>();
        postData.put("Data", data);
        return caltaroNetwork.getContent(postData);
    }
}
