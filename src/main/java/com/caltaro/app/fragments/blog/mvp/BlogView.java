/*
 * Builds the blog screen's layout in code. The constructor inflates the blog layout into itself
 * and binds the web view, toolbar and progress bar fields to it. It then sets up the toolbar so
 * its navigation action runs the Activity's back handling and shows the blog title string.
 */
package com.caltaro.app.fragments.blog.mvp;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

public class BlogView extends BaseView {

    @BindView(R.id.wb_blog_page)
    WebView wb_blog_page;

    @BindView(R.id.customToolbar_BlogFragment)
    Toolbar toolbar;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar;

    Activity activity;

    public BlogView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_blog, this);
        // Binding must follow inflate because the fields are looked up among the inflated
        // children, and initUI relies on the bound toolbar.
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {

        initToolbar(toolbar, view -> {
            activity.onBackPressed();
        }, null,null);
        setTitle(activity.getString(R.string.fragment_blog_title));

    }



}
