/*
 * Connects StartShopActivity's button field to its view by id and clears the field again on
 * unbind.
 */
package com.caltaro.app.activities.startShopActivity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class StartShopActivity_ViewBinding implements Unbinder {
  private StartShopActivity target;

  /**
   * Uses the window's decor view as the root when searching for the button.
   */
  public StartShopActivity_ViewBinding(StartShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartShopActivity_ViewBinding(StartShopActivity target, View source) {
    this.target = target;

    target.btnStartShop = Utils.findRequiredViewAsType(source, R.id.btnSend_ConguratulationActivity, "field 'btnStartShop'", Button.class);
  }

  @Override
  public void unbind() {
    StartShopActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStartShop = null;
  }
}
