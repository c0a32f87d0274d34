/*
 * Fills FilterView's view fields by finding each one by id under a source view and checking its
 * type, and clears them again on unbind. The constructor performs every lookup up front, so a
 * missing id or a wrong widget type fails there instead of at first use. unbind may run only once
 * per instance.
 */
package com.caltaro.app.activities.filter.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  /**
   * Uses the FilterView itself as the root searched for child views.
   */
  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_FilterActivity, "field 'toolbar'", Toolbar.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk_FilterActivity, "field 'btnOk'", Button.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory_FilterActivity, "field 'rvCategory'", RecyclerView.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory_FilterActivity, "field 'rvSubCategory'", RecyclerView.class);
    target.llPriceRangeContainer = Utils.findRequiredViewAsType(source, R.id.llPriceRangeContainer_FilterActivity, "field 'llPriceRangeContainer'", LinearLayout.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.etMinPriceRange_FilterActivity, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.etMaxPriceRange_FilterActivity, "field 'etMaxPrice'", EditText.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rlFilter_LayoutFilterRowItem, "field 'rlFilter'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_LayoutFilterRowItem, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second call hits the check
    // and throws instead of clearing again.
    FilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnOk = null;
    target.rvCategory = null;
    target.rvSubCategory = null;
    target.llPriceRangeContainer = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.rlFilter = null;
    target.checkBox = null;
  }
}
