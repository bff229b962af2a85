package com.google.android.apps.userpanel.notifications.chime;

import com.google.android.libraries.notifications.api.localnotifications.impl.ChimeLocalNotificationsApiModule;
import com.google.android.libraries.notifications.api.synchronization.impl.ChimeSynchronizationApiModule;
import com.google.android.libraries.notifications.entrypoints.blockstatechanged.ChimeBlockStateChangedIntentHandlerModule;
import com.google.android.libraries.notifications.entrypoints.scheduled.ChimeScheduledTaskServiceHandlerModule;
import com.google.android.libraries.notifications.entrypoints.systemtray.ChimeSystemTrayIntentHandlerModule;
import com.google.android.libraries.notifications.entrypoints.systemtray.ChimeThreadUpdateCallbackModule;
import com.google.android.libraries.notifications.injection.ChimeInternalDependencyInjectionModule;
import com.google.android.libraries.notifications.injection.ChimeInternalNonTikTokModule;
import com.google.android.libraries.notifications.injection.ChimeProdCoreModule;
import com.google.android.libraries.notifications.platform.entrypoints.accountchanged.GnpAccountChangedIntentHandlersModule;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorkerModule;
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.impl.GnpWorkerHandlerModule;
import com.google.android.libraries.notifications.platform.entrypoints.localechanged.GnpLocaleChangedIntentHandlerModule;
import com.google.android.libraries.notifications.platform.entrypoints.push.GnpPushIntentHandlerModule;
import com.google.android.libraries.notifications.platform.entrypoints.restart.GnpRestartIntentHandlerModule;
import com.google.android.libraries.notifications.platform.entrypoints.timezonechanged.GnpTimezoneChangedIntentHandlerModule;
import com.google.android.libraries.notifications.platform.entrypoints.update.GnpUpdateIntentHandlerModule;
import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiModule;
import com.google.android.libraries.notifications.platform.http.impl.okhttp3.GnpHttpClientModule;
import com.google.android.libraries.notifications.platform.inject.noop.growthkit.NoOpGrowthKitModule;
import com.google.android.libraries.notifications.platform.internal.inject.GnpNonVanillaOptionalBindingsModule;
import com.google.android.libraries.notifications.platform.media.impl.basic.GnpBasicMediaModule;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitModule;
import com.google.android.libraries.notifications.platform.registration.impl.push.RegistrationPushModule;
import com.google.android.libraries.notifications.plugins.inbox.impl.InboxPluginDaggerModule;
import com.google.android.libraries.notifications.rpc.impl.ChimeRpcApiModule;
import com.google.android.libraries.notifications.scheduled.impl.jobscheduler.ChimeTaskSchedulerModule;

/** {@code GnpBaseModule} includes the module classes required by GNP. */
@dagger.Module(
    includes = {
      ChimeLocalNotificationsApiModule.class,
      ChimeSynchronizationApiModule.class,
      ChimeBlockStateChangedIntentHandlerModule.class,
      ChimeScheduledTaskServiceHandlerModule.class,
      ChimeSystemTrayIntentHandlerModule.class,
      ChimeThreadUpdateCallbackModule.class,
      ChimeInternalDependencyInjectionModule.class,
      ChimeInternalNonTikTokModule.class,
      ChimeProdCoreModule.class,
      GnpAccountChangedIntentHandlersModule.class,
      GnpWorkerModule.class,
      GnpWorkerHandlerModule.class,
      GnpLocaleChangedIntentHandlerModule.class,
      GnpPushIntentHandlerModule.class,
      GnpRestartIntentHandlerModule.class,
      GnpTimezoneChangedIntentHandlerModule.class,
      GnpUpdateIntentHandlerModule.class,
      GnpExecutorApiModule.class,
      GnpHttpClientModule.class,
      NoOpGrowthKitModule.class,
      GnpNonVanillaOptionalBindingsModule.class,
      GnpBasicMediaModule.class,
      GnpPhenotypeContextInitModule.class,
      RegistrationPushModule.class,
      InboxPluginDaggerModule.class,
      ChimeRpcApiModule.class,
      ChimeTaskSchedulerModule.class,
    })
public final class GnpBaseModule {}
