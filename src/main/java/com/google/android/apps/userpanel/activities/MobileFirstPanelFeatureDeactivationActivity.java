/*
 * Flutter screen that opens on the feature_deactivation route and takes its title resource from
 * the launching intent. configureFlutterEngine registers the server info handler and creates a
 * metering state channel that listens until onBeforeDestroy stops it. onCreate reads the title
 * extra before the superclass creates the activity.
 */
package com.google.android.apps.userpanel.activities;

import android.os.Bundle;

import com.google.android.apps.userpanel.platformchannels.MeteringStatePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.Inject;

public class MobileFirstPanelFeatureDeactivationActivity extends Hilt_MobileFirstPanelFeatureDeactivationActivity {
    /**
     * String resource id read from the intent; -1 when the extra is absent.
     */
    private int activityTitle;
    @Inject
    public MeteringStatePlatformChannel.Factory meteringStateFactory;
    @Inject
    public ServerInfoPlatformChannel.Factory serverInfoFactory;
    private MeteringStatePlatformChannel meteringStateChannel;

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The route must be set before Dart code asks for its initial route.
        flutterEngine.getNavigationChannel().setInitialRoute("feature_deactivation");
        DartExecutor executor = flutterEngine.getDartExecutor();
        this.serverInfoFactory.register(executor);
        // Kept so onBeforeDestroy stops the same channel.
        this.meteringStateChannel = this.meteringStateFactory.create(executor, this);
        this.meteringStateChannel.startListening();
    }

    @Override
    public final void onBeforeDestroy() {
        this.meteringStateChannel.stopListening();
    }

    @Override
    protected final BaseNavigationActivity.NavigationType getNavigationType() {
        return BaseNavigationActivity.NavigationType.NESTED_PAGE_VIEW;
    }

    @Override
    protected final int getTitleResId() {
        // Returns whatever onCreate read, including -1 when the intent had no title extra.
        return this.activityTitle;
    }

    @Override
    protected final boolean shouldShowBackNavigation() {
        return false;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so getTitleResId already has the intent's value while the
        // superclass creates the activity.
        this.activityTitle = this.getIntent().getIntExtra("extraActivityTitle", -1);
        super.onCreate(savedInstanceState);
    }
}
