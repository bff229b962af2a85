package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;

/**
 * Request to open a file descriptor for specific uri
 */
public class OpenFileDescriptorRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OpenFileDescriptorRequest> CREATOR = new IndexedParcelCreator(1);

    public final Uri uri;

    public final int openType;

    /**
     * Constructor
     *
     * @param uri    uri to be opened
     * @param openType how the file should be opened
     */
    public OpenFileDescriptorRequest(Uri uri, int openType) {
        this.uri = uri;
        this.openType = openType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 fix the wire layout; reordering writes is fine, but changing an id
        // breaks readers of older parcels.
        ParcelWriter.writeParcelable(parcel, 1, this.uri, flags);
        // openType is written as a raw int with no range check, so any value passes through
        // unchanged.
        ParcelWriter.writeInt(parcel, 2, this.openType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
