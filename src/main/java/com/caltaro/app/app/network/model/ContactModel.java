/*
 * Holds one customer contact record as mutable data: identity and contact details, preference and
 * status flags, and an optional Segments list. Each setter stores its argument and each getter
 * returns the field, with no validation of email, mobile or identity number formats. Several flags
 * expose two readers, one get-prefixed and one is-prefixed, that return the same field, so either
 * can be used. toString prints every field.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class ContactModel  {

    private String UniqNo;
    private String Name;
    private String Surname;
    private String Email;
    private String Password;
    private String Mobile;
    /**
     * The boolean fields are primitives, so a contact that never had them set reads false rather
     * than null.
     */
    private boolean WantsNewsletter;
    private boolean IsSms;
    /**
     * Id is a boxed Integer and is null until set, unlike the boolean flags.
     */
    private Integer Id;
    /**
     * RecordDate and BirthDay are kept as Strings exactly as given; nothing here parses them.
     */
    private String RecordDate;
    private String Gender;
    private String BirthDay;
    private String IdentityNumber;
    private String WorkingStatus;
    private boolean IsUpdated;
    private boolean IsValid;
    private boolean IsConfirmSms;
    private String FacebookId;
    /**
     * The explicit null matches the default, so getSegments returns null, not an empty list, until
     * setSegments is called.
     */
    private List<Segment> Segments = null;

    public String getUniqNo() {
        return UniqNo;
    }

    public void setUniqNo(String uniqNo) {
        UniqNo = uniqNo;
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

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Reads the same field as isWantsNewsLetter. The field is spelled WantsNewsletter with a
     * lowercase l, while the accessors use NewsLetter.
     */
    public boolean getWantsNewsLetter() {
        return WantsNewsletter;
    }

    public void setWantsNewsLetter(boolean wantsNewsletter) {
        WantsNewsletter = wantsNewsletter;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getIdentityNumber() {
        return IdentityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        IdentityNumber = identityNumber;
    }

    public String getWorkingStatus() {
        return WorkingStatus;
    }

    public void setWorkingStatus(String workingStatus) {
        WorkingStatus = workingStatus;
    }

    /**
     * getUpdated and isUpdated both read IsUpdated, and setUpdated writes it; the same pairing
     * holds for getValid, isValid and setValid.
     */
    public boolean getUpdated() {
        return IsUpdated;
    }

    public void setUpdated(boolean updated) {
        IsUpdated = updated;
    }

    public boolean getValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public boolean isWantsNewsLetter() {
        return WantsNewsletter;
    }

    public boolean isUpdated() {
        return IsUpdated;
    }

    public boolean isValid() {
        return IsValid;
    }

    public String getFacebookId() {
        return FacebookId;
    }

    public void setFacebookId(String facebookId) {
        FacebookId = facebookId;
    }

    /**
     * isSms reads IsSms and isConfirmSms reads IsConfirmSms; these are two separate flags, set by
     * setSms and setConfirmSms.
     */
    public boolean isSms() {
        return IsSms;
    }

    public void setSms(boolean sms) {
        IsSms = sms;
    }

    public List<Segment> getSegments() {
        return Segments;
    }

    public void setSegments(List<Segment> segments) {
        Segments = segments;
    }

    public boolean isConfirmSms() {
        return IsConfirmSms;
    }

    public void setConfirmSms(boolean confirmSms) {
        IsConfirmSms = confirmSms;
    }

    @Override
    public String toString() {
        // Every field appears, with Strings in single quotes and the Segments list printed through
        // List.toString, so a null list prints as Segments=null.
        return "ContactModel{" +
                "UniqNo='" + UniqNo + '\'' +
                ", Name='" + Name + '\'' +
                ", Surname='" + Surname + '\'' +
                ", Email='" + Email + '\'' +
                ", Password='" + Password + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", WantsNewsletter=" + WantsNewsletter +
                ", IsSms=" + IsSms +
                ", Id=" + Id +
                ", RecordDate='" + RecordDate + '\'' +
                ", Gender='" + Gender + '\'' +
                ", BirthDay='" + BirthDay + '\'' +
                ", IdentityNumber='" + IdentityNumber + '\'' +
                ", WorkingStatus='" + WorkingStatus + '\'' +
                ", IsUpdated=" + IsUpdated +
                ", IsValid=" + IsValid +
                ", IsConfirmSms=" + IsConfirmSms +
                ", FacebookId='" + FacebookId + '\'' +
                ", Segments=" + Segments +
                '}';
    }
}
