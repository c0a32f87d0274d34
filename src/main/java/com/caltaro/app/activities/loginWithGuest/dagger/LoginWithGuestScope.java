package com.caltaro.app.activities.loginWithGuest.dagger;

import javax.inject.Scope;

/**
 * Scope annotation for LoginWithGuest component and properties
 */
@Scope
public @interface LoginWithGuestScope {
}
