/*
 * Produces a live support presenter by asking the module to build one from the view and model its
 * two providers return. get fetches a view and a model on every call; whether those are fresh or
 * shared depends on the providers, which the component wraps in caching.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportModel;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportPresenter;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveSupportModule_PresenterFactory implements Factory<LiveSupportPresenter> {
  private final LiveSupportModule module;

  private final Provider<LiveSupportView> liveSupportViewProvider;

  private final Provider<LiveSupportModel> liveSupportModelProvider;

  public LiveSupportModule_PresenterFactory(LiveSupportModule module,
      Provider<LiveSupportView> liveSupportViewProvider,
      Provider<LiveSupportModel> liveSupportModelProvider) {
    this.module = module;
    this.liveSupportViewProvider = liveSupportViewProvider;
    this.liveSupportModelProvider = liveSupportModelProvider;
  }

  @Override
  public LiveSupportPresenter get() {
    return presenter(module, liveSupportViewProvider.get(), liveSupportModelProvider.get());
  }

  public static LiveSupportModule_PresenterFactory create(LiveSupportModule module,
      Provider<LiveSupportView> liveSupportViewProvider,
      Provider<LiveSupportModel> liveSupportModelProvider) {
    return new LiveSupportModule_PresenterFactory(module, liveSupportViewProvider, liveSupportModelProvider);
  }

  /**
   * A null result from the module's presenter method throws with the quoted message instead of
   * being returned, so callers never receive a null presenter.
   */
  public static LiveSupportPresenter presenter(LiveSupportModule instance, LiveSupportView view,
      LiveSupportModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
