/*
 * Declares the Dagger component that injects the subcategory fragment, using
 * HomeFaceSubcategoryModule together with objects exposed by AppComponent.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.homeFaceSubcategory.HomeFaceSubcategoryFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {HomeFaceSubcategoryModule.class})
public interface HomeFaceSubcategoryComponent {
    void inject(HomeFaceSubcategoryFragment homeFaceSubcategoryFragment);
}
