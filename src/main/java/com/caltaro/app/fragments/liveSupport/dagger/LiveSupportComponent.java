/*
 * Declares the injection entry point for a live support fragment, drawing on the app component and
 * the live support module.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.liveSupport.LiveSupportFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = LiveSupportModule.class)
public interface LiveSupportComponent {
  void inject(LiveSupportFragment fragment);
}
