/*
 * Plain mutable record for one city: an Id, the CountryId it belongs to, a display Name and an
 * IntegrationCode, each stored and returned as given, with a toString for logging.
 */
package com.caltaro.app.app.network.model;

public class CityModel {

    /**
     * Id and CountryId are boxed Integers and stay null until set; nothing here checks that
     * CountryId names a real country.
     */
    private Integer Id;
    private Integer CountryId;
    private String Name;
    private String IntegrationCode;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer countryId) {
        CountryId = countryId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIntegrationCode() {
        return IntegrationCode;
    }

    public void setIntegrationCode(String integrationCode) {
        IntegrationCode = integrationCode;
    }

    @Override
    public String toString() {
        return "CityModel{" +
                "Id=" + Id +
                ", CountryId=" + CountryId +
                ", Name='" + Name + '\'' +
                ", IntegrationCode='" + IntegrationCode + '\'' +
                '}';
    }

}
