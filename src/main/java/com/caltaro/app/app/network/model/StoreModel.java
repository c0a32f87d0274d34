/*
 * Describes a store in full: identity (Id, Name, Code, Slug), location as text and as numeric
 * CityId, TownId, AreaId and CountryId keys, contact details, opening hours, an active flag and
 * map data. StoreResponseModel carries a list of these as Data. Every accessor reads or writes one
 * field unchanged and no method derives or checks anything, so consistency between the text and
 * numeric location fields rests on whoever fills the object.
 */
package com.caltaro.app.app.network.model;

public class StoreModel {

    private Integer Id;
    private String Name;
    private String Code;
    private String City;
    private String Area;
    private String Phone;
    /**
     * Opening hours appear twice: Day, OpenningTime and ClosingTime as separate strings, and
     * WorkingHours as one string; the class never builds one from the other.
     */
    private String Day;
    private String OpenningTime;
    private String ClosingTime;
    private String Addres;
    private String Type;
    private String Town;
    /**
     * Primitive boolean, so it defaults to false and an absent value cannot be told apart from an
     * inactive store; the accessors are isActive and setActive, while the field and its toString
     * label keep the Is prefix.
     */
    private boolean IsActive;
    /**
     * A plain String with no parsing here, so its format is whatever was stored.
     */
    private String OpenningDate;
    /**
     * MapLocation and MapLink are separate strings; nothing here relates them to each other or to
     * Latitude and Longitude.
     */
    private String MapLocation;
    private String MapLink;
    private String Mobile;
    private String Email;
    /**
     * These boxed Integer keys may be null; unboxing one to int without a check throws
     * NullPointerException.
     */
    private Integer CityId;
    private Integer TownId;
    private Integer AreaId;
    private Integer CountryId;
    private String Slug;
    private String WorkingHours;
    /**
     * Latitude and Longitude are text; Double.parseDouble turns "41.0" into 41.0 but throws on
     * null or malformed input, so guard the parse.
     */
    private String Latitude;
    private String Longitude;
    private String Reference2;

    public String getReference2() {
        return Reference2;
    }

    public void setReference2(String reference2) {
        Reference2 = reference2;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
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

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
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

    public String getAddres() {
        return Addres;
    }

    public void setAddres(String addres) {
        Addres = addres;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public String getOpenningDate() {
        return OpenningDate;
    }

    public void setOpenningDate(String openningDate) {
        OpenningDate = openningDate;
    }

    public String getMapLocation() {
        return MapLocation;
    }

    public void setMapLocation(String mapLocation) {
        MapLocation = mapLocation;
    }

    public String getMapLink() {
        return MapLink;
    }

    public void setMapLink(String mapLink) {
        MapLink = mapLink;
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

    public Integer getAreaId() {
        return AreaId;
    }

    public void setAreaId(Integer areaId) {
        AreaId = areaId;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer countryId) {
        CountryId = countryId;
    }

    public String getSlug() {
        return Slug;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getWorkingHours() {
        return WorkingHours;
    }

    public void setWorkingHours(String workingHours) {
        WorkingHours = workingHours;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getTown() {
        return Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    @Override
    public String toString() {
        // Strings are shown in single quotes while numbers and IsActive are bare, e.g. Id=5,
        // Name='null' for an unset name and CityId=null for an unset key.
        return "StoreModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Code='" + Code + '\'' +
                ", City='" + City + '\'' +
                ", Area='" + Area + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Day='" + Day + '\'' +
                ", OpenningTime='" + OpenningTime + '\'' +
                ", ClosingTime='" + ClosingTime + '\'' +
                ", Addres='" + Addres + '\'' +
                ", Type='" + Type + '\'' +
                ", Town='" + Town + '\'' +
                ", IsActive=" + IsActive +
                ", OpenningDate='" + OpenningDate + '\'' +
                ", MapLocation='" + MapLocation + '\'' +
                ", MapLink='" + MapLink + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", CityId=" + CityId +
                ", TownId=" + TownId +
                ", AreaId=" + AreaId +
                ", CountryId=" + CountryId +
                ", Slug='" + Slug + '\'' +
                ", WorkingHours='" + WorkingHours + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Longitude='" + Longitude + '\'' +
                '}';
    }
}
