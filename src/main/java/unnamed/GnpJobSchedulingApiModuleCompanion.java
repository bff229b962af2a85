/*
 * Holds one shared INSTANCE; the private constructor keeps any other instance from being made.
 */
package unnamed;

/** Companion of GnpJobSchedulingApiModule: the module's shared instance. */
public final class GnpJobSchedulingApiModuleCompanion {
  public static final GnpJobSchedulingApiModuleCompanion INSTANCE = new GnpJobSchedulingApiModuleCompanion();

  private GnpJobSchedulingApiModuleCompanion() {}
}
