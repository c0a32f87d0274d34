/*
 * Data layer for the installment screen: it passes a price string to the network client and
 * returns that client's payment response stream unchanged. It also carries a product detail object
 * between callers through a plain getter and setter. The activity and network client come in
 * through the constructor and are handed to the base class as well.
 */
package com.caltaro.app.activities.productInstallment.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.PaymentResponseModel;
import com.caltaro.app.app.network.model.ProductDetailModel;

import io.reactivex.Observable;

public class ProductInstallmentModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Null until setProductDetailModel is called; nothing in this class fills it.
     */
    private ProductDetailModel productDetailModel;

    public ProductInstallmentModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * This Method For Get Received Price Return Server To Product Payment Data Response
     * <p>
     * */
    public Observable<PaymentResponseModel> getProductPayment(String price) {
        return caltaroNetwork.getProductPayment(price);
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }
}
