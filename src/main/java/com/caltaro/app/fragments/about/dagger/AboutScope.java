package com.caltaro.app.fragments.about.dagger;

import javax.inject.Scope;

/**
 * @Scope annotation provides control over the lifecycle for an instance provided for a modules 
 * */
@Scope
public @interface AboutScope {
}
