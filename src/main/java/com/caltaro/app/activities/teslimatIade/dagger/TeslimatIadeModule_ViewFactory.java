/*
 * Produces a TeslimatIadeView by calling the module's view method on every get and null-checking
 * the result. It holds only the module, because the view needs nothing else.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeslimatIadeModule_ViewFactory implements Factory<TeslimatIadeView> {
  private final TeslimatIadeModule module;

  public TeslimatIadeModule_ViewFactory(TeslimatIadeModule module) {
    this.module = module;
  }

  @Override
  public TeslimatIadeView get() {
    return view(module);
  }

  public static TeslimatIadeModule_ViewFactory create(TeslimatIadeModule module) {
    return new TeslimatIadeModule_ViewFactory(module);
  }

  public static TeslimatIadeView view(TeslimatIadeModule instance) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
