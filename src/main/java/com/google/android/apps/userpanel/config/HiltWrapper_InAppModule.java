/*
 * Declares no bindings of its own; it only includes InAppModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = InAppModule.class)
public final class HiltWrapper_InAppModule {
}
