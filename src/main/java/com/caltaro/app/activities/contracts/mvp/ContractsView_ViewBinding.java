/*
 * Looks up ContractsView's toolbar and text view by id in a source view, and clears both
 * references on unbind.
 */
package com.caltaro.app.activities.contracts.mvp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ContractsView_ViewBinding implements Unbinder {
  private ContractsView target;

  public ContractsView_ViewBinding(ContractsView target) {
    // The view serves as its own source, since ContractsView inflates its layout into itself.
    this(target, target);
  }

  public ContractsView_ViewBinding(ContractsView target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name appears in
    // that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ContractsActivity, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_ContractsActivity, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractsView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textView = null;
  }
}
