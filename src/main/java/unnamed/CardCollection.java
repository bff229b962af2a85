/*
 * Both the constructor and finish do nothing, so a finished write triggers no action.
 */
package unnamed;

/** A monitor of a file write; finish is called when all bytes are written. */
public class CardCollection {
  public CardCollection(char[] unused) {
  }

  public void finish() {
  }
}
