/*
 * Dagger component for the panoramic screen that injects PanoromicActivity, taking the network
 * from AppComponent and the screen's objects from PanoromicModule.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import com.caltaro.app.activities.panoromicImages.PanoromicActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@PanoromicScope
@Component(dependencies = AppComponent.class, modules = PanoromicModule.class)
public interface PanoromicComponent {

    void inject(PanoromicActivity panoromicActivity);
}
