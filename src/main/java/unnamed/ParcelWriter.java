/*
 * Serializes fields into a Parcel in a tagged, length-prefixed layout: every field is an int id,
 * an int byte count and the payload, and an object is wrapped the same way under OBJECT_HEADER.
 * Fixed-size values write their size directly. Variable-size values reserve a zero size with
 * beginField, write the payload, and then finishField seeks back and patches in the real length.
 * Each finish must get the start returned by its own begin, because it patches the slot just
 * before that start.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel objects: an object header, then fields, each as its id, its size in bytes and
 * its value. ParcelReader reads them back. A null value is left out, so the reader keeps its
 * starting value for that field.
 */
public final class ParcelWriter {
  /** Header id that opens an object rather than a field. */
  static final int OBJECT_HEADER = 0x5AFE;

  private ParcelWriter() {}

  /** Opens an object; returns the start of its data, for finishObjectHeader. */
  public static int beginObjectHeader(Parcel parcel) {
    // Returns the position just after the header's size slot; e.g. starting at position 0, the id
    // and size take bytes 0 to 7 and 8 is returned.
    return beginField(parcel, OBJECT_HEADER);
  }

  /** Closes the object opened at start by recording its size. */
  public static void finishObjectHeader(Parcel parcel, int start) {
    // The recorded size covers only what was written since start, not the id and size ints before
    // it.
    finishField(parcel, start);
  }

  /**
   * beginHeader, finishHeader and endHeader delegate to the object-header pair and write the same
   * bytes.
   */
  public static int beginHeader(Parcel parcel) {
    return beginObjectHeader(parcel);
  }

  public static void finishHeader(Parcel parcel, int start) {
    finishObjectHeader(parcel, start);
  }

  public static void endHeader(Parcel parcel, int start) {
    finishObjectHeader(parcel, start);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    parcel.writeInt(id);
    // The size is known to be 4, so no back-patching is needed.
    parcel.writeInt(4);
    parcel.writeInt(value);
  }

  public static void writeLong(Parcel parcel, int id, long value) {
    parcel.writeInt(id);
    parcel.writeInt(8);
    parcel.writeLong(value);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    // A boolean uses the int layout, so its size is 4 and its value is 1 or 0.
    writeInt(parcel, id, value ? 1 : 0);
  }

  public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
    if (value != null) {
      writeBoolean(parcel, id, value);
    }
  }

  public static void writeLongObject(Parcel parcel, int id, Long value) {
    if (value != null) {
      writeLong(parcel, id, value);
    }
  }

  public static void writeFloatObject(Parcel parcel, int id, Float value) {
    if (value != null) {
      parcel.writeInt(id);
      parcel.writeInt(4);
      parcel.writeFloat(value);
    }
  }

  public static void writeDoubleObject(Parcel parcel, int id, Double value) {
    if (value != null) {
      parcel.writeInt(id);
      parcel.writeInt(8);
      parcel.writeDouble(value);
    }
  }

  public static void writeFloat(Parcel parcel, int id, float value) {
    parcel.writeInt(id);
    parcel.writeInt(4);
    parcel.writeFloat(value);
  }

  public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
    if (value != null) {
      writeInt(parcel, id, value);
    }
  }

  public static void writeIBinder(Parcel parcel, int id, IBinder value) {
    if (value != null) {
      int start = beginField(parcel, id);
      parcel.writeStrongBinder(value);
      finishField(parcel, start);
    }
  }

  public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
    if (value != null) {
      int start = beginField(parcel, id);
      parcel.writeTypedList(value, 0);
      finishField(parcel, start);
    }
  }

  public static void writeString(Parcel parcel, int id, String value) {
    if (value != null) {
      int start = beginField(parcel, id);
      parcel.writeString(value);
      finishField(parcel, start);
    }
  }

  public static void writeByteArray(Parcel parcel, int id, byte[] value) {
    if (value != null) {
      int start = beginField(parcel, id);
      parcel.writeByteArray(value);
      finishField(parcel, start);
    }
  }

  public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
    if (value != null) {
      int start = beginField(parcel, id);
      // The element count comes first, then each array in the parcel's own length-prefixed
      // byte-array form, all inside one field size.
      parcel.writeInt(value.length);
      for (byte[] bytes : value) {
        parcel.writeByteArray(bytes);
      }
      finishField(parcel, start);
    }
  }

  public static void writeStringList(Parcel parcel, int id, List<String> value) {
    if (value != null) {
      int start = beginField(parcel, id);
      parcel.writeStringList(value);
      finishField(parcel, start);
    }
  }

  public static void writeIntegerList(Parcel parcel, int id, List<Integer> value) {
    if (value != null) {
      int start = beginField(parcel, id);
      // The count comes first, then each element as an int; a null element throws on unboxing.
      parcel.writeInt(value.size());
      for (Integer item : value) {
        parcel.writeInt(item);
      }
      finishField(parcel, start);
    }
  }

  public static void writeBundle(Parcel parcel, int id, Bundle value) {
    if (value != null) {
      int start = beginField(parcel, id);
      parcel.writeBundle(value);
      finishField(parcel, start);
    }
  }

  /** Nests value as its own writeToParcel writes it, with the caller's flags. */
  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = beginField(parcel, id);
      // Everything writeToParcel emits counts toward this field's size, including any header it
      // opens itself.
      value.writeToParcel(parcel, flags);
      finishField(parcel, start);
    }
  }

  private static int beginField(Parcel parcel, int id) {
    parcel.writeInt(id);
    // The size is filled in by finishField.
    parcel.writeInt(0);
    // The returned position is where the payload starts; finishField needs it to find the size
    // slot 4 bytes earlier.
    return parcel.dataPosition();
  }

  private static void finishField(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    // start - 4 is the placeholder slot written by beginField; e.g. start 8 and end 20 writes 12
    // at position 4.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    // Returns the position to the end so that later writes append after the payload instead of
    // overwriting it.
    parcel.setDataPosition(end);
  }
}
