/*
 * Robolectric tests for the activations flow. Each test reaches the app's own objects through
 * binding, which reads providers from the generated component by reflection. It arranges state
 * through them or through shadows, then drives the activity, list, alarm or Flutter channel and
 * asserts on the outcome. longPoll starts a backend server on its first call in a test, keeps it
 * in server for later calls, and tearDown closes it. Tasks for the status rule are dynamic proxies
 * backed by a mutable status array.
 */
package com.google.android.apps.userpanel.activations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.ListView;

import androidx.work.WorkManager;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activities.BaseFlutterActivity;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.services.MeteringService;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;

import dagger.hilt.internal.GeneratedComponentManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MobileFeature;
import unnamed.ProtoMessage;
import unnamed.RequestedTasksProto;

/**
 * The activations screen, the overall status rule, the server-defined activation page and the
 * scheduled reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationsTest {
  /**
   * Prefix for activity classes, which are loaded by name through Class.forName.
   */
  private static final String PKG = "com.google.android.apps.userpanel.activations.";
  /**
   * Null until the first longPoll of a test; later calls in the same test reuse it.
   */
  private MobileMeteringServiceServer server;

  @After
  public void tearDown() throws Exception {
    // Tests that never call longPoll leave it null, so the guard prevents a NullPointerException.
    if (server != null) {
      server.close();
    }
  }

  @Test
  @SuppressWarnings("unchecked")
  public void screenListsPendingTasksAndTapRunsTheirActions() throws Exception {
    // One feature is enabled and its usage permission denied, so exactly one task is pending.
    Application app = usageAccessPending();

    ActivityController<Activity> controller = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "ActivationsActivity")).setup();
    ListView list = controller.get().findViewById(R.id.list_view);
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("AppUsageStatsManager", list.getItemAtPosition(0).getClass().getSimpleName());

    // Clicking position 0 runs that task's action, which opens the usage access settings screen.
    list.performItemClick(null, 0, 0);
    assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS,
        shadowOf(app).getNextStartedActivity().getAction());

    // The consent task stores the consent; the list then drops it.
    ((MobileFeatureManager) binding(app, "mobileFeatureManagerProvider")).setEnabledFeatures(
        Set.of(MobileFeature.APP_USAGE_STATS, MobileFeature.QUERY_ALL_PACKAGES_CONSENT));
    // The count is checked only after a pause and resume, by which time the activity has read the
    // two enabled features.
    controller.pause().resume();
    assertEquals(2, list.getAdapter().getCount());
    // The two rows' order is not fixed, so the consent row's position is found by its type.
    int consent = list.getItemAtPosition(0) instanceof QueryAllPackagesManager ? 0 : 1;
    list.performItemClick(null, consent, 0);
    controller.pause().resume();
    // The click stored the consent, so only the usage task remains.
    assertEquals(1, list.getAdapter().getCount());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void noTaskLeftMarksMeterableAndReturnsToTheHomeScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MeteringStateManager state = (MeteringStateManager) binding(app, "meteringStateManagerProvider");
    // Needs activation while no feature is enabled, so no task is pending.
    state.markNeedsFeatureActivation();
    Activity activity = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "ActivationsActivity")).setup().get();

    // An empty task list makes setup finish the activity at once, mark the panelist meterable and
    // start the home screen.
    assertTrue(activity.isFinishing());
    assertEquals(MeteringStateManager.MeteringState.METERABLE_PANELIST, state.getState());
    assertEquals("com.google.android.apps.userpanel.activities.FlutterMainActivity",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void overallStatusIsEnabledOnlyWhenEveryTaskIs() {
    // A one-element array lets the proxy read the status on every call, so the test can flip it
    // later.
    RequestedTask.RequestedTaskStatus[] second = {RequestedTask.RequestedTaskStatus.NOT_ENABLED};
    Set<RequestedTask> tasks = new LinkedHashSet<>();
    tasks.add(task("a", new RequestedTask.RequestedTaskStatus[] {RequestedTask.RequestedTaskStatus.ENABLED}));
    tasks.add(task("b", second));
    ActivationManager manager = new ActivationManager(RuntimeEnvironment.getApplication(), tasks,
        new ComponentName("p", "c"), null, null, null, null);

    // One NOT_ENABLED task makes the overall status NOT_ENABLED even though the other is ENABLED.
    assertEquals(RequestedTask.RequestedTaskStatus.NOT_ENABLED, manager.getOverallStatus());
    assertEquals("b", manager.getPendingTasks().get(0).getActionKey());
    // Flipping the array changes what task b reports without rebuilding the manager, so the status
    // must be read live.
    second[0] = RequestedTask.RequestedTaskStatus.ENABLED;
    assertEquals(RequestedTask.RequestedTaskStatus.ENABLED, manager.getActivationStatus());
    // With both tasks enabled no requested task is left, matching the ENABLED status.
    assertTrue(manager.getRequestedTasks().isEmpty());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void serverMessageRowOpensItsPageWhoseSuccessMarksItEnabled() throws Exception {
    // The long poll for panelist p-1003 loads that panelist's tasks from the server, including the
    // survey row.
    Application app = longPoll("p-1003");
    ListView list = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "ActivationsActivity")).setup().get().findViewById(R.id.list_view);
    RequestedTask survey = row(list, "survey");
    assertEquals("Take the survey", survey.getActionLabel());

    // The survey action opens the in-app web page, with a URL that carries a token query
    // parameter.
    Intent page = click(app, list, survey);
    assertEquals(PKG + "WebViewActivity", page.getComponent().getClassName());
    assertTrue(page.getStringExtra("extraActionUrl").startsWith("https://panel.example/survey?meter=mobile&token="));
    Activity activity = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "WebViewActivity"), page).setup().get();
    // sendMessage is found by reflection because the activity class is only loaded by name.
    Method sendMessage = activity.getClass().getMethod("sendMessage", String.class);
    // A type 1 message leaves the page open; only the later type 2 message marks the task ENABLED
    // and closes the page.
    sendMessage.invoke(activity, "{\"type\":1}");
    // Back asks for confirmation; the negative button keeps the page open, as the next assertion
    // checks.
    activity.onBackPressed();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    assertFalse(activity.isFinishing());
    sendMessage.invoke(activity, "{\"type\":2}");
    // The survey object taken from the list shows the change, so status lives on that same task.
    assertEquals(RequestedTask.RequestedTaskStatus.ENABLED, survey.getStatus());
    assertTrue(activity.isFinishing());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void serverCheckInRequestListsTheBrowserTaskAgainAfterItWasDone() throws Exception {
    Application app = longPoll("p-1003");
    ActivityController<Activity> controller = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "ActivationsActivity")).setup();
    ListView list = controller.get().findViewById(R.id.list_view);
    // The check-in action opens a URL with a token in the browser, through the intent's data
    // rather than an in-app page.
    Intent browser = click(app, list, row(list, "required_action_browser_check_in"));
    assertTrue(browser.getDataString().startsWith("https://panel.example/checkin?token="));
    controller.pause().resume();
    // Once done, the task drops out of the list after resume.
    assertNull(row(list, "required_action_browser_check_in"));

    // A second long poll for the same panelist asks for check-in again, and the reused server
    // makes the task come back.
    longPoll("p-1003");
    controller.pause().resume();
    assertEquals("required_action_browser_check_in",
        row(list, "required_action_browser_check_in").getActionKey());
  }

  @Test
  public void scheduledAlarmRaisesTheActivationNotification() throws Exception {
    Application app = usageAccessPending();
    ActivationManager manager = (ActivationManager) binding(app, "activationManagerProvider");
    // Schedules a repeating alarm every 24 hours; the interval is read back from the shadow.
    manager.scheduleActivationNotifications(24);
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
    assertEquals(TimeUnit.HOURS.toMillis(24), alarm.getIntervalMs());

    // Firing the alarm's PendingIntent by hand and idling the main looper runs the code that posts
    // the notification.
    alarm.operation.send();
    shadowOf(Looper.getMainLooper()).idle();
    Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
        .getNotification(NotificationWrapper.Notifications.ACTIVATION_REQUIRED.getId());
    // The tasks are shown on the home screen (the activation activity component).
    assertEquals("com.google.android.apps.userpanel.activities.FlutterMainActivity",
        shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    // Cancelling removes that alarm, so nothing stays scheduled.
    manager.cancelActivationNotifications();
    assertNull(shadowOf(alarms).peekNextScheduledAlarm());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void homeScreenChannelAnswersTheTasksAndAsksForActivation() throws Exception {
    Application app = usageAccessPending();
    MeteringStateManager state = (MeteringStateManager) binding(app, "meteringStateManagerProvider");
    // Marked meterable first, so the test can see the channel call move the state back to needing
    // activation.
    state.markMeterable();
    BaseFlutterActivity home = (BaseFlutterActivity) Robolectric.buildActivity((Class<Activity>)
        Class.forName("com.google.android.apps.userpanel.activities.FlutterMainActivity")).setup().get();
    Object[] answer = new Object[1];
    // Delivers a requested_tasks call straight to the Dart executor as if it came from Dart; the
    // callback puts a success value, an error code or "notImplemented" in answer[0].
    home.flutterView.getAttachedFlutterEngine().getDartExecutor().deliver(
        "com.google.ads.userpanel.flutter/RequestedTask", new MethodCall("requested_tasks", null),
        new MethodChannel.Result() {
          @Override public void success(Object result) { answer[0] = result; }
          @Override public void error(String code, String message, Object details) { answer[0] = code; }
          @Override public void notImplemented() { answer[0] = "notImplemented"; }
        });
    // Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper so a reply posted
    // there arrives.
    for (int i = 0; i < 250 && answer[0] == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The success value is a serialized RequestedTasksProto; an error code in answer[0] would
    // throw ClassCastException at this cast.
    RequestedTasksProto tasks =
        ProtoMessage.parsePartialFrom(RequestedTasksProto.DEFAULT_INSTANCE, (byte[]) answer[0]);
    assertEquals(1, tasks.requestedTasks.size());
    // The one listed task is the same one the activation manager reports pending.
    assertEquals(((ActivationManager) binding(app, "activationManagerProvider")).getPendingTasks()
        .get(0).getActionKey(), tasks.requestedTasks.get(0).actionKey);
    assertEquals(MeteringStateManager.MeteringState.NEEDS_FEATURE_ACTIVATION, state.getState());
  }

  /**
   * The backend stand-in serves its shipped data file; the metering service's long poll checks the
   * panelist with it, signed in with a Google account.
   */
  private Application longPoll(String panelistId) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MeteringStateManager state = (MeteringStateManager) binding(app, "meteringStateManagerProvider");
    // Account, token and server are set up only on the first call in a test; later calls reuse
    // them.
    if (server == null) {
      Account account = new Account("alex@example.com", "com.google");
      shadowOf(AccountManager.get(app)).addAccount(account);
      // Stores a token for exactly the scope the app's account wrapper requests, so the app's
      // token lookup finds it.
      AccountManager.get(app).setAuthToken(account, ((NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint)
          ((GeneratedComponentManager<?>) app).generatedComponent())
          .getGoogleAccountWrapper().credential.getScope(), "t");
      state.setGoogleAccount("alex@example.com");
      // Starts the backend on its default data file under the service's host name, so the app's
      // RPCs reach it.
      server = new MobileMeteringService(MobileMeteringService.DEFAULT_DATA_FILE)
          .start("userpanelmobile-pa.googleapis.com");
    }
    // The panelist is set on every call, so each long poll checks the given id.
    state.setPanelist(panelistId, "Pat");
    WorkManager workManager = WorkManager.getInstance(app);
    // Creates the service and delivers the long-poll intent as a real start command.
    Robolectric.buildService(MeteringService.class,
        MeteringServiceHelper.createIntent(app, "actionLongPoll")).create().startCommand(0, 1);
    // Waits up to 100 rounds of 50 ms, about 5 seconds, while either named unique work is still
    // reported.
    for (int i = 0; i < 100 && (workManager.getUniqueWork("userpanel_meterable_check_rpc") != null
        || workManager.getUniqueWork("userpanel_metering_state_notification") != null); i++) {
      Thread.sleep(50);
    }
    // Idling afterwards runs main-thread callbacks the work posted before the caller inspects
    // state.
    shadowOf(Looper.getMainLooper()).idle();
    return app;
  }

  /** The listed task with the action key, or null. */
  private static RequestedTask row(ListView list, String actionKey) {
    // A null adapter gives null rather than throwing; every item is cast to RequestedTask, so a
    // row of another type throws.
    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      if (((RequestedTask) list.getItemAtPosition(i)).getActionKey().equals(actionKey)) {
        return (RequestedTask) list.getItemAtPosition(i);
      }
    }
    return null;
  }

  /** Taps the task's row and waits for the activity its action starts. */
  private static Intent click(Application app, ListView list, RequestedTask task) throws Exception {
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Compares by identity, so the task must be the exact object taken from this list.
      if (list.getItemAtPosition(i) == task) {
        list.performItemClick(null, i, 0);
      }
    }
    Intent started = null;
    // Checks for a started activity up to 250 times, 20 ms apart, and returns null if none starts
    // within about 5 seconds.
    for (int i = 0; i < 250 && started == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(app).getNextStartedActivity();
      Thread.sleep(20);
    }
    return started;
  }

  /** The app usage task is enabled by the server and usage access is not granted yet. */
  private static Application usageAccessPending() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ((MobileFeatureManager) binding(app, "mobileFeatureManagerProvider"))
        .setEnabledFeatures(Set.of(MobileFeature.APP_USAGE_STATS));
    // MODE_IGNORED for the app's own uid and package makes usage access read as not granted.
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
        AppOpsManager.MODE_IGNORED);
    return app;
  }

  /** A binding of the application's component, read as the program made it. */
  private static Object binding(Application app, String name) throws Exception {
    // Finds generatedComponent on the application by name, then reads the named provider field
    // from the component it returns.
    Method generatedComponent = app.getClass().getMethod("generatedComponent");
    generatedComponent.setAccessible(true);
    Object component = generatedComponent.invoke(app);
    Field field = component.getClass().getDeclaredField(name);
    field.setAccessible(true);
    // Calls the provider's get, so the test shares the app's instance only where that provider
    // keeps one.
    return ((unnamed.Provider<?>) field.get(component)).get();
  }

  private static RequestedTask task(String key, RequestedTask.RequestedTaskStatus[] status) {
    // The proxy answers only the listed methods; any other returns null, which throws
    // NullPointerException for a method with a primitive return type.
    return (RequestedTask) Proxy.newProxyInstance(RequestedTask.class.getClassLoader(),
        new Class<?>[] {RequestedTask.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getActionKey": return key;
            // Reads status[0] on each call, so changing the array changes this task's status.
            case "getStatus": return status[0];
            case "isAvailable": return true;
            case "getSortOrder": return 1;
            // Identity-based hashCode and equals keep each proxy distinct in the LinkedHashSet.
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            default: return null;
          }
        });
  }
}
