/*
 * Connects the four view fields of ProductDefineView to the views with matching ids under a source
 * view, and sets them back to null on unbind. The one-argument constructor uses the target itself
 * as the source.
 */
package com.caltaro.app.activities.productDefine.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductDefineView_ViewBinding implements Unbinder {
  private ProductDefineView target;

  public ProductDefineView_ViewBinding(ProductDefineView target) {
    this(target, target);
  }

  public ProductDefineView_ViewBinding(ProductDefineView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these views fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ProductDefineActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_ProductDefineActivity, "field 'progressBar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_ProductDefineActivity, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_ProductDefineActivity, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductDefineView target = this.target;
    // Only one unbind is allowed, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.textView = null;
    target.imageView = null;
  }
}
