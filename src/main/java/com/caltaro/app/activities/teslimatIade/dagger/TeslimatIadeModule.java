/*
 * Dagger module that builds the screen's view, model and presenter from the activity given to its
 * constructor. Each is marked TeslimatIadeScope, so a component keeps one of each. The presenter
 * method receives the view and model that Dagger supplies, which ties the three together.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import android.app.Activity;

import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeModel;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadePresenter;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class TeslimatIadeModule {

  private final Activity activity;

  public TeslimatIadeModule(Activity activity) {
    this.activity = activity;
  }

  @Provides @TeslimatIadeScope public TeslimatIadeView view() {
    return new TeslimatIadeView(activity);
  }

  /**
   * The network is not built here; it comes from the component's AppComponent dependency.
   */
  @Provides @TeslimatIadeScope public TeslimatIadeModel model(CaltaroNetwork caltaroNetwork) {
    return new TeslimatIadeModel(activity, caltaroNetwork);
  }

  @Provides @TeslimatIadeScope public TeslimatIadePresenter presenter(TeslimatIadeView view,
      TeslimatIadeModel model) {
    return new TeslimatIadePresenter(view, model);
  }
}
