/*
 * Defers the LogDataItems call. Unlike the other callables, it goes straight to the stub wrapper's
 * own method and skips the manager's descriptor cache, then returns whatever that method returns.
 */
package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.proto.MobileClient;

import java.util.concurrent.Callable;

/** The LogDataItems RPC, through the stub wrapper's own method. */
public final class GrpcManager$6 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ MobileClient.DataItemLogRequest val$request;

  public GrpcManager$6(GrpcManager grpcManager, MobileClient.DataItemLogRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.blockingStubWrapper.logDataItems(this.val$request);
  }
}
