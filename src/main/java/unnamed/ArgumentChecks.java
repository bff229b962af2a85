/*
 * Static only: the private constructor blocks instances, and checkArgument passes its arguments
 * straight to Preconditions3.
 */
package unnamed;

/** Argument checks under the name InProcessModule uses (Preconditions3 does the work). */
public final class ArgumentChecks {
  private ArgumentChecks() {}

  public static void checkArgument(boolean expression, String template, Object... args) {
    Preconditions3.checkArgument(expression, template, args);
  }
}
