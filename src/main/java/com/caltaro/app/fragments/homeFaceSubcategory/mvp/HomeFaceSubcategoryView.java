/*
 * Custom view for the face subcategory screen: the constructor inflates the layout into itself,
 * binds the toolbar, title text and grid fields, then configures them. The presenter reaches into
 * its package-private recyclerView and adapter fields to show data and listen for clicks.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.mvp;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.fragments.homeFaceSubcategory.adapter.HomeFaceSubcategoryAdapter;

public class HomeFaceSubcategoryView extends BaseView {

  @BindView(R.id.customToolbar_HomeFaceSubcategoryFragment) Toolbar toolbar;
  @BindView(R.id.tvHomeFaceText_HomeFaceSubcategoryFragment) TextView tvHomeFaceText;
  @BindView(R.id.recyclerView_HomeFaceSubcategoryFragment) RecyclerView recyclerView;

  HomeFaceSubcategoryAdapter adapter;
  Activity activity;

  public HomeFaceSubcategoryView(Activity activity) {
    super(activity);
    this.activity = activity;
    inflate(getContext(), R.layout.fragment_home_face_subcategory, this);
    // Binding must follow inflate, because the bound views exist only once the layout has been
    // added to this view; initUI then relies on them being non-null.
    ButterKnife.bind(this);
    initUI(activity);
  }

  private void initUI(Activity activity) {
    initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
    setTitle(activity.getString(R.string.fragment_home_face_title));
    tvHomeFaceText.setTypeface(getOrgonBold(activity));
    // Two columns, scrolling vertically, not reversed.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(gridLayoutManager);
    adapter = new HomeFaceSubcategoryAdapter();
    recyclerView.setAdapter(adapter);
  }

  public void setHomeFaceText(String title){
    // Concatenating with an empty string turns a null title into the text "null" instead of
    // passing null to setText.
    tvHomeFaceText.setText(""+title);
  }
}
