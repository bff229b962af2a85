/*
 * Declares no bindings of its own; it only includes GrpcModule.
 */
package com.google.android.apps.userpanel.config;

@dagger.Module(includes = GrpcModule.class)
public final class HiltWrapper_GrpcModule {
}
