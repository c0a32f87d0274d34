/*
 * Fills the face subcategory screen from the model and turns a tap on a grid cell into navigation
 * to a product list. initUI reads the title and subcategories from the model's category object,
 * hands them to the view's text field and adapter, and attaches a click listener. On a click the
 * listener records a sekil value in the model, pushes the product list for that subcategory's URL,
 * and sends the model's gender and sekil to analytics.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.mvp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;

public class HomeFaceSubcategoryPresenter extends BasePresenter {

  private final HomeFaceSubcategoryView view;
  private final HomeFaceSubcategoryModel model;

  public HomeFaceSubcategoryPresenter(HomeFaceSubcategoryView view, HomeFaceSubcategoryModel model) {
    this.view = view;
    this.model = model;
  }

  @Override public void subscribe() {

  }

  public void initUI() {
    // With no category object set, nothing is shown and no listener is attached, so initUI has to
    // run after setHomeFaceCategoryModel.
    if (model.getHomeFaceCategoryModel() != null) {
      view.setHomeFaceText(model.getHomeFaceCategoryModel().getTitle());
      view.adapter.addItems(model.getHomeFaceCategoryModel().getSubCategories());
      ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener(
          new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
              // Positions 0 to 3 map to fixed sekil strings; any other position matches no case
              // and keeps the previous value, e.g. the empty string on a first tap at position 4.
              switch(position){
                case 0:
                  model.setSekil("Kalp");
                  break;
                case 1:
                  model.setSekil("Kare");
                  break;
                case 2:
                  model.setSekil("Oval");
                  break;
                case 3:
                  model.setSekil("Yuvarlak");
                  break;
              }
              // The position indexes the same subcategory list given to the adapter, so the URL
              // belongs to the tapped cell; the product list is opened with 2 as its first
              // argument.
              model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(2, model.getHomeFaceCategoryModel().getSubCategories().get(position).getUrl()));
              AnalyticsHelper.gozlukAsistan(model.getGender(),model.getSekil());
            }
          });
    }
  }
}
