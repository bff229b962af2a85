package com.google.android.apps.userpanel.simplelogin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import j$.util.Objects;

import unnamed.Inject;
import unnamed.ImmutableSet;

/**
 * Receiver of auto login intents. The simple login receiver schedules a SimpleLoginService intent
 * to perform a client triggered login.
 */
public class SimpleLoginRequiredReceiver extends Hilt_SimpleLoginRequiredReceiver {

  // Broadcasts that will result in the simple logout being sent.
  private static final ImmutableSet rebootAndShutdownActions =
      ImmutableSet.of(Intent.ACTION_REBOOT, Intent.ACTION_SHUTDOWN);

  /**
   * Actions in this set add extraClearRouterType to the service intent. CONNECTIVITY_ACTION itself
   * only gets this far before Android O; see receiverSupported.
   */
  private static final ImmutableSet connectivityChangeActions =
      ImmutableSet.of(
          ConnectivityManager.CONNECTIVITY_ACTION,
          "com.google.android.apps.userpanel.ACTION_WIFI_LOST",
          "com.google.android.apps.userpanel.ACTION_WIFI_AVAILABLE");

  @Inject public LifecycleEventsRecorder recorder;
  @Inject public SimpleLoginWorkManager simpleLoginWorkManager;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection has to run first, because recorder and simpleLoginWorkManager are unset until
    // then.
    inject(context);

    String modifiedAction = intent.getAction();

    // For an unsupported action this returns before anything is built, so no work is queued.
    if (!receiverSupported(modifiedAction)) {
      return;
    }

    Intent serviceIntent = new Intent(context, SimpleLoginService.class);

    // Reboot and shutdown send a logout. Every other supported action, including a null action,
    // sends a login.
    if (rebootAndShutdownActions.contains(modifiedAction)) {
      serviceIntent.setAction("actionSendSimpleLogout");
    } else {
      serviceIntent.setAction("com.google.android.apps.userpanel.actionSendSimpleLogin");
    }

    // Copy in the auto login type attached to the source intent, defaulting to a triggered refresh.
    String autoLoginType;
    // This checks hasExtra rather than testing for null. An extra that is present with a null
    // value is copied as null and not replaced by the default.
    if (intent.hasExtra("extraAutoLoginType")) {
      autoLoginType = intent.getStringExtra("extraAutoLoginType");
    } else {
      autoLoginType = "TRIGGERED_REFRESH";
    }
    serviceIntent.putExtra("extraAutoLoginType", autoLoginType);

    // The raw action is forwarded as the source, so it may be null.
    serviceIntent.putExtra("extraSimpleLoginSourceIntent", modifiedAction);

    if (connectivityChangeActions.contains(modifiedAction)) {
      serviceIntent.putExtra("extraClearRouterType", true);
    }

    // The login is queued through the work manager rather than by starting SimpleLoginService
    // directly.
    SimpleLoginParameters params = SimpleLoginParameters.fromIntent(serviceIntent);
    simpleLoginWorkManager.enqueueSimpleLogin(params);
  }

  /** Returns true if the receiver should respond to the intent. */
  private boolean receiverSupported(String modifiedAction) {
    // Objects.equals accepts a null action, so a null action counts as supported.
    if (Objects.equals(modifiedAction, ConnectivityManager.CONNECTIVITY_ACTION)) {
      if (!connectivityChangeReceiverSupported(Build.VERSION.SDK_INT)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns whether {@code CONNECTIVITY_ACTION} broadcasts are handled; from Android O onwards
   * they are ignored.
   */
  private static boolean connectivityChangeReceiverSupported(int sdkInt) {
    // For example, sdk 26 (O) returns false and sdk 25 returns true.
    if (sdkInt >= Build.VERSION_CODES.O) {
      return false;
    }
    return true;
  }
}
