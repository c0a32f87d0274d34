/*
 * Holds one tag as plain data: its id, name, icon, sort numbers and count, the id, name and sort
 * number of its group, and a selection flag. Each getter and setter only reads or writes one
 * field, and toString prints all of them for logging.
 */
package com.caltaro.app.app.network.model;

public class TagModel {

    /**
     * The tag id is a String while GroupId is an Integer, so code that compares ids across the two
     * must convert one side.
     */
    private String Id;

    private String Name;

    /**
     * Boxed Integer: it stays null until set, and unboxing a null here into an int throws
     * NullPointerException.
     */
    private Integer OrderNumber;

    private Integer GroupOrderNumber;

    /**
     * Primitive, unlike the boxed fields: it starts false and can never be null, so isSelect
     * returns false rather than null on a tag whose flag was never set.
     */
    private boolean Select = false;

    private Integer Count;

    private String GroupName;

    private Integer GroupId;

    private String IconImage;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        OrderNumber = orderNumber;
    }

    public Integer getGroupOrderNumber() {
        return GroupOrderNumber;
    }

    public void setGroupOrderNumber(Integer groupOrderNumber) {
        GroupOrderNumber = groupOrderNumber;
    }

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean select) {
        Select = select;
    }

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public String getIconImage() {
        return IconImage;
    }

    public void setIconImage(String iconImage) {
        IconImage = iconImage;
    }

    @Override
    public String toString() {
        return "TagModel{" +
                "Id='" + Id + '\'' +
                ", Name='" + Name + '\'' +
                ", OrderNumber=" + OrderNumber +
                ", GroupOrderNumber=" + GroupOrderNumber +
                ", Select=" + Select +
                ", Count=" + Count +
                ", GroupName='" + GroupName + '\'' +
                ", GroupId=" + GroupId +
                ", IconImage='" + IconImage + '\'' +
                '}';
    }
}
