package com.google.android.apps.userpanel.simplelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.android.apps.userpanel.network.CheckMeterableTask.CheckMeterableSingletonEntryPoint;
import com.google.wifi.PanelistRouter;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;
import unnamed.SyncIntervals;

/** From the program's start, Wi-Fi becoming available signs the panelist in to the router. */
@RunWith(RobolectricTestRunner.class)
public class SimpleLoginTest {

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
    await(() -> manager.getRouterType() != SimpleLoginManager.RouterType.UNKNOWN);
    assertEquals(SimpleLoginManager.RouterType.NON_GOOGLE_ROUTER, manager.getRouterType());
    assertNull(router.signedIn);
    router.stop();
  }

  /** A signed-in panelist on Wi-Fi, the router named by the server's config; Wi-Fi comes up. */
  private static SimpleLoginManager wifiAvailable(PanelistRouter router) {
    Application app = RuntimeEnvironment.getApplication();
    CheckMeterableSingletonEntryPoint component =
        (CheckMeterableSingletonEntryPoint) ((GeneratedComponentManager<?>) app).generatedComponent();
    component.meteringStateManager().setPanelist("p-1001", "Alex");
    component.meteringStateManager().markMeterable();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    // The router hosts as an IsMeterable reply sets them (SimpleLoginConfig).
    MessageBuilder config = SyncIntervals.DEFAULT_INSTANCE.createBuilder();
    SyncIntervals intervals = (SyncIntervals) config.instance;
    intervals.routerHosts = ProtoMessage.mutableCopy(intervals.routerHosts);
    intervals.routerHosts.add(router.host());
    component.simpleLoginManager().updateConfig(true, (SyncIntervals) config.build());

    app.sendBroadcast(new Intent("com.google.android.apps.userpanel.ACTION_WIFI_AVAILABLE"));
    return component.simpleLoginManager();
  }

  /** Runs the main looper (router answers reach the app there) until the condition holds. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
