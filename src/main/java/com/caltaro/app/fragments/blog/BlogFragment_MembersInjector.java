/*
 * Fills the fragment's three injected fields from providers. injectMembers draws one object from
 * each provider, in view, presenter, model order, and assigns it. The static inject methods each
 * write a single field directly, which lets the blog component feed in its own cached objects.
 */
package com.caltaro.app.fragments.blog;

import com.caltaro.app.fragments.blog.mvp.BlogModel;
import com.caltaro.app.fragments.blog.mvp.BlogPresenter;
import com.caltaro.app.fragments.blog.mvp.BlogView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  private final Provider<BlogView> viewProvider;

  private final Provider<BlogPresenter> presenterProvider;

  private final Provider<BlogModel> modelProvider;

  public BlogFragment_MembersInjector(
      Provider<BlogView> viewProvider,
      Provider<BlogPresenter> presenterProvider,
      Provider<BlogModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BlogFragment> create(
      Provider<BlogView> viewProvider,
      Provider<BlogPresenter> presenterProvider,
      Provider<BlogModel> modelProvider) {
    return new BlogFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(BlogFragment instance) {
    // Each get() may create a new object; whether repeated injection shares instances depends on
    // the providers given to the constructor.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Direct field writes work because the fragment's fields are package-private and this class
   * shares its package.
   */
  public static void injectView(BlogFragment instance, BlogView view) {
    instance.view = view;
  }

  public static void injectPresenter(BlogFragment instance, BlogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(BlogFragment instance, BlogModel model) {
    instance.model = model;
  }
}
