/*
 * Declares the Dagger component for the delivery and return screen. It is scoped to
 * TeslimatIadeScope, uses TeslimatIadeModule, and takes the network from AppComponent.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import com.caltaro.app.activities.teslimatIade.TeslimatIadeActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@TeslimatIadeScope
@Component(dependencies = AppComponent.class, modules = TeslimatIadeModule.class)
public interface TeslimatIadeComponent {

  void inject(TeslimatIadeActivity activity);
}
