/*
 * Binds a BrandViewHolder's imageView field to the row view with the matching id on construction,
 * and clears that field again on unbind.
 */
package com.caltaro.app.fragments.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.caltaro.app.fragments.home.adapter.BrandListAdapter.BrandViewHolder;

public class BrandListAdapter$BrandViewHolder_ViewBinding implements Unbinder {

  private BrandViewHolder target;

  @UiThread
  public BrandListAdapter$BrandViewHolder_ViewBinding(BrandViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the id is absent from the source view or the view found there is not
    // an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutBrandListRowItem, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
