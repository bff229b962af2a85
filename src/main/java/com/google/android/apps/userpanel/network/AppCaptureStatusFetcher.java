/*
 * Sends the caller's per-package capture statuses to the server in one GetAppCaptureStatus RPC and
 * returns the server's answer merged with the input. The request is built in two stages: first the
 * device header plus one InstalledAppAndStatus per map entry, then a second builder seeded from
 * that result adds a request context whose id comes from the GrpcManager's metering state. The
 * call runs through CallableRpcs' retrying wrapper. Returned statuses keep the caller's
 * userDisabled flag and are saved through AppCaptureStatusManager, and input packages the server
 * left out are put back unchanged. A primes timer brackets the whole call.
 */
package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppCaptureStatus;
import unnamed.Builder;
import unnamed.GetAppCaptureStatusRequest;
import unnamed.GetAppCaptureStatusResponse;
import unnamed.Inject;
import unnamed.MeterTaskType;
import unnamed.ProtoList;
import unnamed.ProtoListUtil;
import unnamed.ProtoMessage;
import unnamed.RequestContext;
import unnamed.StatusRuntimeException;
import unnamed.SettingsMessage;

/**
 * Handles fetching app capture status for a set of packages and returning the results.
 */
public class AppCaptureStatusFetcher {

  /**
   * Receives only the statuses that came back from the server, and only when at least one did.
   */
  private final AppCaptureStatusManager captureStatusManager;
  private final DeviceHeaderBuilder deviceHeaderBuilder;
  /**
   * Source of the metering state id, lifecycle recorder and retry exception handler used for the
   * RPC.
   */
  private final GrpcManager grpcManager;
  private final PrimesManager primesManager;

  @Inject
  public AppCaptureStatusFetcher(
      AppCaptureStatusManager captureStatusManager,
      DeviceHeaderBuilder deviceHeaderBuilder,
      GrpcManager grpcManager,
      PrimesManager primesManager) {
    this.captureStatusManager = captureStatusManager;
    this.deviceHeaderBuilder = deviceHeaderBuilder;
    this.grpcManager = grpcManager;
    this.primesManager = primesManager;
  }

  /** Fetches capture status response from the server for the specified packages. */
  public final Map<String, AppCaptureStatusManager.CaptureStatus> fetchCaptureStatuses(
      Map<String, AppCaptureStatusManager.CaptureStatus> statuses) throws IOException {

    // Start timer to track response time of GetAppCaptureStatusResponse.
    primesManager.startTimer(MeterTaskType.GET_APP_CAPTURE_STATUS);

    Builder request = GetAppCaptureStatusRequest.DEFAULT_INSTANCE.createBuilder();

    // Set device header
    MobileClient.DeviceHeader deviceHeader = deviceHeaderBuilder.build();
    // Fields are written straight onto the builder's instance, so each write is preceded by this
    // mutability check and copyOnWrite, then a fresh read of instance.
    if (!request.instance.isMutable()) {
      request.copyOnWrite();
    }
    GetAppCaptureStatusRequest requestMsg = (GetAppCaptureStatusRequest) request.instance;
    // getClass() dereferences the header so a null from the builder throws NullPointerException
    // before anything is assigned.
    deviceHeader.getClass();
    requestMsg.deviceHeader = deviceHeader;
    // ORs in the bitField0_ bit this code pairs with the deviceHeader assignment.
    requestMsg.bitField0_ |= 2;

    // Add the specified packages and their status to a list.
    List<MobileClient.InstalledAppAndStatus> appData = new ArrayList<>();
    // One InstalledAppAndStatus per key, in the map's own iteration order; an empty map still
    // sends a request, just with no app entries.
    for (String appPackage : statuses.keySet()) {
      // Values must be non-null, since status.userDisabled and status.status are read without a
      // check.
      AppCaptureStatusManager.CaptureStatus status = statuses.get(appPackage);
      MobileClient.InstalledAppAndStatus.Builder appStatus =
              MobileClient.InstalledAppAndStatus.DEFAULT_INSTANCE.createBuilder();
      Builder settingBuilder = SettingsMessage.DEFAULT_INSTANCE.createBuilder();
      if (!settingBuilder.instance.isMutable()) {
        settingBuilder.copyOnWrite();
      }
      SettingsMessage settingMsg = (SettingsMessage) settingBuilder.instance;
      // A null package name throws NullPointerException here, before it is stored.
      appPackage.getClass();
      settingMsg.bitField0_ |= 2;
      settingMsg.value = appPackage;
      boolean userDisabled = status.userDisabled;
      if (!settingBuilder.instance.isMutable()) {
        settingBuilder.copyOnWrite();
      }
      settingMsg = (SettingsMessage) settingBuilder.instance;
      settingMsg.bitField0_ |= 0x80;
      settingMsg.userDisabled = userDisabled;
      if (!appStatus.instance.isMutable()) {
        appStatus.copyOnWrite();
      }
      MobileClient.InstalledAppAndStatus appStatusMsg = (MobileClient.InstalledAppAndStatus)
          appStatus.instance;
      // The finished SettingsMessage, holding the package name and userDisabled, becomes the app
      // field of this entry.
      SettingsMessage setting = (SettingsMessage) settingBuilder.build();
      setting.getClass();
      appStatusMsg.app = setting;
      appStatusMsg.bitField0_ |= 1;

      // The enum's wire number, not the enum itself, is what the message stores.
      int nonNullNumber = status.status.number;
      if (!appStatus.instance.isMutable()) {
        appStatus.copyOnWrite();
      }
      appStatusMsg = (MobileClient.InstalledAppAndStatus) appStatus.instance;
      appStatusMsg.captureStatus = nonNullNumber;
      appStatusMsg.bitField0_ |= 2;
      appData.add(appStatus.build());
    }
    if (!request.instance.isMutable()) {
      request.copyOnWrite();
    }
    requestMsg = (GetAppCaptureStatusRequest) request.instance;
    // The features list is swapped for a mutable copy when needed, then all collected entries are
    // appended in one call.
    ProtoList features = requestMsg.features;
    if (!features.isModifiable()) {
      requestMsg.features = ProtoMessage.mutableCopy(features);
    }
    ProtoListUtil.addAll(appData, requestMsg.features);

    GetAppCaptureStatusRequest finalRequest = (GetAppCaptureStatusRequest) request.build();

    try {
      GrpcManager manager = grpcManager;
      // mergeFrom copies the built request into a new builder, so the header and app list survive
      // while the request context is added.
      Builder requestBuilder = (Builder) finalRequest.dynamicMethod(5);
      requestBuilder.mergeFrom(finalRequest);

      // Attach the request context before sending.
      Builder contextBuilder = RequestContext.DEFAULT_INSTANCE.createBuilder();
      // The context id is read from GrpcManager's metering state; a null id throws
      // NullPointerException at the getClass() below, outside the StatusRuntimeException catch.
      String contextId = manager.meteringStateManager.getId();
      if (!contextBuilder.instance.isMutable()) {
        contextBuilder.copyOnWrite();
      }
      RequestContext contextMsg = (RequestContext) contextBuilder.instance;
      contextId.getClass();
      contextMsg.bitField0_ |= 1;
      contextMsg.id = contextId;
      if (!requestBuilder.instance.isMutable()) {
        requestBuilder.copyOnWrite();
      }
      GetAppCaptureStatusRequest fullRequestMsg =
          (GetAppCaptureStatusRequest) requestBuilder.instance;
      RequestContext context = (RequestContext) contextBuilder.build();
      context.getClass();
      fullRequestMsg.requestContext = context;
      fullRequestMsg.bitField0_ |= 1;
      GetAppCaptureStatusRequest fullRequest = (GetAppCaptureStatusRequest) requestBuilder.build();

      // The call is retried by createRetryingCallable and any failure surfaces as
      // StatusRuntimeException or UncheckedCallException from callAndUnwrap.
      List<MobileClient.InstalledAppAndStatus> updatedStatuses =
          ((GetAppCaptureStatusResponse) CallableRpcs.callAndUnwrap(
              CallableRpcs.createRetryingCallable(
                  new GrpcManager$9(manager, fullRequest),
                  manager.lifecycleEventsRecorder,
                  manager.retryExceptionHandler,
                  "GetAppCaptureStatusResponse"))).features;

      // Build the Map object and update the saved statuses.
      Map<String, AppCaptureStatusManager.CaptureStatus> updatedStatusesMap = new HashMap<>();
      // Builds the result only from what the server returned; a missing app falls back to the
      // default SettingsMessage, and an unknown status number falls back to
      // APP_CAPTURE_STATUS_UNSPECIFIED.
      for (MobileClient.InstalledAppAndStatus status : updatedStatuses) {
        SettingsMessage settingsMessage = status.app;
        if (settingsMessage == null) {
          settingsMessage = SettingsMessage.DEFAULT_INSTANCE;
        }
        String updatedPackage = settingsMessage.value;
        AppCaptureStatus captureStatus = AppCaptureStatus.forNumber(
            status.captureStatus);
        if (captureStatus == null) {
          captureStatus = AppCaptureStatus.APP_CAPTURE_STATUS_UNSPECIFIED;
        }
        // userDisabled is taken from the caller's entry for the same package, not from the
        // response.
        AppCaptureStatusManager.CaptureStatus updatedStatus =
            AppCaptureStatusManager.CaptureStatus.of(captureStatus,
                statuses.get(updatedPackage).userDisabled);
        updatedStatusesMap.put(updatedPackage, updatedStatus);
      }

      // An empty response saves nothing, so stored statuses are only overwritten by server data.
      if (!updatedStatusesMap.isEmpty()) {
        captureStatusManager.saveCaptureStatuses(updatedStatusesMap);
      }

      // Add any missing packages back to the result.
      for (String originalPackage : statuses.keySet()) {
        // Server entries win; for example, with input {a, b} and a response holding only a, the
        // result has the server's a and the input's b, and only a was saved.
        if (!updatedStatusesMap.containsKey(originalPackage)) {
          updatedStatusesMap.put(originalPackage, statuses.get(originalPackage));
        }
      }
      return updatedStatusesMap;
    } catch (StatusRuntimeException e) {
      // Only StatusRuntimeException becomes IOException; UncheckedCallException passes through
      // unchanged.
      throw new IOException("Failed to make GetAppCaptureStatusRequest", e);
    } finally {
      // Runs on success, on the IOException, and on any other exception, so the timer is always
      // stopped once started.
      primesManager.stopTimer(MeterTaskType.GET_APP_CAPTURE_STATUS);
    }
  }
}
