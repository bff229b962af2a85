/*
 * Builds a HttpRequestFactory from the injected GoogleAccountCredential, passing it to
 * CommonModule each time get() runs.
 */
package com.google.android.apps.userpanel.config;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;
import unnamed.Provider;

public final class CommonModule_ProvideHttpRequestFactoryFactory implements Factory<HttpRequestFactory> {
  private final Provider<GoogleAccountCredential> googleAccountCredentialProvider;

  public CommonModule_ProvideHttpRequestFactoryFactory(Provider<GoogleAccountCredential> googleAccountCredentialProvider) {
    this.googleAccountCredentialProvider = googleAccountCredentialProvider;
  }
  @Override
  public HttpRequestFactory get() {
    // The credential provider is asked on every call, so the module receives whatever credential
    // the graph gives at that moment.
    return CommonModule.provideHttpRequestFactory(googleAccountCredentialProvider.get());
  }
}
