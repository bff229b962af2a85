/*
 * Maps household icon numbers 0 through 7 to drawable resource ids. The read-only map is built
 * once in the static initializer, and numbers without an entry fall back to an inactive home icon.
 */
package com.google.android.apps.userpanel.util;

import com.google.android.apps.userpanel.R;

import unnamed.ReadOnlyMap;
import unnamed.ReadOnlyMapBuilder;

/** Maps household icon numbers to drawable resources. */
public final class HouseholdIconMatcher {
  private static final ReadOnlyMap iconMap;

  private HouseholdIconMatcher() {}

  /**
   * Any number outside 0..7, negatives included, returns ic_home_inactive. The int is boxed to
   * serve as the map key.
   */
  public static Integer getHouseholdIcon(int iconInt) {
    return (Integer) iconMap.getOrDefault(iconInt, R.drawable.ic_home_inactive);
  }

  static {
    ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder<>();
    builder.put(0, R.drawable.small_home_icon_0);
    builder.put(1, R.drawable.small_home_icon_human);
    builder.put(2, R.drawable.small_home_icon_tree);
    builder.put(3, R.drawable.small_home_icon_ribbon);
    builder.put(4, R.drawable.small_home_icon_philo);
    builder.put(5, R.drawable.small_home_icon_technology);
    builder.put(6, R.drawable.small_home_icon_target);
    builder.put(7, R.drawable.small_home_icon_crayon);
    iconMap = builder.build();
  }
}
