// Stand-in for Play services' SignInPassword: a saved account id and its password, parcelled as fields 1 and 2.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public final class SignInPassword implements Parcelable {
  public static final Parcelable.Creator<SignInPassword> CREATOR = new Parcelable.Creator<SignInPassword>() {
    @Override
    public SignInPassword createFromParcel(Parcel p) {
      int end = ParcelReader.beginHeader(p);
      String id = null;
      String password = null;
      while (p.dataPosition() < end) {
        int header = p.readInt();
        switch (ParcelReader.getFieldId(header)) {
          case 1 -> id = ParcelReader.readString(p, header);
          case 2 -> password = ParcelReader.readString(p, header);
          default -> ParcelReader.skipUnknown(p, header);
        }
      }
      ParcelReader.finishHeader(p, end);
      return new SignInPassword(id, password);
    }

    @Override
    public SignInPassword[] newArray(int size) {
      return new SignInPassword[size];
    }
  };

  private final String id;
  private final String password;

  public SignInPassword(String id, String password) {
    this.id = id;
    this.password = password;
  }

  public String getId() {
    return id;
  }

  public String getPassword() {
    return password;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, id);
    ParcelWriter.writeString(dest, 2, password);
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
