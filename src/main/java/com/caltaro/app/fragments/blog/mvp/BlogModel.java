/*
 * Holds the blog screen's state on top of the shared base model: an optional deep-link URL that
 * stays null until the fragment sets it from its arguments.
 */
package com.caltaro.app.fragments.blog.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;

public class BlogModel extends BaseModel {
    private String deepLinkUrl;

    public BlogModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }
}
