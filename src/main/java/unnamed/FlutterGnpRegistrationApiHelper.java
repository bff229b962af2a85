/*
 * A singleton: the private constructor leaves INSTANCE, made at class load, as the only instance.
 */
package unnamed;

/** Companion of FlutterGnpRegistrationApiModule: the module's shared instance. */
public final class FlutterGnpRegistrationApiHelper {
  public static final FlutterGnpRegistrationApiHelper INSTANCE = new FlutterGnpRegistrationApiHelper();

  private FlutterGnpRegistrationApiHelper() {}
}
