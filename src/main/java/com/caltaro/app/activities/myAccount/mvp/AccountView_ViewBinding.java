/*
 * ButterKnife binding for AccountView: it finds the pager and toolbar in the source view and
 * writes them into the view's package-visible fields, and unbind clears them. A second unbind
 * throws IllegalStateException, because the first one drops the target reference.
 */
package com.caltaro.app.activities.myAccount.mvp;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class AccountView_ViewBinding implements Unbinder {
  private AccountView target;

  /**
   * Uses the view as its own lookup root, since AccountView inflates its layout into itself.
   */
  public AccountView_ViewBinding(AccountView target) {
    this(target, target);
  }

  public AccountView_ViewBinding(AccountView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_MyAccountActivity, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_MyAccountActivity, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AccountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
  }
}
