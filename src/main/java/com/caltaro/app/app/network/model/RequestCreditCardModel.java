/*
 * Carries card payment input as seven String fields: name, card number, CVV2, email, expiry month
 * and year, and an IP address. Each field has a plain getter and setter, and the values are stored
 * exactly as given, with no checks.
 */
package com.caltaro.app.app.network.model;

public class RequestCreditCardModel {
    private String Name;
    /**
     * CardNo is a String because a 16-digit number exceeds Integer.MAX_VALUE (2147483647), and a
     * String also keeps any leading zeros.
     */
    private String CardNo;
    private String CVV2;
    private String Email;
    /**
     * Expiry month and year are Strings, so a month of 05 keeps its leading zero, which an Integer
     * would reduce to 5.
     */
    private String ExpireMonth;
    private String ExpireYear;
    private String Ip;

    public RequestCreditCardModel() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getCVV2() {
        return CVV2;
    }

    /**
     * this. is required because the parameter has the same name as the field; without it the
     * assignment would only reassign the parameter.
     */
    public void setCVV2(String CVV2) {
        this.CVV2 = CVV2;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getExpireMonth() {
        return ExpireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        ExpireMonth = expireMonth;
    }

    public String getExpireYear() {
        return ExpireYear;
    }

    public void setExpireYear(String expireYear) {
        ExpireYear = expireYear;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    @Override
    public String toString() {
        return "RequestCreditCardModel{" +
                "Name='" + Name + '\'' +
                ", CardNo='" + CardNo + '\'' +
                ", CVV2='" + CVV2 + '\'' +
                ", Email='" + Email + '\'' +
                ", ExpireMonth='" + ExpireMonth + '\'' +
                ", ExpireYear='" + ExpireYear + '\'' +
                ", Ip='" + Ip + '\'' +
                '}';
    }
}
