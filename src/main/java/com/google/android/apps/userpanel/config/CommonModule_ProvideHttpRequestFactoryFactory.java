package com.google.android.apps.userpanel.config;

import com.google.api.client.http.HttpRequestFactory;

import dagger.internal.Factory;

public final class CommonModule_ProvideHttpRequestFactoryFactory implements Factory<HttpRequestFactory> {
  @Override
  public HttpRequestFactory get() {
    throw null;
  }
}
