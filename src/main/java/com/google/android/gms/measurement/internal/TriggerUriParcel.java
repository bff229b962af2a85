/*
 * Records a trigger URI, the timestamp when it was set and an int source. It writes them to a
 * Parcel as safe-parcel fields 1, 2 and 3 between beginHeader and finishHeader. All three fields
 * are final and fixed by the constructor.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public class TriggerUriParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<TriggerUriParcel> CREATOR = new TypedParcelCreator(18);
  public final String triggerUri;
  public final long setTimestamp;
  public final int source;

  public TriggerUriParcel(String triggerUri, long setTimestamp, int source) {
    this.triggerUri = triggerUri;
    this.setTimestamp = setTimestamp;
    this.source = source;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    String triggerUri = this.triggerUri;
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeString(parcel, 1, triggerUri);
    ParcelWriter.writeLong(parcel, 2, setTimestamp);
    // source goes out as a plain int, and its value is not checked here.
    ParcelWriter.writeInt(parcel, 3, source);
    ParcelWriter.finishHeader(parcel, header);
  }
}
