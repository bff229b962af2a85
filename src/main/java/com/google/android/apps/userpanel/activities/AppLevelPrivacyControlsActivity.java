package com.google.android.apps.userpanel.activities;

import android.content.pm.PackageManager;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.network.AppCaptureStatusFetcher;
import com.google.android.apps.userpanel.platformchannels.FeaturePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.HelpCenterPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.InstalledAppsPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.LifecycleEventPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.concurrent.Executor;

import unnamed.Experimental;
import unnamed.HelpCenterHost;

/**
 * Flutter screen that opens on the privacy-controls route and shows as a nested page with no
 * back-navigation logo.
 */
public class AppLevelPrivacyControlsActivity extends Hilt_AppLevelPrivacyControlsActivity {

  /**
   * Injected before configureFlutterEngine runs, which reads every factory field; a null one there
   * throws.
   */
  @Experimental public InstalledAppsPlatformChannel.Factory installedAppsFactory;
  @Experimental public ServerInfoPlatformChannel.Factory serverInfoFactory;
  @Experimental public HelpCenterPlatformChannel.Factory helpCenterFactory;
  @Experimental public LifecycleEventPlatformChannel.Factory lifecycleEventListenerFactory;
  @Experimental public FeaturePlatformChannel.Factory featureFactory;

  @Override
  protected final int getTitleResId() {
    return R.string.app_level_privacy_controls_title;
  }

  @Override
  protected final NavigationType getNavigationType() {
    return NavigationType.NESTED_PAGE_VIEW;
  }

  @Override
  public final void configureFlutterEngine(FlutterEngine flutterEngine) {
    // The initial route must be set before the Dart entrypoint runs, which the base onCreate does
    // only after this method returns.
    flutterEngine.getNavigationChannel().setInitialRoute("privacy_controls_for_apps");
    DartExecutor dartExecutor = flutterEngine.getDartExecutor();
    serverInfoFactory.register(dartExecutor);
    // The installed-apps channel is built by hand from the factory's fields rather than through a
    // register call, so a field added to the factory must also be passed here.
    InstalledAppsPlatformChannel.Factory installedAppsFactory = this.installedAppsFactory;
    PackageManager packageManager = installedAppsFactory.packageManager;
    AppCaptureStatusManager appCaptureStatusManager = installedAppsFactory.captureStatusManager;
    AppCaptureStatusFetcher appCaptureStatusFetcher = installedAppsFactory.captureStatusFetcher;
    ListeningExecutorService listeningExecutorService = installedAppsFactory.backgroundService;
    Executor executor = installedAppsFactory.uiExecutor;
    LifecycleEventsRecorder lifecycleEventsRecorder = installedAppsFactory.lifecycleRecorder;
    MeteringStatsManager meteringStatsManager = installedAppsFactory.meteringStatsManager;
    // The cast result is kept only in a local, so any further hold on the channel is whatever
    // registerChannel sets up.
    InstalledAppsPlatformChannel channel =
        (InstalledAppsPlatformChannel)
            new InstalledAppsPlatformChannel(
                    packageManager,
                    appCaptureStatusManager,
                    appCaptureStatusFetcher,
                    listeningExecutorService,
                    executor,
                    lifecycleEventsRecorder,
                    dartExecutor,
                    meteringStatsManager)
                .registerChannel();
    // The help-center channel gets a HelpCenterHost bound to this activity, so it lives no longer
    // than the activity does.
    helpCenterFactory.register(new HelpCenterHost(this), dartExecutor);
    lifecycleEventListenerFactory.register(dartExecutor);
    featureFactory.register(dartExecutor);
  }

  @Override
  protected final boolean shouldShowBackNavigation() {
    return false;
  }
}
