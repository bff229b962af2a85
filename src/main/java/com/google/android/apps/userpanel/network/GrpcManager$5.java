/*
 * Defers the SendLoggedData unary call for SendLoggedDataTask. call() sends the stored request
 * through the manager's shared call path and returns the LoggedDataResponse as an Object.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.LoggedDataRequest;
import unnamed.LoggedDataResponse;

/** The SendLoggedData RPC. */
public final class GrpcManager$5 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ LoggedDataRequest val$request;

  public GrpcManager$5(GrpcManager grpcManager, LoggedDataRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("SendLoggedData", this.val$request, LoggedDataResponse.DEFAULT_INSTANCE);
  }
}
