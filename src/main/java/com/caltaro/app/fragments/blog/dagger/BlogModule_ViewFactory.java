/*
 * Produces blog views by calling the module's view method, which needs no other dependency. The
 * static view method rejects a null result with NullPointerException, so callers never receive
 * null.
 */
package com.caltaro.app.fragments.blog.dagger;

import com.caltaro.app.fragments.blog.mvp.BlogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlogModule_ViewFactory implements Factory<BlogView> {
  private final BlogModule module;

  public BlogModule_ViewFactory(BlogModule module) {
    this.module = module;
  }

  @Override
  public BlogView get() {
    return view(module);
  }

  public static BlogModule_ViewFactory create(BlogModule module) {
    return new BlogModule_ViewFactory(module);
  }

  public static BlogView view(BlogModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
