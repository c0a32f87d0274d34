/*
 * Produces presenters by asking its providers for a view and a model and passing both to the
 * module's presenter method. The static presenter method can be called without a factory instance
 * and turns a null result into a NullPointerException.
 */
package com.caltaro.app.fragments.blog.dagger;

import com.caltaro.app.fragments.blog.mvp.BlogModel;
import com.caltaro.app.fragments.blog.mvp.BlogPresenter;
import com.caltaro.app.fragments.blog.mvp.BlogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlogModule_PresenterFactory implements Factory<BlogPresenter> {
  private final BlogModule module;

  private final Provider<BlogView> blogViewProvider;

  private final Provider<BlogModel> blogModelProvider;

  public BlogModule_PresenterFactory(
      BlogModule module,
      Provider<BlogView> blogViewProvider,
      Provider<BlogModel> blogModelProvider) {
    this.module = module;
    this.blogViewProvider = blogViewProvider;
    this.blogModelProvider = blogModelProvider;
  }

  @Override
  public BlogPresenter get() {
    // View and model are fetched in that order on each call; if those providers cache, repeated
    // calls yield presenters sharing the same view and model.
    return presenter(module, blogViewProvider.get(), blogModelProvider.get());
  }

  public static BlogModule_PresenterFactory create(
      BlogModule module,
      Provider<BlogView> blogViewProvider,
      Provider<BlogModel> blogModelProvider) {
    return new BlogModule_PresenterFactory(module, blogViewProvider, blogModelProvider);
  }

  public static BlogPresenter presenter(
      BlogModule instance, BlogView blogView, BlogModel blogModel) {
    return Preconditions.checkNotNull(
        instance.presenter(blogView, blogModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
