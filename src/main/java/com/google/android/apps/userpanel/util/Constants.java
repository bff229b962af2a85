/*
 * Holds app-wide intervals, a default notification frequency and intent-extra keys, plus helpers
 * that read the user's locale from the context's resource configuration.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** App-wide constants. */
public final class Constants {
  /**
   * One day, 86,400,000 ms; CHECK_IN_INTERVAL reuses this value.
   */
  public static final long DAY_IN_MS = TimeUnit.DAYS.toMillis(1);

  /** How often a requested task re-checks its state. */
  public static final long CHECK_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);

  /** How often the browser check-in state is re-checked. */
  public static final long CHECK_IN_INTERVAL = DAY_IN_MS;

  /** Activation notification frequency, in hours, when neither server nor tasks set one. */
  public static final long DEFAULT_ACTIVATION_NOTIFY_FREQUENCY = 24;

  /** Keys of intent extras. */
  public enum IntentExtras {
    FROM_METERING_STATE_TILE_SERVICE
  }

  private Constants() {}

  /** The user's current locale, e.g. "en_US". */
  public static String getLocale(Context context) {
    // Locale.toString joins the language and the country with an underscore and adds any variant
    // that is set.
    return currentLocale(context).toString();
  }

  /** The language of the user's current locale, e.g. "en". */
  public static String getLanguageCode(Context context) {
    return currentLocale(context).getLanguage();
  }

  private static Locale currentLocale(Context context) {
    // Takes the first entry of the configuration's locale list, which is the user's top
    // preference; Configuration.getLocales needs API level 24 or later.
    return context.getResources().getConfiguration().getLocales().get(0);
  }
}
