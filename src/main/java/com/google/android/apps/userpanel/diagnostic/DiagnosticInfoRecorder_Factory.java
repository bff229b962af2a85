/*
 * Dagger factory that creates a new DiagnosticInfoRecorder on each get call from seven providers.
 * The providers are raw, so each value is cast inside get, and a provider of the wrong type fails
 * there with a ClassCastException, not when the factory is constructed.
 */
package com.google.android.apps.userpanel.diagnostic;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;

import dagger.internal.Factory;

import unnamed.Provider;

public final class DiagnosticInfoRecorder_Factory implements Factory<DiagnosticInfoRecorder> {
    private final Provider contextProvider;
    private final Provider prefsProvider;
    private final Provider lifecycleEventsRecorderProvider;
    private final Provider meteringPluginsProvider;
    private final Provider powerManagerAssistantProvider;
    private final Provider networkDiagnosticRecorderProvider;
    private final Provider notificationManagerProvider;

    /**
     * Arguments are mapped by position: the second provider supplies the metering stats
     * preferences and the fourth supplies the metering plugins, whatever the parameters are named.
     */
    public DiagnosticInfoRecorder_Factory(Provider provider, Provider CommonModule_ProvideMeteringStatsPrefsFactoryProvider, Provider lifecycleEventsRecorderProvider, Provider delegateFactory, Provider powerManagerAssistantProvider, Provider networkDiagnosticRecorderProvider, Provider notificationManagerProvider) {
        this.contextProvider = provider;
        this.prefsProvider = CommonModule_ProvideMeteringStatsPrefsFactoryProvider;
        this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
        this.meteringPluginsProvider = delegateFactory;
        this.powerManagerAssistantProvider = powerManagerAssistantProvider;
        this.networkDiagnosticRecorderProvider = networkDiagnosticRecorderProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public final DiagnosticInfoRecorder get() {
        // No provider exists for Clock, so every recorder gets a freshly created Clock.
        return new DiagnosticInfoRecorder((Context) this.contextProvider.get(), (SharedPreferences) this.prefsProvider.get(), (LifecycleEventsRecorder) this.lifecycleEventsRecorderProvider.get(), new Clock(), (Iterable) this.meteringPluginsProvider.get(), (PowerManagerAssistant) this.powerManagerAssistantProvider.get(), (NetworkDiagnosticRecorder) this.networkDiagnosticRecorderProvider.get(), (NotificationManager) this.notificationManagerProvider.get());
    }
}
