/*
 * Connects a MarkListViewHolder to its row's mark ImageView and releases that reference on unbind.
 */
package com.caltaro.app.fragments.marks.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MarkListAdapter$MarkListViewHolder_ViewBinding implements Unbinder {
  private MarkListAdapter.MarkListViewHolder target;

  @UiThread
  public MarkListAdapter$MarkListViewHolder_ViewBinding(MarkListAdapter.MarkListViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'ivMark', when the row has no view with this id or that view is not an
    // ImageView.
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.ivMark_LayoutMarkListRowItem, "field 'ivMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkListAdapter.MarkListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMark = null;
  }
}
