/*
 * Supplies a GoogleAccountCredential from CommonModule using the injected Context. This is the
 * type CommonModule_ProvideHttpRequestFactoryFactory takes through its provider to build its
 * HttpRequestFactory.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideGoogleCredentialFactory implements Factory<GoogleAccountCredential> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideGoogleCredentialFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAccountCredential get() {
    return CommonModule.provideGoogleCredential(contextProvider.get());
  }
}
