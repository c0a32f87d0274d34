/*
 * Binds the category row holder's title, arrow, selected-tag text and check box by id inside the
 * row's item view. Lookup fails with the quoted field name if a view is missing or has another
 * type. unbind drops the target before nulling the four fields, so a second unbind throws instead
 * of repeating the cleanup.
 */
package com.caltaro.app.activities.filter.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class FilterCategoryAdapter$FilterCategoryViewHolder_ViewBinding implements Unbinder {
  private FilterCategoryAdapter.FilterCategoryViewHolder target;

  public FilterCategoryAdapter$FilterCategoryViewHolder_ViewBinding(
      FilterCategoryAdapter.FilterCategoryViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_LayoutFilterRowItem, "field 'textView'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.ivRightArrow_LayoutFilterRowItem, "field 'ivRightArrow'", ImageView.class);
    target.tvSubCategoryList = Utils.findRequiredViewAsType(source, R.id.tvSubCategoryList_LayoutFilterRowItem, "field 'tvSubCategoryList'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.ivCBSelect_LayoutFilterRow, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCategoryAdapter.FilterCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.ivRightArrow = null;
    target.tvSubCategoryList = null;
    target.cb = null;
  }
}
