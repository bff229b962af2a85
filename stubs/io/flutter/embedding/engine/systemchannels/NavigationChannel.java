// Stand-in for Flutter's NavigationChannel: the route the Dart UI opens on, sent to Dart on flutter/navigation.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

public class NavigationChannel {
  private final BinaryMessenger messenger;
  private String initialRoute = "/";

  public NavigationChannel(BinaryMessenger messenger) {
    this.messenger = messenger;
  }

  public void setInitialRoute(String initialRoute) {
    this.initialRoute = initialRoute;
    messenger.send("flutter/navigation", new MethodCall("setInitialRoute", initialRoute));
  }

  public String getInitialRoute() {
    return initialRoute;
  }
}
