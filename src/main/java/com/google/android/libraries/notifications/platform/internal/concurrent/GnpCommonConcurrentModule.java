/*
 * Exposes three named TaskExecutor bindings (lightweight, blocking and background) under standard
 * executor interfaces, so consumers inject ExecutorService or ListeningExecutorService, and for
 * background also ScheduledExecutorService, by the same qualifier. Each alias is a scoped @Binds
 * that resolves to the TaskExecutor with the matching @Named value, which must be bound elsewhere
 * in the component. It also declares optional client-provided TaskExecutors that are present only
 * when another installed module binds them. GnpNonTikTokConcurrentModule consumes the listening
 * views to build its coroutine contexts.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Binds;
import dagger.BindsOptionalOf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Named;

import unnamed.GnpCommonConcurrentCompanion;
import unnamed.SdkInitializer;
import unnamed.TaskExecutor;
import unnamed.ComponentScope;

/**
 * {@link dagger.Module} for the concurrent executor bindings.
 */
@dagger.Module
public abstract class GnpCommonConcurrentModule {

    /**
     * Default number of blocking threads.
     */
    private static final int DEFAULT_BLOCKING_THREAD_COUNT = 8;

    /**
     * Holds a single %d placeholder; formatting it with 0 gives gnp-blocking-thread-0.
     */
    private static final String DEFAULT_BLOCKING_THREAD_NAME_FORMAT = "gnp-blocking-thread-%d";

    /**
     * Default number of background threads.
     */
    private static final int DEFAULT_BACKGROUND_THREAD_COUNT = 4;

    private static final String DEFAULT_BACKGROUND_THREAD_NAME_FORMAT = "gnp-background-thread-%d";
    /**
     * Static object created once at class load from the tag GnpSdk; the constructor is private, so
     * it is reached through the class, not through an instance.
     */
    public static final SdkInitializer logger = SdkInitializer.forTag("GnpSdk");

    public static final GnpCommonConcurrentCompanion Companion = new GnpCommonConcurrentCompanion();

    private GnpCommonConcurrentModule() {
    }

    /**
     * The qualifier on the method and the one on the parameter must match the TaskExecutor binding
     * exactly; changing either string makes Dagger report a missing binding at compile time.
     */
    @ComponentScope
    @Binds
    @Named("InternalLightweightExecutor")
    public abstract ExecutorService bindInternalLightweightExecutor(
            @Named("InternalLightweightExecutor")
            TaskExecutor InternalLightweightExecutor);

    @ComponentScope
    @Binds
    @Named("InternalLightweightExecutor")
    public abstract ListeningExecutorService bindInternalLightweightListeningExecutor(
            @Named("InternalLightweightExecutor")
            TaskExecutor InternalLightweightExecutor);

    @ComponentScope
    @Binds
    @Named("InternalBlockingExecutor")
    public abstract ExecutorService bindInternalBlockingExecutor(
            @Named("InternalBlockingExecutor")
            TaskExecutor InternalBlockingExecutor);

    @ComponentScope
    @Binds
    @Named("InternalBlockingExecutor")
    public abstract ListeningExecutorService bindInternalBlockingListeningExecutor(
            @Named("InternalBlockingExecutor")
            TaskExecutor InternalBlockingExecutor);

    @ComponentScope
    @Binds
    @Named("InternalBackgroundListeningScheduledExecutor")
    public abstract ExecutorService bindInternalBackgroundExecutorService(
            @Named("InternalBackgroundListeningScheduledExecutor")
            TaskExecutor InternalBackgroundListeningScheduledExecutor);

    @ComponentScope
    @Binds
    @Named("InternalBackgroundListeningScheduledExecutor")
    public abstract ListeningExecutorService bindInternalBackgroundListeningExecutorService(
            @Named("InternalBackgroundListeningScheduledExecutor")
            TaskExecutor InternalBackgroundListeningScheduledExecutor);

    /**
     * In this module only the background executor gets a ScheduledExecutorService view, so code
     * that needs delayed scheduling must inject this qualifier.
     */
    @ComponentScope
    @Binds
    @Named("InternalBackgroundListeningScheduledExecutor")
    public abstract ScheduledExecutorService bindInternalBackgroundScheduledExecutorService(
            @Named("InternalBackgroundListeningScheduledExecutor")
            TaskExecutor InternalBackgroundListeningScheduledExecutor);

    /**
     * Declares an Optional of TaskExecutor under this name; it is empty unless another installed
     * module binds a TaskExecutor with the same qualifier, and the component builds either way.
     */
    @BindsOptionalOf
    @Named("ClientProvidedLightweightExecutor")
    public abstract TaskExecutor bindClientProvidedLightweightExecutor();

    /**
     * This qualifier reads ClientProvidedBlockingScheduledExecutor, so it is a separate key from
     * InternalBlockingExecutor and never resolves to the internal pool.
     */
    @BindsOptionalOf
    @Named("ClientProvidedBlockingScheduledExecutor")
    public abstract TaskExecutor bindClientProvidedBlockingScheduledExecutor();

    @BindsOptionalOf
    @Named("ClientProvidedBackgroundListeningScheduledExecutor")
    public abstract TaskExecutor bindClientProvidedBackgroundListeningScheduledExecutor();
}
