/*
 * Holds the filter screen's state: the tag group list that the presenter indexes by category row
 * and serializes on OK, plus a minimum and maximum price. Both prices are zero until set, and the
 * presenter overwrites them from the input fields when OK is pressed.
 */
package com.caltaro.app.activities.filter.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.TagGroupModel;

import java.util.ArrayList;
import java.util.List;

public class FilterModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    List<TagGroupModel> tagGroupModels;
    private int MinPrice;
    private int MaxPrice;

    public FilterModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
        tagGroupModels = new ArrayList<>();
    }

    public List<TagGroupModel> getTagGroupModels() {
        return tagGroupModels;
    }

    /**
     * Replaces the contents in place, so a list obtained earlier from getTagGroupModels sees the
     * new data. Passing this same list in leaves it empty, because clear runs first.
     */
    public void addTagGroupModels(List<TagGroupModel> resource) {
        tagGroupModels.clear();
        tagGroupModels.addAll(resource);
    }

    public int getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(int minPrice) {
        MinPrice = minPrice;
    }

    public int getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        MaxPrice = maxPrice;
    }
}
