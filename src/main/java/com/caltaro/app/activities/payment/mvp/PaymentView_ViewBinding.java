/*
 * Connects PaymentView's annotated fields to views in its layout and clears them again. The
 * constructor looks up each id under the source view and fails if a view is missing or of the
 * wrong type. unbind nulls the fields and may run only once.
 */
package com.caltaro.app.activities.payment.mvp;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class PaymentView_ViewBinding implements Unbinder {
  private PaymentView target;

  @UiThread
  public PaymentView_ViewBinding(PaymentView target) {
    // Uses the PaymentView itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public PaymentView_ViewBinding(PaymentView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_PaymentActivity, "field 'toolbar'", Toolbar.class);
    target.cb_CreditCard = Utils.findRequiredViewAsType(source, R.id.cb_CreditCard, "field 'cb_CreditCard'", CheckBox.class);
    target.cb_EFT = Utils.findRequiredViewAsType(source, R.id.cb_EFT, "field 'cb_EFT'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentView target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cb_CreditCard = null;
    target.cb_EFT = null;
  }
}
