/*
 * Custom screen view that inflates the TeslimatIade layout into itself, binds its toolbar,
 * progress bar, text and image views through ButterKnife, and offers setters that the presenter
 * calls on the main thread. Text is rendered as HTML, and setVisibilityContainer switches between
 * the progress bar and the text.
 */
package com.caltaro.app.activities.teslimatIade.mvp;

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

public class TeslimatIadeView extends BaseView {

    Activity activity;
    @BindView(R.id.customToolbar_TeslimatIadeActivity)
    Toolbar toolbar;

    @BindView(R.id.progress_TeslimatIadeActivity)
    ProgressBar progressBar;
    @BindView(R.id.textView_TeslimatIadeActivity)
    TextView textView;
    @BindView(R.id.imageView_TeslimatIadeActivity)
    ImageView imageView;

    public TeslimatIadeView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation has to come before ButterKnife.bind, because binding looks up the child views
        // by id and throws if any is missing.
        inflate(getContext(), R.layout.activity_teslimat_iade, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // The toolbar's back action hands off to the activity's own back handling.
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        setTitle(activity.getString(R.string.activity_product_detail_teslimat_iade_text));
    }

    public void setTeslimatIadeText(String text){
        // Tags in the server text are rendered as styling, so <b>word</b> shows a bold word rather
        // than the literal tags.
        textView.setText(Html.fromHtml(text));
    }

    public void setProductImage(String image) {
        // Null or empty URLs skip loading and leave the current image in place.
        if (image != null && !image.equals(""))
            Glide.with(activity).load(image).into(imageView);
    }

    /**
     * true shows the text and removes the progress bar with GONE; false does the reverse, so one
     * of the two is visible after each call.
     */
    public void setVisibilityContainer(boolean bool){
        if(bool){
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
