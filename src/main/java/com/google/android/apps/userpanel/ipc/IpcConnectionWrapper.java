/*
 * Keeps one bound connection to a service component and runs calls against it, queueing them while
 * no service is connected. The constructor starts a bind. call() either posts a callback to the
 * handler thread when a service is held, or queues it and starts a bind. When the connection
 * arrives, the service is stored under lock and the queued callbacks are drained and posted. Each
 * call returns a future with a timeout on the executor, and a failed or timed-out call is taken
 * off the queue. The lock guards service and binding, which callers, the connection callbacks and
 * the delayed reset all touch.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.Component;
import unnamed.DirectExecutor2;
import unnamed.GmsTasks;
import unnamed.ResultFuture;
import unnamed.SuccessFailureListener;

/** Wraps a bound-service IPC connection, queueing calls until the service is connected. */
abstract class IpcConnectionWrapper<T extends IInterface> {

  // Delay after which a pending bind attempt no longer blocks a new one
  private static final long BIND_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);

  public static final int NONE = 0;

  private final Context context;
  private final Handler handler;
  private final ScheduledExecutorService executor;

  public final LifecycleEventsRecorder recorder;
  public final ComponentName componentName;
  /**
   * Concurrent because call() adds and onServiceConnected polls without holding lock.
   */
  public final ConcurrentLinkedQueue<PendingCallback> pendingCalls = new ConcurrentLinkedQueue<>();
  /**
   * Guards service and binding only; pendingCalls is not under it.
   */
  public final Object lock = new Object();
  /**
   * True from a bind request until connect, disconnect or the delayed reset, so repeated calls
   * while disconnected start only one bind.
   */
  public boolean binding = false;
  /**
   * The connected service, or null while disconnected; call() reads it under lock.
   */
  public IInterface service = null;

  /** Timeouts for IPC calls. */
  enum IpcTimeout {
    /**
     * Each call picks one; call() hands its duration and unit to GmsTasks.withTimeout, so with
     * SHORT the returned future fails if no result arrives within 500 ms.
     */
    SHORT(500, TimeUnit.MILLISECONDS),
    MEDIUM(10, TimeUnit.SECONDS),
    LONG(1, TimeUnit.MINUTES);

    private final long duration;
    private final TimeUnit unit;

    private IpcTimeout(long duration, TimeUnit unit) {
      this.duration = duration;
      this.unit = unit;
    }
  }

  /** Call made on the connected service. */
  interface IpcFunction<T extends IInterface, V> {
    /**
     * Called on the handler thread with the service that was held when the call was dispatched.
     */
    public abstract Object apply(IInterface service) throws RemoteException;
  }

  /**
   * Field initializers, including connection, run before this body, so connection is ready when
   * bindService runs at the end; that bind throws IllegalArgumentException if the system refuses
   * the component.
   */
  public IpcConnectionWrapper(
      Context context,
      LifecycleEventsRecorder recorder,
      ComponentName componentName,
      HandlerThread thread,
      ScheduledExecutorService executor) {
    this.context = Objects.requireNonNull(context);
    this.recorder = Objects.requireNonNull(recorder);
    this.componentName = Objects.requireNonNull(componentName);
    // Every callback is posted here, so all IPC functions run on this thread; the thread must
    // already be started, as IpcModule does, for getLooper to give a looper.
    this.handler = new Handler(thread.getLooper());
    this.executor = Objects.requireNonNull(executor);
    // Starts binding right away
    bindService();
  }

  /** Stores the connected service and replays the calls queued while it was not connected. */
  private final ServiceConnection connection =
      new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
          // A null binder leaves service and the queue as they are.
          if (binder == null) {
            return;
          }
          recorder.recordEvent(
              LifecycleEventsRecorder.LifecycleEventType.IPC_SERVICE_CONNECTED,
              componentName.toShortString());
          // Conversion runs outside the lock; a null result is still stored and binding cleared,
          // so later calls keep queueing and start a fresh bind.
          IInterface service = toInterface(binder);
          synchronized (lock) {
            IpcConnectionWrapper.this.service = service;
            binding = false;
          }
          if (service == null) {
            return;
          }
          // Replays the calls queued while disconnected
          for (PendingCallback replay = pendingCalls.poll();
              replay != null;
              replay = pendingCalls.poll()) {
            // Replayed callbacks are posted rather than run here, so the IPC happens on the
            // handler thread; a call made after service was stored sees it and is dispatched
            // directly instead of queued.
            dispatch(replay, service);
          }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
          recorder.recordEvent(
              LifecycleEventsRecorder.LifecycleEventType.IPC_SERVICE_DISCONNECTED,
              componentName.toShortString());
          // Clearing service sends later calls back to queueing and rebinding; callbacks already
          // posted still hold the old service object.
          synchronized (lock) {
            service = null;
            binding = false;
          }
        }
      };

  // Converts the binder into the service interface
  public abstract IInterface toInterface(IBinder binder);

  /** Starts binding unless a bind is already in progress. */
  private void bindService() {
    // Check-and-set under lock lets only the first caller bind; others return until binding is
    // cleared.
    synchronized (lock) {
      if (binding) {
        return;
      }
      binding = true;
    }
    recorder.recordEvent(
        LifecycleEventsRecorder.LifecycleEventType.IPC_SERVICE_BINDING,
        String.format("Binding %s", componentName.toShortString()));
    Intent intent = new Intent();
    intent.setComponent(componentName);
    // BIND_AUTO_CREATE has the system create the service if needed; false means it could not bind
    // to this component.
    boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    if (!bound) {
      throw new IllegalArgumentException(
          "Unsupported bound service: " + componentName.toShortString());
    }
    // Allows a new bind attempt after the timeout
    handler.postDelayed(
        () -> {
          // After one minute binding clears even if no connection arrived, so the next call() that
          // finds no service starts a fresh bind.
          synchronized (lock) {
            binding = false;
          }
        },
        BIND_TIMEOUT_MILLIS);
  }

  /**
   * One call waiting to run; run receives the service captured when it was dispatched.
   */
  private interface PendingCallback<T extends IInterface> {
    void run(IInterface service);
  }

  // Runs the function on the service once connected; the returned future fails after the timeout
  public final Component call(String name, IpcFunction function, IpcTimeout timeout) {
    ResultFuture future = new ResultFuture<>();
    PendingCallback callback =
        boundService -> {
          // A future that already timed out or was cancelled skips the IPC, so a late connection
          // does not run stale calls.
          if (future.isDone() || future.isCancelled()) {
            return;
          }
          try {
            recorder.recordVerboseEvent(
                LifecycleEventsRecorder.LifecycleEventType.IPC_INVOCATION, name);
            // The function's return becomes the result; any exception, RemoteException included,
            // fails the future instead of reaching the handler thread.
            future.set(function.apply(boundService));
          } catch (Exception e) {
            future.setException(e);
          }
        };
    IInterface service;
    synchronized (lock) {
      service = IpcConnectionWrapper.this.service;
    }
    // Queueing comes before bindService so the callback is already in the queue when a connection
    // drains it.
    if (service != null) {
      dispatch(callback, service);
    } else {
      pendingCalls.add(callback);
      bindService();
    }
    // The timeout covers queueing, binding and the IPC together: a MEDIUM call queued while
    // binding fails after 10 s even if the service connects later, and the callback then returns
    // early on the done future.
    Component result =
        GmsTasks.withTimeout(future, timeout.duration, timeout.unit, executor);
    GmsTasks.addCallback(
        result,
        new SuccessFailureListener<Object>() {
          @Override
          public void onSuccess(Object o) {}

          @Override
          public void onFailure(Throwable e) {
            // Drops a still-queued callback so it is not replayed after failing; if it was already
            // polled, remove finds nothing and does nothing.
            pendingCalls.remove(callback);
          }
        },
        DirectExecutor2.INSTANCE);
    return result;
  }

  // Blocks for the result, returning the fallback if the call failed
  public final Object awaitResult(Component result, Object fallback) {
    try {
      // Flags this for StrictMode, since get() blocks until the result or the timeout.
      StrictMode.noteSlowCall("IPC waiting for result");
      return result.get();
    } catch (ExecutionException e) {
      // The cause carries the failure set on the future, not the ExecutionException wrapper.
      recorder.recordError(LifecycleEventsRecorder.LifecycleEventType.IPC_ERROR, e.getCause());
    } catch (InterruptedException e) {
      recorder.recordError(LifecycleEventsRecorder.LifecycleEventType.IPC_ERROR, e);
    }
    // Reached on either failure, so callers get the fallback instead of an exception.
    return fallback;
  }

  /** Runs the callback on the handler thread. */
  public final void dispatch(PendingCallback callback, IInterface service) {
    Runnable runnable =
        new Runnable() {
          public void run() {
            callback.run(service);
          }
        };
    // Handler runs posts in order on its one thread, so calls run one at a time in posting order.
    handler.post(runnable);
  }

  // Logs failures of a call whose result is not awaited
  public final void logFailures(Component future) {
    // Only failures are recorded; a successful result is dropped.
    GmsTasks.addCallback(
        future,
        new SuccessFailureListener<Void>() {
          @Override
          public void onSuccess(Void v) {}

          @Override
          public void onFailure(Throwable e) {
            recorder.recordError(LifecycleEventsRecorder.LifecycleEventType.IPC_ERROR, e);
          }
        },
        DirectExecutor2.INSTANCE);
  }
}
