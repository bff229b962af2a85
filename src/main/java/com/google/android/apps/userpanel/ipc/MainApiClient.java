package com.google.android.apps.userpanel.ipc;

import com.google.android.apps.userpanel.proto.MobilePriority;

import unnamed.MobileFeature;
import unnamed.PrimesConfigProto;
import unnamed.SessionReport;

/** Client for calls into the main process. */
public interface MainApiClient {

  public abstract PrimesConfigProto getPrimesConfig();

  public abstract long getMeteringTime();

  public abstract String getMeteringId();

  public abstract String getMeteringSession();

  public abstract boolean isFeatureEnabled(MobileFeature feature);

  public abstract boolean isMeteringAllowed(MobileFeature feature);

  /** MainApi.isReady on the binder side. */
  public abstract boolean isMeteringEnabled();

  public abstract void setLastAccEventTime(long time);

  public abstract void setLastInvalidAccEventTime(long time);

  public abstract long nextSequenceId();

  public abstract boolean isPrimesEnabled();

  public abstract boolean isCaptureEnabled(String accountName);

  public abstract long getCacheSize();

  /** The IPC client turns the typed objects into MainApi.submit's raw fields. */
  public abstract void logEvent(SessionReport sessionReport, MobilePriority.Priority priority);
}
