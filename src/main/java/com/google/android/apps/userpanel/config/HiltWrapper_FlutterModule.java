/*
 * Declares no bindings of its own; it only includes FlutterModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = FlutterModule.class)
public final class HiltWrapper_FlutterModule {
}
