/*
 * Inflates the product properties layout and binds its toolbar, progress bar, row container and
 * image. It gives the presenter and the activity a few operations: switching between progress and
 * content, loading a product image from a URL, and appending one inflated row for each property.
 */
package com.caltaro.app.activities.productProperties.mvp;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.model.ProductPropertiesResponseModel;
import com.caltaro.app.app.network.model.PropertiesModel;
import com.bumptech.glide.Glide;

public class ProductPropertiesView extends BaseView {
    Activity activity;

    @BindView(R.id.customToolbar_ProductPropertiesActivity)
    Toolbar toolbar;
    @BindView(R.id.progress_ProductPropertiesActivity)
    ProgressBar progressBar;
    @BindView(R.id.container_ProductPropertiesActivity)
    LinearLayout container;
    @BindView(R.id.imageView_ProductPropertiesActivity)
    ImageView imageView;

    public ProductPropertiesView(Activity activity) {
        super(activity);
        this.activity = activity;

        // The layout must be inflated into this view before binding, because binding looks up the
        // annotated views among this view's children.
        inflate(getContext(), R.layout.activity_product_properties, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity){
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        setTitle(activity.getString(R.string.activity_product_detail_product_properties_text));
    }

    public void setProductImage(String imageUrl){
        // A null or zero-length URL leaves the image view as it is. Any other URL is loaded into
        // it by Glide.
        if (imageUrl != null && !imageUrl.equals("")){
            Glide.with(activity)
                    .load(imageUrl)
                    .into(imageView);
        }
    }

    /**
     * Exactly one of the two views is visible at a time. true shows the container and removes the
     * progress bar from layout; false does the reverse.
     */
    public void setVisibilityContainer(boolean isShowContainer){
        if (isShowContainer){
            container.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each property becomes one row, appended after whatever the container already holds; nothing
     * here removes earlier rows. For text "Colour" and value "  Red ", the row reads "Colour: "
     * and "Red".
     */
    public void addItemToContainer(ProductPropertiesResponseModel productPropertiesResponseModel){
        for (PropertiesModel propertiesModel : productPropertiesResponseModel.getData()){
            // The row is inflated with no parent, so its layout params come from addView rather
            // than from the root attributes of the row layout.
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_product_property_row_item, null);
            TextView tvText = view.findViewById(R.id.tvText_LayoutProductPropertyRowItem);
            TextView tvValue = view.findViewById(R.id.tvValue_LayoutProductPropertyRowItem);

            tvText.setText(propertiesModel.getText() + ": ");
            tvValue.setText("" + propertiesModel.getValue().trim());
            container.addView(view);
        }
    }

}
