/*
 * Wraps a RequestCreditCardModel together with an installment count and a device string in one
 * object. The card model is held by reference, so changes made to it later show through
 * getCreditCard.
 */
package com.caltaro.app.app.network.model;

public class RequestDataCreditCardModel {
    private RequestCreditCardModel CreditCard;
    /**
     * InstallmentCount is a boxed Integer and stays null unless set, so unboxing it to int without
     * a check throws NullPointerException.
     */
    private Integer InstallmentCount;
    private String Device;

    public RequestDataCreditCardModel() {
    }

    public RequestCreditCardModel getCreditCard() {
        return CreditCard;
    }

    public void setCreditCard(RequestCreditCardModel creditCard) {
        CreditCard = creditCard;
    }

    public Integer getInstallmentCount() {
        return InstallmentCount;
    }

    public void setInstallmentCount(Integer installmentCount) {
        InstallmentCount = installmentCount;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    /**
     * Nests the card's own toString output under the label CreditCardModel; a null card prints as
     * null.
     */
    @Override
    public String toString() {
        return "RequestDataCreditCardModel{" +
                "CreditCardModel=" + CreditCard +
                ", InstallmentCount=" + InstallmentCount +
                ", Device='" + Device + '\'' +
                '}';
    }
}
