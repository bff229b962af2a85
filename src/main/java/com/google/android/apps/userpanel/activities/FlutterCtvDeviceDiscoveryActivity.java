/*
 * Hosts a Flutter screen that opens on the "ctv_device_consent" route and gives the Dart code its
 * native channels. configureFlutterEngine sets that initial route, then registers the discovery,
 * lifecycle, Primes, server info and user auth channel factories on the engine's Dart executor.
 * The screen shows no title, no back navigation and no navigation UI.
 */
package com.google.android.apps.userpanel.activities;

import com.google.android.apps.userpanel.platformchannels.CtvDeviceDiscoveryPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.LifecycleEventPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.PrimesPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.UserAuthPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

import unnamed.Inject;

/**
 * This Activity is responsible for hosting the experience of the CTV Device Discovery experience.
 */
public final class FlutterCtvDeviceDiscoveryActivity extends Hilt_FlutterCtvDeviceDiscoveryActivity {
    @Inject
    public CtvDeviceDiscoveryPlatformChannel.Factory ctvDeviceDiscoveryFactory;
    @Inject
    public LifecycleEventPlatformChannel.Factory lifecycleEventPlatformChannelFactory;
    @Inject
    public PrimesPlatformChannel.Factory primesPlatformChannelFactory;
    @Inject
    public ServerInfoPlatformChannel.Factory serverInfoPlatformChannelFactory;
    @Inject
    public UserAuthPlatformChannel.Factory userAuthFactory;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        NavigationChannel navigationChannel = flutterEngine.getNavigationChannel();
        // Set during engine configuration, before any channel is registered.
        navigationChannel.setInitialRoute("ctv_device_consent");

        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        ctvDeviceDiscoveryFactory.register(dartExecutor);
        lifecycleEventPlatformChannelFactory.register(dartExecutor);
        primesPlatformChannelFactory.register(dartExecutor);
        serverInfoPlatformChannelFactory.register(dartExecutor);
        // Unlike the other four, the user auth channel is registered with this activity as well as
        // the executor.
        userAuthFactory.registerChannel(dartExecutor, this);
    }

    @Override
    protected int getTitleResId() {
        // Returns -1 rather than a string resource for the title.
        return -1;
    }

    @Override
    protected boolean shouldShowBackNavigation() {
        return false;
    }

    @Override
    protected NavigationType getNavigationType() {
        // Paired with the false above, so the screen offers no built-in way to navigate away.
        return NavigationType.NONE;
    }
}
