/*
 * Holds one order record: sale and document identifiers, order type, order and delivery dates,
 * store number, status, customer account, a Gsm number and create and update dates. Every field,
 * dates and numeric-looking ones included, is a String, so no parsing, range check or date
 * handling happens here. StoreOrderResponseModel returns a list of these as Data.
 */
package com.caltaro.app.app.network.model;

/**
 * Has no toString override, so a StoreOrder printed directly or inside a list appears as its class
 * name and hash.
 */
public class StoreOrder {

    private String OpticSaleId;
    private String DocumentNo;
    private String OrderType;
    /**
     * Dates are raw strings; ordering them as strings matches date order only when the format puts
     * the year first with fixed widths, so parse them before comparing or sorting.
     */
    private String OrderDate;
    private String DeliveryDate;
    /**
     * StoreNumber is text, so "07" and "7" are different values under equals.
     */
    private String StoreNumber;
    private String Status;
    private String CustAccount;
    private String Gsm;
    private String CreateDate;
    private String UpdatedDate;

    public String getOpticSaleId() {
        return OpticSaleId;
    }

    public void setOpticSaleId(String opticSaleId) {
        OpticSaleId = opticSaleId;
    }

    public String getDocumentNo() {
        return DocumentNo;
    }

    public void setDocumentNo(String documentNo) {
        DocumentNo = documentNo;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getStoreNumber() {
        return StoreNumber;
    }

    public void setStoreNumber(String storeNumber) {
        StoreNumber = storeNumber;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCustAccount() {
        return CustAccount;
    }

    public void setCustAccount(String custAccount) {
        CustAccount = custAccount;
    }

    public String getGsm() {
        return Gsm;
    }

    public void setGsm(String gsm) {
        Gsm = gsm;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }
}
