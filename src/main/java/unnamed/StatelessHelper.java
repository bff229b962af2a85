/*
 * Stateless type that exposes one shared instance and has no behavior.
 */
package unnamed;

public final class StatelessHelper {

  public static final StatelessHelper INSTANCE = new StatelessHelper();

  private StatelessHelper() {}
}
