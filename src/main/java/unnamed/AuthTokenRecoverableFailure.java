/*
 * Token outcome for an auth failure that carries a Play services UserRecoverableAuthException, the
 * kind of error a user can resolve through the intent that exception holds. It is flagged as an
 * auth error and not transient, and equals and hashCode follow the wrapped exception.
 */
package unnamed;

import com.google.android.gms.auth.UserRecoverableAuthException;

public final class AuthTokenRecoverableFailure implements AuthTokenOutcome {
   public final UserRecoverableAuthException exception;

   public AuthTokenRecoverableFailure(UserRecoverableAuthException exception) {
      this.exception = exception;
   }

   /**
    * Returns the exception typed as Throwable, so callers can treat every failure kind alike; the
    * public field keeps the narrower type.
    */
   @Override
   public final Throwable getException() {
      return this.exception;
   }

   @Override
   public final Object getError() {
      return ResultUtils.getError(this);
   }

   @Override
   public final Object getValue() {
      return ResultUtils.getValue(this);
   }

   @Override
   public final Throwable getThrowable() {
      return ResultUtils.getThrowable(this);
   }

   @Override
   public final boolean isFailure() {
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthTokenRecoverableFailure)) {
         return false;
      } else {
         AuthTokenRecoverableFailure that = (AuthTokenRecoverableFailure) other;
         return ErrorReporter.equal(this.exception, that.exception);
      }
   }

   @Override
   public final boolean isAuthError() {
      return true;
   }

   @Override
   public final boolean isSuccess() {
      return false;
   }

   @Override
   public final boolean isTransient() {
      return false;
   }

   /**
    * Requires a non-null exception, since equal exceptions must give equal hashes.
    */
   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "AuthTokenRecoverableFailure(exception=" + this.exception + ")";
   }
}
