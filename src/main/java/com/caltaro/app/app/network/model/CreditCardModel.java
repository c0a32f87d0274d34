/*
 * Holds the totals for several payment methods alongside a list of per-bank card options. Each
 * setter stores its argument and each getter returns the field, with no arithmetic linking the
 * totals to one another or to the banks' own GrandTotal values.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class CreditCardModel {

    /**
     * All five totals are boxed Integers, so any total not set is null, and unboxing it into an
     * int throws NullPointerException.
     */
    private Integer GrandTotal;
    private Integer BKMGrandTotal;
    private Integer TransferGrandTotal;
    private Integer PaypalGrandTotal;
    private Integer PayDoorGrandTotal;
    /**
     * The bank list is held by reference, so a list passed to setCreditCardBankList and later
     * changed by the caller changes here too.
     */
    private List<CreditCardBankModel> CreditCardBankList;

    public Integer getGrandTotal() {
        return GrandTotal;
    }

    public void setGrandTotal(Integer grandTotal) {
        GrandTotal = grandTotal;
    }

    public Integer getBKMGrandTotal() {
        return BKMGrandTotal;
    }

    public void setBKMGrandTotal(Integer bkmGrandTotal) {
        BKMGrandTotal = bkmGrandTotal;
    }

    public Integer getTransferGrandTotal() {
        return TransferGrandTotal;
    }

    public void setTransferGrandTotal(Integer transferGrandTotal) {
        TransferGrandTotal = transferGrandTotal;
    }

    public Integer getPaypalGrandTotal() {
        return PaypalGrandTotal;
    }

    public void setPaypalGrandTotal(Integer paypalGrandTotal) {
        PaypalGrandTotal = paypalGrandTotal;
    }

    public Integer getPayDoorGrandTotal() {
        return PayDoorGrandTotal;
    }

    public void setPayDoorGrandTotal(Integer payDoorGrandTotal) {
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
        // Totals print unquoted and the bank list prints via List.toString, so null values show as
        // null.
        return "CreditCardModel{" +
                "GrandTotal=" + GrandTotal +
                ", BKMGrandTotal=" + BKMGrandTotal +
                ", TransferGrandTotal=" + TransferGrandTotal +
                ", PaypalGrandTotal=" + PaypalGrandTotal +
                ", PayDoorGrandTotal=" + PayDoorGrandTotal +
                ", CreditCardBankList=" + CreditCardBankList +
                '}';
    }
}
