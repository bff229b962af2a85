/*
 * Defers the GetAppCaptureStatus unary call. call() passes the stored request and the response
 * default instance to the manager's shared call path and returns the parsed response as an Object.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.GetAppCaptureStatusRequest;
import unnamed.GetAppCaptureStatusResponse;

/** The GetAppCaptureStatus RPC. */
public final class GrpcManager$9 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ GetAppCaptureStatusRequest val$request;

  public GrpcManager$9(GrpcManager grpcManager, GetAppCaptureStatusRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("GetAppCaptureStatus", this.val$request, GetAppCaptureStatusResponse.DEFAULT_INSTANCE);
  }
}
