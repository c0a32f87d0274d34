/*
 * Binds a PriviligeViewHolder's imageView field to the row view with the matching id on
 * construction, and sets it back to null on unbind.
 */
package com.caltaro.app.fragments.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.caltaro.app.fragments.home.adapter.PriviligeListAdapter.PriviligeViewHolder;

public class PriviligeListAdapter$PriviligeViewHolder_ViewBinding implements Unbinder {

  private PriviligeViewHolder target;

  @UiThread
  public PriviligeListAdapter$PriviligeViewHolder_ViewBinding(PriviligeViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the row or the view found there is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutPriviligeListRowItem, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriviligeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    target.imageView = null;
  }
}
