/*
 * Flutter screen that opens on the about_app route and connects its Dart side to native channels.
 * configureFlutterEngine registers server info and lifecycle event handlers and creates navigation
 * and metering state channels on the engine's Dart executor. Only the metering channel is kept, so
 * it can start listening once the channels are set up and stop in onBeforeDestroy. Its members are
 * filled in by injection before the engine is configured.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Intent;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.platformchannels.LifecycleEventPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.MeteringStatePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.NavigationPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.Inject;

public class MobileFirstPanelAboutActivity extends Hilt_MobileFirstPanelAboutActivity {
    @Inject
    public LifecycleEventPlatformChannel.Factory lifecycleEventListenerFactory;
    @Inject
    public MeteringStatePlatformChannel.Factory meteringStateFactory;
    /**
     * Created in configureFlutterEngine; onBeforeDestroy assumes that call has already happened.
     */
    private MeteringStatePlatformChannel meteringStateChannel;
    @Inject
    public NavigationPlatformChannel.Factory navigationFactory;
    @Inject
    public ServerInfoPlatformChannel.Factory serverInfoFactory;

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The initial route is set before any channel is created on the executor.
        flutterEngine.getNavigationChannel().setInitialRoute("about_app");
        DartExecutor executor = flutterEngine.getDartExecutor();
        this.serverInfoFactory.register(executor);
        this.lifecycleEventListenerFactory.register(executor);
        this.meteringStateChannel = this.meteringStateFactory.create(executor, this);
        // The navigation channel is created but not stored; nothing here refers to it again.
        this.navigationFactory.create(executor, this);
        // Listening starts only after all four handlers and channels exist on the executor.
        this.meteringStateChannel.startListening();
    }

    @Override
    protected final BaseNavigationActivity.NavigationType getNavigationType() {
        return BaseNavigationActivity.NavigationType.NESTED_PAGE_VIEW;
    }

    @Override
    protected final int getTitleResId() {
        return R.string.about_title;
    }

    @Override
    protected final boolean shouldShowBackNavigation() {
        // The about page hides back navigation despite being a nested page view.
        return false;
    }

    @Override
    public final void onBeforeDestroy() {
        this.meteringStateChannel.stopListening();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one rather than the
        // launch intent.
        this.setIntent(intent);
    }
}
