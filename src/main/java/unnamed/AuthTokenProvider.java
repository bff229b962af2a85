package unnamed;

public interface AuthTokenProvider {
   AuthTokenResponse getTokenResult(String scope, String account);

   Object fetchToken(String scope, String account, Continuation2 continuation);

   String resolveAccountEmail(String accountEmail);
}
