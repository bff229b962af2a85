/*
 * Sends an opened ParcelFileDescriptor back across a Parcel as field 1 of a header-wrapped object.
 */
package com.google.android.gms.mobstore;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;

/**
 * Response from an operation to open a file descriptor
 */
public class OpenFileDescriptorResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OpenFileDescriptorResponse> CREATOR = new IndexedParcelCreator(0);

    public final ParcelFileDescriptor descriptor;

    /**
     * Constructor
     *
     * @param descriptor   the opened file descriptor
     */
    public OpenFileDescriptorResponse(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // ORing in 1 sets Parcelable.PARCELABLE_WRITE_RETURN_VALUE whatever the caller passed. A
        // ParcelFileDescriptor written with that flag closes its own descriptor afterwards, so
        // this object's descriptor should not be used once parceled.
        ParcelWriter.writeParcelable(parcel, 1, this.descriptor, flags | 1);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
