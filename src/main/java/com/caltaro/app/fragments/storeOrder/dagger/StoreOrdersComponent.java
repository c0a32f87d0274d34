/*
 * Declares the store-orders component under StoreOrdersScope; it takes the network from
 * AppComponent and fills a StoreOrdersFragment's fields.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.storeOrder.StoreOrdersFragment;

import dagger.Component;

@StoreOrdersScope
@Component(modules = StoreOrdersModule.class, dependencies = AppComponent.class)
public interface StoreOrdersComponent {
    void inject(StoreOrdersFragment activity);
}
