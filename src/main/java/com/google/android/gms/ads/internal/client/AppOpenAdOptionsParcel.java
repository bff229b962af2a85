/*
 * Wraps a single orientation int and writes it into a Parcel as field 2, between the header start
 * and finish calls.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class AppOpenAdOptionsParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AppOpenAdOptionsParcel> CREATOR = new ParcelCreatorFactory(8);
  public final int orientation;

  public AppOpenAdOptionsParcel(int orientation) {
    this.orientation = orientation;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginHeader(dest);

    // Numbering starts at 2 here, and no field 1 is written for this parcel.
    ParcelWriter.writeInt(dest, 2, this.orientation);

    ParcelWriter.finishHeader(dest, headerStart);
  }
}
