/*
 * Holds one campaign entry: a name, two flags, a URL, an image path and an explanation, all passed
 * through plain getters and setters without checks. CampaignResponseModel keeps these entries as
 * its list.
 */
package com.caltaro.app.app.network.model;

public class CampaignModel {

    private String Name;
    /**
     * These are primitive booleans, so a response that omits IsVisible or IsValid yields false
     * rather than null.
     */
    private boolean IsVisible;
    private boolean IsValid;
    private String Url;
    private String ImagePath;
    private String Explanation;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The getter and setter drop the Is prefix, but with Gson's default naming the field name,
     * IsVisible, is what sets the JSON key.
     */
    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
    }

    @Override
    public String toString() {
        return "CampaignModel{" +
                "Name='" + Name + '\'' +
                ", IsVisible=" + IsVisible +
                ", IsValid=" + IsValid +
                ", Url='" + Url + '\'' +
                ", ImagePath='" + ImagePath + '\'' +
                ", Explanation='" + Explanation + '\'' +
                '}';
    }
}
