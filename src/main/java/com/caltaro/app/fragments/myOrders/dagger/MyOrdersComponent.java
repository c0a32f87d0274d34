/*
 * Declares the single injection entry point for MyOrdersFragment, drawing on AppComponent and
 * MyOrdersModule.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.myOrders.MyOrdersFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MyOrdersModule.class)
public interface MyOrdersComponent {
    void inject(MyOrdersFragment fragment);
}
