/*
 * Defers the IsMeterable unary call so a retrying wrapper can run it later. call() sends the
 * stored request through the manager and returns the IsMeterableResponse as an Object.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.IsMeterableRequest;
import unnamed.IsMeterableResponse;

/** The IsMeterable RPC. */
public final class GrpcManager$1 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ IsMeterableRequest val$request;

  public GrpcManager$1(GrpcManager grpcManager, IsMeterableRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("IsMeterable", this.val$request, IsMeterableResponse.DEFAULT_INSTANCE);
  }
}
