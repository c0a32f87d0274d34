/*
 * Supplies the bank-card payment screen with its network calls, and holds the order summary and
 * the last card lookup result so they carry from one step to the next. Each card call passes the
 * authorization token from the base model along with its argument. It returns the network layer's
 * Observable without subscribing, so the caller chooses the threads and owns the subscription. The
 * content call sends no token.
 */
package com.caltaro.app.fragments.bank.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.CreditCardResponseModel;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.caltaro.app.app.network.model.RequestDataCreditCardModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class BankModel extends BaseModel {

    private final CaltaroNetwork caltaroNetwork;
    /**
     * Must be set before BankPresenter.initUI or cardPayment run, because both read it without a
     * null check; cardPayment also writes the 3D payment URL into it.
     */
    private OrderSummaryModel orderSummaryModel;
    /**
     * Holds the last card lookup that succeeded with a non-empty bank list;
     * BankPresenter.getPaymentViewer sets it.
     */
    private CreditCardResponseModel creditCardResponseModel;
    private final Activity activity;

    public BankModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<OrderSuccessResponseModel> cardPayment(RequestDataCreditCardModel model) {
        return caltaroNetwork.cardPayment(getAuthorizationToken(), model);
    }

    public Observable<OrderSuccessResponseModel> paymentControl(String orderCode) {
        return caltaroNetwork.paymentControl(getAuthorizationToken(), orderCode);
    }

    public Observable<CreditCardResponseModel> getPaymentViewer(String cardNo) {
        return caltaroNetwork.getPaymentViewer(getAuthorizationToken(), cardNo);
    }

    public OrderSummaryModel getOrderSummaryModel() {
        return orderSummaryModel;
    }

    public void setOrderSummaryModel(OrderSummaryModel orderSummaryModel) {
        this.orderSummaryModel = orderSummaryModel;
    }

    public CreditCardResponseModel getCreditCardResponseModel() {
        return creditCardResponseModel;
    }

    public void setCreditCardResponseModel(CreditCardResponseModel creditCardResponseModel) {
        this.creditCardResponseModel = creditCardResponseModel;
    }

    public Observable<ContentResponseModel> getContent(Integer page) {
        // Wraps the page in a one-entry body, so page 3 is sent as {"Data": 3}.
        HashMap<String, Integer> requestBody = new HashMap<>();
        requestBody.put("Data", page);
        return caltaroNetwork.getContent(requestBody);
    }
}
