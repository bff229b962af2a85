/*
 * Forwards lifecycle events logged on the Dart side, through a Flutter method channel, to
 * LifecycleEventsRecorder. The injected Factory holds the recorder and executors until register
 * supplies a BinaryMessenger, then builds a channel and registers it. Each supported method name
 * parses its byte-array argument as a LifecycleEventMessage and passes the resolved event type and
 * label to the matching recorder method.
 */
package com.google.android.apps.userpanel.platformchannels;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Executor;

import unnamed.ExtensionRegistry;
import unnamed.Inject;
import unnamed.LifecycleEventMessage;
import unnamed.ParseException;
import unnamed.ProtoMessage;
import unnamed.ValueWriter;

/**
 * A platform channel for sending lifecycle events which occurred on the Dart side to an Android's
 * LifecycleEventsRecorder.
 */
public final class LifecycleEventPlatformChannel
    extends BasePlatformChannel<LifecycleEventPlatformChannel> {

  /** Factory class for constructing an instance of {@link LifecycleEventPlatformChannel}. */
  public static class Factory {
    /**
     * Held until register is called, because the messenger is not injected and only arrives with
     * that call.
     */
    private final LifecycleEventsRecorder lifecycleRecorder;
    private final ListeningExecutorService backgroundService;
    private final Executor uiExecutor;

    @Inject
    public Factory(
        LifecycleEventsRecorder lifecycleRecorder,
        @Annotations.BackgroundThread ListeningExecutorService backgroundService,
        @Annotations.UiThread Executor uiExecutor) {
      this.lifecycleRecorder = lifecycleRecorder;
      this.backgroundService = backgroundService;
      this.uiExecutor = uiExecutor;
    }

    /**
     * Each call builds and registers a new channel instance, and the value returned by
     * registerChannel is discarded.
     */
    public final void register(BinaryMessenger messenger) {
      var unused =
          new LifecycleEventPlatformChannel(
                  lifecycleRecorder, backgroundService, uiExecutor, messenger)
              .registerChannel();
    }
  }

  private final LifecycleEventsRecorder lifecycleRecorder;

  @Override
  protected final String getChannelName() {
    // Must match the channel name used by the Dart caller.
    return "com.google.ads.userpanel.flutter/lifecycle_event";
  }

  public LifecycleEventPlatformChannel(
      LifecycleEventsRecorder lifecycleRecorder,
      ListeningExecutorService executorService,
      Executor executor,
      BinaryMessenger messenger) {
    super(executorService, executor, messenger);
    this.lifecycleRecorder = lifecycleRecorder;
  }

  @Override
  public final Object handleCall(MethodCall call) throws ParseException {
    // Each case passes a recorder method reference as the EventRecorder and returns null. Unknown
    // names throw UnsupportedOperationException.
    switch (call.method) {
      case "log_application_event":
        recordEvent(call.arguments, lifecycleRecorder::recordApplicationEvent);
        return null;
      case "log_aggregated_event":
        recordEvent(call.arguments, lifecycleRecorder::recordAggregatedEvent);
        return null;
      case "log_debug_event":
        recordEvent(call.arguments, lifecycleRecorder::recordDebugEvent);
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * The arguments must be a byte array, otherwise the cast throws ClassCastException. Parse
   * failures propagate as ParseException through handleCall.
   */
  private static void recordEvent(Object arguments, EventRecorder eventRecorder) throws ParseException {
    byte[] messageBundle = (byte[]) arguments;
    ProtoMessage message =
        ProtoMessage.parsePartialFrom(
            LifecycleEventMessage.DEFAULT_INSTANCE,
            messageBundle,
            0,
            messageBundle.length,
            ExtensionRegistry.getEmptyRegistry());
    // Rejects messages whose required fields were left unset by the partial parse.
    ProtoMessage.checkInitialized(message);
    LifecycleEventMessage event = (LifecycleEventMessage) message;
    // The number in the count field is turned into an event type; a result of 3, for example, is
    // recorded as 3.
    int type = ValueWriter.eventTypeForNumber(event.count);
    // Falls back to 1 when no type is resolved.
    eventRecorder.record(type == 0 ? 1 : type, event.label);
  }

  /**
   * All three recorder methods take an int type and a String label, so each can be passed as a
   * method reference.
   */
  private interface EventRecorder {
    void record(int eventType, String label);
  }
}
