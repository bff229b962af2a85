/*
 * Single-method callback that maps an account list to the Component of the next step.
 */
package unnamed;

/** Turns an account list into a future of the next step's input. */
public interface AccountListHandler {
  Component handle(AccountList accounts);
}
