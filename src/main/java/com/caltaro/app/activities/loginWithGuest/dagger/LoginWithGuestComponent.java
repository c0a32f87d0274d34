/*
 * Declares the guest screen's component: it takes the network service from AppComponent, builds
 * its objects with LoginWithGuestModule and fills a LoginWithGuestActivity's fields.
 */
package com.caltaro.app.activities.loginWithGuest.dagger;

import com.caltaro.app.activities.loginWithGuest.LoginWithGuestActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = LoginWithGuestModule.class
)
@LoginWithGuestScope
public interface LoginWithGuestComponent {

    void inject(LoginWithGuestActivity activity);

}
