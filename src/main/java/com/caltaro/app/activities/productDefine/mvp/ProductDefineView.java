/*
 * Builds the product definition screen as a custom view. The constructor inflates the layout into
 * this view, binds the toolbar, image, progress bar and text with ButterKnife, and then sets up
 * the toolbar and title. setVisibilityContainer swaps between the progress bar and the text, so
 * only one of them shows at a time.
 */
package com.caltaro.app.activities.productDefine.mvp;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.bumptech.glide.Glide;

public class ProductDefineView extends BaseView {
    Activity activity;

    @BindView(R.id.imageView_ProductDefineActivity)
    ImageView imageView;
    @BindView(R.id.customToolbar_ProductDefineActivity)
    Toolbar toolbar;
    @BindView(R.id.progress_ProductDefineActivity)
    ProgressBar progressBar;
    @BindView(R.id.textView_ProductDefineActivity)
    TextView textView;

    public ProductDefineView(Activity activity) {
        super(activity);

        this.activity = activity;

        // Inflation must come before ButterKnife.bind, because the bind step looks up each view by
        // id inside this layout.
        inflate(getContext(), R.layout.activity_product_define, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        setTitle(activity.getString(R.string.activity_product_detail_product_define_text));
    }

    public void setDefineText(String text) {
        // The text is parsed as HTML, so markup in the response shows as styled text and not as
        // raw tags.
        textView.setText(Html.fromHtml(text));
    }

    public void setProductImage(String requestUrl) {
        // A null or empty URL leaves the image as it was and starts no Glide load.
        if (requestUrl != null && !requestUrl.equals("")) {
            Glide.with(activity)
                    .load(requestUrl)
                    .into(imageView);
        }
    }

    public void setVisibilityContainer(boolean accept) {
        if (accept){
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
