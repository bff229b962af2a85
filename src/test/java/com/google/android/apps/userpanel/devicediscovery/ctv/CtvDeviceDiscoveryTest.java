package com.google.android.apps.userpanel.devicediscovery.ctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryCallback;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.network.HttpCallRunner;
import com.google.android.apps.userpanel.network.NetworkStatus;
import com.google.android.apps.userpanel.network.UserpanelNetworkInterfaceImpl;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CtvEligibility;
import unnamed.DeviceReport;
import unnamed.MoreExecutors;

/** SSDP search answered by a fake DIAL device on loopback -> device description, YouTube POST and ad info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CtvDeviceDiscoveryTest {
  private final DatagramSocket device = newDeviceSocket();
  private final HttpServer http = newHttpServer();
  private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(10);

  private static DatagramSocket newDeviceSocket() {
    try {
      return new DatagramSocket(0, InetAddress.getLoopbackAddress());
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static HttpServer newHttpServer() {
    try {
      return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @After
  public void tearDown() {
    System.clearProperty("userpanel.ssdp.host");
    System.clearProperty("userpanel.ssdp.port");
    device.close();
    http.stop(0);
  }

  @Test
  public void dialDeviceIsReportedEligible() throws Exception {
    String base = "http://127.0.0.1:" + http.getAddress().getPort();
    String oisiTimestamp = Long.toString(System.currentTimeMillis());
    http.createContext("/", exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
          + exchange.getRequestHeaders().getFirst("Origin"));
      String body = "";
      if (exchange.getRequestURI().getPath().equals("/dd.xml")) {
        exchange.getResponseHeaders().add("Application-URL", base + "/apps/");
        body = "<root><device><friendlyName>Living room</friendlyName><manufacturer>Acme</manufacturer>"
            + "<modelName>TV1</modelName><UDN>uuid:abc-123</UDN></device></root>";
      } else if (exchange.getRequestMethod().equals("GET")) {
        body = "<service><oisi>o1</oisi><oisiTimestamp>" + oisiTimestamp + "</oisiTimestamp></service>";
      }
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    http.start();
    // The fake device answers the first M-SEARCH it receives.
    new Thread(() -> {
      try {
        DatagramPacket search = new DatagramPacket(new byte[1024], 1024);
        device.receive(search);
        byte[] answer = ("HTTP/1.1 200 OK\r\nLOCATION: " + base + "/dd.xml\r\nSERVER: Linux UPnP/1.0\r\n"
            + "ST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        device.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
      } catch (Exception e) {
        // The socket was closed.
      }
    }).start();
    System.setProperty("userpanel.ssdp.host", "127.0.0.1");
    System.setProperty("userpanel.ssdp.port", Integer.toString(device.getLocalPort()));

    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("metering", 0);
    prefs.edit().putLong("ssdpSearchPacketsDelayMillis", 50).commit();
    MeteringStateManager meteringStateManager = new MeteringStateManager(LogHelper.NO_OP,
        new GoogleAccountWrapper(GoogleAccountCredential.usingOAuth2(context, List.of("scope")), context,
            LifecycleEventsSilentRecorder.INSTANCE),
        prefs, new Clock(), LifecycleEventsSilentRecorder.INSTANCE, context.getResources(),
        new HouseholdManager(context.getSharedPreferences("household", 0), LogHelper.NO_OP),
        new FirebaseAuthWrapper(FirebaseAuth.getInstance()),
        new MobileFeatureManager(context.getSharedPreferences("stats", 0)));
    // The loopback interface stands in for the WiFi one.
    NetworkInterface loopback = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
    NetworkStatus networkStatus = new NetworkStatus(List.of(new UserpanelNetworkInterfaceImpl(loopback) {
      @Override
      public boolean isLoopback() {
        return false;
      }

      @Override
      public boolean supportsMulticast() {
        return true;
      }
    }));
    CtvDeviceDiscovery discovery = new CtvDeviceDiscovery(context,
        MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()), new Clock(),
        new HttpCallRunner.Factory<>(), new HttpCallRunner.Factory<>(), new HttpCallRunner.Factory<>(),
        meteringStateManager, networkStatus, LifecycleEventsSilentRecorder.INSTANCE,
        Executors.newSingleThreadScheduledExecutor());
    BlockingQueue<Object> results = new ArrayBlockingQueue<>(10);
    discovery.setCallback(new CtvDeviceDiscoveryCallback() {
      @Override
      public void onDeviceInfo(DeviceReport deviceInfo) {
        results.add(deviceInfo);
      }

      @Override
      public void onError(String message) {
        results.add("error: " + message);
      }
    });

    discovery.start();
    Object result = null;
    for (int i = 0; i < 200 && result == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      result = results.poll(50, TimeUnit.MILLISECONDS);
    }
    discovery.stop();

    assertNotNull(result);
    DeviceReport report = (DeviceReport) result;
    assertEquals("Living room", report.deviceId);
    assertEquals("abc-123", report.appVersion);
    assertEquals(6, report.eventCount);
    assertEquals(CtvEligibility.CTV_DEVICE_ELIGIBIITY_ELIGIBLE.number, report.state);
    assertEquals("o1", report.task.taskId_);
    assertEquals("GET /dd.xml null", requests.poll());
    assertEquals("POST /apps/YouTube https://www.youtube.com", requests.poll());
    assertEquals("GET /apps/YouTube https://www.youtube.com", requests.poll());
  }
}
