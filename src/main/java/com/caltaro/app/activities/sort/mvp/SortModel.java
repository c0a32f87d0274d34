/*
 * Keeps the list of sort orders for the sort screen, alongside the activity and network access
 * from BaseModel.
 */
package com.caltaro.app.activities.sort.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.TagModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the sort orders the product list sent; the adapter shows the same TagModel objects, so a
 * selection made there is seen here.
 */
public class SortModel extends BaseModel {

    private final List<TagModel> tagModels = new ArrayList<>();

    public SortModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TagModel> getTagModels() {
        return tagModels;
    }

    /**
     * Replaces rather than appends: the old entries are cleared first, so calling it twice leaves
     * only the second list.
     */
    public void addTagModels(List<TagModel> resource) {
        tagModels.clear();
        tagModels.addAll(resource);
    }
}
