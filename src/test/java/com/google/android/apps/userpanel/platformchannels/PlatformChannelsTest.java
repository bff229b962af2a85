package com.google.android.apps.userpanel.platformchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.activities.AppLevelPrivacyControlsActivity;
import com.google.android.apps.userpanel.activities.BaseFlutterActivity;
import com.google.android.apps.userpanel.activities.FlutterCtvDeviceDiscoveryActivity;
import com.google.android.apps.userpanel.activities.FlutterMainActivity;
import com.google.android.apps.userpanel.activities.FlutterTvMeterRemoteActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelAboutActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelFeatureDeactivationActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelHelpActivity;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventDatabaseWrapper;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.web.AuthenticatedWebViewActivity;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountIdentity;
import unnamed.InstalledAppsAndStatuses;
import unnamed.LifecycleEventMessage;
import unnamed.ListWrapper;
import unnamed.MessageBuilder;
import unnamed.MeterTaskType;
import unnamed.MeteringStateProto;
import unnamed.MobileFeature;
import unnamed.ProtoMessage;
import unnamed.ServerInfoProto;
import unnamed.VersionInfo;

/** From the program's start: each Flutter page registers its channels, and Dart's calls answer. */
@RunWith(RobolectricTestRunner.class)
public class PlatformChannelsTest {
  static final String PREFIX = "com.google.ads.userpanel.flutter/";
  final Application app = RuntimeEnvironment.getApplication();

  /** What a channel answered: the value, or the error code and message. */
  static final class Answer implements MethodChannel.Result {
    Object value;
    String code;
    String message;
    boolean done;

    @Override
    public void success(Object result) {
      value = result;
      done = true;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
      code = errorCode;
      message = errorMessage;
      done = true;
    }

    @Override
    public void notImplemented() {
      code = "notImplemented";
      done = true;
    }
  }

  BaseFlutterActivity page;
  FlutterEngine engine;

  /** Opens the page as the system does and returns its engine. */
  FlutterEngine open(Class<? extends BaseFlutterActivity> c) throws Exception {
    page = Robolectric.buildActivity(c).setup().get();
    Field field = BaseFlutterActivity.class.getDeclaredField("flutterEngine");
    field.setAccessible(true);
    return engine = (FlutterEngine) field.get(page);
  }

  /** Delivers the call as Dart would, on the open page, and waits for the answer (main thread). */
  Answer call(String channel, String method, Object arguments) throws Exception {
    Answer answer = new Answer();
    engine.getDartExecutor().deliver(PREFIX + channel, new MethodCall(method, arguments), answer);
    for (int i = 0; i < 500 && !answer.done; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    assertTrue(channel + " " + method, answer.done);
    return answer;
  }

  /** A binding of the application's component, as the program made it. */
  Object binding(String name) throws Exception {
    java.lang.reflect.Method method = app.getClass().getMethod("generatedComponent");
    method.setAccessible(true);
    Object component = method.invoke(app);
    Field field = component.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return ((unnamed.Provider<?>) field.get(component)).get();
  }

  Intent started() {
    return shadowOf(app).getNextStartedActivity();
  }

  static <T extends ProtoMessage> T parse(T type, Object bytes) throws Exception {
    return ProtoMessage.parsePartialFrom(type, (byte[]) bytes);
  }

  static Set<String> names(FlutterEngine engine) {
    return engine.getDartExecutor().getChannelNames();
  }

  void assertPage(Class<? extends BaseFlutterActivity> c, String route, String... channels)
      throws Exception {
    FlutterEngine engine = open(c);
    assertEquals(route, engine.getNavigationChannel().getInitialRoute());
    for (String channel : channels) {
      assertTrue(c.getSimpleName() + " " + names(engine), names(engine).contains(PREFIX + channel));
    }
    assertTrue(engine.getDartExecutor().isExecutingDart());
  }

  @Test
  public void pagesOpenOnTheirRoutesWithTheirChannels() throws Exception {
    assertPage(FlutterMainActivity.class, "/", "server_info", "household_info", "RequestedTask",
        "metering_state", "navigation");
    assertTrue(names(engine).contains("plugins.flutter.io/sso_auth"));
    assertPage(MobileFirstPanelAboutActivity.class, "about_app", "server_info", "lifecycle_event",
        "metering_state", "navigation");
    assertPage(MobileFirstPanelHelpActivity.class, "help", "server_info", "help_center",
        "metering_state", "feature", "navigation");
    assertPage(MobileFirstPanelFeatureDeactivationActivity.class, "feature_deactivation",
        "server_info", "metering_state");
    assertPage(AppLevelPrivacyControlsActivity.class, "privacy_controls_for_apps", "server_info",
        "installed_apps", "help_center", "lifecycle_event", "feature");
    assertPage(FlutterCtvDeviceDiscoveryActivity.class, "ctv_device_consent", "server_info",
        "ctv_device_discovery", "lifecycle_event", "primes");
    assertPage(FlutterTvMeterRemoteActivity.class, "tv_meter_remote", "server_info", "help_center");
    assertEquals(View.VISIBLE, page.findViewById(R.id.nested_nav_container).getVisibility());
  }

  @Test
  public void authenticatedWebPageLoadsTheIntentsUrl() throws Exception {
    Activity web = Robolectric.buildActivity(AuthenticatedWebViewActivity.class,
        new Intent(app, AuthenticatedWebViewActivity.class).setData(Uri.parse("https://rewards.test/a")))
        .setup().get();
    Field field = AuthenticatedWebViewActivity.class.getDeclaredField("webView");
    field.setAccessible(true);
    assertEquals("https://rewards.test/a", shadowOf((WebView) field.get(web)).getLastLoadedUrl());
  }

  @Test
  public void navigationStartsTheNamedScreens() throws Exception {
    open(MobileFirstPanelAboutActivity.class);
    // The activation screen is bound to the home screen (OnlineInsightsApplicationModule).
    String[][] routes = {{"home", "FlutterMainActivity"}, {"requested_tasks", "FlutterMainActivity"},
        {"privacy_controls", "AppLevelPrivacyControlsActivity"}, {"licenses", "LicenseMenuActivity"},
        {"tv_meter_remote", "FlutterTvMeterRemoteActivity"},
        {"ctv_device_discovery", "FlutterCtvDeviceDiscoveryActivity"}};
    for (String[] route : routes) {
      call("navigation", route[0], null);
      assertTrue(route[0], started().getComponent().getClassName().endsWith("." + route[1]));
    }
    assertEquals("java.lang.IllegalStateException", call("navigation", "rewards", null).code);
    ((android.content.SharedPreferences) binding("webViewUrlPrefsProvider")).edit()
        .putString("mobileFirstPanelRewardsUrlKey", "https://rewards.test/")
        .putString("myActivityUrlKey", "https://activity.test/").commit();
    call("navigation", "my_activity", null);
    assertEquals("https://activity.test/", started().getDataString());
    call("navigation", "rewards", null);
    Intent rewards = started();
    assertEquals(AuthenticatedWebViewActivity.class.getName(), rewards.getComponent().getClassName());
    assertEquals("https://rewards.test/", rewards.getDataString());
  }

  @Test
  public void privacyControlsOfADeactivatedPanelistGoToTheDeactivationPage() throws Exception {
    ((MeteringStateManager) binding("meteringStateManagerProvider"))
        .setState(MeteringStateManager.MeteringState.DEACTIVATED_PANELIST);
    open(MobileFirstPanelHelpActivity.class);
    call("navigation", "privacy_controls", null);
    assertEquals(MobileFirstPanelFeatureDeactivationActivity.class.getName(),
        started().getComponent().getClassName());
  }

  @Test
  public void aClosedDeactivationPageStopsListeningToTheMeteringState() throws Exception {
    ActivationManager activations = (ActivationManager) binding("activationManagerProvider");
    int listening = activations.listeners.size();
    Robolectric.buildActivity(MobileFirstPanelFeatureDeactivationActivity.class).setup().destroy();
    assertEquals(listening, activations.listeners.size());
  }

  @Test
  public void meteringStateAnswersAndPauses() throws Exception {
    open(FlutterMainActivity.class);
    MeteringStateProto state = parse(MeteringStateProto.DEFAULT_INSTANCE,
        call("metering_state", "get_metering_state", null).value);
    assertEquals(false, state.deactivated);
    call("metering_state", "pause_metering", null);
    Intent pause;
    do {
      pause = shadowOf(app).getNextStartedService();
    } while (!"actionPause".equals(pause.getAction()));
    assertEquals(true, pause.getBooleanExtra("extraIsInteractive", false));
    ((MeteringStateManager) binding("meteringStateManagerProvider")).prefs.edit()
        .putString("panelistId", "p9").commit();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("on_metering_state_updated",
        engine.getDartExecutor().getSentCalls(PREFIX + "metering_state").get(0).method);
  }

  @Test
  public void serverInfoAnswersTheServer() throws Exception {
    open(MobileFirstPanelFeatureDeactivationActivity.class);
    ServerInfoProto info = parse(ServerInfoProto.DEFAULT_INSTANCE,
        call("server_info", "server_info", null).value);
    assertTrue(info.rootUrl, !info.rootUrl.isEmpty() && !info.apiKey.isEmpty());
  }

  @Test
  public void featureAnswersFromStoredFeaturesAndRejectsUnknownNumbers() throws Exception {
    ((MobileFeatureManager) binding("mobileFeatureManagerProvider"))
        .setEnabledFeatures(Set.of(MobileFeature.APP_LEVEL_PRIVACY_CONTROLS));
    open(MobileFirstPanelHelpActivity.class);
    assertEquals(true, call("feature", "is_enabled", 39).value);
    assertEquals(false, call("feature", "is_enabled", 52).value);
    Answer unknown = call("feature", "is_enabled", 9999);
    assertEquals("java.lang.IndexOutOfBoundsException", unknown.code);
    assertEquals("Index 9999 is out of range", unknown.message);
  }

  @Test
  public void helpCenterAnswersStoredUrlsAndLaunchesHelp() throws Exception {
    ((MeteringStateManager) binding("meteringStateManagerProvider")).prefs.edit()
        .putString("panelContactUsEmail", "help@panel.test")
        .putString("panelContactUsUrl", "https://help.test/contact").commit();
    open(MobileFirstPanelHelpActivity.class);
    assertEquals("help@panel.test", call("help_center", "get_help_center_contact_us_email", null).value);
    assertTrue(String.valueOf(call("help_center", "get_help_center_contact_us_url", null).value)
        .contains("help.test"));
    PackageInfo gms = new PackageInfo();
    gms.packageName = "com.google.android.gms";
    gms.setLongVersionCode(11925000);
    shadowOf(app.getPackageManager()).installPackage(gms);
    open(FlutterTvMeterRemoteActivity.class);
    call("help_center", "open_tv_meter_remote_help", null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("com.google.android.gms.googlehelp.HELP",
        shadowOf(page).getNextStartedActivity().getAction());
  }

  @Test
  public void primesStartsAndStopsTimers() throws Exception {
    ((PersistedPrimesConfigImpl) binding("persistedPrimesConfigProvider")).prefs.edit()
        .putBoolean("PrimesFeatureEnabled", true).commit();
    PrimesManager primes = (PrimesManager) binding("primesManagerProvider");
    open(FlutterCtvDeviceDiscoveryActivity.class);
    call("primes", "start_record", 9);
    assertTrue(primes.stopTimer(MeterTaskType.GET_APP_CAPTURE_STATUS) >= 0);
    call("primes", "start_record", 1);
    call("primes", "stop_record", 1);
    assertEquals(-1, primes.stopTimer(MeterTaskType.SHORT_POLL));
    assertEquals("java.lang.IllegalArgumentException", call("primes", "start_record", 12).code);
  }

  @Test
  public void lifecycleEventsAreRecorded() throws Exception {
    MessageBuilder builder = LifecycleEventMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((LifecycleEventMessage) builder.instance).count = 3;
    ((LifecycleEventMessage) builder.instance).label = "tapped";
    open(MobileFirstPanelAboutActivity.class);
    call("lifecycle_event", "log_application_event", builder.build().toByteArray());
    call("lifecycle_event", "log_debug_event", builder.build().toByteArray());
    try (Cursor rows = new LifecycleEventDatabaseWrapper(app).database.query("lifecycle_table",
        new String[] {"lifecycleEventDetail"}, "lifecycleEventDetail LIKE '%tapped'", null, null,
        null, "lifecycleTimeUsec")) {
      assertEquals(2, rows.getCount());
      rows.moveToFirst();
      assertEquals("application 3: tapped", rows.getString(0));
    }
  }

  @Test
  public void installedAppsNeedConsentAndAnswerStoredOrFetchedStatuses() throws Exception {
    ((MobileFeatureManager) binding("mobileFeatureManagerProvider"))
        .setEnabledFeatures(Set.of(MobileFeature.QUERY_ALL_PACKAGES_CONSENT));
    install("com.example.maps");
    install("com.example.video");
    // Two apps have a stored status (1: ENABLED); the backend knows com.example.video's.
    ((SharedPreferencesFactory) binding("sharedPreferencesFactoryProvider"))
        .create("AppCaptureStatusManagerPrefs", AppProcess.MAIN).edit()
        .putInt("com.example.maps", 1).putInt(app.getPackageName(), 1).commit();
    MeteringStateManager meteringState = (MeteringStateManager) binding("meteringStateManagerProvider");
    Account account = new Account("alex@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    AccountManager.get(app).setAuthToken(account,
        ((GoogleAccountWrapper) binding("googleAccountWrapperProvider")).credential.getScope(), "t");
    meteringState.setGoogleAccount(account.name);
    meteringState.setPanelist("p-1001", "Alex");
    open(AppLevelPrivacyControlsActivity.class);
    assertEquals(false, call("installed_apps", "has_consent", null).value);
    assertEquals(0, parse(InstalledAppsAndStatuses.DEFAULT_INSTANCE,
        call("installed_apps", "installed_apps", null).value).installedAppAndStatus.size());
    call("installed_apps", "grant_consent", null);
    assertEquals(true, call("installed_apps", "has_consent", null).value);
    MessageBuilder toggle = MobileClient.StatusChangeEvent.DEFAULT_INSTANCE.createBuilder();
    toggle.copyOnWrite();
    ((MobileClient.StatusChangeEvent) toggle.instance).projectNumber = "com.example.maps";
    ((MobileClient.StatusChangeEvent) toggle.instance).active = true;
    call("installed_apps", "update_app_status", toggle.build().toByteArray());
    List<MobileClient.InstalledAppAndStatus> apps;
    try (MobileMeteringServiceServer server = new MobileMeteringService(
        MobileMeteringService.DEFAULT_DATA_FILE).start("userpanelmobile-pa.googleapis.com")) {
      apps = parse(InstalledAppsAndStatuses.DEFAULT_INSTANCE,
          call("installed_apps", "installed_apps", null).value).installedAppAndStatus;
    }
    assertTrue(apps.stream().anyMatch(a -> a.app.value.equals("com.example.maps") && a.app.active
        && a.captureStatus == 1));
    assertTrue(apps.stream().anyMatch(a -> a.app.value.equals("com.example.video")
        && a.captureStatus == 1));
    shadowOf(app.getPackageManager()).setApplicationIcon("com.example.maps", new BitmapDrawable(
        app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    assertTrue(((byte[]) call("installed_apps", "app_icon", "com.example.maps").value).length > 0);
  }

  void install(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  @Test
  public void householdMembersAnswerTheStoredHousehold() throws Exception {
    MessageBuilder builder = AccountIdentity.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((AccountIdentity) builder.instance).panelistId = "p1";
    ((AccountIdentity) builder.instance).displayName = "Ann";
    ((HouseholdManager) binding("householdManagerProvider"))
        .setPanelists(List.of((AccountIdentity) builder.build()));
    open(FlutterMainActivity.class);
    ListWrapper members = parse(ListWrapper.DEFAULT_INSTANCE,
        call("household_info", "household_members", null).value);
    VersionInfo member = (VersionInfo) members.items.get(0);
    assertEquals("p1", member.versionName);
    assertEquals("Ann", member.buildId);
  }

  @Test
  public void requestedTasksAnswerTheMeterControls() throws Exception {
    open(FlutterMainActivity.class);
    assertEquals(true, call("RequestedTask", "should_show_meter_controls", null).value);
    assertEquals(0, parse(unnamed.RequestedTasksProto.DEFAULT_INSTANCE,
        call("RequestedTask", "requested_tasks", null).value).requestedTasks.size());
  }
}
