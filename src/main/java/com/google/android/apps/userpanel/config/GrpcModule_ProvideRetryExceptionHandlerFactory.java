/*
 * Supplies InvalidTokenWhenUnauthenticatedHandler by resolving the Google account wrapper and the
 * Firebase auth wrapper and passing both to GrpcModule.provideRetryExceptionHandler, which
 * constructs a new handler on every get().
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.InvalidTokenWhenUnauthenticatedHandler;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class GrpcModule_ProvideRetryExceptionHandlerFactory implements Factory<InvalidTokenWhenUnauthenticatedHandler> {

  private final Provider googleAccountWrapperProvider;
  private final Provider firebaseAuthWrapperProvider;

  public GrpcModule_ProvideRetryExceptionHandlerFactory(
      Provider googleAccountWrapperProvider, Provider firebaseAuthWrapperProvider) {
    this.googleAccountWrapperProvider = googleAccountWrapperProvider;
    this.firebaseAuthWrapperProvider = firebaseAuthWrapperProvider;
  }

  @Override
  public final InvalidTokenWhenUnauthenticatedHandler get() {
    // The two untyped providers must reach the constructor in this order, account wrapper first
    // and Firebase wrapper second; if they are swapped, these casts throw ClassCastException.
    return GrpcModule.provideRetryExceptionHandler(
        (GoogleAccountWrapper) googleAccountWrapperProvider.get(),
        (FirebaseAuthWrapper) firebaseAuthWrapperProvider.get());
  }
}
