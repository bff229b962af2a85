/*
 * Defers the CookieRefreshToken unary call. call() passes the stored request and the response
 * default instance to the manager's shared call path and returns the parsed response as an Object.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.CookieRefreshTokenRequest;
import unnamed.CookieRefreshTokenResponse;

/** The CookieRefreshToken RPC. */
public final class GrpcManager$3 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ CookieRefreshTokenRequest val$request;

  public GrpcManager$3(GrpcManager grpcManager, CookieRefreshTokenRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("CookieRefreshToken", this.val$request, CookieRefreshTokenResponse.DEFAULT_INSTANCE);
  }
}
