/*
 * A bare public field with no logic; callers fill it and read it themselves.
 */
package unnamed;

/** A value computed once and kept. */
public class LazyValue {
  public Object value;
}
