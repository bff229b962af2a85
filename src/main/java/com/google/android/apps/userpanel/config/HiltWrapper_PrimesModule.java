/*
 * Declares no bindings of its own; it only includes PrimesModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = PrimesModule.class)
public final class HiltWrapper_PrimesModule {
}
