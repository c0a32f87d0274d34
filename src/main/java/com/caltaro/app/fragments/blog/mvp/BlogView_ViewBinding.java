/*
 * Binds the blog view's three fields to children of a source view by id and type, failing at
 * construction if a view is missing or has the wrong type. The one-argument constructor uses the
 * target itself as the source. unbind clears the fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.caltaro.app.fragments.blog.mvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class BlogView_ViewBinding implements Unbinder {
  private BlogView target;

  public BlogView_ViewBinding(BlogView target) {
    this(target, target);
  }

  public BlogView_ViewBinding(BlogView target, View source) {
    this.target = target;

    target.wb_blog_page = Utils.findRequiredViewAsType(source, R.id.wb_blog_page, "field 'wb_blog_page'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_BlogFragment, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BlogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_blog_page = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
