/*
 * Holds one town as plain data: its id, the id of its city, its name, an integration code and a
 * cargo key. Getters and setters read and write single fields, and toString prints all five.
 */
package com.caltaro.app.app.network.model;

public class TownModel {

    private Integer Id;

    /**
     * Links a town to its city by number; as a boxed Integer it returns null for a town whose city
     * was never set.
     */
    private Integer CityId;

    private String Name;

    private String IntegrationCode;

    private String CargoKey;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getCityId() {
        return CityId;
    }

    public void setCityId(Integer cityId) {
        CityId = cityId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIntegrationCode(){
        return IntegrationCode;
    }

    public void setIntegrationCode(String integrationCode) {
        IntegrationCode = integrationCode;
    }

    public String getCargoKey() {
        return CargoKey;
    }

    public void setCargoKey(String cargoKey) {
        CargoKey = cargoKey;
    }

    @Override
    public String toString() {
        return "TownModel{" +
                "Id=" + Id +
                ", CityId=" + CityId +
                ", Name='" + Name + '\'' +
                ", IntegrationCode='" + IntegrationCode + '\'' +
                ", CargoKey='" + CargoKey + '\'' +
                '}';
    }
}
