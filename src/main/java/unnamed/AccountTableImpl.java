/*
 * Holds the update adapter that writes changes to the account table.
 */
package unnamed;

/** The account table with the statement its updates bind to. */
public class AccountTableImpl {
  public EntityUpdateAdapter updateAdapter;
}
