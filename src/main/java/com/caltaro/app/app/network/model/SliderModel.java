/*
 * Holds one slider entry's content: title, spot and main text, a link, small and large image
 * references and meta fields, tagged with a LanguageId. It is a plain mutable bean whose accessors
 * store and return fields unchanged, and toString lists all ten fields with strings in single
 * quotes.
 */
package com.caltaro.app.app.network.model;

public class SliderModel {

    private Integer Id;
    /**
     * Boxed Integer key with no validation here; entries for several languages can coexist in a
     * list, and choosing which one to show is left to the caller.
     */
    private Integer LanguageId;
    private String Title;
    private String SpotText;
    private String Link;
    private String MainText;
    private String MetaTag;
    /**
     * SmallImage and LargeImage are independent strings; neither getter falls back to the other,
     * so a null SmallImage stays null even when LargeImage is set.
     */
    private String SmallImage;
    private String LargeImage;
    private String MetaKeyword;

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

    public String getMetaTag() {
        return MetaTag;
    }

    public void setMetaTag(String metaTag) {
        MetaTag = metaTag;
    }

    public String getSmallImage() {
        return SmallImage;
    }

    public void setSmallImage(String smallImage) {
        SmallImage = smallImage;
    }

    public String getLargeImage() {
        return LargeImage;
    }

    public void setLargeImage(String largeImage) {
        LargeImage = largeImage;
    }

    public String getMetaKeyword() {
        return MetaKeyword;
    }

    public void setMetaKeyword(String metaKeyword) {
        MetaKeyword = metaKeyword;
    }

    @Override
    public String toString() {
        return "SliderModel{" +
                "Id=" + Id +
                ", LanguageId=" + LanguageId +
                ", Title='" + Title + '\'' +
                ", SpotText='" + SpotText + '\'' +
                ", Link='" + Link + '\'' +
                ", MainText='" + MainText + '\'' +
                ", MetaTag='" + MetaTag + '\'' +
                ", SmallImage='" + SmallImage + '\'' +
                ", LargeImage='" + LargeImage + '\'' +
                ", MetaKeyword='" + MetaKeyword + '\'' +
                '}';
    }
}
