/*
 * One shared Feature constant naming the delete-file capability, built once at class load.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/** The Play-services features MobStore calls need. */
public final class MobStoreFeatures {
  public static final Feature DELETE_FILE = new Feature("mobstore_delete_file", 1, -1L);

  private MobStoreFeatures() {}
}
