/*
 * Binds the four views of one installment row (checkbox, installment label, monthly payment,
 * total) to the fields of InstallmentAdapter's view holder by looking each one up by id in the row
 * view, and clears them again on unbind. The constructor must run before any of those fields is
 * read. unbind can be called only once per binding.
 */
package com.caltaro.app.fragments.bank.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class InstallmentAdapter$InstallmentViewHolder_ViewBinding implements Unbinder {
  private InstallmentAdapter.InstallmentViewHolder target;

  public InstallmentAdapter$InstallmentViewHolder_ViewBinding(
      InstallmentAdapter.InstallmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name is only used in that error message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox_LayoutInstallmentRowItem, "field 'checkBox'", CheckBox.class);
    target.tvTaksit = Utils.findRequiredViewAsType(source, R.id.tvTaksit_LayoutInstallmentTableRowItem, "field 'tvTaksit'", TextView.class);
    target.tvAylikOdeme = Utils.findRequiredViewAsType(source, R.id.tvAylikOdeme_LayoutInstallmentTableRowItem, "field 'tvAylikOdeme'", TextView.class);
    target.tvToplam = Utils.findRequiredViewAsType(source, R.id.tvToplam_LayoutInstallmentTableRowItem, "field 'tvToplam'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallmentAdapter.InstallmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind call fail at the null check above instead of
    // clearing fields twice.
    this.target = null;

    target.checkBox = null;
    target.tvTaksit = null;
    target.tvAylikOdeme = null;
    target.tvToplam = null;
  }
}
