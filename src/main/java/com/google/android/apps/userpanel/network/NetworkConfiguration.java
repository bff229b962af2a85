/*
 * Holds the network scheduling policy as a TimeWindow message kept in shared preferences. Three
 * ClockTime entries give values for wifi, cellular and wifi while charging, alongside a storage
 * limit and an enabled flag. The constructor builds a default policy and loads the stored one,
 * falling back to the default when nothing is stored or parsing fails. getNetworkType classifies
 * the active connection, and getIntervalFor maps that type to its ClockTime, whose minute field
 * the scheduler reads as a period in seconds.
 */
package com.google.android.apps.userpanel.network;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.ProtoStringConverter;

import java.util.concurrent.TimeUnit;

import unnamed.ClockTime;
import unnamed.ExtensionRegistry;
import unnamed.MessageBuilder;
import unnamed.TimeWindow;
import unnamed.GeneratedProtoMessage;

/**
 * The configuration is persisted in the shared preferences and read from there when building
 * schedule tasks.
 */
public class NetworkConfiguration {
	public final SharedPreferences prefs;
	public final TimeWindow defaultConfig;
	/**
	 * The shown code assigns this only in the constructor, from loadConfig(); every getter below
	 * reads it.
	 */
	public TimeWindow config;

  private final LogHelper logger;
  private final ConnectivityManager connectivityManager;
  private final PowerManagerAssistant powerManager;

  public NetworkConfiguration(
      SharedPreferences prefs,
      LogHelper logger,
      PowerManagerAssistant powerManager,
      ConnectivityManager connectivityManager) {
    this.prefs = checkNotNull(prefs);
    // prefs and logger must be assigned before loadConfig() runs, because it reads the preferences
    // and logs on parse errors; moving those assignments later would hit a null field.
    this.defaultConfig = buildDefaultConfig();
    this.logger = checkNotNull(logger);
    this.config = loadConfig();
    this.powerManager = checkNotNull(powerManager);
    this.connectivityManager = checkNotNull(connectivityManager);
  }

  /** Returns a copy of primary where the fields set in secondary are taken from secondary. */
  public static final ClockTime merge(ClockTime primary, ClockTime secondary) {
    MessageBuilder merged = ClockTime.DEFAULT_INSTANCE.o();

    // The hour field serves as a presence mask: bit 1 marks minute, bit 2 marks second and bit 4
    // marks nanos. Each value is taken from secondary only when its bit is set there; for example,
    // secondary.hour = 1 takes secondary's minute but primary's second and nanos.
    int minute = (secondary.hour & 1) != 0 ? secondary.minute : primary.minute;
    int second = (secondary.hour & 2) != 0 ? secondary.second : primary.second;
    long nanos = ((secondary.hour & 4) != 0 ? secondary : primary).nanos;

    // copyOnWrite() is called before each direct field write whenever the builder's instance is
    // immutable; the same guard repeats before every write in this file.
    if (!merged.instance.isMutable()) {
      merged.copyOnWrite();
    }
    ClockTime mergedTime = (ClockTime) merged.instance;
    // All three presence bits end up set in the result, whichever source supplied each value.
    mergedTime.hour |= 1;
    mergedTime.minute = minute;
    if (!merged.instance.isMutable()) {
      merged.copyOnWrite();
    }
    mergedTime = (ClockTime) merged.instance;
    mergedTime.hour |= 2;
    mergedTime.second = second;
    if (!merged.instance.isMutable()) {
      merged.copyOnWrite();
    }
    mergedTime = (ClockTime) merged.instance;
    mergedTime.hour |= 4;
    mergedTime.nanos = nanos;
    return (ClockTime) merged.build();
  }

  public enum NetworkType { NONE, WIFI, CELLULAR, WIFI_CHARGING }

  /**
   * Builds the fallback policy. endTime (wifi) has minute 900, second 38 and nanos 400000.
   * startTime (cellular) has minute 1800, second 1 and nanos 200000. nextTime comes from
   * buildDefaultSchedule. durationMillis is 100000000 and active is true.
   */
  static final TimeWindow buildDefaultConfig() {
    MessageBuilder primaryStartBuilder = ClockTime.DEFAULT_INSTANCE.o();
    // TimeUnit.MINUTES.toSeconds(15) is 900, so the minute field holds a count of seconds.
    int minute = (int) TimeUnit.MINUTES.toSeconds(15);
    if (!primaryStartBuilder.instance.isMutable()) {
      primaryStartBuilder.copyOnWrite();
    }
    ClockTime primaryStart = (ClockTime) primaryStartBuilder.instance;
    primaryStart.hour |= 1;
    primaryStart.minute = minute;
    if (!primaryStartBuilder.instance.isMutable()) {
      primaryStartBuilder.copyOnWrite();
    }
    primaryStart = (ClockTime) primaryStartBuilder.instance;
    primaryStart.hour |= 2;
    primaryStart.second = 38;
    if (!primaryStartBuilder.instance.isMutable()) {
      primaryStartBuilder.copyOnWrite();
    }
    primaryStart = (ClockTime) primaryStartBuilder.instance;
    primaryStart.hour |= 4;
    primaryStart.nanos = 400000L;
    ClockTime primaryTime = (ClockTime) primaryStartBuilder.build();

    ClockTime secondaryTime = buildDefaultSchedule();

    MessageBuilder defaultTimeBuilder = ClockTime.DEFAULT_INSTANCE.o();
    int defaultIntervalNextTimeMinutes = (int) TimeUnit.MINUTES.toSeconds(30);
    if (!defaultTimeBuilder.instance.isMutable()) {
      defaultTimeBuilder.copyOnWrite();
    }
    ClockTime defaultStart = (ClockTime) defaultTimeBuilder.instance;
    defaultStart.hour |= 1;
    defaultStart.minute = defaultIntervalNextTimeMinutes;
    if (!defaultTimeBuilder.instance.isMutable()) {
      defaultTimeBuilder.copyOnWrite();
    }
    defaultStart = (ClockTime) defaultTimeBuilder.instance;
    defaultStart.hour |= 2;
    defaultStart.second = 1;
    if (!defaultTimeBuilder.instance.isMutable()) {
      defaultTimeBuilder.copyOnWrite();
    }
    defaultStart = (ClockTime) defaultTimeBuilder.instance;
    defaultStart.hour |= 4;
    defaultStart.nanos = 200000L;
    ClockTime defaultTime = (ClockTime) defaultTimeBuilder.build();

    MessageBuilder config = TimeWindow.DEFAULT_INSTANCE.o();
    if (!config.instance.isMutable()) {
      config.copyOnWrite();
    }
    TimeWindow window = (TimeWindow) config.instance;
    window.endTime = primaryTime;
    // bitField0 marks which TimeWindow fields are set: 1 for endTime, 2 for startTime, 4 for
    // nextTime, 8 for durationMillis and 0x20 for active. loadConfig tests bit 4.
    window.bitField0 |= 1;
    if (!config.instance.isMutable()) {
      config.copyOnWrite();
    }
    window = (TimeWindow) config.instance;
    window.startTime = defaultTime;
    window.bitField0 |= 2;
    if (!config.instance.isMutable()) {
      config.copyOnWrite();
    }
    window = (TimeWindow) config.instance;
    window.nextTime = secondaryTime;
    window.bitField0 |= 4;
    if (!config.instance.isMutable()) {
      config.copyOnWrite();
    }
    window = (TimeWindow) config.instance;
    window.bitField0 |= 8;
    window.durationMillis = 100000000L;
    if (!config.instance.isMutable()) {
      config.copyOnWrite();
    }
    window = (TimeWindow) config.instance;
    window.bitField0 |= 0x20;
    window.active = true;

    return (TimeWindow) config.build();
  }

  /** Default policy used for wifi while charging. */
  private static final ClockTime buildDefaultSchedule() {
    // Used by both buildDefaultConfig and loadConfig, so nextTime always gets minute 900, second
    // 75 and nanos 400000.
    MessageBuilder secondaryTimeBuilder = ClockTime.DEFAULT_INSTANCE.o();
    int secondaryIntervalMinutes = (int) TimeUnit.MINUTES.toSeconds(15);
    if (!secondaryTimeBuilder.instance.isMutable()) {
      secondaryTimeBuilder.copyOnWrite();
    }
    ClockTime secondaryStart = (ClockTime) secondaryTimeBuilder.instance;
    secondaryStart.hour |= 1;
    secondaryStart.minute = secondaryIntervalMinutes;
    if (!secondaryTimeBuilder.instance.isMutable()) {
      secondaryTimeBuilder.copyOnWrite();
    }
    secondaryStart = (ClockTime) secondaryTimeBuilder.instance;
    secondaryStart.hour |= 2;
    secondaryStart.second = 75;
    if (!secondaryTimeBuilder.instance.isMutable()) {
      secondaryTimeBuilder.copyOnWrite();
    }
    secondaryStart = (ClockTime) secondaryTimeBuilder.instance;
    secondaryStart.hour |= 4;
    secondaryStart.nanos = 400000L;
    return (ClockTime) secondaryTimeBuilder.build();
  }

  /** Returns the largest budget of the configured policies. */
  public final long getMaxBudget() {
    // Compares the nanos of each entry, using the default instance for a missing one; with the
    // default policy the result is max(400000, 400000, 200000) = 400000.
    ClockTime end = config.endTime;
    long endTime = (end == null ? ClockTime.DEFAULT_INSTANCE : end).nanos;
    ClockTime next = config.nextTime;
    long nextTime = (next == null ? ClockTime.DEFAULT_INSTANCE : next).nanos;
    ClockTime start = config.startTime;
    long startTime = (start == null ? ClockTime.DEFAULT_INSTANCE : start).nanos;
    return Math.max(Math.max(endTime, nextTime), startTime);
  }

  /** Returns the storage limit. */
  public final long getStorageLimit() {
    // Reads durationMillis directly, which is 100000000 in the default policy.
    return config.durationMillis;
  }

  /** Load the policy used from the shared preferences. */
  final TimeWindow loadConfig() {
    TimeWindow storedConfig;
    // An absent key yields the empty string, which selects the default policy.
    String serializedConfig =
        prefs.getString("network_config_proto", "");

    if (serializedConfig.isEmpty()) {
      storedConfig = buildDefaultConfig();
    } else {
      try {
        // The preference holds the serialized message as base64 text; it is parsed with an empty
        // extension registry.
        byte[] protoBytes = ProtoStringConverter.base64ToBytes(serializedConfig);
        ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
        GeneratedProtoMessage parsedConfig =
            GeneratedProtoMessage.r(TimeWindow.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, extensionRegistry);
        GeneratedProtoMessage.F(parsedConfig);
        storedConfig = (TimeWindow) parsedConfig;

        // Older stored configurations lack the wifi charging policy.
        if ((storedConfig.bitField0 & 4) == 0) {
          MessageBuilder proto = (MessageBuilder) storedConfig.E(5);
          proto.y(storedConfig);
          ClockTime defaultSchedule = buildDefaultSchedule();
          if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
          }
          TimeWindow updatedConfig = (TimeWindow) proto.instance;
          updatedConfig.nextTime = defaultSchedule;
          updatedConfig.bitField0 |= 4;
          storedConfig = (TimeWindow) proto.build();
        }
      } catch (Exception e) {
        logger.logInfo("Problem parsing proto network configuration %s", e.toString());
        storedConfig = buildDefaultConfig();
      }
    }

    return storedConfig;
  }

  /** Returns the policy for the {@code type} specified. */
  final ClockTime getIntervalFor(NetworkType type) {
    ClockTime interval;

    // NONE has no entry of its own: it reaches the default branch, is logged and gets the cellular
    // entry. A null entry is replaced by the default instance, so callers never receive null.
    switch (type) {
      case WIFI_CHARGING:
        interval = config.nextTime;
        break;
      case WIFI:
        interval = config.endTime;
        break;
      case CELLULAR:
        interval = config.startTime;
        break;
      default:
        logger.logInfo("Unknown network type %s", type);
        interval = config.startTime;
        break;
    }
    return interval == null ? ClockTime.DEFAULT_INSTANCE : interval;
  }

  final NetworkType getNetworkType() {
    NetworkType networkType = NetworkType.NONE;

    // Without a connected active network the type stays NONE, and the charging state is not read.
    if (NetworkUtil.isConnected(connectivityManager.getActiveNetworkInfo())) {
      boolean wifiEnabled = false;

      // Wifi and ethernet count as unmetered networks.
      if (Build.VERSION.SDK_INT < 28) {
        // Below API 28 the legacy network type of the active network decides.
        int networkInfoType = connectivityManager.getActiveNetworkInfo().getType();
        wifiEnabled =
            networkInfoType == ConnectivityManager.TYPE_ETHERNET
                || networkInfoType == ConnectivityManager.TYPE_WIFI;
      } else {
        // From API 28 the transports of the active network decide; null capabilities leave
        // wifiEnabled false, so the network counts as CELLULAR.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
          wifiEnabled =
              networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                  || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        }
      }
      boolean charging = powerManager.isCharging();

      if (wifiEnabled) {
        // Charging only separates WIFI from WIFI_CHARGING; a non-wifi connection is CELLULAR
        // whether or not the device is charging.
        networkType = charging ? NetworkType.WIFI_CHARGING : NetworkType.WIFI;
      } else {
        networkType = NetworkType.CELLULAR;
      }
    }

    return networkType;
  }

  public final boolean isPolicyEnabled() {
    // True in the default policy.
    return config.active;
  }
}
