package com.google.android.apps.userpanel.notifications.chime;

import dagger.MembersInjector;

/**
 * Members of {@code ChimeNotificationService} are injected through {@link
 * ChimeNotificationService_GeneratedInjector}; this injector is never meant to be used.
 */
public final class ChimeNotificationService_MembersInjector implements MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    // Any call fails at once with a NullPointerException, whatever the instance.
    throw new NullPointerException();
  }
}
