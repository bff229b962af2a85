/*
 * forNumber ignores its number and returns one shared instance, so every input, even a negative
 * one, maps to a value.
 */
package unnamed;

/**
 * An enum checked by FeatureCheck kind 18 (not the Play services Status); its number set is not kept, so every
 * number has a value (see InfoVerifier).
 */
public final class Status {
  private static final Status KNOWN = new Status();

  private Status() {}

  public static Status forNumber(int number) {
    return KNOWN;
  }
}
