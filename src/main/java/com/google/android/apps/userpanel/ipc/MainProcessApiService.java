/*
 * Bound service that gives the in-app process a binder, and the main process' MainApiClient
 * answers every call on it. Hilt fills impl when the service is created, and onBind returns that
 * same instance to every client that binds. Each binder method converts its arguments, for example
 * an int to an enum or a byte array to a parsed report. It then forwards them to one client method
 * and returns the client's answer unchanged.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.apps.userpanel.proto.MobilePriority;

import java.util.Objects;

import unnamed.Inject;
import unnamed.MobileFeature;
import unnamed.ParseException;
import unnamed.ProtoMessage;
import unnamed.SessionReport;

/** Service which exposes the {@link MainApi} binder of the main process to the in-app process. */
public class MainProcessApiService extends Hilt_MainProcessApiService {
  @Inject public MainApiImpl impl;

  @Override
  public final IBinder onBind(Intent intent) {
    return impl;
  }

  /** Answers the in-app process from the main process' own MainApiClient. */
  public static class MainApiImpl extends MainApi.Stub {
    private final MainApiClient client;

    @Inject
    public MainApiImpl(MainApiClient client) {
      this.client = Objects.requireNonNull(client);
    }

    @Override
    public void submit(String key, String value, long start, long end, byte[] data,
        int priority) throws RemoteException {
      try {
        // Parses the whole array, from offset 0 to data.length, as a SessionReport. Only data and
        // priority reach the client; key, value, start and end are ignored. A null data throws
        // NullPointerException here, and that exception is not caught.
        SessionReport report =
            ProtoMessage.parsePartialFrom(SessionReport.DEFAULT_INSTANCE, data, 0, data.length, null);
        client.logEvent(report, MobilePriority.Priority.forNumber(priority));
      } catch (ParseException e) {
        // A malformed report reaches the caller as a RemoteException with only the parse message,
        // so the caller sees the text and not the cause.
        throw new RemoteException(e.getMessage());
      }
    }

    @Override
    public void setStartTime(long alpha) {
      client.setLastAccEventTime(alpha);
    }

    @Override
    public long getAlphaValue() {
      return client.getMeteringTime();
    }

    @Override
    public void setEndTime(long beta) {
      client.setLastInvalidAccEventTime(beta);
    }

    @Override
    public boolean isRunning() {
      return client.isPrimesEnabled();
    }

    @Override
    public boolean hasEntry(String key) {
      return client.isCaptureEnabled(key);
    }

    @Override
    public long getBetaValue() {
      return client.nextSequenceId();
    }

    @Override
    public long getGammaValue() {
      return client.getCacheSize();
    }

    @Override
    public byte[] getStatus() {
      // Serialises the client's config to bytes for the binder, and the caller must parse them
      // back.
      return client.getPrimesConfig().toByteArray();
    }

    @Override
    public boolean isAllowedFeature(int enabledFeature) {
      // Enum values cross the binder as ints, so the number is turned back into a MobileFeature
      // before the client is asked.
      return client.isFeatureEnabled(MobileFeature.forNumber(enabledFeature));
    }

    @Override
    public boolean isBlockedFeature(int blockedFeature) {
      return client.isMeteringAllowed(MobileFeature.forNumber(blockedFeature));
    }

    @Override
    public String getTitle() {
      return client.getMeteringId();
    }

    @Override
    public String getSummary() {
      return client.getMeteringSession();
    }

    @Override
    public boolean isReady() {
      return client.isMeteringEnabled();
    }
  }
}
