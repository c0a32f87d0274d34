/*
 * Fills the view, presenter and model fields of a ContactFragment from three providers.
 * injectMembers pulls one object from each provider and passes it to the matching static setter,
 * in the order view, presenter, model. The static setters can also be called directly with objects
 * the caller already holds, which is how DaggerContactComponent uses them.
 */
package com.caltaro.app.fragments.contact;

import com.caltaro.app.fragments.contact.mvp.ContactModel;
import com.caltaro.app.fragments.contact.mvp.ContactPresenter;
import com.caltaro.app.fragments.contact.mvp.ContactView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactView> viewProvider;

  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<ContactModel> modelProvider;

  public ContactFragment_MembersInjector(
      Provider<ContactView> viewProvider,
      Provider<ContactPresenter> presenterProvider,
      Provider<ContactModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<ContactView> viewProvider,
      Provider<ContactPresenter> presenterProvider, Provider<ContactModel> modelProvider) {
    return new ContactFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Whether each get() returns a new or a shared object depends on the provider passed in; no
    // caching happens here.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * This writes the fragment's field directly, so that field must stay visible to this package and
   * must not be private.
   */
  public static void injectView(ContactFragment instance, ContactView view) {
    instance.view = view;
  }

  public static void injectPresenter(ContactFragment instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(ContactFragment instance, ContactModel model) {
    instance.model = model;
  }
}
