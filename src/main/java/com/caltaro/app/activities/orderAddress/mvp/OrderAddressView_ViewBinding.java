/*
 * Wires the order-address screen's widgets into the fields of an OrderAddressView. The constructor
 * looks up each widget by id inside a source view and stores it in the matching target field, and
 * unbind later drops every one of those references. The single-argument constructor passes the
 * target as its own source, so the lookups then run inside the OrderAddressView's own view
 * hierarchy. Construction must finish before the view's widget fields are read, and unbind may run
 * only once per binding.
 */
package com.caltaro.app.activities.orderAddress.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderAddressView_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the bound object. It is null once bindings are cleared, which is
   * how a second unbind call is detected.
   */
  private OrderAddressView target;

  public OrderAddressView_ViewBinding(OrderAddressView target) {
    this(target, target);
  }

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType. It throws an exception naming
   * the quoted field if the id is absent from source or the widget there is not the expected
   * class. A layout missing any of these ids therefore breaks construction instead of leaving a
   * null field behind.
   */
  public OrderAddressView_ViewBinding(OrderAddressView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_OrderAddressActivity, "field 'toolbar'", Toolbar.class);
    target.btnAddNewAddress = Utils.findRequiredViewAsType(source, R.id.btnAddNewAddress_OrderAddressFragment, "field 'btnAddNewAddress'", Button.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmptyList_OrderAddressActivity, "field 'tvEmptyList'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_OrderAddressActivity, "field 'progressBar'", ProgressBar.class);
    target.llAddressContainer = Utils.findRequiredViewAsType(source, R.id.llAddressContainer_OrderAddressActivity, "field 'llAddressContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_OrderAddressActivity, "field 'recyclerView'", RecyclerView.class);
    target.cbGiftBox = Utils.findRequiredViewAsType(source, R.id.cbGiftBox_OrderAddressActivity, "field 'cbGiftBox'", CheckBox.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote_OrderAddressActivity, "field 'etNote'", EditText.class);
    target.btnPrice = Utils.findRequiredViewAsType(source, R.id.btnPrice_OrderAddressActivity, "field 'btnPrice'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave_OrderAddressActivity, "field 'btnSave'", Button.class);
    target.tvCargoText = Utils.findRequiredViewAsType(source, R.id.tvCargoText, "field 'tvCargoText'", TextView.class);
    target.cbDeliveryTypeStandart = Utils.findRequiredViewAsType(source, R.id.cbDeliveryTypeStandart, "field 'cbDeliveryTypeStandart'", CheckBox.class);
    target.cbDeliveryTypeFromBranch = Utils.findRequiredViewAsType(source, R.id.cbDeliveryTypeFromBranch, "field 'cbDeliveryTypeFromBranch'", CheckBox.class);
    // The add-address container is bound as a ConstraintLayout, so the element with this id in the
    // layout must be a ConstraintLayout or a subclass of it, or the cast check fails.
    target.addNewAddress = Utils.findRequiredViewAsType(source, R.id.addNewAddress, "field 'addNewAddress'", ConstraintLayout.class);
    target.llAddressContainer_From_Shop = Utils.findRequiredViewAsType(source, R.id.llAddressContainer_From_Shop, "field 'llAddressContainer_From_Shop'", LinearLayout.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'spinnerCity'", Spinner.class);
    target.spinnerShop = Utils.findRequiredViewAsType(source, R.id.spinnerShop, "field 'spinnerShop'", Spinner.class);
    target.et_Shop_Address = Utils.findRequiredViewAsType(source, R.id.et_Shop_Address, "field 'et_Shop_Address'", EditText.class);
    target.etShop_Person_Name = Utils.findRequiredViewAsType(source, R.id.etShop_Person_Name, "field 'etShop_Person_Name'", EditText.class);
    target.etShop_Person_Surname = Utils.findRequiredViewAsType(source, R.id.etShop_Person_Surname, "field 'etShop_Person_Surname'", EditText.class);
    target.etShop_Person_Phone = Utils.findRequiredViewAsType(source, R.id.etShop_Person_Phone, "field 'etShop_Person_Phone'", EditText.class);
    target.same_address_view = Utils.findRequiredViewAsType(source, R.id.same_address_view, "field 'same_address_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAddressView target = this.target;
    // Guards against a double unbind: the first call sets this.target to null, so any later call
    // ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound widget means the OrderAddressView object no longer holds references to
    // its widgets after unbinding, even if the object itself stays referenced.
    target.toolbar = null;
    target.btnAddNewAddress = null;
    target.tvEmptyList = null;
    target.progressBar = null;
    target.llAddressContainer = null;
    target.recyclerView = null;
    target.cbGiftBox = null;
    target.etNote = null;
    target.btnPrice = null;
    target.btnSave = null;
    target.tvCargoText = null;
    target.cbDeliveryTypeStandart = null;
    target.cbDeliveryTypeFromBranch = null;
    target.addNewAddress = null;
    target.llAddressContainer_From_Shop = null;
    target.spinnerCity = null;
    target.spinnerShop = null;
    target.et_Shop_Address = null;
    target.etShop_Person_Name = null;
    target.etShop_Person_Surname = null;
    target.etShop_Person_Phone = null;
    target.same_address_view = null;
  }
}
