/*
 * Cannot be instantiated; the shared logger is created once, when the class loads.
 */
package unnamed;

/**
 * Holds the logger of the config flags registration.
 */
public final class Flags {
  public static final Logger logger = new Logger("Flags", "");

  private Flags() {}
}
