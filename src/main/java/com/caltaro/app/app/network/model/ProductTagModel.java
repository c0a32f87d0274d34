/*
 * Holds one tag and its group: group id and name, tag id and name, and a colour code as text, all
 * read and written through plain accessors with no checks.
 */
package com.caltaro.app.app.network.model;

public class ProductTagModel {
    /**
     * Declaring the constructor ahead of the fields changes nothing, because the fields have no
     * initialisers and all five start as null.
     */
    public ProductTagModel() {
    }

    private Integer GroupId;
    private String GroupName;
    private Integer Id;
    private String Name;
    /**
     * ColorCode is kept as unparsed text; no format check or conversion to a colour value is done
     * here.
     */
    private String ColorCode;


    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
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


    public String getColorCode() {
        return ColorCode;
    }

    public void setColorCode(String colorCode) {
        ColorCode = colorCode;
    }

    @Override
    public String toString() {
        return "ProductTagModel{" +
                "GroupId=" + GroupId +
                ", GroupName='" + GroupName + '\'' +
                ", Id=" + Id +
                ", Name='" + Name + '\'' +
                ", ColorCode='" + ColorCode + '\'' +
                '}';
    }
}
