/*
 * A mutable holder with public fields; both fields are null until they are set.
 */
package unnamed;

/** Settings of a sign-in client: h the session id, e the real client package. */
public class SignInOptions {
  public Integer h;
  public String e;
}
