/*
 * Signs the device's panelist in to a home router over the local network and keeps the router's
 * idea of the current panelist in step with the stored one. handleIntent is the entry point:
 * depending on the action and source extras, it either sends a login or logout through
 * sendLoginIfNecessary, or rechecks the router's panelist through resyncRouterIds. Before a login
 * can be sent the router type must be known. When the type is UNKNOWN or a recheck is due,
 * checkRouterType probes candidate hosts one by one with a router_info request, stores the type
 * and the answering host in the login manager, and enqueues a fresh login job if the router
 * qualifies. Each sign-in records its id in the synchronizer's in-flight list under that class's
 * shared LOCK, and the response removes the id again. The resync compares the router's panelist
 * with the stored one and enqueues a refresh login when they differ. Every HTTP call here runs
 * with executeBlocking, so callers wait on the network.
 */
package com.google.android.apps.userpanel.simplelogin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.UserManagerWrapper;
import com.google.android.apps.userpanel.network.ExternalCallTask;
import com.google.android.apps.userpanel.network.HttpCallRunner;
import com.google.android.apps.userpanel.network.HttpCallRunner$$ExternalSyntheticLambda0;
import com.google.android.apps.userpanel.util.Installation;
import com.google.android.apps.userpanel.util.LogHelper;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.Absent;
import unnamed.ComponentScope;
import unnamed.EnumUtils;
import unnamed.Inject;
import unnamed.CardList;
import unnamed.ImmutableListBuilder;
import unnamed.ImmutableSet;
import unnamed.ToStringFunction;

/** Helper class to handle SimpleLogin. */
@ComponentScope
public class SimpleLoginUtils {
  /**
   * Intent actions this helper is meant to react to; the last entry is passed through the String
   * array argument of ImmutableSet.of, so all seven actions end up in the set.
   */
  public static final ImmutableSet<String> handledActions =
      ImmutableSet.of(
          "android.intent.action.REBOOT",
          "android.intent.action.ACTION_SHUTDOWN",
          "android.net.conn.CONNECTIVITY_CHANGE",
          "com.google.android.apps.userpanel.ACTION_WIFI_AVAILABLE",
          "com.google.android.apps.userpanel.ACTION_WIFI_LOST",
          "com.google.android.apps.userpanel.actionSendSimpleLogin",
          new String[] {"com.google.android.apps.userpanel.ACTION_SIMPLE_LOGIN_ROUTER_ID_CHECK"});
  public final LifecycleEventsRecorder lifecycleEventsRecorder;
  private final Context context;
  public final SimpleLoginWorkManager simpleLoginWorkManager;
  private final MeteringStateManager meteringStateManager;
  private final ConnectivityManager connectivityManager;
  public final SimpleLoginManager loginManager;
  public final SimpleLoginRouterIdSynchronizer routerIdSynchronizer;
  public final LogHelper logHelper;
  private final Installation installation;
  private final UserManagerWrapper userManagerWrapper;
  private final WifiManager wifiManager;
  private final RouterInfoParser routerInfoParser;

  /**
   * All collaborators are injected. The login manager and router id synchronizer are public, so
   * the anonymous callbacks and other classes in the package can reach them.
   */
  @Inject
  public SimpleLoginUtils(
      MeteringStateManager meteringStateManager,
      SimpleLoginManager loginManager,
      SimpleLoginRouterIdSynchronizer routerIdSynchronizer,
      HttpCallRunner.Factory<Boolean> booleanHttpCallRunnerFactory,
      HttpCallRunner.Factory<RouterInfoJson> routerInfoJsonHttpCallRunnerFactory,
      LogHelper logHelper,
      LifecycleEventsRecorder lifecycleEventsRecorder,
      RouterInfoParser routerInfoParser,
      WifiManager wifiManager,
      UserManagerWrapper userManagerWrapper,
      Installation installation,
      ConnectivityManager connectivityManager,
      SimpleLoginWorkManager simpleLoginWorkManager,
      Context context) {
    this.meteringStateManager = meteringStateManager;
    this.loginManager = loginManager;
    this.routerIdSynchronizer = routerIdSynchronizer;
    this.logHelper = logHelper;
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
    this.routerInfoParser = routerInfoParser;
    this.wifiManager = wifiManager;
    this.userManagerWrapper = userManagerWrapper;
    this.installation = installation;
    this.connectivityManager = connectivityManager;
    this.simpleLoginWorkManager = simpleLoginWorkManager;
    this.context = context;
  }

  /** Returns true if the login type is a user sign-in or a triggered refresh. */
  public static final boolean isUserOrRefreshLogin(String loginType) {
    // Objects.equals makes a null login type simply return false instead of throwing.
    return Objects.equals(loginType, "USER_SIGNIN") || Objects.equals(loginType, "TRIGGERED_REFRESH");
  }

  /** Returns a list of possible Google Router hostnames. */
  private final CardList getPossibleHosts() {
    // Candidate router hosts come from the login manager, and the last host that answered a probe
    // is moved to the front. For example, hosts [a, b, c] with current host b become [b, a, c]. If
    // the current host is absent, or is not in the list, the list order is left as is.
    SimpleLoginManager simpleLoginManager = loginManager;
    CardList hosts = simpleLoginManager.getRouterHosts();
    // Tries the last known host as the first option.
    if (simpleLoginManager.getCurrentHost().isPresent()) {
      Object lastHost = loginManager.getCurrentHost().get();
      // The reorder happens only when the remembered host is still a candidate, so a stale host is
      // never tried first.
      if (hosts.contains(lastHost)) {
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        immutableListBuilder.add(lastHost);
        int size = hosts.size();
        for (int i = 0; i < size; i++) {
          String host = (String) hosts.get(i);
          // Skipping the last host here keeps it from appearing twice in the rebuilt list.
          if (!host.equals(lastHost)) {
            immutableListBuilder.add(host);
          }
        }
        hosts = immutableListBuilder.build();
      }
    }
    return hosts;
  }

  /** Checks Google router type for the given Google Router hostnames and saves the result. */
  private final void checkRouterType(List list, String loginType, Intent intent) {
    // With no hosts the method only records an event, so the stored router type and connection
    // state stay as they were.
    if (list.isEmpty()) {
      lifecycleEventsRecorder.recordEvent(
          LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_CHECK,
          "List of possible hosts was empty");
    } else {
      // Only the first host is probed per call; the rest of the list is kept for a recursive retry
      // if this probe fails.
      String host = (String) list.get(0);
      List remainingHosts = list.subList(1, list.size());
      boolean hasMoreHosts = !remainingHosts.isEmpty();

      // The callback decides the router type from the first host that answers. Failures before the
      // last host are ignored, because the caller retries with the remaining hosts.
      ExternalCallTask.Callback<RouterInfoJson> callback =
          new ExternalCallTask.Callback<RouterInfoJson>() {
            @Override
            public final void onSuccess(Object response) {
              RouterInfoJson.Router router;
              RouterInfoJson routerInfoJson = (RouterInfoJson) response;
              // A null response, a missing router block, or a router version below 8 all count as
              // NON_GOOGLE_ROUTER. For example, version 7 gives NON_GOOGLE_ROUTER, while version 8
              // gives GOOGLE_ROUTER.
              boolean isGoogleRouter = (routerInfoJson == null || (router = routerInfoJson.router) == null || router.version < 8) ? false : true;
              SimpleLoginManager.RouterType routerType = isGoogleRouter ? SimpleLoginManager.RouterType.GOOGLE_ROUTER : SimpleLoginManager.RouterType.NON_GOOGLE_ROUTER;
              lifecycleEventsRecorder.recordDetailedEvent(
                  LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_CHECK, String.format("Determined Router type %s. Full Json response %s", routerType.name(), routerInfoJson != null ? routerInfoJson.toString() : ""));
              // The answering host becomes the current host. getPossibleHosts then tries it first
              // next time, and sendLoginIfNecessary builds its sign-in URL from it.
              loginManager.setRouterType(routerType);
              loginManager.setCurrentHost(host);
              lifecycleEventsRecorder.recordEvent(
                  LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_CHECK, String.format("Check for google router had result: %b. Marking as %s.", Boolean.valueOf(isGoogleRouter), routerType.name()));
              logHelper.logInfo("SLS: Router check %b", new Object[]{Boolean.valueOf(isGoogleRouter)});
              if (isGoogleRouter) {
                // Once the type is GOOGLE_ROUTER, the original intent is enqueued again as a new
                // login job. That job takes the GOOGLE_ROUTER branch of sendLoginIfNecessary and
                // actually signs in.
                simpleLoginWorkManager.enqueueSimpleLogin(SimpleLoginParameters.fromIntent(intent));
              } else {
                loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
              }
            }

            @Override
            public final void onFailure(Exception exc) {
              // Only the probe of the last host turns a failure into FAILURE_TO_RESPOND and
              // NOT_CONNECTED; earlier failures are left to the retry in checkRouterType.
              if (!hasMoreHosts) {
                loginManager.setRouterType(SimpleLoginManager.RouterType.FAILURE_TO_RESPOND);
                loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
                lifecycleEventsRecorder.recordDetailedEvent(
                    LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_CHECK, String.format("Google wifi check failed to respond"));
                lifecycleEventsRecorder.recordEvent(
                    LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_CHECK, String.format("Exception %s while checking for Google router. Marking as %s.", exc.getClass(), SimpleLoginManager.RouterType.FAILURE_TO_RESPOND.name()));
                logHelper.logDebug("SLS: Exception while checking for Google router");
                // For user sign-ins and triggered refreshes, the last successful attempt is reset
                // after the final host fails.
                if (SimpleLoginUtils.isUserOrRefreshLogin(loginType)) {
                  loginManager.resetLastSuccessfulAttempt();
                }
              }
            }
          };

      String hostValue = String.valueOf(host);
      // The full request log goes to the real recorder only when it is verbose; otherwise a silent
      // recorder swallows it.
      LifecycleEventsRecorder recorder =
          this.lifecycleEventsRecorder.isVerbose() ? this.lifecycleEventsRecorder : LifecycleEventsSilentRecorder.INSTANCE;
      final HttpCallRunner routerInfoRunner = HttpCallRunner.Factory.create(
              hostValue.concat("/panelist.cgi?cmd=router_info"),
              recorder,
              callback,
              new RouterInfoParser$1(this.routerInfoParser),
              LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_CHECK,
              Absent.INSTANCE,
              Absent.INSTANCE
      );
      // executeBlocking waits for the response. The exception on its result is what triggers the
      // retry with the next host.
      try {
        // A failed call moves on to the next host.
        if (routerInfoRunner.executeBlocking().exception != null && hasMoreHosts) {
          // Recursion shortens the host list by one each time, so it ends after at most as many
          // probes as there are hosts.
          checkRouterType(remainingHosts, loginType, intent);
        }
      } catch (Exception e) {
        // Re-setting the interrupt flag lets code further up the stack still see that the thread
        // was interrupted after the exception is recorded.
        if (e instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        lifecycleEventsRecorder.recordException(e);
      }
    }
  }

  /** Notify Google Router about current panelist if it is necessary. */
  private final void syncRouterPanelist(List list) {
    // Off Wi-Fi or Ethernet, no router is reachable, so the state is set to NOT_CONNECTED without
    // any request.
    if (isNotOnWifi()) {
      loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
      return;
    }
    if (list.isEmpty()) {
      lifecycleEventsRecorder.recordEvent(
          LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_SYNC,
          "List of possible hosts was empty");
      loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
      return;
    }
    // As in checkRouterType, the first host is probed and the rest are kept for a retry when the
    // call fails.
    String host = (String) list.get(0);
    List remainingHosts = list.subList(1, list.size());
    boolean noMoreHosts = remainingHosts.isEmpty();

    // The callback reads the router's current panelist and decides whether a refresh login is
    // needed. The failure path only logs, and only for the last host.
    ExternalCallTask.Callback callback =
            (ExternalCallTask.Callback<RouterInfoJson>) new ExternalCallTask.Callback<RouterInfoJson>() {
            @Override
            public final void onFailure(Exception exc) {
            if (noMoreHosts) {
              String message = String.format("Exception %s while checking for router's panelist id.", exc.getClass());
              lifecycleEventsRecorder.recordEvent(
                      LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_SYNC, message);
              SimpleLoginUtils.this.logHelper.logDebug("SLS: ".concat(String.valueOf(message)));
            }
          }

            @Override
            public final void onSuccess(Object response) {
            // A response without a client device or current panelist is dropped silently, with no
            // log and no login.
            RouterInfoJson routerInfoJson = (RouterInfoJson) response;
            boolean hasInflightIds;
            if (routerInfoJson != null) {
              RouterInfoJson.ClientDevice clientDevice = routerInfoJson.clientDevice;
              if (clientDevice != null && clientDevice.currentPanelist != null) {
                logHelper.logInfo("SLS: returned router json %s", new Object[]{routerInfoJson});
                boolean requiresNewLogin;
                // The prefs reads and writes and the in-flight check share the synchronizer's
                // LOCK, so they cannot interleave with sendLoginIfNecessary updating the same
                // prefs and list.
                synchronized (SimpleLoginRouterIdSynchronizer.LOCK) {
                  RouterInfoJson.CurrentPanelist currentPanelist = routerInfoJson.clientDevice.currentPanelist;
                  String panelistId = currentPanelist.id;
                  if (panelistId != null) {
                    String loginType = currentPanelist.loginType;
                    if (loginType != null) {
                      // Only a MOBILE login type goes on to the id comparison. Any other non-null
                      // type always requests a new login, and a null id or null type requests
                      // none.
                      if ("MOBILE".equalsIgnoreCase(loginType)) {
                        long latestValidUntil = routerIdSynchronizer.prefs.getLong("slrim_latestRouterValidUntilTime", 0L);
                        // A router entry older than the newest one already seen is ignored. For
                        // example, a stored time of 500 with a router value of 400 gives no login,
                        // while a router value of 600 is saved and then compared.
                        if (currentPanelist.originalValidUntil < latestValidUntil) {
                          requiresNewLogin = false;
                        } else {
                          // The newest router validity time and panelist id are saved before the
                          // comparison, so a later response with an older entry is ignored by the
                          // check above.
                          routerIdSynchronizer.prefs.edit()
                                  .putLong("slrim_latestRouterValidUntilTime", currentPanelist.originalValidUntil)
                                  .putString("slrim_latestRouterPanelistId", currentPanelist.id)
                                  .apply();
                          String storedPanelistId = routerIdSynchronizer.meteringStateManager.getRouterPanelistId();
                          // A stored id of "-1" matches only a guest entry on the router. Any
                          // other stored id matches only a non-guest entry with the same id. Any
                          // mismatch requests a new login.
                          if (EnumUtils.areEqual(storedPanelistId, "-1")
                                  ? currentPanelist.isGuest
                                  : !currentPanelist.isGuest && EnumUtils.areEqual(storedPanelistId, currentPanelist.id)) {
                            requiresNewLogin = false;
                          } else {
                            requiresNewLogin = true;
                          }
                        }
                      } else {
                        requiresNewLogin = true;
                      }
                    } else {
                      requiresNewLogin = false;
                    }
                  } else {
                    requiresNewLogin = false;
                  }
                  // The in-flight check is read inside the lock, together with the decision, so
                  // both reflect the same moment.
                  hasInflightIds = routerIdSynchronizer.hasInflightRouterIds();
                }
                // A refresh login is enqueued only when no sign-in is still pending. The resync
                // flag on the intent makes sendLoginIfNecessary send "-2" rather than a panelist
                // id.
                if (!hasInflightIds && requiresNewLogin) {
                  SimpleLoginRouterIdSynchronizer simpleLoginRouterIdSynchronizer = routerIdSynchronizer;
                  Intent intent = new Intent(simpleLoginRouterIdSynchronizer.context, SimpleLoginService.class);
                  intent.setAction("com.google.android.apps.userpanel.actionSendSimpleLogin");
                  intent.putExtra("extraAutoLoginType", "TRIGGERED_REFRESH");
                  intent.putExtra("extraRouterResyncPanelist", true);
                  simpleLoginRouterIdSynchronizer.workManager.enqueueSimpleLogin(SimpleLoginParameters.fromIntent(intent));
                }
                // The outcome is recorded whether or not a login was enqueued.
                String message = String.format("Router check complete. Required new login: %b. Other requests in flight: %b.", Boolean.valueOf(requiresNewLogin), Boolean.valueOf(hasInflightIds));
                SimpleLoginRouterIdSynchronizer simpleLoginRouterIdSynchronizer2 = routerIdSynchronizer;
                simpleLoginRouterIdSynchronizer2.eventRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_SYNC, message);
                simpleLoginRouterIdSynchronizer2.logHelper.logInfo(SimpleLoginRouterIdSynchronizer.withLogPrefix(message));
              }
            }
          }
        };

    String hostValue = String.valueOf(host);
    // Sync probes always use the silent recorder, unlike checkRouterType, which uses the real
    // recorder when it is verbose.
    final HttpCallRunner routerInfo = HttpCallRunner.Factory.create(
            hostValue.concat("/panelist.cgi?cmd=router_info"),
            LifecycleEventsSilentRecorder.INSTANCE,
            (ExternalCallTask.Callback<RouterInfoJson>) callback,
            new RouterInfoParser$1(this.routerInfoParser),
            LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_SYNC,
            Absent.INSTANCE,
            Absent.INSTANCE);
    try {
      logHelper.logInfo("SLS: checking router");
      // A failed call moves on to the next host.
      if (routerInfo.executeBlocking().exception != null && !noMoreHosts) {
        // Passes the same tail as remainingHosts, so each retry drops the failed host.
        syncRouterPanelist(list.subList(1, list.size()));
      }
    } catch (Exception e) {
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      lifecycleEventsRecorder.recordException(e);
    }
  }

  /** Tries login to Google Router. */
  private final void sendLoginIfNecessary(String panelistId, final String loginType, final Intent intent) {
    // routerId starts as the given panelist id and is replaced by "-2" for a resync or logout.
    String routerId = panelistId;
    // If the trigger was a Wi-Fi loss, or the device is off Wi-Fi or Ethernet, no sign-in is tried
    // and the state is set to NOT_CONNECTED.
    if (Objects.equals(intent.getStringExtra("extraSimpleLoginSourceIntent"),
        "com.google.android.apps.userpanel.ACTION_WIFI_LOST")
        || isNotOnWifi()) {
      loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
      return;
    }
    SimpleLoginManager.RouterType routerType = loginManager.getRouterType();
    logHelper.logInfo(
        "SLS: sendLoginIfNecessary for panelist %s, login type %s, and router type %s",
        panelistId, loginType, routerType.name());
    // A known GOOGLE_ROUTER is signed in to directly. Every other type either falls through to a
    // new router check or ends as NOT_CONNECTED below.
    if (routerType == SimpleLoginManager.RouterType.GOOGLE_ROUTER) {
      loginManager.setRouterConnectionState(GoogleRouterConnectionState.CONNECTED);
      final SimpleLoginRouterIdSynchronizer simpleLoginRouterIdSynchronizer = routerIdSynchronizer;
      simpleLoginRouterIdSynchronizer.logHelper.logInfo("SLS: sendingIdToRouter: %s", new Object[] {panelistId});
      synchronized (SimpleLoginRouterIdSynchronizer.LOCK) {
        // Clearing the saved latest router panelist id means the next sync response is saved
        // again, since the validity-time check still applies.
        simpleLoginRouterIdSynchronizer.prefs.edit().remove("slrim_latestRouterPanelistId").apply();
        // For a resync or a logout, "-2" is sent and nothing is added to the in-flight list. An
        // already scheduled check is scheduled again, but no new one is started.
        if (intent.getBooleanExtra("extraRouterResyncPanelist", false)
            || Objects.equals(intent.getAction(), "actionSendSimpleLogout")) {
          if (simpleLoginRouterIdSynchronizer.isCheckScheduled()) {
            simpleLoginRouterIdSynchronizer.scheduleCheck();
          }
          routerId = "-2";
        } else {
          // A normal sign-in schedules a router-id check and adds the panelist id to the in-flight
          // list. The sync callback waits while that list is not empty.
          simpleLoginRouterIdSynchronizer.scheduleCheck();
          List list = simpleLoginRouterIdSynchronizer.getInflightRouterIds();
          list.add(panelistId);
          simpleLoginRouterIdSynchronizer.saveInflightRouterIds(list);
        }
      }

      // The callbacks capture the id actually sent, so they remove the same id from the in-flight
      // list that was added above.
      final String sentRouterId = routerId;
      final SimpleLoginUtils simpleLoginUtils = this;
      final ExternalCallTask.Callback<Boolean> callback =
          new ExternalCallTask.Callback<Boolean>() {

            @Override
            public final void onFailure(Exception exc) {
              // A router-id check is scheduled only when removeInflightRouterId returns true for
              // the sent id.
              if (simpleLoginRouterIdSynchronizer.removeInflightRouterId(sentRouterId)) {
                simpleLoginUtils.scheduleRouterIdCheck();
              }
              String message =
                  String.format("SLS: Unexpected exception while logging in." + " Exception %s",
                      exc.getMessage());
              simpleLoginUtils.lifecycleEventsRecorder.recordDetailedEvent(LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN, message);
              // As in checkRouterType, a failed user sign-in or triggered refresh resets the last
              // successful attempt.
              if (isUserOrRefreshLogin(loginType)) {
                simpleLoginUtils.loginManager.resetLastSuccessfulAttempt();
              }
            }

            @Override
            public final void onSuccess(Object response) {
              Boolean loginStatus = (Boolean) response;
              if (simpleLoginRouterIdSynchronizer.removeInflightRouterId(sentRouterId)) {
                simpleLoginUtils.scheduleRouterIdCheck();
              }
              String message = String.format("SLS: Login status: %b", loginStatus);
              simpleLoginUtils.lifecycleEventsRecorder.recordDetailedEvent(LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN, message);
              // The attempt is recorded as successful once the call completes, whatever the
              // returned login status is.
              simpleLoginUtils.loginManager.recordSuccessfulAttempt();
            }
          };
      // The sign-in request carries the router id, the login type and this installation's id as
      // query values, appended to the current host.
      String signInPath =
          String.format(
              "/panelist.cgi?cmd=signin&username=%s&auto_login=%s&installation_id=%s&association=dedicated&client_type=CLIENT_MOBILE_ANDROID",
              routerId, loginType, installation.getInstallationId());
      // Without a current host from an earlier router check there is no address to call, so the
      // state becomes NOT_CONNECTED. Any in-flight id added above is not removed on this path.
      if (!loginManager.getCurrentHost().isPresent()) {
        lifecycleEventsRecorder.recordDetailedEvent(
            LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN,
            "SLS: Current host missing while attempting login.");
        loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
        return;
      } else {
        Object currentHost = loginManager.getCurrentHost().get();
        String pathValue = String.valueOf(signInPath);
        HttpCallRunner signInRunner =
            HttpCallRunner.Factory.create(
              ((String) currentHost).concat(pathValue),
              lifecycleEventsRecorder,
              callback,
              new HttpCallRunner$$ExternalSyntheticLambda0(),
              LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN,
              Absent.INSTANCE,
              Absent.INSTANCE);
        try {
          // The result is handled by the callback, so only thrown exceptions are handled here.
          signInRunner.executeBlocking();
          return;
        } catch (Exception e) {
          if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
          }
          lifecycleEventsRecorder.recordException(e);
          return;
        }
      }
    }
    // An UNKNOWN type, or a due recheck, starts a host probe that may enqueue the login again. Any
    // other case, including NON_GOOGLE_ROUTER and FAILURE_TO_RESPOND, ends as NOT_CONNECTED.
    if (routerType == SimpleLoginManager.RouterType.UNKNOWN || loginManager.isRouterRecheckDue()) {
      checkRouterType(getPossibleHosts(), loginType, intent);
    } else {
      loginManager.setRouterConnectionState(GoogleRouterConnectionState.NOT_CONNECTED);
    }
  }

  /** Returns true if device is currently not on a Wifi or Ethernet network. */
  private final boolean isNotOnWifi() {
    // A disabled Wi-Fi radio counts as off-network even when Ethernet is active, and a missing
    // ConnectivityManager does too.
    if (!wifiManager.isWifiEnabled() || connectivityManager == null) {
      return true;
    }
    // Below API 28 the legacy NetworkInfo type of the active network is checked. No active network
    // counts as off-network.
    if (Build.VERSION.SDK_INT < 28) {
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetworkInfo == null) {
        return true;
      }
      int type = activeNetworkInfo.getType();
      // Only the two accepted legacy type codes return false; any other active network type counts
      // as off-network.
      return (type == 9 || type == 1) ? false : true;
    }
    ConnectivityManager connectivityManager2 = this.connectivityManager;
    // From API 28 the capabilities of the active network are checked. Null capabilities, for
    // example when there is no active network, count as off-network.
    Network activeNetwork = connectivityManager2.getActiveNetwork();
    NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(
            activeNetwork
    );
    if (networkCapabilities == null) {
      return true;
    }
    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      return false;
    }
    // Ethernet is accepted as well as Wi-Fi, so only networks with neither transport return true.
    return !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
  }

  final void resyncRouterIds() {
    // The sync always starts from the full host list, with the last answering host first.
    syncRouterPanelist(getPossibleHosts());
  }

  public final void handleIntent(Intent intent) {
    String stringExtra;
    // The flag is set back to false after the reset, so reusing the same intent does not clear the
    // router type again.
    if (intent.getBooleanExtra("extraClearRouterType", false)) {
      loginManager.setRouterType(SimpleLoginManager.RouterType.UNKNOWN);
      intent.putExtra("extraClearRouterType", false);
    }
    // Intents without a source extra get "N/A", which is also what the event log shows.
    if (intent.hasExtra("extraSimpleLoginSourceIntent")) {
      stringExtra = intent.getStringExtra("extraSimpleLoginSourceIntent");
    } else {
      stringExtra = "N/A";
    }
    // When the router-id check timer fires, pending sign-in ids are dropped and the router is
    // queried afresh. After this reset the resync no longer waits on older sign-ins.
    if (Objects.equals(stringExtra, "com.google.android.apps.userpanel.ACTION_SIMPLE_LOGIN_ROUTER_ID_CHECK")) {
      SimpleLoginRouterIdSynchronizer simpleLoginRouterIdSynchronizer = routerIdSynchronizer;
      List inflightRouterIds;
      // Reading and clearing the list under the shared LOCK keeps a concurrent sign-in from adding
      // an id between the read and the reset.
      synchronized (SimpleLoginRouterIdSynchronizer.LOCK) {
        inflightRouterIds = simpleLoginRouterIdSynchronizer.getInflightRouterIds();
        String message = String.format("The router recheck timer has fired. The current list is %s.", inflightRouterIds);
        // A timeout is recorded as an event only when ids were still pending; the log line is
        // written either way.
        if (!inflightRouterIds.isEmpty()) {
          simpleLoginRouterIdSynchronizer.eventRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN_ROUTER_SYNC_ON_TIMEOUT, message);
        }
        simpleLoginRouterIdSynchronizer.logHelper.logInfo(SimpleLoginRouterIdSynchronizer.withLogPrefix(message));
        simpleLoginRouterIdSynchronizer.saveInflightRouterIds(new ArrayList());
      }
      resyncRouterIds();
    } else {
      String action = intent.getAction();
      String loginType;
      // A missing login type is logged and replaced with "UNKNOWN_REFRESH", which
      // isUserOrRefreshLogin treats as neither a user sign-in nor a refresh.
      if (intent.hasExtra("extraAutoLoginType")) {
        loginType = intent.getStringExtra("extraAutoLoginType");
      } else {
        logHelper.logInfo("SLS: No LoginType for action %s", action);
        loginType = "UNKNOWN_REFRESH";
      }
      // The profile serial number is turned into text when present, and "N/A" is used when it is
      // absent.
      lifecycleEventsRecorder.recordEvent(
          LifecycleEventsRecorder.LifecycleEventType.SIMPLE_LOGIN,
          String.format(
              "SimpleLogin triggered for profile %s with"
                  + " action: %s, loginType: %s, source action:"
                  + " %s",
              (String)
                  userManagerWrapper
                      .getSerialNumber()
                      .transform(ToStringFunction.INSTANCE)
                      .or("N/A"),
              action,
              loginType,
              stringExtra));
      // A login is sent only when the login manager accepts the source action, using the stored
      // router panelist id.
      if (Objects.equals(action, "com.google.android.apps.userpanel.actionSendSimpleLogin")
          && loginManager.shouldLoginForAction(stringExtra)) {
        sendLoginIfNecessary(
            meteringStateManager.getRouterPanelistId(), loginType, intent);
      } else if (Objects.equals(action, "actionSendSimpleLogout")) {
        // A logout goes through the same path with "-1" as the panelist id. Inside the
        // GOOGLE_ROUTER branch, the logout action makes it send "-2".
        sendLoginIfNecessary("-1", loginType, intent);
      } else if (Objects.equals(
          action, "com.google.android.apps.userpanel.ACTION_SIMPLE_LOGIN_ROUTER_ID_CHECK")) {
        resyncRouterIds();
      }
    }
  }

  public final void scheduleRouterIdCheck() {
    // Builds a service intent with the router-id check action, the one handleIntent answers with
    // resyncRouterIds, and asks for a foreground start.
    Intent intent = new Intent(context, SimpleLoginService.class);
    intent.putExtra("extraStartForeground", true);
    intent.setAction("com.google.android.apps.userpanel.ACTION_SIMPLE_LOGIN_ROUTER_ID_CHECK");
    // The check goes through the work manager instead of running inline, so a callback on the
    // blocking request thread does not start another blocking request.
    simpleLoginWorkManager.enqueueSimpleLogin(SimpleLoginParameters.fromIntent(intent));
  }
}
