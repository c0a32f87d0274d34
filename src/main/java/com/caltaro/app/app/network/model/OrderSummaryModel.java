/*
 * Groups a cart, delivery and billing addresses, a success code and a 3D payment URL for one
 * order, with plain accessors that store and return references.
 */
package com.caltaro.app.app.network.model;

public class OrderSummaryModel {
    private CartModel Cart;
    /**
     * Delivery and billing are separate AddressModel fields; nothing here fills one from the
     * other, so each is null until its own setter runs.
     */
    private AddressModel DeliveryAddress;
    private AddressModel BillingAddress;
    private String OrderSuccessCode;

    /**
     * Unlike the other fields this one starts lowercase, and toString does not print it.
     */
    private String payment3dUrl;

    public CartModel getCart() {
        return Cart;
    }

    public void setCart(CartModel cart) {
        Cart = cart;
    }

    public AddressModel getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(AddressModel deliveryAddress) {
        DeliveryAddress = deliveryAddress;
    }

    public AddressModel getBillingAddress() {
        return BillingAddress;
    }

    public void setBillingAddress(AddressModel billingAddress) {
        BillingAddress = billingAddress;
    }

    public String getOrderSuccessCode() {
        return OrderSuccessCode;
    }

    public void setOrderSuccessCode(String orderSuccessCode) {
        OrderSuccessCode = orderSuccessCode;
    }

    public void setPayment3dUrl(String payment3dUrl) {
        this.payment3dUrl = payment3dUrl;
    }

    public String getPayment3dUrl() {
        return payment3dUrl;
    }

    @Override
    public String toString() {
        // Output begins with the label OrderDetailModel and covers the four other fields, but not
        // payment3dUrl.
        return "OrderDetailModel{" +
                "Cart=" + Cart +
                ", DeliveryAddress=" + DeliveryAddress +
                ", BillingAddress=" + BillingAddress +
                ", OrderSuccessCode='" + OrderSuccessCode + '\'' +
                '}';
    }
}
