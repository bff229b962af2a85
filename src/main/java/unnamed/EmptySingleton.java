/*
 * Stateless type with a single shared instance and no behavior.
 */
package unnamed;

public final class EmptySingleton {

  public static final EmptySingleton INSTANCE = new EmptySingleton();

  private EmptySingleton() {}
}
