/*
 * Holds one shared DefaultLogger instance, created when the class loads.
 */
package unnamed;

/** Holds the default logging backend. */
public final class ThreadDefaults {
  public static final DefaultLogger DEFAULT = new DefaultLogger();

  private ThreadDefaults() {}
}
