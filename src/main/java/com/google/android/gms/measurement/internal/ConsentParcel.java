/*
 * Wraps one Bundle of consent values so it can be sent in a Parcel, writing it as the only field,
 * under id 1, between beginHeader and finishHeader.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class ConsentParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ConsentParcel> CREATOR = new TypedParcelCreator(15);
  public final Bundle consents;

  public ConsentParcel(Bundle consents) {
    this.consents = consents;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Bundle consents = this.consents;
    int header = ParcelWriter.beginHeader(parcel);
    // The held Bundle is passed directly, without the copy that EventParams makes before writing.
    ParcelWriter.writeBundle(parcel, 1, consents);
    ParcelWriter.finishHeader(parcel, header);
  }
}
