/*
 * Binds AddressListView's five view fields by id and clears them again, following the ButterKnife
 * Unbinder contract. The one-argument constructor uses the target itself as the view to search.
 * Each lookup requires the view to exist with the stated type, and unbind can succeed only once.
 */
package com.caltaro.app.fragments.addressList.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class AddressListView_ViewBinding implements Unbinder {
  private AddressListView target;

  public AddressListView_ViewBinding(AddressListView target) {
    this(target, target);
  }

  public AddressListView_ViewBinding(AddressListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer_AddressListFragment, "field 'frameContainer'", FrameLayout.class);
    target.btnAddNewAddress = Utils.findRequiredViewAsType(source, R.id.btnAddNewAddress_AddressListFragment, "field 'btnAddNewAddress'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit_AddressListFragment, "field 'btnEdit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_AddressListFragment, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmptyList_AddressListFragment, "field 'tvEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.btnAddNewAddress = null;
    target.btnEdit = null;
    target.recyclerView = null;
    target.tvEmptyList = null;
  }
}
