/*
 * Exercises SSOAuthPlugin the way the Dart side would: it delivers method calls on the plugin's
 * channel through a FlutterEngine's DartExecutor and turns the reply callbacks into one value.
 * getToken must return the token that AccountManager holds for the account under the scope string
 * built from init, and must report user_recoverable_auth for an account that has no token.
 * getIdentities must list each device account with its email, the accountId user data as its id,
 * and isGoogleOne set to "no".
 */
package com.google.android.flutter.plugins.ssoauth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSOAuthPluginTest {
  /**
   * Must match the channel name the plugin listens on.
   */
  private static final String CHANNEL = "plugins.flutter.io/sso_auth";

  /** The Dart side's call: the answer, or "error:<code>" for an error. */
  private static Object call(FlutterEngine engine, String method, Map<String, Object> args) throws Exception {
    CompletableFuture<Object> answer = new CompletableFuture<>();
    engine.getDartExecutor().deliver(CHANNEL, new MethodCall(method, args), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        answer.complete(result);
      }

      @Override
      public void error(String code, String message, Object details) {
        // Only the error code is kept, so the assertions compare codes, not messages.
        answer.complete("error:" + code);
      }

      @Override
      public void notImplemented() {
        answer.complete("notImplemented");
      }
    });
    // Blocks for up to 10 s; if no callback runs, get throws TimeoutException and the test fails.
    return answer.get(10, TimeUnit.SECONDS);
  }

  @Test
  public void getToken_answersTheAccountsTokenForTheInitScopes_orAsksForRecovery() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AccountManager accounts = AccountManager.get(app);
    Account panelist = new Account("panelist@gmail.com", "com.google");
    shadowOf(accounts).addAccount(panelist);
    // The token type is init's scopes joined by a space after oauth2:, the form that getToken is
    // expected to ask AccountManager for.
    accounts.setAuthToken(panelist, "oauth2:profile openid", "token-1");
    FlutterEngine engine = new FlutterEngine(app);
    engine.getPlugins().add(new SSOAuthPlugin());

    Map<String, Object> init = new HashMap<>();
    init.put("scopes", Arrays.asList("profile", "openid"));
    init.put("signInOption", "SignInOption.standard");
    // A successful init answers null.
    assertEquals(null, call(engine, "init", init));

    Map<String, Object> getToken = new HashMap<>();
    getToken.put("email", "panelist@gmail.com");
    // With recovery off, a missing grant is expected to come back as an error answer.
    getToken.put("shouldRecoverAuth", false);
    assertEquals("token-1", call(engine, "getToken", getToken));

    // No token granted for the account yet: the user must consent, which needs recovery.
    getToken.put("email", "other@gmail.com");
    // This account exists but has no token set for that scope.
    shadowOf(accounts).addAccount(new Account("other@gmail.com", "com.google"));
    assertEquals("error:user_recoverable_auth", call(engine, "getToken", getToken));
  }

  @Test
  public void getIdentities_answersEachDeviceAccountWithItsIdAndFlags() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AccountManager accounts = AccountManager.get(app);
    Account panelist = new Account("panelist@gmail.com", "com.google");
    shadowOf(accounts).addAccount(panelist);
    accounts.setUserData(panelist, "accountId", "1001");
    FlutterEngine engine = new FlutterEngine(app);
    engine.getPlugins().add(new SSOAuthPlugin());

    // getIdentities takes no arguments, so null is sent.
    List<Map<String, Object>> identities = (List<Map<String, Object>>) call(engine, "getIdentities", null);
    assertEquals(1, identities.size());
    assertEquals("panelist@gmail.com", identities.get(0).get("email"));
    assertEquals("1001", identities.get(0).get("id"));
    assertEquals("no", identities.get(0).get("isGoogleOne"));
  }
}
