package com.caltaro.app.fragments.processGuide.dagger;

import javax.inject.Scope;

/**
 * Dagger Scope class for config ProcessGuide Fragment.
 */
@SuppressWarnings("ALL")
@Scope
public @interface ProcessGuideScope {
}
