/*
 * Declares the component that injects MyAccountFragment, using MyAccountModule plus bindings
 * exposed by AppComponent.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.myAccount.MyAccountFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class,
        modules = MyAccountModule.class)
public interface MyAccountComponent {

    void inject(MyAccountFragment fragment);
}
