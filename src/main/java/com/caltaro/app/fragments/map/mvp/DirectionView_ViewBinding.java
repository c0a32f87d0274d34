/*
 * Connects DirectionView's annotated fields to the widgets in its inflated layout and clears them
 * again. The constructor looks up each id under a root view and assigns the typed result to the
 * matching field; unbind nulls every field and can run only once per binding. ButterKnife.bind in
 * DirectionView creates this class, using the view itself as root.
 */
package com.caltaro.app.fragments.map.mvp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class DirectionView_ViewBinding implements Unbinder {
  private DirectionView target;

  /**
   * Uses the target as its own root, which fits DirectionView because it inflates its layout into
   * itself.
   */
  public DirectionView_ViewBinding(DirectionView target) {
    this(target, target);
  }

  public DirectionView_ViewBinding(DirectionView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type; the quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_DirectionFragment, "field 'toolbar'", Toolbar.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tvAddressText_DirectionFragment, "field 'tvAddressText'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress_DirectionFragment, "field 'tvAddress'", TextView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tvPhoneText_DirectionFragment, "field 'tvPhoneText'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone_DirectionFragment, "field 'tvPhone'", TextView.class);
    target.tvCellPhoneText = Utils.findRequiredViewAsType(source, R.id.tvCellPhoneText_DirectionFragment, "field 'tvCellPhoneText'", TextView.class);
    target.tvCellPhone = Utils.findRequiredViewAsType(source, R.id.tvCellPhone_DirectionFragment, "field 'tvCellPhone'", TextView.class);
    target.tvEmailText = Utils.findRequiredViewAsType(source, R.id.tvEmailText_DirectionFragment, "field 'tvEmailText'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail_DirectionFragment, "field 'tvEmail'", TextView.class);
    target.tvDirectionText = Utils.findRequiredViewAsType(source, R.id.tvDirectionText_DirectionFragment, "field 'tvDirectionText'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tvDirection_DirectionFragment, "field 'tvDirection'", TextView.class);
    target.tvWorkingHoursText = Utils.findRequiredViewAsType(source, R.id.tvWorkingHoursText_DirectionFragment, "field 'tvWorkingHoursText'", TextView.class);
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tvWorkingHours_DirectionFragment, "field 'tvWorkingHours'", TextView.class);
    target.txtStoreState = Utils.findRequiredViewAsType(source, R.id.txtStoreState, "field 'txtStoreState'", TextView.class);
    target.txtStoreStateTitle = Utils.findRequiredViewAsType(source, R.id.txtStoreStateTitle, "field 'txtStoreStateTitle'", TextView.class);
    // The last lookup expects a RelativeLayout, matching the field's type in DirectionView.
    target.relativeStoreState = Utils.findRequiredViewAsType(source, R.id.relativeStoreState, "field 'relativeStoreState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DirectionView target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the view.
    this.target = null;

    // Nulling every field lets the widgets be released while the view object lives on; they stay
    // null until a new bind.
    target.toolbar = null;
    target.tvAddressText = null;
    target.tvAddress = null;
    target.tvPhoneText = null;
    target.tvPhone = null;
    target.tvCellPhoneText = null;
    target.tvCellPhone = null;
    target.tvEmailText = null;
    target.tvEmail = null;
    target.tvDirectionText = null;
    target.tvDirection = null;
    target.tvWorkingHoursText = null;
    target.tvWorkingHours = null;
    target.txtStoreState = null;
    target.txtStoreStateTitle = null;
    target.relativeStoreState = null;
  }
}
