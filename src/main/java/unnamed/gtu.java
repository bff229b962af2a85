/*
 * Passes prototype to Joiner's constructor, which sets this joiner up from it.
 */
package unnamed;

/** A joiner derived from another joiner, with the same separator (Guava makes such joiners as anonymous subclasses). */
public class gtu extends Joiner {
  public gtu(Joiner base, Joiner prototype) {
    super(prototype);
  }
}
