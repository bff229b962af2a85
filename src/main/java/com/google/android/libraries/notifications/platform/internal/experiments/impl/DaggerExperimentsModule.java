/*
 * Computes two feature flags as named booleans: each is true only when the experiment's
 * isEnabled() and the matching ConfigHolder field are both true.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.impl;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import unnamed.ConfigHolder;
import unnamed.ExperimentsHelper;
import unnamed.GrowthKitExperiments;
import unnamed.InappPushExperiments;

/**
 * Provides experiment flag bindings for GNP Core.
 */
@dagger.Module
public final class DaggerExperimentsModule {

    public static final DaggerExperimentsModule INSTANCE = new DaggerExperimentsModule();

    private DaggerExperimentsModule() {
    }

    @Provides
    @Named("GrowthKitEnabled")
    public final boolean provideGrowthKitEnabledFlag(
            Context androidContext,
            ExperimentsHelper experimentsHelper,
            ConfigHolder configHolder
    ) {
        // Runs on every injection because the binding is unscoped, and it always hands the helper
        // the context before the experiment value is read.
        experimentsHelper.initialize(androidContext);
        // The && short-circuits, so when the experiment is off the config is not read and the
        // result is false; with the experiment on and growthKitEnabled false, the result is also
        // false.
        return (GrowthKitExperiments.INSTANCE.get().isEnabled() && configHolder.growthKitEnabled);
    }


    @Provides
    @Named("InappPushEnabled")
    public final boolean provideInappPushEnabledFlag(
            Context androidContext,
            ExperimentsHelper experimentsHelper,
            ConfigHolder configHolder
    ) {
        experimentsHelper.initialize(androidContext);
        return (InappPushExperiments.INSTANCE.get().isEnabled() && configHolder.inappPushEnabled);
    }
}
