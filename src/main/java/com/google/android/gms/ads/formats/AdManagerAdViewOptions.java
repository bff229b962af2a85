/*
 * Holds two options for Ad Manager ad views, a manual-impressions flag and a listener binder. Both
 * are fixed at construction, and writeToParcel writes them as numbered fields in a headed block.
 */
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

/** AdManagerAdViewOptions specifies additional option parameters for Ad Manager ad views. */
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new ParcelCreatorFactory(0);
  private final boolean manualImpressionsEnabled;
  private final IBinder delayedBannerAdListenerBinder;

  public AdManagerAdViewOptions(
      boolean manualImpressionsEnabled, IBinder delayedBannerAdListenerBinder) {
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    this.delayedBannerAdListenerBinder = delayedBannerAdListenerBinder;
  }

  public final IBinder getDelayedBannerAdListenerBinder() {
    return delayedBannerAdListenerBinder;
  }

  public boolean getManualImpressionsEnabled() {
    return manualImpressionsEnabled;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The value returned here must be passed to endHeader after the last field write, so the two
    // calls must bracket every field.
    int beginHeader = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeBoolean(dest, 1, getManualImpressionsEnabled());
    // Field ids 1 and 2 identify the values in the block, so changing them changes the parcel
    // layout.
    ParcelWriter.writeIBinder(dest, 2, getDelayedBannerAdListenerBinder());
    ParcelWriter.endHeader(dest, beginHeader);
  }
}
