/*
 * Binds the four child views of PanoromicView by id for ButterKnife, and clears them on unbind.
 */
package com.caltaro.app.activities.panoromicImages.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class PanoromicView_ViewBinding implements Unbinder {
  private PanoromicView target;

  public PanoromicView_ViewBinding(PanoromicView target) {
    // The view is its own lookup root, so the ids must be in the layout it inflated into itself.
    this(target, target);
  }

  public PanoromicView_ViewBinding(PanoromicView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose_PanoromicActivity, "field 'btnClose'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_PanoromicActivity, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_PanoromicActivity, "field 'imageView'", ImageView.class);
    target.touchContainer = Utils.findRequiredViewAsType(source, R.id.touchContainer_PanoromicActivity, "field 'touchContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PanoromicView target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.progressBar = null;
    target.imageView = null;
    target.touchContainer = null;
  }
}
