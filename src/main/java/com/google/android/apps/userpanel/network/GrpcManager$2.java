/*
 * Defers the GetHouseholdTvMeters unary call. call() passes the stored request and the response
 * default instance to the manager's shared call path and returns the parsed response as an Object.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.GetHouseholdTvMetersRequest;
import unnamed.GetHouseholdTvMetersResponse;

/** The GetHouseholdTvMeters RPC. */
public final class GrpcManager$2 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ GetHouseholdTvMetersRequest val$request;

  public GrpcManager$2(GrpcManager grpcManager, GetHouseholdTvMetersRequest request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("GetHouseholdTvMeters", this.val$request, GetHouseholdTvMetersResponse.DEFAULT_INSTANCE);
  }
}
