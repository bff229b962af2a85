/*
 * Gives token outcomes at once, or fetches a token asynchronously as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AuthTokenSource {
   AuthTokenOutcome getTokenResult(String scope, String account);

   ListenableFuture fetchTokenAsync(String accountName);
}
