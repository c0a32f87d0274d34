/*
 * Holds the product list screen's data access and filter state. Catalog searches go to
 * CaltaroNetwork and category recommendations to InsiderNetwork, each returned as an Observable
 * for the caller to subscribe to. Alongside that it keeps mutable filter state, the tag group list
 * and a min and max price, that callers read and replace between requests.
 */
package com.caltaro.app.fragments.productList.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.caltaro.app.app.network.model.ProductFilterModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.TagGroupModel;
import com.caltaro.app.app.network.model.TagModel;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ProductListModel extends BaseModel {

    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;
    private final InsiderNetwork insiderNetwork;
    /**
     * Public and mutable, so any holder of the model can read or replace these directly as well as
     * through the accessors.
     */
    public ProductFilterModel productFilterModel;
    public List<TagGroupModel> tagGroupList;
    public Integer MinPrice;
    public Integer MaxPrice;

    public ProductListModel(Activity activity, CaltaroNetwork network, InsiderNetwork insiderNetwork) {
        super(activity, network);
        this.activity = activity;
        this.caltaroNetwork = network;
        this.insiderNetwork = insiderNetwork;
        // Created here so getTagGroupList returns an empty list, not null, before addTagGroupList
        // is first called.
        tagGroupList = new ArrayList<>();
    }

    public Observable<SearchCatalogResponseModel> searchCatalog(Map<String, Object> requestMap) {
        return caltaroNetwork.searchCatalog(requestMap);
    }

    /**
     * Sends the same request as searchCatalog. Both go to caltaroNetwork.searchCatalog.
     */
    public Observable<SearchCatalogResponseModel> search(Map<String, Object> requestMap) {
        return caltaroNetwork.searchCatalog(requestMap);
    }

    public Observable<RecommendationAsMostViewed> getCategory(String collaborationId) {
        // The first argument is always "mobile"; only the id varies per call.
        return insiderNetwork.getCategory("mobile", collaborationId);
    }

    public List<TagGroupModel> getTagGroupList() {
        return tagGroupList;
    }

    /**
     * Replaces the contents, then appends one group named "MARKA" holding dataSource, so 3 groups
     * passed in give 4 stored; clearing first keeps repeated calls from piling up. Passing
     * getTagGroupList() itself leaves only the new group, since clear empties it before addAll.
     */
    public void addTagGroupList(List<TagGroupModel> tagGroupList,List<TagModel> dataSource) {
        this.tagGroupList.clear();
        this.tagGroupList.addAll(tagGroupList);
        TagGroupModel groupModel=new TagGroupModel();
        groupModel.setName("MARKA");
        groupModel.setList(dataSource);
        this.tagGroupList.add(groupModel);
    }

    public Integer getMinPrice() {
        return MinPrice;
    }

    /**
     * Stores the value as given; null is accepted and returned by getMinPrice.
     */
    public void setMinPrice(Integer minPrice) {
        MinPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        MaxPrice = maxPrice;
    }
}
