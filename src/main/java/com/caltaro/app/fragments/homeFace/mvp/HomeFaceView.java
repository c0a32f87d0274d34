/*
 * Inflates the fragment_home_face layout into itself, binds its widgets and styles them. It
 * exposes setters for two image, title and description slots, plus click streams for the two
 * review buttons.
 */
package com.caltaro.app.fragments.homeFace.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class HomeFaceView extends BaseView {

    Activity activity;

    @BindView(R.id.customToolbar_HomeFaceFragment)
    Toolbar toolbar;
    @BindView(R.id.imageView1_HomeFaceFragment)
    ImageView imageView1;
    @BindView(R.id.imageView2_HomeFaceFragment)
    ImageView imageView2;
    @BindView(R.id.tvHomeFaceText_HomeFaceFragment)
    TextView tvHomeFaceText;
    @BindView(R.id.tvTitle1_HomeFaceFragment)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2_HomeFaceFragment)
    TextView tvTitle2;
    @BindView(R.id.btnReview1_HomeFaceFragment)
    Button btnReview1;
    @BindView(R.id.btnReview2_HomeFaceFragment)
    Button btnReview2;
    @BindView(R.id.tvDescription1_HomeFaceFragment)
    TextView tvDescription1;
    @BindView(R.id.tvDescription2_HomeFaceFragment)
    TextView tvDescription2;

    /**
     * The order is required: ButterKnife.bind looks up ids inside this view, so the layout must be
     * inflated first. initUI uses the bound fields, so it must come after bind.
     */
    public HomeFaceView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_home_face, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // Clicking the navigation icon calls activity.onBackPressed; the two null arguments are
        // passed through to BaseView.initToolbar.
        initToolbar(toolbar, (view) -> activity.onBackPressed(), null, null);
        setTitle(activity.getString(R.string.fragment_home_face_title));

        tvHomeFaceText.setTypeface(getOrgonBold(activity));
        tvTitle1.setTypeface(getOrgonBold(activity));
        tvTitle2.setTypeface(getOrgonBold(activity));
        btnReview1.setTypeface(getOrgonMedium(activity));
        btnReview2.setTypeface(getOrgonMedium(activity));
        tvDescription1.setTypeface(getOrgonLight(activity));
        tvDescription2.setTypeface(getOrgonLight(activity));
    }

    /**
     * The string is passed unchanged to BaseView's glide helper.
     */
    public void setImage1(String s) {
        glide(imageView1, s);
    }

    public void setImage2(String s) {
        glide(imageView2, s);
    }

    /**
     * Appending an empty string turns a null title into the text "null" instead of passing null to
     * setText; the same holds for the other three text setters.
     */
    public void setTitle1(String s) {
        tvTitle1.setText(s + "");
    }

    public void setTitle2(String s) {
        tvTitle2.setText(s + "");
    }

    public void setDescription1(String s) {
        tvDescription1.setText(s + "");
    }

    public void setDescription2(String s) {
        tvDescription2.setText(s + "");
    }

    /**
     * The presenter subscribes to this stream and to the second button's stream once each, in
     * subscribe.
     */
    public Observable<Object> onReview1ButtonClick() {
        return RxView.clicks(btnReview1);
    }

    public Observable<Object> onReview2ButtonClick() {
        return RxView.clicks(btnReview2);
    }
}
