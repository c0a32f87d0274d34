/*
 * Declares the My Infos component, which takes app-wide bindings from AppComponent and screen
 * bindings from MyInfosModule, and offers only inject to fill a fragment.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.myInfos.MyInfosFragment;

import dagger.Component;

@Component(
        dependencies = {AppComponent.class},
        modules = {MyInfosModule.class} )
public interface MyInfosComponent {
    void inject(MyInfosFragment mvpFragment);
}
