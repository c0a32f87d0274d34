/*
 * Wraps ContactModule.model so it can be used as a provider. The static model helper makes the
 * same call for a caller that already holds a network. Both turn a null result from the module
 * into a NullPointerException with the message shown, instead of passing the null on.
 */
package com.caltaro.app.fragments.contact.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.contact.mvp.ContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ContactModel from the module, pulling CaltaroNetwork lazily on each get().
 */
public final class ContactModule_ModelFactory implements Factory<ContactModel> {
  private final ContactModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ContactModule_ModelFactory(
      ContactModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ContactModel get() {
    return Preconditions.checkNotNull(
        module.model(caltaroNetworkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ModelFactory create(
      ContactModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ContactModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static ContactModel model(ContactModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
