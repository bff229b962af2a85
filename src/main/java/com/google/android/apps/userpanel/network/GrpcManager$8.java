/*
 * Defers the GetSignInFlow unary call. call() sends the stored ConfigValue request and decodes the
 * answer as a TimerState through the manager's shared call path.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

import unnamed.ConfigValue;
import unnamed.TimerState;

/** The GetSignInFlow RPC. */
public final class GrpcManager$8 implements Callable {
  final /* synthetic */ GrpcManager this$0;
  final /* synthetic */ ConfigValue val$request;

  public GrpcManager$8(GrpcManager grpcManager, ConfigValue request) {
    this.this$0 = grpcManager;
    this.val$request = request;
  }

  @Override
  public final Object call() {
    return this.this$0.call("GetSignInFlow", this.val$request, TimerState.DEFAULT_INSTANCE);
  }
}
