/*
 * Supplies a FeedbackClient by passing the injected Context to CommonModule. The Context provider
 * is asked again on every get(), and the client is returned as the module produces it.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.gms.feedback.FeedbackClient;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideFeedbackClientFactory implements Factory<FeedbackClient> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideFeedbackClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackClient get() {
    return CommonModule.provideFeedbackClient(contextProvider.get());
  }
}
