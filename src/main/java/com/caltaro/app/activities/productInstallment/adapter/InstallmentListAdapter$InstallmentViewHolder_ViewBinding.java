/*
 * Binds a row holder's credit card icon and installment container to views found by ID in the row
 * layout, and releases them again on unbind.
 */
package com.caltaro.app.activities.productInstallment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class InstallmentListAdapter$InstallmentViewHolder_ViewBinding implements Unbinder {
  private InstallmentListAdapter.InstallmentViewHolder target;

  public InstallmentListAdapter$InstallmentViewHolder_ViewBinding(InstallmentListAdapter.InstallmentViewHolder target,
      View source) {
    this.target = target;

    // Throws if the ID is missing from the layout or the view has another type; the quoted field
    // name goes into that error message.
    target.ivCreditIcon = Utils.findRequiredViewAsType(source, R.id.ivCreditCardIcon_LayoutInstallmentListRowItem, "field 'ivCreditIcon'", ImageView.class);
    target.containerInstallmentItems = Utils.findRequiredViewAsType(source, R.id.containerInstallementItems_LayoutInstallmentListRowItem, "field 'containerInstallmentItems'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstallmentListAdapter.InstallmentViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCreditIcon = null;
    target.containerInstallmentItems = null;
  }
}
