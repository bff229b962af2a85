/*
 * Mutable holder of a mapped account's fields, with setters for the non-string ones; build returns
 * this same object rather than a copy, so later setter calls still change a built result.
 */
package unnamed;

/** Builds the mapped account; fields not set keep their defaults. */
public class AccountInfoBuilder {
  public boolean signedIn;
  /**
   * Strings start empty rather than null, so a field never set reads as "".
   */
  public String name = "";
  public int type;
  public String email = "";
  public String photo = "";
  public int flags;
  public String phone = "";
  public String id = "";
  public int requiredLevel;
  public int optionalLevel;

  public void setSignedIn(boolean signedIn) {
    this.signedIn = signedIn;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  public void setRequiredLevel(int level) {
    this.requiredLevel = level;
  }

  public void setOptionalLevel(int level) {
    this.optionalLevel = level;
  }

  public AccountInfoBuilder build() {
    return this;
  }
}
