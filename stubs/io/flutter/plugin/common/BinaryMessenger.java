// Stand-in for Flutter's BinaryMessenger: one method-call handler per channel name, and calls sent to Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  /** A queue on which a channel's handler would run; the stand-in runs every handler on the caller's thread. */
  interface TaskQueue {}

  default TaskQueue makeBackgroundTaskQueue() {
    return new TaskQueue() {};
  }

  /** Keeps the handler for the channel, replacing any earlier one; null removes it. */
  void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

  /** A call from the Java side to Dart on the channel. */
  void send(String channel, MethodCall call);
}
