/*
 * Drives the CTV discovery page through its Flutter method channel. The test opens the activity,
 * reaches its engine's Dart executor by reflection and subscribes once to the event stream
 * channel. It then runs two rounds, one with a non-Roku TV and one with a Roku TV. Each round
 * points discovery at the fake TV on loopback through system properties, starts discovery, polls
 * until a new stream event appears, stops discovery and decodes that event as a DeviceReport.
 * Events from both rounds collect in one sent-calls list, so each round reads from the index it
 * noted before starting.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.apps.userpanel.activities.BaseFlutterActivity;
import com.google.android.apps.userpanel.activities.FlutterCtvDeviceDiscoveryActivity;
import com.google.tv.TvDevice;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CtvEligibility;
import unnamed.DeviceReport;
import unnamed.ProtoMessage;

/** Discovery started on the CTV page's channel reports a TV on loopback with its ad info. */
@RunWith(RobolectricTestRunner.class)
public class CtvDeviceDiscoveryTest {
  /**
   * Commands go to this channel name, and events come back on the same name with "_stream"
   * appended.
   */
  private static final String CHANNEL = "com.google.ads.userpanel.flutter/ctv_device_discovery";

  @Test
  public void discoveryReportsDialAndRokuTvsWithTheirAdInfo() throws Exception {
    BaseFlutterActivity page = Robolectric.buildActivity(FlutterCtvDeviceDiscoveryActivity.class).setup().get();
    // The engine is read from a field declared on BaseFlutterActivity by reflection, so renaming
    // that field breaks the test at run time, not at compile time.
    Field field = BaseFlutterActivity.class.getDeclaredField("flutterEngine");
    field.setAccessible(true);
    DartExecutor dart = ((FlutterEngine) field.get(page)).getDartExecutor();
    // Replies to every delivered call are dropped; the outcome is judged only from the stream
    // events and the requests the fake TV recorded.
    MethodChannel.Result ignored = new MethodChannel.Result() {
      @Override
      public void success(Object result) {}

      @Override
      public void error(String code, String message, Object details) {}

      @Override
      public void notImplemented() {}
    };
    // Subscribing happens once, before both rounds, so the second round's events land after the
    // first round's events in the same list.
    dart.deliver(CHANNEL + "_stream", new MethodCall("listen", null), ignored);

    for (boolean roku : new boolean[] {false, true}) {
      TvDevice tv = new TvDevice(roku);
      // These three properties aim SSDP search and the Roku HTTP port at this round's fake TV;
      // they are removed in the finally block below.
      System.setProperty("userpanel.ssdp.host", "127.0.0.1");
      System.setProperty("userpanel.ssdp.port", Integer.toString(tv.ssdpPort()));
      System.setProperty("userpanel.roku.port", Integer.toString(tv.httpPort()));
      // This count is the index where this round's first event will land; in the second round it
      // already includes the first round's event.
      int before = dart.getSentCalls(CHANNEL + "_stream").size();
      List<MethodCall> events = List.of();
      try {
        dart.deliver(CHANNEL, new MethodCall("start_ctv_discovery", null), ignored);
        // Polls at most 200 times with 50 ms sleeps, about 10 s in all. Each pass idles the main
        // looper so posted results reach the channel, and the loop stops as soon as the list grows
        // past the noted index.
        for (int i = 0; i < 200 && events.size() <= before; i++) {
          shadowOf(Looper.getMainLooper()).idle();
          Thread.sleep(50);
          events = dart.getSentCalls(CHANNEL + "_stream");
        }
        dart.deliver(CHANNEL, new MethodCall("stop_ctv_discovery", null), ignored);
        shadowOf(Looper.getMainLooper()).idle();
      } finally {
        tv.close();
        // Clears every "userpanel." property even if an exception is thrown, so the next round
        // starts with only its own settings.
        System.getProperties().keySet().removeIf(k -> k.toString().startsWith("userpanel."));
      }

      // Decodes the first event of this round. If nothing arrived, the list is still too short and
      // the get throws.
      DeviceReport report = ProtoMessage.parsePartialFrom(DeviceReport.DEFAULT_INSTANCE,
          (byte[]) events.get(before).arguments);
      assertEquals("Den", report.deviceId);
      assertEquals(roku ? 2 : 6, report.eventCount);
      assertEquals(CtvEligibility.CTV_DEVICE_ELIGIBIITY_ELIGIBLE.number, report.state);
      assertEquals(roku ? "rida-1" : "o1", roku ? report.task.taskName_ : report.task.taskId_);
      // The fake TV records requests in order; the non-Roku path posts to and then reads the
      // YouTube app endpoint, and the Roku path queries device-info.
      assertEquals(roku ? List.of("GET /dd.xml", "GET /query/device-info")
          : List.of("GET /dd.xml", "POST /apps/YouTube", "GET /apps/YouTube"), tv.requests);
    }
  }
}
