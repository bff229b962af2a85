/*
 * Serves the main API within the same process, mostly by delegating each call to one injected
 * manager: metering state, feature flags, sequence ids, event logging, cache size and the
 * persisted Primes config. Two parts keep their own logic. The accessibility-event timestamp
 * setters update DebugManager's in-memory time on every call but write it to preferences only
 * after a gap larger than DAY_IN_MICROS from the last saved value. isCaptureEnabled combines the
 * consent check with the account's capture status. No state is held here beyond the final
 * references set in the constructor.
 */
package com.google.android.apps.userpanel.ipc;

import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfig;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager;
import com.google.android.apps.userpanel.managers.DebugManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.proto.MobilePriority;
import com.google.android.apps.userpanel.storage.EventLogger;
import com.google.android.apps.userpanel.storage.InAppCacheMonitor;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.SequenceIdGenerator;

import java.util.Objects;

import unnamed.AppScope;
import unnamed.Builder;
import unnamed.CaptureState;
import unnamed.InjectConstructor;
import unnamed.MobileFeature;
import unnamed.PrimesConfigProto;
import unnamed.SessionReport;

/**
 * In-process MainApiClient running on the App Process.
 */
@AppScope
public class MainApiInProcessClient implements MainApiClient {
  private final MobileFeatureManager featureManager;
  private final SequenceIdGenerator sequenceIdGenerator;
  private final AppCaptureStatusManager captureStatusManager;
  private final DebugManager debugManager;
  private final MeteringStateManager meteringStateManager;
  private final EventLogger<SessionReport, Builder> eventLogger;
  private final InAppCacheMonitor cacheMonitor;
  private final PersistedPrimesConfig primesConfig;

  /**
   * Each dependency is null-checked with requireNonNull, so construction fails early instead of at
   * the first call.
   */
  @InjectConstructor
  public MainApiInProcessClient(
      MeteringStateManager meteringStateManager,
      MobileFeatureManager featureManager,
      SequenceIdGenerator sequenceIdGenerator,
      AppCaptureStatusManager captureStatusManager,
      DebugManager debugManager,
      EventLogger<SessionReport, Builder> eventLogger,
      InAppCacheMonitor cacheMonitor,
      PersistedPrimesConfig primesConfig) {

    this.meteringStateManager = Objects.requireNonNull(meteringStateManager);
    this.featureManager = Objects.requireNonNull(featureManager);
    this.sequenceIdGenerator = Objects.requireNonNull(sequenceIdGenerator);
    this.captureStatusManager = Objects.requireNonNull(captureStatusManager);
    this.debugManager = Objects.requireNonNull(debugManager);
    this.eventLogger = Objects.requireNonNull(eventLogger);
    this.cacheMonitor = Objects.requireNonNull(cacheMonitor);
    this.primesConfig = Objects.requireNonNull(primesConfig);
  }

  @Override
  public final long getMeteringTime() {
    return this.meteringStateManager.getMeteringTime();
  }

  @Override
  public final long nextSequenceId() {
    return this.sequenceIdGenerator.next();
  }

  @Override
  public final PrimesConfigProto getPrimesConfig() {
    return this.primesConfig.getConfig();
  }

  @Override
  public final String getMeteringId() {
    return this.meteringStateManager.getMeteringId();
  }

  @Override
  public final String getMeteringSession() {
    return this.meteringStateManager.getMeteringSession();
  }

  @Override
  public final void logEvent(SessionReport e, MobilePriority.Priority priority) {
    // Passes the report's own title and label fields alongside the report and its priority.
    this.eventLogger.log(e.title, e.label, e, priority);
  }

  @Override
  public final void setLastAccEventTime(long time) {
    this.debugManager.accEventTime = time;
    // Only persist once the save interval has passed since the last saved time.
    if (time - this.debugManager.accEventTimeCopy > DebugManager.DAY_IN_MICROS) {
      this.debugManager.accEventTimeCopy = time;
      this.debugManager.preferences.edit().putLong("lastTimeAccEventReceived", time).apply();
    }
  }

  @Override
  public final void setLastInvalidAccEventTime(long time) {
    this.debugManager.invalidAccEventTime = time;
    // Uses the same throttled persistence as setLastAccEventTime, but with its own baseline field
    // and preference key, so the two timestamps are saved independently.
    if (time - this.debugManager.invalidAccEventTimeCopy > DebugManager.DAY_IN_MICROS) {
      this.debugManager.invalidAccEventTimeCopy = time;
      this.debugManager.preferences.edit().putLong("lastTimeInvalidAccEventReceived", time).apply();
    }
  }

  @Override
  public final boolean isMeteringEnabled() {
    return this.meteringStateManager.isMeteringEnabled();
  }

  @Override
  public final boolean isCaptureEnabled(String accountName) {
    // Without the query-all-packages consent, the account's capture status is never looked up and
    // the result is false.
    boolean accountFeatureEnabled = captureStatusManager.meteringStatsManager.hasQueryAllPackagesConsent();
    if (accountFeatureEnabled) {
      AppCaptureStatusManager.CaptureStatus captureStatus = captureStatusManager.getCaptureStatus(accountName);
      // True only when the account is not blocked and its state is ENABLED or ENABLED_BY_PANEL.
      // Any other state, or a blocked account, gives false.
      return !captureStatus.blocked &&
          (captureStatus.state.equals(CaptureState.ENABLED) ||
              captureStatus.state.equals(CaptureState.ENABLED_BY_PANEL));

    } else {
      return false;
    }
  }

  @Override
  public final boolean isFeatureEnabled(MobileFeature feature) {
    return this.featureManager.isEnabled(feature);
  }

  @Override
  public final boolean isMeteringAllowed(MobileFeature feature) {
    return this.meteringStateManager.isMeteringAllowed(feature);
  }

  @Override
  public final boolean isPrimesEnabled() {
    return this.primesConfig.isEnabled();
  }

  @Override
  public final long getCacheSize() {
    return this.cacheMonitor.getCacheSize();
  }
}
