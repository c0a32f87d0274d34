/*
 * A layout-backed view that inflates the process-guide layout into itself, binds its text view and
 * displays HTML strings with every kind of link made clickable. Inflating must come before
 * ButterKnife.bind, and binding before initUI, because initUI uses the bound text view.
 */
package com.caltaro.app.fragments.processGuide.mvp;

import android.app.Activity;
import android.text.Html;
import android.text.util.Linkify;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

@SuppressWarnings("ALL")
public class ProcessGuideView extends BaseView {


    @BindView(R.id.textView_ProcessGuideFragment)
    TextView textView;

    Activity activity;

    public ProcessGuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_process_guide, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        textView.setLinksClickable(true);
        textView.setAutoLinkMask(Linkify.ALL);
    }

    public void setText(String string) {
        textView.setText(Html.fromHtml(string));
    }

}
