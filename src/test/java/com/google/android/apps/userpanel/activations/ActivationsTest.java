package com.google.android.apps.userpanel.activations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activities.BaseFlutterActivity;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MessageBuilder;
import unnamed.MobileFeature;
import unnamed.ProtoMessage;
import unnamed.RequestedTasksProto;
import unnamed.ScheduleRequest;

/**
 * The activations screen, the overall status rule, the server-defined activation page and the
 * scheduled reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationsTest {
  private static final String PKG = "com.google.android.apps.userpanel.activations.";

  @Test
  @SuppressWarnings("unchecked")
  public void screenListsPendingTasksAndTapRunsTheirActions() throws Exception {
    Application app = usageAccessPending();

    ActivityController<Activity> controller = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "ActivationsActivity")).setup();
    ListView list = controller.get().findViewById(R.id.list_view);
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("AppUsageStatsManager", list.getItemAtPosition(0).getClass().getSimpleName());

    list.performItemClick(null, 0, 0);
    assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS,
        shadowOf(app).getNextStartedActivity().getAction());

    // The consent task stores the consent; the list then drops it.
    ((MobileFeatureManager) binding(app, "mobileFeatureManagerProvider")).setEnabledFeatures(
        Set.of(MobileFeature.APP_USAGE_STATS, MobileFeature.QUERY_ALL_PACKAGES_CONSENT));
    controller.pause().resume();
    assertEquals(2, list.getAdapter().getCount());
    int consent = list.getItemAtPosition(0) instanceof QueryAllPackagesManager ? 0 : 1;
    list.performItemClick(null, consent, 0);
    controller.pause().resume();
    assertEquals(1, list.getAdapter().getCount());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void noTaskLeftMarksMeterableAndReturnsToTheHomeScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MeteringStateManager state = (MeteringStateManager) binding(app, "meteringStateManagerProvider");
    state.markNeedsFeatureActivation();
    Activity activity = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "ActivationsActivity")).setup().get();

    assertTrue(activity.isFinishing());
    assertEquals(MeteringStateManager.MeteringState.METERABLE_PANELIST, state.getState());
    assertEquals("com.google.android.apps.userpanel.activities.FlutterMainActivity",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void overallStatusIsEnabledOnlyWhenEveryTaskIs() {
    RequestedTask.RequestedTaskStatus[] second = {RequestedTask.RequestedTaskStatus.NOT_ENABLED};
    Set<RequestedTask> tasks = new LinkedHashSet<>();
    tasks.add(task("a", new RequestedTask.RequestedTaskStatus[] {RequestedTask.RequestedTaskStatus.ENABLED}));
    tasks.add(task("b", second));
    ActivationManager manager = new ActivationManager(RuntimeEnvironment.getApplication(), tasks,
        new ComponentName("p", "c"), null, null, null, null);

    assertEquals(RequestedTask.RequestedTaskStatus.NOT_ENABLED, manager.getOverallStatus());
    assertEquals("b", manager.getPendingTasks().get(0).getActionKey());
    second[0] = RequestedTask.RequestedTaskStatus.ENABLED;
    assertEquals(RequestedTask.RequestedTaskStatus.ENABLED, manager.getActivationStatus());
    assertTrue(manager.getRequestedTasks().isEmpty());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void pageSuccessMessageMarksTheTaskEnabled() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ActivationManager manager = (ActivationManager) binding(app, "activationManagerProvider");
    MessageBuilder builder = ScheduleRequest.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((ScheduleRequest) builder.instance).label_ = "m1";
    GenericMessageComponentFactory f = manager.componentFactory;
    RequestedTask component = (RequestedTask) Class.forName(PKG + "GenericMessageComponent")
        .getConstructors()[0].newInstance(builder.build(), app, f.grpcManagerProvider.get(),
            f.lifecycleEventsRecorderProvider.get(), f.deviceHeaderBuilderProvider.get(),
            f.backgroundExecutorProvider.get(), f.executorProvider.get(), f.componentNameProvider.get());
    manager.components.put("m1", component);

    Intent intent = new Intent("com.google.android.apps.Userpanel.APP_WEB_VIEW")
        .putExtra("extraActionUrl", "https://localhost/").putExtra("extraActionId", "m1");
    Activity activity = Robolectric.buildActivity(
        (Class<Activity>) Class.forName(PKG + "WebViewActivity"), intent).setup().get();
    Method sendMessage = activity.getClass().getMethod("sendMessage", String.class);
    sendMessage.invoke(activity, "{\"type\":1}");
    activity.onBackPressed();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    assertFalse(activity.isFinishing());
    sendMessage.invoke(activity, "{\"type\":2}");
    assertEquals(RequestedTask.RequestedTaskStatus.ENABLED, component.getStatus());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void scheduledAlarmRaisesTheActivationNotification() throws Exception {
    Application app = usageAccessPending();
    ActivationManager manager = (ActivationManager) binding(app, "activationManagerProvider");
    manager.scheduleActivationNotifications(24);
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
    assertEquals(TimeUnit.HOURS.toMillis(24), alarm.getIntervalMs());

    alarm.operation.send();
    shadowOf(Looper.getMainLooper()).idle();
    Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
        .getNotification(NotificationWrapper.Notifications.ACTIVATION_REQUIRED.getId());
    // The tasks are shown on the home screen (the activation activity component).
    assertEquals("com.google.android.apps.userpanel.activities.FlutterMainActivity",
        shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    manager.cancelActivationNotifications();
    assertNull(shadowOf(alarms).peekNextScheduledAlarm());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void homeScreenChannelAnswersTheTasksAndAsksForActivation() throws Exception {
    Application app = usageAccessPending();
    MeteringStateManager state = (MeteringStateManager) binding(app, "meteringStateManagerProvider");
    state.markMeterable();
    BaseFlutterActivity home = (BaseFlutterActivity) Robolectric.buildActivity((Class<Activity>)
        Class.forName("com.google.android.apps.userpanel.activities.FlutterMainActivity")).setup().get();
    Object[] answer = new Object[1];
    home.flutterView.getAttachedFlutterEngine().getDartExecutor().deliver(
        "com.google.ads.userpanel.flutter/RequestedTask", new MethodCall("requested_tasks", null),
        new MethodChannel.Result() {
          @Override public void success(Object result) { answer[0] = result; }
          @Override public void error(String code, String message, Object details) { answer[0] = code; }
          @Override public void notImplemented() { answer[0] = "notImplemented"; }
        });
    for (int i = 0; i < 250 && answer[0] == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    RequestedTasksProto tasks =
        ProtoMessage.parsePartialFrom(RequestedTasksProto.DEFAULT_INSTANCE, (byte[]) answer[0]);
    assertEquals(1, tasks.requestedTasks.size());
    assertEquals(((ActivationManager) binding(app, "activationManagerProvider")).getPendingTasks()
        .get(0).getActionKey(), tasks.requestedTasks.get(0).actionKey);
    assertEquals(MeteringStateManager.MeteringState.NEEDS_FEATURE_ACTIVATION, state.getState());
  }

  /** The app usage task is enabled by the server and usage access is not granted yet. */
  private static Application usageAccessPending() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ((MobileFeatureManager) binding(app, "mobileFeatureManagerProvider"))
        .setEnabledFeatures(Set.of(MobileFeature.APP_USAGE_STATS));
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
        AppOpsManager.MODE_IGNORED);
    return app;
  }

  /** A binding of the application's component, read as the program made it. */
  private static Object binding(Application app, String name) throws Exception {
    Method generatedComponent = app.getClass().getMethod("generatedComponent");
    generatedComponent.setAccessible(true);
    Object component = generatedComponent.invoke(app);
    Field field = component.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return ((unnamed.Provider<?>) field.get(component)).get();
  }

  private static RequestedTask task(String key, RequestedTask.RequestedTaskStatus[] status) {
    return (RequestedTask) Proxy.newProxyInstance(RequestedTask.class.getClassLoader(),
        new Class<?>[] {RequestedTask.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getActionKey": return key;
            case "getStatus": return status[0];
            case "isAvailable": return true;
            case "getSortOrder": return 1;
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            default: return null;
          }
        });
  }
}
