// Stand-in for Flutter's PlatformChannel: the flutter/platform channel a PlatformPlugin serves; plain here.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;

public class PlatformChannel {
  public final BinaryMessenger messenger;

  public PlatformChannel(BinaryMessenger messenger) {
    // Unlike Flutter's, sets no flutter/platform handler.
    this.messenger = messenger;
  }
}
