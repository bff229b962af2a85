/*
 * Serves the plugin's sign-in calls. A call that waits for an activity result is saved as the
 * single PendingOperation, and onActivityResult settles it with the chosen account, or fetches the
 * token again after a recovery screen. Token fetches run a MultiTaskCallable on the background
 * executor and report through TokenCallback on that same executor.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The sign-in side of the SSO-auth plugin: its scopes and client, the foreground activity, token
 * work on a background runner, and the one operation waiting for an activity result.
 */
public class AuthDelegate implements PluginRegistry.ActivityResultListener {
  public final Context context;
  public Activity activity;
  public List<String> scopes;
  public GoogleSignInClient client;
  public final TaskRunner taskRunner;
  public final Executor callbackExecutor;
  public PendingOperation pendingOperation;

  public AuthDelegate(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.taskRunner = new TaskRunner(executor);
    this.callbackExecutor = executor;
  }

  /** Runs a callable on the background executor. */
  public static final class TaskRunner {
    private final ListeningExecutorService executor;

    TaskRunner(ListeningExecutorService executor) {
      this.executor = executor;
    }

    /**
     * The callable runs on the service given at construction, and fetchToken hangs its callback on
     * the returned future.
     */
    public ListenableFuture submit(Callable task, Executor callbackExecutor) {
      return this.executor.submit(task);
    }
  }

  /** The call waiting for an activity result: its method, result and (for tokens) account. */
  public static final class PendingOperation {
    public final String method;
    public final ResultWrapper result;
    public final String data;

    PendingOperation(String method, ResultWrapper result, String data) {
      this.method = method;
      this.result = result;
      this.data = data;
    }
  }

  /**
   * Only one operation may wait at a time: saving a second before onActivityResult clears the
   * first throws, naming both methods.
   */
  public void savePendingOperation(String method, ResultWrapper result, String data) {
    if (this.pendingOperation != null) {
      throw new IllegalStateException("Concurrent operations detected: " + this.pendingOperation.method + ", " + method);
    }
    this.pendingOperation = new PendingOperation(method, result, data);
  }

  public void setPendingOperation(String method, ResultWrapper result) {
    savePendingOperation(method, result, null);
  }

  /** Fetches an access token for the account; a recoverable error may start the recovery screen. */
  public void fetchToken(ResultWrapper result, String email, boolean shouldRecoverAuth) {
    // TokenCallback keeps the result, the recovery flag and the email, and runs on
    // callbackExecutor once the kind-2 callable finishes.
    FutureUtils.addCallback(
        this.taskRunner.submit(new MultiTaskCallable(this, email, 2), this.callbackExecutor),
        new TokenCallback(this, result, shouldRecoverAuth, email),
        this.callbackExecutor);
  }

  /** The account's id as the account manager keeps it. */
  public String getAccountId(String email) {
    // Reads the accountId user data of the com.google account with this email; the answer is null
    // when none is stored.
    return AccountManager.get(this.context).getUserData(new Account(email, AuthUtil.GOOGLE_ACCOUNT_TYPE), "accountId");
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    PendingOperation operation = this.pendingOperation;
    // Returns false, leaving the intent to other listeners, when nothing waits or the code is
    // neither 53293 nor 53294.
    if (operation == null || (requestCode != 53293 && requestCode != 53294)) {
      return false;
    }
    // Cleared before answering, so a callback may save a new operation without hitting the
    // concurrent-operation check.
    this.pendingOperation = null;
    if (requestCode == 53294) {
      // Recovery done: fetch the token again, now without recovery.
      if (resultCode == Activity.RESULT_OK) {
        // operation.data is the email saved with the recovery request.
        fetchToken(operation.result, operation.data, false);
      } else {
        operation.result.error("failed_to_recover_auth", "Failed attempt to recover authentication", null);
      }
      return true;
    }
    // Any other code that reaches here is 53293, whose account name comes from the intent extra;
    // no intent gives no name.
    String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
    if (resultCode != Activity.RESULT_OK || email == null) {
      operation.result.error("sign_in_canceled", "Sign-in was cancelled", null);
      return true;
    }
    // The reply has two keys, email and id; id is null when the account stores no accountId.
    java.util.HashMap<String, Object> account = new java.util.HashMap<>();
    account.put("email", email);
    account.put("id", getAccountId(email));
    operation.result.success(account);
    return true;
  }

  /** getAuthTokenUrl's answer: the one-use sign-in URL, dropped from the cache once read. */
  public static void access$500(MethodChannel.Result result, AccountManager accountManager, AccountManagerFuture future) {
    try {
      // getResult blocks until the account manager answers. Any failure, including a cancelled
      // request, becomes an error coded with the exception's class name.
      Bundle bundle = (Bundle) future.getResult();
      String url = bundle.getString(AccountManager.KEY_AUTHTOKEN);
      // Invalidated right after reading, so a later request does not get this same cached value
      // back.
      accountManager.invalidateAuthToken(AuthUtil.GOOGLE_ACCOUNT_TYPE, url);
      result.success(url);
    } catch (Exception e) {
      result.error(e.getClass().getName(), e.getMessage(), null);
    }
  }
}
