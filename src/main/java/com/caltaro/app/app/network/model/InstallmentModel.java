/*
 * Describes one installment option with an id, an installment value, a text description, a
 * per-installment price, a grand total and a spec id, all boxed or String values that stay null
 * until set.
 */
package com.caltaro.app.app.network.model;

public class InstallmentModel {
    private Integer Id;
    /**
     * Integer, so it may be null; unboxing it into an int while unset throws NullPointerException.
     */
    private Integer Installment;
    private String Description;
    /**
     * Prices are Double, a binary floating type, so sums or comparisons of these amounts can show
     * rounding, such as 0.1 + 0.2 giving 0.30000000000000004.
     */
    private Double InstallmentPrice;
    private Double GrandTotal;
    private Integer SpecId;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getInstallment() {
        return Installment;
    }

    public void setInstallment(Integer installment) {
        Installment = installment;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Double getInstallmentPrice() {
        return InstallmentPrice;
    }

    public void setInstallmentPrice(Double installmentPrice) {
        InstallmentPrice = installmentPrice;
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

    @Override
    public String toString() {
        return "InstallmentModel{" +
                "Id=" + Id +
                ", Installment=" + Installment +
                ", Description='" + Description + '\'' +
                ", InstallmentPrice=" + InstallmentPrice +
                ", GrandTotal=" + GrandTotal +
                ", SpecId=" + SpecId +
                '}';
    }
}
