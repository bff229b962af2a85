/*
 * Constructs a registered action by passing a fixed integer to the superclass constructor.
 */
package unnamed;

public final class ServiceRegistry extends RegisteredAction {
  public ServiceRegistry() {
    super(2065731759);
  }

  @Override
  public final void perform() {
  }
}
