// Stand-in for Cast's LaunchOptions: how a receiver app is launched; holds the flag it is given and writes it as a safe parcel.
package com.google.android.gms.cast;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;

public class LaunchOptions extends AbstractSafeParcelable {
  private boolean androidReceiverCompatible;

  public void setAndroidReceiverCompatible(boolean androidReceiverCompatible) {
    this.androidReceiverCompatible = androidReceiverCompatible;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeBoolean(parcel, 2, androidReceiverCompatible);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
