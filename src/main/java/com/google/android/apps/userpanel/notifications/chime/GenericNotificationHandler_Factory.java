/*
 * Dagger factory for GenericNotificationHandler. It creates a new handler on each get() from a
 * Context provider and a ComponentName provider that points at the main activity.
 */
package com.google.android.apps.userpanel.notifications.chime;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class GenericNotificationHandler_Factory
    implements Factory<GenericNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ComponentName> mainActivityComponentProvider;

  public GenericNotificationHandler_Factory(
      Provider<Context> contextProvider,
      Provider<ComponentName> mainActivityComponentProvider) {
    this.contextProvider = contextProvider;
    this.mainActivityComponentProvider = mainActivityComponentProvider;
  }

  @Override
  public final GenericNotificationHandler get() {
    // The constructor's checkNotNull rejects a null context or component from either provider.
    return new GenericNotificationHandler(contextProvider.get(), mainActivityComponentProvider.get());
  }
}
