/*
 * Token outcome for a failure flagged as an auth error and not transient, wrapping any Throwable.
 * The error, value and throwable accessors are handed to the shared ResultUtils helpers, and
 * equality and hashing follow the wrapped exception.
 */
package unnamed;

public final class AuthTokenPermanentFailure implements AuthTokenOutcome {
   public final Throwable exception;

   public AuthTokenPermanentFailure(Throwable exception) {
      this.exception = exception;
   }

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
      } else if (!(other instanceof AuthTokenPermanentFailure)) {
         return false;
      } else {
         AuthTokenPermanentFailure that = (AuthTokenPermanentFailure) other;
         return ErrorReporter.equal(this.exception, that.exception);
      }
   }

   /**
    * Reported as an auth error, like the recoverable case, but with no user-recoverable exception
    * attached.
    */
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
    * Requires a non-null exception; equal exceptions give equal hashes, matching equals.
    */
   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "AuthTokenPermanentFailure(exception=" + this.exception + ")";
   }
}
