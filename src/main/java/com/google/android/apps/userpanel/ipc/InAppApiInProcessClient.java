/*
 * Serves the in-app API within the same process by forwarding calls to the sensitive-activity
 * manager, the sensitive-app-state manager, a map of activation services and the battery
 * throttler. Both config updates apply the new config in memory and then write it to shared
 * preferences. The app-state update does this only when the entries differ from those currently
 * held. Every activation call reads the service stored under key 1 in a map built once in the
 * constructor, so these calls depend on a service having been injected. The low-battery flag is
 * written straight into the throttler's field.
 */
package com.google.android.apps.userpanel.ipc;

import com.google.android.apps.userpanel.inapp.accessibility.SensitiveAppStateManager;
import com.google.android.apps.userpanel.inapp.throttlers.BatteryThrottler;
import com.google.android.apps.userpanel.managers.SensitiveActivityManager;
import com.google.android.apps.userpanel.util.ProtoStringConverter;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AppScope;
import unnamed.CardList;
import unnamed.InjectConstructor;
import unnamed.ProtoMessage;
import unnamed.ReadOnlyList;
import unnamed.ReadOnlyMap;
import unnamed.ReadOnlyMapBuilder;
import unnamed.ReadOnlySet;
import unnamed.MatchRules;
import unnamed.ConfigSettings;
import unnamed.StringFormatter;

/**
 * In-process InAppApiClient running on the App Process.
 */
@AppScope
public class InAppApiInProcessClient implements InAppApiClient  {
    /**
     * Owns the classifier that updateSensitiveActivityConfig updates, and the preferences that its
     * serialized config is written to.
     */
    private final SensitiveActivityManager activityManager;
    /**
     * Holds the current app-state entries that updateSensitiveAppStateConfig compares against, and
     * the preferences those entries are persisted in.
     */
    private final SensitiveAppStateManager appStateManager;
    /**
     * Built once at construction and never reassigned; every lookup in this class reads key 1.
     */
    private final ReadOnlyMap activationServices;
    private final BatteryThrottler batteryThrottler;

    /**
     * Null managers or a null throttler fail fast with NullPointerException. The services set is
     * iterated, so a null set also throws.
     */
    @InjectConstructor
    public InAppApiInProcessClient(
            SensitiveActivityManager activityManager,
            SensitiveAppStateManager appStateManager,
            Set<InAppActivationService<?>> activationServices,
            BatteryThrottler batteryThrottler) {

        this.activityManager = Objects.requireNonNull(activityManager);
        this.appStateManager = Objects.requireNonNull(appStateManager);

        ReadOnlyMapBuilder mapBuilder = ReadOnlyMap.builder();
        for (InAppActivationService<?> activationService : activationServices) {
            activationService.getServiceType();
            // Every activation service is registered under key 1.
            mapBuilder.put(1, activationService);
        }
        this.activationServices = mapBuilder.build();

        this.batteryThrottler = Objects.requireNonNull(batteryThrottler);
    }

    @Override
    public final void updateSensitiveActivityConfig(MatchRules config) {
        this.activityManager.updateClassifier(config);

        // The config is applied in memory first and persisted afterwards, so a failing apply
        // leaves the stored value unchanged.
        // The serialized bytes are kept as a String in CONFIG_CHARSET; whatever reads the value
        // back must decode with that same charset.
        byte[] protoBuffConfig = config.toByteArray();
        activityManager.prefs.edit().putString(
                "sensitiveActivityFilterConfig", new String(protoBuffConfig,
                        SensitiveActivityManager.charset)).apply();

    }

    @Override
    public final void updateSensitiveAppStateConfig(CardList appStateConfigList) {
        ReadOnlySet appStateEntries = ReadOnlySet.copyOf(appStateConfigList);
        // Copying the list into a set and comparing it with the held entries means a repeat of the
        // current config neither reapplies it nor rewrites preferences. applyEntries runs before
        // currentEntries is replaced, so if apply throws, the old entries stay current.
        if (!((ReadOnlySet) appStateManager.currentEntries.get()).equals(appStateEntries)) {
            appStateManager.applyEntries(appStateEntries);
            appStateManager.currentEntries.set(appStateEntries);

            // Each entry is converted to a string for the preference string set; entries that
            // convert to identical strings collapse into one element of the HashSet.
            Set<String> stringRepresentation = new HashSet<>();
            for (int i = 0, size = appStateConfigList.size(); i < size; i++) {
                ConfigSettings entry = (ConfigSettings) appStateConfigList.get(i);
                stringRepresentation.add(ProtoStringConverter.convert(entry));
            }

            appStateManager.preferences.edit().putStringSet(
                    "sensitiveAppStateFilterConfig", stringRepresentation).apply();
        }
    }

    @Override
    public final void attemptServiceActivation() {
        // Resolves the activation service held under key 1 and asks it to activate.
        InAppActivationService appUidService = (InAppActivationService) activationServices.get(1);
        appUidService.attemptActivation();
    }

    @Override
    public final int getActivationServiceStatus() {
        return ((InAppActivationService) activationServices.get(1)).getActivationState();
    }

    @Override
    public final void updateActivationServiceConfig(ProtoMessage config, boolean addPackage) {
        InAppActivationService activationService = (InAppActivationService) activationServices.get(1);

        // The config is checked against the service's declared config class. On a mismatch,
        // IllegalArgumentException names key 1 and the expected and actual classes, and configure
        // is never called. A null config fails isInstance and then throws NullPointerException at
        // getClass before that message is built.
        boolean validConfig = activationService.getConfigClass().isInstance(config);
        activationService.getServiceType();
        Class expectedClass = activationService.getConfigClass();
        Class actualClass = config.getClass();
        if (!validConfig) {
            throw new IllegalArgumentException(StringFormatter.format(
                    "Invalid config for service: %s. Expected %s but was %s",
                    1,
                    expectedClass,
                    actualClass));
        }
        activationService.configure(config, addPackage);
    }

    @Override
    public final void setBatteryLow(boolean enabled) {
        // Sets the throttler's field directly; nothing else is called on the throttler here.
        this.batteryThrottler.batteryLow = enabled;
    }
}
