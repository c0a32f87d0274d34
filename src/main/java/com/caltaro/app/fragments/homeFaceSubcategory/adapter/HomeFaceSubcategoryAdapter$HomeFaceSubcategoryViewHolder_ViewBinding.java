/*
 * Binds the row holder's image, text and button fields to views found by id in the row layout, and
 * sets them back to null on unbind. The constructor is marked to run on the UI thread, and unbind
 * can succeed only once for each binding.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class HomeFaceSubcategoryAdapter$HomeFaceSubcategoryViewHolder_ViewBinding implements Unbinder {
  private HomeFaceSubcategoryAdapter.HomeFaceSubcategoryViewHolder target;

  @UiThread
  public HomeFaceSubcategoryAdapter$HomeFaceSubcategoryViewHolder_ViewBinding(
      HomeFaceSubcategoryAdapter.HomeFaceSubcategoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutHomeFaceSubcategoryRowItem, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_LayoutHomeFaceSubcategoryRowItem, "field 'textView'", TextView.class);
    target.btnReview = Utils.findRequiredViewAsType(source, R.id.btnReview_LayoutHomeFaceSubcategoryRowItem, "field 'btnReview'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFaceSubcategoryAdapter.HomeFaceSubcategoryViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.btnReview = null;
  }
}
