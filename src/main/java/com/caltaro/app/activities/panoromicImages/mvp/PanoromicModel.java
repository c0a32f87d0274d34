/*
 * Holds the panoramic screen's data and passes the image request to the network layer. The
 * presenter calls get360Images and then stores the returned list of image strings with
 * setImageList, so the download step can load each one with Glide.
 */
package com.caltaro.app.activities.panoromicImages.mvp;

import android.app.Activity;
import android.graphics.Bitmap;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.GetImagesResponseModel;
import com.caltaro.app.app.network.model.ProductDetailModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PanoromicModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    private ProductDetailModel productDetailModel;
    /**
     * Null until setImageList is called. The presenter sets it only when a response has at least
     * one entry.
     */
    private List<String> imageList;
    private List<Bitmap> imageBitmaps;

    public PanoromicModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);

        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
        // Starts as an empty list rather than null, and the getter returns this same list object.
        this.imageBitmaps = new ArrayList<>();
    }

    public Observable<GetImagesResponseModel> get360Images(String productCode) {
        // Returns the network observable unchanged, so the caller picks the threads it runs and is
        // observed on.
        return caltaroNetwork.get360Images(productCode);
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<Bitmap> getImageBitmaps() {
        return imageBitmaps;
    }
}
