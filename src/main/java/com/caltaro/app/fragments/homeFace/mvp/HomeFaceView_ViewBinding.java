/*
 * Binds the ten widget fields of HomeFaceView to views found by id and clears them again on
 * unbind. The constructor fails at once if any id is missing or has an unexpected type. unbind may
 * run only once, since it drops its target reference and throws on a second call.
 */
package com.caltaro.app.fragments.homeFace.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class HomeFaceView_ViewBinding implements Unbinder {
  private HomeFaceView target;

  /**
   * Searches for the widgets inside the target view itself.
   */
  public HomeFaceView_ViewBinding(HomeFaceView target) {
    this(target, target);
  }

  public HomeFaceView_ViewBinding(HomeFaceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view found is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_HomeFaceFragment, "field 'toolbar'", Toolbar.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1_HomeFaceFragment, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2_HomeFaceFragment, "field 'imageView2'", ImageView.class);
    target.tvHomeFaceText = Utils.findRequiredViewAsType(source, R.id.tvHomeFaceText_HomeFaceFragment, "field 'tvHomeFaceText'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1_HomeFaceFragment, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2_HomeFaceFragment, "field 'tvTitle2'", TextView.class);
    target.btnReview1 = Utils.findRequiredViewAsType(source, R.id.btnReview1_HomeFaceFragment, "field 'btnReview1'", Button.class);
    target.btnReview2 = Utils.findRequiredViewAsType(source, R.id.btnReview2_HomeFaceFragment, "field 'btnReview2'", Button.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tvDescription1_HomeFaceFragment, "field 'tvDescription1'", TextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tvDescription2_HomeFaceFragment, "field 'tvDescription2'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFaceView target = this.target;
    // Clearing target before nulling the fields makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the widget setters on HomeFaceView
    // would throw NullPointerException after unbind.
    target.toolbar = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.tvHomeFaceText = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.btnReview1 = null;
    target.btnReview2 = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
  }
}
