/*
 * Holds the collaborators used for idle-mode handling and offers one action: starting the metering
 * service. The constructor null-checks every argument and stores each one in a final field; only
 * the context field is private. startMeteringService logs the caller's tag first, then asks
 * MeteringServiceHelper to build an intent for that tag, and starts the service through the stored
 * context.
 */
package com.google.android.apps.userpanel.managers;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;

import java.util.Objects;

import unnamed.ComponentScope;
import unnamed.Inject;

/**
 * Manages idle mode.
 */
@ComponentScope
public class IdleModeManager {

  public static final Long DEFAULT_INTERVAL = 60L;

  public final Clock clock;
  public final SharedPreferences idleServicePrefs;
  public final KeyguardManager keyguardManager;
  public final MeteringStateManager meteringStateManager;
  public final MeteringStateNotificationHelper meteringStateNotificationHelper;
  public final NetworkManager networkManager;
  public final PowerManagerAssistant powerManagerAssistant;
  public final SharedPreferences meteringStatsPrefs;
  public final LifecycleEventsRecorder lifecycleEventsRecorder;
  public final LogHelper logger;
  private final Context context;

  @Inject
  public IdleModeManager(
      Context context,
      NetworkManager networkManager,
      MeteringStateManager meteringStateManager,
      KeyguardManager keyguardManager,
      PowerManagerAssistant powerManagerAssistant,
      MeteringStateNotificationHelper meteringStateNotificationHelper,
      Clock clock,
      @Annotations.IdleServicePrefs SharedPreferences idleServicePrefs,
      @Annotations.MeteringStatsPrefs SharedPreferences meteringStatsPrefs,
      LifecycleEventsRecorder lifecycleEventsRecorder,
      LogHelper logger) {
    // Each requireNonNull makes a missing dependency fail at construction with
    // NullPointerException, instead of failing later when the field is first used.
    this.context = Objects.requireNonNull(context);
    this.networkManager = Objects.requireNonNull(networkManager);
    this.meteringStateManager = Objects.requireNonNull(meteringStateManager);
    this.keyguardManager = Objects.requireNonNull(keyguardManager);
    this.powerManagerAssistant = Objects.requireNonNull(powerManagerAssistant);
    // The two SharedPreferences parameters share one type and are told apart only by their
    // qualifier annotations and their position in the argument list.
    this.meteringStateNotificationHelper = Objects.requireNonNull(
        meteringStateNotificationHelper);
    this.clock = Objects.requireNonNull(clock);
    this.idleServicePrefs = Objects.requireNonNull(idleServicePrefs);
    this.meteringStatsPrefs = Objects.requireNonNull(meteringStatsPrefs);
    this.lifecycleEventsRecorder = Objects.requireNonNull(lifecycleEventsRecorder);
    this.logger = Objects.requireNonNull(logger);
  }

  /**
   * Starts Metering Service.
   */
  public void startMeteringService(String tag) {
    // The tag goes in an Object array so that it becomes the single format argument for the %s
    // placeholder.
    Object[] objArray = new Object[] {tag};
    logger.logInfo("Starting metering service: %s", objArray);
    // Context.startService can throw IllegalStateException when the platform refuses to start a
    // background service, and SecurityException when it is not permitted. Nothing here catches
    // either exception, so both reach the caller.
    context.startService(MeteringServiceHelper.createIntent(context, tag));
  }
}
