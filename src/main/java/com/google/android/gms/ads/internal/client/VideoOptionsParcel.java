/*
 * Holds three video flags as immutable fields: start muted, custom controls requested and click to
 * expand requested. writeToParcel writes them into a Parcel as boolean fields 2 to 4, inside a
 * header. A second constructor copies the three flags from a VideoOptionsSettings object.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;
import unnamed.VideoOptionsSettings;

public class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new ParcelCreatorFactory(11);

    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest);

        // No field 1 is written, so numbering starts at 2.
        ParcelWriter.writeBoolean(dest, 2, this.startMuted);
        ParcelWriter.writeBoolean(dest, 3, this.customControlsRequested);
        ParcelWriter.writeBoolean(dest, 4, this.clickToExpandRequested);

        ParcelWriter.finishHeader(dest, headerStart);
    }

    /**
     * Copies each flag from the settings object through the main constructor. A null argument
     * throws a NullPointerException on the first field access.
     */
    public VideoOptionsParcel(VideoOptionsSettings override) {
        this(override.startMuted, override.customControlsRequested, override.clickToExpandRequested);
    }
}
