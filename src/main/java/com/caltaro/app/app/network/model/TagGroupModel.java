/*
 * Holds one group of tags as plain data: the group's id, name, count and order, plus the TagModel
 * entries that belong to it. Getters and setters only read and write fields, and toString prints
 * every field, including each nested tag's own toString, for logging.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class TagGroupModel {

    /**
     * setList stores the given list reference itself, so later changes made to that list through
     * the caller show up here too.
     */
    private List<TagModel> List;

    private Integer Id;

    private String Name;

    private Integer Count;

    private Integer Order;

    public List<TagModel> getList() {
        return List;
    }

    public void setList(java.util.List<TagModel> list) {
        List = list;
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

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        Order = order;
    }

    @Override
    public String toString() {
        return "TagGroupModel{" +
                "List=" + List +
                ", Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Count=" + Count +
                ", Order=" + Order +
                '}';
    }
}
