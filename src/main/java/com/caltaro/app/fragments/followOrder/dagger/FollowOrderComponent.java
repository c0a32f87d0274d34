/*
 * Declares the fragment injector, combining FollowOrderModule with AppComponent, which supplies
 * the network the model needs.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.followOrder.FollowOrderFragment;

import dagger.Component;

@Component(
    modules = FollowOrderModule.class,
    dependencies = AppComponent.class
)
public interface FollowOrderComponent {
    void inject(FollowOrderFragment followOrderFragment);
}
