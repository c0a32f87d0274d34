/*
 * Describes one store with numeric city, town and country keys plus text name, code, city, phone
 * and address, as a plain bean with unchecked accessors. StoreCityResponseModel reads a list of
 * these from its Data key.
 */
package com.caltaro.app.app.network.model;

public class StoreCityModel {

    /**
     * Id is a String here while StoreModel keeps its Id as an Integer, so ids from the two classes
     * need converting before they are compared.
     */
    private String Id;
    /**
     * Boxed Integers, so each may be null; unboxing one to int without a check throws
     * NullPointerException.
     */
    private Integer CityId;
    private Integer TownId;
    private Integer CountryId;
    private String Name;
    private String Code;
    private String City;
    private String Phone;
    /**
     * Under Gson's default naming the field name, spelling included, is the JSON key, so renaming
     * Addres changes which key it reads.
     */
    private String Addres;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Integer getCityId() {
        return CityId;
    }

    public void setCityId(Integer cityId) {
        CityId = cityId;
    }

    public Integer getTownId() {
        return TownId;
    }

    public void setTownId(Integer townId) {
        TownId = townId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddres() {
        return Addres;
    }

    public void setAddres(String addres) {
        Addres = addres;
    }

    @Override
    public String toString() {
        return "StoreCityModel{" +
                "Id='" + Id + '\'' +
                ", CityId=" + CityId +
                ", TownId=" + TownId +
                ", CountryId=" + CountryId +
                ", Name='" + Name + '\'' +
                ", Code='" + Code + '\'' +
                ", City='" + City + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Addres='" + Addres + '\'' +
                '}';
    }
}
