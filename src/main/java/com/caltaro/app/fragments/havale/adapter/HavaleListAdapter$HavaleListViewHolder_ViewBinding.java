/*
 * Connects a HavaleListViewHolder to the twelve TextViews of one row view, and later releases
 * them. The constructor looks up each view by id inside the row and stores it in the matching
 * holder field. unbind clears those fields and the stored holder, so each binding object can be
 * unbound only once.
 */
package com.caltaro.app.fragments.havale.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class HavaleListAdapter$HavaleListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private HavaleListAdapter.HavaleListViewHolder target;

  public HavaleListAdapter$HavaleListViewHolder_ViewBinding(HavaleListAdapter.HavaleListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view there is not a TextView,
    // and the quoted text names the field in that error. Each following line repeats this for a
    // label view (the Text suffix) or its value view.
    target.tvAccountNameText = Utils.findRequiredViewAsType(source, R.id.tvAccountNameText_LayoutHavaleRowItem, "field 'tvAccountNameText'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName_LayoutHavaleRowItem, "field 'tvAccountName'", TextView.class);
    target.tvBankText = Utils.findRequiredViewAsType(source, R.id.tvBankText_LayoutHavaleRowItem, "field 'tvBankText'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank_LayoutHavaleRowItem, "field 'tvBank'", TextView.class);
    target.tvBranchText = Utils.findRequiredViewAsType(source, R.id.tvBranchText_LayoutHavaleRowItem, "field 'tvBranchText'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tvBranch_LayoutHavaleRowItem, "field 'tvBranch'", TextView.class);
    target.tvAccountTypeText = Utils.findRequiredViewAsType(source, R.id.tvAccountTypeText_LayoutHavaleRowItem, "field 'tvAccountTypeText'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType_LayoutHavaleRowItem, "field 'tvAccountType'", TextView.class);
    target.tvAccountNumberText = Utils.findRequiredViewAsType(source, R.id.tvAccountNumberText_LayoutHavaleRowItem, "field 'tvAccountNumberText'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber_LayoutHavaleRowItem, "field 'tvAccountNumber'", TextView.class);
    target.tvIbanNumberText = Utils.findRequiredViewAsType(source, R.id.tvIbanNumberText_LayoutHavaleRowItem, "field 'tvIbanNumberText'", TextView.class);
    target.tvIbanNumber = Utils.findRequiredViewAsType(source, R.id.tvIbanNumber_LayoutHavaleRowItem, "field 'tvIbanNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HavaleListAdapter.HavaleListViewHolder target = this.target;
    // A second unbind finds null here and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder afterwards.
    this.target = null;

    target.tvAccountNameText = null;
    target.tvAccountName = null;
    target.tvBankText = null;
    target.tvBank = null;
    target.tvBranchText = null;
    target.tvBranch = null;
    target.tvAccountTypeText = null;
    target.tvAccountType = null;
    target.tvAccountNumberText = null;
    target.tvAccountNumber = null;
    target.tvIbanNumberText = null;
    target.tvIbanNumber = null;
  }
}
