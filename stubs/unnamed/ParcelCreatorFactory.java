// Stand-in for Play services ads' parcel creator (one per kind of ads parcel): these parcels are only written here, never read back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.Creator {
  private final int kind;

  public ParcelCreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    // Reading always throws here, unlike a real Parcelable.Creator, which rebuilds the object from
    // the parcel.
    throw new UnsupportedOperationException("no reader for parcel kind " + this.kind);
  }

  @Override
  public Object[] newArray(int size) {
    return new Parcelable[size];
  }
}
