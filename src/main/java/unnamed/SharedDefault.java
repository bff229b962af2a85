/*
 * There is one shared instance, and the private constructor keeps any other from being made.
 */
package unnamed;

/** An object named in message infos; the runtime never reads message infos. */
public final class SharedDefault {
  public static final SharedDefault INSTANCE = new SharedDefault();

  private SharedDefault() {}
}
