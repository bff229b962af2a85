/*
 * Carries an ad response string and a signals JSON string as immutable public fields, and writes
 * them into a parcel as fields 1 and 2.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

/** Data parcel containing the ad response string and the signals JSON. */
public class AdDataParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdDataParcel> CREATOR = new ParcelCreatorFactory(3);
  public final String adResponse;
  public final String signalsJson;

  public AdDataParcel(String adResponse, String signalsJson) {
    this.adResponse = adResponse;
    this.signalsJson = signalsJson;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Both strings are written between the header calls because endHeader needs the start position
    // returned here to close the block.
    int beginHeader = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeString(dest, 1, this.adResponse);
    ParcelWriter.writeString(dest, 2, this.signalsJson);
    ParcelWriter.endHeader(dest, beginHeader);
  }
}
