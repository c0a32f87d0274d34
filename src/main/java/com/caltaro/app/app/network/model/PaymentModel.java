/*
 * Holds the payable amounts for checkout: a general grand total, four per-method totals and a list
 * of credit-card bank entries. Each amount is kept separately as given, so nothing here derives
 * one total from another.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class PaymentModel {
    /**
     * All amounts are boxed Double, so any may be null and must be checked before unboxing, and
     * floating-point sums can round, e.g. 0.1 + 0.2 is 0.30000000000000004.
     */
    private Double GrandTotal;
    private Double BKMGrandTotal;
    private Double TransferGrandTotal;
    private Double PaypalGrandTotal;
    private Double PayDoorGrandTotal;
    /**
     * The list reference is stored and returned as is, so callers share it with this model.
     */
    private List<CreditCardBankModel> CreditCardBankList;

    public Double getGrandTotal() {
        return GrandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        GrandTotal = grandTotal;
    }

    public Double getBKMGrandTotal() {
        return BKMGrandTotal;
    }

    public void setBKMGrandTotal(Double bkmGrandTotal) {
        BKMGrandTotal = bkmGrandTotal;
    }

    public Double getTransferGrandTotal() {
        return TransferGrandTotal;
    }

    public void setTransferGrandTotal(Double transferGrandTotal) {
        TransferGrandTotal = transferGrandTotal;
    }

    public Double getPaypalGrandTotal() {
        return PaypalGrandTotal;
    }

    public void setPaypalGrandTotal(Double paypalGrandTotal) {
        PaypalGrandTotal = paypalGrandTotal;
    }

    public Double getPayDoorGrandTotal() {
        return PayDoorGrandTotal;
    }

    public void setPayDoorGrandTotal(Double payDoorGrandTotal) {
        PayDoorGrandTotal = payDoorGrandTotal;
    }

    public List<CreditCardBankModel> getCreditCardBankList() {
        return CreditCardBankList;
    }

    public void setCreditCardBankList(List<CreditCardBankModel> creditCardBankList) {
        CreditCardBankList = creditCardBankList;
    }

    @Override
    public String toString() {
        return "PaymentModel{" +
                "GrandTotal=" + GrandTotal +
                ", BKMGrandTotal=" + BKMGrandTotal +
                ", TransferGrandTotal=" + TransferGrandTotal +
                ", PaypalGrandTotal=" + PaypalGrandTotal +
                ", PayDoorGrandTotal=" + PayDoorGrandTotal +
                ", CreditCardBankList=" + CreditCardBankList +
                '}';
    }
}
