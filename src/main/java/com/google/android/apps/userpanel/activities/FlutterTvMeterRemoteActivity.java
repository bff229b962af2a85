/*
 * Nested page that shows the TV meter remote in Flutter. configureFlutterEngine points Dart at the
 * tv_meter_remote route, then registers the server-info channel and a help-center channel built
 * around this activity. The remaining overrides give the page its title, a nested navigation type
 * and no back navigation.
 */
package com.google.android.apps.userpanel.activities;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.platformchannels.HelpCenterPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.HelpCenterHost;
import unnamed.Inject;

/** Screen that shows the TV meter remote in Flutter. */
public class FlutterTvMeterRemoteActivity extends Hilt_FlutterTvMeterRemoteActivity {
  /**
   * Both factories are filled by injection through FlutterTvMeterRemoteActivity_GeneratedInjector
   * before the engine is configured here.
   */
  @Inject public ServerInfoPlatformChannel.Factory serverInfoFactory;
  @Inject public HelpCenterPlatformChannel.Factory helpCenterFactory;

  @Override
  public void configureFlutterEngine(FlutterEngine engine) {
    // The route is set in configureFlutterEngine, through the engine's navigation channel, so that
    // it is in place when Dart reads its initial route.
    engine.getNavigationChannel().setInitialRoute("tv_meter_remote");

    DartExecutor dartExecutor = engine.getDartExecutor();
    serverInfoFactory.register(dartExecutor);
    // The page's help link is the help center's open_tv_meter_remote_help.
    helpCenterFactory.register(new HelpCenterHost(this), dartExecutor);
  }

  @Override
  protected int getTitleResId() {
    return R.string.tv_meter_default_name;
  }

  @Override
  protected NavigationType getNavigationType() {
    return NavigationType.NESTED_PAGE_VIEW;
  }

  @Override
  protected boolean shouldShowBackNavigation() {
    // No back navigation on this nested page.
    return false;
  }
}
