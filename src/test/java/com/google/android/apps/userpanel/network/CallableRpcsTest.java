/*
 * Wraps a callable that always throws StatusRuntimeException in CallableRpcs' retrying callable.
 * The wrapper gets the silent recorder, a retry listener that does nothing, and the name "Test". A
 * shared counter of attempts shows which statuses are retried and which fail at once.
 */
package com.google.android.apps.userpanel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RpcStatus;
import unnamed.StatusRuntimeException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallableRpcsTest {

  /**
   * Returns the status of the exception that escapes callAndUnwrap. If nothing is thrown, fail()
   * raises an AssertionError, which the catch below does not handle.
   */
  private static RpcStatus callFailingWith(RpcStatus status, AtomicInteger calls) {
    Callable rpc =
        () -> {
          calls.incrementAndGet();
          throw new StatusRuntimeException(status);
        };
    try {
      CallableRpcs.callAndUnwrap(
          CallableRpcs.createRetryingCallable(
              rpc, LifecycleEventsSilentRecorder.INSTANCE, (e, attempt, delay) -> {}, "Test"));
      fail();
    } catch (StatusRuntimeException e) {
      return e.getStatus();
    }
    return null;
  }

  @Test
  public void unavailableIsRetriedTwiceThenSurfaces() {
    AtomicInteger calls = new AtomicInteger();
    assertSame(RpcStatus.UNAVAILABLE, callFailingWith(RpcStatus.UNAVAILABLE, calls));
    // Three calls mean the first attempt plus two retries.
    assertEquals(3, calls.get());
  }

  @Test
  public void permissionDeniedAndUnauthenticatedAreNotRetried() {
    AtomicInteger calls = new AtomicInteger();
    assertSame(RpcStatus.PERMISSION_DENIED, callFailingWith(RpcStatus.PERMISSION_DENIED, calls));
    assertSame(RpcStatus.UNAUTHENTICATED, callFailingWith(RpcStatus.UNAUTHENTICATED, calls));
    // The counter is shared by both calls, so 2 means a single attempt for each status.
    assertEquals(2, calls.get());
  }
}
