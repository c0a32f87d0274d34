/*
 * Marker annotation with no members, declared without retention or scope meta-annotations.
 */
package com.caltaro.app.app.dagger;

public @interface AppScope {
}
