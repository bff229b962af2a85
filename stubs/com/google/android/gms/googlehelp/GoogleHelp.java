// Stand-in for Play services' GoogleHelp: a help context that builds the intent Play services shows help for.
package com.google.android.gms.googlehelp;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleHelp implements Parcelable {
  public final String appContext;
  private Uri fallbackSupportUri;

  private GoogleHelp(String appContext) {
    this.appContext = appContext;
  }

  public static GoogleHelp newInstance(String appContext) {
    return new GoogleHelp(appContext);
  }

  public GoogleHelp setFallbackSupportUri(Uri uri) {
    this.fallbackSupportUri = uri;
    return this;
  }

  public Uri getFallbackSupportUri() {
    return fallbackSupportUri;
  }

  public Intent buildHelpIntent() {
    return new Intent("com.google.android.gms.googlehelp.HELP").putExtra("EXTRA_GOOGLE_HELP", this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the context and fallback URI are written here, while Play services' GoogleHelp parcels
    // many more fields.
    dest.writeString(appContext);
    dest.writeParcelable(fallbackSupportUri, flags);
  }

  public static final Parcelable.Creator<GoogleHelp> CREATOR = new Parcelable.Creator<GoogleHelp>() {
    @Override
    public GoogleHelp createFromParcel(Parcel in) {
      GoogleHelp help = new GoogleHelp(in.readString());
      help.fallbackSupportUri = in.readParcelable(Uri.class.getClassLoader(), Uri.class);
      return help;
    }

    @Override
    public GoogleHelp[] newArray(int size) {
      return new GoogleHelp[size];
    }
  };
}
