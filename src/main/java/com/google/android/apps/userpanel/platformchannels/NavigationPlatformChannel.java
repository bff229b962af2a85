/*
 * Opens native Android screens when Flutter asks. handleCall maps each method name to an activity
 * start made in one of three ways: through an explicit ComponentName, through the
 * LicenseMenuActivity class, or through DeactivatedNavigationGate for my activity and privacy
 * controls. Rewards also reads its URL from the URL preference store and refuses to navigate when
 * none is set. The nested Factory holds the injected components and builds and registers a channel
 * for each messenger and context.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.DeactivatedNavigationGate;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Executor;

import unnamed.Inject;

/**
 * The platform channel that opens native screens on request from Flutter.
 */
public class NavigationPlatformChannel
    extends BasePlatformChannel<NavigationPlatformChannel> {

  private final ComponentName homeComponent;
  /**
   * The Factory fills this with the activation activity component.
   */
  private final ComponentName requestedTasksComponent;
  /**
   * The Factory fills this with the authenticated web view activity component, which receives the
   * rewards URL as intent data.
   */
  private final ComponentName rewardsComponent;
  private final ComponentName tvMeterRemoteComponent;
  private final ComponentName ctvDeviceDiscoveryComponent;
  private final Context context;

  /**
   * URL preference store; only the rewards URL is read from it.
   */
  private final SharedPreferences preferences;
  /**
   * Handles the my activity and privacy controls destinations, given the context.
   */
  private final DeactivatedNavigationGate deactivatedNavigationGate;

  @Override
  protected String getChannelName() {
    return "com.google.ads.userpanel.flutter/navigation";
  }

  public NavigationPlatformChannel(
      BinaryMessenger messenger,
      ComponentName homeComponent,
      ComponentName requestedTasksComonent,
      ComponentName rewardsComponent,
      ComponentName tvMeterRemoteComponent,
      ComponentName ctvDeviceDiscoveryComponent,
      DeactivatedNavigationGate deactivatedNavigationGate,
      SharedPreferences preferences,
      Context context,
      ListeningExecutorService backgroundExecutor,
      Executor mainExecutor) {
    super(backgroundExecutor, mainExecutor, messenger);
    this.homeComponent = homeComponent;
    this.requestedTasksComponent = requestedTasksComonent;
    this.rewardsComponent = rewardsComponent;
    this.tvMeterRemoteComponent = tvMeterRemoteComponent;
    this.ctvDeviceDiscoveryComponent = ctvDeviceDiscoveryComponent;
    this.deactivatedNavigationGate = deactivatedNavigationGate;
    this.preferences = preferences;
    this.context = context;
  }

  @Override
  public Object handleCall(MethodCall call) {
    // Each branch answers null once navigation has been requested; an unknown method name throws
    // UnsupportedOperationException instead.
    switch (call.method) {
      case "home":
        goHome();
        return null;
      case "requested_tasks":
        openRequestedTasks();
        return null;
      case "privacy_controls":
        openPrivacyControls();
        return null;
      case "rewards":
        openRewards();
        return null;
      case "my_activity":
        openMyActivity();
        return null;
      case "licenses":
        openLicenses();
        return null;
      case "tv_meter_remote":
        openTvMeterRemote();
        return null;
      case "ctv_device_discovery":
        openCtvDeviceDiscovery();
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private void goHome() {
    Intent intent = new Intent().setComponent(homeComponent);
    // startActivity is called without FLAG_ACTIVITY_NEW_TASK, so the context given to the Factory
    // has to be one that can start activities this way, such as an Activity.
    context.startActivity(intent);
  }

  private void openRequestedTasks() {
    Intent intent = new Intent().setComponent(requestedTasksComponent);
    context.startActivity(intent);
  }

  private void openLicenses() {
    // Targets the license library's activity by class rather than through an injected component.
    context.startActivity(new Intent(context, LicenseMenuActivity.class));
  }

  private void openRewards() {
    // check for empty url (meaning that it is not set)
    String rewardsUrl =
        preferences.getString("mobileFirstPanelRewardsUrlKey", "");
    // A missing key reads as the empty default, so an unset URL throws IllegalStateException and
    // no activity starts.
    if (rewardsUrl.isEmpty()) {
      throw new IllegalStateException("URL is not set");
    }

    Intent intent = new Intent().setComponent(rewardsComponent).setData(Uri.parse(rewardsUrl));
    context.startActivity(intent);
  }

  private void openMyActivity() {
    // Delegated to the gate together with the context; no intent is built here.
    deactivatedNavigationGate.openMyActivity(context);
  }

  private void openPrivacyControls() {
    deactivatedNavigationGate.openPrivacyControls(context);
  }

  private void openTvMeterRemote() {
    Intent intent = new Intent().setComponent(tvMeterRemoteComponent);
    context.startActivity(intent);
  }

  private void openCtvDeviceDiscovery() {
    Intent intent = new Intent().setComponent(ctvDeviceDiscoveryComponent);
    context.startActivity(intent);
  }

  /**
   * Factory.
   **/
  public static class Factory {
    /**
     * Named by the activity each one targets; create passes them to the channel by position.
     */
    private final ComponentName mainActivityComponent;
    private final ComponentName activationActivityComponent;
    private final ComponentName authenticatedWebViewComponent;
    private final ComponentName tvMeterRemoteComponent;
    private final ComponentName ctvDeviceDiscoveryComponent;
    private final DeactivatedNavigationGate deactivatedNavigationGate;
    private final SharedPreferences preferences;
    private final ListeningExecutorService backgroundExecutor;
    private final Executor mainExecutor;

    @Inject
    public Factory(@Annotations.MainActivityComponent ComponentName mainActivityComponent,
        @Annotations.ActivationActivityComponent ComponentName activationActivityComponent,
        @Annotations.AuthenticatedWebViewActivityComponent ComponentName authenticatedWebViewComponent,
        @Annotations.FlutterTvMeterRemoteActivityComponent ComponentName tvMeterRemoteComponent,
        @Annotations.FlutterCtvDeviceDiscoveryActivityComponent
            ComponentName ctvDeviceDiscoveryComponent,
        DeactivatedNavigationGate deactivatedNavigationGate,
        @Annotations.WebViewUrlPrefs SharedPreferences preferences,
        @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
        @Annotations.UiThread Executor mainExecutor) {
      this.mainActivityComponent = mainActivityComponent;
      this.activationActivityComponent = activationActivityComponent;
      this.authenticatedWebViewComponent = authenticatedWebViewComponent;
      this.tvMeterRemoteComponent = tvMeterRemoteComponent;
      this.ctvDeviceDiscoveryComponent = ctvDeviceDiscoveryComponent;
      this.deactivatedNavigationGate = deactivatedNavigationGate;
      this.preferences = preferences;
      this.backgroundExecutor = backgroundExecutor;
      this.mainExecutor = mainExecutor;
    }

    /**
     * Creates a new channel for flutter screen, and registers it.
     **/
    public void create(BinaryMessenger messenger, Context context) {
      // Arguments are positional: activationActivityComponent becomes the requested tasks target
      // and authenticatedWebViewComponent becomes the rewards target.
      NavigationPlatformChannel channel =
          new NavigationPlatformChannel(
              messenger,
              mainActivityComponent,
              activationActivityComponent,
              authenticatedWebViewComponent,
              tvMeterRemoteComponent,
              ctvDeviceDiscoveryComponent,
              deactivatedNavigationGate,
              preferences,
              context,
              backgroundExecutor,
              mainExecutor)
              .registerChannel();
    }
  }
}
