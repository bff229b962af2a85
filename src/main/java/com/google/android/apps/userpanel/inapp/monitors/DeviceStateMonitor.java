/*
 * Tracks a snapshot of device conditions (battery level, charging, screen on and orientation, time
 * zone, Wi-Fi, Bluetooth, wired and wireless headsets) and sends a full report to registered
 * listeners whenever one of them changes. Each update method rereads one source, compares it with
 * the cached StateSignal and returns only the signals that changed. Broadcasts, connectivity
 * callbacks and display callbacks route those results into notifyListeners, which builds a
 * SessionReport from the whole cache through buildState. start polls the sources once, registers
 * for broadcasts, connectivity and display changes, then reports; stop undoes the registrations.
 * Every instance method that touches the cache is synchronized, so updates from different
 * callbacks never interleave.
 */
package com.google.android.apps.userpanel.inapp.monitors;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.util.Clock;
import com.google.common.base.Preconditions;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.CardList;
import unnamed.DeviceStateProto;
import unnamed.DataCategory;
import unnamed.ImmutableSet;
import unnamed.MessageBuilder;
import unnamed.SessionReport;
import unnamed.Inject;
import unnamed.ComponentScope;

@ComponentScope
public class DeviceStateMonitor implements BroadcastListener, ConnectivityMonitor.Listener {
    /**
     * Broadcast actions this monitor registers for in start and unregisters in stop; onBroadcast
     * also drops any action outside this set before dispatching.
     */
    private static final ImmutableSet<String> WATCHED_ACTIONS = ImmutableSet.copyOf(Arrays.asList(new String[]{"android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED", "android.bluetooth.adapter.action.STATE_CHANGED", "android.intent.action.BATTERY_CHANGED", "android.intent.action.BATTERY_LOW", "android.intent.action.BATTERY_OKAY", "android.intent.action.ACTION_POWER_CONNECTED", "android.intent.action.ACTION_POWER_DISCONNECTED", "android.intent.action.TIMEZONE_CHANGED", "android.intent.action.HEADSET_PLUG"}));
    private final AudioManager audioManager;
    private final Context context;
    private final ConnectivityMonitor connectivityMonitor;
    private final DisplayManagerWrapper displayManagerWrapper;
    private final Handler handler;
    private final MainApiClient apiClient;
    /**
     * A HashSet, so adding the same listener twice has no effect, and the order in which listeners
     * are called is unspecified.
     */
    private final Set<Listener> listeners = new HashSet<>();
    /**
     * Set by start and cleared by stop, so repeated start calls register receivers only once and a
     * stop without a start does nothing.
     */
    private boolean started = false;
    /**
     * Cache of the last value seen per signal type. The constructor fills every type with an
     * all-null StateSignal, so get never returns null, and a null value inside means the source
     * has not been read yet. Entries are replaced, never mutated.
     */
    private final Map<StateSignal.Type, StateSignal> signals;

    @Inject
    public DeviceStateMonitor(Context context, Clock clock, DisplayManagerWrapper displayManagerWrapper, ConnectivityMonitor connectivityMonitor, MainApiClient apiClient, Handler handler) {
        this.signals = new HashMap();
        // The getClass calls act as null checks, throwing NullPointerException for a missing
        // dependency before anything is stored; clock is checked but not kept, since
        // notifyListeners uses Clock's static methods.
        context.getClass();
        clock.getClass();
        this.context = context;
        apiClient.getClass();
        this.apiClient = apiClient;
        handler.getClass();
        this.handler = handler;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.displayManagerWrapper = displayManagerWrapper;
        this.connectivityMonitor = connectivityMonitor;
        // Adds itself straight into the connectivity monitor's listener set so that connectivity
        // changes reach onConnectivityChanged; this happens once per instance, at construction.
        connectivityMonitor.listeners.add(this);
        StateSignal.Type[] types = StateSignal.Type.values();
        for (int i = 0; i < types.length; i++) {
            StateSignal.Type type = types[i];
            // Starting every type at an all-null signal makes the first real reading of each
            // source count as a change, so the first report carries every value that could be
            // read.
            this.signals.put(type, new StateSignal(null, null, null));
        }
    }

    /**
     * Immutable value for one signal: only the field matching the Type's ValueType is set, and all
     * three are null for an unread signal.
     */
    public static class StateSignal {
        public final Boolean booleanValue;
        public final String stringValue;
        public final Float floatValue;

        enum ValueType {
            BOOLEAN,
            FLOAT,
            STRING
        }

        /**
         * Each constant declares which StateSignal field carries its value; the update methods
         * assert this with Preconditions before storing.
         */
        public enum Type {
            BATTERY(ValueType.FLOAT),
            BLUETOOTH(ValueType.BOOLEAN),
            HEADSET_CONNECTED(ValueType.BOOLEAN),
            HEADSET_MICRO(ValueType.BOOLEAN),
            WIRELESS_HEADSET_CONNECTED(ValueType.BOOLEAN),
            POWER(ValueType.BOOLEAN),
            SCREEN_ON(ValueType.BOOLEAN),
            SCREEN_IN_PORTRAIT(ValueType.BOOLEAN),
            TIMEZONE(ValueType.STRING),
            WIFI(ValueType.BOOLEAN);

            private final ValueType valueType;

            public ValueType getValueType() {
                return this.valueType;
            }

            Type() {
                this.valueType = ValueType.BOOLEAN;
            }

            Type(ValueType valueType) {
                this.valueType = valueType;
            }
        }

        /**
         * Fails with IllegalArgumentException if the type is not boolean-valued; a null
         * booleanValue is allowed and yields an all-null signal.
         */
        public static StateSignal ofBoolean(Type type, Boolean booleanValue) {
            Preconditions.checkArgument(type.getValueType() == ValueType.BOOLEAN);
            return new StateSignal(booleanValue, null, null);
        }

        public StateSignal(Boolean booleanValue, String stringValue, Float floatValue) {
            this.booleanValue = booleanValue;
            this.stringValue = stringValue;
            this.floatValue = floatValue;
        }
    }

    /**
     * True when exactly one side is null, or when both are non-null and unequal; two nulls count
     * as equal. Example: (TRUE, null) gives true and (null, null) gives false.
     */
    private static boolean valuesDiffer(Object a, Object b) {
        return a != b && (a == null || !a.equals(b));
    }

    /**
     * With a null intent, reads the sticky BATTERY_CHANGED broadcast by registering a null
     * receiver, which returns the last such intent without subscribing; if none exists yet,
     * nothing changes.
     */
    private synchronized CardList updateBattery(Intent intent) {
        if (intent == null) {
            intent = this.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (intent == null) {
                return CardList.of();
            }
        }
        boolean isBatteryChanged;
        if (Objects.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
            isBatteryChanged = true;
        } else {
            isBatteryChanged = false;
        }
        // Only BATTERY_CHANGED carries level and scale, so any other action throws
        // IllegalArgumentException here.
        Preconditions.checkArgument(isBatteryChanged);
        int level = intent.getIntExtra("level", -1);
        int maxLevel = intent.getIntExtra("scale", -1);
        // Missing extras default to -1, and a zero scale would divide by zero, so both cases leave
        // the cached level untouched.
        if (level >= 0 && maxLevel > 0) {
            Float oldValue = this.signals.get(StateSignal.Type.BATTERY).floatValue;
            // Level as a fraction of scale, rounded up to hundredths: level 1 of scale 3 gives
            // 33.33…, ceil gives 34, and 0.34 is stored; level 50 of 100 stays 0.5.
            Float value = Float.valueOf(((float) Math.ceil(100.0f * (((float) level) / ((float) maxLevel)))) / 100.0f);
            // Float.equals treats a null old value as different, so the first successful reading
            // always reports.
            if (!value.equals(oldValue)) {
                Preconditions.checkArgument(StateSignal.Type.BATTERY.getValueType() == StateSignal.ValueType.FLOAT);
                this.signals.put(StateSignal.Type.BATTERY, new StateSignal(null, null, value));
                return CardList.of(this.signals.get(StateSignal.Type.BATTERY));
            }
        }
        return CardList.of();
    }

    /**
     * Reads charging state either from the sticky BATTERY_CHANGED intent, where a plugged extra
     * above zero means charging and a missing or zero extra means not, or from the connect and
     * disconnect broadcasts, which set it directly.
     */
    private synchronized CardList updatePower(Intent intent) {
        if (intent == null) {
            intent = this.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (intent == null) {
                return CardList.of();
            }
        }
        Boolean oldValue = this.signals.get(StateSignal.Type.POWER).booleanValue;
        Boolean value = null;
        String action = intent.getAction();
        if (Objects.equals(action, "android.intent.action.BATTERY_CHANGED")) {
            if (intent.getIntExtra("plugged", -1) > 0) {
                value = Boolean.valueOf(true);
            } else {
                value = Boolean.valueOf(false);
            }
        } else if (Objects.equals(action, "android.intent.action.ACTION_POWER_CONNECTED")) {
            value = Boolean.valueOf(true);
        } else if (Objects.equals(action, "android.intent.action.ACTION_POWER_DISCONNECTED")) {
            value = Boolean.valueOf(false);
        } else {
            return CardList.of();
        }
        if (valuesDiffer(value, oldValue)) {
            this.signals.put(StateSignal.Type.POWER, StateSignal.ofBoolean(StateSignal.Type.POWER, value));
            return CardList.of(this.signals.get(StateSignal.Type.POWER));
        }
        return CardList.of();
    }

    /**
     * Compares the JVM default zone ID with the cache; the first call always reports because the
     * cached string starts null.
     */
    private synchronized CardList updateTimezone() {
        String oldValue = this.signals.get(StateSignal.Type.TIMEZONE).stringValue;
        String value = TimeZone.getDefault().getID();
        if (value.equals(oldValue)) {
            return CardList.of();
        }
        Preconditions.checkArgument(StateSignal.Type.TIMEZONE.getValueType() == StateSignal.ValueType.STRING);
        this.signals.put(StateSignal.Type.TIMEZONE, new StateSignal(null, value, null));
        return CardList.of(this.signals.get(StateSignal.Type.TIMEZONE));
    }

    /**
     * With a null intent, asks AudioManager whether a wired headset is on; with a HEADSET_PLUG
     * intent, uses its state and microphone extras. Both values are only ever set to true or left
     * null, so an unplug stores null rather than false and buildState then omits the fields.
     * Returns one entry per field that changed, connected first.
     */
    private synchronized List<StateSignal> updateWiredHeadset(Intent intent) {
        List<StateSignal> changedSignals;
        changedSignals = new ArrayList();
        Boolean oldConnectedValue = this.signals.get(StateSignal.Type.HEADSET_CONNECTED).booleanValue;
        Boolean oldMicroValue = this.signals.get(StateSignal.Type.HEADSET_MICRO).booleanValue;
        Boolean connectedValue = null;
        Boolean microValue = null;
        if (intent == null) {
            if (this.audioManager.isWiredHeadsetOn()) {
                connectedValue = Boolean.valueOf(true);
            }
        } else if (intent.getIntExtra("state", 0) == 1) {
            connectedValue = Boolean.valueOf(true);
            // The microphone flag is read only when the headset is reported plugged in.
            if (intent.getIntExtra("microphone", 0) == 1) {
                microValue = connectedValue;
            }
        }
        if (valuesDiffer(connectedValue, oldConnectedValue)) {
            this.signals.put(StateSignal.Type.HEADSET_CONNECTED, StateSignal.ofBoolean(StateSignal.Type.HEADSET_CONNECTED, connectedValue));
            changedSignals.add(this.signals.get(StateSignal.Type.HEADSET_CONNECTED));
        }
        if (valuesDiffer(microValue, oldMicroValue)) {
            this.signals.put(StateSignal.Type.HEADSET_MICRO, StateSignal.ofBoolean(StateSignal.Type.HEADSET_MICRO, microValue));
            changedSignals.add(this.signals.get(StateSignal.Type.HEADSET_MICRO));
        }
        return changedSignals;
    }

    /**
     * Needs a non-null headset connection-state intent. It maps profile state 2
     * (BluetoothProfile.STATE_CONNECTED) to true, and anything else, including a missing extra
     * (-1), to false. collectStates never calls it, so this signal stays unread until the first
     * such broadcast.
     */
    private synchronized List<StateSignal> updateWirelessHeadset(Intent intent) {
        List<StateSignal> changedSignals = new ArrayList();
        Boolean oldValue = this.signals.get(StateSignal.Type.WIRELESS_HEADSET_CONNECTED).booleanValue;
        Boolean value = Boolean.valueOf(intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1) == 2);
        if (valuesDiffer(value, oldValue)) {
            this.signals.put(StateSignal.Type.WIRELESS_HEADSET_CONNECTED, StateSignal.ofBoolean(StateSignal.Type.WIRELESS_HEADSET_CONNECTED, value));
            changedSignals.add(this.signals.get(StateSignal.Type.WIRELESS_HEADSET_CONNECTED));
        }
        return changedSignals;
    }

    /**
     * Without a Bluetooth adapter the signal stays unread and buildState leaves the Bluetooth
     * field unset; otherwise the adapter's enabled flag is cached.
     */
    private final synchronized CardList updateBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return CardList.of();
        }
        Boolean oldValue = this.signals.get(StateSignal.Type.BLUETOOTH).booleanValue;
        Boolean value = Boolean.valueOf(adapter.isEnabled());
        if (valuesDiffer(value, oldValue)) {
            this.signals.put(StateSignal.Type.BLUETOOTH, StateSignal.ofBoolean(StateSignal.Type.BLUETOOTH, value));
            return CardList.of(this.signals.get(StateSignal.Type.BLUETOOTH));
        }
        return CardList.of();
    }

    /**
     * Polls battery, screen, power, time zone, Wi-Fi, Bluetooth and wired headset, in that order,
     * and returns only the signals that changed. Two calls in a row with no device change
     * therefore return an empty list the second time. The wireless headset is not polled.
     */
    public final synchronized List<StateSignal> collectStates() {
        List<StateSignal> changedSignals;
        changedSignals = new ArrayList();
        changedSignals.addAll(updateBattery(null));
        changedSignals.addAll(updateScreen());
        changedSignals.addAll(updatePower(null));
        changedSignals.addAll(updateTimezone());
        changedSignals.addAll(updateWifi());
        changedSignals.addAll(updateBluetooth());
        changedSignals.addAll(updateWiredHeadset(null));
        return changedSignals;
    }

    /**
     * Reads the Wi-Fi connection through the connectivity monitor's ConnectivityManager; reached
     * from collectStates and from onConnectivityChanged.
     */
    private final synchronized CardList updateWifi() {
        CardList result;
        Boolean oldValue = this.signals.get(StateSignal.Type.WIFI).booleanValue;
        // A null NetworkInfo counts as disconnected.
        NetworkInfo networkInfo = this.connectivityMonitor.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        Boolean value = Boolean.valueOf(networkInfo != null ? networkInfo.isConnected() : false);
        if (value.equals(oldValue)) {
            result = CardList.of();
        } else {
            this.signals.put(StateSignal.Type.WIFI, StateSignal.ofBoolean(StateSignal.Type.WIFI, value));
            result = CardList.of(this.signals.get(StateSignal.Type.WIFI));
        }
        return result;
    }

    @Override
    public final synchronized void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if (WATCHED_ACTIONS.contains(action)) {
            List<StateSignal> changedSignals = new ArrayList();
            // BATTERY_CHANGED carries both level and plug state, so one broadcast can change two
            // signals and still yields a single report.
            if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                changedSignals.addAll(updateBattery(intent));
                changedSignals.addAll(updatePower(intent));
            } else if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                changedSignals.addAll(updatePower(intent));
            } else if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                changedSignals.addAll(updatePower(intent));
            } else if (action.equals("android.intent.action.TIMEZONE_CHANGED")) {
                changedSignals.addAll(updateTimezone());
            } else if (action.equals("android.intent.action.SCREEN_ON")) {
                changedSignals.addAll(updateScreen());
            } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                changedSignals.addAll(updateScreen());
            } else if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                // The intent is not inspected; the adapter state is reread.
                changedSignals.addAll(updateBluetooth());
            } else if (action.equals("android.intent.action.HEADSET_PLUG")) {
                changedSignals.addAll(updateWiredHeadset(intent));
            } else if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                changedSignals.addAll(updateWirelessHeadset(intent));
            }
            notifyListeners(changedSignals);
        }
    }

    @Override
    public final synchronized void onConnectivityChanged(ConnectivityMonitor.ConnectivityState state) {
        notifyListeners(updateWifi());
    }

    /**
     * Builds one SessionReport describing the whole cached device state, not only the changed
     * signals, and hands it to every listener; an empty change list sends nothing. Listeners run
     * on the caller's thread while this monitor's lock is held.
     */
    final synchronized void notifyListeners(List<StateSignal> changedSignals) {
        if (!changedSignals.isEmpty()) {
            MessageBuilder reportBuilder = SessionReport.DEFAULT_INSTANCE.o();
            // The builder starts from the shared default instance, so copyOnWrite must run before
            // each write to get a mutable copy.
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            SessionReport sessionReport = (SessionReport) reportBuilder.instance;
            sessionReport.category = DataCategory.DEVICE_STATUS.number;
            // Every field assignment ORs a matching bit into status, recording that the field is
            // set.
            sessionReport.status |= 1;
            MessageBuilder stateBuilder = buildState();
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            SessionReport sessionReport2 = (SessionReport) reportBuilder.instance;
            // Snapshot of every signal read so far; unread signals are left out of the message.
            DeviceStateProto deviceState = (DeviceStateProto) stateBuilder.build();
            deviceState.getClass();
            sessionReport2.deviceState = deviceState;
            sessionReport2.status |= 256;
            long endOffset = this.apiClient.getCacheSize();
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            sessionReport2 = (SessionReport) reportBuilder.instance;
            sessionReport2.status |= 524288;
            sessionReport2.endTime = endOffset;
            long startOffset = Clock.c();
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            sessionReport2 = (SessionReport) reportBuilder.instance;
            sessionReport2.status |= 262144;
            sessionReport2.startTime = startOffset;
            // Clock.b() is in microseconds and is converted to milliseconds for the timestamp,
            // e.g. 1,500,000 µs becomes 1500 ms.
            long timestampMillis = TimeUnit.MICROSECONDS.toMillis(Clock.b());
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            sessionReport2 = (SessionReport) reportBuilder.instance;
            sessionReport2.status |= 2;
            sessionReport2.timestamp = timestampMillis;
            String title = this.apiClient.getMeteringId();
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            sessionReport2 = (SessionReport) reportBuilder.instance;
            // Null check: a missing metering id throws NullPointerException and no report goes
            // out; the session label below is checked the same way.
            title.getClass();
            sessionReport2.status |= 131072;
            sessionReport2.title = title;
            String summary = this.apiClient.getMeteringSession();
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            sessionReport2 = (SessionReport) reportBuilder.instance;
            summary.getClass();
            sessionReport2.status |= 2097152;
            sessionReport2.label = summary;
            SessionReport stateReport = (SessionReport) reportBuilder.build();
            for (Listener listener : this.listeners) {
                listener.onStateChanged(stateReport);
            }
        }
    }

    /**
     * Copies each read signal into a DeviceStateProto, setting a field and its presence bit only
     * when the cached value is non-null.
     */
    private final synchronized MessageBuilder buildState() {
        MessageBuilder builder;
        DeviceStateProto deviceStateProto;
        builder = DeviceStateProto.DEFAULT_INSTANCE.o();
        if (this.signals.get(StateSignal.Type.BATTERY).floatValue != null) {
            double floatValue = (double) this.signals.get(StateSignal.Type.BATTERY).floatValue.floatValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 4;
            deviceStateProto.batteryLevel = floatValue;
        }
        if (this.signals.get(StateSignal.Type.POWER).booleanValue != null) {
            boolean charging = this.signals.get(StateSignal.Type.POWER).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 2;
            deviceStateProto.charging = charging;
        }
        if (this.signals.get(StateSignal.Type.SCREEN_ON).booleanValue != null) {
            boolean screenOn = this.signals.get(StateSignal.Type.SCREEN_ON).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 1;
            deviceStateProto.screenOn = screenOn;
        }
        // Orientation is always written: 0 when unread, otherwise the chosen value minus one, so
        // portrait gives 1 and any other rotation gives 2.
        if (this.signals.get(StateSignal.Type.SCREEN_IN_PORTRAIT).booleanValue == null) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.screenOrientation = 0;
            deviceStateProto.bits |= 8;
        } else {
            int orientation;
            if (this.signals.get(StateSignal.Type.SCREEN_IN_PORTRAIT).booleanValue.booleanValue()) {
                orientation = 2;
            } else {
                orientation = 3;
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.screenOrientation = orientation - 1;
            deviceStateProto.bits |= 8;
        }
        if (this.signals.get(StateSignal.Type.WIFI).booleanValue != null) {
            boolean wifi = this.signals.get(StateSignal.Type.WIFI).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 256;
            deviceStateProto.wifi = wifi;
        }
        if (this.signals.get(StateSignal.Type.BLUETOOTH).booleanValue != null) {
            boolean bluetooth = this.signals.get(StateSignal.Type.BLUETOOTH).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 128;
            deviceStateProto.bluetooth = bluetooth;
        }
        if (this.signals.get(StateSignal.Type.HEADSET_CONNECTED).booleanValue != null) {
            boolean headsetConnected = this.signals.get(StateSignal.Type.HEADSET_CONNECTED).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 512;
            deviceStateProto.headsetConnected = headsetConnected;
        }
        if (this.signals.get(StateSignal.Type.HEADSET_MICRO).booleanValue != null) {
            boolean headsetMicroPhone = this.signals.get(StateSignal.Type.HEADSET_MICRO).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 1024;
            deviceStateProto.headsetMicrophone = headsetMicroPhone;
        }
        if (this.signals.get(StateSignal.Type.WIRELESS_HEADSET_CONNECTED).booleanValue != null) {
            boolean wirelessHeadsetConnected = this.signals.get(StateSignal.Type.WIRELESS_HEADSET_CONNECTED).booleanValue.booleanValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            deviceStateProto.bits |= 2048;
            deviceStateProto.wirelessHeadsetConnected = wirelessHeadsetConnected;
        }
        if (this.signals.get(StateSignal.Type.TIMEZONE).stringValue != null) {
            String timezone = this.signals.get(StateSignal.Type.TIMEZONE).stringValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            deviceStateProto = (DeviceStateProto) builder.instance;
            timezone.getClass();
            deviceStateProto.bits |= 64;
            deviceStateProto.timezone = timezone;
        }
        return builder;
    }

    /**
     * Listeners added after start only get reports for later changes; the report sent by start is
     * not replayed.
     */
    public final synchronized void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    /**
     * Polls first, so the initial report reflects the device state before any receiver is
     * registered. Repeated calls register nothing new but still send a report if polling found
     * changes.
     */
    public final synchronized void start() {
        List<StateSignal> changedSignals = collectStates();
        if (!this.started) {
            Iterator iterator = WATCHED_ACTIONS.e_3();
            while (iterator.hasNext()) {
                String action = (String) iterator.next();
                BroadcastListenerRegistry.INSTANCE.register(context, this, action, handler);
            }
            // Also registers the connectivity monitor's own receiver and marks it started, so
            // Wi-Fi changes arrive through onConnectivityChanged.
            BroadcastListenerRegistry.INSTANCE.register(connectivityMonitor.context, connectivityMonitor.connectivityReceiver, "android.net.conn.CONNECTIVITY_CHANGE", connectivityMonitor.handler);
            connectivityMonitor.started = true;
            // Display changes arrive through the wrapper's listener, which calls updateScreen and
            // then notifyListeners.
            this.displayManagerWrapper.registerListener(this);
            this.started = true;
        }
        notifyListeners(changedSignals);
    }

    /**
     * Undoes start's registrations when running; the connectivity receiver is unregistered only if
     * its started flag is still set. Cached signals are kept, so a later start reports only values
     * that changed in the meantime.
     */
    public final synchronized void stop() {
        if (this.started) {
            if (connectivityMonitor.started) {
                connectivityMonitor.started = false;
                BroadcastListenerRegistry.INSTANCE.unregister(connectivityMonitor.connectivityReceiver, "android.net.conn.CONNECTIVITY_CHANGE");
            }
            this.displayManagerWrapper.unregisterListener();
            Iterator iterator = WATCHED_ACTIONS.e_3();
            while (iterator.hasNext()) {
                String action = (String) iterator.next();
                BroadcastListenerRegistry.INSTANCE.unregister(this, action);
            }
            this.started = false;
        }
    }

    /**
     * Package-private so the display listener can refresh screen state; returns the screen-on and
     * orientation entries that changed, in that order.
     */
    final synchronized List<StateSignal> updateScreen() {
        List<StateSignal> changedSignals = new ArrayList();
        Boolean oldOnValue = this.signals.get(StateSignal.Type.SCREEN_ON).booleanValue;
        Boolean onValue = Boolean.valueOf(this.displayManagerWrapper.isScreenOn());
        if (valuesDiffer(onValue, oldOnValue)) {
            this.signals.put(StateSignal.Type.SCREEN_ON, StateSignal.ofBoolean(StateSignal.Type.SCREEN_ON, onValue));
            changedSignals.add(this.signals.get(StateSignal.Type.SCREEN_ON));
        }
        Boolean oldOrientationValue = this.signals.get(StateSignal.Type.SCREEN_IN_PORTRAIT).booleanValue;
        int rotation = this.displayManagerWrapper.getRotation2();
        // Rotations 0 and 2 count as portrait and any other rotation as not; a device turned 90
        // degrees reads 1 and caches false.
        Boolean orientationValue = Boolean.valueOf(rotation == 0 || rotation == 2);
        if (valuesDiffer(orientationValue, oldOrientationValue)) {
            this.signals.put(StateSignal.Type.SCREEN_IN_PORTRAIT, StateSignal.ofBoolean(StateSignal.Type.SCREEN_IN_PORTRAIT, orientationValue));
            changedSignals.add(this.signals.get(StateSignal.Type.SCREEN_IN_PORTRAIT));
        }
        return changedSignals;
    }

    /**
     * Receives the full state report built by notifyListeners, on the thread that triggered the
     * change.
     */
    public interface Listener {
        void onStateChanged(SessionReport report);
    }
}
