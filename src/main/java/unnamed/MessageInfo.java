/*
 * Stores the constructor arguments as they are; objects keeps the caller's array reference, so
 * later edits to that array show through.
 */
package unnamed;

/** A class's raw message info (layout string and field objects); kept, never read: the strings are blank. */
public class MessageInfo {
  public final Object defaultInstance;
  public final String info;
  public final Object[] objects;

  public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
