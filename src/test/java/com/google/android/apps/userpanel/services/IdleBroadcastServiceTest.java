package com.google.android.apps.userpanel.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.IdleModeManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.network.NetworkManagerImpl;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.network.SendLoggedDataTaskFactory;
import com.google.android.apps.userpanel.network.WorkManagerWrapper;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import unnamed.hru;

/**
 * A screen-off broadcast makes IdleBroadcastService send the metering service the idle command,
 * which pauses the upload schedule; screen-on resumes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdleBroadcastServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final LifecycleEventsRecorder recorder = LifecycleEventsSilentRecorder.INSTANCE;
  private final LogHelper log = LogHelper.NO_OP;

  @Test
  public void screenOffPausesTheUploadScheduleAndScreenOnResumesIt() {
    // Built as CommonModule provides them.
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    PowerManagerAssistant power = new PowerManagerAssistant(app);
    WorkManagerWrapper workManager = new WorkManagerWrapper(WorkManager.getInstance(app));
    MobileFeatureManager features = new MobileFeatureManager(prefs("MeteringPersistencePrefs"));
    NetworkManager networkManager = new NetworkManagerImpl(workManager,
        new NetworkConfiguration(prefs("NetworkConfigPrefs"), log, power, connectivity),
        prefs("NetworkManagerPrefs"), connectivity, log, recorder, app,
        new ComponentName(app, IdleBroadcastService.class), new SendLoggedDataTaskFactory(),
        new hru(new hru.Stopwatch()),
        new PrimesManager(new PrimesConfig(new PersistedPrimesConfigImpl(prefs("PrimesPrefs"))), log),
        new Clock(), new NetworkRpcTask.TaskStatus(prefs("NetworkRpcTaskPrefs")), features);
    MeteringStateManager meteringState = new MeteringStateManager(log,
        new GoogleAccountWrapper(GoogleAccountCredential.usingOAuth2(app, List.of("scope")), app, recorder),
        prefs("MobileMeterPrefs"), new Clock(), recorder, app.getResources(),
        new HouseholdManager(prefs("HouseholdManagerPrefs"), log),
        new FirebaseAuthWrapper(FirebaseAuth.getInstance()), features);
    IdleModeManager idleModeManager = new IdleModeManager(app, networkManager, meteringState,
        (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE), power,
        new MeteringStateNotificationHelper(app,
            new NotificationWrapper(app, app.getSystemService(NotificationManager.class), recorder),
            prefs("MeteringPersistencePrefs"), new Intent(), meteringState, new MeteringStateWorkManager(workManager)),
        new Clock(), prefs("IdleServicePrefs"), prefs("MeteringPersistencePrefs"), recorder, log);
    Context component = component(idleModeManager, networkManager, new CountDownLatch(1));
    // The battery state the system keeps as a sticky broadcast; the upload interval reads it.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));

    broadcast(component, Intent.ACTION_SCREEN_OFF);
    assertTrue(networkManager.isPaused());

    broadcast(component, Intent.ACTION_SCREEN_ON);
    assertFalse(networkManager.isPaused());
  }

  /** Delivers the broadcast, then runs the metering service on the intent it started. */
  private void broadcast(Context component, String action) {
    new IdleBroadcastService().onReceive(component, new Intent(action));
    Intent command = shadowOf(app).getNextStartedService();
    MeteringService service = new MeteringService() {
      @Override
      public Context getApplicationContext() {
        return component;
      }
    };
    ServiceController.of(service, command).create().startCommand(0, 1);
  }

  private SharedPreferences prefs(String name) {
    return app.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  /** A context whose component answers each entry point method with the binding of its type. */
  private Context component(Object... bindings) {
    Object entryPoints = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {IdleBroadcastService.IdleEntryPoint.class, MeteringService.MeteringServiceEntryPoint.class},
        (proxy, method, args) -> {
          for (Object binding : bindings) {
            if (method.getReturnType().isInstance(binding)) {
              return binding;
            }
          }
          throw new AssertionError("no binding for " + method);
        });
    return new Holder(app, entryPoints);
  }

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
