/*
 * Private constructor keeps INSTANCE the only value; toString prints "kotlin.Unit".
 */
package unnamed;

/** The one value of calls that give nothing (Kotlin's Unit). */
public final class Unit {
  public static final Unit INSTANCE = new Unit();

  private Unit() {}

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
