/*
 * Binds the subcategory row holder's title and radio button by id within the row view, failing
 * with the quoted field name if either is absent or mistyped. unbind nulls both fields after
 * dropping the target, so a second call throws.
 */
package com.caltaro.app.activities.filter.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class FilterSubCategoryAdapter$FilterSubCategoryViewHolder_ViewBinding implements Unbinder {
  private FilterSubCategoryAdapter.FilterSubCategoryViewHolder target;

  public FilterSubCategoryAdapter$FilterSubCategoryViewHolder_ViewBinding(
      FilterSubCategoryAdapter.FilterSubCategoryViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_LayoutFilterSubCategoryRowItem, "field 'textView'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb_LayoutFilterSubCategoryRowItem, "field 'rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubCategoryAdapter.FilterSubCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.rb = null;
  }
}
