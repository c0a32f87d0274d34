/*
 * Connects the four annotated fields of ProductPropertiesView to views found by id, and clears
 * them later. The one-argument constructor searches the target view itself, while the two-argument
 * one searches a given root view. Every lookup is required and typed, so a missing view or a view
 * of the wrong type fails at construction.
 */
package com.caltaro.app.activities.productProperties.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductPropertiesView_ViewBinding implements Unbinder {
  private ProductPropertiesView target;

  @UiThread
  public ProductPropertiesView_ViewBinding(ProductPropertiesView target) {
    this(target, target);
  }

  @UiThread
  public ProductPropertiesView_ViewBinding(ProductPropertiesView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ProductPropertiesActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_ProductPropertiesActivity, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_ProductPropertiesActivity, "field 'container'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_ProductPropertiesActivity, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPropertiesView target = this.target;
    // target is cleared before the fields are, so a second call to unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.container = null;
    target.imageView = null;
  }
}
