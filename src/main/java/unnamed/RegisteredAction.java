/*
 * Subclasses supply perform. The id is set once in the constructor and cannot change.
 */
package unnamed;

/** An action registered under a fixed id; perform() runs it (ServiceRegistry). */
public abstract class RegisteredAction {
  public final int id;

  protected RegisteredAction(int id) {
    this.id = id;
  }

  public abstract void perform();
}
