/*
 * Supplies the live support view, model and presenter, all built around the activity passed to the
 * constructor; the model also receives the network and the presenter the view and model it is
 * handed.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportModel;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportPresenter;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportView;

import dagger.Provides;

@dagger.Module
public class LiveSupportModule {

  private final Activity activity;

  public LiveSupportModule(Activity activity) {
    this.activity = activity;
  }

  @Provides public LiveSupportView view() {
    return new LiveSupportView(activity);
  }

  @Provides public LiveSupportModel model(CaltaroNetwork network) {
    return new LiveSupportModel(activity, network);
  }

  /**
   * Each call builds a new presenter; any sharing comes only from the caching done by the
   * component.
   */
  @Provides public LiveSupportPresenter presenter(LiveSupportView view, LiveSupportModel model) {
    return new LiveSupportPresenter(view, model);
  }
}
