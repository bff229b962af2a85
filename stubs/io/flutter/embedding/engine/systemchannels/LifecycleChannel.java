// Stand-in for Flutter's LifecycleChannel: sends the app's lifecycle state to Dart on flutter/lifecycle.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

public class LifecycleChannel {
  private final BinaryMessenger messenger;

  public LifecycleChannel(BinaryMessenger messenger) {
    this.messenger = messenger;
  }

  private void send(String state) {
    // The state goes as a call's method name; Flutter sends a plain string.
    messenger.send("flutter/lifecycle", new MethodCall(state, null));
  }

  public void appIsInactive() {
    send("AppLifecycleState.inactive");
  }

  public void appIsResumed() {
    send("AppLifecycleState.resumed");
  }

  public void appIsPaused() {
    send("AppLifecycleState.paused");
  }

  public void appIsDetached() {
    send("AppLifecycleState.detached");
  }
}
