/*
 * Holds one bank's card-payment option as mutable data: identity and image, display colour
 * strings, an installment count with the installment list, a grand total, a SpecId, a SuccessUrl
 * and two payment-mode flags. Each accessor only stores or returns its field, and the installment
 * list is shared by reference with whoever set or read it. toString prints every field, including
 * the list.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class CreditCardBankModel {

    private Integer Id;
    private String Name;
    private String Image;
    private String IntegrationBankCode;
    /**
     * Both colour values are kept as plain Strings; nothing here parses or validates them as
     * colours.
     */
    private String BankInstallmentColorCode;
    private String BankInstallmentFontColor;
    /**
     * TotalInstallmentCount is stored separately and is not derived from, or kept equal to, the
     * size of InstallmentList.
     */
    private Integer TotalInstallmentCount;
    private List<InstallmentModel> InstallmentList;
    /**
     * GrandTotal is a Double here, while CreditCardModel holds its totals as Integer, so the two
     * cannot be compared without a conversion.
     */
    private Double GrandTotal;
    private Integer SpecId;
    private String SuccessUrl;
    /**
     * IsNormalPay and Is3DPay are independent primitive flags that start false; nothing stops
     * both, or neither, from being true.
     */
    private boolean IsNormalPay;
    private boolean Is3DPay;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getIntegrationBankCode() {
        return IntegrationBankCode;
    }

    public void setIntegrationBankCode(String integrationBankCode) {
        IntegrationBankCode = integrationBankCode;
    }

    public String getBankInstallmentColorCode() {
        return BankInstallmentColorCode;
    }

    public void setBankInstallmentColorCode(String bankInstallmentColorCode) {
        BankInstallmentColorCode = bankInstallmentColorCode;
    }

    public String getBankInstallmentFontColor() {
        return BankInstallmentFontColor;
    }

    public void setBankInstallmentFontColor(String bankInstallmentFontColor) {
        BankInstallmentFontColor = bankInstallmentFontColor;
    }

    public Integer getTotalInstallmentCount() {
        return TotalInstallmentCount;
    }

    public void setTotalInstallmentCount(Integer totalInstallmentCount) {
        TotalInstallmentCount = totalInstallmentCount;
    }

    public List<InstallmentModel> getInstallmentList() {
        return InstallmentList;
    }

    public void setInstallmentList(List<InstallmentModel> installmentList) {
        InstallmentList = installmentList;
    }

    public Double getGrandTotal() {
        return GrandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        GrandTotal = grandTotal;
    }

    public Integer getSpecId() {
        return SpecId;
    }

    public void setSpecId(Integer specId) {
        SpecId = specId;
    }

    public String getSuccessUrl() {
        return SuccessUrl;
    }

    public void setSuccessUrl(String successUrl) {
        SuccessUrl = successUrl;
    }

    public boolean isNormalPay() {
        return IsNormalPay;
    }

    public void setNormalPay(boolean normalPay) {
        IsNormalPay = normalPay;
    }

    /**
     * Reads Is3DPay; the accessors keep the field's Is prefix, giving isIs3DPay and setIs3DPay.
     */
    public boolean isIs3DPay() {
        return Is3DPay;
    }

    public void setIs3DPay(boolean is3DPay) {
        Is3DPay = is3DPay;
    }

    @Override
    public String toString() {
        // InstallmentList prints through List.toString, which calls each InstallmentModel's own
        // toString; a null list prints as null.
        return "CreditCardBankModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Image='" + Image + '\'' +
                ", IntegrationBankCode='" + IntegrationBankCode + '\'' +
                ", BankInstallmentColorCode='" + BankInstallmentColorCode + '\'' +
                ", BankInstallmentFontColor='" + BankInstallmentFontColor + '\'' +
                ", TotalInstallmentCount=" + TotalInstallmentCount +
                ", InstallmentList=" + InstallmentList +
                ", GrandTotal=" + GrandTotal +
                ", SpecId=" + SpecId +
                ", SuccessUrl='" + SuccessUrl + '\'' +
                ", IsNormalPay=" + IsNormalPay +
                ", Is3DPay=" + Is3DPay +
                '}';
    }
}
