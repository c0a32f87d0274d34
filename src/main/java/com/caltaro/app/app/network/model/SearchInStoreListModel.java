/*
 * Holds one store's entry in an in-store search result: name, address parts, map and coordinate
 * data, contact details, opening hours and a numeric StoreAmount. It is a plain mutable bean with
 * no logic, so every getter returns the field as stored and every setter overwrites it without
 * checks. SearchInStoreModel keeps a list of these as its StoreList, which gives one entry per
 * store for a product. Under Gson's default naming, which the package relies on, field names are
 * the JSON keys, spelling and capitals included, so renaming a field changes what it reads.
 */
package com.caltaro.app.app.network.model;

public class SearchInStoreListModel {

    private String StoreName;
    private String StoreAddress;
    private String StoreCity;
    private String StoreTown;
    private String StoreCode;
    /**
     * Boxed Integer, so it stays null when the value is absent instead of defaulting to 0;
     * unboxing it into an int without a null check throws NullPointerException.
     */
    private Integer StoreAmount;
    private String StoreArea;
    /**
     * Numeric town key kept alongside the text StoreTown; nothing in this class keeps the two
     * consistent.
     */
    private Integer TownId;
    /**
     * StoreMaplink and StoreMapLocation are distinct fields with their own accessors; the
     * lower-case l in StoreMaplink is part of its key.
     */
    private String StoreMaplink;
    private String Email;
    private String Mobile;
    private String StoreMapLocation;
    private String StoreTel;
    private String StoreFax;
    /**
     * Day, OpenningTime and ClosingTime are separate from the plural Days, OpenningTimes and
     * ClosingTimes below; the class never derives one set from the other, so each set is filled on
     * its own.
     */
    private String Day;
    private String OpenningTime;
    private String ClosingTime;
    /**
     * Coordinates are held as text, not numbers; a caller plotting the store must parse them, e.g.
     * Double.parseDouble("41.0") gives 41.0, while null throws NullPointerException and malformed
     * text throws NumberFormatException.
     */
    private String Longitude;
    private String Latitude;
    private String Days;
    private String OpenningTimes;
    private String ClosingTimes;

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getStoreAddress() {
        return StoreAddress;
    }

    public void setStoreAddress(String storeAddress) {
        StoreAddress = storeAddress;
    }

    public String getStoreCity() {
        return StoreCity;
    }

    public void setStoreCity(String storeCity) {
        StoreCity = storeCity;
    }

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public Integer getStoreAmount() {
        return StoreAmount;
    }

    public void setStoreAmount(Integer storeAmount) {
        StoreAmount = storeAmount;
    }

    public String getStoreArea() {
        return StoreArea;
    }

    public void setStoreArea(String storeArea) {
        StoreArea = storeArea;
    }

    public Integer getTownId() {
        return TownId;
    }

    public void setTownId(Integer townId) {
        TownId = townId;
    }

    public String getStoreMaplink() {
        return StoreMaplink;
    }

    public void setStoreMaplink(String storeMaplink) {
        StoreMaplink = storeMaplink;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getStoreMapLocation() {
        return StoreMapLocation;
    }

    public void setStoreMapLocation(String storeMapLocation) {
        StoreMapLocation = storeMapLocation;
    }

    public String getStoreTel() {
        return StoreTel;
    }

    public void setStoreTel(String storeTel) {
        StoreTel = storeTel;
    }

    public String getStoreFax() {
        return StoreFax;
    }

    public void setStoreFax(String storeFax) {
        StoreFax = storeFax;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getOpenningTime() {
        return OpenningTime;
    }

    public void setOpenningTime(String openningTime) {
        OpenningTime = openningTime;
    }

    public String getClosingTime() {
        return ClosingTime;
    }

    public void setClosingTime(String closingTime) {
        ClosingTime = closingTime;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getOpenningTimes() {
        return OpenningTimes;
    }

    public void setOpenningTimes(String openningTimes) {
        OpenningTimes = openningTimes;
    }

    public String getClosingTimes() {
        return ClosingTimes;
    }

    public void setClosingTimes(String closingTimes) {
        ClosingTimes = closingTimes;
    }

    public String getStoreTown() {
        return StoreTown;
    }

    public void setStoreTown(String storeTown) {
        StoreTown = storeTown;
    }

    @Override
    public String toString() {
        // String fields appear wrapped in single quotes and the Integer fields StoreAmount and
        // TownId appear bare; a null prints as the word null, inside the quotes for strings, e.g.
        // StoreName='null'.
        return "SearchInStoreListModel{" +
                "StoreName='" + StoreName + '\'' +
                ", StoreAddress='" + StoreAddress + '\'' +
                ", StoreCity='" + StoreCity + '\'' +
                ", StoreTown='" + StoreTown + '\'' +
                ", StoreCode='" + StoreCode + '\'' +
                ", StoreAmount=" + StoreAmount +
                ", StoreArea='" + StoreArea + '\'' +
                ", TownId=" + TownId +
                ", StoreMaplink='" + StoreMaplink + '\'' +
                ", Email='" + Email + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", StoreMapLocation='" + StoreMapLocation + '\'' +
                ", StoreTel='" + StoreTel + '\'' +
                ", StoreFax='" + StoreFax + '\'' +
                ", Day='" + Day + '\'' +
                ", OpenningTime='" + OpenningTime + '\'' +
                ", ClosingTime='" + ClosingTime + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Days='" + Days + '\'' +
                ", OpenningTimes='" + OpenningTimes + '\'' +
                ", ClosingTimes='" + ClosingTimes + '\'' +
                '}';
    }
}
