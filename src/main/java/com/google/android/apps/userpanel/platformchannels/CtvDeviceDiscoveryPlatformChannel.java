/*
 * Connects a device-discovery client to Flutter through two channels. A method channel starts and
 * stops discovery and returns a help link. A separate event channel streams each discovered device
 * report to Dart as serialized bytes. The Factory registers the channel first and then makes it
 * the client's callback, so reports flow from the client through onDeviceInfo to the current event
 * sink. The sink field is shared: the stream handler sets and clears it as Dart listens and
 * cancels, and the callbacks read it. Discovery errors go to Dart as a method invocation on the
 * method channel, not through the stream.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryCallback;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryClient;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;

import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.DeviceReport;
import unnamed.Injectable;

public class CtvDeviceDiscoveryPlatformChannel extends BasePlatformChannel<CtvDeviceDiscoveryPlatformChannel> implements CtvDeviceDiscoveryCallback {
    /**
     * Null while no Dart listener is attached. It is written by the stream handler and read by the
     * discovery callbacks, both before and inside the posts to the main looper.
     */
    EventChannel.EventSink eventSink;
    public final CtvDeviceDiscoveryClient discoveryClient;
    private final EventChannel eventChannel;
    private final MeteringStateManager meteringStateManager;

    /**
     * Built by injection. Each register call creates a new channel on the given messenger,
     * registers it and wires it as the discovery callback.
     */
    public static class Factory {
        private final ListeningExecutorService backgroundExecutor;
        private final CtvDeviceDiscoveryClient discoveryClient;
        private final MeteringStateManager meteringStateManager;
        private final Executor uiExecutor;

        @Injectable
        public Factory(CtvDeviceDiscoveryClient discoveryClient, MeteringStateManager meteringStateManager, @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor, @Annotations.UiThread Executor uiExecutor) {
            this.discoveryClient = discoveryClient;
            this.meteringStateManager = meteringStateManager;
            this.backgroundExecutor = backgroundExecutor;
            this.uiExecutor = uiExecutor;
        }

        public final void register(BinaryMessenger binaryMessenger) {
            CtvDeviceDiscoveryPlatformChannel registerChannel = new CtvDeviceDiscoveryPlatformChannel(this.discoveryClient, this.meteringStateManager, this.backgroundExecutor, this.uiExecutor, binaryMessenger).registerChannel();
            // The callback is set only after registerChannel, because onError uses the channel
            // field, which is assigned during registration.
            registerChannel.discoveryClient.setCallback(registerChannel);
        }
    }

    public CtvDeviceDiscoveryPlatformChannel(CtvDeviceDiscoveryClient ctvDeviceDiscoveryClient, MeteringStateManager meteringStateManager, ListeningExecutorService listeningExecutorService, Executor executor, BinaryMessenger binaryMessenger) {
        super(listeningExecutorService, executor, binaryMessenger);
        CtvDeviceDiscoveryClient ctvDeviceDiscoveryClient2 = Objects.requireNonNull(ctvDeviceDiscoveryClient);
        this.discoveryClient = ctvDeviceDiscoveryClient2;
        this.meteringStateManager = Objects.requireNonNull(meteringStateManager);
        // Uses a different name from the method channel returned by getChannelName. Dart must
        // listen on this stream name to receive device reports.
        this.eventChannel = new EventChannel(binaryMessenger, "com.google.ads.userpanel.flutter/ctv_device_discovery_stream");
        this.eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override // io.flutter.plugin.common.EventChannel.StreamHandler
            public final void onCancel(Object arguments) {
                CtvDeviceDiscoveryPlatformChannel.this.eventSink = null;
            }

            @Override // io.flutter.plugin.common.EventChannel.StreamHandler
            public final void onListen(Object arguments, EventChannel.EventSink events) {
                CtvDeviceDiscoveryPlatformChannel.this.eventSink = events;
            }
        });
    }

    @Override // com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryCallback
    public final void onDeviceInfo(DeviceReport deviceReport) {
        // Reports that arrive while nothing is listening are dropped, not queued. The sink is
        // checked again on the main thread, since it can be cleared before the post runs.
        if (this.eventSink != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                EventChannel.EventSink sink = this.eventSink;
                if (sink != null) {
                    sink.success(deviceReport.toByteArray());
                }
            });
        }
    }

    @Override // com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryCallback
    public final void onError(String str) {
        // Posted to the main looper so the Dart invocation happens on that thread. The error
        // string is passed as the call's argument.
        new Handler(Looper.getMainLooper()).post(() -> this.channel.invokeMethod("on_ctv_device_discovery_error", str));
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    public final Object handleCall(MethodCall methodCall) {
        String str = methodCall.method;
        // The char value 65535 marks "no match". The hash comparisons narrow the name and equals
        // confirms it, mapping start_ctv_discovery to 0, stop_ctv_discovery to 1 and the help-link
        // method to 2.
        char c = 65535;
        int hashCode = str.hashCode();
        if (hashCode != -995555687) {
            if (hashCode != -359636739) {
                if (hashCode == -62088455 && str.equals("start_ctv_discovery")) {
                    c = 0;
                }
            } else if (str.equals("get_unavailable_ctv_device_help_center_link")) {
                c = 2;
            }
        } else if (str.equals("stop_ctv_discovery")) {
            c = 1;
        }
        switch (c) {
            case 0:
                // Start and stop reply with null once the client call returns. Device reports then
                // arrive separately through the event stream.
                this.discoveryClient.start();
                return null;
            case 1:
                this.discoveryClient.stop();
                return null;
            case 2:
                // The URL string becomes the success value sent to Dart.
                return this.meteringStateManager.getUnavailableCtvDeviceLearnMoreUrl();
            default:
                // Any other method name ends as a not-implemented reply in the base class.
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    protected final String getChannelName() {
        return "com.google.ads.userpanel.flutter/ctv_device_discovery";
    }
}
