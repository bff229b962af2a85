// Stand-in for Flutter's EventChannel: "listen"/"cancel" calls reach the stream handler; events go to Dart as calls.
package io.flutter.plugin.common;

public final class EventChannel {
  public interface EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void endOfStream();
  }

  public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
  }

  private final BinaryMessenger messenger;
  private final String name;

  public EventChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setStreamHandler(StreamHandler handler) {
    if (handler == null) {
      messenger.setMessageHandler(name, null);
      return;
    }
    messenger.setMessageHandler(name, (call, result) -> {
      switch (call.method) {
        case "listen":
          // A second listen does not first cancel the old stream, as Flutter's does.
          handler.onListen(call.arguments, new EventSink() {
            @Override
            public void success(Object event) {
              messenger.send(name, new MethodCall("success", event));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
              // Sends only the code; Flutter also sends the message and details.
              messenger.send(name, new MethodCall("error", errorCode));
            }

            @Override
            public void endOfStream() {
              messenger.send(name, new MethodCall("endOfStream", null));
            }
          });
          result.success(null);
          break;
        case "cancel":
          handler.onCancel(call.arguments);
          result.success(null);
          break;
        default:
          result.notImplemented();
      }
    });
  }
}
