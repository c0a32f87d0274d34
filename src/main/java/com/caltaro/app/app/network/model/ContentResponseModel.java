/*
 * Response holding one ContentData under the key Data, plus a check that it is usable.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

public class ContentResponseModel extends BaseResponseModel {
    @SerializedName("Data")
    ContentData contentData;

    public ContentData getContentData() {
        return contentData;
    }

    public void setContentData(ContentData contentData) {
        this.contentData = contentData;
    }

    /**
     * True only when the inherited isSuccess() holds, the data is non-null and MainText is
     * non-empty. The short-circuit order keeps getMainText off a null object, so "" fails while "
     * " passes.
     */
    public boolean isValidResponse(){
        return isSuccess() && getContentData() != null && contentData.getMainText()!=null && !contentData.getMainText().isEmpty();
    }
}
