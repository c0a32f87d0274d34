/*
 * Assigns the four widget fields of a FollowOrderView by looking up each id in a source view, and
 * sets them back to null on unbind.
 */
package com.caltaro.app.fragments.followOrder.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class FollowOrderView_ViewBinding implements Unbinder {
  private FollowOrderView target;

  public FollowOrderView_ViewBinding(FollowOrderView target) {
    // The view itself is used as the source, since the layout is inflated into it.
    this(target, target);
  }

  public FollowOrderView_ViewBinding(FollowOrderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another widget type, so a layout
    // without any of these ids fails at bind time.
    target.tvInvestigate = Utils.findRequiredViewAsType(source, R.id.tvInvestigate_FollowOrderActivity, "field 'tvInvestigate'", TextView.class);
    target.btnInvestigate = Utils.findRequiredViewAsType(source, R.id.btnInvestigate_FollowOrderActivity, "field 'btnInvestigate'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_FollowOrderActivity, "field 'editText'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_FollowOrderActivity, "field 'etEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    FollowOrderView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvestigate = null;
    target.btnInvestigate = null;
    target.editText = null;
    target.etEmail = null;
  }
}
