/*
 * Represents a three-part version number as an immutable parcelable value: equality and hashing
 * use major, minor and micro together, toString prints them dotted, and writeToParcel sends them
 * as fields 1 to 3.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.VersionInfo;
import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public final class RtbVersionInfoParcel extends AbstractSafeParcelable {
    public final int major;
    public final int minor;
    public final int micro;

    public RtbVersionInfoParcel(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    public static final Parcelable.Creator<RtbVersionInfoParcel> CREATOR = new ParcelCreatorFactory(15);

    public static RtbVersionInfoParcel fromVersionInfo(VersionInfo versionInfo) {
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (!(other instanceof RtbVersionInfoParcel)) return false;
        RtbVersionInfoParcel that = (RtbVersionInfoParcel) other;
        // Two instances are equal only when all three parts match, which is the same set of values
        // hashCode mixes, so equal objects hash alike.
        return that.major == major && that.minor == minor && that.micro == micro;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
                major, minor, micro
        });
    }

    @Override
    public String toString() {
        // Each part joins as text, for example 3, 1, 0 gives "3.1.0"; no integer addition occurs
        // because every + has a String operand.
        return major + ("." + minor + ("." + micro));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, major);
        ParcelWriter.writeInt(parcel, 2, minor);
        ParcelWriter.writeInt(parcel, 3, micro);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
