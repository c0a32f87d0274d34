/*
 * Declares injection of the order agreement activity, using the module's bindings plus the network
 * client that the app component supplies.
 */
package com.caltaro.app.activities.agreement.dagger;

import com.caltaro.app.activities.agreement.OrderAgreementActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {OrderAgreementModule.class})
public interface OrderAgreementComponent {
    void inject(OrderAgreementActivity orderAgreementActivity);
}
