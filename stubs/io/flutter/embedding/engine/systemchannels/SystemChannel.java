// Stand-in for Flutter's SystemChannel: sends memory-pressure warnings to Dart on flutter/system.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

public class SystemChannel {
  private final BinaryMessenger messenger;

  public SystemChannel(BinaryMessenger messenger) {
    this.messenger = messenger;
  }

  public void sendMemoryPressureWarning() {
    // Flutter sends a message typed memoryPressure, not a call.
    messenger.send("flutter/system", new MethodCall("memoryPressure", null));
  }
}
