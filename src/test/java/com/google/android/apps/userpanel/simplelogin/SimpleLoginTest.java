/*
 * Sets up a local MobileMeteringService whose panelist data gives a PanelistRouter's host to
 * panelist p-1001, and signs that panelist in. It then runs the long poll so the app learns of the
 * router, and waits for the follow-up work to finish. Last, it makes the active network Wi-Fi and
 * broadcasts ACTION_WIFI_AVAILABLE. A router built with 8 ends with signedIn set to p-1001; one
 * built with 7 is classed NON_GOOGLE_ROUTER and is never signed in. Answers from the router and
 * the server arrive on other threads, so each check goes through await rather than a single looper
 * drain.
 */
package com.google.android.apps.userpanel.simplelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkManager;

import com.google.android.apps.userpanel.network.CheckMeterableTask.CheckMeterableSingletonEntryPoint;
import com.google.android.apps.userpanel.network.NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint;
import com.google.android.apps.userpanel.services.MeteringService;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;
import com.google.wifi.PanelistRouter;

import dagger.hilt.internal.GeneratedComponentManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** From the program's start, Wi-Fi becoming available signs the panelist in to the router. */
@RunWith(RobolectricTestRunner.class)
public class SimpleLoginTest {
  /**
   * Started by wifiAvailable and closed after each test.
   */
  private MobileMeteringServiceServer server;

  @After
  public void tearDown() throws Exception {
    server.close();
  }

  @Test
  public void wifiAvailableSignsThePanelistInToTheRouter() throws Exception {
    PanelistRouter router = new PanelistRouter(8);
    wifiAvailable(router);
    await(() -> router.signedIn != null);
    assertEquals("p-1001", router.signedIn);
    router.stop();
  }

  @Test
  public void aRouterOfAnOldVersionIsLeftAlone() throws Exception {
    PanelistRouter router = new PanelistRouter(7);
    SimpleLoginManager manager = wifiAvailable(router);
    // Waits for the router to be classified rather than signed in, since this router never gets
    // signed in; the type and the still-null signedIn are checked after that.
    await(() -> manager.getRouterType() != SimpleLoginManager.RouterType.UNKNOWN);
    assertEquals(SimpleLoginManager.RouterType.NON_GOOGLE_ROUTER, manager.getRouterType());
    assertNull(router.signedIn);
    router.stop();
  }

  /**
   * The backend's data file names the router in the panelist's entry; the long poll of a signed-in
   * panelist brings it to the app, then Wi-Fi comes up.
   */
  private SimpleLoginManager wifiAvailable(PanelistRouter router) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Object entryPoints = ((GeneratedComponentManager<?>) app).generatedComponent();
    CheckMeterableSingletonEntryPoint component = (CheckMeterableSingletonEntryPoint) entryPoints;
    Path data = Files.createTempFile("panelists", ".properties");
    // Adds one line to the contents of the service's default data file, giving p-1001 the router's
    // host.
    Files.writeString(data, Files.readString(Path.of(MobileMeteringService.DEFAULT_DATA_FILE))
        + "\np-1001.routerHosts=" + router.host() + "\n");
    server = new MobileMeteringService(data.toString()).start("userpanelmobile-pa.googleapis.com");
    // The temporary file is deleted as soon as the server has started, so the server must have
    // read the data by then.
    Files.delete(data);
    Account account = new Account("alex@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    // A token stored under the app's credential scope lets the account's token request return it
    // from AccountManager without a consent prompt.
    AccountManager.get(app).setAuthToken(account, ((NetworkRpcTaskSingletonEntryPoint) entryPoints)
        .getGoogleAccountWrapper().credential.getScope(), "t");
    component.meteringStateManager().setGoogleAccount("alex@example.com");
    component.meteringStateManager().setPanelist("p-1001", "Alex");
    // Runs the long poll directly on the service rather than waiting for it to be scheduled.
    Robolectric.buildService(MeteringService.class,
        MeteringServiceHelper.createIntent(app, "actionLongPoll")).create().startCommand(0, 1);
    WorkManager workManager = WorkManager.getInstance(app);
    // Waits until neither named unique work remains, so the meterable check and the notification
    // work have finished before Wi-Fi comes up.
    await(() -> workManager.getUniqueWork("userpanel_meterable_check_rpc") == null
        && workManager.getUniqueWork("userpanel_metering_state_notification") == null);
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // Gives the active network a Wi-Fi transport, so a capability check made after the broadcast
    // finds Wi-Fi.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

    app.sendBroadcast(new Intent("com.google.android.apps.userpanel.ACTION_WIFI_AVAILABLE"));
    return component.simpleLoginManager();
  }

  /** Runs the main looper (router answers reach the app there) until the condition holds. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Up to 200 rounds of 50 ms, about 10 s; a condition that is still false after that fails with
    // "timed out".
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
