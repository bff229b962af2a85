/*
 * Exposes a Bundle of event parameters through typed getters, key iteration and size. When
 * parceled, it writes a copy of that Bundle as field 2. The constructor keeps the caller's Bundle
 * reference, so later changes to that Bundle show through here.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;
import unnamed.EventParamsIterator;

public class EventParams extends AbstractSafeParcelable implements Iterable<String> {
  public static final Parcelable.Creator<EventParams> CREATOR = new TypedParcelCreator(16);
  public final Bundle bundle;

  public EventParams(Bundle bundle) {
    this.bundle = bundle;
  }

  public Object get(String key) {
    return this.bundle.get(key);
  }

  /**
   * Bundle.getDouble, like getLong below, returns 0 for a missing or mistyped key, so the boxed
   * result is never null. Only get and getString return null for an absent key.
   */
  public Double getDouble(String key) {
    return this.bundle.getDouble(key);
  }

  public Long getLong(String key) {
    return this.bundle.getLong(key);
  }

  public String getString(String key) {
    return this.bundle.getString(key);
  }

  @Override
  public Iterator<String> iterator() {
    return new EventParamsIterator(this);
  }

  public int size() {
    return this.bundle.size();
  }

  @Override
  public String toString() {
    return this.bundle.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelWriter.beginHeader(parcel);
    // A fresh shallow copy is written, so the parcel receives the mappings as they stand when
    // writing starts.
    ParcelWriter.writeBundle(parcel, 2, copyBundle());
    ParcelWriter.finishHeader(parcel, header);
  }

  public Bundle copyBundle() {
    return new Bundle(bundle);
  }
}
