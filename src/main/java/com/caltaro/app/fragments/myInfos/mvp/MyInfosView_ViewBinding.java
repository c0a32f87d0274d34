/*
 * Connects the My Infos screen's widgets to fields of MyInfosView, a view that is also the root
 * searched when no other root is given. The constructor looks up every widget by resource id under
 * the root view and stores it into the target's fields. unbind() then sets each of those fields
 * back to null. The same object must be unbound at most once, and only after it was constructed.
 */
package com.caltaro.app.fragments.myInfos.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the target between binding and unbinding, and uses a null target as the marker that the
 * bindings were cleared.
 */
public class MyInfosView_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind() call, and null afterwards.
   */
  private MyInfosView target;

  /**
   * This constructor passes the target as both target and root view, which compiles only because
   * MyInfosView is itself a View, so lookups search its own child hierarchy.
   */
  public MyInfosView_ViewBinding(MyInfosView target) {
    this(target, target);
  }

  /**
   * Each lookup searches source's hierarchy for the id and casts the result to the given class. A
   * missing view or wrong type throws an exception whose message includes the quoted field
   * description. Assignments run top to bottom, so a failure part way through leaves the earlier
   * fields already set.
   */
  public MyInfosView_ViewBinding(MyInfosView target, View source) {
    this.target = target;

    // The ids carry different suffixes (MyAccountFragment, MyInfosActivity, MyInfosFragment), yet
    // every one of them must exist under the same source view or binding fails here.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer_MyAccountFragment, "field 'frameContainer'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName_MyInfosActivity, "field 'etName'", EditText.class);
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.etSurname_MyInfosActivity, "field 'etSurname'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_MyInfosActivity, "field 'etEmail'", EditText.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.etRePassword_MyInfosActivity, "field 'etRePassword'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.etBirthday_MyInfosActivity, "field 'etBirthday'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_MyInfosActivity, "field 'etPhone'", EditText.class);
    target.cbPersist = Utils.findRequiredViewAsType(source, R.id.cbPersist_MyInfosActivity, "field 'cbPersist'", CheckBox.class);
    target.cbSmsPersist = Utils.findRequiredViewAsType(source, R.id.cbSmsPersist_MyInfosActivity, "field 'cbSmsPersist'", CheckBox.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave_MyInfosActivity, "field 'btnSave'", Button.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.radioGroupGender_MyInfosActivity, "field 'rgGender'", RadioGroup.class);
    target.rgWorkingStatus = Utils.findRequiredViewAsType(source, R.id.radioGroupWorkingStatus_MyInfosActivity, "field 'rgWorkingStatus'", RadioGroup.class);
    target.tvBottomCheckedBoxText = Utils.findRequiredViewAsType(source, R.id.tvBottomCheckedBoxText_MyInfosFragment, "field 'tvBottomCheckedBoxText'", TextView.class);
    target.tvSmsBottomCheckedBoxText = Utils.findRequiredViewAsType(source, R.id.tvSmsBottomCheckedBoxText_MyInfosFragment, "field 'tvSmsBottomCheckedBoxText'", TextView.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone_MyInfosActivity, "field 'tilPhone'", TextInputLayout.class);
    target.radioButtonMan = Utils.findRequiredViewAsType(source, R.id.radioButtonMan_MyInfosActivity, "field 'radioButtonMan'", RadioButton.class);
    target.radioButtonWoman = Utils.findRequiredViewAsType(source, R.id.radioButtonWoman_MyInfosActivity, "field 'radioButtonWoman'", RadioButton.class);
    target.radioButtonYes = Utils.findRequiredViewAsType(source, R.id.radioButtonYes_MyInfosActivity, "field 'radioButtonYes'", RadioButton.class);
    target.radioButtonNo = Utils.findRequiredViewAsType(source, R.id.radioButtonNo_MyInfosActivity, "field 'radioButtonNo'", RadioButton.class);
    target.tvGenderText = Utils.findRequiredViewAsType(source, R.id.tvGenderText_MyInfosFragment, "field 'tvGenderText'", TextView.class);
    target.tvWorkingStatusText = Utils.findRequiredViewAsType(source, R.id.tvWorkingStatusText_MyInfosFragment, "field 'tvWorkingStatusText'", TextView.class);
    target.tilBirthday = Utils.findRequiredViewAsType(source, R.id.tilBirthday_MyInfosActivity, "field 'tilBirthday'", TextInputLayout.class);
    target.tilRePassword = Utils.findRequiredViewAsType(source, R.id.tilRePassword_MyInfosActivity, "field 'tilRePassword'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail_MyInfosActivity, "field 'tilEmail'", TextInputLayout.class);
    target.tilSurname = Utils.findRequiredViewAsType(source, R.id.tilSurname_MyInfosActivity, "field 'tilSurname'", TextInputLayout.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName_MyInfosActivity, "field 'tilName'", TextInputLayout.class);
    // The field name SendSmsCode is capitalised and differs from its id
    // button_sendsms_MyInfosFragment, so renaming either side means updating this line and the
    // unbind line together.
    target.SendSmsCode = Utils.findRequiredViewAsType(source, R.id.button_sendsms_MyInfosFragment, "field 'SendSmsCode'", Button.class);
  }

  /**
   * Reading target into a local and nulling the field before clearing makes a second call throw
   * instead of silently repeating. After this, the target's widget fields are all null, so any
   * later access to them on the target throws a NullPointerException.
   */
  @Override
  public void unbind() {
    MyInfosView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.etName = null;
    target.etSurname = null;
    target.etEmail = null;
    target.etRePassword = null;
    target.etBirthday = null;
    target.etPhone = null;
    target.cbPersist = null;
    target.cbSmsPersist = null;
    target.btnSave = null;
    target.rgGender = null;
    target.rgWorkingStatus = null;
    target.tvBottomCheckedBoxText = null;
    target.tvSmsBottomCheckedBoxText = null;
    target.tilPhone = null;
    target.radioButtonMan = null;
    target.radioButtonWoman = null;
    target.radioButtonYes = null;
    target.radioButtonNo = null;
    target.tvGenderText = null;
    target.tvWorkingStatusText = null;
    target.tilBirthday = null;
    target.tilRePassword = null;
    target.tilEmail = null;
    target.tilSurname = null;
    target.tilName = null;
    target.SendSmsCode = null;
  }
}
