/*
 * Has no fields, but writeToParcel still writes an object header and its matching finish, so it
 * appears in a parcel as an object with no fields that SyncRequest can nest.
 */
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public class SyncOptions
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<SyncOptions> CREATOR = new TypedParcelCreator(10);
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.finishObjectHeader(out, start);
  }
}
