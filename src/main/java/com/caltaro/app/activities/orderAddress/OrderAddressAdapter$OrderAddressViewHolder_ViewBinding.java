/*
 * Looks up the five views of an address row by id inside the given row view and stores them in the
 * holder's fields, then clears them again on unbind. A missing id, or a view of another type,
 * makes findRequiredViewAsType throw and name the field. Only the two-argument constructor exists,
 * since a holder is not itself a view and its row view has to be passed in.
 */
package com.caltaro.app.activities.orderAddress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderAddressAdapter$OrderAddressViewHolder_ViewBinding implements Unbinder {
  private OrderAddressAdapter.OrderAddressViewHolder target;

  public OrderAddressAdapter$OrderAddressViewHolder_ViewBinding(
      OrderAddressAdapter.OrderAddressViewHolder target, View source) {
    this.target = target;

    target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cbDelivery_LayoutOrderAddressRowItem, "field 'cbDelivery'", CheckBox.class);
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cbInvoice_LayoutOrderAddressRowItem, "field 'cbInvoice'", CheckBox.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit_LayoutOrderAddressRowItem, "field 'btnEdit'", ImageView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType_LayoutOrderAddressRowItem, "field 'tvAddressType'", TextView.class);
    target.tvAddressDescription = Utils.findRequiredViewAsType(source, R.id.tvAddressDescription_LayoutOrderAddressRowItem, "field 'tvAddressDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAddressAdapter.OrderAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of silently doing nothing.
    this.target = null;

    target.cbDelivery = null;
    target.cbInvoice = null;
    target.btnEdit = null;
    target.tvAddressType = null;
    target.tvAddressDescription = null;
  }
}
