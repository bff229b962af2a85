/*
 * Pairs an ID token string with its claims map; the one-argument form supplies a fresh empty
 * HashMap, so claims is never null there.
 */
package unnamed;

/** An ID token as a user's getIdToken gives it (Firebase GetTokenResult). */
public final class TokenResult {
  public final String token;
  /** The claims read from the token's middle part; empty when none could be read. */
  public final java.util.Map claims;

  public TokenResult(String token) {
    this(token, new java.util.HashMap());
  }

  /**
   * Keeps the caller's map itself, so later changes to it show through claims.
   */
  public TokenResult(String token, java.util.Map claims) {
    this.token = token;
    this.claims = claims;
  }
}
