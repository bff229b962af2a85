/*
 * Groups two EqualizerBandSettings, a low shelf and a high shelf, into one immutable value that
 * can cross a Parcel. Equality and hashing defer to each band's own equals and hashCode.
 * writeToParcel nests each band as a parcelable field, so each band's own header and field layout
 * sit inside this object's header.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.ObjectUtils;
import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public class EqualizerSettings extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EqualizerSettings> CREATOR = new ParcelableCreator(0);

    private final EqualizerBandSettings highShelf;

    private final EqualizerBandSettings lowShelf;

    public EqualizerSettings(EqualizerBandSettings lowShelf, EqualizerBandSettings highShelf) {
        this.lowShelf = lowShelf;
        this.highShelf = highShelf;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualizerSettings)) {
            return false;
        }
        EqualizerSettings equalizerSettings = (EqualizerSettings) obj;
        // Two settings match only when both the low shelves and the high shelves match, each
        // compared through ObjectUtils.equal.
        return ObjectUtils.equal(this.lowShelf, equalizerSettings.lowShelf) && ObjectUtils.equal(this.highShelf, equalizerSettings.highShelf);
    }

    public EqualizerBandSettings getHighShelf() {
        return this.highShelf;
    }

    public EqualizerBandSettings getLowShelf() {
        return this.lowShelf;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.lowShelf, this.highShelf});
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The flags argument is passed down unchanged to each nested band; the low shelf goes in
        // field 2 and the high shelf in field 3.
        ParcelWriter.writeParcelable(parcel, 2, getLowShelf(), i);
        ParcelWriter.writeParcelable(parcel, 3, getHighShelf(), i);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
