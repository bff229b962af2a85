/*
 * Carries a format string and a Bundle of extras across a process boundary as a safe parcel, and
 * writeToParcel emits them as fields 1 and 2 between a header start and finish.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class MediationConfigurationParcel extends AbstractSafeParcelable {

    public final String format;
    public final Bundle extras;

    public MediationConfigurationParcel(String format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }

    public static final Parcelable.Creator<MediationConfigurationParcel> CREATOR = new ParcelCreatorFactory(13);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must reach finishObjectHeader, which closes the object
        // begun at that point, so every field write belongs between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, format);
        ParcelWriter.writeBundle(parcel, 2, extras);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
