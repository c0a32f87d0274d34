/*
 * Finds each bound child of OnayKoduView by id, stores it in the matching field, and clears those
 * fields on unbind. findRequiredViewAsType throws, naming the field, when an id is missing or the
 * view has another type, so the layout must contain all six ids. The binding keeps its target
 * until unbind, and a second unbind throws.
 */
package com.caltaro.app.activities.onaykodu.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OnayKoduView_ViewBinding implements Unbinder {
  private OnayKoduView target;

  public OnayKoduView_ViewBinding(OnayKoduView target) {
    // The view itself is the place to search, since OnayKoduView inflates its layout into itself.
    this(target, target);
  }

  public OnayKoduView_ViewBinding(OnayKoduView target, View source) {
    this.target = target;

    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode_OnayKoduActivity, "field 'etSmsCode'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend_OnayKoduActivity, "field 'btnSend'", TextView.class);
    target.btnSendCodeAgainActive = Utils.findRequiredViewAsType(source, R.id.btnSendAgainActive_OnayKoduActivity, "field 'btnSendCodeAgainActive'", TextView.class);
    target.btnSendCodeAgainPassive = Utils.findRequiredViewAsType(source, R.id.btnSendAgainPassive_OnayKoduActivity, "field 'btnSendCodeAgainPassive'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer_OnayKoduActivity, "field 'tvTimer'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose_OnayKoduActivity, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnayKoduView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw instead of clearing the fields a
    // second time.
    this.target = null;

    target.etSmsCode = null;
    target.btnSend = null;
    target.btnSendCodeAgainActive = null;
    target.btnSendCodeAgainPassive = null;
    target.tvTimer = null;
    target.btnClose = null;
  }
}
