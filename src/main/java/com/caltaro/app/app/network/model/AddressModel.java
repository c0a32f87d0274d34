/*
 * Holds one address record read from JSON: ids for contact, country, city and town, the matching
 * names, free address text, a person's name fields, a phone and a record date. Every getter
 * returns the stored value and every setter replaces it, with no validation, formatting or lookup.
 * CartModel carries a list of these under Addresses.
 */
package com.caltaro.app.app.network.model;

public class AddressModel {

    /**
     * The ids are Integer wrappers, so a key missing from the response leaves them null, and
     * unboxing one into an int throws NullPointerException.
     */
    private Integer Id;
    private Integer Type;
    private Integer ContactId;
    private Integer CountryId;
    /**
     * CityId and CityName, like TownId and TownName, are read separately; setting an id never
     * updates the matching name, so the two can disagree if only one is changed.
     */
    private Integer CityId;
    private String CityName;
    private Integer TownId;
    private String TownName;
    private String AddressText;
    private String Name;
    private String Surname;
    private String NickName;
    private String Phone;
    /**
     * RecordDate stays the raw string from the response; nothing here parses it or checks its
     * format.
     */
    private String RecordDate;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    public Integer getContactId() {
        return ContactId;
    }

    public void setContactId(Integer contactId) {
        ContactId = contactId;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer countryId) {
        CountryId = countryId;
    }

    public Integer getCityId() {
        return CityId;
    }

    public void setCityId(Integer cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public Integer getTownId() {
        return TownId;
    }

    public void setTownId(Integer townId) {
        TownId = townId;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    public String getAddressText() {
        return AddressText;
    }

    public void setAddressText(String addressText) {
        AddressText = addressText;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSurname() {
        return Surname;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    /**
     * String fields print inside single quotes and Integer fields without them, so a missing city
     * prints as CityName='null' while a missing id prints as CityId=null.
     */
    @Override
    public String toString() {
        return "AddressModel{" +
                "Id=" + Id +
                ", Type=" + Type +
                ", ContactId=" + ContactId +
                ", CountryId=" + CountryId +
                ", CityId=" + CityId +
                ", CityName='" + CityName + '\'' +
                ", TownId=" + TownId +
                ", TownName='" + TownName + '\'' +
                ", AddressText='" + AddressText + '\'' +
                ", Name='" + Name + '\'' +
                ", Surname='" + Surname + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", RecordDate='" + RecordDate + '\'' +
                '}';
    }
}
