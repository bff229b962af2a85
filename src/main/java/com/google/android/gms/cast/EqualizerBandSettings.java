/*
 * Describes one equalizer band as three immutable floats (frequency, Q factor and gain in
 * decibels) and serialises them to a Parcel. equals compares the three values exactly, and
 * hashCode boxes the same three in the same order. writeToParcel writes them as fields 2, 3 and 4
 * between ParcelWriter's header calls.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public class EqualizerBandSettings extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EqualizerBandSettings> CREATOR = new ParcelableCreator(1);

    private final float gainDb;

    private final float qFactor;

    private final float frequency;

    /**
     * Arguments arrive as frequency, qFactor, gainDb, the reverse of the field declaration order,
     * so callers must follow this signature rather than the field list.
     */
    public EqualizerBandSettings(float frequency, float qFactor, float gainDb) {
        this.frequency = frequency;
        this.qFactor = qFactor;
        this.gainDb = gainDb;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualizerBandSettings)) {
            return false;
        }
        EqualizerBandSettings equalizerBandSettings = (EqualizerBandSettings) obj;
        // Uses primitive ==, so a field holding NaN never matches another instance's, while the
        // identity check above still lets an object equal itself.
        return this.frequency == equalizerBandSettings.frequency && this.qFactor == equalizerBandSettings.qFactor && this.gainDb == equalizerBandSettings.gainDb;
    }

    public float getFrequency() {
        return this.frequency;
    }

    public float getGainDb() {
        return this.gainDb;
    }

    public float getQFactor() {
        return this.qFactor;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.frequency), Float.valueOf(this.qFactor), Float.valueOf(this.gainDb)});
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Numbering starts at 2: frequency, Q factor and gain go to fields 2, 3 and 4 whatever
        // order the constructor takes them in.
        ParcelWriter.writeFloat(parcel, 2, getFrequency());
        ParcelWriter.writeFloat(parcel, 3, getQFactor());
        ParcelWriter.writeFloat(parcel, 4, getGainDb());
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
