package com.google.android.apps.userpanel.activities;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.platformchannels.FeaturePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.HelpCenterPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.InstalledAppsPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.LifecycleEventPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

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
    // The cast result is kept only in a local, so any further hold on the channel is whatever
    // registerChannel sets up.
    InstalledAppsPlatformChannel channel =
        (InstalledAppsPlatformChannel)
            new InstalledAppsPlatformChannel(
                    installedAppsFactory.packageManager,
                    installedAppsFactory.captureStatusManager,
                    installedAppsFactory.captureStatusFetcher,
                    installedAppsFactory.backgroundService,
                    installedAppsFactory.uiExecutor,
                    installedAppsFactory.lifecycleRecorder,
                    dartExecutor,
                    installedAppsFactory.meteringStatsManager)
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
