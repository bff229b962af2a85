/*
 * Serves a Flutter method channel that lists installed apps with their capture statuses, returns
 * app icons as WEBP bytes, reports and grants consent to query all packages, and applies per-app
 * toggles sent from Dart. handleCall picks the work by method name. installed_apps merges statuses
 * cached in AppCaptureStatusManager with statuses fetched for uncached packages into one
 * serialized InstalledAppsAndStatuses message. update_app_status parses a StatusChangeEvent, logs
 * the toggle, and saves the stored status value with the new active flag. The executors and
 * messenger are handed to BasePlatformChannel.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager.CaptureStatus;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.network.AppCaptureStatusFetcher;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AppCaptureStatus;
import unnamed.ExtensionRegistry;
import unnamed.Inject;
import unnamed.InstalledAppsAndStatuses;
import unnamed.MapFactory;
import unnamed.MessageBuilder;
import unnamed.ProtoMessage;
import unnamed.SettingsMessage;

/**
 * A Platform Channel for communicating changes and current state of application metering status.
 */
public class InstalledAppsPlatformChannel
    extends BasePlatformChannel<InstalledAppsPlatformChannel> {

  /**
   * Holds the injected dependencies of the channel.
   */
  public static class Factory {
    /**
     * Public fields mirror the channel constructor's parameters, except the BinaryMessenger, which
     * must be supplied separately when the channel is built.
     */
    public final PackageManager packageManager;
    public final AppCaptureStatusManager captureStatusManager;
    public final AppCaptureStatusFetcher captureStatusFetcher;
    public final ListeningExecutorService backgroundService;
    public final Executor uiExecutor;
    public final LifecycleEventsRecorder lifecycleRecorder;
    public final MeteringStatsManager meteringStatsManager;

    /**
     * The qualifier annotations select the background ListeningExecutorService and UI Executor
     * bindings, so the two executor parameters are not interchangeable.
     */
    @Inject
    public Factory(
        PackageManager packageManager,
        AppCaptureStatusManager captureStatusManager,
        AppCaptureStatusFetcher captureStatusFetcher,
        @Annotations.BackgroundThread ListeningExecutorService backgroundService,
        @Annotations.UiThread Executor uiExecutor,
        LifecycleEventsRecorder lifecycleRecorder,
        MeteringStatsManager meteringStatsManager) {
      this.packageManager = packageManager;
      this.captureStatusManager = captureStatusManager;
      this.captureStatusFetcher = captureStatusFetcher;
      this.backgroundService = backgroundService;
      this.uiExecutor = uiExecutor;
      this.lifecycleRecorder = lifecycleRecorder;
      this.meteringStatsManager = meteringStatsManager;
    }
  }

  /**
   * The executors are not kept here; the constructor passes them to the superclass.
   */
  private final PackageManager packageManager;
  private final AppCaptureStatusManager captureStatusManager;
  private final AppCaptureStatusFetcher captureStatusFetcher;
  private final LifecycleEventsRecorder lifecycleRecorder;
  private final MeteringStatsManager meteringStatsManager;

  /**
   * ARGB_8888 keeps an alpha channel, so transparent areas of an icon survive the WEBP encoding in
   * getAppIcon.
   */
  private static final Bitmap.Config iconConfig = Bitmap.Config.ARGB_8888;
  private static final Bitmap.CompressFormat iconFormat = Bitmap.CompressFormat.WEBP;

  @Override
  protected final String getChannelName() {
    // Must match the channel name used on the Dart side, or calls from Flutter never reach
    // handleCall.
    return "com.google.ads.userpanel.flutter/installed_apps";
  }

  public InstalledAppsPlatformChannel(
      PackageManager packageManager,
      AppCaptureStatusManager captureStatusManager,
      AppCaptureStatusFetcher captureStatusFetcher,
      ListeningExecutorService backgroundService,
      Executor uiExecutor,
      LifecycleEventsRecorder lifecycleRecorder,
      BinaryMessenger messenger,
      MeteringStatsManager meteringStatsManager) {
    super(backgroundService, uiExecutor, messenger);
    this.packageManager = packageManager;
    this.captureStatusManager = captureStatusManager;
    this.captureStatusFetcher = captureStatusFetcher;
    this.lifecycleRecorder = lifecycleRecorder;
    this.meteringStatsManager = meteringStatsManager;
  }

  @Override
  public final Object handleCall(MethodCall call) {
    // Unknown method names throw UnsupportedOperationException. has_consent returns a Boolean,
    // grant_consent returns null once consent is recorded, and the remaining cases return byte
    // arrays or null.
    switch (call.method) {
      case "has_consent":
        return meteringStatsManager.hasQueryAllPackagesConsent();
      case "grant_consent":
        meteringStatsManager.grantQueryAllPackagesConsent();
        return null;
      case "installed_apps":
        return getInstalledAppsAndStatuses();
      case "app_icon":
        return getAppIcon(call);
      case "update_app_status":
        return updateAppStatus(call);
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Returns the app icon for given package name.
   *
   * @param call The method call from Flutter.
   * @return app icon drawable converted to bytes from dart side's perspective.
   */
  private Object getAppIcon(MethodCall call) {
    // The argument must be a package name String. An unknown package raises NameNotFoundException,
    // which is rethrown as IllegalArgumentException.
    String packageName = (String) call.arguments;
    try {
      Drawable appIcon = packageManager.getApplicationIcon(packageName);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The bitmap takes the drawable's intrinsic size, so a 192x192 icon gives a 192x192 bitmap.
      Bitmap bitmap =
          Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), iconConfig);
      Canvas canvas = new Canvas(bitmap);
      // A drawable's default bounds are empty, so without this call draw would paint nothing onto
      // the canvas.
      appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      appIcon.draw(canvas);
      // Quality 100 is the highest setting. The stream's bytes reach Dart as a Uint8List through
      // the standard codec.
      bitmap.compress(iconFormat, 100, stream);
      return stream.toByteArray();
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Update the app status of an individual app from dart side.
   *
   * @param call The method call from Flutter.
   * @return null on successful update to app status.
   */
  private Object updateAppStatus(MethodCall call) {
    // Any failure here, including the cast, the parse, a missing required field or the save, is
    // wrapped in IllegalStateException.
    try {
      byte[] androidMessageBundle = (byte[]) call.arguments;
      ProtoMessage message =
          ProtoMessage.parsePartialFrom(
              MobileClient.StatusChangeEvent.DEFAULT_INSTANCE,
              androidMessageBundle,
              0,
              androidMessageBundle.length,
              ExtensionRegistry.getEmptyRegistry());
      // parsePartialFrom accepts messages with required fields unset; this check rejects them.
      ProtoMessage.checkInitialized(message);
      MobileClient.StatusChangeEvent statusChangeEvent = (MobileClient.StatusChangeEvent) message;
      // The stored entry is read first so the saved entry keeps its status value and only the
      // active flag changes. For example, stored (X, false) plus an event with active true saves
      // (X, true).
      CaptureStatus currentStatus =
          captureStatusManager.getCaptureStatus(statusChangeEvent.projectNumber);
      // The event detail is projectNumber and the flag joined by a colon, e.g. "123:true".
      lifecycleRecorder.recordLifecycleEvent(
          LifecycleEventsRecorder.LifecycleEventType.APP_LEVEL_PRIVACY_CONTROLS_USER_TOGGLE,
          statusChangeEvent.projectNumber + ":" + statusChangeEvent.active);
      // A one-entry map keyed by the event's projectNumber, so only that entry is written.
      captureStatusManager.saveCaptureStatuses(
          MapFactory.of(
              statusChangeEvent.projectNumber,
              CaptureStatus.of(currentStatus.status, statusChangeEvent.active)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return null;
  }

  /**
   * Gather installed applications and their statuses and return them to Mobile Client.
   *
   * @return Byte array of all installed apps and statuses.
   */
  private Object getInstalledAppsAndStatuses() {
    // Without consent, the method returns an empty serialized message and reads no package list.
    if (!meteringStatsManager.hasQueryAllPackagesConsent()) {
      return InstalledAppsAndStatuses.DEFAULT_INSTANCE.toByteArray();
    }
    List<ApplicationInfo> installedApplications =
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    InstalledAppsAndStatuses.Builder installedAppsAndStatuses =
        InstalledAppsAndStatuses.DEFAULT_INSTANCE.createBuilder();
    // Cached statuses are keyed by package name. Packages missing from this map are collected
    // below for a single fetch.
    Map<String, CaptureStatus> currentStatuses = captureStatusManager.getAllCaptureStatuses();
    // Both maps get the same keys; the second loop uses each fetched key to find that app's
    // ApplicationInfo.
    Map<String, CaptureStatus> uncachedStatuses = new HashMap<>();
    Map<String, ApplicationInfo> uncachedAppsMap = new HashMap<>();
    for (ApplicationInfo info : installedApplications) {
      // Disabled apps are left out of the result entirely.
      if (!info.enabled) {
        continue;
      }
      boolean isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
      boolean isUpdatedSystem = (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
      // The launch intent is looked up for every enabled app, but it only matters in the
      // system-app test below.
      Intent launchIntent = packageManager.getLaunchIntentForPackage(info.packageName);
      // Only untouched system apps with no launcher entry are dropped. A preinstalled app with
      // FLAG_SYSTEM set, FLAG_UPDATED_SYSTEM_APP clear and a null launch intent is skipped; the
      // same app after an update is kept.
      if (isSystem && !isUpdatedSystem && launchIntent == null) {
        continue;
      }
      if (!currentStatuses.containsKey(info.packageName)) {
        // CaptureStatus.DEFAULT acts as a placeholder that remains if the fetch fails.
        uncachedStatuses.put(info.packageName, CaptureStatus.DEFAULT);
        uncachedAppsMap.put(info.packageName, info);
      } else {
        MobileClient.InstalledAppAndStatus.Builder appAndStatus =
                MobileClient.InstalledAppAndStatus.DEFAULT_INSTANCE.createBuilder();
        // The SettingsMessage carries the package name in value (presence bit 2), the label in key
        // (bit 1), and the stored userDisabled flag in active (bit 0x80).
        MessageBuilder appBuilder = SettingsMessage.DEFAULT_INSTANCE.createBuilder();
        // Each field is written on a mutable copy and marked in the presence bits.
        String packageName = info.packageName;
        if (!appBuilder.instance.isMutable()) {
          appBuilder.copyOnWrite();
        }
        // copyOnWrite can replace the builder's instance, so the cast is repeated after each check
        // to avoid writing into the previous object.
        SettingsMessage app = (SettingsMessage) appBuilder.instance;
        app.presenceBits |= 2;
        app.value = packageName;
        String label = packageManager.getApplicationLabel(info).toString();
        if (!appBuilder.instance.isMutable()) {
          appBuilder.copyOnWrite();
        }
        app = (SettingsMessage) appBuilder.instance;
        app.presenceBits |= 1;
        app.key = label;
        boolean userDisabled = currentStatuses.get(info.packageName).userDisabled;
        if (!appBuilder.instance.isMutable()) {
          appBuilder.copyOnWrite();
        }
        app = (SettingsMessage) appBuilder.instance;
        app.presenceBits |= 0x80;
        app.active = userDisabled;
        if (!appAndStatus.instance.isMutable()) {
          appAndStatus.copyOnWrite();
        }
        // The outer message holds the built app (presence bit 1) and the capture status as its
        // enum number (bit 2).
        MobileClient.InstalledAppAndStatus message =
            (MobileClient.InstalledAppAndStatus) appAndStatus.instance;
        message.app = (SettingsMessage) appBuilder.build();
        message.presenceBits |= 1;
        AppCaptureStatus status = currentStatuses.get(info.packageName).status;
        if (!appAndStatus.instance.isMutable()) {
          appAndStatus.copyOnWrite();
        }
        message = (MobileClient.InstalledAppAndStatus) appAndStatus.instance;
        message.captureStatus = status.number;
        message.presenceBits |= 2;
        // Cached apps are appended in the order getInstalledApplications returned them, ahead of
        // all uncached apps.
        installedAppsAndStatuses.addInstalledAppAndStatus(appAndStatus);
      }
    }
    // When every kept app was cached, the method returns without any fetch.
    if (uncachedStatuses.isEmpty()) {
      return installedAppsAndStatuses.build().toByteArray();
    }
    try {
      // The fetched map replaces the placeholders. On IOException the DEFAULT placeholders are
      // used as they are.
      uncachedStatuses = captureStatusFetcher.fetchCaptureStatuses(uncachedStatuses);
    } catch (IOException ioe) {
      // Keep the default values.
    }
    // Builds each entry exactly as the cached branch does, with statuses taken from the fetched
    // map. HashMap iteration means these entries follow the cached ones in no fixed order.
    for (String packageNumber : uncachedStatuses.keySet()) {
      ApplicationInfo info = uncachedAppsMap.get(packageNumber);
      MobileClient.InstalledAppAndStatus.Builder appAndStatus =
              MobileClient.InstalledAppAndStatus.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder appBuilder = SettingsMessage.DEFAULT_INSTANCE.createBuilder();
      if (!appBuilder.instance.isMutable()) {
        appBuilder.copyOnWrite();
      }
      SettingsMessage app = (SettingsMessage) appBuilder.instance;
      app.presenceBits |= 2;
      app.value = packageNumber;
      String label = packageManager.getApplicationLabel(info).toString();
      if (!appBuilder.instance.isMutable()) {
        appBuilder.copyOnWrite();
      }
      app = (SettingsMessage) appBuilder.instance;
      app.presenceBits |= 1;
      app.key = label;
      boolean userDisabled = uncachedStatuses.get(packageNumber).userDisabled;
      if (!appBuilder.instance.isMutable()) {
        appBuilder.copyOnWrite();
      }
      app = (SettingsMessage) appBuilder.instance;
      app.presenceBits |= 0x80;
      app.active = userDisabled;
      if (!appAndStatus.instance.isMutable()) {
        appAndStatus.copyOnWrite();
      }
      MobileClient.InstalledAppAndStatus message =
          (MobileClient.InstalledAppAndStatus) appAndStatus.instance;
      message.app = (SettingsMessage) appBuilder.build();
      message.presenceBits |= 1;
      AppCaptureStatus status = uncachedStatuses.get(packageNumber).status;
      if (!appAndStatus.instance.isMutable()) {
        appAndStatus.copyOnWrite();
      }
      message = (MobileClient.InstalledAppAndStatus) appAndStatus.instance;
      message.captureStatus = status.number;
      message.presenceBits |= 2;
      installedAppsAndStatuses.addInstalledAppAndStatus(appAndStatus);
    }
    // The combined message is serialized to bytes for the Dart side to parse.
    return installedAppsAndStatuses.build().toByteArray();
  }
}
