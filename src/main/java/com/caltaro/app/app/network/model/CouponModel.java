/*
 * Holds one coupon as mutable data: its code and owner ContactId, description, discount amount and
 * rate, validity dates, sale-amount limits, use counts, type strings and status flags. Nothing
 * here computes a discount or checks a date or limit; each setter stores its argument and each
 * getter returns the field. Integer fields stay null until set, and the boolean flags start false.
 * toString lists every field.
 */
package com.caltaro.app.app.network.model;

public class CouponModel {

    private String Code;
    /**
     * ContactId is typed String here, while CommentModel keeps its ContactId as an Integer, so
     * comparing the two needs a conversion.
     */
    private String ContactId;
    private String Description;
    /**
     * DiscountPrice and DiscountRate are both held; nothing in this class chooses between them or
     * applies either one to a price.
     */
    private Integer DiscountPrice;
    private Integer DiscountRate;
    /**
     * EndDate, StartDate and RecordDate stay as Strings exactly as given, so no ordering of
     * StartDate before EndDate is checked here.
     */
    private String EndDate;
    private String StartDate;
    private String RecordDate;
    /**
     * The four boolean flags are primitives and read false when never set.
     */
    private boolean IsApplyCampaign;
    private boolean IsDiscountIsCoupon;
    /**
     * MaxRequiredSaleAmount and MinRequiredSaleAmount are stored as given, with no check that the
     * minimum stays below the maximum; either may be null.
     */
    private Integer MaxRequiredSaleAmount;
    private Integer MinRequiredSaleAmount;
    private Integer MaxUserUseCount;
    private String Type;
    /**
     * UseCount and UsedCount are two independent fields, each set only through its own setter;
     * nothing here updates one from the other.
     */
    private Integer UseCount;
    private Integer UsedCount;
    private String CouponType;
    private boolean IsValid;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getContactId() {
        return ContactId;
    }

    public void setContactId(String contactId) {
        ContactId = contactId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Integer getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        DiscountPrice = discountPrice;
    }

    public Integer getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(Integer discountRate) {
        DiscountRate = discountRate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public boolean isApplyCampaign() {
        return IsApplyCampaign;
    }

    public void setApplyCampaign(boolean applyCampaign) {
        IsApplyCampaign = applyCampaign;
    }

    /**
     * Getter for IsDiscountIsCoupon; the setter drops the leading Is and is named
     * setDiscountIsCoupon.
     */
    public boolean isDiscountIsCoupon() {
        return IsDiscountIsCoupon;
    }

    public void setDiscountIsCoupon(boolean discountIsCoupon) {
        IsDiscountIsCoupon = discountIsCoupon;
    }

    public Integer getMaxRequiredSaleAmount() {
        return MaxRequiredSaleAmount;
    }

    public void setMaxRequiredSaleAmount(Integer maxRequiredSaleAmount) {
        MaxRequiredSaleAmount = maxRequiredSaleAmount;
    }

    public Integer getMinRequiredSaleAmount() {
        return MinRequiredSaleAmount;
    }

    public void setMinRequiredSaleAmount(Integer minRequiredSaleAmount) {
        MinRequiredSaleAmount = minRequiredSaleAmount;
    }

    public Integer getMaxUserUseCount() {
        return MaxUserUseCount;
    }

    public void setMaxUserUseCount(Integer maxUserUseCount) {
        MaxUserUseCount = maxUserUseCount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public Integer getUseCount() {
        return UseCount;
    }

    public void setUseCount(Integer useCount) {
        UseCount = useCount;
    }

    public Integer getUsedCount() {
        return UsedCount;
    }

    public void setUsedCount(Integer usedCount) {
        UsedCount = usedCount;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
    }

    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    @Override
    public String toString() {
        // String fields print in single quotes and the rest without, so an unset DiscountRate
        // shows as DiscountRate=null.
        return "CouponModel{" +
                "Code='" + Code + '\'' +
                ", ContactId='" + ContactId + '\'' +
                ", Description='" + Description + '\'' +
                ", DiscountPrice=" + DiscountPrice +
                ", DiscountRate=" + DiscountRate +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", RecordDate='" + RecordDate + '\'' +
                ", IsApplyCampaign=" + IsApplyCampaign +
                ", IsDiscountIsCoupon=" + IsDiscountIsCoupon +
                ", MaxRequiredSaleAmount=" + MaxRequiredSaleAmount +
                ", MinRequiredSaleAmount=" + MinRequiredSaleAmount +
                ", MaxUserUseCount=" + MaxUserUseCount +
                ", Type='" + Type + '\'' +
                ", UseCount=" + UseCount +
                ", UsedCount=" + UsedCount +
                ", CouponType='" + CouponType + '\'' +
                ", IsValid=" + IsValid +
                '}';
    }
}
