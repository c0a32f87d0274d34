/*
 * Marks bindings created once per StoreOrderSendSmsComponent instance.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import javax.inject.Scope;

@Scope
public @interface StoreOrderSendSmsScope {
}
