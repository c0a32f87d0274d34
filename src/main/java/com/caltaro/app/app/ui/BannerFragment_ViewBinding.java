/*
 * Fills BannerFragment's two view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType fails at bind time if either id is missing or points to a view of another
 * type.
 */
package com.caltaro.app.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class BannerFragment_ViewBinding implements Unbinder {
  private BannerFragment target;

  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    this.target = target;

    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer_BannerFragment, "field 'bannerContainer'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivBanner_BannerFragment, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerFragment target = this.target;
    // Because target is set to null on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContainer = null;
    target.imageView = null;
  }
}
