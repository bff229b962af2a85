/*
 * Loads the settings once, at construction, from a base64 string in the preferences, and serves
 * that cached copy under a shared static lock; the enabled flag, by contrast, is read from the
 * preferences on every call. Decoding or parse failures give the default settings instead of an
 * exception.
 */
package com.google.android.apps.userpanel.instrumentation;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.ProtoStringConverter;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ExtensionLookup;
import unnamed.Inject;
import unnamed.PrimesConfigProto;
import unnamed.ProtoMessage;

/** The settings as kept in the main process's preferences. */
public class PersistedPrimesConfigImpl extends PersistedPrimesConfig {
  /** Guards writes of the preferences together with the reload of {@link #config}. */
  public static final Object LOCK = new Object();

  public final SharedPreferences prefs;

  /** The server's settings applied in this process since it started. */
  public final AtomicReference<ProtoMessage> configurations = new AtomicReference<>();

  public PrimesConfigProto config;

  @Inject
  public PersistedPrimesConfigImpl(@Annotations.PrimesPrefs SharedPreferences prefs) {
    this.prefs = prefs;
    // Written under the same lock that getConfig reads under, so readers on other threads see the
    // loaded value.
    synchronized (LOCK) {
      this.config = loadConfig();
    }
  }

  /** Reads the stored settings; none, or unreadable ones, give the defaults. */
  public PrimesConfigProto loadConfig() {
    String stored = prefs.getString("PrimesConfigProto", "");
    if (stored.isEmpty()) {
      return PrimesConfigProto.DEFAULT_INSTANCE;
    }
    try {
      byte[] bytes = ProtoStringConverter.base64ToBytes(stored);
      // A partial parse tolerates missing required fields.
      return ProtoMessage.parsePartialFrom(
              PrimesConfigProto.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionLookup.getEmpty());
    } catch (RuntimeException | java.io.IOException e) {
      // Any RuntimeException or IOException from decoding or parsing falls back to the defaults
      // without being recorded.
      return PrimesConfigProto.DEFAULT_INSTANCE;
    }
  }

  @Override
  public PrimesConfigProto getConfig() {
    synchronized (LOCK) {
      return config;
    }
  }

  @Override
  public boolean isEnabled() {
    // Neither cached nor under LOCK: each call reads the preference, defaulting to false when it
    // is unset.
    return prefs.getBoolean("PrimesFeatureEnabled", false);
  }
}
