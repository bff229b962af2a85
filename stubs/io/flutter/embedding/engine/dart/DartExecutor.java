// Stand-in for Flutter's DartExecutor: the messenger of an engine, keeping one handler per channel name;
// a call from the Dart side is delivered to it and answered through the Result.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DartExecutor implements BinaryMessenger {
  /** The bundle and function that Dart would start from. */
  public static class DartEntrypoint {
    public final String pathToBundle;
    public final String dartEntrypointFunctionName;

    public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
      this.pathToBundle = pathToBundle;
      this.dartEntrypointFunctionName = dartEntrypointFunctionName;
    }
  }

  private final Map<String, MethodChannel.MethodCallHandler> handlers = new LinkedHashMap<>();
  private final Map<String, List<MethodCall>> sent = new LinkedHashMap<>();
  private DartEntrypoint entrypoint;

  public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    this.entrypoint = entrypoint;
  }

  public boolean isExecutingDart() {
    return entrypoint != null;
  }

  public DartEntrypoint getEntrypoint() {
    return entrypoint;
  }

  @Override
  public synchronized void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  @Override
  public synchronized void send(String channel, MethodCall call) {
    sent.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
  }

  /** The names of the channels that have a handler, in the order they were set. */
  public synchronized Set<String> getChannelNames() {
    return new java.util.LinkedHashSet<>(handlers.keySet());
  }

  /** The calls sent to Dart on the channel so far. */
  public synchronized List<MethodCall> getSentCalls(String channel) {
    return new ArrayList<>(sent.getOrDefault(channel, new ArrayList<>()));
  }

  /**
   * Delivers a call from the Dart side to the channel's handler, which answers through result; a
   * channel with no handler answers notImplemented, as Dart sees a missing plugin.
   */
  public void deliver(String channel, MethodCall call, MethodChannel.Result result) {
    MethodChannel.MethodCallHandler handler;
    synchronized (this) {
      handler = handlers.get(channel);
    }
    if (handler == null) {
      result.notImplemented();
      return;
    }
    handler.onMethodCall(call, result);
  }
}
