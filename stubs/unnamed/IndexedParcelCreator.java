// Stand-in for Play services people/mobstore parcel creator (one per kind of parcel): these parcels are only written here, never read back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedParcelCreator implements Parcelable.Creator {
  private final int kind;

  public IndexedParcelCreator(int kind) {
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
