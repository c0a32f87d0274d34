/*
 * Declares the injector for Payment3dActivity, scoped to Payment3dScope, taking the network from
 * AppComponent and the screen's objects from Payment3dModule.
 */
package com.caltaro.app.activities.payment3d.dagger;

import com.caltaro.app.activities.payment3d.Payment3dActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Payment3dScope
@Component(dependencies = AppComponent.class, modules = {Payment3dModule.class})
public interface Payment3dComponent {
    void inject(Payment3dActivity payment3dActivity);
}
