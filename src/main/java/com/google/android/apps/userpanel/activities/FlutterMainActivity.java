/*
 * Home screen activity that wires the Flutter engine to native code. In configureFlutterEngine it
 * registers the server-info, household and notification channels, creates the metering-state and
 * navigation channels on the engine's DartExecutor, and then starts the metering-state channel
 * listening. onBeforeDestroy stops that one listener, so the field holding the channel links setup
 * to teardown. The rest sets the page's navigation type, title resource and back button, and keeps
 * getIntent current when a new intent arrives.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Intent;

import com.google.android.apps.userpanel.platformchannels.HouseholdPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.MeteringStatePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.NavigationPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.NotificationPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.Inject;

/**
 * The launcher: the Flutter home screen, with the metering state, the household, the requested
 * tasks and navigation to the other pages.
 */
public class FlutterMainActivity extends Hilt_FlutterMainActivity {
  /**
   * The factory fields are filled by injection through FlutterMainActivity_GeneratedInjector and
   * are read only in configureFlutterEngine.
   */
  @Inject public ServerInfoPlatformChannel.Factory serverInfoFactory;
  @Inject public MeteringStatePlatformChannel.Factory meteringStateFactory;
  @Inject public NavigationPlatformChannel.Factory navigationFactory;
  @Inject public NotificationPlatformChannel.Factory notificationFactory;
  @Inject public HouseholdPlatformChannel.Factory householdFactory;

  /** Kept so onBeforeDestroy stops the listener started in configureFlutterEngine. */
  private MeteringStatePlatformChannel meteringStateChannel;

  @Override
  public final void configureFlutterEngine(FlutterEngine flutterEngine) {
    // The home screen is Dart's default route, so no initial route is set.
    DartExecutor executor = flutterEngine.getDartExecutor();
    // Server info and household need only the executor; notification and the two created channels
    // also take this activity.
    this.serverInfoFactory.register(executor);
    this.householdFactory.register(executor);
    this.notificationFactory.register(executor, this);
    // The created channel is kept, unlike the navigation channel, because it alone has a listener
    // to stop later.
    this.meteringStateChannel = this.meteringStateFactory.create(executor, this);
    this.navigationFactory.create(executor, this);
    // Listening starts only once every channel is set up, and it is the one step that
    // onBeforeDestroy undoes.
    this.meteringStateChannel.startListening();
  }

  @Override
  protected final BaseNavigationActivity.NavigationType getNavigationType() {
    // The home screen uses the full navigation view, unlike the nested pages.
    return BaseNavigationActivity.NavigationType.FULL_NAVIGATION_VIEW;
  }

  @Override
  protected final int getTitleResId() {
    return -1;
  }

  @Override
  protected final boolean shouldShowBackNavigation() {
    return true;
  }

  @Override
  public final void onBeforeDestroy() {
    // Null when configureFlutterEngine never ran, for example if the activity is torn down first.
    if (this.meteringStateChannel != null) {
      this.meteringStateChannel.stopListening();
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent, so later getIntent calls return the newest intent rather than
    // the one that first started the activity.
    this.setIntent(intent);
  }
}
