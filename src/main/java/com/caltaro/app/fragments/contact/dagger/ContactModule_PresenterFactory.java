/*
 * Adapts ContactModule.presenter into a Factory. Each get() takes a view and a model from the two
 * providers, then asks the module to build the presenter from them. The static presenter method
 * skips the providers, for a caller that already holds both objects. A null from the module
 * becomes a NullPointerException.
 */
package com.caltaro.app.fragments.contact.dagger;

import com.caltaro.app.fragments.contact.mvp.ContactModel;
import com.caltaro.app.fragments.contact.mvp.ContactPresenter;
import com.caltaro.app.fragments.contact.mvp.ContactView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_PresenterFactory implements Factory<ContactPresenter> {
  private final ContactModule module;

  private final Provider<ContactView> contactViewProvider;

  private final Provider<ContactModel> contactModelProvider;

  public ContactModule_PresenterFactory(
      ContactModule module,
      Provider<ContactView> contactViewProvider,
      Provider<ContactModel> contactModelProvider) {
    this.module = module;
    this.contactViewProvider = contactViewProvider;
    this.contactModelProvider = contactModelProvider;
  }

  @Override
  public ContactPresenter get() {
    // The view is fetched before the model because Java evaluates arguments left to right. When
    // DaggerContactComponent does the wiring, these are the same cached providers that inject the
    // fragment, so the presenter shares the fragment's view and model.
    return Preconditions.checkNotNull(
        module.presenter(contactViewProvider.get(), contactModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_PresenterFactory create(
      ContactModule module,
      Provider<ContactView> contactViewProvider,
      Provider<ContactModel> contactModelProvider) {
    return new ContactModule_PresenterFactory(module, contactViewProvider, contactModelProvider);
  }

  public static ContactPresenter presenter(
      ContactModule instance, ContactView view, ContactModel model) {
    return Preconditions.checkNotNull(
        instance.presenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
