/*
 * Provides the gRPC client pieces: a blocking request stub built on an injected Channel, a wrapper
 * around that stub, and a handler built from the account and Firebase auth wrappers. The build
 * variant decides whether the stub's call options ask for gzip compression, and the wrapper
 * receives whatever stub the first method produced.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.GrpcBlockingStubWrapper;
import com.google.android.apps.userpanel.network.InvalidTokenWhenUnauthenticatedHandler;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;

import dagger.Provides;

import unnamed.CallOptions;
import unnamed.CallOptionsBuilder;
import unnamed.Channel;
import unnamed.ComponentScope;
import unnamed.ItemRequestBuilder;
import unnamed.OptionKey;
import unnamed.StubType;

@dagger.Module
public final class GrpcModule {

  private GrpcModule() {
  }

  @Provides
  @ComponentScope
  static ItemRequestBuilder provideBlockingStub(
      Channel managedChannel, @Annotations.Build String buildVariant) {
    ItemRequestBuilder blockingStub =
        new ItemRequestBuilder(
            managedChannel, CallOptions.DEFAULT.withOption(OptionKey.DEFAULT, StubType.BLOCKING));

    // The match is exact and case-sensitive, so any other variant string keeps the uncompressed
    // stub; a null variant would throw NullPointerException.
    if (buildVariant.equals("Release")) {
      // Release builds send gzip-compressed requests.
      // Call options are copied into a builder and a new stub is built, because the compressor is
      // set through the builder and not on the existing stub.
      CallOptionsBuilder builder = CallOptions.builderFrom(blockingStub.callOptions);
      builder.compressorName = "gzip";
      blockingStub = new ItemRequestBuilder(blockingStub.channel, new CallOptions(builder));
    }

    return blockingStub;
  }

  @Provides
  @ComponentScope
  static GrpcBlockingStubWrapper provideBlockingStubWrapper(ItemRequestBuilder blockingStub) {
    return new GrpcBlockingStubWrapper(blockingStub);
  }

  /**
   * Unlike the two stub bindings, this one has no ComponentScope annotation.
   */
  @Provides
  public static InvalidTokenWhenUnauthenticatedHandler provideRetryExceptionHandler(
          GoogleAccountWrapper googleAccountWrapper, FirebaseAuthWrapper firebaseAuth) {
    return new InvalidTokenWhenUnauthenticatedHandler(googleAccountWrapper, firebaseAuth);
  }
}
