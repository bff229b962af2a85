/*
 * Six strings set once in the constructor. No field is checked, so any of them may be null, and
 * equality is identity because equals is not overridden.
 */
package unnamed;

/** One account on the device as the people data gives it. */
public final class Owner {
  public final String id;
  public final String displayName;
  public final String givenName;
  public final String familyName;
  public final String accountName;
  public final String avatarUrl;

  public Owner(String id, String displayName, String givenName, String familyName, String accountName, String avatarUrl) {
    this.id = id;
    this.displayName = displayName;
    this.givenName = givenName;
    this.familyName = familyName;
    this.accountName = accountName;
    this.avatarUrl = avatarUrl;
  }
}
