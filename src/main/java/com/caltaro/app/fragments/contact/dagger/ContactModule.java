/*
 * Declares how the contact screen's view, model and presenter are built, all from the single
 * Activity given at construction. Each binding is ContactScope, so one component instance makes at
 * most one of each. The presenter is built from the view and model bindings.
 */
package com.caltaro.app.fragments.contact.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.contact.mvp.ContactModel;
import com.caltaro.app.fragments.contact.mvp.ContactPresenter;
import com.caltaro.app.fragments.contact.mvp.ContactView;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactModule {

    private final Activity activity;

    public ContactModule(final Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ContactScope
    public ContactView view() {
        return new ContactView(activity);
    }

    @Provides
    @ContactScope
    public ContactModel model(final CaltaroNetwork caltaroNetwork) {
        return new ContactModel(activity, caltaroNetwork);
    }

    @Provides
    @ContactScope
    public ContactPresenter presenter(final ContactView view,
                                      final ContactModel model) {
        return new ContactPresenter(view, model);
    }

}
