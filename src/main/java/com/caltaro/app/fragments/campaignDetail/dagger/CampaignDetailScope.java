/*
 * Scope marker under which a component keeps one instance per scoped binding.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import javax.inject.Scope;

@Scope
public @interface CampaignDetailScope {
}
