package com.google.android.apps.userpanel.ipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.inapp.accessibility.SensitiveAppStateManager;
import com.google.android.apps.userpanel.inapp.monitors.BroadcastListener;
import com.google.android.apps.userpanel.inapp.monitors.BroadcastListenerRegistry;
import com.google.android.apps.userpanel.inapp.throttlers.BatteryThrottler;
import com.google.android.apps.userpanel.managers.SensitiveActivityManager;
import com.google.android.apps.userpanel.managers.sensitiveactivity.SensitiveActivityClassifier;
import com.google.android.apps.userpanel.receivers.BatteryLevelReceiver;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MatchRules;
import unnamed.MessageBuilder;
import unnamed.NamedValue;
import unnamed.ProtoMessage;

/**
 * The main process talks to the in-app process through InAppApiIpcClient, bound (as Robolectric
 * binds services) to InAppProcessApiService's binder, each built as IpcModule and the service
 * build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppApiIpcTest {
  private final LifecycleEventsRecorder recorder = LifecycleEventsSilentRecorder.INSTANCE;
  private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
  private Application app;
  private SensitiveActivityManager activityManager;
  private BatteryThrottler throttler;
  private InAppApiClient client;

  @Before
  public void bindInAppProcess() {
    app = RuntimeEnvironment.getApplication();
    // The in-app side: its MainApiClient is never called here.
    HandlerThread thread = new HandlerThread("MainApiIpcClient");
    thread.start();
    activityManager = new SensitiveActivityManager(
        new MainApiIpcClient(app, recorder, new ComponentName(app, MainProcessApiService.class), thread,
            executor),
        app.getSharedPreferences("SensitiveActivityManagerPrefs", Context.MODE_PRIVATE), LogHelper.NO_OP);
    throttler = new BatteryThrottler();
    InAppProcessApiService.InAppProcessApiImpl impl = new InAppProcessApiService.InAppProcessApiImpl(
        recorder, activityManager,
        new SensitiveAppStateManager(app.getSharedPreferences("SensitiveAppStatePrefs", Context.MODE_PRIVATE)),
        Collections.emptySet(), throttler);

    // The main side.
    AppProcess process = IpcModule.provideAppProcess(app);
    ComponentName component = IpcModule.provideInAppProcessApiComponent(process, app);
    shadowOf(app).setComponentNameAndServiceForBindService(component, impl);
    client = IpcModule.provideInAppApiIpcClient(process, app, recorder, component, executor);
  }

  @Test
  public void batteryLowBroadcastReachesTheInAppSide() {
    BatteryLevelReceiver.BatteryLevelEntryPoint entryPoint = () -> client;
    new BatteryLevelReceiver().onReceive(new Holder(app, entryPoint), new Intent(Intent.ACTION_BATTERY_LOW));

    await(() -> throttler.isThrottled());
  }

  @Test
  public void twoListenersOfOneActionHearEachBroadcastOnce() {
    int[] heard = new int[2];
    BroadcastListener first = intent -> heard[0]++;
    BroadcastListener second = intent -> heard[1]++;
    Handler handler = new Handler(Looper.getMainLooper());
    BroadcastListenerRegistry.INSTANCE.register(app, first, Intent.ACTION_POWER_CONNECTED, handler);
    BroadcastListenerRegistry.INSTANCE.register(app, second, Intent.ACTION_POWER_CONNECTED, handler);
    app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    shadowOf(Looper.getMainLooper()).idle();
    BroadcastListenerRegistry.INSTANCE.unregister(first, Intent.ACTION_POWER_CONNECTED);
    BroadcastListenerRegistry.INSTANCE.unregister(second, Intent.ACTION_POWER_CONNECTED);
    assertArrayEquals(new int[] {1, 1}, heard);
  }

  @Test
  public void sensitiveActivityConfigClassifiesAnActivityOnTheInAppSide() {
    MessageBuilder name = NamedValue.DEFAULT_INSTANCE.newBuilder();
    ((NamedValue) name.instance).label = "com.bank.TransferActivity";
    ((NamedValue) name.instance).presenceBits |= 1;
    MessageBuilder rules = MatchRules.DEFAULT_INSTANCE.newBuilder();
    MatchRules draft = (MatchRules) rules.instance;
    draft.includes = ProtoMessage.mutableCopy(draft.includes);
    draft.includes.add(name.build());

    client.setConfig((MatchRules) rules.build());

    await(() -> activityManager.classifierRef.get() != null);
    SensitiveActivityClassifier classifier = (SensitiveActivityClassifier) activityManager.classifierRef.get();
    assertEquals(SensitiveActivityClassifier.SensitiveActivityResult.SENSITIVE_ACTIVITY,
        classifier.classify("com.bank", "com.bank.TransferActivity", null).get());
    assertTrue(!classifier.classify("com.bank", "com.bank.HomeActivity", null).isPresent());
  }

  /** Lets the binding connect on the main looper, then waits for the IPC thread's call. */
  private static void await(BooleanSupplier condition) {
    shadowOf(Looper.getMainLooper()).idle();
    long deadline = System.currentTimeMillis() + 5000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      Thread.yield();
    }
  }

  /** A receiver's context whose component is the given entry point. */
  static final class Holder extends ContextWrapper implements GeneratedComponentManager<Object> {
    private final Object component;

    Holder(Context base, Object component) {
      super(base);
      this.component = component;
    }

    @Override
    public Object generatedComponent() {
      return component;
    }
  }
}
