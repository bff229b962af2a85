package unnamed;

public interface AuthTokenSource {
   AuthTokenResponse getTokenResult(String scope, String account);

   AsyncResult fetchTokenAsync(String accountName);
}
