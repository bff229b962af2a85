/*
 * Carries one adapter's response details as mutable public fields: a class name, a latency, an
 * optional nested error parcel, a credentials Bundle and four ad-source strings. writeToParcel
 * writes all eight into a Parcel as fields 1 to 8, in declaration order, between a header start
 * and a header finish call.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class AdapterResponseInfoParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdapterResponseInfoParcel> CREATOR = new ParcelCreatorFactory(7);
  /**
   * These fields are public and not final, so callers can change them after construction. The
   * Parcel receives whatever values they hold when writeToParcel runs.
   */
  public String adapterClassName;

  public long latencyMillis;

  public AdErrorParcel adErrorParcel;

  public Bundle credentials;

  public String adSourceName;

  public String adSourceId;

  public String adSourceInstanceName;

  public String adSourceInstanceId;

  public AdapterResponseInfoParcel(String adapterClassName, long latencyMillis, AdErrorParcel adErrorParcel, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
    this.adapterClassName = adapterClassName;
    this.latencyMillis = latencyMillis;
    this.adErrorParcel = adErrorParcel;
    this.credentials = credentials;
    this.adSourceName = adSourceName;
    this.adSourceId = adSourceId;
    this.adSourceInstanceName = adSourceInstanceName;
    this.adSourceInstanceId = adSourceInstanceId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginHeader(dest);

    ParcelWriter.writeString(dest, 1, this.adapterClassName);
    ParcelWriter.writeLong(dest, 2, this.latencyMillis);
    // The nested error parcel is written with the caller's flags, so it is serialized under the
    // same parcel options as its container.
    ParcelWriter.writeParcelable(dest, 3, this.adErrorParcel, flags);
    ParcelWriter.writeBundle(dest, 4, this.credentials);
    ParcelWriter.writeString(dest, 5, this.adSourceName);
    ParcelWriter.writeString(dest, 6, this.adSourceId);
    ParcelWriter.writeString(dest, 7, this.adSourceInstanceName);
    ParcelWriter.writeString(dest, 8, this.adSourceInstanceId);

    ParcelWriter.finishHeader(dest, headerStart);
  }
}
