/*
 * Holds the values passed when measurement is initialized and turns them into a safe-parcel record
 * inside a Parcel. All eight fields are final and set once by the constructor, so an instance
 * never changes after creation. writeToParcel writes each field under its own numeric id between
 * ParcelWriter.beginHeader and finishHeader, and CREATOR handles reading.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class InitializationParams extends AbstractSafeParcelable {
  public static final Parcelable.Creator<InitializationParams> CREATOR = new TypedParcelCreator(13);
  public final long gmpVersion;
  public final long dynamiteVersion;
  public final boolean usingLocalDynamite;
  public final String logTag;
  public final String origin;
  public final String customAppId;
  public final Bundle extraParameters;
  public final String originalPackageName;

  public InitializationParams(long gmpVersion, long dynamiteVersion, boolean usingLocalDynamite, String logTag, String origin, String customAppId, Bundle extraParameters, String originalPackageName) {
    this.gmpVersion = gmpVersion;
    this.dynamiteVersion = dynamiteVersion;
    this.usingLocalDynamite = usingLocalDynamite;
    this.logTag = logTag;
    this.origin = origin;
    this.customAppId = customAppId;
    this.extraParameters = extraParameters;
    this.originalPackageName = originalPackageName;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    long gmpVersion = this.gmpVersion;
    // The value returned by beginHeader must be handed to finishHeader after every field is
    // written, so any new field belongs between these two calls.
    int header = ParcelWriter.beginHeader(parcel);
    // Ids 1 to 8 follow constructor order; a reader matches values by id, so an existing id must
    // keep its type and meaning.
    ParcelWriter.writeLong(parcel, 1, gmpVersion);
    ParcelWriter.writeLong(parcel, 2, dynamiteVersion);
    ParcelWriter.writeBoolean(parcel, 3, usingLocalDynamite);
    ParcelWriter.writeString(parcel, 4, logTag);
    ParcelWriter.writeString(parcel, 5, origin);
    ParcelWriter.writeString(parcel, 6, customAppId);
    ParcelWriter.writeBundle(parcel, 7, extraParameters);
    ParcelWriter.writeString(parcel, 8, originalPackageName);
    ParcelWriter.finishHeader(parcel, header);
  }
}
