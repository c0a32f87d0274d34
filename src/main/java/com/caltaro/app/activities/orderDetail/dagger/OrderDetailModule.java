/*
 * Supplies the order detail view, model and presenter, each built around the Activity given to the
 * constructor. The model also receives the network client from the graph, and the presenter
 * receives whatever view and model the graph provides.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import android.app.Activity;

import com.caltaro.app.activities.orderDetail.mvp.OrderDetailModel;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailPresenter;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {
  private final Activity activity;

  public OrderDetailModule(Activity activity) {
    this.activity = activity;
  }

  @Provides
  public OrderDetailView view() {
    return new OrderDetailView(activity);
  }

  @Provides
  public OrderDetailModel model(CaltaroNetwork caltaroNetwork) {
    return new OrderDetailModel(activity, caltaroNetwork);
  }

  @Provides
  public OrderDetailPresenter presenter(OrderDetailView view, OrderDetailModel model) {
    return new OrderDetailPresenter(view, model);
  }
}
