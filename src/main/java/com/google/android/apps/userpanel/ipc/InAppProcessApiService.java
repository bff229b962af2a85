/*
 * Bound service that runs the InAppApi binder in the in-app process; Hilt injects the
 * InAppProcessApiImpl before onBind returns it. The impl parses the byte payloads sent by
 * InAppApiIpcClient into protobuf messages. It passes them to the sensitive-activity or
 * sensitive-app-state manager, the battery throttler, or an activation service. Each method
 * records a caught failure with LifecycleEventsRecorder and rethrows it as a RemoteException that
 * carries only the message.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.inapp.accessibility.SensitiveAppStateManager;
import com.google.android.apps.userpanel.inapp.throttlers.BatteryThrottler;
import com.google.android.apps.userpanel.managers.SensitiveActivityManager;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.ProtoStringConverter;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.CardList;
import unnamed.ConfigSettings;
import unnamed.FrozenSet;
import unnamed.GeneratedProtoMessage;
import unnamed.IndexedMap;
import unnamed.IndexedMapBuilder;
import unnamed.Inject;
import unnamed.MatchRules;
import unnamed.ParseException;
import unnamed.ProtoExtensionRegistry;
import unnamed.ServiceSettings;

/** Service which exposes the {@link InAppApi} binder of the in-app process. */
public class InAppProcessApiService extends Hilt_InAppProcessApiService {
  @Inject public InAppProcessApiImpl impl;
  @Inject public LogHelper logHelper;

  @Override
  public final IBinder onBind(Intent intent) {
    // The same binder instance is returned for every bind intent.
    return impl;
  }

  /**
   * Implementation class provides SensitiveActivity, SensitiveAppState, Battery Low and activation
   * service handling.
   */
  public static class InAppProcessApiImpl extends InAppApi.Stub {

    private final SensitiveActivityManager activityManager;
    private final SensitiveAppStateManager appStateManager;
    private final BatteryThrottler batteryThrottler;
    private final LifecycleEventsRecorder recorder;

    // Services which are used for activation checks, keyed by id.
    private final IndexedMap activationServices;

    /**
     * Calls initialize on each injected activation service before registering it under key 1. The
     * null checks make a missing dependency fail at construction rather than at the first call.
     */
    @Inject
    public InAppProcessApiImpl(LifecycleEventsRecorder recorder, SensitiveActivityManager activityManager,
        SensitiveAppStateManager appStateManager, Set<InAppActivationService<?>> activationServices,
        BatteryThrottler batteryThrottler) {
      this.recorder = Objects.requireNonNull(recorder);
      this.activityManager = Objects.requireNonNull(activityManager);
      this.appStateManager = Objects.requireNonNull(appStateManager);
      IndexedMapBuilder activationServiceMapBuilder =
          new IndexedMapBuilder<>();
      for (InAppActivationService<?> service : activationServices) {
        service.initialize();
        activationServiceMapBuilder.put(1, service);
      }
      this.activationServices = activationServiceMapBuilder.build();
      this.batteryThrottler = Objects.requireNonNull(batteryThrottler);
    }

    @Override
    public void updateSensitiveActivityConfig(byte[] rules) throws RemoteException {
      try {
        ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
        // Parses the whole array; a null array fails on rules.length with a NullPointerException,
        // which the catch turns into a RemoteException.
        GeneratedProtoMessage message =
            GeneratedProtoMessage.parseFrom(MatchRules.DEFAULT_INSTANCE, rules, 0, rules.length, registry);
        // Rejects a message that is missing required fields before any state changes, so a bad
        // payload leaves both the classifier and the saved config as they were.
        GeneratedProtoMessage.checkInitialized(message);
        MatchRules matchRules = (MatchRules) message;
        activityManager.updateClassifier(matchRules);
        // Saved only after the classifier update succeeds, with the bytes turned into a String
        // using SensitiveActivityManager.charset.
        activityManager.prefs.edit()
            .putString("sensitiveActivityFilterConfig",
                new String(matchRules.toByteArray(), SensitiveActivityManager.charset))
            .apply();
      } catch (RuntimeException | ParseException e) {
        recorder.recordException(e);
        // Only the message crosses the binder; the full exception stays with the recorder.
        throw new RemoteException(e.getMessage());
      }
    }

    @Override
    public void updateSensitiveAppStateConfig(byte[] rules) throws RemoteException {
      try {
        ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
        GeneratedProtoMessage message =
            GeneratedProtoMessage.parseFrom(ServiceSettings.DEFAULT_INSTANCE, rules, 0, rules.length, registry);
        GeneratedProtoMessage.checkInitialized(message);
        List ruleList = CardList.copyOf(((ServiceSettings) message).rules);
        // The set drops repeated rules, so a payload that repeats the current rules counts as
        // unchanged and skips both the classifier rebuild and the preferences write.
        FrozenSet ruleSet = FrozenSet.copyOf(ruleList);
        if (!appStateManager.currentRules.get().equals(ruleSet)) {
          // The classifier is updated before currentRules, so if the update throws, the old set
          // stays current and a later identical payload is applied again.
          appStateManager.updateClassifier(ruleSet);
          appStateManager.currentRules.set(ruleSet);
          Set<String> ruleStrings = new HashSet<>();
          int size = ruleList.size();
          for (int i = 0; i < size; i++) {
            // Each rule is saved in its proto text form; identical strings collapse in the
            // HashSet.
            ruleStrings.add(ProtoStringConverter.toProtoString((ConfigSettings) ruleList.get(i)));
          }
          appStateManager.preferences.edit()
              .putStringSet("sensitiveAppStateFilterConfig", ruleStrings)
              .apply();
        }
      } catch (RuntimeException | ParseException e) {
        recorder.recordException(e);
        throw new RemoteException(e.getMessage());
      }
    }

    @Override
    public void updateActivationServiceConfig(
        int activationServiceId, byte[] configBytes, boolean userStateChanged)
        throws RemoteException {
      try {
        // decodeConfig lets each service parse its own config type; a ParseException from it, or a
        // RuntimeException from the lookup or the update, is recorded and rethrown.
        InAppActivationService service = getActivationService(activationServiceId);
        service.updateConfig(service.decodeConfig(configBytes), userStateChanged);
      } catch (RuntimeException | ParseException e) {
        recorder.recordException(e);
        throw new RemoteException(e.getMessage());
      }
    }

    @Override
    public void attemptServiceActivation(int activationServiceId) throws RemoteException {
      try {
        getActivationService(activationServiceId).attemptActivation();
      } catch (RuntimeException e) {
        recorder.recordException(e);
        throw new RemoteException(e.getMessage());
      }
    }

    @Override
    public int getActivationServiceStatus(int activationServiceId) throws RemoteException {
      try {
        return getActivationService(activationServiceId).getStatus();
      } catch (RuntimeException e) {
        recorder.recordException(e);
        throw new RemoteException(e.getMessage());
      }
    }

    /**
     * Each service was registered under key 1, so 1 is the id that InAppApiIpcClient sends.
     */
    private InAppActivationService<?> getActivationService(int activationServiceId) {
      return (InAppActivationService<?>) activationServices.get(activationServiceId);
    }

    @Override
    public void setBatteryLow(boolean batteryLow) throws RemoteException {
      try {
        // Only sets the throttler's flag; acting on it is left to BatteryThrottler.
        batteryThrottler.batteryLow = batteryLow;
      } catch (RuntimeException e) {
        recorder.recordException(e);
        throw new RemoteException(e.getMessage());
      }
    }
  }
}
