/*
 * Wraps a callable so each call records an RPC_SUCCESS or RPC_FAILURE lifecycle event tagged with
 * the description, then returns the result or rethrows.
 */
package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import java.util.concurrent.Callable;

class CallableRpcs$2 implements Callable {
  final /* synthetic */ Callable val$created;
  final /* synthetic */ LifecycleEventsRecorder val$recorder;
  final /* synthetic */ String val$description;

  public CallableRpcs$2(Callable callable, LifecycleEventsRecorder recorder, String description) {
    this.val$created = callable;
    this.val$recorder = recorder;
    this.val$description = description;
  }

  @Override
  public final Object call() throws Exception {
    try {
      Object result = this.val$created.call();
      this.val$recorder.recordEventWithMessage(
          LifecycleEventsRecorder.LifecycleEventType.RPC_SUCCESS, this.val$description);
      return result;
    } catch (Exception e) {
      this.val$recorder.recordExceptionWithMessage(
          LifecycleEventsRecorder.LifecycleEventType.RPC_FAILURE, this.val$description, e);
      // Rethrows the same exception, so callAndUnwrap can still match StatusRuntimeException or
      // RetryException by type.
      throw e;
    }
  }
}
