/*
 * Declares the single injection entry point; the scope annotation ties the module's scoped view,
 * model and presenter to one component instance.
 */
package com.caltaro.app.fragments.processGuide.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.processGuide.ProcessGuideFragment;

import dagger.Component;

@ProcessGuideScope
@SuppressWarnings("ALL")
@Component(dependencies = AppComponent.class, modules = ProcessGuideModule.class)
public interface ProcessGuideComponent {
  void inject(ProcessGuideFragment fragment);
}
