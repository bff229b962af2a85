/*
 * Connects the Flutter method channel "plugins.flutter.io/sso_auth" to Google sign-in, the Android
 * AccountManager and the account settings screens. onAttachedToEngine must run first: it builds
 * the sign-in helper and the API client, and it installs the call handler last. Activity attach
 * and detach keep the current activity on both the plugin and the helper, and the helper also
 * receives activity results. onMethodCall dispatches on the method name. Simple screen launches
 * get an immediate reply, while slower work goes to callbacks on one shared background executor.
 * The chosen account is kept as a JSON string under one SharedPreferences key, and three
 * synchronized methods read, write and remove it.
 */
package com.google.android.flutter.plugins.ssoauth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.EnumUtils;
import unnamed.SavedAccountTask;
import unnamed.NonShutdownExecutorService;
import unnamed.PluginExecutors;
import unnamed.MultiTaskCallable;
import unnamed.SignInHelper;
import unnamed.AccountCallback;
import unnamed.ResultTransformer;
import unnamed.InvalidAccountHandler;
import unnamed.ResultForwarder;
import unnamed.AccountCheckCallback;
import unnamed.AccountFallbackCallback;
import unnamed.AuthResultHandler;
import unnamed.MainThreadResult;
import unnamed.AccessTokenForwarder;
import unnamed.AccountOperation;
import unnamed.SignInClient;
import unnamed.SignInOptionsBuilder;
import unnamed.SignInIntents;
import unnamed.PlayServicesPreconditions;
import unnamed.SignInClientFactory;
import unnamed.AsyncTransform;
import unnamed.ConnectionListenerImpl;
import unnamed.AccountSettingsBuilder;
import unnamed.AccountSettings;
import unnamed.AccountValidationCallback;
import unnamed.ConnectionListener;
import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.Preconditions3;
import unnamed.FutureUtils;
import unnamed.ThreadDefaults;
import unnamed.DefaultLogger;
import unnamed.FluentLogger;
import unnamed.LogSource;
import unnamed.FutureChains;
import unnamed.TaskFuture;
import unnamed.JsonCodec;
import unnamed.JsonWriteException;
import unnamed.JsonReadException;
import unnamed.TypeRef;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.MalformedInputException;
import unnamed.ComponentExecutor;
import unnamed.DeviceAccounts;

public final class SSOAuthPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
  public static final FluentLogger LOG =
      FluentLogger.forClassName("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin");
  // The names the identity merge (AsyncTransform case 1) uses for the logger, the device's
  // Google accounts and the executor.
  public static final FluentLogger a_2 = LOG;
  public DeviceAccounts b;
  public final ComponentExecutor c;

  /**
   * Set in onAttachedToEngine and set back to null in onDetachedFromEngine.
   */
  public MethodChannel channel;
  /**
   * The application context, used for SharedPreferences and the UserManager; it is kept after the
   * engine detaches.
   */
  private Application application;
  /**
   * Holds the sign-in client, the requested scopes and the current activity, and handles token
   * fetches and activity results.
   */
  public SignInHelper signInHelper;
  /**
   * Runs background tasks and their callbacks, and is shared with the API client and the sign-in
   * helper.
   */
  public final ListeningExecutorService executor;
  /**
   * The foreground activity, or null between detach and the next attach; several launch methods
   * read it directly.
   */
  private Activity activity;
  private ActivityPluginBinding activityBinding;
  private ApiClient apiClient;
  private ConnectionListener connectionListener;

  public SSOAuthPlugin() {
    // The background executor is wrapped in a NonShutdownExecutorService before the plugin and its
    // helpers share it.
    this.executor = new NonShutdownExecutorService(PluginExecutors.BACKGROUND_EXECUTOR);
    this.c = new ComponentExecutor(this.executor);
    DefaultLogger defaults = ThreadDefaults.DEFAULT;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    final List<String> scopes;
    switch (call.method) {
      case "init":
        // For example, scopes ["profile"] with "SignInOption.standard" gives the default sign-in
        // options plus the email scope and profile.
        scopes = (List<String>) call.argument("scopes");
        String signInOption = (String) call.argument("signInOption");
        try {
          SignInOptionsBuilder optionsBuilder;
          switch (signInOption) {
            case "SignInOption.games":
              optionsBuilder = new SignInOptionsBuilder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
              break;
            case "SignInOption.standard":
              optionsBuilder = new SignInOptionsBuilder(GoogleSignInOptions.DEFAULT_SIGN_IN);
              optionsBuilder.scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
              break;
            default:
              // This is caught below and reported to Dart as the error code "exception" with this
              // message.
              throw new IllegalStateException("Unknown signInOption");
          }
          for (String scope : scopes) {
            optionsBuilder.requestScope(new Scope(scope));
          }
          if (!Preconditions3.isNullOrEmpty(null)) {
            PlayServicesPreconditions.checkNotEmpty(null);
            optionsBuilder.accountName = null;
          }
          // The scopes and the client stored here are what signInV2 and getToken later use through
          // the helper.
          signInHelper.scopes = scopes;
          signInHelper.client = SignInClientFactory.getClient(signInHelper.context, optionsBuilder.build());
          result.success(null);
        } catch (Exception e) {
          result.error("exception", e.getMessage(), e);
        }
        break;
      case "silentlySignInV2":
        boolean allowAutomaticAccountSelection =
            (Boolean) call.argument("allow_automatic_account_selection");
        final HashMap<String, Object> eventArgs = new HashMap<>();
        final Map<String, String> candidate = getSavedAccountData();
        AccountOperation callback =
            new AccountCheckCallback(this, candidate, result, allowAutomaticAccountSelection, eventArgs);
        // With no saved account the callback runs at once; otherwise the saved entry is validated
        // first and the callback gets the outcome.
        if (candidate == null) {
          callback.run();
        } else {
          validateAccount(candidate, callback);
        }
        break;
      case "signInV2":
        final HashMap<String, Object> args = new HashMap<>();
        final MainThreadResult managedResult = new MainThreadResult(this, result, result, args);
        // This is thrown out of onMethodCall instead of being sent as a channel error.
        if (signInHelper.activity == null) {
          throw new IllegalStateException("signIn needs a foreground activity");
        }
        // The pending result is registered before the intent starts, so the helper, as activity
        // result listener, can complete it later.
        signInHelper.setPendingOperation("signIn", managedResult);
        com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = signInHelper.client;
        Context clientContext = signInClient.context;
        int implementationMode = signInClient.implementationMode();
        // The intent is chosen by modeIndex. Mode 3 (index 2) gives the fallback intent with the
        // APPAUTH_SIGN_IN action, mode 4 (index 3) gives the plain sign-in intent, and any other
        // mode gets the NO_IMPL action.
        int modeIndex = implementationMode - 1;
        if (implementationMode == 0) {
          throw null;
        }
        // The sign-in intent depends on which sign-in implementation the client resolved to.
        Intent signInIntent;
        if (modeIndex != 2) {
          if (modeIndex != 3) {
            GoogleSignInOptions noImplOptions = (GoogleSignInOptions) signInClient.options;
            SignInIntents.LOG.log("getNoImplementationSignInIntent()");
            signInIntent = SignInIntents.signInIntent(clientContext, noImplOptions);
            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
          } else {
            signInIntent = SignInIntents.signInIntent(clientContext, (GoogleSignInOptions) signInClient.options);
          }
        } else {
          GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) signInClient.options;
          SignInIntents.LOG.log("getFallbackSignInIntent()");
          signInIntent = SignInIntents.signInIntent(clientContext, fallbackOptions);
          signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        // The request code passed here is the one the result listener must match when the activity
        // returns.
        signInHelper.activity.startActivityForResult(signInIntent, 53293);
        break;
      case "launchManageAccountsFlowMethod":
        // The sync settings screen opens in a new task, and the reply is sent without waiting for
        // the user.
        activity.startActivity(new Intent("android.settings.SYNC_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        result.success(null);
        break;
      case "launchManageMyAccountFlowMethod":
        String email = (String) call.argument("email");
        Activity currentActivity = activity;
        AccountSettingsBuilder settingsBuilder = AccountSettings.builder();
        settingsBuilder.setEmail(email);
        AccountSettings settings = settingsBuilder.build();
        // This opens the Google account settings screen for the given account name, and the reply
        // does not wait for the screen to close.
        currentActivity.startActivityForResult(
            new Intent("com.google.android.gms.accountsettings.action.VIEW_SETTINGS")
                .setPackage("com.google.android.gms")
                .putExtra("extra.screenId", 1)
                .putExtra("extra.utmSource", "OG")
                .putExtra("extra.accountName", settings.accountName),
            51332);
        result.success(null);
        break;
      case "launchAddAccountFlowMethod":
        int deviceVersion = Build.VERSION.SDK_INT;
        // isDemoUser exists only from API 25 (N_MR1), so older devices skip the demo-user check.
        if (deviceVersion >= Build.VERSION_CODES.N_MR1) {
          UserManager userManager = application.getSystemService(UserManager.class);
          if (userManager.isDemoUser()) {
            result.error("DEMO_USER", "Demo users cannot add accounts", null);
            return;
          }
        }
        currentActivity = activity;
        if (currentActivity == null) {
          result.error("ACTIVITY_UNAVAILABLE", "Flutter app must be running", null);
          return;
        }
        AccountManager accountManager =
            (AccountManager) currentActivity.getSystemService(Context.ACCOUNT_SERVICE);
        Bundle bundle = new Bundle();
        // The options bundle asks the add-account flow not to offer a skip.
        bundle.putBoolean("allowSkip", false);
        accountManager.addAccount(
            "com.google",
            "oauthlogin",
            null,
            bundle,
            activity,
            new AccountCallback(this, result, 0),
            null);
        break;
      case "getToken":
        // The Dart argument "email" is passed as the account for the token fetch.
        String clientId = (String) call.argument("email");
        boolean shouldRecoverAuth = (Boolean) call.argument("shouldRecoverAuth");
        signInHelper.fetchToken(new AccessTokenForwarder(result, result), clientId, shouldRecoverAuth);
        break;
      case "clearAuthCache":
        String token = (String) call.argument("token");
        // The cache clear runs on the helper's task runner, and its result is forwarded to Dart on
        // the helper's callback executor.
        MultiTaskCallable clearTask = new MultiTaskCallable(signInHelper, token, 0);
        FutureUtils.addCallback(
            signInHelper.taskRunner.submit(clearTask, signInHelper.callbackExecutor),
            new ResultForwarder(result, 1),
            signInHelper.callbackExecutor);
        break;
      case "getRecommendedIdentity":
        // Both identity methods share fetchIdentities and differ only in the ResultForwarder mode
        // (0 here, 2 below).
        FutureUtils.addCallback(fetchIdentities(), new ResultForwarder(result, 0), executor);
        break;
      case "getIdentities":
        FutureUtils.addCallback(fetchIdentities(), new ResultForwarder(result, 2), executor);
        break;
      case "switchToIdentityV2":
        Map<String, String> data = (Map<String, String>) call.arguments();
        final Map<String, Object> ret = new HashMap<>();
        // A null argument map stores null account data and replies at once with
        // account_unavailable; a non-null map is validated first.
        if (data == null) {
          saveAccountData(null);
          ret.put("account_state", "account_unavailable");
          result.success(ret);
        } else {
          validateAccount(data, new AccountFallbackCallback(this, data, result, ret));
        }
        break;
      case "validateAccountExists":
        data = (Map<String, String>) call.arguments();
        // Null arguments or a missing "email" make validateAccount throw NullPointerException.
        validateAccount(data, new InvalidAccountHandler(this, result, data));
        break;
      case "hashedUserID":
        // hashedUserID always replies notImplemented.
        result.notImplemented();
        break;
      case "getAuthTokenUrl":
        email = (String) call.argument("email");
        String originalUrl = (String) call.argument("originalUrl");
        Activity helperActivity = signInHelper.activity;
        if (helperActivity == null) {
          result.error("ACTIVITY_UNAVAILABLE", "Flutter app must be running", null);
          return;
        }
        accountManager = (AccountManager) helperActivity.getSystemService(Context.ACCOUNT_SERVICE);
        accountManager.getAuthToken(
            new Account(email, "com.google"),
            String.format(Locale.ROOT, "weblogin:service=%s&continue=%s", "gaia", Uri.encode(originalUrl)),
            null,
            signInHelper.activity,
            new AccountCallback(result, accountManager, 1),
            null);
        break;
      default:
        result.notImplemented();
        break;
    }
  }

  /**
   * Turns a sign-in error code into the code sent to Dart. sign_in_failed, sign_in_required,
   * failed_to_recover_auth and unknown codes also delete the saved account. user_recoverable_auth,
   * exception and status keep it. For example, "sign_in_failed" logs, clears the data and returns
   * "errorSignInFailed", while "foo" is logged, clears the data and comes back as "foo".
   */
  public final String mapErrorCode(String errorCode) {
    switch (errorCode) {
      case "sign_in_canceled":
        return "errorUserCanceled";
      case "network_error":
        return "errorNetworkServer";
      case "sign_in_failed":
        LOG.atSevere()
            .with(LogSource.TAG, "flutter")
            .withLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 646, "SSOAuthPlugin.java")
            .log("Removing account data with error code: %s", "errorSignInFailed");
        clearSavedAccountData();
        return "errorSignInFailed";
      case "sign_in_required":
        LOG.atSevere()
            .with(LogSource.TAG, "flutter")
            .withLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 651, "SSOAuthPlugin.java")
            .log("Removing account data with error code: %s", "errorSignInRequired");
        clearSavedAccountData();
        return "errorSignInRequired";
      case "failed_to_recover_auth":
        LOG.atSevere()
            .with(LogSource.TAG, "flutter")
            .withLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 656, "SSOAuthPlugin.java")
            .log("Removing account data with error code: %s", "failed_to_recover_auth");
        clearSavedAccountData();
        return "failed_to_recover_auth";
      case "user_recoverable_auth":
        return "user_recoverable_auth";
      case "exception":
        LOG.atWarning()
            .with(LogSource.TAG, "flutter")
            .withLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 637, "SSOAuthPlugin.java")
            .log("Unhandled error code: %s", "errorException");
        return "errorException";
      case "status":
        LOG.atWarning()
            .with(LogSource.TAG, "flutter")
            .withLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 641, "SSOAuthPlugin.java")
            .log("Unhandled error code: %s", "errorStatus");
        return "errorStatus";
      default:
        LOG.atWarning()
            .with(LogSource.TAG, "flutter")
            .withLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 660, "SSOAuthPlugin.java")
            .log("Unhandled error code: %s, removing account data...", errorCode);
        clearSavedAccountData();
        return errorCode;
    }
  }

  /**
   * Returns the saved account map, or null when nothing is stored. Any read or parse failure is
   * logged, the stored entry is removed and null is returned, so a corrupt value is dropped on the
   * first read. The method is synchronized with the save and clear methods on the plugin instance.
   */
  public final synchronized Map<String, String> getSavedAccountData() {
    try {
      SharedPreferences preferences = this.application.getSharedPreferences("com.google.android.flutter.plugins.ssoauth", Context.MODE_PRIVATE);
      String prefAccountData = preferences.getString("account_data", (String) null);
      Type accountDataType = new AccountDataReadType().type;
      JsonCodec jsonCodec = new JsonCodec();
      TypeRef typeRef = new TypeRef<>(accountDataType);
      Object accountData;
      if (prefAccountData == null) {
        accountData = null;
      } else {
        // The reader is kept in a variable so that, after parsing, it can check whether any text
        // remains.
        JsonInput jsonInput = new JsonInput(new StringReader(prefAccountData));
        jsonInput.setStrictness(2);
        accountData = jsonCodec.fromJson(jsonInput, typeRef);
        if (accountData != null) {
          // The stored value must hold exactly one JSON document.
          try {
            if (jsonInput.peek() != 10) {
              throw new JsonReadException("JSON document was not fully consumed.");
            }
          } catch (MalformedInputException e) {
            throw new JsonReadException(e);
          } catch (IOException e) {
            throw new JsonWriteException(e);
          }
        }
      }
      return (Map) accountData;
    } catch (Exception e) {
      EnumUtils.logWithCause(
          LOG.atWarning().with(LogSource.TAG, "flutter"),
          "Failed to get cached account data from SharedPreferences: ",
          "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
          "getSavedAccountData",
          (char) 616,
          "SSOAuthPlugin.java",
          e);
      // The stored entry is removed so that later reads stop failing on the same value.
      clearSavedAccountData();
      return null;
    }
  }

  /**
   * The incoming map is copied before it is saved, so the handler gets its own map of the account
   * fields. The account is then saved before the token fetch, with recovery turned off.
   */
  public final void requestToken(Map data, MethodChannel.Result resultOut) {
    final HashMap<String, Object> stats = new HashMap<>(data);
    saveAccountData(data);
    String email = (String) data.get("email");
    signInHelper.fetchToken(new AuthResultHandler(this, resultOut, stats, resultOut), email, false);
  }

  /**
   * Handles the outcome of the add-account flow. A cancel replies null, an account type other than
   * "com.google" is reported as WRONG_ACCOUNT_TYPE, and an empty account name replies null. A
   * named Google account is processed further on the executor, and that result goes to Dart.
   */
  public final void onAddAccountResult(MethodChannel.Result resultOut, AccountManagerFuture amf) {
    try {
      // getResult rethrows the flow's cancellation or failure, and the catch blocks below turn
      // these into replies.
      Bundle result = (Bundle) amf.getResult();
      String accountType = result.getString("accountType");
      if (!"com.google".equals(accountType)) {
        String errorMsg = String.format("Non-Google account type %s returned", accountType);
        resultOut.error("WRONG_ACCOUNT_TYPE", errorMsg, null);
      } else {
        String authAccount = result.getString("authAccount");
        if (TextUtils.isEmpty(authAccount)) {
          resultOut.success(null);
        } else {
          FutureUtils.addCallback(executor.submit(new MultiTaskCallable(this, authAccount, 4)), new ResultForwarder(resultOut, 3), executor);
        }
      }
    } catch (OperationCanceledException e) {
      resultOut.success(null);
    } catch (AuthenticatorException | IOException e) {
      resultOut.error(e.getClass().getName(), e.getMessage(), e);
    }
  }

  /**
   * apply updates the in-memory preferences at once and writes to disk in the background.
   */
  public final synchronized void clearSavedAccountData() {
    SharedPreferences preferences = application.getSharedPreferences("com.google.android.flutter.plugins.ssoauth", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.remove("account_data");
    editor.apply();
  }

  /**
   * Writes the map as one JSON string under the "account_data" key, in the form
   * getSavedAccountData reads back. A serialization IOException is rethrown as JsonWriteException
   * before anything is stored.
   */
  public final synchronized void saveAccountData(Map data) {
    SharedPreferences preferences = application.getSharedPreferences("com.google.android.flutter.plugins.ssoauth", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    Type accountDataType = new AccountDataWriteType().type;
    JsonCodec jsonCodec = new JsonCodec();
    StringWriter writer = new StringWriter();
    try {
      JsonOutput jsonOutput = new JsonOutput(writer);
      jsonOutput.setFormattingStyle(jsonCodec.formattingStyle);
      jsonOutput.htmlSafe = true;
      jsonOutput.setStrictness(2);
      jsonOutput.serializeNulls = false;
      jsonCodec.toJson(data, accountDataType, jsonOutput);
    } catch (IOException e) {
      throw new JsonWriteException(e);
    }
    editor.putString("account_data", writer.toString());
    editor.apply();
  }

  public final TaskFuture fetchIdentities() {
    // Connects the API client, maps its owners by email, then merges in the device's accounts
    // with their ids; a failure of either step fails the returned future.
    return (TaskFuture) FutureChains.transformAsync(FutureChains.transform(TaskFuture.of(apiClient.connect()), new ResultTransformer(1), executor), new AsyncTransform(this, 1), executor);
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.attachActivity(binding);
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    // The helper and the client are built on the plugin's shared executor, so their callbacks run
    // on the same pool.
    SignInHelper helper = new SignInHelper(binding.getApplicationContext(), executor);
    ApiClientBuilder clientBuilder = new ApiClientBuilder();
    clientBuilder.setContext(binding.getApplicationContext());
    clientBuilder.executor = executor;
    ApiClient client = clientBuilder.build();
    this.channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/sso_auth");
    this.application = (Application) binding.getApplicationContext().getApplicationContext();
    this.signInHelper = helper;
    this.b = new DeviceAccounts(this.application);
    this.apiClient = client;
    this.connectionListener = new ConnectionListenerImpl(this, 1);
    // The listener is registered here and removed in onDetachedFromEngine, and that method relies
    // on this field to unregister it.
    this.apiClient.registerListener(this.connectionListener);
    // The handler is installed last, so no call arrives before the helper, client and application
    // fields are set.
    this.channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromActivity() {
    this.detachActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    this.detachActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // The listener is unregistered before the client reference is dropped; the application and the
    // helper stay set.
    this.apiClient.unregisterListener(this.connectionListener);
    this.connectionListener = null;
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    this.apiClient = null;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    this.attachActivity(binding);
  }

  private void attachActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
    this.activityBinding = binding;
    // The helper becomes the activity result listener, and this is how sign-in and other started
    // activities report back.
    binding.addActivityResultListener(this.signInHelper);
    this.signInHelper.activity = activity;
  }

  private void detachActivity() {
    this.activity = null;
    // activityBinding is read before it is set to null; detaching without an earlier attach would
    // throw here.
    this.activityBinding.removeActivityResultListener(this.signInHelper);
    this.activityBinding = null;
    this.signInHelper.activity = (Activity) null;
  }

  /**
   * Checks a stored account entry against the device. The map and its "email" must not be null, or
   * requireNonNull throws before any work starts. The check runs as a task on the shared executor,
   * and the callback receives the email along with the caller's operation.
   */
  private void validateAccount(Map data, AccountOperation callback) {
    Objects.requireNonNull(data);
    String email = (String) data.get("email");
    Objects.requireNonNull(email);
    ListenableFuture future = executor.submit(new SavedAccountTask(this, 8));
    FutureUtils.addCallback(future, new AccountValidationCallback(email, callback, 1), executor);
  }
}
