/*
 * Assigns and clears the two views AboutView declares. Construction looks up each id under source
 * and casts it, failing if a view is missing or of another type, and unbind nulls both fields.
 */
package com.caltaro.app.fragments.about.mvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class AboutView_ViewBinding implements Unbinder {
  private AboutView target;

  public AboutView_ViewBinding(AboutView target) {
    this(target, target);
  }

  public AboutView_ViewBinding(AboutView target, View source) {
    this.target = target;

    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs_AboutFragment, "field 'tvAboutUs'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wbAboutUs_AboutFragment, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutView target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutUs = null;
    target.webView = null;
  }
}
