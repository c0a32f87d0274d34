/*
 * Collects a product-listing query (URL, keyword, page, page size, chosen sort, tag, spec and mark
 * selections, price bounds and an in-stock switch) and flattens it into a map of short keys via
 * toParameters. The constructor sets page 1, page size 20 and five unselected sort options.
 * Callers then set fields and mark TagModel items as selected, and toParameters reads that
 * selection state at the moment it is called. Unset or non-positive settings are left out of the
 * map, but p and ps are always present.
 */
package com.caltaro.app.app.network.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterModel {
    private String Url;
    /**
     * These three lists start empty because toParameters calls size() on them; giving null to
     * their setters makes toParameters throw NullPointerException.
     */
    private List<TagGroupModel> TagGroupList = new ArrayList<>();
    private List<TagModel> SpecList = new ArrayList<>();
    private int Page;
    private int PageSize;
    private String Keyword;
    private List<TagModel> SortList;
    private Integer MinPrice;
    private Integer MaxPrice;
    private Integer MinPriceOfSearch;
    private Integer MaxPriceOfSearch;
    private List<TagModel> MarkList = new ArrayList<>();
    private Boolean DontShowNotInStock;

    public Boolean getDontShowNotInStock() {
        return DontShowNotInStock;
    }

    public void setDontShowNotInStock(Boolean dontShowNotInStock) {
        DontShowNotInStock = dontShowNotInStock;
    }

    public ProductFilterModel() {
        setPageSize(20);
        setPage(1);
        initSortList();
    }

    /**
     * Sort ids are 1, 3, 4, 5 and 22, not contiguous, so the id, not the list position, is what
     * toParameters sends as o.
     */
    private void initSortList() {
        SortList = new ArrayList<>();
        TagModel m = new TagModel();
        m.setSelect(false);
        m.setName("Fiyata Göre Artan");
        m.setId("1");
        getSortList().add(m);

        m = new TagModel();
        m.setSelect(false);
        m.setName("En Yeniler");
        m.setId("3");
        getSortList().add(m);

        m = new TagModel();
        m.setSelect(false);
        m.setName("Fiyata Göre Azalan");
        m.setId("4");
        getSortList().add(m);

        m = new TagModel();
        m.setSelect(false);
        m.setName("Öne çıkanlar");
        m.setId("5");
        getSortList().add(m);

        m = new TagModel();
        m.setSelect(false);
        m.setName("Beğeni sayısına göre");
        m.setId("22");
        getSortList().add(m);
    }

    /**
     * Returns the first selected option, so if several are selected the earliest in the list wins;
     * with none selected it returns null and o is omitted.
     */
    private TagModel getSelectedSort() {
        for (TagModel m : getSortList()) {
            if (m.isSelect()) {
                return m;
            }
        }

        return null;
    }

    public Map<String, Object> toParameters() {
        Map<String, Object> result = new HashMap<>();
        if (getUrl() != null) {
            result.put("Url", getUrl());
        }

        TagModel m = getSelectedSort();
        if (m != null) {
            result.put("o", m.getId());
        }

        // A non-empty group list with no selected tags still puts t, with an empty string as its
        // value.
        if (getTagGroupList().size() > 0) {
            result.put("t", getTagListIds());
        }
        if (getSpecList().size() > 0) {
            result.put("s", getSpecListIds());
        }

        result.put("p", String.valueOf(getPage()));
        result.put("ps", String.valueOf(getPageSize()));

        if (getKeyword() != null) {
            result.put("k", getKeyword());
        }

        // Example: MinPrice 100 with MinPriceOfSearch 500 gives PrMin "100-500", and with
        // MinPriceOfSearch null it gives "100-100". A MinPrice of null or 0 omits PrMin. PrMax
        // below follows the same rule.
        if(MinPrice != null && MinPrice > 0){
            if(MinPriceOfSearch != null && MinPriceOfSearch >= 0){
                result.put("PrMin", MinPrice.toString() + "-" + MinPriceOfSearch.toString());
            }else{
                result.put("PrMin", MinPrice.toString() + "-" + MinPrice.toString());
            }
        }

        if(MaxPrice != null && MaxPrice > 0){
            if(MaxPriceOfSearch != null && MaxPriceOfSearch >= 0){
                result.put("PrMax", MaxPrice.toString() + "-" + MaxPriceOfSearch.toString());
            }else{
                result.put("PrMax", MaxPrice.toString() + "-" + MaxPrice.toString());
            }
        }

        if(MarkList.size() > 0){
            result.put("m", getMarkListIds());
        }

        // A null flag counts as false. The value is the Integer 1, whereas p and ps are strings,
        // which is why the map holds Object.
        if (DontShowNotInStock != null && DontShowNotInStock) {
            result.put("st", 1);
        }
        return result;
    }

    /**
     * Joins selected tag ids across all groups, each followed by a comma, then cuts the last
     * character. For example, ids 7 and 9 become "7,9," and then "7,9".
     */
    private String getTagListIds() {
        StringBuilder sb = new StringBuilder();
        for (TagGroupModel l : getTagGroupList()) {
            for (TagModel t : l.getList()) {
                if (t.isSelect()) {
                    sb.append(t.getId());
                    sb.append(",");
                }
            }
        }
        if (sb.toString().length() > 0) {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return sb.toString();
    }

    /**
     * Takes every spec, selected or not, and keeps a comma after each id, so ids 2 and 5 give
     * "2,5,".
     */
    private String getSpecListIds() {
        StringBuilder sb = new StringBuilder();
        for (TagModel t : getSpecList()) {
            sb.append(t.getId());
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Puts a comma before each selected id after the first, so no trailing comma appears. With
     * nothing selected it returns an empty string, yet m is still sent whenever MarkList is
     * non-empty.
     */
    private String getMarkListIds() {
        StringBuilder sb = new StringBuilder();

        for(TagModel tagModel : MarkList){
            if(tagModel.isSelect()){
                if(sb.length() > 0){
                    sb.append(",");
                    sb.append(tagModel.getId());
                }else{
                    sb.append(tagModel.getId());
                }
            }
        }

        return sb.toString();
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public List<TagGroupModel> getTagGroupList() {
        return TagGroupList;
    }

    public void setTagGroupList(List<TagGroupModel> tagGroupList) {
        TagGroupList = tagGroupList;
    }

    public List<TagModel> getSpecList() {
        return SpecList;
    }

    public void setSpecList(List<TagModel> specList) {
        SpecList = specList;
    }

    public int getPage() {
        return Page;
    }

    /**
     * Stored without range checks; toParameters sends whatever value is here.
     */
    public void setPage(int page) {
        Page = page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public List<TagModel> getSortList() {
        return SortList;
    }

    public void setSortList(List<TagModel> sortList) {
        SortList = sortList;
    }

    public Integer getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(Integer minPrice) {
        MinPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        MaxPrice = maxPrice;
    }

    public Integer getMinPriceOfSearch() {
        return MinPriceOfSearch;
    }

    public void setMinPriceOfSearch(Integer minPriceOfSearch) {
        MinPriceOfSearch = minPriceOfSearch;
    }

    public Integer getMaxPriceOfSearch() {
        return MaxPriceOfSearch;
    }

    public void setMaxPriceOfSearch(Integer maxPriceOfSearch) {
        MaxPriceOfSearch = maxPriceOfSearch;
    }

    public List<TagModel> getMarkList() {
        return MarkList;
    }

    public void setMarkList(List<TagModel> markList) {
        MarkList = markList;
    }
}
