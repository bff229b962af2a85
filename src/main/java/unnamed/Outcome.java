/*
 * Single-method interface that gives the result as an untyped Object.
 */
package unnamed;

/** A finished call's outcome. */
public interface Outcome {
  Object getValue();
}
