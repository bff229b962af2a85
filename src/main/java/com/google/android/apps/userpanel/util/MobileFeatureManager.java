/*
 * Keeps two in-memory sets of MobileFeature values: the enabled ones and the ones allowed to keep
 * running while paused. Both sets are loaded from SharedPreferences once, at construction. Each
 * setter replaces a whole set and writes a flag for every feature back to the preferences. A
 * feature's enabled flag is stored under its enum name, and its bypass flag under that name
 * prefixed with BYPASS_PAUSING_. The core readers and setters synchronize on the instance, so a
 * query never sees a set halfway through replacement. isEnabled, isAllowedWhilePaused and
 * setAdditionalFeatures take no lock themselves and delegate to those methods.
 */
package com.google.android.apps.userpanel.util;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.MobileFeature;
import unnamed.Inject;
import unnamed.ComponentScope;

// Manages mobile features whose enabled and bypass-pausing flags are
// persisted in SharedPreferences.
@ComponentScope
public class MobileFeatureManager {
  private final SharedPreferences prefs;
  private final Set enabledFeatures;
  private final Set bypassPausingFeatures;

  @Inject
  public MobileFeatureManager(@Annotations.MeteringStatsPrefs SharedPreferences prefs) {
    this.prefs = prefs;
    enabledFeatures = new HashSet();
    bypassPausingFeatures = new HashSet();
    for (MobileFeature mobileFeature : MobileFeature.values()) {
      String featureName = mobileFeature.name();
      // A feature is added only when its key exists and holds true, so an absent key counts the
      // same as false.
      if (prefs.contains(featureName) && prefs.getBoolean(featureName, false)) {
        enabledFeatures.add(mobileFeature);
      }

      // For a feature named X the key is BYPASS_PAUSING_X, the same key that
      // setBypassPausingFeatures writes.
      String bypassPausingFeaturePref = "BYPASS_PAUSING_" + featureName;
      if (prefs.contains(bypassPausingFeaturePref)
          && prefs.getBoolean(bypassPausingFeaturePref, false)) {
        bypassPausingFeatures.add(mobileFeature);
      }
    }
  }

  // Returns a sorted list of enabled feature names.
  public final synchronized List getEnabledFeatureNames() {
    List enabledFeatureNames = new ArrayList();
    for (Iterator iterator = enabledFeatures.iterator(); iterator.hasNext(); ) {
      MobileFeature feature = (MobileFeature) iterator.next();
      enabledFeatureNames.add(feature.name());
    }
    // HashSet iteration order is unspecified, so sorting gives callers a stable alphabetical
    // order.
    Collections.sort(enabledFeatureNames);
    return enabledFeatureNames;
  }

  // Returns a list of the enabled mobile features.
  public final synchronized List getEnabledFeatures() {
    List l = new ArrayList();
    MobileFeature mobileFeature;
    for (Iterator iterator = enabledFeatures.iterator(); iterator.hasNext();
        l.add(mobileFeature)) {
      MobileFeature feature = (MobileFeature) iterator.next();
      // valueOf on the feature's own name yields the same constant, so this list holds the set's
      // members unsorted, in HashSet order.
      mobileFeature = MobileFeature.valueOf(feature.name());
    }

    return l;
  }

  // Replaces the bypass-pausing features and persists their flags.
  public final synchronized void setBypassPausingFeatures(Collection toSet) {
    android.content.SharedPreferences.Editor editor = prefs.edit();
    bypassPausingFeatures.clear();
    bypassPausingFeatures.addAll(toSet);
    MobileFeature[] featureArray = MobileFeature.values();
    // Every feature gets an explicit true or false, so a feature dropped from the set has its old
    // true overwritten with false instead of left in place.
    for (int i = 0; i < featureArray.length; i++) {
      MobileFeature mobileFeature = featureArray[i];
      String featureName = "BYPASS_PAUSING_" + mobileFeature.name();
      boolean enabled = bypassPausingFeatures.contains(mobileFeature);
      editor.putBoolean(featureName, enabled);
    }

    // apply updates the preferences in memory at once and writes them to disk asynchronously.
    editor.apply();
  }

  /**
   * Follows the same replace-and-persist steps as setBypassPausingFeatures but uses the bare enum
   * name as the key; duplicates in toSet collapse into one set entry.
   */
  public final synchronized void setEnabledFeatures(Collection toSet) {
    android.content.SharedPreferences.Editor editor = prefs.edit();
    enabledFeatures.clear();
    enabledFeatures.addAll(toSet);
    MobileFeature[] featureArray = MobileFeature.values();
    for (int i = 0; i < featureArray.length; i++) {
      MobileFeature mobileFeature = featureArray[i];
      boolean enabled = enabledFeatures.contains(mobileFeature);
      editor.putBoolean(mobileFeature.name(), enabled);
    }

    editor.apply();
  }

  public final boolean hasBypassPausingFeatures() {
    boolean flag;
    synchronized (this) {
      flag = !bypassPausingFeatures.isEmpty();
    }
    return flag;
  }

  public final synchronized boolean isBypassPausingFeature(MobileFeature feature) {
    return bypassPausingFeatures.contains(feature);
  }

  public final synchronized boolean isFeatureEnabled(MobileFeature feature) {
    return enabledFeatures.contains(feature);
  }

  /**
   * Takes no lock itself; the lock is taken inside isFeatureEnabled.
   */
  public final boolean isEnabled(MobileFeature feature) {
    return isFeatureEnabled(feature);
  }

  public final boolean isAllowedWhilePaused(MobileFeature feature) {
    return isBypassPausingFeature(feature);
  }

  /** The server's additional features are the ones that keep running while paused. */
  public final void setAdditionalFeatures(Collection toSet) {
    // Replaces the whole bypass set rather than adding to it.
    setBypassPausingFeatures(toSet);
  }
}
