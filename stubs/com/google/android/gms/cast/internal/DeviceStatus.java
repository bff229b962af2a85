// Stand-in for Cast's DeviceStatus: a receiver's volume, mute, input and standby state, app and equalizer, written as a safe parcel.
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.Objects;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public class DeviceStatus extends AbstractSafeParcelable {
  public static final Parcelable.Creator<DeviceStatus> CREATOR =
      new Parcelable.Creator<DeviceStatus>() {
        @Override
        public DeviceStatus createFromParcel(Parcel parcel) {
          int end = ParcelReader.readObjectEnd(parcel);
          double volume = 0.0;
          boolean muteState = false;
          int activeInputState = 0;
          ApplicationMetadata applicationMetadata = null;
          int standbyState = 0;
          EqualizerSettings equalizerSettings = null;
          double stepInterval = 0.0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
              case 2 -> volume = ParcelReader.readDouble(parcel, header);
              case 3 -> muteState = ParcelReader.readBoolean(parcel, header);
              case 4 -> activeInputState = ParcelReader.readInt(parcel, header);
              case 5 -> applicationMetadata =
                  ParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
              case 6 -> standbyState = ParcelReader.readInt(parcel, header);
              case 7 -> equalizerSettings =
                  ParcelReader.createParcelable(parcel, header, EqualizerSettings.CREATOR);
              case 8 -> stepInterval = ParcelReader.readDouble(parcel, header);
              default -> ParcelReader.skipUnknownField(parcel, header);
            }
          }
          ParcelReader.ensureAtEnd(parcel, end);
          return new DeviceStatus(volume, muteState, activeInputState, applicationMetadata,
              standbyState, equalizerSettings, stepInterval);
        }

        @Override
        public DeviceStatus[] newArray(int size) {
          return new DeviceStatus[size];
        }
      };

  private final double volume;
  private final boolean muteState;
  private final int activeInputState;
  private final ApplicationMetadata applicationMetadata;
  private final int standbyState;
  private final EqualizerSettings equalizerSettings;
  private final double stepInterval;

  public DeviceStatus(double volume, boolean muteState, int activeInputState,
      ApplicationMetadata applicationMetadata, int standbyState, EqualizerSettings equalizerSettings,
      double stepInterval) {
    this.volume = volume;
    this.muteState = muteState;
    this.activeInputState = activeInputState;
    this.applicationMetadata = applicationMetadata;
    this.standbyState = standbyState;
    this.equalizerSettings = equalizerSettings;
    this.stepInterval = stepInterval;
  }

  public double getVolume() {
    return volume;
  }

  public boolean getMuteState() {
    return muteState;
  }

  public int getActiveInputState() {
    return activeInputState;
  }

  public ApplicationMetadata getApplicationMetadata() {
    return applicationMetadata;
  }

  public int getStandbyState() {
    return standbyState;
  }

  public EqualizerSettings getEqualizerSettings() {
    return equalizerSettings;
  }

  public double getStepInterval() {
    return stepInterval;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DeviceStatus)) {
      return false;
    }
    DeviceStatus other = (DeviceStatus) obj;
    return volume == other.volume && muteState == other.muteState
        && activeInputState == other.activeInputState && standbyState == other.standbyState
        && stepInterval == other.stepInterval
        && Objects.equals(applicationMetadata, other.applicationMetadata)
        && Objects.equals(equalizerSettings, other.equalizerSettings);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {volume, muteState, activeInputState, applicationMetadata,
        standbyState, equalizerSettings, stepInterval});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeDoubleObject(parcel, 2, volume);
    ParcelWriter.writeBoolean(parcel, 3, muteState);
    ParcelWriter.writeInt(parcel, 4, activeInputState);
    ParcelWriter.writeParcelable(parcel, 5, applicationMetadata, flags);
    ParcelWriter.writeInt(parcel, 6, standbyState);
    ParcelWriter.writeParcelable(parcel, 7, equalizerSettings, flags);
    ParcelWriter.writeDoubleObject(parcel, 8, stepInterval);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
