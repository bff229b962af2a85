// Stand-in for Cast's ApplicationStatus: the status text a receiver app reports, written as a safe parcel.
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public class ApplicationStatus extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ApplicationStatus> CREATOR =
      new Parcelable.Creator<ApplicationStatus>() {
        @Override
        public ApplicationStatus createFromParcel(Parcel parcel) {
          int end = ParcelReader.readObjectEnd(parcel);
          String text = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.getFieldId(header) == 2) {
              text = ParcelReader.readString(parcel, header);
            } else {
              ParcelReader.skipUnknownField(parcel, header);
            }
          }
          ParcelReader.ensureAtEnd(parcel, end);
          return new ApplicationStatus(text);
        }

        @Override
        public ApplicationStatus[] newArray(int size) {
          return new ApplicationStatus[size];
        }
      };

  private final String applicationStatusText;

  public ApplicationStatus(String applicationStatusText) {
    this.applicationStatusText = applicationStatusText;
  }

  public String getApplicationStatusText() {
    return applicationStatusText;
  }

  @Override
  public boolean equals(Object obj) {
    return obj == this || (obj instanceof ApplicationStatus
        && Objects.equals(applicationStatusText, ((ApplicationStatus) obj).applicationStatusText));
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(applicationStatusText);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, applicationStatusText);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
