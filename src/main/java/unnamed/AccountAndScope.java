/*
 * Immutable key that pairs an Android Account with a scope string. Two instances with equal
 * account and equal scope are equal and hash alike, so they find the same entry in hash-based maps
 * such as the token manager's cache.
 */
package unnamed;

import android.accounts.Account;

final class AccountAndScope {
   public final Account account;
   public final String scope;

   public AccountAndScope(Account account, String scope) {
      this.account = account;
      this.scope = scope;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountAndScope)) {
         return false;
      } else {
         AccountAndScope that = (AccountAndScope) other;
         if (!ErrorReporter.equal(this.account, that.account)) {
            return false;
         } else {
            return ErrorReporter.equal(this.scope, that.scope);
         }
      }
   }

   /**
    * Hash is account hash * 31 + scope hash, so equal fields give equal hashes, as equals needs;
    * both fields must be non-null here.
    */
   @Override
   public final int hashCode() {
      return this.account.hashCode() * 31 + this.scope.hashCode();
   }

   @Override
   public final String toString() {
      Account account = this.account;
      String scope = this.scope;
      StringBuilder builder = new StringBuilder("AccountAndScope(account=");
      builder.append(account);
      builder.append(", scope=");
      builder.append(scope);
      builder.append(")");
      return builder.toString();
   }
}
