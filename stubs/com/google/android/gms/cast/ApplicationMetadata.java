// Stand-in for Cast's ApplicationMetadata: what a receiver app reports about itself (id, name, images, namespaces, sender app data), kept as given and written as a safe parcel.
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

/**
 * Only the id and name have getters here; Cast's class also exposes the images, supported
 * namespaces and sender app identifier.
 */
public class ApplicationMetadata extends AbstractSafeParcelable {
  /** Reads what writeToParcel writes; the images (field 4) are written but not read back here. */
  public static final Parcelable.Creator<ApplicationMetadata> CREATOR =
      new Parcelable.Creator<ApplicationMetadata>() {
        @Override
        public ApplicationMetadata createFromParcel(Parcel parcel) {
          int end = ParcelReader.readObjectEnd(parcel);
          String applicationId = null;
          String name = null;
          List<String> namespaces = null;
          String senderAppIdentifier = null;
          Uri senderAppLaunchUrl = null;
          String text8 = null;
          String text9 = null;
          Boolean flag10 = null;
          Boolean flag11 = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
              case 2 -> applicationId = ParcelReader.readString(parcel, header);
              case 3 -> name = ParcelReader.readString(parcel, header);
              case 5 -> namespaces = ParcelReader.readStringList(parcel, header);
              case 6 -> senderAppIdentifier = ParcelReader.readString(parcel, header);
              case 7 -> senderAppLaunchUrl = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
              case 8 -> text8 = ParcelReader.readString(parcel, header);
              case 9 -> text9 = ParcelReader.readString(parcel, header);
              case 10 -> flag10 = ParcelReader.readBooleanObject(parcel, header);
              case 11 -> flag11 = ParcelReader.readBooleanObject(parcel, header);
              default -> ParcelReader.skipUnknownField(parcel, header);
            }
          }
          ParcelReader.ensureAtEnd(parcel, end);
          return new ApplicationMetadata(applicationId, name, null, namespaces, senderAppIdentifier,
              senderAppLaunchUrl, text8, text9, flag10, flag11);
        }

        @Override
        public ApplicationMetadata[] newArray(int size) {
          return new ApplicationMetadata[size];
        }
      };

  private final String applicationId;
  private final String name;
  private final List images;
  private final List<String> namespaces;
  private final String senderAppIdentifier;
  private final Uri senderAppLaunchUrl;
  private final String text8;
  private final String text9;
  private final Boolean flag10;
  private final Boolean flag11;

  public ApplicationMetadata(String applicationId, String name, List images, List<String> namespaces,
      String senderAppIdentifier, Uri senderAppLaunchUrl, String text8, String text9, Boolean flag10,
      Boolean flag11) {
    this.applicationId = applicationId;
    this.name = name;
    this.images = images;
    this.namespaces = namespaces;
    this.senderAppIdentifier = senderAppIdentifier;
    this.senderAppLaunchUrl = senderAppLaunchUrl;
    this.text8 = text8;
    this.text9 = text9;
    this.flag10 = flag10;
    this.flag11 = flag11;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationMetadata)) {
      return false;
    }
    ApplicationMetadata other = (ApplicationMetadata) obj;
    return Objects.equals(applicationId, other.applicationId) && Objects.equals(name, other.name)
        && Objects.equals(images, other.images) && Objects.equals(namespaces, other.namespaces)
        && Objects.equals(senderAppIdentifier, other.senderAppIdentifier)
        && Objects.equals(senderAppLaunchUrl, other.senderAppLaunchUrl)
        && Objects.equals(text8, other.text8) && Objects.equals(text9, other.text9)
        && Objects.equals(flag10, other.flag10) && Objects.equals(flag11, other.flag11);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {applicationId, name, images, namespaces, senderAppIdentifier,
        senderAppLaunchUrl, text8, text9, flag10, flag11});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, applicationId);
    ParcelWriter.writeString(parcel, 3, name);
    ParcelWriter.writeTypedList(parcel, 4, images);
    ParcelWriter.writeStringList(parcel, 5, namespaces);
    ParcelWriter.writeString(parcel, 6, senderAppIdentifier);
    ParcelWriter.writeParcelable(parcel, 7, senderAppLaunchUrl, flags);
    ParcelWriter.writeString(parcel, 8, text8);
    ParcelWriter.writeString(parcel, 9, text9);
    ParcelWriter.writeBooleanObject(parcel, 10, flag10);
    ParcelWriter.writeBooleanObject(parcel, 11, flag11);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
