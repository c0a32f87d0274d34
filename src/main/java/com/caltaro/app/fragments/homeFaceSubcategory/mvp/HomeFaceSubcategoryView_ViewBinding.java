/*
 * Connects the three annotated fields of the face subcategory view to the views with matching IDs
 * found under a source view, and clears them again. Lookup goes through findRequiredViewAsType,
 * which fails if an ID is missing or has the wrong type.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.mvp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class HomeFaceSubcategoryView_ViewBinding implements Unbinder {

  private HomeFaceSubcategoryView target;

  public HomeFaceSubcategoryView_ViewBinding(HomeFaceSubcategoryView target) {
    // Uses the view itself as the root to search, which works because the view has inflated its
    // layout into itself.
    this(target, target);
  }

  public HomeFaceSubcategoryView_ViewBinding(HomeFaceSubcategoryView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_HomeFaceSubcategoryFragment, "field 'toolbar'", Toolbar.class);
    target.tvHomeFaceText = Utils.findRequiredViewAsType(source, R.id.tvHomeFaceText_HomeFaceSubcategoryFragment, "field 'tvHomeFaceText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_HomeFaceSubcategoryFragment, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFaceSubcategoryView target = this.target;
    // Unbinding a second time throws instead of silently succeeding; target is cleared first so
    // the binding holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvHomeFaceText = null;
    target.recyclerView = null;
  }
}
