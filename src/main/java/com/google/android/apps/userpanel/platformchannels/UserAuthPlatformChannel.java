/*
 * Registers a Flutter method channel for user auth on a given messenger. The injected Factory
 * holds the background and UI executors. For each registration it builds a channel with the
 * hosting activity and calls the base registerChannel, discarding the result. handleCall throws
 * UnsupportedOperationException for any MethodCall, whatever its method name or arguments.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.app.Activity;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Executor;

import unnamed.Inject;

/**
 * Platform channel for user auth, bound to the activity that hosts it. No method of this channel is
 * known (AuthChannelConstants is empty), so every call answers notImplemented.
 */
public final class UserAuthPlatformChannel extends BasePlatformChannel<UserAuthPlatformChannel> {
  private final Activity activity;

  public UserAuthPlatformChannel(
      Activity activity,
      ListeningExecutorService backgroundExecutor,
      Executor uiExecutor,
      BinaryMessenger messenger) {
    super(backgroundExecutor, uiExecutor, messenger);
    this.activity = activity;
  }

  @Override
  protected final String getChannelName() {
    // The Dart side must open a channel with this exact name, so changing it here alone would
    // disconnect the two sides.
    return "com.google.ads.userpanel.flutter/user_auth";
  }

  @Override
  public final Object handleCall(MethodCall methodCall) {
    throw new UnsupportedOperationException();
  }

  /** Factory for the user auth channel. */
  public static class Factory {
    private final ListeningExecutorService backgroundExecutor;
    private final Executor uiExecutor;

    @Inject
    public Factory(
        @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
        @Annotations.UiThread Executor uiExecutor) {
      this.backgroundExecutor = backgroundExecutor;
      this.uiExecutor = uiExecutor;
    }

    /**
     * Each call builds and registers a new channel instance, and the Factory keeps no reference to
     * it, so nothing is shared between registrations.
     */
    public final void registerChannel(BinaryMessenger messenger, Activity activity) {
      var unused =
          new UserAuthPlatformChannel(activity, backgroundExecutor, uiExecutor, messenger)
              .registerChannel();
    }
  }
}
