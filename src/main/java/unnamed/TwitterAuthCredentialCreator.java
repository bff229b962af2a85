/*
 * Rebuilds a TwitterAuthCredential from a parcel written as tagged fields. It first reads where
 * the object ends, then reads one header per field. Field 1 becomes the token, field 2 the secret,
 * and any other field is skipped. It finally hands the reached position to ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.TwitterAuthCredential;

/** Reads a TwitterAuthCredential back from its parcel (token as field 1, secret as field 2); kind 1 is the only one used. */
public final class TwitterAuthCredentialCreator implements Parcelable.Creator<TwitterAuthCredential> {
  private final int kind;

  public TwitterAuthCredentialCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public TwitterAuthCredential createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectEnd(parcel);
    String token = null;
    String secret = null;
    // A field that never appears leaves its value null; a field seen twice keeps the last value
    // read.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int field = ParcelReader.getFieldId(header);
      if (field == 1) {
        token = ParcelReader.createString(parcel, header);
      } else if (field == 2) {
        secret = ParcelReader.createString(parcel, header);
      } else {
        ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new TwitterAuthCredential(token, secret);
  }

  @Override
  public TwitterAuthCredential[] newArray(int size) {
    // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
    return new TwitterAuthCredential[size];
  }
}
