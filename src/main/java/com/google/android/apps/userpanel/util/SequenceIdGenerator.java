package com.google.android.apps.userpanel.util;

import android.content.SharedPreferences;

import java.util.Objects;

import unnamed.ViewMathUtils;

// Generates increasing sequence IDs. The current ID is persisted every
// ID_INTERVAL IDs, and after a restart generation resumes ID_INTERVAL past
// the last persisted value. On overflow the ID is reset to 1.
public class SequenceIdGenerator {
  /**
   * The lock is static, so all instances share it, even with different prefs.
   */
  private static final Object lock = new Object();

  private final SharedPreferences prefs;

  private Long cachedId;

  private static final int ID_INTERVAL = 500;

  public SequenceIdGenerator(SharedPreferences prefs) {
    cachedId = null;
    this.prefs = Objects.requireNonNull(prefs);
  }

  /**
   * On overflow the sequence restarts at 1 and that value is persisted at once.
   */
  private Long computeNextId(long baseId, int idDelta) {
    try {
      return Long.valueOf(ViewMathUtils.checkedAdd(baseId, idDelta));
    } catch (ArithmeticException e) {
      cachedId = Long.valueOf(1L);
      prefs.edit().putLong("id", cachedId.longValue()).apply();
      return cachedId;
    }
  }

  public final long nextId() {
    synchronized (lock) {
      // After a restart it jumps ID_INTERVAL past the saved value, e.g. saved 1000 resumes at 1500
      // then 1501, so IDs issued but never saved are not reused.
      if (cachedId == null) {
        cachedId = Long.valueOf(prefs.getLong("id", 0L));
        cachedId = computeNextId(cachedId.longValue(), ID_INTERVAL);
      }
      // Saving only at multiples of 500 keeps writes rare; at most 499 IDs go unsaved.
      if (cachedId.longValue() % (long) ID_INTERVAL == 0L) {
        prefs.edit().putLong("id", cachedId.longValue()).apply();
      }
      cachedId = computeNextId(cachedId.longValue(), 1);
      return cachedId.longValue();
    }
  }

  public final long next() {
    return nextId();
  }
}
