/*
 * Fills the detail screen from an order: init loads the order's data into the view's adapter,
 * shows the product list and reports the screen opening to analytics.
 */
package com.caltaro.app.activities.storeOrderDetail.mvp;

import android.view.View;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.model.StoreOrderResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;

public class StoreOrderDetailPresenter extends BasePresenter {

    private final StoreOrderDetailView view;
    private final StoreOrderDetailModel model;

    public StoreOrderDetailPresenter(StoreOrderDetailView view, StoreOrderDetailModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {

    }

    /**
     * Needs the view to be fully constructed, since the adapter is created in the view's initUI,
     * and it reads the view's package-private fields directly.
     */
    public void init(StoreOrderResponseModel order){
        view.adapterStoreOrder.addItems(order.getData(),true);
        view.rvProducts.setVisibility(View.VISIBLE);

        AnalyticsHelper.sendScreen(view.activity,"StoreOrderDetailOpened",
                "StoreOrderDetailOpened");
    }

}
