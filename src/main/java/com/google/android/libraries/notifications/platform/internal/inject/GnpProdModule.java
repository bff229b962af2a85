/*
 * Top-level production module: it includes GnpCoreModule, and so all of that module's includes,
 * plus seven other modules, so a component needs only this one entry. The AuthTokenSource binding
 * in GnpAuthModule still needs an unqualified kotlinx CoroutineScope, which the component must
 * supply unless an included module binds one.
 */
package com.google.android.libraries.notifications.platform.internal.inject;

import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpClearcutModule;
import com.google.android.libraries.notifications.platform.internal.firebase.impl.FirebaseApiWrapperModule;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthModule;
import com.google.android.libraries.notifications.platform.internal.pushtoken.impl.FirebaseManagerModule;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomModule;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.GnpGrowthKitApisClientsModule;
import com.google.android.libraries.notifications.platform.internal.streamz.GnpStreamzModule;

/**
 * An umbrella module for dagger bindings that are specific to GNP's production usage.
 */
@dagger.Module(includes = {GnpCoreModule.class, GnpGrowthKitApisClientsModule.class, GnpRoomModule.class,
        GnpStreamzModule.class, GnpClearcutModule.class, FirebaseManagerModule.class,
        FirebaseApiWrapperModule.class, GnpAuthModule.class,})
public final class GnpProdModule {

    // Single shared instance; the private constructor prevents more, and with no provider methods
    // Dagger never constructs it.
    public static final GnpProdModule INSTANCE = new GnpProdModule();

    private GnpProdModule() {
    }
}
