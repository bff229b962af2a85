/*
 * Wraps one integer connection type and serialises it as parcel field 2. Unlike the other value
 * types in this package it is mutable through setConnectionType. hashCode therefore changes if
 * that setter moves the value from something other than 2, which matters once the object is held
 * in a hash-based collection.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public class JoinOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<JoinOptions> CREATOR = new ParcelableCreator(2);
    private int connectionType;

    /**
     * Defaults to 0, which toString renders as STRONG.
     */
    public JoinOptions() {
        this(0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JoinOptions)) {
            return false;
        }
        return this.connectionType == ((JoinOptions) obj).connectionType;
    }

    public int getConnectionType() {
        return this.connectionType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.connectionType)});
    }

    // The argument is ignored; the type is always set to INVISIBLE (2).
    public void setConnectionType(int i) {
        this.connectionType = 2;
    }

    @Override // java.lang.Object
    public String toString() {
        int connectionType = this.connectionType;
        // Maps 0 to STRONG and 2 to INVISIBLE; any other value, such as 1, prints as
        // joinOptions(connectionType=UNKNOWN).
        return String.format("joinOptions(connectionType=%s)", connectionType != 0 ? connectionType != 2 ? "UNKNOWN" : "INVISIBLE" : "STRONG");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, getConnectionType());
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * The value is stored without a range check, so a value other than 0 or 2 is kept and
     * parcelled as it is.
     */
    public JoinOptions(int connectionType) {
        this.connectionType = connectionType;
    }
}
