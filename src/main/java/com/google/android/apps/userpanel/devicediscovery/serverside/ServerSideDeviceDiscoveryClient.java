/*
 * Discovers TV meters by asking a server for the household's meters and reports them through a
 * DeviceDiscoveryCallback as a CardList. setCallback must run before start(), which submits the
 * RPC callable on the background executor and handles the result through a listener on that
 * executor. A non-empty answer is kept in memory and in SharedPreferences as base64 with a
 * millisecond timestamp; the constructor reloads that copy, and a failed RPC falls back to it
 * while it is under two hours old.
 */
package com.google.android.apps.userpanel.devicediscovery.serverside;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.devicediscovery.AutoValue_DeviceDiscoveryResponse;
import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryCallback;
import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryClient;
import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryResponse;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.ProtoStringConverter;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.CardList;
import unnamed.ExtensionRegistry;
import unnamed.FutureUtils;
import unnamed.GetHouseholdTvMetersRequest;
import unnamed.GetHouseholdTvMetersResponse;
import unnamed.ImmutableListBuilder;
import unnamed.Optional2;
import unnamed.ParseException;
import unnamed.ProtoMessage;
import unnamed.SuccessFailureListener;
import unnamed.TvMeter;

public class ServerSideDeviceDiscoveryClient implements DeviceDiscoveryClient {
    /**
     * Must be set through setCallback before start(); start throws NullPointerException otherwise.
     */
    public DeviceDiscoveryCallback callback;
    private volatile GetHouseholdTvMetersResponse cachedResponse;
    /**
     * clearCache resets this to 0; getCachedResponse measures the cache age from it.
     */
    private volatile long cachedResponseMillis;
    private final Context context;
    private final ListeningExecutorService executor;
    public final GrpcManager grpcManager;
    public final LifecycleEventsRecorder lifecycleEventsRecorder;
    public final PrimesManager primesManager;
    /**
     * clearCache calls clear() on this, which erases every key in these preferences, so any other
     * data stored here would be lost too.
     */
    private final SharedPreferences preferences;

    public ServerSideDeviceDiscoveryClient(Context context, PrimesManager primesManager, SharedPreferences sharedPreferences, GrpcManager grpcManager, LifecycleEventsRecorder lifecycleEventsRecorder, @Annotations.BackgroundThread ListeningExecutorService listeningExecutorService, Clock clock) {
        this.cachedResponse = null;
        this.cachedResponseMillis = 0;
        this.primesManager = primesManager;
        // clock is only null-checked; timestamps come from the static Clock.nowMicros.
        Objects.requireNonNull(clock);
        this.context = Objects.requireNonNull(context);
        this.grpcManager = Objects.requireNonNull(grpcManager);
        this.lifecycleEventsRecorder = Objects.requireNonNull(lifecycleEventsRecorder);
        this.executor = Objects.requireNonNull(listeningExecutorService);
        this.preferences = Objects.requireNonNull(sharedPreferences);
        // Defaults to 0 when absent; a stored response without a timestamp then looks far older
        // than two hours and getCachedResponse discards it.
        this.cachedResponseMillis = sharedPreferences.getLong("lastValidResponseMillis", 0);
        String string = sharedPreferences.getString("lastValidResponse", null);
        if (string != null) {
            try {
                // Decoding or parsing failures land in the catch, which logs
                // TV_METER_DISCOVERY_INVALID_CACHE and wipes the stored copy so later
                // constructions do not meet it again.
                byte[] bytes = ProtoStringConverter.base64ToBytes(string);
                ProtoMessage message = ProtoMessage.parsePartialFrom(GetHouseholdTvMetersResponse.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.getDefault());
                ProtoMessage.checkMessageInitialized(message);
                this.cachedResponse = (GetHouseholdTvMetersResponse) message;
            } catch (ParseException | IllegalArgumentException e) {
                this.lifecycleEventsRecorder.recordError(LifecycleEventsRecorder.LifecycleEventType.TV_METER_DISCOVERY_INVALID_CACHE, e);
                clearCache();
            }
        }
    }

    @Override
    public final void start() {
        // Throws NullPointerException when setCallback has not been called, before any work is
        // submitted.
        this.callback.getClass();
        GetHouseholdTvMetersRequest request = GetHouseholdTvMetersRequest.DEFAULT_INSTANCE;
        ServerSideDeviceDiscoveryClient$$ExternalSyntheticLambda0 callGetHouseholdTvMetersResponseCallable = new ServerSideDeviceDiscoveryClient$$ExternalSyntheticLambda0(this, request);
        FutureUtils.addCallback(this.executor.submit(callGetHouseholdTvMetersResponseCallable), new SuccessFailureListener() {
            @Override
            public final void onFailure(Throwable th) {
                ServerSideDeviceDiscoveryClient.this.lifecycleEventsRecorder.recordError(LifecycleEventsRecorder.LifecycleEventType.TV_METER_DISCOVERY_FAILED, th);
                // Falls back to the cache only while getCachedResponse deems it fresh; otherwise
                // onDiscoveryComplete reports that nothing was found.
                GetHouseholdTvMetersResponse cachedResponse = ServerSideDeviceDiscoveryClient.this.getCachedResponse();
                if (cachedResponse == null) {
                    ServerSideDeviceDiscoveryClient.this.callback.onDiscoveryComplete();
                    return;
                }
                String format = String.format("Read %s TV Meters from cache", new Object[]{Integer.valueOf(cachedResponse.features.size())});
                ServerSideDeviceDiscoveryClient.this.lifecycleEventsRecorder.recordMessage(LifecycleEventsRecorder.LifecycleEventType.TV_METER_DISCOVERY_READ_FROM_CACHE, format);
                ServerSideDeviceDiscoveryClient.this.callback.onDeviceFound(ServerSideDeviceDiscoveryClient.this.toDiscoveryResponse(cachedResponse.features));
            }

            @Override
            public final void onSuccess(Object obj) {
                GetHouseholdTvMetersResponse response = (GetHouseholdTvMetersResponse) obj;
                // An empty meter list counts as not found: the cache is cleared, so a later RPC
                // failure cannot bring back the old meters.
                if (response.features.size() == 0) {
                    ServerSideDeviceDiscoveryClient.this.lifecycleEventsRecorder.recordMessage(LifecycleEventsRecorder.LifecycleEventType.TV_METER_DISCOVERY_FAILED, "TV Meter not found");
                    ServerSideDeviceDiscoveryClient.this.clearCache();
                    ServerSideDeviceDiscoveryClient.this.callback.onDiscoveryComplete();
                    return;
                }
                String format = String.format("Discovered %s TV Meters", new Object[]{Integer.valueOf(response.features.size())});
                ServerSideDeviceDiscoveryClient.this.lifecycleEventsRecorder.recordMessage(LifecycleEventsRecorder.LifecycleEventType.TV_METER_DISCOVERY_SUCCEEDED, format);
                // Caching happens before conversion and delivery, so the response stays cached
                // even if toDiscoveryResponse throws.
                ServerSideDeviceDiscoveryClient.this.cacheResponse(response);
                ServerSideDeviceDiscoveryClient.this.callback.onDeviceFound(ServerSideDeviceDiscoveryClient.this.toDiscoveryResponse(response.features));
            }
        }, this.executor);
    }

    @Override
    public final void setCallback(DeviceDiscoveryCallback deviceDiscoveryCallback) {
        this.callback = deviceDiscoveryCallback;
    }

    /**
     * Returns the cached response only while it is younger than 7,200,000 ms (two hours); an
     * expired entry is cleared from memory and preferences. Example: cached at 1,000,000 ms, a
     * call at 8,199,999 ms sees age 7,199,999 and returns it, while at 8,200,000 ms the age equals
     * the limit, so the cache is cleared and null returned.
     */
    public final synchronized GetHouseholdTvMetersResponse getCachedResponse() {
        if (this.cachedResponse == null) {
            return null;
        }
        if (TimeUnit.MICROSECONDS.toMillis(Clock.nowMicros()) - this.cachedResponseMillis < 7200000) {
            return this.cachedResponse;
        }
        clearCache();
        return null;
    }

    /**
     * Maps each TvMeter, in iteration order, to an AutoValue_DeviceDiscoveryResponse; a meter with
     * an empty displayName gets the tv_meter_default_name string and a
     * TV_METER_DISCOVERY_NO_DISPLAY_NAME event.
     */
    public final CardList toDiscoveryResponse(Iterable iterable) {
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        for (TvMeter tvMeter : (Iterable<TvMeter>) iterable) {
            String str = tvMeter.displayName;
            if (str.isEmpty()) {
                this.lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.TV_METER_DISCOVERY_NO_DISPLAY_NAME);
                str = this.context.getString(R.string.tv_meter_default_name);
            }
            DeviceDiscoveryResponse.Builder builder = DeviceDiscoveryResponse.builder();
            AutoValue_DeviceDiscoveryResponse.Builder builder2 = (AutoValue_DeviceDiscoveryResponse.Builder) builder;
            builder2.installationId = Optional2.fromNullable(tvMeter.installationId);
            String str2 = tvMeter.ipAddress;
            // This throw escapes start's listener before the callback is invoked, so neither
            // onDeviceFound nor onDiscoveryComplete runs for that attempt.
            if (str2 == null) {
                throw new NullPointerException("Null ipAddress");
            }
            builder2.ipAddress = str2;
            if (str == null) {
                throw new NullPointerException("Null nickname");
            }
            builder2.nickname = str;
            String str3 = builder2.nickname;
            if (str3 == null || builder2.ipAddress == null) {
                StringBuilder sb = new StringBuilder();
                if (builder2.nickname == null) {
                    sb.append(" nickname");
                }
                if (builder2.ipAddress == null) {
                    sb.append(" ipAddress");
                }
                throw new IllegalStateException("Missing required properties:" + sb.toString());
            }
            immutableListBuilder.add(new AutoValue_DeviceDiscoveryResponse(str3, builder2.ipAddress, builder2.installationId));
        }
        return immutableListBuilder.build();
    }

    /**
     * Stores the response as base64 of its serialized bytes, the form the constructor reads back
     * with base64ToBytes.
     */
    public final synchronized void cacheResponse(GetHouseholdTvMetersResponse response) {
        this.cachedResponse = response;
        this.cachedResponseMillis = TimeUnit.MICROSECONDS.toMillis(Clock.nowMicros());
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong("lastValidResponseMillis", this.cachedResponseMillis).putString("lastValidResponse", ProtoStringConverter.protoToBase64(this.cachedResponse)).apply();
    }

    /**
     * Not synchronized itself; it is reached from synchronized getCachedResponse as well as from
     * the constructor and onSuccess.
     */
    public final void clearCache() {
        this.cachedResponse = null;
        this.cachedResponseMillis = 0;
        this.preferences.edit().clear().apply();
    }
}
