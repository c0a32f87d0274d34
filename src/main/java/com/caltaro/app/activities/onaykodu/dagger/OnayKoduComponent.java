/*
 * Dagger component for the confirmation-code screen: scoped to OnayKoduScope, with module
 * bindings, and network from AppComponent.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@OnayKoduScope
@Component(dependencies= AppComponent.class,
        modules = {OnayKoduModule.class})
public interface OnayKoduComponent {

    void inject(OnayKoduActivity onayKoduActivity);
}
