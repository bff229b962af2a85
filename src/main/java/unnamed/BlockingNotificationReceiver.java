/*
 * Checks that an account's credentials can still obtain an auth token before a batch of incoming
 * thread messages is processed. If they cannot, the whole batch is logged as dropped for invalid
 * credentials. Otherwise each message is converted to a ChimeSystemTrayThread and the batch goes
 * to the injected ThreadProcessor. The check runs synchronously on the caller's thread and records
 * its latency into the supplied timing state.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

@ComponentScope
public final class BlockingNotificationReceiver {

  private static final SdkInitializer logger = SdkInitializer.forTag("GnpSdk");

  private final ThreadProcessor processor;
  private final EventLoggerFactory eventLoggerFactory;
  private final AuthTokenSource authTokenProvider;
  private final Clock2 clock;

  @Inject
  public BlockingNotificationReceiver(ThreadProcessor processor,
                                      EventLoggerFactory eventLoggerFactory,
                                      AuthTokenSource authTokenProvider,
                                      Clock2 clock) {
    this.processor = processor;
    this.eventLoggerFactory = eventLoggerFactory;
    this.authTokenProvider = authTokenProvider;
    this.clock = clock;
  }

  public void receiveNotifications(AccountRow account,
                                   List threadList,
                                   Timeout timeout,
                                   EventTimingState timingState,
                                   boolean forceNotification,
                                   boolean disabled,
                                   boolean shouldDrop) {
    boolean validCredentials;
    // A null or disabled account, or either caller flag, skips the token check and counts as
    // valid, so the batch still goes on to the processor.
    if (account == null || account.isDisabled() || shouldDrop || disabled) {
      validCredentials = true;
    } else {
      long start = clock.millis();
      Credentials credentials = account.credentials();
      String tokenAccount = null;
      String scope = "oauth2:https://www.googleapis.com/auth/notifications";
      boolean valid = true;
      boolean skipAuthCheck = false;

      // Only these two credential kinds name an account to request a token for; any other kind,
      // including null credentials, throws IllegalStateException out of this method.
      if (credentials instanceof GaiaCredentials) {
        tokenAccount = ((GaiaCredentials) credentials).accountName;
      } else if (credentials instanceof DelegatedGaiaCredentials) {
        // An empty delegated name leaves valid as true, so the batch is processed without any
        // token request.
        if (TextUtils.isEmpty(account.delegatedAccountName)) {
          Object warn = logger.atWarning();
          ((LoggingApi) ((LoggingApi) warn)
              .withSource(
                  "com/google/android/libraries/notifications/internal/receiver/impl/BlockingNotificationReceiver",
                  "hasValidCredentials", 124, "BlockingNotificationReceiver.java"))
              .log("Actual account name is empty for delegated Gaia, skipping auth check.");
          skipAuthCheck = true;
        } else {
          tokenAccount = account.delegatedAccountName;
        }
      } else {
        throw new IllegalStateException("Credentials can be checked only for Gaia or delegated Gaia accounts.");
      }

      if (!skipAuthCheck) {
        AuthTokenResult tokenResult = authTokenProvider.getTokenResult(tokenAccount, scope);
        // Only a permanent failure marks the credentials invalid; a transient failure is logged at
        // info level and the batch still goes ahead.
        if (tokenResult.isPermanentFailure()) {
          String msg = "Permanent failure getting auth token";
          String source = "com/google/android/libraries/notifications/internal/receiver/impl/BlockingNotificationReceiver";
          String method = "hasValidCredentials";
          char line = 136;
          String file = "BlockingNotificationReceiver.java";
          EnumUtils.logError(logger.atError(), msg, source, method, line, file, tokenResult.getException());
          valid = false;
        } else if (tokenResult.isTransient()) {
          Object info = logger.atInfo();
          Throwable cause = tokenResult.getException();
          ((LoggingApi) ((LoggingApi) ((LoggingApi) info)
              .withCause(cause))
              .withSource("com/google/android/libraries/notifications/internal/receiver/impl/BlockingNotificationReceiver",
                  "hasValidCredentials", 145, "BlockingNotificationReceiver.java"))
              .log("Transient failure getting auth token.");
        }
      }

      long end = clock.millis();
      // timingState is written here, so it must be non-null whenever the check actually runs.
      timingState.credentialCheckLatencyMs = end - start;
      validCredentials = valid;
    }

    if (!validCredentials) {
      // With invalid credentials the raw messages are reported as dropped and nothing reaches the
      // processor.
      LogEventBuilder builder = eventLoggerFactory.createForDropReason(DropReason.RECIPIENT_INVALID_CREDENTIALS);
      builder.setThread(account);
      builder.setRecipients(threadList);
      ((LogEventImpl) builder).traceInfo = timingState;
      builder.send();
    } else {
      ArrayList converted = new ArrayList();
      // Every element must be an EventMessage2, or the cast fails with ClassCastException.
      for (Object o : threadList) {
        EventMessage2 msg = (EventMessage2) o;
        ChimeSystemTrayThread thread = ChimeSystemTrayThread.fromProto(msg);
        converted.add(thread);
      }
      processor.processThreads(account, converted, timeout, timingState, forceNotification);
    }
  }
}
