/*
 * Declares no bindings of its own; it only includes VisualElementsModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = VisualElementsModule.class)
public final class HiltWrapper_VisualElementsModule {
}
