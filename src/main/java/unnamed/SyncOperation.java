/*
 * Fixed mapping between sync operations and their wire numbers.
 */
package unnamed;

/** Operations a sync request asks for; code is the number sent over a parcel. */
public enum SyncOperation {
  UNKNOWN(0),
  PROFILE_FORCE_SYNC(1),
  PROFILE_UPDATE_PERSON_ME(2),
  PROFILE_UPDATE_PHOTO_ME(3),
  GIS_SYNC(4);

  /**
   * Read this, not ordinal(), when writing to a parcel.
   */
  public final int code;

  SyncOperation(int code) {
    this.code = code;
  }
}
