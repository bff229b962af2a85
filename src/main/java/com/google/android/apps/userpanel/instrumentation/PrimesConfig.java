/*
 * Answers whether a metric kind is on by asking the persisted settings, and hands out one shared
 * Settings object through two providers.
 */
package com.google.android.apps.userpanel.instrumentation;

import unnamed.Inject;
import unnamed.Provider;

/** Decides which performance metrics are collected, and how. */
public class PrimesConfig {
  /** Share of sessions whose metrics are kept. */
  private static final float SAMPLING_RATE = 1.0f;

  /** Values the metric configurations are built from. */
  public static final class Settings {
    /** Name under which the metrics are logged. */
    public final String logSource = "USERPANEL_ANDROID_PRIMES";

    /** Network metrics sent together. */
    public final int batchSize = 50;
  }

  private static final Settings SETTINGS = new Settings();

  /**
   * Both providers return the same static Settings instance, so callers using either name share
   * it.
   */
  public final Provider<Settings> configurations = () -> SETTINGS;
  public final Provider<Settings> configProvider = () -> SETTINGS;

  private final PersistedPrimesConfig persistedConfig;

  @Inject
  public PrimesConfig(PersistedPrimesConfig persistedConfig) {
    this.persistedConfig = persistedConfig;
  }

  /** Every kind of metric is on while the server has performance monitoring turned on. */
  public boolean isEnabled(PrimesType type) {
    // The type argument is ignored: all kinds are switched on and off together.
    return persistedConfig.isEnabled();
  }

  public float getSamplingRate() {
    // Always 1.0, so every session is kept.
    return SAMPLING_RATE;
  }
}
