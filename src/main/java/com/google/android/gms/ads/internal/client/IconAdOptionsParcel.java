/*
 * Wraps a single expansion-behavior int and writes it into a Parcel as field 2, between the header
 * start and finish calls.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class IconAdOptionsParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<IconAdOptionsParcel> CREATOR = new ParcelCreatorFactory(9);
  public final int expansionBehavior;

  public IconAdOptionsParcel(int expansionBehavior) {
    this.expansionBehavior = expansionBehavior;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginHeader(dest);

    // Only field 2 is written, so this parcel carries no field 1.
    ParcelWriter.writeInt(dest, 2, this.expansionBehavior);

    ParcelWriter.finishHeader(dest, headerStart);
  }
}
