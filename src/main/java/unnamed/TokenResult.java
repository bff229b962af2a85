package unnamed;

/** An ID token as a user's getIdToken gives it (Firebase GetTokenResult). */
public final class TokenResult {
  public final String token;

  public TokenResult(String token) {
    this.token = token;
  }
}
