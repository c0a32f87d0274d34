/*
 * Holds a basket or sale as read from JSON: flags, addresses, order lines, cart products,
 * discounts, money totals, dates, notes and a status code. Getters and setters only pass values
 * through, so no total is computed here and, for example, GrandTotal is exactly what the response
 * held. Primitive boolean flags read false when their key is missing, while the Integer, Double
 * and Boolean wrappers stay null. The static getStatusText turns a status code and a cancel flag
 * into a localized string from Android resources.
 */
package com.caltaro.app.app.network.model;

import android.content.Context;

import com.caltaro.app.R;

import java.io.Serializable;
import java.util.List;

public class CartModel implements Serializable {

    /**
     * With Gson's default naming these field names are the JSON keys, so renaming a field such as
     * RemaningFreeCargoPrice stops it from being filled from the response.
     */
    private Integer Id;
    private String DateTimeNow;
    private String SaleCode;
    /**
     * These flags are primitives, so an omitted IsCancel or IsStore reads false and cannot be told
     * apart from an explicit false.
     */
    private boolean IsBasket;
    private boolean IsCancel;
    private boolean IsValid;
    private boolean IsStore;
    private boolean IsGiftBox;
    /**
     * Java serialization of a CartModel also writes every element held in these lists, so each
     * element type must itself be Serializable for that to succeed; a null list is simply written
     * as null.
     */
    private List<AddressModel> Addresses;
    /**
     * Details and GroupDetails are both ProductOrderModel lists filled independently from the
     * response; nothing here derives one from the other.
     */
    private List<ProductOrderModel> Details;
    private List<ProductOrderModel> GroupDetails;
    private List<CartProductModel> ProductList;
    private List<DiscountModel> Discounts;
    /**
     * Both dates stay raw strings; nothing here parses or compares them.
     */
    private String BasketCreateDate;
    private String SaleCreateDate;
    /**
     * Status is a nullable Integer; getStatusText needs it non-null, because it compares it with
     * int literals.
     */
    private Integer Status;
    private String SaleNote;
    private String GiftNote;
    private String CargoLink;
    /**
     * Most money amounts are Integer, so Gson cannot read a value with a fractional part such as
     * 12.5 into them; only SubTotal, TotalVat and GrandTotal are Double and can hold fractions.
     */
    private Integer SubGrandTotal;
    private Integer SubGrandTotalWithoutCargo;
    private Boolean GiftProductCampaign;
    private Double SubTotal;
    private Integer TotalCampaignDiscount;
    private Integer TotalProductDiscount;
    private Integer TotalCouponDiscount;
    private Integer TotalGiftCheckDiscount;
    private Integer TotalCargo;
    private Integer TotalDiscount;
    private Integer TotalPayment;
    private Double TotalVat;
    private Double GrandTotal;
    private Integer SubGrandTotalWithProductDiscounts;
    private Integer GrandTotalWithoutCargo;
    /**
     * FreeCargoPrice, RemainingPrice and RemaningFreeCargoPrice are stored as sent; no relation
     * between them, such as one being a difference of others, is enforced here.
     */
    private Integer FreeCargoPrice;
    private Integer RemainingPrice;
    private Integer CouponId;
    private String CouponCode;
    private Integer RemaningFreeCargoPrice;
    private String BasketCargoMessage;

    public String getDateTimeNow() {
        return DateTimeNow;
    }

    public void setDateTimeNow(String dateTimeNow) {
        DateTimeNow = dateTimeNow;
    }

    public String getSaleCode() {
        return SaleCode;
    }

    public void setSaleCode(String saleCode) {
        SaleCode = saleCode;
    }

    public boolean isBasket() {
        return IsBasket;
    }

    public void setBasket(boolean basket) {
        IsBasket = basket;
    }

    public boolean isCancel() {
        return IsCancel;
    }

    public void setCancel(boolean cancel) {
        IsCancel = cancel;
    }

    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public boolean isStore() {
        return IsStore;
    }

    public void setStore(boolean store) {
        IsStore = store;
    }

    public List<AddressModel> getAddresses() {
        return Addresses;
    }

    public void setAddresses(List<AddressModel> addresses) {
        Addresses = addresses;
    }

    public List<ProductOrderModel> getDetails() {
        return Details;
    }

    public void setDetails(List<ProductOrderModel> details) {
        Details = details;
    }

    public List<ProductOrderModel> getGroupDetails() {
        return GroupDetails;
    }

    public void setGroupDetails(List<ProductOrderModel> groupDetails) {
        GroupDetails = groupDetails;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this cart; it is null when the response had no ProductList.
     */
    public List<CartProductModel> getProductList() {
        return ProductList;
    }

    public void setProductList(List<CartProductModel> productList) {
        ProductList = productList;
    }

    public List<DiscountModel> getDiscounts() {
        return Discounts;
    }

    public void setDiscounts(List<DiscountModel> discounts) {
        Discounts = discounts;
    }

    /**
     * Returns the Boolean as is, which may be null, for example when the key was missing.
     * getGiftProductCampaign() returns the same value.
     */
    public Boolean isGiftProductCampaign() {
        return GiftProductCampaign;
    }

    public void setGiftProductCampaign(Boolean giftProductCampaign) {
        GiftProductCampaign = giftProductCampaign;
    }

    /**
     * May return null when SubTotal was missing; assigning the result to a double unboxes it and
     * then throws NullPointerException.
     */
    public Double getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(Double subTotal) {
        SubTotal = subTotal;
    }

    public Integer getTotalCampaignDiscount() {
        return TotalCampaignDiscount;
    }

    public void setTotalCampaignDiscount(Integer totalCampaignDiscount) {
        TotalCampaignDiscount = totalCampaignDiscount;
    }

    public Integer getTotalProductDiscount() {
        return TotalProductDiscount;
    }

    public void setTotalProductDiscount(Integer totalProductDiscount) {
        TotalProductDiscount = totalProductDiscount;
    }

    public Integer getTotalCouponDiscount() {
        return TotalCouponDiscount;
    }

    public void setTotalCouponDiscount(Integer totalCouponDiscount) {
        TotalCouponDiscount = totalCouponDiscount;
    }

    public Integer getTotalGiftCheckDiscount() {
        return TotalGiftCheckDiscount;
    }

    public void setTotalGiftCheckDiscount(Integer totalGiftCheckDiscount) {
        TotalGiftCheckDiscount = totalGiftCheckDiscount;
    }

    public Integer getTotalCargo() {
        return TotalCargo;
    }

    public void setTotalCargo(Integer totalCargo) {
        TotalCargo = totalCargo;
    }

    public Integer getTotalDiscount() {
        return TotalDiscount;
    }

    public void setTotalDiscount(Integer totalDiscount) {
        TotalDiscount = totalDiscount;
    }

    public Double getTotalVat() {
        return TotalVat;
    }

    public void setTotalVat(Double totalVat) {
        TotalVat = totalVat;
    }

    /**
     * Like the other wrapper totals, this may be null, and it is never recomputed from SubTotal,
     * discounts or cargo.
     */
    public Double getGrandTotal() {
        return GrandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        GrandTotal = grandTotal;
    }

    public Integer getRemainingPrice() {
        return RemainingPrice;
    }

    public void setRemainingPrice(Integer remainingPrice) {
        RemainingPrice = remainingPrice;
    }

    public Integer getCouponId() {
        return CouponId;
    }

    public void setCouponId(Integer couponId) {
        CouponId = couponId;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public Integer getRemaningFreeCargoPrice() {
        return RemaningFreeCargoPrice;
    }

    public void setRemaningFreeCargoPrice(Integer remaningFreeCargoPrice) {
        RemaningFreeCargoPrice = remaningFreeCargoPrice;
    }

    public String getBasketCreateDate() {
        return BasketCreateDate;
    }

    public void setBasketCreateDate(String basketCreateDate) {
        BasketCreateDate = basketCreateDate;
    }

    public String getSaleCreateDate() {
        return SaleCreateDate;
    }

    public void setSaleCreateDate(String saleCreateDate) {
        SaleCreateDate = saleCreateDate;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getSaleNote() {
        return SaleNote;
    }

    public void setSaleNote(String saleNote) {
        SaleNote = saleNote;
    }

    public String getGiftNote() {
        return GiftNote;
    }

    public void setGiftNote(String giftNote) {
        GiftNote = giftNote;
    }

    public String getCargoLink() {
        return CargoLink;
    }

    public void setCargoLink(String cargoLink) {
        CargoLink = cargoLink;
    }

    public Integer getSubGrandTotal() {
        return SubGrandTotal;
    }

    public void setSubGrandTotal(Integer subGrandTotal) {
        SubGrandTotal = subGrandTotal;
    }

    public Integer getSubGrandTotalWithoutCargo() {
        return SubGrandTotalWithoutCargo;
    }

    public void setSubGrandTotalWithoutCargo(Integer subGrandTotalWithoutCargo) {
        SubGrandTotalWithoutCargo = subGrandTotalWithoutCargo;
    }

    /**
     * Returns the Boolean as is, which may be null. isGiftProductCampaign() returns the same value.
     */
    public Boolean getGiftProductCampaign() {
        return GiftProductCampaign;
    }

    public Integer getTotalPayment() {
        return TotalPayment;
    }

    public void setTotalPayment(Integer totalPayment) {
        TotalPayment = totalPayment;
    }

    public Integer getGrandTotalWithoutCargo() {
        return GrandTotalWithoutCargo;
    }

    public void setGrandTotalWithoutCargo(Integer grandTotalWithoutCargo) {
        GrandTotalWithoutCargo = grandTotalWithoutCargo;
    }

    public Integer getFreeCargoPrice() {
        return FreeCargoPrice;
    }

    public void setFreeCargoPrice(Integer freeCargoPrice) {
        FreeCargoPrice = freeCargoPrice;
    }

    public String getBasketCargoMessage() {
        return BasketCargoMessage;
    }

    public void setBasketCargoMessage(String basketCargoMessage) {
        BasketCargoMessage = basketCargoMessage;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getSubGrandTotalWithProductDiscounts() {
        return SubGrandTotalWithProductDiscounts;
    }

    public void setSubGrandTotalWithProductDiscounts(Integer subGrandTotalWithProductDiscounts) {
        SubGrandTotalWithProductDiscounts = subGrandTotalWithProductDiscounts;
    }

    public boolean isGiftBox() {
        return IsGiftBox;
    }

    public void setGiftBox(boolean giftBox) {
        IsGiftBox = giftBox;
    }

    /**
     * Prints every field, with the lists rendered through their own toString, which for standard
     * lists includes each element's toString such as CartProductModel's, so the output can grow
     * long for large carts.
     */
    @Override
    public String toString() {
        return "CartModel{" +
                "Id=" + Id +
                ", DateTimeNow='" + DateTimeNow + '\'' +
                ", SaleCode='" + SaleCode + '\'' +
                ", IsBasket=" + IsBasket +
                ", IsCancel=" + IsCancel +
                ", IsValid=" + IsValid +
                ", IsStore=" + IsStore +
                ", IsGiftBox=" + IsGiftBox +
                ", Addresses=" + Addresses +
                ", Details=" + Details +
                ", GroupDetails=" + GroupDetails +
                ", ProductList=" + ProductList +
                ", Discounts=" + Discounts +
                ", BasketCreateDate='" + BasketCreateDate + '\'' +
                ", SaleCreateDate='" + SaleCreateDate + '\'' +
                ", Status=" + Status +
                ", SaleNote='" + SaleNote + '\'' +
                ", GiftNote='" + GiftNote + '\'' +
                ", CargoLink='" + CargoLink + '\'' +
                ", SubGrandTotal=" + SubGrandTotal +
                ", SubGrandTotalWithoutCargo=" + SubGrandTotalWithoutCargo +
                ", GiftProductCampaign=" + GiftProductCampaign +
                ", SubTotal=" + SubTotal +
                ", TotalCampaignDiscount=" + TotalCampaignDiscount +
                ", TotalProductDiscount=" + TotalProductDiscount +
                ", TotalCouponDiscount=" + TotalCouponDiscount +
                ", TotalGiftCheckDiscount=" + TotalGiftCheckDiscount +
                ", TotalCargo=" + TotalCargo +
                ", TotalDiscount=" + TotalDiscount +
                ", TotalPayment=" + TotalPayment +
                ", TotalVat=" + TotalVat +
                ", GrandTotal=" + GrandTotal +
                ", SubGrandTotalWithProductDiscounts=" + SubGrandTotalWithProductDiscounts +
                ", GrandTotalWithoutCargo=" + GrandTotalWithoutCargo +
                ", FreeCargoPrice=" + FreeCargoPrice +
                ", RemainingPrice=" + RemainingPrice +
                ", CouponId=" + CouponId +
                ", CouponCode='" + CouponCode + '\'' +
                ", RemaningFreeCargoPrice=" + RemaningFreeCargoPrice +
                ", BasketCargoMessage='" + BasketCargoMessage + '\'' +
                '}';
    }

    /**
     * Static, so it reads only its two arguments and never this object's fields; a caller can pass
     * a cart's getStatus() and isCancel(). Codes 1 to 10 each map to one string resource, and only
     * code 10 looks at IsCancel. For example, Status 3 with IsCancel true gives
     * cargo_status_order_preparing, while Status 10 with IsCancel true gives
     * cargo_status_completed_cancel.
     */
    public static String getStatusText(Context context, Integer Status, boolean IsCancel) {
        // Starting from the empty string makes any code outside 1 to 10, such as 0 or 11, return
        // an empty string instead of throwing.
        String tStatus = "";
        // Comparing the Integer with an int literal unboxes it, so this is a value comparison, and
        // a null Status throws NullPointerException here before any branch is chosen.
        if (Status == 1) {
            tStatus = context.getString(R.string.cargo_status_waiting_payment);
        } else if (Status == 2 || Status == 3 || Status == 4) {
            tStatus = context.getString(R.string.cargo_status_order_preparing);
        } else if (Status == 5) {
            tStatus = context.getString(R.string.cargo_status_give_cargo);
        } else if (Status == 6) {
            tStatus = context.getString(R.string.cargo_status_waiting_product_payback);
        } else if (Status == 7 || Status == 8 || Status == 9) {
            tStatus = context.getString(R.string.cargo_status_in_progress);
        } else if (Status == 10 && !IsCancel) {
            tStatus = context.getString(R.string.cargo_status_completed_payback);
        } else if (Status == 10 && IsCancel) {
            tStatus = context.getString(R.string.cargo_status_completed_cancel);
        }
        return tStatus;
    }
}
