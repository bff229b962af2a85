/*
 * Carries a user property together with the events and time limits that govern it, in a form that
 * can cross a Parcel. Unlike the other parcels here, its fields are public and mutable.
 * writeToParcel writes them under ids 2 to 12 between beginHeader and finishHeader, nesting the
 * attribute and event parcels with the same flags. The copy constructor builds a second instance
 * that points at the same nested objects.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PlayServicesPreconditions;
import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new TypedParcelCreator(14);
  public String packageName;
  public String origin;
  public UserAttributeParcel userAttribute;
  public long creationTimestamp;
  public boolean active;
  public String triggerEventName;
  public EventParcel timedOutEvent;
  public long triggerTimeout;
  public EventParcel triggeredEvent;
  public long timeToLive;
  public EventParcel expiredEvent;

  public ConditionalUserPropertyParcel(String packageName, String origin, UserAttributeParcel userAttribute, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
    this.packageName = packageName;
    this.origin = origin;
    this.userAttribute = userAttribute;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.triggerEventName = triggerEventName;
    this.timedOutEvent = timedOutEvent;
    this.triggerTimeout = triggerTimeout;
    this.triggeredEvent = triggeredEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Numbering starts at 2: nothing is written under id 1, so a reader sees only ids 2 through
    // 12.
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeString(parcel, 2, packageName);
    ParcelWriter.writeString(parcel, 3, origin);
    // Nested parcelables receive the caller's flags unchanged.
    ParcelWriter.writeParcelable(parcel, 4, userAttribute, flags);
    ParcelWriter.writeLong(parcel, 5, creationTimestamp);
    ParcelWriter.writeBoolean(parcel, 6, active);
    ParcelWriter.writeString(parcel, 7, triggerEventName);
    ParcelWriter.writeParcelable(parcel, 8, timedOutEvent, flags);
    ParcelWriter.writeLong(parcel, 9, triggerTimeout);
    ParcelWriter.writeParcelable(parcel, 10, triggeredEvent, flags);
    ParcelWriter.writeLong(parcel, 11, timeToLive);
    ParcelWriter.writeParcelable(parcel, 12, expiredEvent, flags);
    ParcelWriter.finishHeader(parcel, header);
  }

  /**
   * Copies field by field. The UserAttributeParcel and the three EventParcel references are shared
   * with the source, so a change made inside a nested object through one instance shows through
   * the other. Reassigning a field on one instance does not affect the other.
   */
  public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel parcel) {
    // The argument is checked before any of its fields is read.
    PlayServicesPreconditions.checkNotNull(parcel);

    this.packageName = parcel.packageName;
    this.origin = parcel.origin;
    this.userAttribute = parcel.userAttribute;
    this.creationTimestamp = parcel.creationTimestamp;
    this.active = parcel.active;
    this.triggerEventName = parcel.triggerEventName;
    this.timedOutEvent = parcel.timedOutEvent;
    this.triggerTimeout = parcel.triggerTimeout;
    this.triggeredEvent = parcel.triggeredEvent;
    this.timeToLive = parcel.timeToLive;
    this.expiredEvent = parcel.expiredEvent;
  }
}
