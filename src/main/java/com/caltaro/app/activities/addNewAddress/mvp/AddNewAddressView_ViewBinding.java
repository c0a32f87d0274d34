/*
 * Connects each view field of AddNewAddressView to the child view with the matching id, and clears
 * those fields again on unbind. The constructor looks up every view in the source and casts it to
 * the field's type. unbind nulls the same fields and can run only once. After it runs, the view's
 * getters and setters would reach null fields.
 */
package com.caltaro.app.activities.addNewAddress.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class AddNewAddressView_ViewBinding implements Unbinder {
  private AddNewAddressView target;

  /**
   * Uses the target both as the object to fill and as the view to search, which works because the
   * target is the root that holds the inflated layout.
   */
  public AddNewAddressView_ViewBinding(AddNewAddressView target) {
    this(target, target);
  }

  public AddNewAddressView_ViewBinding(AddNewAddressView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_AddAddressActivity, "field 'toolbar'", Toolbar.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.llBottomContainer_AddAddressActivity, "field 'llBottomContainer'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete_AddAddressActivity, "field 'btnDelete'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave_AddAddressActivity, "field 'btnSave'", Button.class);
    target.tilAddressNickName = Utils.findRequiredViewAsType(source, R.id.tilAddressNickName_AddAddressActivity, "field 'tilAddressNickName'", TextInputLayout.class);
    target.etAddressNickName = Utils.findRequiredViewAsType(source, R.id.etAddressNickName_AddAddressActivity, "field 'etAddressNickName'", EditText.class);
    target.tilCity = Utils.findRequiredViewAsType(source, R.id.tilCity_AddAddressActivity, "field 'tilCity'", TextInputLayout.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity_AddAddressActivity, "field 'etCity'", EditText.class);
    target.tilTown = Utils.findRequiredViewAsType(source, R.id.tilTown_AddAddressActivity, "field 'tilTown'", TextInputLayout.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown_AddAddressActivity, "field 'etTown'", EditText.class);
    target.etProfileName = Utils.findRequiredViewAsType(source, R.id.etProfileName_AddAddressActivity, "field 'etProfileName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_AddAddressActivity, "field 'etPhone'", EditText.class);
    target.etAddressText = Utils.findRequiredViewAsType(source, R.id.etAddressText_AddAddressActivity, "field 'etAddressText'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so a second
    // unbind call fails with the exception below instead of running again.
    AddNewAddressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llBottomContainer = null;
    target.btnDelete = null;
    target.btnSave = null;
    target.tilAddressNickName = null;
    target.etAddressNickName = null;
    target.tilCity = null;
    target.etCity = null;
    target.tilTown = null;
    target.etTown = null;
    target.etProfileName = null;
    target.etPhone = null;
    target.etAddressText = null;
  }
}
