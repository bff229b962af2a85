/*
 * Supplies Primes configuration objects to the dependency graph. Most providers turn a
 * PrimesConfig flag into an enabled setting. Battery, jank, network and storage are forced off in
 * any process where AppProcess.isMain() is false, while crash, memory and timer follow their flag
 * in every process. It also picks the persisted-config implementation by process ordinal and
 * provides the Primes preferences store.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigRemoteImpl;
import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PrimesType;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import j$.util.Objects;

import unnamed.BatteryConfigurations;
import unnamed.ComponentScope;
import unnamed.CrashConfigurations;
import unnamed.JankConfigurations;
import unnamed.MemoryConfigurations;
import unnamed.MemoryConfigurationsBuilder;
import unnamed.NetworkConfigurations;
import unnamed.NetworkConfigurationsBuilder;
import unnamed.StorageConfigurations;
import unnamed.TimerConfigurations;
import unnamed.TimerConfigurationsBuilder;

@Module
final class PrimesModule {
  /**
   * Preferences file name for Primes persistence; it is always opened in the MAIN process store.
   */
  private static final String PRIMES_PREFS = "PrimesPersistencePrefs";

  /**
   * Holds only static providers, so it is never instantiated.
   */
  private PrimesModule() {}

  @Provides
  static BatteryConfigurations provideBatteryConfigurations(
      AppProcess appProcess, PrimesConfig primesConfig) {
    if (!appProcess.isMain())
      return BatteryConfigurations.builder().setEnabled(false).build();
    boolean enabled = primesConfig.isEnabled(PrimesType.BATTERY);
    return BatteryConfigurations.builder().setEnabled(enabled).build();
  }

  @Provides
  static CrashConfigurations provideCrashConfigurations(PrimesConfig primesConfig) {
    boolean enabled = primesConfig.isEnabled(PrimesType.CRASH);
    return CrashConfigurations.builder().setEnabled(enabled).build();
  }

  @Provides
  static JankConfigurations provideJankConfigurations(
      AppProcess appProcess, PrimesConfig primesConfig) {
    if (!appProcess.isMain())
      return JankConfigurations.builder().setEnabled(false).build();
    boolean enabled = primesConfig.isEnabled(PrimesType.JANK);
    return JankConfigurations.builder().setEnabled(enabled).build();
  }

  @Provides
  static MemoryConfigurations provideMemoryConfigurations(
      @Annotations.Build String build, AppProcess appProcess, PrimesConfig primesConfig) {
    // The mode is 3 when either the MEMORY flag is on or the build is an integration build, and 2
    // only when both are false. For example, the flag off in an integration build still gives 3.
    // The sampling rate comes from PrimesConfig in every case, and separate-process use is allowed
    // in every process except MAIN_IN_PROCESS.
    boolean enabled = primesConfig.isEnabled(PrimesType.MEMORY);
    boolean isIntegration = BuildUtils.isIntegration(build);
    MemoryConfigurationsBuilder builder = MemoryConfigurations.builder();
    builder.mode = !(enabled | isIntegration) ? 2 : 3;
    builder.setSamplingRate(primesConfig.getSamplingRate());
    builder.setSeparateProcessAllowed(!Objects.equals(appProcess, AppProcess.MAIN_IN_PROCESS));
    return builder.build();
  }

  @Provides
  static NetworkConfigurations provideNetworkConfigurations(
      AppProcess appProcess, PrimesConfig primesConfig) {
    if (!appProcess.isMain())
      return NetworkConfigurations.defaults().setEnabled(false).build();
    boolean enabled = primesConfig.isEnabled(PrimesType.NETWORK);
    NetworkConfigurationsBuilder builder = NetworkConfigurations.defaults().setEnabled(enabled);
    // Batch size is read from the config that configProvider returns on each call. Non-main
    // processes return the disabled defaults earlier and never set it.
    builder.setBatchSize(primesConfig.configProvider.get().batchSize);
    return builder.build();
  }

  @Provides
  @ComponentScope
  static PersistedPrimesConfig providePersistedConfig(
      AppProcess appProcess,
      Lazy<PersistedPrimesConfigImpl> localImpl,
      Lazy<PersistedPrimesConfigRemoteImpl> remoteImpl) {
    // Ordinals 0 and 2 get the local implementation and ordinal 1 the remote one. Both arrive as
    // Lazy, so only the chosen one is created. Any other ordinal throws, so a new AppProcess value
    // needs a case here.
    switch (appProcess.ordinal()) {
      case 0:
      case 2:
        return localImpl.get();
      case 1:
        return remoteImpl.get();
      default:
        throw new IllegalArgumentException("Unsupported AppProcess:" + String.valueOf(appProcess));
    }
  }

  @Annotations.PrimesPrefs
  @Provides
  static SharedPreferences providePrimesPrefs(SharedPreferencesFactory preferencesFactory) {
    // The MAIN process store is requested whatever process calls this, so every caller names the
    // same Primes preferences file.
    return preferencesFactory.getPreferences(PRIMES_PREFS, AppProcess.MAIN);
  }

  @Provides
  static StorageConfigurations provideStorageConfigurations(
      AppProcess appProcess, PrimesConfig primesConfig) {
    if (!appProcess.isMain())
      return StorageConfigurations.builder().setEnabled(false).build();
    // Storage metrics follow the PACKAGE flag rather than a storage-specific one.
    boolean enabled = primesConfig.isEnabled(PrimesType.PACKAGE);
    return StorageConfigurations.builder().setEnabled(enabled).build();
  }

  @Provides
  static TimerConfigurations provideTimerConfigurations(PrimesConfig primesConfig) {
    // Timer metrics follow the TIMER flag and the shared sampling rate in every process, main or
    // not.
    boolean enabled = primesConfig.isEnabled(PrimesType.TIMER);
    TimerConfigurationsBuilder builder = TimerConfigurations.builder().setEnabled(enabled);
    builder.setSamplingRate(primesConfig.getSamplingRate());
    return builder.build();
  }
}
