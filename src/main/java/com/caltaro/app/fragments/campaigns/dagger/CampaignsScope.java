/*
 * Scope annotation tagging CampaignsComponent with its graph's lifetime.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import javax.inject.Scope;

@Scope
public @interface CampaignsScope {
}
