/*
 * Binds the three view fields of StoreOrderSendSmsView to their layout ids and clears them again
 * on unbind. Each lookup throws if an id is missing or has the wrong type, and the message names
 * the field.
 */
package com.caltaro.app.activities.storeOrderSendSms.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class StoreOrderSendSmsView_ViewBinding implements Unbinder {
  private StoreOrderSendSmsView target;

  public StoreOrderSendSmsView_ViewBinding(StoreOrderSendSmsView target) {
    // With one argument the view is both the target and the root searched for children.
    this(target, target);
  }

  public StoreOrderSendSmsView_ViewBinding(StoreOrderSendSmsView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_OrderDetailActivity, "field 'toolbar'", Toolbar.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode_OnayKoduActivity, "field 'etSmsCode'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend_OnayKoduActivity, "field 'btnSend'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreOrderSendSmsView target = this.target;
    // Because target is set to null on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.toolbar = null;
    target.etSmsCode = null;
    target.btnSend = null;
  }
}
