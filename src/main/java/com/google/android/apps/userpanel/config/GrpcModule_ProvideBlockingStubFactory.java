/*
 * Supplies the blocking stub by casting the resolved Channel and passing it along with the build
 * variant, which comes from the static ReleaseModule.provideBuild() rather than an injected
 * provider.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import unnamed.Channel;
import unnamed.ItemRequestBuilder;
import unnamed.Provider;

public final class GrpcModule_ProvideBlockingStubFactory implements Factory<ItemRequestBuilder> {

  private final Provider channelProvider;

  public GrpcModule_ProvideBlockingStubFactory(Provider channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public final ItemRequestBuilder get() {
    return GrpcModule.provideBlockingStub((Channel) channelProvider.get(), ReleaseModule.provideBuild());
  }
}
