/*
 * Groups sixteen modules into one include list and declares no bindings of its own, so installing
 * it brings in every included module's bindings, among them the executor aliases, experiment
 * flags, config flag and optional declarations. Any dependency an included module needs must still
 * be met by the component that installs this one. GnpNonVanillaOptionalBindingsModule and
 * GnpNonTikTokConcurrentModule are not listed here, so their bindings arrive only if the component
 * includes them another way.
 */
package com.google.android.libraries.notifications.platform.internal.inject;

import com.google.android.libraries.notifications.platform.cleanup.impl.CleanupModule;
import com.google.android.libraries.notifications.platform.common.impl.GnpRandomModule;
import com.google.android.libraries.notifications.platform.common.impl.GservicesModule;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClientModule;
import com.google.android.libraries.notifications.platform.internal.compression.impl.GnpCompressionManagerModule;
import com.google.android.libraries.notifications.platform.internal.concurrent.GnpCommonConcurrentModule;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule;
import com.google.android.libraries.notifications.platform.internal.experiments.impl.DaggerExperimentsModule;
import com.google.android.libraries.notifications.platform.internal.job.impl.GnpJobSchedulingApiModule;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpDeliveryAddressModule;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.GnpPushRpcModule;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.GnpRpcModule;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule;
import com.google.android.libraries.notifications.platform.registration.impl.GnpRegistrationApiModule;

/**
 * An umbrella module for the common GNP dagger bindings.
 *
 * <p>It is included by {@link GnpProdModule}.
 */
@dagger.Module(includes = {GnpJobSchedulingApiModule.class, CommonGnpHttpClientModule.class,
        DaggerExperimentsModule.class, GservicesModule.class, GnpPushRpcModule.class,
        GnpRpcModule.class, GnpOptionalBindingsModule.class, GnpRegistrationModule.class,
        GnpStorageModule.class, GnpCompressionManagerModule.class,
        GnpRegistrationApiModule.class, GnpRandomModule.class, GnpDeliveryAddressModule.class,
        GnpCommonConcurrentModule.class, GnpConfigModule.class, CleanupModule.class})
public final class GnpCoreModule {

    // Single shared instance; the private constructor blocks others, and since the class has no
    // provider methods, Dagger never needs to construct it.
    public static final GnpCoreModule INSTANCE = new GnpCoreModule();

    private GnpCoreModule() {
    }

}
