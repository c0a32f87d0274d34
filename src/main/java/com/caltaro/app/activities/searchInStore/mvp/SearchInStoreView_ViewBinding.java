/*
 * Connects SearchInStoreView's annotated fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each id under the source view and assigns the result
 * to the matching field; unbind sets every one of those fields back to null. A binding can be
 * unbound only once.
 */
package com.caltaro.app.activities.searchInStore.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class SearchInStoreView_ViewBinding implements Unbinder {
  private SearchInStoreView target;

  public SearchInStoreView_ViewBinding(SearchInStoreView target) {
    // With one argument, the view itself is the root under which the ids are looked up.
    this(target, target);
  }

  public SearchInStoreView_ViewBinding(SearchInStoreView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_SearchInStoreActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_SearchInStoreActivity, "field 'progressBar'", ProgressBar.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProduct_SearchInStoreActivity, "field 'ivProductImage'", ImageView.class);
    target.ivBrandIcon = Utils.findRequiredViewAsType(source, R.id.ivBrandIcon_SearchInStoreActivity, "field 'ivBrandIcon'", ImageView.class);
    target.tilCity = Utils.findRequiredViewAsType(source, R.id.tilCity_SearchInStoreActivity, "field 'tilCity'", TextInputLayout.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity_SearchInStoreActivity, "field 'etCity'", EditText.class);
    target.tilTown = Utils.findRequiredViewAsType(source, R.id.tilTown_SearchInStoreActivity, "field 'tilTown'", TextInputLayout.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown_SearchInStoreActivity, "field 'etTown'", EditText.class);
    target.tvEmptyListText = Utils.findRequiredViewAsType(source, R.id.tvEmptyListText_SearchInStoreActivity, "field 'tvEmptyListText'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode_SearchInStoreActivity, "field 'tvProductCode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_SearchInStoreActivity, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.scrollView_SearchInStoreActivity, "field 'container'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SearchInStoreView target = this.target;
    // A second unbind call fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the bound views be released, and using any of them after unbind
    // meets null.
    target.toolbar = null;
    target.progressBar = null;
    target.ivProductImage = null;
    target.ivBrandIcon = null;
    target.tilCity = null;
    target.etCity = null;
    target.tilTown = null;
    target.etTown = null;
    target.tvEmptyListText = null;
    target.tvProductCode = null;
    target.recyclerView = null;
    target.container = null;
  }
}
