package com.google.android.apps.userpanel.notifications.chime;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.kfw;

public final class GenericNotificationHandler_Factory
    implements Factory<GenericNotificationHandler> {
  private final kfw<Context> contextProvider;

  private final kfw<ComponentName> mainActivityComponentProvider;

  /**
   * Providers are stored unresolved; each get() builds a new handler from the context and the main
   * activity component.
   */
  public GenericNotificationHandler_Factory(
      kfw<Context> contextProvider,
      kfw<ComponentName> mainActivityComponentProvider) {
    this.contextProvider = contextProvider;
    this.mainActivityComponentProvider = mainActivityComponentProvider;
  }

  @Override
  public final GenericNotificationHandler get() {
    return new GenericNotificationHandler(contextProvider.get(), mainActivityComponentProvider.get());
  }
}
