/*
 * Implements the blog injector. The builder requires both the blog module and the app component,
 * and initialize then wires the providers so the model gets its network client from the app
 * component and the presenter gets the view and model. View, model and presenter providers are
 * wrapped in DoubleCheck, so each is created at most once per component instance. inject writes
 * those cached objects into a fragment's fields.
 */
package com.caltaro.app.fragments.blog.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.blog.BlogFragment;
import com.caltaro.app.fragments.blog.BlogFragment_MembersInjector;
import com.caltaro.app.fragments.blog.mvp.BlogModel;
import com.caltaro.app.fragments.blog.mvp.BlogPresenter;
import com.caltaro.app.fragments.blog.mvp.BlogView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBlogComponent implements BlogComponent {
  private Provider<BlogView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<BlogModel> modelProvider;

  private Provider<BlogPresenter> presenterProvider;

  private DaggerBlogComponent(BlogModule blogModuleParam, AppComponent appComponentParam) {
    initialize(blogModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BlogModule blogModuleParam, final AppComponent appComponentParam) {
    // Order matters: the model provider needs networkProvider, and the presenter provider needs
    // viewProvider and modelProvider, so those are assigned first.
    this.viewProvider = DoubleCheck.provider(BlogModule_ViewFactory.create(blogModuleParam));
    // Not cached, so every model creation asks the app component for its network client; with the
    // model cached, that happens once per component.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(BlogModule_ModelFactory.create(blogModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            BlogModule_PresenterFactory.create(blogModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(BlogFragment blogFragment) {
    injectBlogFragment(blogFragment);
  }

  private BlogFragment injectBlogFragment(BlogFragment instance) {
    // The presenter was built from these same cached providers, so the fragment's view and model
    // fields hold the very objects the presenter uses.
    BlogFragment_MembersInjector.injectView(instance, viewProvider.get());
    BlogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BlogFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private BlogModule blogModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder blogModule(BlogModule blogModule) {
      this.blogModule = Preconditions.checkNotNull(blogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlogComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters themselves
      // reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(blogModule, BlogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlogComponent(blogModule, appComponent);
    }
  }

  /**
   * Adapts the app component's network method to a Provider and turns a null result into a
   * NullPointerException.
   */
  private static class com_caltaro_app_app_dagger_AppComponent_network
      implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
