package com.google.android.apps.userpanel.devicediscovery.ctv;

import static org.junit.Assert.assertEquals;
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
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CtvEligibility;
import unnamed.DeviceReport;
import unnamed.MoreExecutors;

/** An SSDP search answered by a fake DIAL device on loopback: description, YouTube POST, ad info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CtvDeviceDiscoveryTest {
  @Test
  public void dialDeviceIsReportedEligible() throws Exception {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    String base = "http://127.0.0.1:" + http.getAddress().getPort();
    http.createContext("/", exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      String body = "";
      if (exchange.getRequestURI().getPath().equals("/dd.xml")) {
        exchange.getResponseHeaders().add("Application-URL", base + "/apps/");
        body = "<root><device><friendlyName>Den</friendlyName><manufacturer>Acme</manufacturer>"
            + "<modelName>TV1</modelName><UDN>uuid:abc-123</UDN></device></root>";
      } else if (exchange.getRequestMethod().equals("GET")) {
        body = "<s><oisi>o1</oisi><oisiTimestamp>" + System.currentTimeMillis() + "</oisiTimestamp></s>";
      }
      exchange.sendResponseHeaders(200, body.isEmpty() ? -1 : body.length());
      exchange.getResponseBody().write(body.getBytes());
      exchange.close();
    });
    http.start();
    DatagramSocket device = new DatagramSocket(0, loopback);
    new Thread(() -> {
      try {
        DatagramPacket search = new DatagramPacket(new byte[1024], 1024);
        device.receive(search);
        byte[] answer = ("HTTP/1.1 200 OK\r\nLOCATION: " + base + "/dd.xml\r\nSERVER: Linux UPnP/1.0\r\n\r\n")
            .getBytes();
        device.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
      } catch (Exception e) {
        // Closed.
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
    NetworkStatus networkStatus = new NetworkStatus(List.of(
        new UserpanelNetworkInterfaceImpl(NetworkInterface.getByInetAddress(loopback)) {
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
    BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    discovery.setCallback(new CtvDeviceDiscoveryCallback() {
      @Override
      public void onDeviceInfo(DeviceReport deviceInfo) {
        results.add(deviceInfo);
      }

      @Override
      public void onError(String message) {
        results.add(message);
      }
    });

    Object result = null;
    try {
      discovery.start();
      for (int i = 0; i < 200 && result == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        result = results.poll(50, TimeUnit.MILLISECONDS);
      }
      discovery.stop();
      shadowOf(Looper.getMainLooper()).idle();
    } finally {
      System.clearProperty("userpanel.ssdp.host");
      System.clearProperty("userpanel.ssdp.port");
      device.close();
      http.stop(0);
    }

    DeviceReport report = (DeviceReport) result;
    assertEquals("Den", report.deviceId);
    assertEquals("abc-123", report.appVersion);
    assertEquals(6, report.eventCount);
    assertEquals(CtvEligibility.CTV_DEVICE_ELIGIBIITY_ELIGIBLE.number, report.state);
    assertEquals("o1", report.task.taskId_);
    assertEquals(List.of("GET /dd.xml", "POST /apps/YouTube", "GET /apps/YouTube"), List.copyOf(requests));
  }
}
