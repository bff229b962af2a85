/*
 * Holds the module's single shared instance; the private constructor allows no other.
 */
package unnamed;

/** Companion of GnpConfigModule: the module's shared instance. */
public final class ConfigModuleCompanion {
  public static final ConfigModuleCompanion INSTANCE = new ConfigModuleCompanion();

  private ConfigModuleCompanion() {}
}
