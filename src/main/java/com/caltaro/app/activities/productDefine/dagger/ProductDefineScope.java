/*
 * Scope annotation for bindings kept once per ProductDefineComponent instance.
 */
package com.caltaro.app.activities.productDefine.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductDefineScope {
}
