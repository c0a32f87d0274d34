/*
 * Holds one text entry as plain data: an id, a language id, a title, a short spot text, a link and
 * the main text. Getters and setters only read and write one field each, and toString prints all
 * six fields for logging.
 */
package com.caltaro.app.app.network.model;

public class TeslimatIadeModel {

    /**
     * Id and LanguageId are boxed Integers, so both stay null until set, and comparing two of them
     * with == checks object identity rather than value, so use equals.
     */
    private Integer Id;

    private Integer LanguageId;

    private String Title;

    private String SpotText;

    private String Link;

    private String MainText;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(Integer languageId) {
        LanguageId = languageId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSpotText() {
        return SpotText;
    }

    public void setSpotText(String spotText) {
        SpotText = spotText;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getMainText() {
        return MainText;
    }

    public void setMainText(String mainText) {
        MainText = mainText;
    }

    @Override
    public String toString() {
        return "OrderDetailModel{" +
                "Id=" + Id +
                ", LanguageId=" + LanguageId +
                ", Title='" + Title + '\'' +
                ", SpotText='" + SpotText + '\'' +
                ", Link='" + Link + '\'' +
                ", MainText='" + MainText + '\'' +
                '}';
    }
}
