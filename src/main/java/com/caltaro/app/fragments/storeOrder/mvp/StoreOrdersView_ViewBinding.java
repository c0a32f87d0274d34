/*
 * Connects StoreOrdersView's four @BindView fields to the views found by id, and clears them again
 * on unbind. The one-argument constructor searches the view's own hierarchy, so the layout must
 * already be inflated when binding happens.
 */
package com.caltaro.app.fragments.storeOrder.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class StoreOrdersView_ViewBinding implements Unbinder {
  private StoreOrdersView target;

  public StoreOrdersView_ViewBinding(StoreOrdersView target) {
    this(target, target);
  }

  public StoreOrdersView_ViewBinding(StoreOrdersView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a mismatched layout
    // fails at construction rather than later.
    target.rlPhoneContainer = Utils.findRequiredViewAsType(source, R.id.rlPhoneContainer_StoreOrderActivity, "field 'rlPhoneContainer'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_StoreOrderActivity, "field 'etPhone'", EditText.class);
    target.btnSorgula = Utils.findRequiredViewAsType(source, R.id.btnSorgula_StoreOrderActivity, "field 'btnSorgula'", Button.class);
    target.tvEmptyOrder = Utils.findRequiredViewAsType(source, R.id.tvEmptyOrder_StoreOrderActivity, "field 'tvEmptyOrder'", TextView.class);
  }

  /**
   * Works only once: a second call finds target null and throws IllegalStateException. After it
   * runs, the view's bound fields are null.
   */
  @Override
  public void unbind() {
    StoreOrdersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPhoneContainer = null;
    target.etPhone = null;
    target.btnSorgula = null;
    target.tvEmptyOrder = null;
  }
}
