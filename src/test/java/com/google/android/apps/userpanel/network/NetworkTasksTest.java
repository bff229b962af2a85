package com.google.android.apps.userpanel.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkDiagnosticTableFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkDiagnosticsFactory;
import com.google.android.apps.userpanel.config.GrpcModule_ProvideBlockingStubFactory;
import com.google.android.apps.userpanel.config.GrpcModule_ProvideBlockingStubWrapperFactory;
import com.google.android.apps.userpanel.config.GrpcModule_ProvideRetryExceptionHandlerFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideChannelFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.ipc.InAppApiClient;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.managers.PollingScheduleManager;
import com.google.android.apps.userpanel.notifications.chime.ChimeApiWrapper;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.services.MeteringStateWorkManager;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginManager;
import com.google.android.apps.userpanel.storage.PersistenceCache;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.storage.StorageModule;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.DataItemLogRequestCreator;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.Installation;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.UserAgentContainer;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;

import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppType;
import unnamed.MessageBuilder;

/**
 * The IsMeterable check and the logged-data upload against the backend stand-in, with the
 * singletons built as CommonModule builds them and handed to the tasks through their entry points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTasksTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Map<String, Object> bindings = new HashMap<>();
  private MobileMeteringService backend;
  private MobileMeteringServiceServer server;
  private MeteringStateManager meteringStateManager;

  @Before
  public void setUp() throws Exception {
    LifecycleEventsRecorder rec = LifecycleEventsSilentRecorder.INSTANCE;
    LogHelper log = LogHelper.NO_OP;
    backend = new MobileMeteringService(MobileMeteringService.DEFAULT_DATA_FILE);
    server = backend.start("userpanelmobile-pa.googleapis.com");
    FirebaseAuthWrapper authWrapper = new FirebaseAuthWrapper(FirebaseAuth.getInstance());
    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(app, List.of("scope"));
    GoogleAccountWrapper accountWrapper =
        new GoogleAccountWrapper(credential, app, rec);
    Account account = new Account("alex@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    AccountManager.get(app).setAuthToken(account, credential.getScope(), "token");
    HouseholdManager householdManager = new HouseholdManager(prefs("household"), log);
    MobileFeatureManager featureManager = new MobileFeatureManager(prefs("stats"));
    meteringStateManager = new MeteringStateManager(log, accountWrapper,
        prefs("MobileMeterPrefs"), new Clock(), rec,
        app.getResources(), householdManager, authWrapper, featureManager);
    meteringStateManager.setGoogleAccount("alex@example.com");
    meteringStateManager.setPanelist("p-1001", "Alex");
    ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
    NetworkConfiguration networkConfiguration = new NetworkConfiguration(prefs("network"),
        log, new PowerManagerAssistant(app), connectivityManager);
    GrpcManager grpcManager = new GrpcManager(rec,
        new GrpcModule_ProvideBlockingStubWrapperFactory(new GrpcModule_ProvideBlockingStubFactory(
            new ReleaseModule_ProvideChannelFactory(new GrpcAuthInterceptor_Factory(() -> app,
                () -> authWrapper, () -> accountWrapper,
                () -> rec)))).get(),
        meteringStateManager,
        new GrpcModule_ProvideRetryExceptionHandlerFactory(() -> accountWrapper, () -> authWrapper).get());
    DeviceHeaderBuilder headerBuilder = new DeviceHeaderBuilder(new UserAgentContainer(app), app,
        AppType.ONLINE_INSIGHTS, "1.0", app.getResources(),
        new Installation(new SharedPreferencesFactory(app, AppProcess.MAIN), app));
    NetworkManager networkManager = noOp(NetworkManager.class);
    AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
    NotificationWrapper notificationWrapper = new NotificationWrapper(
        app, app.getSystemService(NotificationManager.class), rec);
    PersistedPrimesConfigImpl primesConfig = new PersistedPrimesConfigImpl(prefs("primes"));
    StorageModule storageModule = new StorageModule();

    bindings.put("networkManager", networkManager);
    bindings.put("meteringStateManager", meteringStateManager);
    bindings.put("inAppApiClient", noOp(InAppApiClient.class));
    bindings.put("mobileFeatureManager", featureManager);
    bindings.put("primesManager", new PrimesManager(new PrimesConfig(primesConfig), log));
    bindings.put("persistedPrimesConfig", primesConfig);
    bindings.put("grpcManager", grpcManager);
    bindings.put("householdManager", householdManager);
    bindings.put("activationManager", new ActivationManager(app, Set.of(), new ComponentName(app, "Activation"),
        prefs("activation"), alarmManager, log, null));
    bindings.put("simpleLoginManager", noOp(SimpleLoginManager.class));
    bindings.put("connectivityManager", connectivityManager);
    bindings.put("notificationWrapper", notificationWrapper);
    bindings.put("chimeApiWrapper", new ChimeApiWrapper());
    bindings.put("deviceHeaderBuilder", headerBuilder);
    bindings.put("logHelper", log);
    bindings.put("lifecycleEventsRecorder", rec);
    bindings.put("meteringStateNotificationHelper", new MeteringStateNotificationHelper(app,
        notificationWrapper, prefs("meteringStats"), new Intent(), meteringStateManager,
        new MeteringStateWorkManager(null)));
    bindings.put("meteringPlugins", List.of());
    bindings.put("returnToMainIntent", new Intent());
    bindings.put("networkConfiguration", networkConfiguration);
    bindings.put("meteringStatsPrefs", prefs("meteringStats"));
    bindings.put("webViewUrlPrefs", prefs("webViewUrls"));
    bindings.put("pollingScheduleManager", new PollingScheduleManager(app, meteringStateManager,
        networkManager, alarmManager, new Clock(), new ComponentName(app, "Receiver"),
        rec, "Debug", log, featureManager));
    bindings.put("dataStorage", storageModule.providePersistenceCache(networkConfiguration,
        storageModule.providePersistenceCacheTable(app), log,
        rec, storageModule.provideStorageLifecycleEventsRecorder(
            rec, new Clock())));
    bindings.put("dataItemLogRequestCreator", new DataItemLogRequestCreator(headerBuilder));
    bindings.put("googleAccountWrapper", accountWrapper);
    bindings.put("networkDiagnosticRecorder", new CommonModule_ProvideNetworkDiagnosticsFactory(
        new CommonModule_ProvideNetworkDiagnosticTableFactory(() -> app), () -> log,
        () -> rec).get());
    bindings.put("powerManagerAssistant", new PowerManagerAssistant(app));
    bindings.put("taskStatus", new NetworkRpcTask.TaskStatus(prefs("networkRpcTask")));
  }

  @After
  public void tearDown() throws Exception {
    server.close();
  }

  @Test
  public void isMeterableCheckStoresTheServerState() {
    Object result = new CheckMeterableTask(component(), false, false).call();

    assertEquals(Task.TaskResult.SUCCESS, result);
    assertEquals(MeteringStateManager.MeteringState.METERABLE_PANELIST, meteringStateManager.getState());
    SharedPreferences prefs = prefs("MobileMeterPrefs");
    assertEquals("panel-7", prefs.getString("panelId", null));
    assertEquals("https://panel.example/faq", prefs.getString("panelFaqUrl", null));
    assertEquals(2, ((HouseholdManager) bindings.get("householdManager")).getPanelistCount());
  }

  @Test
  public void storedItemsAreSentThenDeleted() {
    meteringStateManager.markMeterable();
    // A device always has the sticky battery broadcast, which the network type check reads.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
    PersistenceCache cache = (PersistenceCache) bindings.get("dataStorage");
    MessageBuilder item = MobileClient.DataItem.DEFAULT_INSTANCE.createBuilder();
    ((MobileClient.DataItem) item.instance).timestampMicros = 5L;
    cache.recordItem("p-1001", "alex@example.com", (MobileClient.DataItem) item.build(),
        MobilePriority.Priority.NORMAL_PRIORITY);

    Object result = new NetworkRpcTask(component(), "test").call();

    assertEquals(Task.TaskResult.SUCCESS, result);
    List<MobileClient.DataItemLogRequest> sent = backend.loggedRequests();
    assertEquals(1, sent.size());
    assertEquals("p-1001", sent.get(0).header.panelistId);
    assertEquals(5L, ((MobileClient.DataItem) sent.get(0).items.get(0)).timestampMicros);
    assertEquals(0L, cache.getItemCount());
  }

  private SharedPreferences prefs(String name) {
    return app.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  @SuppressWarnings("unchecked")
  private static <T> T noOp(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
  }

  /** Entry-point methods are answered by name: x() and getX() both return binding "x". */
  private Context component() {
    Object entryPoints = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {CheckMeterableTask.CheckMeterableSingletonEntryPoint.class,
            NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint.class},
        (proxy, method, args) -> {
          String name = method.getName().replaceFirst("^get([A-Z])", "$1");
          return bindings.get(Character.toLowerCase(name.charAt(0)) + name.substring(1));
        });
    return new ComponentContext(app, entryPoints);
  }

  private static final class ComponentContext extends ContextWrapper
      implements GeneratedComponentManager<Object> {
    private final Object component;

    ComponentContext(Context base, Object component) {
      super(base);
      this.component = component;
    }

    @Override
    public Object generatedComponent() {
      return component;
    }
  }
}
