/*
 * Carries one file Uri across a Parcel as a request to delete that file, written as field 1 inside
 * an object header.
 */
package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

/**
 * Request to delete existing file
 */
public class DeleteFileRequest extends AbstractSafeParcelable {
    /**
     * The Parcelable convention has the platform look up this creator to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<DeleteFileRequest> CREATOR = new TypedParcelCreator(20);
    public final Uri uri;

    /**
     * Constructor
     *
     * @param uri    file uri to be deleted
     */
    public DeleteFileRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to close the
        // object, so every field write must sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.uri, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
