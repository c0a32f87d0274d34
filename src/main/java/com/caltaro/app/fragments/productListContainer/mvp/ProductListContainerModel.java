/*
 * Holds the data side of the product list container. It forwards catalog searches to the network
 * client and keeps the field content list, a page index and the child product list fragments built
 * from that list. setFieldContentModelList must run before initFragments for any fragment to be
 * made, and initFragments must run before getFragment.
 */
package com.caltaro.app.fragments.productListContainer.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.FieldContentModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.ext.listener.RecyclerViewScrollListener;
import com.caltaro.app.fragments.productList.ProductListFragment;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductListContainerModel extends BaseModel {

  private final Activity activity;
  private final CaltaroNetwork caltaroNetwork;
  private int pageIndex;
  /**
   * Stays null until initFragments runs, so calling getFragment earlier throws
   * NullPointerException.
   */
  List<ProductListFragment> fragments;
  List<FieldContentModel> fieldContentModelList;

  public ProductListContainerModel(Activity activity, CaltaroNetwork caltaroNetwork) {
    super(activity, caltaroNetwork);
    this.activity = activity;
    this.caltaroNetwork = caltaroNetwork;
  }

  /**
   * Returns the network observable unchanged; the caller chooses the threads.
   */
  public Observable<SearchCatalogResponseModel> search(Map<String, Object> map) {
    return caltaroNetwork.searchCatalog(map);
  }

  public ProductListFragment getFragment(int position) {
    return fragments.get(position);
  }

  /**
   * Replaces the list on every call. With no field list the new list stays empty. Otherwise
   * entries 0 to 4 are each serialized to JSON with Gson and handed to a new fragment along with
   * the shared listener, so the list needs at least five entries and any beyond the fifth are
   * ignored.
   */
  public void initFragments(RecyclerViewScrollListener listener) {
    fragments = new ArrayList<>();
    if (getFieldContentModelList() != null) {
      fragments.add(ProductListFragment.newInstance(1,
          new Gson().toJson(getFieldContentModelList().get(0).getField()), null, listener));
      fragments.add(ProductListFragment.newInstance(1,
          new Gson().toJson(getFieldContentModelList().get(1).getField()), null, listener));
      fragments.add(ProductListFragment.newInstance(1,
          new Gson().toJson(getFieldContentModelList().get(2).getField()), null, listener));
      fragments.add(ProductListFragment.newInstance(1,
          new Gson().toJson(getFieldContentModelList().get(3).getField()), null, listener));
      fragments.add(ProductListFragment.newInstance(1,
          new Gson().toJson(getFieldContentModelList().get(4).getField()), null, listener));
    }
  }

  public int getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public List<FieldContentModel> getFieldContentModelList() {
    return fieldContentModelList;
  }

  public void setFieldContentModelList(List<FieldContentModel> fieldContentModelList) {
    this.fieldContentModelList = fieldContentModelList;
  }
}
