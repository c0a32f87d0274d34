/*
 * Fills and clears the three view fields of a ProductInstallmentView by looking up their ids in a
 * source view and casting each one to its field type.
 */
package com.caltaro.app.activities.productInstallment.mvp;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductInstallmentView_ViewBinding implements Unbinder {
  private ProductInstallmentView target;

  public ProductInstallmentView_ViewBinding(ProductInstallmentView target) {
    // With no separate source, the target view itself is the root searched for the ids.
    this(target, target);
  }

  public ProductInstallmentView_ViewBinding(ProductInstallmentView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the inflated
    // layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ProductInstallmentActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_ProductInstallmentActivity, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_ProductInstallmentActivity, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductInstallmentView target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.recyclerView = null;
  }
}
