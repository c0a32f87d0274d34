/*
 * Holds the collaborators and the order summary for the 3-D payment screen, and forwards the
 * payment check to the network layer with the authorization token taken from BaseModel.
 */
package com.caltaro.app.activities.payment3d.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.app.network.model.OrderSummaryModel;

import io.reactivex.Observable;

public class Payment3dModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Stays null until setPaymentModel is called, and the presenter's init dereferences it, so it
     * must be set before init runs.
     */
    private OrderSummaryModel orderSummaryModel;

    public Payment3dModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Returns the network observable as is, so the caller chooses threads and subscribes.
     */
    public Observable<OrderSuccessResponseModel> paymentControl(String saleId) {
        return caltaroNetwork.paymentControl(getAuthorizationToken(), saleId);
    }

    public OrderSummaryModel getOrderSummaryModel() {
        return orderSummaryModel;
    }

    public void setPaymentModel(OrderSummaryModel orderSummaryModel) {
        this.orderSummaryModel = orderSummaryModel;
    }
}
