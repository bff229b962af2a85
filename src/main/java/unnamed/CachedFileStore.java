/*
 * A base store whose subclasses load fresh components; an entry counts as usable whenever it is
 * non-null.
 */
package unnamed;

/** A file store that serves a cached entry, loading a fresh one when the cached one cannot be used. */
public abstract class CachedFileStore {
  public StoreReader source;

  public static boolean isUsable(StoredEntry entry) {
    return entry != null;
  }

  public abstract Component loadFresh();
}
