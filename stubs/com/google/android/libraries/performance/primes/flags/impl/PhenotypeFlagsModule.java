// Stand-in for Primes' Phenotype flags module: no flag service is reached here, so every flag has its default (off, zero, the empty message).
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import unnamed.CrashLoopMonitorFlags;
import unnamed.CrashedTraceConfigs;
import unnamed.Entries;
import unnamed.JankPerfettoConfigs;
import unnamed.RecordingTimeouts;
import unnamed.TickMessage;

@dagger.Module
public final class PhenotypeFlagsModule {
  private PhenotypeFlagsModule() {}

  public static Entries appExitReasonsToReport(Context context) {
    return Entries.DEFAULT_INSTANCE;
  }

  public static TickMessage batterySamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static TickMessage cpuprofilingSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static CrashLoopMonitorFlags crashLoopMonitorFlags(Context context) {
    return CrashLoopMonitorFlags.DEFAULT_INSTANCE;
  }

  public static CrashedTraceConfigs crashedTiktokTraceConfigs(Context context) {
    return CrashedTraceConfigs.DEFAULT_INSTANCE;
  }

  public static JankPerfettoConfigs jankPerfettoConfigurations(Context context) {
    return JankPerfettoConfigs.DEFAULT_INSTANCE;
  }

  public static TickMessage jankSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static TickMessage memorySamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static TickMessage networkSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static RecordingTimeouts recordingTimeouts(Context context) {
    return RecordingTimeouts.DEFAULT_INSTANCE;
  }

  public static TickMessage startupSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static TickMessage storageSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static TickMessage timerSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static TickMessage traceSamplingParameters(Context context) {
    return TickMessage.defaultInstance;
  }

  public static boolean appExitCollectionEnabled(Context context) {
    return false;
  }

  public static boolean computeMaxAcceptedFrameTimeFromWindow(Context context) {
    return false;
  }

  public static boolean enableActiveTraceCollectionForCrashes(Context context) {
    return false;
  }

  public static boolean enableCollectingAnrDiagnostics(Context context) {
    return false;
  }

  public static boolean enableFlightRecordWrites(Context context) {
    return false;
  }

  public static boolean enableSafeFormatArgsAsStrings(Context context) {
    return false;
  }

  public static boolean enableStartupBaselineDiscarding(Context context) {
    return false;
  }

  public static boolean memoizeConfigsProvider(Context context) {
    return false;
  }

  public static boolean readCorrectProcStatus(Context context) {
    return false;
  }

  public static boolean usePostToSchedulerQueueFix(Context context) {
    return false;
  }

  public static int configuredPostsToConsiderWarm(Context context) {
    return 0;
  }

  public static int firstDrawType(Context context) {
    return 0;
  }

  public static int maxAnrStackLength(Context context) {
    return 0;
  }

  public static int warmStartType(Context context) {
    return 0;
  }

  public static long periodicMemoryCollectionPeriodMs(Context context) {
    return 0L;
  }
}
