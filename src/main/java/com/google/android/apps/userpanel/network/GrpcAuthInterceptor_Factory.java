/*
 * Dependency-injection factory that builds a new GrpcAuthInterceptor on each get() from four
 * providers. The API key is not injected; it comes from ReleaseModule.provideApiKey() on every
 * call.
 */
package com.google.android.apps.userpanel.network;

import android.content.Context;

import com.google.android.apps.userpanel.config.ReleaseModule;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;

import dagger.internal.Factory;

import unnamed.Provider;

/** Factory to create an instance of GrpcAuthInterceptor. */
public final class GrpcAuthInterceptor_Factory implements Factory<GrpcAuthInterceptor> {
  private final Provider contextProvider;
  private final Provider firebaseAuthWrapperProvider;
  private final Provider googleAccountWrapperProvider;
  private final Provider lifecycleEventsRecorderProvider;

  public GrpcAuthInterceptor_Factory(
      Provider context,
      Provider firebaseAuthWrapper,
      Provider googleAccountWrapper,
      Provider lifecycleEventsRecorder) {
    this.contextProvider = context;
    this.firebaseAuthWrapperProvider = firebaseAuthWrapper;
    this.googleAccountWrapperProvider = googleAccountWrapper;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorder;
  }

  @Override
  public final GrpcAuthInterceptor get() {
    // Each get() pulls fresh values from every provider, so the scope of each dependency is
    // decided by its provider.
    Context context = (Context) contextProvider.get();
    FirebaseAuthWrapper firebaseAuthWrapper =
        (FirebaseAuthWrapper) firebaseAuthWrapperProvider.get();
    GoogleAccountWrapper googleAccountWrapper =
        (GoogleAccountWrapper) googleAccountWrapperProvider.get();
    LifecycleEventsRecorder lifecycleEventsRecorder =
        (LifecycleEventsRecorder) lifecycleEventsRecorderProvider.get();
    // Arguments follow the constructor order, with the API key third; the constructor's
    // requireNonNull checks make a null from any provider, or from provideApiKey, throw
    // NullPointerException here.
    return new GrpcAuthInterceptor(
        context,
        firebaseAuthWrapper,
        ReleaseModule.provideApiKey(),
        googleAccountWrapper,
        lifecycleEventsRecorder);
  }
}
