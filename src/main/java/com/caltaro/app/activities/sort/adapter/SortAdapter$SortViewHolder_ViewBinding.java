/*
 * Binds a sort row's text view and radio button from the inflated row layout into a
 * SortViewHolder, and clears them again on unbind.
 */
package com.caltaro.app.activities.sort.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class SortAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.SortViewHolder target;

  public SortAdapter$SortViewHolder_ViewBinding(SortAdapter.SortViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or the view has another type, and puts the quoted field
    // name in the message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_LayoutFilterSubCategoryRowItem, "field 'textView'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb_LayoutFilterSubCategoryRowItem, "field 'rb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SortAdapter.SortViewHolder target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.rb = null;
  }
}
