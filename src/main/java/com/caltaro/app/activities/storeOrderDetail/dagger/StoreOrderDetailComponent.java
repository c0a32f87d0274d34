/*
 * Declares the component that injects the store order detail activity, taking the network from
 * AppComponent and everything else from StoreOrderDetailModule.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import com.caltaro.app.activities.storeOrderDetail.StoreOrderDetailActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {StoreOrderDetailModule.class})
public interface StoreOrderDetailComponent {
    void inject(StoreOrderDetailActivity activity);
}
