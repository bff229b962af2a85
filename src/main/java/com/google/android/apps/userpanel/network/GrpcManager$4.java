/*
 * Defers the AuthenticationToken unary call. call() passes the stored request and the response
 * default instance to the manager's shared call path and returns the parsed response as an Object.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.AuthenticationTokenRequest;
import unnamed.AuthenticationTokenResponse;

/** The AuthenticationToken RPC. */
public final class GrpcManager$4 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ AuthenticationTokenRequest val$request;

  public GrpcManager$4(GrpcManager grpcManager, AuthenticationTokenRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("AuthenticationToken", this.val$request, AuthenticationTokenResponse.DEFAULT_INSTANCE);
  }
}
