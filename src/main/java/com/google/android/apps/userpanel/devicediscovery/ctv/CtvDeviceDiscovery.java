/*
 * Finds TV devices on the local network in two ways and reports each one to the registered
 * callbacks as a DeviceReport. start() picks a multicast-capable interface, resends an SSDP
 * M-SEARCH on a fixed delay from the scheduler, and runs a receive loop on the background
 * executor. Every response whose LOCATION header points back at its sender gets its own background
 * task, which fetches the device description, may POST once per location, requests ad info and
 * builds the report. At the same time start() obtains the cast context; onComplete then registers
 * a media route callback and a remote connection callback, so cast routes are reported and
 * launched one session at a time, and ad info arriving over remote connections becomes further
 * reports. stop() cancels the sender, closes the socket the receive loop watches, and removes the
 * route callback.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Pair;
import android.widget.Toast;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceAdInfoHandler;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryCallback;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryClient;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryHandler;
import com.google.android.apps.userpanel.devicediscovery.CtvDevicePostHandler;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.network.ExternalCallTask;
import com.google.android.apps.userpanel.network.HttpCallRunner;
import com.google.android.apps.userpanel.network.NetworkStatus;
import com.google.android.apps.userpanel.network.NetworkStatus$$ExternalSyntheticLambda0;
import com.google.android.apps.userpanel.network.UserpanelNetworkInterface;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListeningExecutorService;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentLinkedQueue;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.Absent;
import unnamed.CtvEligibility;
import unnamed.DeviceReport;
import unnamed.FutureUtils;
import unnamed.ImmutableMap;
import unnamed.ImmutableMapBuilder;
import unnamed.MessageBuilder;
import unnamed.Optional;
import unnamed.SuccessFailureListener;
import unnamed.TaskRecord;
import unnamed.MediaRouteSelector;
import unnamed.MediaRouteInfo;
import unnamed.MediaRouter;
import unnamed.MediaRouteSelectorBuilder;
import unnamed.CastMediaControlIntent;
import unnamed.RemoteConnectionCallback;
import unnamed.RemoteConnectionInfo;
import unnamed.CastContext;
import unnamed.FrameworkCastSession;
import unnamed.CastOptionsSource;
import unnamed.FrameworkSession;
import unnamed.SessionManager;
import unnamed.SessionManagerListener;
import unnamed.CastAnalytics;
import unnamed.RemoteConnectionAnalytics;
import unnamed.bxy;
import unnamed.byk;
import unnamed.GmsPreconditions;
import unnamed.RemoteConnection;
import unnamed.RemoteConnectionListener;
import unnamed.RemoteConnectionManager;
import unnamed.cbh;
import unnamed.RemoteDevice;
import unnamed.Tasks;
import unnamed.TaskCompleteListener;
import unnamed.GmsTask;
import unnamed.CastDeviceScanner;
import unnamed.CastContextCreator;
import unnamed.CastAnalyticsEvent;
import unnamed.MediaRouterCallbackBase;

/**
 * CTV implementation of device discovery.
 * 1. Pick a WiFi network interface.
 * 2. Periodically send an SSDP M-SEARCH packet.
 * 3. Listen for responses and fetch the device info from the LOCATION header.
 * 4. For devices with Roku in the SERVER header, query the ad info on port 8060; for other devices,
 *    post to and query the YouTube endpoint.
 * 5. Cast devices found through the media router report their ad info over remote connections.
 */
public class CtvDeviceDiscovery implements CtvDeviceDiscoveryClient, TaskCompleteListener {
  // The amount of time to wait for a response to each SSDP packet.  This will be used as the
  // timeout for all receiving socket operations and as the interval for all connection timeouts.
  public static final Duration RESPONSE_TIMEOUT = Duration.ofSeconds(1);

  // Matches "Key: Value" header lines; the MULTILINE flag makes ^ and $ operate on individual
  // lines in the string.
  public static final Pattern HEADER_PATTERN = Pattern.compile("^(.+?): (.+)$", Pattern.MULTILINE);

  // Pattern to match a device with ROKU in the SERVER field.
  public static final Pattern ROKU_PATTERN = Pattern.compile("(?i)\\bRoku\\b", Pattern.MULTILINE);

  // OISI values older than this are considered expired.
  private static final Duration EXPIRY_DURATION = Duration.ofDays(90);

  // Whether a scan is currently running.
  private boolean scanning = false;
  /**
   * Created in start() and shared by the scheduled sender and the receive loop; the loop runs only
   * while this socket is open, so closing it in stop() is what ends the loop.
   */
  private MulticastSocket socket;
  /**
   * Handle to the repeating M-SEARCH send; stop() cancels it and clears the field.
   */
  private ScheduledFuture<?> scanFuture;

  private final Context appContext;
  /**
   * Runs the receive loop, one task per accepted SSDP response, the delivery of each finished
   * report, and the creation of a new cast context when no shared one exists.
   */
  private final ListeningExecutorService backgroundExecutor;

  /**
   * Used only to repeat the M-SEARCH send.
   */
  private final ScheduledExecutorService scheduler;
  /**
   * Supplies the delay in milliseconds that serves both as the initial delay and as the gap
   * between M-SEARCH sends.
   */
  private final MeteringStateManager meteringManager;

  private final NetworkStatus networkStatus;
  private final LifecycleEventsRecorder recorder;

  /**
   * Every report and every error message is delivered by looping over this set; because it is a
   * set, registering the same callback twice leaves a single entry.
   */
  private final Set<CtvDeviceDiscoveryCallback> callbacks = new HashSet<>();
  /**
   * Cast routes waiting for a session: addDiscoveredDevice appends, launchNextPendingRoute takes
   * one at a time, and onRouteRemoved drops entries by route id.
   */
  private final ConcurrentLinkedQueue<MediaRouteInfo> pendingRoutes = new ConcurrentLinkedQueue<>();
  // Keep map of found devices, keyed by deviceId within CastDevice.
  private final Map<String, DeviceReport> discoveredDevices = new HashMap<>();
  // Locations that have been posted.
  private final Set<String> postedDeviceIds = Collections.synchronizedSet(new HashSet<>());
  // Locations seen without a successful post; seeing one of them again marks it as posted.
  private final Set<String> pendingDeviceIds = Collections.synchronizedSet(new HashSet<>());

  // Handler for the POST requests.
  private final CtvDevicePostHandler postHandler;

  // Handler for the ad info requests.
  private final CtvDeviceAdInfoHandler adInfoHandler;

  // Handler for the device info requests.
  private final CtvDeviceDiscoveryHandler discoveryHandler;

  /**
   * Its MediaRouter is touched only inside main-looper posts, to add routeCallback in onComplete
   * and to remove it in stop().
   */
  private final MediaRouterWrapper mediaRouter;
  /**
   * Registered with the media router in onComplete once the cast context exists, and removed in
   * stop().
   */
  private final MediaRouterCallback routeCallback;

  /**
   * Added to the RemoteConnectionManager's callback list in onComplete; it turns received ad info
   * into reports and logs failed connections.
   */
  private final RemoteConnectionCallbackImpl connectionCallback;
  /**
   * Registered with the session manager for FrameworkCastSession; its start, failure and end
   * events drive the one-route-at-a-time launching.
   */
  private final SessionManagerListener sessionListener = new SessionManagerListenerImpl();
  /**
   * Non-null from onSessionStarted until onSessionEnded; while set, launchNextPendingRoute starts
   * nothing, so at most one session is open at a time.
   */
  private FrameworkCastSession castSession;
  /**
   * Assigned in onComplete before routeCallback is registered, so the route events that call
   * launchNextPendingRoute always find it set.
   */
  private SessionManager sessionStarter;
  private CastContext castContext;
  /**
   * Holds the shared RemoteConnectionManager instance picked up in onComplete; onConnectRequested
   * reads its devices, connections and lock.
   */
  private RemoteConnectionManager castManager;

  /**
   * Only stores collaborators and builds the handlers; no socket, network or cast work happens
   * until start().
   */
  public CtvDeviceDiscovery(
      Context appContext,
      @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
      Clock clock,
      HttpCallRunner.Factory scanHttpCallFactory,
      HttpCallRunner.Factory requestFactory,
      HttpCallRunner.Factory adInfoFactory,
      MeteringStateManager meteringManager,
      NetworkStatus networkStatus,
      LifecycleEventsRecorder recorder,
      ScheduledExecutorService scheduler) {
    this.appContext = appContext;
    this.backgroundExecutor = backgroundExecutor;
    this.meteringManager = meteringManager;
    this.networkStatus = networkStatus;
    this.recorder = recorder;
    this.scheduler = scheduler;
    // Each handler is created once here and shared by every request of its kind across all
    // response tasks.
    this.discoveryHandler = new CtvDeviceDiscoveryHandler();
    this.postHandler = new CtvDevicePostHandler();
    this.mediaRouter = new MediaRouterWrapper(appContext);
    this.routeCallback = new MediaRouterCallback();
    this.connectionCallback = new RemoteConnectionCallbackImpl(recorder);
    this.adInfoHandler = new CtvDeviceAdInfoHandler();
  }

  /**
   * Adds rather than replaces, so several callbacks can all receive the same reports and errors.
   */
  @Override
  public void setCallback(CtvDeviceDiscoveryCallback callback) {
    callbacks.add(callback);
  }

  /**
   * Does nothing while a scan is running. It has two independent halves: cast context setup posted
   * to the main looper, and the SSDP scan set up on the calling thread; the second half does not
   * wait for the first.
   */
  @Override
  public void start() {
    if (!scanning) {
      // Posted to the main looper because the cast setup below requires the main thread; it runs
      // later, after start() has returned.
      new Handler(Looper.getMainLooper()).post(
          () -> {
            GmsPreconditions.checkMainThread("Must be called from the main thread.");
            GmsTask castContextTask;
            // Reuses the process-wide cast context when one already exists; otherwise builds one
            // with the configured options on backgroundExecutor.
            if (CastContext.sharedInstance == null) {
              Context applicationContext = appContext.getApplicationContext();
              CastOptionsSource optionsProvider = CastContext.getOptionsProvider(applicationContext);
              CastOptions castOptions = optionsProvider.getCastOptions(applicationContext);
              cbh castComponent = new cbh(applicationContext);
              byk routerComponent =
                  new byk(applicationContext, MediaRouter.getInstance(applicationContext), castOptions, castComponent);
              // The creator runs on backgroundExecutor, and the finished task is handed to
              // onComplete.
              castContextTask = Tasks.call(backgroundExecutor,
                  new CastContextCreator(applicationContext, castOptions, optionsProvider, routerComponent,
                      castComponent, 1));
            } else {
              castContextTask = Tasks.forResult(CastContext.sharedInstance);
            }
            // This object is the TaskCompleteListener, so onComplete receives the finished cast
            // context task whether it came from Tasks.call or Tasks.forResult.
            castContextTask.addCompleteListener(this);
          });

      try {
        // Keeps only interfaces that are up, support multicast, and are not loopback, virtual or
        // point-to-point.
        List<UserpanelNetworkInterface> candidates = new ArrayList<>();
        for (UserpanelNetworkInterface candidate :
            (List<UserpanelNetworkInterface>) networkStatus.interfaces) {
          if (!candidate.isLoopback() && !candidate.isVirtual() && !candidate.isPointToPoint()
              && candidate.isUp() && candidate.supportsMulticast()) {
            candidates.add(candidate);
          }
        }
        // Prefers the first candidate that passes NetworkStatus's predicate and otherwise falls
        // back to the first candidate of all; with candidates a and b where only b passes, b is
        // chosen, and with neither passing, a is chosen.
        j$.util.Optional<UserpanelNetworkInterface> preferredInterface =
            Collection$_EL.stream(candidates)
                .filter(new NetworkStatus$$ExternalSyntheticLambda0())
                .findFirst();
        Optional wifiInterface;
        if (preferredInterface.isPresent()) {
          wifiInterface = Optional.of(preferredInterface.get());
        } else {
          j$.util.Optional<UserpanelNetworkInterface> firstInterface =
              Collection$_EL.stream(candidates).findFirst();
          if (firstInterface == null) {
            wifiInterface = null;
          } else {
            wifiInterface = Optional.fromNullable(firstInterface.orElse(null));
          }
        }
        // With no candidates the fallback yields an absent Optional and the else branch reports
        // the missing interface. Setting scanning here makes a second start() during a running
        // scan a no-op.
        if (wifiInterface.isPresent()) {
          scanning = true;
          UserpanelNetworkInterface networkInterface =
              (UserpanelNetworkInterface) wifiInterface.get();
          // The socket is not bound to a chosen port; binding it to the selected interface sends
          // the M-SEARCH out there, and replies arrive as unicast datagrams on this socket's local
          // port.
          MulticastSocket multicastSocket = new MulticastSocket();
          multicastSocket.setNetworkInterface(networkInterface.getNetworkInterface());
          multicastSocket.setReceiveBufferSize(262144);
          multicastSocket.setBroadcast(true);
          socket = multicastSocket;
          // MX is RESPONSE_TIMEOUT in whole seconds, so the message carries "MX: 1", asking
          // devices to answer within one second.
          String searchPacketSsdpMessage = String.format(Locale.ROOT,
              "M-SEARCH * HTTP/1.1\r\nHOST: %s:%d\r\nMAN: \"ssdp:discover\"\r\nMX: %d\r\nST: %s\r\n\r\n",
              "239.255.255.250", 1900, RESPONSE_TIMEOUT.toSeconds(),
              "urn:dial-multiscreen-org:service:dial:1");
          // The system properties userpanel.ssdp.host/port (unset in the app) redirect the search.
          DatagramPacket packet = new DatagramPacket(searchPacketSsdpMessage.getBytes(),
              searchPacketSsdpMessage.getBytes().length,
              InetAddress.getByName(System.getProperty("userpanel.ssdp.host", "239.255.255.250")),
              Integer.getInteger("userpanel.ssdp.port", 1900));
          // Recorded before the first send, which happens only after one full delay, not
          // immediately.
          recorder.recordEvent(LifecycleEventType.CTV_DEVICE_DISCOVERY_SCAN_START);
          // The same packet is resent with a fixed delay between sends. A send failure is caught,
          // recorded and reported to every callback, and the schedule keeps running because the
          // exception never leaves the task.
          scanFuture = scheduler.scheduleWithFixedDelay(
              () -> {
                try {
                  socket.send(packet);
                } catch (IOException e) {
                  recorder.recordFailure(LifecycleEventType.CTV_DEVICE_DISCOVERY_SCAN_FAILURE, e);

                  for (CtvDeviceDiscoveryCallback callback : callbacks) {
                    callback.onError(e.getMessage());
                  }
                }
              },
              meteringManager.getSsdpSearchPacketsDelayMillis(),
              meteringManager.getSsdpSearchPacketsDelayMillis(),
              TimeUnit.MILLISECONDS);
          // A single long-running task that occupies one backgroundExecutor thread until the
          // socket is closed.
          backgroundExecutor.submit(
              () -> {
                try {
                  // Reads the field once, so the loop keeps using the socket this scan opened.
                  DatagramSocket socket = this.socket;
                  // One 1024-byte buffer is reused for every receive; a longer datagram is cut to
                  // the buffer length. Each response is turned into a string before the next
                  // receive overwrites the buffer.
                  byte[] buffer = new byte[1024];
                  // The receive timeout is twice the response timeout.
                  socket.setSoTimeout(
                      (int) (RESPONSE_TIMEOUT.toMillis() + RESPONSE_TIMEOUT.toMillis()));
                  // A receive timeout or any other receive error just restarts the loop; the
                  // two-second timeout lets the loop see a socket closed by stop() even when no
                  // datagrams arrive.
                  while (!socket.isClosed()) {
                    DatagramPacket response = new DatagramPacket(buffer, buffer.length);
                    try {
                      socket.receive(response);
                    } catch (IOException e) {
                      continue;
                    }
                    // Decodes only the bytes received this time, not the whole buffer.
                    String responseStr =
                        new String(
                            response.getData(), 0, response.getLength(), StandardCharsets.UTF_8);
                    // Header keys are upper-cased and trimmed so "Location" and "LOCATION" match;
                    // values are kept as sent. The lazy first group splits each line at its first
                    // ": ", and the status line has no ": ", so it is not collected.
                    ImmutableMapBuilder headersBuilder = new ImmutableMapBuilder<>();
                    Matcher matcher =
                        HEADER_PATTERN.matcher(responseStr);
                    while (matcher.find()) {
                      // HEADER_PATTERN has exactly two groups, so this test holds for every match.
                      if (matcher.groupCount() == 2) {
                        String headerKey = matcher.group(1);
                        String headerValue = matcher.group(2);
                        if (headerKey != null && headerValue != null) {
                          headersBuilder.put(
                              headerKey.toUpperCase(Locale.ROOT).trim(), headerValue);
                        }
                      }
                    }
                    ImmutableMap headers = headersBuilder.build();
                    // Skip responses whose LOCATION header is missing or does not point at the
                    // responding device.
                    String location = (String) headers.get("LOCATION");
                    // Responses without LOCATION, or whose LOCATION does not resolve to the
                    // datagram's sender, are skipped before any HTTP work.
                    if (location == null
                        || !isLocationOfSender(location, response.getAddress())) {
                      continue;
                    }

                    // True only when a SERVER header exists and ROKU_PATTERN finds the whole word,
                    // case-insensitively; this choice selects both the POST step and the ad info
                    // endpoint below.
                    boolean serverFieldContainsRoku = headers.containsKey("SERVER") &&
                        ROKU_PATTERN.matcher((CharSequence) headers.get("SERVER"))
                                                    .find();
                    // Each accepted response gets its own task, so a device that answers several
                    // M-SEARCHes is fetched and reported each time; only the POST is limited,
                    // through postedDeviceIds.
                    FutureUtils.addCallback(backgroundExecutor.submit(() -> {
                      MessageBuilder deviceBuilder;
                      // This callback only records the outcome; the builder itself comes from
                      // executeBlocking below.
                      ExternalCallTask.Callback<MessageBuilder> callback = new ExternalCallTask.Callback<MessageBuilder>() {
                        @Override
                        public void onSuccess(Object deviceBuilder) {
                          DeviceReport device = (DeviceReport) ((MessageBuilder) deviceBuilder).instance;
                          String eventDetail = "udn:"
                              + device.appVersion + " " + device.deviceId
                              + " " + device.model + " " + device.osVersion;
                          recorder.recordEventDetails(LifecycleEventType.CTV_DEVICE_DISCOVERED, eventDetail);
                        }

                        @Override
                        public void onFailure(Exception e) {
                          recorder.recordFailure(LifecycleEventType.CTV_DEVICE_INFO_RETRIEVAL_FAILURE, e);
                        }
                      };
                      // Fetches the device description at LOCATION and parses it with
                      // discoveryHandler; no origin and no method are passed.
                      HttpCallRunner scanRunner = HttpCallRunner.Factory.create(location, recorder, callback, discoveryHandler,
                              LifecycleEventType.CTV_DEVICE_DISCOVERY_SCAN, Absent.INSTANCE, Absent.INSTANCE);

                      try {
                        // If the fetch fails, processing continues with an empty report, which has
                        // no region; for a device not matched by ROKU_PATTERN that later yields
                        // NO_YOUTUBE without any request.
                        deviceBuilder = (MessageBuilder) scanRunner.executeBlocking().value;
                      } catch (InterruptedException | ExecutionException e) {
                        recorder.recordException(e);
                        deviceBuilder = DeviceReport.DEFAULT_INSTANCE.o();
                      }
                      // An alias the anonymous callbacks can capture; it is the same builder
                      // object as deviceBuilder, so callbacks read whatever instance the builder
                      // holds when they run.
                      MessageBuilder reportBuilder = deviceBuilder;
                      DeviceReport device = (DeviceReport) deviceBuilder.instance;
                      // The region is used only when bit 0x100 of the parsed report is set;
                      // otherwise no POST and no ad info request are made for this device.
                      Optional region = (device.bitField0_ & 0x100) != 0
                              ? Optional.of(device.region) : Absent.INSTANCE;
                      // Only devices not matched by ROKU_PATTERN go through the POST step.
                      if (!serverFieldContainsRoku) {
                        boolean postSuccess = false;
                        // A location already in postedDeviceIds is never posted again, and nothing
                        // is posted without a region.
                        if (!postedDeviceIds.contains(location) && region.isPresent()) {
                          // Send a POST request and mark the location as posted on success.
                          String postEndpoint = withYouTubeSuffix((String) region.get());

                          ExternalCallTask.Callback<Boolean> postCallback = new ExternalCallTask.Callback<Boolean>() {
                            @Override
                            public void onSuccess(Object result) {
                              DeviceReport device = (DeviceReport) reportBuilder.instance;
                              String eventDetail = "udn: " + device.appVersion
                                  + " " + device.deviceId + " " + device.model
                                  + " " + device.osVersion;
                              recorder.recordEventDetails(LifecycleEventType.CTV_DEVICE_DISCOVERY_POST_REQUEST_SUCCESSFUL,
                                  eventDetail);
                            }

                            @Override
                            public void onFailure(Exception e) {
                              DeviceReport device = (DeviceReport) reportBuilder.instance;
                              String eventDetail = e.toString() + "udn: "
                                  + device.appVersion + " " + device.deviceId + " " + device.model
                                  + " " + device.osVersion;
                              recorder.recordEventDetails( LifecycleEventType.CTV_DEVICE_DISCOVERY_POST_REQUEST_FAILED,
                                  eventDetail);
                            }
                          };
                          // POSTs to the region endpoint with the /YouTube suffix, passing a fixed
                          // origin and the POST method to the runner.
                          HttpCallRunner postRunner = HttpCallRunner.Factory.create(postEndpoint, recorder, postCallback,
                                  postHandler, LifecycleEventType.CTV_DEVICE_DISCOVERY_POST_REQUEST,
                                  Optional.of("https://www.youtube.com"), Optional.of("POST"));
                          try  {
                            // The runner's value is the handler's Boolean; an interrupted or
                            // failed call counts as not posted.
                            postSuccess = (Boolean) postRunner.executeBlocking().value;
                          } catch (InterruptedException | ExecutionException e) {
                            recorder.recordException(e);
                            postSuccess = false;
                          }
                          // A successful POST moves the location from pending to posted.
                          if (postSuccess) {
                            postedDeviceIds.add(location);
                            pendingDeviceIds.remove(location);
                          }
                        }
                        // Reached when no POST was made or it failed. For a location L with no
                        // region, the first response puts L in pendingDeviceIds and the second
                        // moves it to postedDeviceIds, after which L is never posted even if a
                        // region appears later.
                        if (!postSuccess) {
                          // A location that is seen again without a successful post is marked as
                          // posted.
                          synchronized (pendingDeviceIds) {
                            if (pendingDeviceIds.contains(location)) {
                              postedDeviceIds.add(location);
                            } else {
                              pendingDeviceIds.add(location);
                            }
                          }
                        }
                      }

                      // The pair's first element is the CtvEligibility and its second an Optional
                      // TaskRecord.
                      Pair ctvDeviceEligibility;
                      // Roku devices are queried on port 8060; other devices use the YouTube
                      // endpoint.
                      if (serverFieldContainsRoku) {
                        // Keeps only the host of LOCATION and replaces its port: for host h the
                        // request uses scheme http, host h, port 8060 unless the
                        // userpanel.roku.port property overrides it, and path /query/device-info.
                        // A malformed LOCATION throws out of this task and fails its future.
                        URL xmlEndpoint = new URI(location).toURL();
                        String adInfoRequest = String.valueOf(String.format(Locale.ROOT, "http://%s:%d",
                                xmlEndpoint.getHost(), Integer.getInteger("userpanel.roku.port", 8060))).concat("/query/device-info");
                        ctvDeviceEligibility = doAdInfoRequest(adInfoRequest, Absent.INSTANCE, reportBuilder);
                      } else if (!region.isPresent()) {
                        // Without a region no request is made and the device is reported as
                        // NO_YOUTUBE with no ad info.
                        ctvDeviceEligibility = Pair.create(CtvEligibility.CTV_DEVICE_ELIGIBIITY_NO_YOUTUBE,
                                Absent.INSTANCE);
                      } else {
                        // Uses the same /YouTube endpoint as the POST, this time passing only the
                        // fixed origin and no method.
                        String adInfoRequest = withYouTubeSuffix((String) region.get());
                        ctvDeviceEligibility = doAdInfoRequest(adInfoRequest,
                                Optional.of("https://www.youtube.com"), reportBuilder);
                      }

                      // Attaches the returned TaskRecord and sets bit 128; otherwise the report
                      // goes out without one and the empty result is recorded.
                      if (((Optional) ctvDeviceEligibility.second).isPresent()) {
                        TaskRecord taskRecord = (TaskRecord) ((Optional) ctvDeviceEligibility.second).get();
                        // The instance is copied before the first write whenever it is not
                        // mutable, so an already-built message is never changed; the same guard
                        // precedes every field write in this file.
                        if (!deviceBuilder.instance.isMutable()) {
                          deviceBuilder.copyOnWrite();
                        }
                        DeviceReport deviceReport = (DeviceReport) deviceBuilder.instance;
                        deviceReport.task = taskRecord;
                        deviceReport.bitField0_ |= 128;
                      } else {
                        recorder.recordEvent(LifecycleEventType.CTV_DEVICE_DISCOVERY_EMPTY_AD_INFO);
                      }

                      // Devices matched by ROKU_PATTERN get an eventCount of 2, all others 6.
                      int eventCount = serverFieldContainsRoku ? 2 : 6;
                      if (!deviceBuilder.instance.isMutable()) {
                        deviceBuilder.copyOnWrite();
                      }
                      DeviceReport deviceReport = (DeviceReport) deviceBuilder.instance;
                      deviceReport.eventCount = eventCount;
                      deviceReport.bitField0_ |= 32;

                      // durationMs holds the wall-clock time in milliseconds when the report is
                      // built, not an elapsed time.
                      long durationMs = System.currentTimeMillis();
                      if (!deviceBuilder.instance.isMutable()) {
                        deviceBuilder.copyOnWrite();
                      }
                      deviceReport = (DeviceReport) deviceBuilder.instance;
                      deviceReport.bitField0_ |= 1024;
                      deviceReport.durationMs = durationMs;

                      CtvEligibility eligibilityState = (CtvEligibility) ctvDeviceEligibility.first;
                      if (!deviceBuilder.instance.isMutable()) {
                        deviceBuilder.copyOnWrite();
                      }
                      deviceReport = (DeviceReport) deviceBuilder.instance;
                      deviceReport.state = eligibilityState.number;
                      deviceReport.bitField0_ |= 512;
                      // The built report becomes the value of this task's future.
                      return (DeviceReport) deviceBuilder.build();
                    }), new SuccessFailureListener() {
                          // Runs on backgroundExecutor when the task finishes: a report goes to
                          // every callback's onDeviceInfo, and a thrown exception goes to every
                          // callback as its message.
                          @Override
                          public void onSuccess(Object deviceReport) {
                            for (CtvDeviceDiscoveryCallback callback : callbacks) {
                              callback.onDeviceInfo((DeviceReport) deviceReport);
                            }
                          }

                          @Override
                          public void onFailure(Throwable t) {
                            for (CtvDeviceDiscoveryCallback callback : callbacks) {
                              callback.onError(t.getMessage());
                            }
                          }
                        }, backgroundExecutor);
                  }
                } catch (IOException e) {
                  // Reached when setting the receive timeout fails, which ends the loop; errors
                  // from receive itself never get here.
                  for (CtvDeviceDiscoveryCallback callback : callbacks) {
                    callback.onError(e.getMessage());
                  }
                }
              });
        } else {
          // scanning stays false in this branch, so a later start() tries again.
          recorder.recordEvent(LifecycleEventType.CTV_DEVICE_DISCOVERY_SCAN_FAILURE_NO_WIFI_INTERFACE);

          for (CtvDeviceDiscoveryCallback callback : callbacks) {
            callback.onError("No WiFi network interface");
          }
        }
      } catch (Exception e) {
        // Catches setup failures such as socket creation or resolving the target host; scanning
        // may already be true at this point.
        for (CtvDeviceDiscoveryCallback callback : callbacks) {
          callback.onError(e.getMessage());
        }
      }
    }
  }

  /**
   * Returns whether the location is an http(s) URL whose host is the device that sent it.
   */
  private static boolean isLocationOfSender(String location, InetAddress sender) {
    // Accepts only http or https URLs with a non-empty host; a null sender also gives false.
    Uri uri = Uri.parse(location);
    String scheme = uri.getScheme();
    String host = uri.getHost();
    if (sender == null || host == null || host.isEmpty()
        || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
      return false;
    }
    try {
      // Resolves every address of the host, which may block on a lookup for a hostname, and
      // succeeds when any one equals the sender; for example, a host given as an IP literal
      // matches only when it is the sender's own address.
      for (InetAddress address : InetAddress.getAllByName(host)) {
        if (address.equals(sender)) {
          return true;
        }
      }
    } catch (IOException e) {
      // A host that cannot be resolved counts as not the sender.
      return false;
    }
    return false;
  }

  /**
   * Requests the ad info of a device and returns its eligibility paired with the parsed ad info.
   */
  private Pair doAdInfoRequest(String adInfoRequest, Optional origin, MessageBuilder reportBuilder) {
    // This callback only records success or failure with the report's identifying fields, read
    // from reportBuilder as it stands at that moment.
    ExternalCallTask.Callback<Pair<CtvEligibility, Optional<TaskRecord>>> adInfoCallback =
        new ExternalCallTask.Callback<Pair<CtvEligibility, Optional<TaskRecord>>>() {
          @Override
          public void onSuccess(Object result) {
            DeviceReport device = (DeviceReport) reportBuilder.instance;
            String eventDetail = "udn:" + device.appVersion + " " + device.deviceId
                + " " + device.model + " " + device.osVersion;
            recorder.recordEventDetails(
                LifecycleEventType.CTV_DEVICE_DISCOVERY_AD_INFO_SCAN_SUCCESSFUL, eventDetail);
          }

          @Override
          public void onFailure(Exception e) {
            DeviceReport device = (DeviceReport) reportBuilder.instance;
            String eventDetail = e.toString() + " udn:" + device.appVersion + " "
                + device.deviceId + " " + device.model + " " + device.osVersion;
            recorder.recordEventDetails(
                LifecycleEventType.CTV_DEVICE_DISCOVERY_AD_INFO_SCAN_FAILED, eventDetail);
          }
        };
    // Uses adInfoHandler to parse the reply, with the given origin and no method override.
    HttpCallRunner adInfoRunner = HttpCallRunner.Factory.create(adInfoRequest, recorder,
        adInfoCallback, adInfoHandler, LifecycleEventType.CTV_DEVICE_DISCOVERY_AD_INFO_SCAN, origin,
        Absent.INSTANCE);
    try {
      return (Pair) adInfoRunner.executeBlocking().value;
    } catch (InterruptedException | ExecutionException e) {
      recorder.recordException(e);
      // An interrupted or failed request gives NO_YOUTUBE with no ad info, the same result as a
      // device without a region.
      return Pair.create(CtvEligibility.CTV_DEVICE_ELIGIBIITY_NO_YOUTUBE, Absent.INSTANCE);
    }
  }

  @Override
  public void stop() {
    // Clearing the flag first lets a later start() run again.
    scanning = false;
    if (scanFuture != null) {
      // cancel(false) does not interrupt a send already in progress; it only stops later sends.
      scanFuture.cancel(false);
      scanFuture = null;
    }

    if (socket != null) {
      // Closing the socket makes the receive loop exit; response tasks already submitted still
      // finish and may deliver reports after stop(). The field is not cleared.
      socket.close();
    }
    // Route callback removal is posted to the main looper, like its registration in onComplete.
    new Handler(Looper.getMainLooper()).post(
            () -> {
              MediaRouter mediaRouter = this.mediaRouter.getMediaRouter();
              if (mediaRouter != null) {
                mediaRouter.removeCallback(this.routeCallback);
              }
            });
    recorder.recordEvent(LifecycleEventType.CTV_DEVICE_DISCOVERY_SCAN_STOP);
  }

  /** Called when the cast context task completes. */
  @Override
  public void onComplete(GmsTask task) {
    // A failed cast context task is ignored: no route or connection callbacks are registered and
    // the SSDP scan continues alone.
    if (task.succeeded()) {
      castContext = (CastContext) task.result();
      // The session listener is registered before any route callback, so sessions started from
      // route events are tracked by castSession.
      sessionStarter = castContext.getSessionManager();
      sessionStarter.addSessionManagerListener(
              sessionListener, FrameworkCastSession.class);
      // Listen for routes of the receiver app.
      MediaRouteSelectorBuilder selectorBuilder = new MediaRouteSelectorBuilder((byte[]) null);
      // The selector matches only cast routes with the control category of the given receiver app
      // id.
      selectorBuilder.addControlCategory(CastMediaControlIntent.categoryForCast("YOUR_RECEIVER_APP_ID"));
      MediaRouteSelector routeSelector = selectorBuilder.build();
      // Registration is posted to the main looper, so route events begin after onComplete returns.
      new Handler(Looper.getMainLooper()).post(() ->
              mediaRouter.getMediaRouter().addCallback(routeSelector,
                      routeCallback, 4));
      // Remote connection callback which receives the ad info data.
      CastContext castContext = this.castContext;
      // This and the later check require onComplete itself to run on the main thread.
      GmsPreconditions.checkMainThread("Must be called from the main thread.");
      CastAnalytics.logEvent(CastAnalyticsEvent.REMOTE_CONNECTION_MANAGER_ACQUIRED);
      Context context = castContext.context;
      bxy castDependency = castContext.h;
      CastOptions options = castContext.options;

      // Creates the process-wide RemoteConnectionManager only once; later instances reuse it
      // together with its callback list.
      if (RemoteConnectionManager.instance == null) {
        RemoteConnectionManager.instance = new RemoteConnectionManager(context, options, castDependency,
            new CastDeviceScanner(context));
      }
      RemoteConnectionManager castManager = RemoteConnectionManager.instance;
      this.castManager = castManager;
      // Add the callback to listen for remote call.
      GmsPreconditions.checkMainThread("Must be called from the main thread.");
      // Each call appends this object's connection callback to the shared manager's list.
      castManager.callbacks.add(this.connectionCallback);
      CastAnalytics.logEvent(CastAnalyticsEvent.REMOTE_CONNECTION_CALLBACK_SET);
      RemoteDevice.g();
      castManager.updateScanState();

      // Registers the screen on/off receiver once while the manager has callbacks, and unregisters
      // it when the list is empty; receiverRegistered prevents registering or unregistering twice.
      if (!castManager.callbacks.isEmpty()) {
        if (castManager.receiverRegistered) {
          RemoteConnectionManager.LOGGER.d("BroadcastReceiver is already registered");
        } else {
          IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
          intentFilter.addAction("android.intent.action.SCREEN_OFF");
          // On API 33 and above the overload with a flags argument is used and marks the receiver
          // exported.
          if (Build.VERSION.SDK_INT >= 33) {
            castManager.context.registerReceiver(castManager.screenReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
          } else {
            castManager.context.registerReceiver(castManager.screenReceiver, intentFilter, null, null);
          }
          castManager.receiverRegistered = true;
        }
      } else if (castManager.receiverRegistered) {
        // An IllegalArgumentException here is ignored so the flag is still reset.
        try {
          castManager.context.unregisterReceiver(castManager.screenReceiver);
        } catch (IllegalArgumentException e) {
          // The receiver was already unregistered.
        }
        castManager.receiverRegistered = false;
      } else {
        RemoteConnectionManager.LOGGER.d("BroadcastReceiver not registered");
      }

      // Routes the router already knows are added to the manager now, since they were found before
      // any callback was registered; only routes matching the manager's selector are added.
      MediaRouteSelector mediaRouteSelector = castManager.getRouteSelector();
      if (mediaRouteSelector != null) {
        castManager.scanner.h();
        for (MediaRouteInfo route : MediaRouter.getRoutes()) {
          if (route.matchesSelector(mediaRouteSelector)) {
            castManager.addDevice(route.extras);
          }
        }
      }
    }
  }

  /**
   * Reports the cast routes that match the receiver app and queues them for launching.
   */
  final class MediaRouterCallback extends MediaRouterCallbackBase {
    /**
     * onRouteAdded and onRouteChanged both end in addDiscoveredDevice, which ignores a device
     * already in discoveredDevices, so a change event for a known device does nothing.
     */
    @Override
    public void onRouteAdded(MediaRouteInfo route) {
      addDiscoveredDevice(route);
    }

    @Override
    public void onRouteChanged(MediaRouteInfo route) {
      addDiscoveredDevice(route);
    }

    @Override
    public void onRouteRemoved(MediaRouteInfo route) {
      // Only the pending queue is pruned; the device stays in discoveredDevices, so a route that
      // comes back is not reported or launched again.
      Collection$_EL.removeIf(pendingRoutes, pending -> pending.id.equals(route.id));
    }

    private void addDiscoveredDevice(MediaRouteInfo route) {
      CastDevice castDevice = CastDevice.getFromBundle(route.extras);
      MessageBuilder deviceBuilder = DeviceReport.DEFAULT_INSTANCE.o();
      // Field mapping: the friendly name goes to deviceId, the model name to both model and
      // osVersion, and the cast device id to appVersion, which is also the discoveredDevices key.
      String modelName = castDevice.getFriendlyName();
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      DeviceReport device = (DeviceReport) deviceBuilder.instance;
      // getClass() on the value throws NullPointerException when it is null, so a cast device
      // without a name fails here instead of storing null.
      modelName.getClass();
      device.bitField0_ |= 1;
      device.deviceId = modelName;

      String modelName2 = castDevice.getModelName();
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      device = (DeviceReport) deviceBuilder.instance;
      modelName2.getClass();
      device.bitField0_ |= 2;
      device.model = modelName2;

      String osVersion = castDevice.getModelName();
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      device = (DeviceReport) deviceBuilder.instance;
      osVersion.getClass();
      device.bitField0_ |= 4;
      device.osVersion = osVersion;

      String udn = castDevice.getDeviceId();
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      device = (DeviceReport) deviceBuilder.instance;
      udn.getClass();
      device.bitField0_ |= 64;
      device.appVersion = udn;

      // Like the SSDP path, durationMs stores the wall-clock time at build time.
      long durationMs = System.currentTimeMillis();
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      device = (DeviceReport) deviceBuilder.instance;
      device.bitField0_ |= 1024;
      device.durationMs = durationMs;

      // Route-based reports always get an eventCount of 5.
      int eventCount = 5;
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      device = (DeviceReport) deviceBuilder.instance;
      device.eventCount = eventCount;
      device.bitField0_ |= 32;

      // Called with an absent task, getEligibility always returns NO_YOUTUBE, so route-based
      // reports never carry ad info.
      CtvEligibility eligibilityState = CtvDeviceDiscovery.getEligibility(Absent.INSTANCE);
      if (!deviceBuilder.instance.isMutable()) {
        deviceBuilder.copyOnWrite();
      }
      device = (DeviceReport) deviceBuilder.instance;
      device.state = eligibilityState.number;
      device.bitField0_ |= 512;

      // Only the first sighting of a cast device id is stored, queued for launch, recorded and
      // sent to callbacks.
      if (!discoveredDevices.containsKey(
          ((DeviceReport) deviceBuilder.instance).appVersion)) {
        discoveredDevices.put(
            ((DeviceReport) deviceBuilder.instance).appVersion, (DeviceReport) deviceBuilder.build());
        pendingRoutes.add(route);
        // Starts a session right away only when none is active; otherwise the route waits for
        // onSessionEnded or onSessionStartFailed.
        launchNextPendingRoute();
        DeviceReport device2 = (DeviceReport) deviceBuilder.instance;
        String eventDetail = "udn:" + device2.appVersion + " " + device2.deviceId + " "
            + device2.model + " " + device2.osVersion;
        recorder.recordEventDetails(LifecycleEventType.CTV_CAST_DEVICE_DISCOVERED, eventDetail);
        for (CtvDeviceDiscoveryCallback callback : callbacks) {
          // build() is called again here, and each registered callback receives the report.
          callback.onDeviceInfo((DeviceReport) deviceBuilder.build());
        }
      }
    }
  }

  /**
   * Tracks the cast session so that the pending routes are launched one at a time.
   */
  private final class SessionManagerListenerImpl implements SessionManagerListener<FrameworkCastSession> {
    /**
     * An ended session clears castSession and starts the next pending route, so launches chain one
     * after another.
     */
    @Override
    public void onSessionEnded(FrameworkSession session, int code) {
      castSession = null;
      launchNextPendingRoute();
    }

    /**
     * This and the other empty overrides leave castSession and the queue unchanged.
     */
    @Override
    public void onSessionEnding(FrameworkSession session) {
    }

    @Override
    public void onSessionResumeFailed(FrameworkSession session, int code) {
    }

    @Override
    public void onSessionResumed(FrameworkSession session, boolean flag) {
    }

    @Override
    public void onSessionResuming(FrameworkSession session, String sessionId) {
    }

    @Override
    public void onSessionStartFailed(FrameworkSession session, int code) {
      // A failed start also advances the queue, so one failing route does not block the rest.
      castSession = null;
      launchNextPendingRoute();
    }

    @Override
    public void onSessionStarted(FrameworkSession session, String sessionId) {
      // castSession stays set until onSessionEnded, so no other route launches while this session
      // is ending.
      castSession = (FrameworkCastSession) session;
      // End the session right away.
      sessionStarter.endCurrentSession(false);
    }

    @Override
    public void onSessionStarting(FrameworkSession session) {
    }

    @Override
    public void onSessionSuspended(FrameworkSession session, int code) {
    }
  }

  /**
   * Starts a cast session for the next pending route when no session is active.
   * Called again whenever a session ends.
   */
  public final void launchNextPendingRoute() {
    // Does nothing while a session is active or the queue is empty; poll() removes the route even
    // if starting it fails.
    if (!pendingRoutes.isEmpty() && castSession == null) {
      MediaRouteInfo nextRoute = pendingRoutes.poll();
      SessionManager sessionStarter = this.sessionStarter;
      // The route id and name go into extras, and the no-toast flag is set to true, so the toast
      // branch below is never taken from here.
      Intent intent = new Intent();
      intent.putExtra("CAST_INTENT_TO_CAST_ROUTE_ID_KEY", nextRoute.id);
      intent.putExtra("CAST_INTENT_TO_CAST_DEVICE_NAME_KEY", nextRoute.name);
      intent.putExtra("CAST_INTENT_TO_CAST_NO_TOAST_KEY", true);

      try {
        SessionManager.LOGGER.a("Start session for %s", sessionStarter.context.getPackageName());
        Bundle extras = intent.getExtras();
        // The route id was just put into the extras, so this test passes whenever nextRoute.id is
        // non-null.
        if (extras != null && extras.getString("CAST_INTENT_TO_CAST_ROUTE_ID_KEY") != null) {
          String deviceName = extras.getString("CAST_INTENT_TO_CAST_DEVICE_NAME_KEY");
          if (!extras.getBoolean("CAST_INTENT_TO_CAST_NO_TOAST_KEY")) {
            String str = sessionStarter.context.getString(R.string.cast_instructions_shim_connection_instructions, deviceName);

            Toast.makeText(sessionStarter.context, str, Toast.LENGTH_SHORT).show();
          }
          // A copy of the extras bundle is passed to the session service; removing the route id
          // afterwards only changes this local intent.
          sessionStarter.service.startSession(new Bundle(extras));
          intent.removeExtra("CAST_INTENT_TO_CAST_ROUTE_ID_KEY");
        }
      } catch (RemoteException e) {
        // A RemoteException drops the polled route without retrying it and leaves castSession
        // null, so the next launch waits for another route or session event.
        RemoteDevice.g();
      }
    }
  }

  /**
   * Listens to the shared RemoteConnectionManager: received ad info becomes a DeviceReport sent to
   * every callback, failed connections are only recorded, and connect requests open or reuse a
   * connection per device id.
   */
  private final class RemoteConnectionCallbackImpl extends RemoteConnectionCallback {
    /**
     * The outer class's recorder, passed in by the constructor.
     */
    private final LifecycleEventsRecorder recorder;

    RemoteConnectionCallbackImpl(LifecycleEventsRecorder recorder) {
      this.recorder = recorder;
    }

    @Override
    public void onAdInfoReceived(RemoteDevice remoteDevice, JSONObject adInfo) {
      // Parse the ad info fields.
      String oisi = null;
      String oisiTimestamp = null;
      String yumi = null;
      try {
        // optString gives an empty string for a missing key, while getString throws for a missing
        // oisiTimestamp; that exception is recorded and yumi then stays null, since it is read
        // last.
        oisi = adInfo.optString("oisi");
        oisiTimestamp = adInfo.getString("oisiTimestamp");
        yumi = adInfo.optString("yumi");
      } catch (Exception e) {
        recorder.recordFailure(LifecycleEventType.CTV_DEVICE_DISCOVERY_AD_INFO_SCAN_FAILED, e);
      }

      MessageBuilder taskRecordBuilder = TaskRecord.DEFAULT_INSTANCE.o();
      // For oisi "a", oisiTimestamp "5000" and no yumi, the task gets taskId_ "a" with bit 1 and
      // timestampMs 5000 with bit 4, and the yumi step is skipped. An empty oisi skips both
      // fields, leaving bit 1 clear.
      if (!oisi.isEmpty()) {
        if (!taskRecordBuilder.instance.isMutable()) {
          taskRecordBuilder.copyOnWrite();
        }
        TaskRecord taskRecord = (TaskRecord) taskRecordBuilder.instance;
        oisi.getClass();
        taskRecord.bitField0_ |= 1;
        taskRecord.taskId_ = oisi;

        // Throws NumberFormatException if the timestamp is missing or not a number.
        long timestampMs = Long.parseLong(String.valueOf(oisiTimestamp));
        if (!taskRecordBuilder.instance.isMutable()) {
          taskRecordBuilder.copyOnWrite();
        }
        taskRecord = (TaskRecord) taskRecordBuilder.instance;
        taskRecord.bitField0_ |= 0x4;
        taskRecord.timestampMs = timestampMs;
      }

      // The null test covers the case where getString threw before yumi was read.
      if (yumi != null && !yumi.isEmpty()) {
        if (!taskRecordBuilder.instance.isMutable()) {
          taskRecordBuilder.copyOnWrite();
        }
        TaskRecord taskRecord = (TaskRecord) taskRecordBuilder.instance;
        yumi.getClass();
        taskRecord.bitField0_ |= 0x8;
        taskRecord.taskDetail_ = yumi;
      }
      // Builder for the device report.
      CastDevice castDevice = remoteDevice.castDevice;
      // Here the friendly name goes to deviceId, the model name to osVersion and the cast device
      // id to appVersion; model is not set, so the event detail below shows its default.
      MessageBuilder ctvDeviceBuilder = DeviceReport.DEFAULT_INSTANCE.o();
      String friendlyName = castDevice.getFriendlyName();
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      DeviceReport ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      friendlyName.getClass();
      ctvDevice.bitField0_ |= 1;
      ctvDevice.deviceId = friendlyName;
      String modelName = castDevice.getModelName();
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      modelName.getClass();
      ctvDevice.bitField0_ |= 4;
      ctvDevice.osVersion = modelName;
      String udn = castDevice.getDeviceId();
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      udn.getClass();
      ctvDevice.bitField0_ |= 64;
      ctvDevice.appVersion = udn;
      // The TaskRecord is attached and bit 128 is set even when it is empty.
      TaskRecord taskRecord2 = (TaskRecord) taskRecordBuilder.build();
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      taskRecord2.getClass();
      ctvDevice.task = taskRecord2;
      ctvDevice.bitField0_ |= 128;
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      ctvDevice.eventCount = 5;
      ctvDevice.bitField0_ |= 32;
      // The task is always passed as present, so this never yields NO_YOUTUBE: an empty oisi gives
      // OLD_YOUTUBE_VERSION, and otherwise the timestamp's age decides between EXPIRED_OISI and
      // ELIGIBLE.
      CtvEligibility eligibilityState = CtvDeviceDiscovery.getEligibility(Optional.of((TaskRecord) taskRecordBuilder.build()));
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      ctvDevice.state = eligibilityState.number;
      ctvDevice.bitField0_ |= 512;
      long durationMs = System.currentTimeMillis();
      if (!ctvDeviceBuilder.instance.isMutable()) {
        ctvDeviceBuilder.copyOnWrite();
      }
      ctvDevice = (DeviceReport) ctvDeviceBuilder.instance;
      ctvDevice.bitField0_ |= 1024;
      ctvDevice.durationMs = durationMs;
      DeviceReport deviceReport = (DeviceReport) ctvDeviceBuilder.build();

      String eventDetail = "udn:" + deviceReport.appVersion + " " + deviceReport.deviceId
          + " " + deviceReport.model + " " + deviceReport.osVersion;
      recorder.recordEventDetails(LifecycleEventType.CTV_CAST_DEVICE_DISCOVERY_AD_INFO_SCAN_SUCCESSFUL, eventDetail);

      // This path does not consult discoveredDevices, so every ad info event produces a new
      // report.
      for (CtvDeviceDiscoveryCallback deviceDiscoveryCallback : CtvDeviceDiscovery.this.callbacks) {
        deviceDiscoveryCallback.onDeviceInfo(deviceReport);
      }
    }

    @Override
    public void onConnectionFailed(RemoteDevice device, Status res) {
      LifecycleEventType eventType;
      // Failures are only recorded, with the device id, name, model and the status message and
      // code; callbacks are not told.
      eventType = LifecycleEventType.CTV_DEVICE_DISCOVERY_AD_INFO_SCAN_FAILED;
      String eventDetail = "udn:" + device.castDevice.getDeviceId()
          + " " + device.castDevice.getFriendlyName()
          + " " + device.castDevice.getModelName() + "  reason: " + res.statusMessage
          + " " + res.statusCode;
      recorder.recordEventDetails(eventType, eventDetail);
    }

    @Override
    public void onConnectRequested(RemoteDevice device) {
      RemoteConnectionInfo rccInformation = new RemoteConnectionInfo();
      RemoteConnectionManager castManager = CtvDeviceDiscovery.this.castManager;
      RemoteConnectionAnalytics.logConnectRequested(device, false);
      String deviceId = device.castDevice.getDeviceId();
      // A device id unknown to the manager is refused with status 2425, and every callback in the
      // manager's list, this one included, is told under the manager's lock.
      if (!castManager.devices.containsKey(deviceId)) {
        Status res = new Status(2425);
        device.castDevice.getDeviceId();
        RemoteDevice.g();
        RemoteConnectionAnalytics.logConnectFailed(device, 2425);
        synchronized (castManager.lock) {
          for (RemoteConnectionCallback connectionCallbacks :
              castManager.callbacks) {
            connectionCallbacks.onConnectionFailed(device, res);
          }
          return;
        }
      }
      // An existing connection for the device id is reused instead of creating a second one.
      RemoteConnection remoteCastConnection = castManager.connections.get(deviceId);
      if (remoteCastConnection != null) {
        remoteCastConnection.b(castManager.g(), castManager.h(), false);
        return;
      }
      RemoteConnection remoteCastConnection2 = new RemoteConnection(castManager.context,
          device, rccInformation, castManager.d, new RemoteConnectionListener(castManager, device));
      // A new connection is stored under the device id before it is used, so a later request for
      // the same device takes the reuse branch above.
      castManager.connections.put(deviceId, remoteCastConnection2);
      remoteCastConnection2.b(castManager.g(), castManager.h(), false);
    }
  }

  /***
   * Returns the CTV eligibility of a device from its ad info.
   * @param optionalTaskRecord The OISI and timestamp for the device.
   * @return The eligibility enum for the device.
   */
  public static final CtvEligibility getEligibility(Optional optionalTaskRecord) {
    // Rules: absent task gives NO_YOUTUBE, bit 1 clear gives OLD_YOUTUBE_VERSION, and otherwise
    // the age is now minus timestampMs. An age above 90 days gives EXPIRED_OISI; exactly 90 days,
    // or a timestamp in the future (negative age), gives ELIGIBLE. For example, timestampMs 0 has
    // an age equal to the current epoch milliseconds and is expired.
    if (!optionalTaskRecord.isPresent()) {
      return CtvEligibility.CTV_DEVICE_ELIGIBIITY_NO_YOUTUBE;
    }
    TaskRecord task = (TaskRecord) optionalTaskRecord.get();
    if ((task.bitField0_ & 0x1) != 0) {
      Duration existence = Duration.ofMillis(System.currentTimeMillis()).minusMillis(
          task.timestampMs);
      if (EXPIRY_DURATION.compareTo(existence) < 0) {
        return CtvEligibility.CTV_DEVICE_ELIGIBILITY_EXPIRED_OISI;
      } else {
        return CtvEligibility.CTV_DEVICE_ELIGIBIITY_ELIGIBLE;
      }
    } else {
      return CtvEligibility.CTV_DEVICE_ELIGIBIITY_OLD_YOUTUBE_VERSION;
    }
  }

  public static final String withYouTubeSuffix(String endpointBase) {
    String suffix;
    // Removes at most one trailing slash: "r/" and "r" both become "r/YouTube", "r//" becomes
    // "r//YouTube", and an empty base becomes "/YouTube". A null base throws NullPointerException.
    if (endpointBase.endsWith("/")) {
      int i = endpointBase.length() - 1;
      suffix = endpointBase.substring(0, i);
    } else {
      suffix = endpointBase;
    }
    return String.valueOf(suffix).concat("/YouTube");
  }
}
