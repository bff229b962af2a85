package com.google.android.apps.userpanel.ipc;

import com.google.android.apps.userpanel.proto.MobilePriority;

import unnamed.MobileFeature;
import unnamed.SessionReport;
import unnamed.StatusInfo;

/** Client for calls into the main process. */
public interface MainApiClient {

  public abstract StatusInfo getStatus();

  public abstract long getAlphaValue();

  public abstract String getTitle();

  public abstract String getSummary();

  public abstract boolean isAllowed(MobileFeature feature);

  public abstract boolean isBlocked(MobileFeature feature);

  /**
   * Not named the same as MainApi's methods; the mapping is up to the implementation.
   */
  public abstract boolean isIdle();

  public abstract void setStartTime(long beta);

  public abstract void setEndTime(long alpha);

  public abstract long getBetaValue();

  public abstract boolean isRunning();

  public abstract boolean hasEntry(String key);

  public abstract long getGammaValue();

  /**
   * Takes typed objects; the implementation must turn them into MainApi.submit's raw fields.
   */
  public abstract void submit(SessionReport sessionReport, MobilePriority.Priority priority);
}
