/*
 * Binds a row view holder's three fields to child views of the row layout, and clears them again.
 * The constructor looks up each id in the source view and casts the result to the expected type,
 * failing with the quoted field name if a view is missing. unbind nulls the fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.caltaro.app.fragments.addressList.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class AddressListAdapter$AddressListViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.AddressListViewHolder target;

  public AddressListAdapter$AddressListViewHolder_ViewBinding(
      AddressListAdapter.AddressListViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton_LayoutAddressListRowItem, "field 'radioButton'", RadioButton.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle_LayoutAddressRowItem, "field 'tvAddressTitle'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tvAddressContent_LayoutAddressRowItem, "field 'tvAddressContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.AddressListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.tvAddressTitle = null;
    target.tvAddressContent = null;
  }
}
