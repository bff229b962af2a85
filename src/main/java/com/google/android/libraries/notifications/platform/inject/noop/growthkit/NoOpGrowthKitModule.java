/*
 * Maps each GrowthKit interface (startup, event manager, callbacks manager, job service handler,
 * external reporting API) to its NoOp class through @Binds, and supplies fragment and
 * broadcast-receiver injector maps from NoOpInjectors. Every binding here except the reporting API
 * and the boolean flag is @ComponentScope, so a component reuses one instance per interface. It
 * also provides DisableFetchOnlyTokenRegistration as true, which fills the optional boolean of the
 * same name declared in GnpOptionalBindingsModule.
 */
package com.google.android.libraries.notifications.platform.inject.noop.growthkit;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Provides;

import java.util.Map;

import javax.inject.Named;

import unnamed.GrowthKitEventManager;
import unnamed.JobServiceHandler;
import unnamed.GrowthKitCallbacksManager;
import unnamed.GrowthKitStartup;
import unnamed.GrowthKitExternalReportingApi;
import unnamed.NoOpGrowthKitCallbacksManager;
import unnamed.NoOpGrowthKitEventManager;
import unnamed.NoOpGrowthKitExternalReportingApi;
import unnamed.NoOpJobServiceHandler;
import unnamed.NoOpGrowthKitStartup;
import unnamed.NoOpInjectors;
import unnamed.Provider;
import unnamed.ComponentScope;

/**
 * Provides default NoOp implementations that are used instead of real ones.
 */
@dagger.Module
public abstract class NoOpGrowthKitModule {

    /**
     * Both injector-map methods return the same NoOpInjectors.INJECTORS object; their different
     * Map key types are what give Dagger two separate binding keys.
     */
    @Provides
    @ComponentScope
    public static Map<Class<? extends Fragment>, Provider> internalFragmentInjectors() {
        return NoOpInjectors.INJECTORS;
    }

    @Provides
    @ComponentScope
    public static Map<Class<? extends BroadcastReceiver>, Provider> internalBroadcastReceiverInjectors() {
        return NoOpInjectors.INJECTORS;
    }

    @Binds
    @ComponentScope
    abstract GrowthKitStartup provideNoOpGrowthKitStartup(NoOpGrowthKitStartup noOp);


    @Binds
    @ComponentScope
    abstract GrowthKitEventManager provideNoOpGrowthKitEventManager(NoOpGrowthKitEventManager noOp);

    @Binds
    @ComponentScope
    abstract GrowthKitCallbacksManager provideNoOpGrowthKitCallbacksManager(
            NoOpGrowthKitCallbacksManager noOp);

    @Binds
    @ComponentScope
    abstract JobServiceHandler provideJobServiceHandler(NoOpJobServiceHandler noOp);


    /**
     * Carries no scope annotation, so unlike the scoped bindings above, this binding is not cached
     * per component.
     */
    @Binds
    abstract GrowthKitExternalReportingApi bindGrowthKitExternalReportingApi(
            NoOpGrowthKitExternalReportingApi noOp);

    /**
     * With this module installed, the Optional of Boolean under this name, declared in
     * GnpOptionalBindingsModule, is present and holds true.
     */
    @Provides
    @Named("DisableFetchOnlyTokenRegistration")
    static boolean bindDisableFetchOnlyTokenRegistration() {
        // Fetch only token registration is always disabled here
        return true;
    }

    /**
     * Package-private constructor; this dagger module is not meant to be instantiated.
     */
    NoOpGrowthKitModule() {
    }
}
