/*
 * Supplies the bindings that early crash collection needs: a fixed CrashLoopMonitorFlags message,
 * suppliers for the storage directory and the process name, a possibly empty set of
 * ExceptionMappingFunction, and two boolean settings that are both false. The providers are static
 * and the bindings abstract, so the module holds no state.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import dagger.multibindings.Multibinds;

import java.io.File;
import java.util.Set;

import unnamed.CrashLoopMonitorFlags;
import unnamed.ExceptionMappingFunction;
import unnamed.MessageBuilder;
import unnamed.Optional2;
import unnamed.ProcessNameProvider;
import unnamed.StorageDirProvider;
import unnamed.Supplier2;

/** Dagger module binding the dependencies needed for early crash collection. */
@Module
public abstract class EarlyCrashComponent$EarlyCrashModule {

  private EarlyCrashComponent$EarlyCrashModule() {}

  @Provides
  @Reusable
  static CrashLoopMonitorFlags provideCrashLoopMonitorFlags() {
    // Starts from a builder of the default instance and sets five fields in turn. Each write is
    // paired with its own bitField bit (enabled 1, threshold 2, windowSize 4, maxCrashes 8,
    // sampleRate 0x10), so the writes together OR in 0x1F.
    MessageBuilder builder = CrashLoopMonitorFlags.DEFAULT_INSTANCE.createBuilder();
    // The builder's instance must be copied before each write if it is not mutable.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    // The instance is re-read after each check so that every write lands on the instance the
    // builder holds after any copy.
    CrashLoopMonitorFlags flags = (CrashLoopMonitorFlags) builder.instance;
    flags.bitField |= 1;
    flags.enabled = true;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    flags = (CrashLoopMonitorFlags) builder.instance;
    flags.bitField |= 0x10;
    flags.sampleRate = 0.01f;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    flags = (CrashLoopMonitorFlags) builder.instance;
    flags.bitField |= 2;
    flags.threshold = 3;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    flags = (CrashLoopMonitorFlags) builder.instance;
    flags.bitField |= 4;
    flags.windowSize = 6;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    flags = (CrashLoopMonitorFlags) builder.instance;
    flags.bitField |= 8;
    flags.maxCrashes = 10000;
    return (CrashLoopMonitorFlags) builder.buildPartial();
  }

  @Binds
  abstract Supplier2<Optional2<File>> bindStorageDirSupplier(StorageDirProvider provider);

  @Binds
  abstract Supplier2<Optional2<String>> bindProcessNameSupplier(ProcessNameProvider provider);

  /**
   * Declaring the set lets it be injected empty when nothing contributes to it.
   */
  @Multibinds
  abstract Set<ExceptionMappingFunction> exceptionMappingFunctions();

  /**
   * With Reusable, Dagger may cache and reuse the value, but it does not promise a single
   * instance.
   */
  @Reusable
  @Provides
  static boolean collectProcessImportanceMetric() {
    return false;
  }

  @Reusable
  @Provides
  static boolean useDebouncedForegroundSignals() {
    return false;
  }
}
