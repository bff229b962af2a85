/*
 * Static reader for a tagged parcel format. The caller first calls readObjectEnd, or its aliases
 * beginHeader and validateObjectHeader, to get the end position. It then loops: it reads a header
 * int, uses getFieldId to choose a read method or skipUnknownField, and at the end calls
 * finishHeader to check that it stopped exactly at the end. Every field read begins by taking a
 * size int: fixed-width reads check it, and the others use it to reposition the parcel.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter writes: an object header, then fields as id, size and value. Each read
 * takes the field's header int and stays within the field's size.
 */
public final class ParcelReader {
  private ParcelReader() {}

  /** Reads an object header; returns the position where the object's data ends. */
  public static int readObjectEnd(Parcel parcel) {
    // The first int must equal ParcelWriter.OBJECT_HEADER; the hex form of a wrong value goes into
    // the exception message.
    int header = parcel.readInt();
    if (header != ParcelWriter.OBJECT_HEADER) {
      throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
    }
    // The size counts bytes after this int, so end is measured from just past it: position 8 with
    // size 20 gives end 28.
    int size = parcel.readInt();
    int end = parcel.dataPosition() + size;
    // Negative sizes and ends beyond the parcel's data are rejected before any field is read.
    if (size < 0 || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
    }
    return end;
  }

  public static int validateObjectHeader(Parcel parcel) {
    // The same check as readObjectEnd, under another name.
    return readObjectEnd(parcel);
  }

  public static int beginHeader(Parcel parcel) {
    return readObjectEnd(parcel);
  }

  public static void finishHeader(Parcel parcel, int end) {
    // Ends an object read: the position must equal the end that readObjectEnd returned.
    ensureAtEnd(parcel, end);
  }

  public static int getFieldId(int header) {
    // The low 16 bits are the field id, so header 0x00050003 gives id 3.
    return header & 0xFFFF;
  }

  /** Reads the size that follows a field header. */
  public static int readSize(Parcel parcel, int header) {
    // The header argument is not consulted; the size always comes from the next int in the parcel.
    return parcel.readInt();
  }

  public static void checkSize(Parcel parcel, int size, int expected) {
    if (size != expected) {
      // Fixed-width reads rely on this: ints and floats need size 4, longs and doubles size 8, and
      // any other size throws.
      throw new BadParcelableException("Expected size " + expected + " got " + size);
    }
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // Jumping by the size lets the caller pass over field ids it does not handle without breaking
    // the reads of later fields.
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static void skipUnknown(Parcel parcel, int header) {
    skipUnknownField(parcel, header);
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    // Stopping short of end and reading past it both fail, since the position must match end
    // exactly.
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }

  public static int readInt(Parcel parcel, int header) {
    checkSize(parcel, readSize(parcel, header), 4);
    return parcel.readInt();
  }

  public static long readLong(Parcel parcel, int header) {
    checkSize(parcel, readSize(parcel, header), 8);
    return parcel.readLong();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    // Any non-zero int reads as true.
    return readInt(parcel, header) != 0;
  }

  /** A zero-sized field stands for null. */
  public static Boolean readBooleanObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // Size 0 marks a null field and nothing more is read; any other size must then be exactly 4.
    if (size == 0) {
      return null;
    }
    checkSize(parcel, size, 4);
    return parcel.readInt() != 0;
  }

  public static Long readLongObject(Parcel parcel, int header) {
    // Boxed reads return null for size 0, which keeps a missing value apart from a zero, such as
    // null against 0L.
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, size, 8);
    return parcel.readLong();
  }

  public static Double readDoubleObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, size, 8);
    return parcel.readDouble();
  }

  public static float readFloat(Parcel parcel, int header) {
    checkSize(parcel, readSize(parcel, header), 4);
    return parcel.readFloat();
  }

  public static double readDouble(Parcel parcel, int header) {
    checkSize(parcel, readSize(parcel, header), 8);
    return parcel.readDouble();
  }

  public static Integer readIntegerObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, size, 4);
    return parcel.readInt();
  }

  public static IBinder readIBinder(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    // Saving start and jumping to start + size afterwards leaves the parcel at the field's end
    // whatever the platform read used up, which keeps the next header aligned; every variable-size
    // read below follows the same pattern.
    int start = parcel.dataPosition();
    IBinder value = parcel.readStrongBinder();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String[] createStringArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    String[] value = parcel.createStringArray();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static int[] createIntArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    int[] value = parcel.createIntArray();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    // createTypedArrayList builds each element through the given creator.
    ArrayList<T> value = parcel.createTypedArrayList(creator);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    T[] value = parcel.createTypedArray(creator);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String createString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static byte[] createByteArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    byte[] value = parcel.createByteArray();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static byte[][] createByteArrayArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    // The element count comes first, then each element is read as its own byte array.
    byte[][] value = new byte[parcel.readInt()][];
    for (int i = 0; i < value.length; i++) {
      value[i] = parcel.createByteArray();
    }
    parcel.setDataPosition(start + size);
    return value;
  }

  public static ArrayList<String> createStringList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    ArrayList<String> value = parcel.createStringArrayList();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    // A negative count makes the ArrayList constructor throw IllegalArgumentException.
    int count = parcel.readInt();
    ArrayList<Integer> value = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      value.add(parcel.readInt());
    }
    parcel.setDataPosition(start + size);
    return value;
  }

  public static Bundle createBundle(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    Bundle value = parcel.readBundle();
    parcel.setDataPosition(start + size);
    return value;
  }

  /** Builds the nested object through creator, within the field's size. */
  public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    // The creator may read less than size; the jump after it still moves the position to the
    // field's end.
    T value = creator.createFromParcel(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    // These read methods are plain aliases of the create methods above and keep the same
    // null-on-zero-size rule.
    return createParcelable(parcel, header, creator);
  }

  public static String readString(Parcel parcel, int header) {
    return createString(parcel, header);
  }

  public static byte[] readByteArray(Parcel parcel, int header) {
    return createByteArray(parcel, header);
  }

  public static ArrayList<String> readStringList(Parcel parcel, int header) {
    return createStringList(parcel, header);
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    return createStringArray(parcel, header);
  }

  public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return createTypedList(parcel, header, creator);
  }

  public static Bundle readBundle(Parcel parcel, int header) {
    return createBundle(parcel, header);
  }

  /** Decodes URL-safe base64 with or without padding, as the parts of a JSON web token come. */
  public static byte[] decodeBase64(String encoded) {
    // Malformed input makes Base64.decode throw IllegalArgumentException.
    return android.util.Base64.decode(encoded, android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
  }
}
