/*
 * Dagger component for ContactFragment, limited to ContactScope, that takes its bindings from
 * ContactModule and from what AppComponent exposes.
 */
package com.caltaro.app.fragments.contact.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.contact.ContactFragment;

import dagger.Component;

@ContactScope
@Component(dependencies = AppComponent.class, modules = ContactModule.class)
public interface ContactComponent {
    void inject(ContactFragment fragment);
}
