/*
 * Connects SortView's toolbar and list to their views and releases them on unbind, once per
 * binding.
 */
package com.caltaro.app.activities.sort.mvp;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

/**
 * Binds the fields of SortView to views found by id under a source view, and clears them again on
 * unbind.
 */
public class SortView_ViewBinding implements Unbinder {
  private SortView target;

  /**
   * Searches under the view itself, since SortView inflates its layout into itself.
   */
  public SortView_ViewBinding(SortView target) {
    this(target, target);
  }

  public SortView_ViewBinding(SortView target, View source) {
    this.target = target;

    // Both ids are required; a missing one throws while the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_SortActivity, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_SortActivity, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of silently repeating.
    SortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
