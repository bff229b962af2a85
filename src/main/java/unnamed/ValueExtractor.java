/*
 * One method mapping an object to a value drawn from it.
 */
package unnamed;

/** Takes one value out of an object (VariantExtractor). */
public interface ValueExtractor {
  Object extract(Object o);
}
