/*
 * Declares no bindings of its own; it only includes CommonModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = CommonModule.class)
public final class HiltWrapper_CommonModule {
}
