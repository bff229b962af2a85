/*
 * Lets Flutter start and stop Primes timers over the primes method channel. handleCall picks
 * startTimer or stopTimer on the PrimesManager by method name. dispatchEventType then turns the
 * integer argument into a MeterTaskType and invokes the chosen method through the PrimesMethod
 * interface. Factory holds the injected manager and executors and registers a new channel for each
 * messenger.
 */
package com.google.android.apps.userpanel.platformchannels;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Executor;

import unnamed.Inject;
import unnamed.MeterTaskType;

/**
 * Platform channel for Primes that allows Android to start/stop recording of a Primes event based
 * on the {@link MeterTaskType} it receives from Flutter.
 */
public final class PrimesPlatformChannel extends BasePlatformChannel<PrimesPlatformChannel> {

  private final PrimesManager primesManager;

  public PrimesPlatformChannel(
      PrimesManager primesManager,
      ListeningExecutorService backgroundExecutor,
      Executor uiExecutor,
      BinaryMessenger binaryMessenger) {
    super(backgroundExecutor, uiExecutor, binaryMessenger);
    this.primesManager = primesManager;
  }

  @Override
  protected final String getChannelName() {
    return "com.google.ads.userpanel.flutter/primes";
  }

  @Override
  public final Object handleCall(MethodCall methodCall) {
    // The arguments carry a single integer event code for both methods.
    final Object arguments = methodCall.arguments;
    switch (methodCall.method) {
      case "start_record":
        // Method references let one decoding routine serve both start and stop.
        dispatchEventType(arguments, this.primesManager::startTimer);
        break;
      case "stop_record":
        dispatchEventType(arguments, this.primesManager::stopTimer);
        break;
      default:
        // Any method other than the two timer calls throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    // Both recognized methods answer Flutter with null.
    return null;
  }

  private static void dispatchEventType(Object object, PrimesMethod primesMethod) {
    // A non-Integer argument throws ClassCastException here, and a null one throws
    // NullPointerException when the switch unboxes it.
    final Integer num = (Integer) object;
    MeterTaskType meterTaskType = null;
    // Codes 0 through 11 each map to one MeterTaskType; for example, 3 selects ACCESSIBILITY, and
    // 0 selects UNKNOWN_PRIMES_EVENT_TYPE instead of being rejected.
    switch (num) {
      case 0:
        meterTaskType = MeterTaskType.UNKNOWN_PRIMES_EVENT_TYPE;
        break;
      case 1:
        meterTaskType = MeterTaskType.SHORT_POLL;
        break;
      case 2:
        meterTaskType = MeterTaskType.NETWORK_RPC_TASK;
        break;
      case 3:
        meterTaskType = MeterTaskType.ACCESSIBILITY;
        break;
      case 4:
        meterTaskType = MeterTaskType.ACCESSIBILITY_HANDLER;
        break;
      case 5:
        meterTaskType = MeterTaskType.CHECK_METERABLE;
        break;
      case 6:
        meterTaskType = MeterTaskType.GET_HOUSEHOLD_TV_METERS;
        break;
      case 7:
        meterTaskType = MeterTaskType.SEND_LOGGED_DATA_TASK;
        break;
      case 8:
        meterTaskType = MeterTaskType.AWAIT_EXECUTION_CHECK_METERABLE_INTERACTIVE;
        break;
      case 9:
        meterTaskType = MeterTaskType.GET_APP_CAPTURE_STATUS;
        break;
      case 10:
        meterTaskType = MeterTaskType.GET_REWARD_INFO;
        break;
      case 11:
        meterTaskType = MeterTaskType.CAPTURE_SERVICE;
        break;
    }
    // Any code outside 0 to 11, such as 12 or -1, leaves the type null and is rejected before any
    // timer is started or stopped.
    if (meterTaskType == null) {
      throw new IllegalArgumentException(String.format("Event %d is out of range", num));
    }
    primesMethod.invoke(meterTaskType);
  }

  /**
   * Simple interface for passing PrimesManager#startTimer and PrimesManager#stopTimer to
   * the {@link #dispatchEventType} method.
   */
  private interface PrimesMethod {
    /**
     * Receives the decoded type; startTimer and stopTimer are bound to it by method reference.
     */
    void invoke(MeterTaskType meterTaskType);
  }

  /** Factory for creating the platform channel for Primes. */
  public static class Factory {
    private final ListeningExecutorService backgroundExecutor;
    private final Executor uiExecutor;
    private final PrimesManager primesManager;

    @Inject
    public Factory(
        PrimesManager primesManager,
        @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
        @Annotations.UiThread Executor uiExecutor) {
      this.primesManager = primesManager;
      this.backgroundExecutor = backgroundExecutor;
      this.uiExecutor = uiExecutor;
    }

    /**
     * Builds and registers a new channel on the given messenger; the local variable is not used
     * afterwards.
     */
    public final void register(BinaryMessenger messenger) {
      PrimesPlatformChannel platformChannel =
          new PrimesPlatformChannel(
              primesManager,
              backgroundExecutor,
              uiExecutor,
              messenger)
              .registerChannel();
    }
  }
}
