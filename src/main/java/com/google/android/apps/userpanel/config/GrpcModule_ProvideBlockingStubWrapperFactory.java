/*
 * Supplies GrpcBlockingStubWrapper by resolving the blocking stub provider, casting the result to
 * ItemRequestBuilder and passing it to GrpcModule.provideBlockingStubWrapper; compression is
 * whatever the stub binding set.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.GrpcBlockingStubWrapper;

import dagger.internal.Factory;

import unnamed.ItemRequestBuilder;
import unnamed.Provider;

public final class GrpcModule_ProvideBlockingStubWrapperFactory implements Factory<GrpcBlockingStubWrapper> {

  private final Provider blockingStubProvider;

  public GrpcModule_ProvideBlockingStubWrapperFactory(Provider blockingStubProvider) {
    this.blockingStubProvider = blockingStubProvider;
  }

  @Override
  public final GrpcBlockingStubWrapper get() {
    return GrpcModule.provideBlockingStubWrapper((ItemRequestBuilder) blockingStubProvider.get());
  }
}
