/*
 * Holds one OrderAgreementNC object as the Data payload of a BaseResponseModel subtype, with a
 * getter, a setter and toString.
 */
package com.caltaro.app.app.network.model;

public class OrderAgreementNCResponseModel extends BaseResponseModel {

    private OrderAgreementNC Data;

    public OrderAgreementNC getData() {
        return Data;
    }

    public void setData(OrderAgreementNC orderAgreementNC) {
        this.Data = orderAgreementNC;
    }

    @Override
    public String toString() {
        return "OrderAgreementResponseModel{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
