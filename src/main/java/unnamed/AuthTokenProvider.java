/*
 * Looks up token outcomes, fetches tokens by a suspending call, and resolves account emails.
 */
package unnamed;

public interface AuthTokenProvider {
   AuthTokenOutcome getTokenResult(String scope, String account);

   Object fetchToken(String scope, String account, CoroutineContinuation continuation);

   String resolveAccountEmail(String accountEmail);
}
