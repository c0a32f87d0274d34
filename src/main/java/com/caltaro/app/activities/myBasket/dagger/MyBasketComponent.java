/*
 * Declares a component built from MyBasketModule, with AppComponent supplying the network objects,
 * that injects MyBasketActivity.
 */
package com.caltaro.app.activities.myBasket.dagger;

import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(
        modules = MyBasketModule.class,
        dependencies = AppComponent.class
)
public interface MyBasketComponent {
    void inject(MyBasketActivity activity);
}
