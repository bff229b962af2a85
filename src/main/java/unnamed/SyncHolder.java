/*
 * Plain mutable field bag; the lock object is final, so every user synchronizes on the same
 * monitor.
 */
package unnamed;

/** A value kept in one file plus an in-memory copy guarded by lock. */
public class SyncHolder {
  public Component uriFuture;
  public String name;
  public FileStorage storage;
  public ValueSerializer serializer;
  public final Object lock = new Object();
  public Object cachedValue;
}
