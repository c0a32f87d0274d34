/*
 * Carries a mobile number, an SMS code, birth date fields, gender and a glasses flag as a plain
 * bean; SendSmsAndMobilDevResponseModel returns one as its Data, and toString lists all eight
 * fields.
 */
package com.caltaro.app.app.network.model;

public class SendSmsAndMobilDevModel {

    /**
     * The birth date is held twice, as numeric Day, Month and Year and as the Birthday string;
     * nothing here keeps them in step, so whoever fills the object sets both.
     */
    private Integer Day;
    private Integer Month;
    private Integer Year;
    private String Birthday;
    private String SmsCode;
    private String Gender;
    private String Mobile;
    /**
     * A primitive boolean, unlike the boxed Integers above, so it defaults to false and can never
     * be null; an absent value reads the same as an explicit false.
     */
    private boolean UseGlasses;

    public Integer getDay() {
        return Day;
    }

    public void setDay(Integer day) {
        Day = day;
    }

    public Integer getMonth() {
        return Month;
    }

    public void setMonth(Integer month) {
        Month = month;
    }

    public Integer getYear() {
        return Year;
    }

    public void setYear(Integer year) {
        Year = year;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getSmsCode() {
        return SmsCode;
    }

    public void setSmsCode(String smsCode) {
        SmsCode = smsCode;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public boolean isUseGlasses() {
        return UseGlasses;
    }

    public void setUseGlasses(boolean useGlasses) {
        UseGlasses = useGlasses;
    }

    @Override
    public String toString() {
        return "SendSmsAndMobilDevModel{" +
                "Day=" + Day +
                ", Month=" + Month +
                ", Year=" + Year +
                ", Birthday='" + Birthday + '\'' +
                ", SmsCode='" + SmsCode + '\'' +
                ", Gender='" + Gender + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", UseGlasses=" + UseGlasses +
                '}';
    }
}
