/*
 * Declares no bindings of its own; it only includes ReleaseModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = ReleaseModule.class)
public final class HiltWrapper_ReleaseModule {
}
