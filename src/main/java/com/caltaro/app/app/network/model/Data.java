/*
 * Holds one place record with contact data, address parts, coordinates, opening times and ids.
 * Gson fills it through the @SerializedName keys, and it can be written to an Android Parcel.
 * Parceling is hand-written: writeToParcel writes 27 fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two lists must change together. The six
 * fields typed Object or List<Object> (directions, storeTableList, concept, indicator, brand, day)
 * are neither written nor read, so a copy rebuilt from a Parcel has them null.
 */
package com.caltaro.app.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable{

	@SerializedName("Reference2")
	private String reference2;

	@SerializedName("MapLink")
	private String mapLink;

	@SerializedName("Email")
	private String email;

	/**
	 * Object fields take whatever JSON shape arrives: Gson's default handling turns an object into
	 * a map, an array into a list and any number into a Double.
	 */
	@SerializedName("Directions")
	private Object directions;

	/**
	 * A missing or null IsActive leaves false, because Gson does not assign null to a primitive
	 * field; the int fields likewise stay 0 in that case.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("TownId")
	private int townId;

	@SerializedName("AreaId")
	private int areaId;

	/**
	 * Latitude and Longitude are kept as text, so any code doing map math has to parse them and
	 * handle a null or non-numeric value itself.
	 */
	@SerializedName("Latitude")
	private String latitude;

	/**
	 * Elements of this list are generic Gson values (maps, lists, strings or Doubles), not typed
	 * models.
	 */
	@SerializedName("StoreTableList")
	private List<Object> storeTableList;

	@SerializedName("Name")
	private String name;

	@SerializedName("CityId")
	private int cityId;

	@SerializedName("Town")
	private String town;

	@SerializedName("Phone")
	private String phone;

	/**
	 * Distance is an int, so a fractional JSON value such as 1.5 makes Gson throw a syntax
	 * exception instead of rounding.
	 */
	@SerializedName("Distance")
	private int distance;

	@SerializedName("OpenningDate")
	private String openningDate;

	@SerializedName("Concept")
	private Object concept;

	@SerializedName("CountryId")
	private int countryId;

	@SerializedName("ClosingTime")
	private String closingTime;

	@SerializedName("Addres")
	private String addres;

	@SerializedName("MapLocation")
	private String mapLocation;

	@SerializedName("City")
	private String city;

	@SerializedName("Slug")
	private String slug;

	@SerializedName("Code")
	private String code;

	@SerializedName("Longitude")
	private String longitude;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("Indicator")
	private Object indicator;

	@SerializedName("Brand")
	private Object brand;

	@SerializedName("WorkingHours")
	private String workingHours;

	@SerializedName("Area")
	private String area;

	@SerializedName("OpenningTime")
	private String openningTime;

	@SerializedName("Type")
	private String type;

	@SerializedName("Id")
	private int id;

	@SerializedName("Day")
	private Object day;

	public String getReference2(){
		return reference2;
	}
	public void setReference2(String value){
		this.reference2 = value;
	}

	public void setMapLink(String mapLink){
		this.mapLink = mapLink;
	}

	public String getMapLink(){
		return mapLink;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setDirections(Object directions){
		this.directions = directions;
	}

	public Object getDirections(){
		return directions;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setTownId(int townId){
		this.townId = townId;
	}

	public int getTownId(){
		return townId;
	}

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setStoreTableList(List<Object> storeTableList){
		this.storeTableList = storeTableList;
	}

	public List<Object> getStoreTableList(){
		return storeTableList;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setCityId(int cityId){
		this.cityId = cityId;
	}

	public int getCityId(){
		return cityId;
	}

	public void setTown(String town){
		this.town = town;
	}

	public String getTown(){
		return town;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setDistance(int distance){
		this.distance = distance;
	}

	public int getDistance(){
		return distance;
	}

	public void setOpenningDate(String openningDate){
		this.openningDate = openningDate;
	}

	public String getOpenningDate(){
		return openningDate;
	}

	public void setConcept(Object concept){
		this.concept = concept;
	}

	public Object getConcept(){
		return concept;
	}

	public void setCountryId(int countryId){
		this.countryId = countryId;
	}

	public int getCountryId(){
		return countryId;
	}

	public void setClosingTime(String closingTime){
		this.closingTime = closingTime;
	}

	public String getClosingTime(){
		return closingTime;
	}

	public void setAddres(String addres){
		this.addres = addres;
	}

	public String getAddres(){
		return addres;
	}

	public void setMapLocation(String mapLocation){
		this.mapLocation = mapLocation;
	}

	public String getMapLocation(){
		return mapLocation;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setSlug(String slug){
		this.slug = slug;
	}

	public String getSlug(){
		return slug;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setIndicator(Object indicator){
		this.indicator = indicator;
	}

	public Object getIndicator(){
		return indicator;
	}

	public void setBrand(Object brand){
		this.brand = brand;
	}

	public Object getBrand(){
		return brand;
	}

	public void setWorkingHours(String workingHours){
		this.workingHours = workingHours;
	}

	public String getWorkingHours(){
		return workingHours;
	}

	public void setArea(String area){
		this.area = area;
	}

	public String getArea(){
		return area;
	}

	public void setOpenningTime(String openningTime){
		this.openningTime = openningTime;
	}

	public String getOpenningTime(){
		return openningTime;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDay(Object day){
		this.day = day;
	}

	public Object getDay(){
		return day;
	}

	/**
	 * Reads fields in exactly the sequence writeToParcel wrote them. Parcel data carries no field
	 * names, so one entry out of step shifts every later value onto the wrong field.
	 */
	protected Data(Parcel in) {
		// readString gives back null when null was written, so null strings survive the round
		// trip.
		reference2 = in.readString();
		mapLink = in.readString();
		email = in.readString();
		// The boolean travels as a single byte; any nonzero byte reads as true.
		isActive = in.readByte() != 0;
		townId = in.readInt();
		areaId = in.readInt();
		latitude = in.readString();
		name = in.readString();
		cityId = in.readInt();
		town = in.readString();
		phone = in.readString();
		distance = in.readInt();
		openningDate = in.readString();
		countryId = in.readInt();
		closingTime = in.readString();
		addres = in.readString();
		mapLocation = in.readString();
		city = in.readString();
		slug = in.readString();
		code = in.readString();
		longitude = in.readString();
		mobile = in.readString();
		workingHours = in.readString();
		area = in.readString();
		openningTime = in.readString();
		type = in.readString();
		// id is read last, matching its last place in writeToParcel.
		id = in.readInt();
	}

	/**
	 * Android finds this factory through the public static field named CREATOR when unparceling,
	 * for example from an Intent extra, so that name and type must stay as they are.
	 */
	public static final Creator<Data> CREATOR = new Creator<Data>() {
		@Override
		public Data createFromParcel(Parcel in) {
			return new Data(in);
		}

		@Override
		public Data[] newArray(int size) {
			return new Data[size];
		}
	};

	/**
	 * 0 declares that none of the written values is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is not consulted; every call writes the same 27 values in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(reference2);
		dest.writeString(mapLink);
		dest.writeString(email);
		// Maps true to 1 and false to 0, which the nonzero test in the Parcel constructor turns
		// back into the boolean.
		dest.writeByte((byte) (isActive ? 1 : 0));
		dest.writeInt(townId);
		dest.writeInt(areaId);
		dest.writeString(latitude);
		dest.writeString(name);
		dest.writeInt(cityId);
		dest.writeString(town);
		dest.writeString(phone);
		dest.writeInt(distance);
		dest.writeString(openningDate);
		dest.writeInt(countryId);
		dest.writeString(closingTime);
		dest.writeString(addres);
		dest.writeString(mapLocation);
		dest.writeString(city);
		dest.writeString(slug);
		dest.writeString(code);
		dest.writeString(longitude);
		dest.writeString(mobile);
		dest.writeString(workingHours);
		dest.writeString(area);
		dest.writeString(openningTime);
		dest.writeString(type);
		// id goes last, so any new parceled field placed after it must also be read after id in
		// the constructor.
		dest.writeInt(id);
	}
}
