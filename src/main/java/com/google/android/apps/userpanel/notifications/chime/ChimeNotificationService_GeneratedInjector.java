package com.google.android.apps.userpanel.notifications.chime;

/** Injects the members of a {@link ChimeNotificationService}. */
public interface ChimeNotificationService_GeneratedInjector {
  /**
   * The base service casts its generated component to this interface to inject the recorder, API
   * wrapper and log helper fields.
   */
  void injectService(ChimeNotificationService chimeNotificationService);
}
