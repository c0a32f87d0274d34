/*
 * Summarises one past order: its code, creation date as a string, bill and cargo links, a numeric
 * status, totals and discounts, and a cancel flag. Getters and setters only read and write fields,
 * so nothing here computes GrandTotal from the subtotal and discounts; every value is taken as
 * stored.
 */
package com.caltaro.app.app.network.model;

public class MyOrderModel {

    private String SaleCode;
    /**
     * The creation date stays a String; no date parsing or format check is done in this class.
     */
    private String SaleCreateDate;
    private String BillLink;
    private String CargoLink;
    /**
     * Status is a bare Integer code with no meaning defined here and may be null.
     */
    private Integer Status;
    /**
     * SubGrandTotal is an Integer while the other amounts are Double, so it holds whole numbers
     * only; a value such as 149.90 cannot be stored here without losing its fraction.
     */
    private Integer SubGrandTotal;
    private Double TotalDiscount;
    private Double TotalCampaignDiscount;
    private Double TotalCouponDiscount;
    private Double GrandTotal;
    /**
     * Primitive boolean, so an order reads as not cancelled (false) until setCancel(true) runs.
     */
    private boolean IsCancel;

    public String getSaleCode() {
        return SaleCode;
    }

    public void setSaleCode(String saleCode) {
        SaleCode = saleCode;
    }

    public String getSaleCreateDate() {
        return SaleCreateDate;
    }

    public void setSaleCreateDate(String saleCreateDate) {
        SaleCreateDate = saleCreateDate;
    }

    public String getBillLink() {
        return BillLink;
    }

    public void setBillLink(String billLink) {
        BillLink = billLink;
    }

    public String getCargoLink() {
        return CargoLink;
    }

    public void setCargoLink(String cargoLink) {
        CargoLink = cargoLink;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public Integer getSubGrandTotal() {
        return SubGrandTotal;
    }

    public void setSubGrandTotal(Integer subGrandTotal) {
        SubGrandTotal = subGrandTotal;
    }

    public Double getTotalDiscount() {
        return TotalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        TotalDiscount = totalDiscount;
    }

    public Double getTotalCampaignDiscount() {
        return TotalCampaignDiscount;
    }

    public void setTotalCampaignDiscount(Double totalCampaignDiscount) {
        TotalCampaignDiscount = totalCampaignDiscount;
    }

    public Double getTotalCouponDiscount() {
        return TotalCouponDiscount;
    }

    public void setTotalCouponDiscount(Double totalCouponDiscount) {
        TotalCouponDiscount = totalCouponDiscount;
    }

    public Double getGrandTotal() {
        return GrandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        GrandTotal = grandTotal;
    }

    public boolean isCancel() {
        return IsCancel;
    }

    public void setCancel(boolean cancel) {
        IsCancel = cancel;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, quoting the four String ones.
        return "MyOrderModel{" +
                "SaleCode='" + SaleCode + '\'' +
                ", SaleCreateDate='" + SaleCreateDate + '\'' +
                ", BillLink='" + BillLink + '\'' +
                ", CargoLink='" + CargoLink + '\'' +
                ", Status=" + Status +
                ", SubGrandTotal=" + SubGrandTotal +
                ", TotalDiscount=" + TotalDiscount +
                ", TotalCampaignDiscount=" + TotalCampaignDiscount +
                ", TotalCouponDiscount=" + TotalCouponDiscount +
                ", GrandTotal=" + GrandTotal +
                ", IsCancel=" + IsCancel +
                '}';
    }
}
