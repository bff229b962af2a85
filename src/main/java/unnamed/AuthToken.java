/*
 * Value holding an OAuth token string, the time it was obtained in milliseconds and an optional
 * expiry in seconds. Equality and hashing use all three fields.
 */
package unnamed;

final class AuthToken {
   public final long authTimeMillis;
   /**
    * Nullable: a null expiry equals only another null and hashes as 0.
    */
   public final Long expirationTimeSecs;
   public final String token;

   public AuthToken(String token, long authTimeMillis, Long expirationTimeSecs) {
      this.token = token;
      this.authTimeMillis = authTimeMillis;
      this.expirationTimeSecs = expirationTimeSecs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthToken)) {
         return false;
      } else {
         AuthToken that = (AuthToken) other;
         if (!ErrorReporter.equal(this.token, that.token)) {
            return false;
         } else if (this.authTimeMillis != that.authTimeMillis) {
            return false;
         } else {
            return ErrorReporter.equal(this.expirationTimeSecs, that.expirationTimeSecs);
         }
      }
   }

   @Override
   public final int hashCode() {
      int tokenHash = this.token.hashCode() * 31;
      Long expirationTimeSecs = this.expirationTimeSecs;
      int expirationHash;
      if (expirationTimeSecs == null) {
         expirationHash = 0;
      } else {
         expirationHash = expirationTimeSecs.hashCode();
      }

      long authTimeMillis = this.authTimeMillis;
      // The long is folded into an int by XORing its high half into its low half, as Long.hashCode
      // does; 0x100000002 gives 2 ^ 1 = 3. The result is (token hash * 31 + folded time) * 31 +
      // expiry hash.
      return (tokenHash + (int) (authTimeMillis ^ authTimeMillis >>> 32)) * 31 + expirationHash;
   }

   @Override
   public final String toString() {
      String token = this.token;
      long authTimeMillis = this.authTimeMillis;
      Long expirationTimeSecs = this.expirationTimeSecs;
      StringBuilder builder = new StringBuilder("AuthToken(token=");
      builder.append(token);
      builder.append(", authTimeMillis=");
      builder.append(authTimeMillis);
      builder.append(", expirationTimeSecs=");
      builder.append(expirationTimeSecs);
      builder.append(")");
      return builder.toString();
   }
}
