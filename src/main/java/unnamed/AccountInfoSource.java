/*
 * Plain field bag of the source account; its strings default to null here, unlike in the builder.
 */
package unnamed;

/** The account fields a mapper copies: identity, display fields and required/optional levels. */
public class AccountInfoSource {
  public boolean signedIn;
  public String name;
  public int type;
  public String email;
  public String photo;
  public int flags;
  public String phone;
  public String id;
  public int requiredLevel;
  public int optionalLevel;
}
