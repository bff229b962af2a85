/*
 * Wraps one AuthToken. Every failure query gives null or false, isSuccess gives true, and getValue
 * unwraps the token's string field.
 */
package unnamed;

/** The outcome of an auth token fetch that gave a token. */
public final class AuthTokenSuccess implements AuthTokenOutcome {
   public final AuthToken token;

   public AuthTokenSuccess(AuthToken token) {
      this.token = token;
   }

   @Override
   public final Throwable getException() {
      return null;
   }

   @Override
   public final Object getError() {
      return null;
   }

   /** The token string. */
   @Override
   public final Object getValue() {
      // Needs a non-null token at construction, since this reads its field without a check.
      return this.token.token;
   }

   @Override
   public final Throwable getThrowable() {
      return null;
   }

   @Override
   public final boolean isFailure() {
      return false;
   }

   @Override
   public final boolean isAuthError() {
      return false;
   }

   @Override
   public final boolean isSuccess() {
      return true;
   }

   @Override
   public final boolean isTransient() {
      return false;
   }

   @Override
   public final String toString() {
      // Shows the wrapped token through AuthToken's own toString inside the
      // AuthTokenSuccess(token=...) text.
      return "AuthTokenSuccess(token=" + this.token + ")";
   }
}
