/*
 * Null-object recorder: one shared instance behind a private constructor, whose recordEvent
 * ignores everything, so every inherited overload does nothing too.
 */
package com.google.android.apps.userpanel.diagnostic;

/** Recorder that drops every event, for callers that must not write diagnostics. */
public final class LifecycleEventsSilentRecorder extends LifecycleEventsRecorder {
  public static final LifecycleEventsSilentRecorder INSTANCE = new LifecycleEventsSilentRecorder();

  private LifecycleEventsSilentRecorder() {}

  @Override
  public void recordEvent(LifecycleEventType type, String detail, Throwable error) {}
}
