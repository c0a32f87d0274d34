/*
 * Produces blog models on demand by pulling a network client from its provider on each get and
 * passing it to the module's model method. The static model method works without a factory
 * instance. It throws NullPointerException if the module returns null, since that method is not
 * marked nullable.
 */
package com.caltaro.app.fragments.blog.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.blog.mvp.BlogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlogModule_ModelFactory implements Factory<BlogModel> {
  private final BlogModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public BlogModule_ModelFactory(
      BlogModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public BlogModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static BlogModule_ModelFactory create(
      BlogModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new BlogModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static BlogModel model(BlogModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
