/*
 * Static helpers that encode and decode values in a Parcel the way binder stubs and proxies
 * expect. Readers must consume arguments in the same order the writers emitted them, and
 * enforceNoDataAvail then confirms nothing was left over. Several methods only delegate to
 * another, so the bytes are identical whichever name a caller uses.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Codecs shared by the binder stubs and proxies. */
public final class ParcelUtils {
  private ParcelUtils() {}

  /** Booleans travel as ints, 1 or 0. */
  public static boolean readBoolean(Parcel parcel) {
    // Any nonzero int reads as true, not only 1.
    return parcel.readInt() != 0;
  }

  /** Fails when bytes are left after the last argument. */
  public static void enforceNoDataAvail(Parcel parcel) {
    // dataAvail counts the bytes from the current position to the data end; e.g. two unread ints
    // give 8 and throw.
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }

  public static void enforceNoTrailingData(Parcel parcel) {
    enforceNoDataAvail(parcel);
  }

  /** Reads an object written by writeTypedObject: a presence int, then the object. */
  public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
    // A presence int of 0 yields null without calling the creator; any other value hands the
    // remaining bytes to createFromParcel.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static <T> T createTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
    return readTypedObject(parcel, creator);
  }

  public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return readTypedObject(parcel, creator);
  }

  public static void writeTypedObject(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    writeTypedObject(parcel, value);
  }

  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    // A null interface is written as a null binder.
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
