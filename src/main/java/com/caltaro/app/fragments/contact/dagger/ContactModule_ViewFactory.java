/*
 * Provider-style wrapper around ContactModule.view. Both get() and the static view method call the
 * module and throw a NullPointerException if it returns null.
 */
package com.caltaro.app.fragments.contact.dagger;

import com.caltaro.app.fragments.contact.mvp.ContactView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ViewFactory implements Factory<ContactView> {
  private final ContactModule module;

  public ContactModule_ViewFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public ContactView get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ViewFactory create(ContactModule module) {
    return new ContactModule_ViewFactory(module);
  }

  public static ContactView view(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
