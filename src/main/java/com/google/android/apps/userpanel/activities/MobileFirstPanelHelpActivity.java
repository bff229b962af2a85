/*
 * Hosts a Flutter engine that opens on the help route and links Dart code to native code through
 * platform channels. configureFlutterEngine sets the initial route, then works on the engine's
 * Dart executor: it registers the server-info, help-center and feature channels, creates the
 * metering-state channel and starts it listening, and creates the navigation channel. The
 * metering-state channel is kept in a field so onBeforeDestroy can stop it. That field is set only
 * in configureFlutterEngine, so onBeforeDestroy relies on that method having run first.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Intent;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.platformchannels.FeaturePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.HelpCenterPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.MeteringStatePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.NavigationPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.HelpCenterHost;
import unnamed.Inject;

/** Activity for Mobile-First HelpCenter */
public class MobileFirstPanelHelpActivity extends Hilt_MobileFirstPanelHelpActivity {
    @Inject public MeteringStatePlatformChannel.Factory meteringStateFactory;
    @Inject public ServerInfoPlatformChannel.Factory serverInfoFactory;
    @Inject public HelpCenterPlatformChannel.Factory helpCenterFactory;
    @Inject public NavigationPlatformChannel.Factory navigationFactory;
    @Inject public FeaturePlatformChannel.Factory featureFactory;

    /**
     * Holds the one channel that needs a matching stop call at teardown; the other channels are
     * not kept.
     */
    private MeteringStatePlatformChannel meteringStateChannel;

    @Override
    protected int getTitleResId() {
        return R.string.toolbar_title_panel_centre;
    }

    @Override
    protected NavigationType getNavigationType() {
        return NavigationType.NESTED_PAGE_VIEW;
    }

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        // Start NestedPageView with Help screen
        engine.getNavigationChannel().setInitialRoute("help");

        DartExecutor dartExecutor = engine.getDartExecutor();

        this.serverInfoFactory.register(dartExecutor);
        this.helpCenterFactory.register(new HelpCenterHost(this), dartExecutor);
        this.meteringStateChannel = this.meteringStateFactory.create(dartExecutor, this);
        this.featureFactory.register(dartExecutor);

        // Listening starts only after the channel exists on the executor; stopListening in
        // onBeforeDestroy is the paired call.
        this.meteringStateChannel.startListening();
        this.navigationFactory.create(dartExecutor, this);
    }

    @Override
    protected boolean shouldShowBackNavigation() {
        return false;
    }

    @Override
    public void onBeforeDestroy() {
        this.meteringStateChannel.stopListening();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch rather than
        // the one that created the activity.
        this.setIntent(intent);
    }
}
