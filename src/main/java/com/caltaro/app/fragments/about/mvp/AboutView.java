/*
 * Shows the About screen's text and web views and records which content type to show. initUI maps
 * the given contract value to "FAQ" or "ABOUT" in type, which the presenter reads. Any other value
 * leaves type unchanged.
 */
package com.caltaro.app.fragments.about.mvp;

import android.app.Activity;
import android.content.Context;
import android.text.util.Linkify;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.Constants;

public class AboutView extends BaseView {
    String type;
    Activity activity;
    @BindView(R.id.tvAboutUs_AboutFragment)
    TextView tvAboutUs;
    @BindView(R.id.wbAboutUs_AboutFragment)
    WebView webView;
    public AboutView(Activity context) {
        super(context);
        this.activity=context;
        inflate(getContext(), R.layout.fragment_about,this);
        // Binding must follow inflate, since the views it looks up exist only after the layout is
        // attached.
        ButterKnife.bind(this);

    }

    public void initUI(Context context, int intValue) {
        tvAboutUs.setLinksClickable(true);
        tvAboutUs.setAutoLinkMask(Linkify.ALL);
        if(intValue== Constants.ContractsEnum.FAQ.getIntValue()){
            type = "FAQ";
        }else if(intValue==Constants.ContractsEnum.ABOUTUS.getIntValue()){
            type = "ABOUT";
        }
    }
}
