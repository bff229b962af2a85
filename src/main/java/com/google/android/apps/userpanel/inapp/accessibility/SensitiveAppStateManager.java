/*
 * Component-scoped holder of two rule sets, each in an AtomicReference that starts as an empty
 * immutable set, plus the preferences it was built with. currentRules and currentEntries are one
 * object under two names, and applyEntries only calls updateClassifier, so both naming schemes
 * reach the same state.
 */
package com.google.android.apps.userpanel.inapp.accessibility;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ComponentScope;
import unnamed.ImmutableSet;
import unnamed.Inject;

/** Keeps the sensitive app-state rules the main process sends to the in-app process. */
@ComponentScope
public class SensitiveAppStateManager {
  public final SharedPreferences preferences;
  /** The rule set last applied; InAppProcessApiService compares against it to skip repeats. */
  public final AtomicReference<Set> currentRules = new AtomicReference<>(ImmutableSet.of());
  /** The name InAppApiInProcessClient uses for currentRules (the same reference). */
  public final AtomicReference<Set> currentEntries = currentRules;
  private final AtomicReference<Set> classifierRules = new AtomicReference<>(ImmutableSet.of());

  @Inject
  public SensitiveAppStateManager(
      @Annotations.SensitiveAppStateManagerPrefs SharedPreferences preferences) {
    // Throws NullPointerException at construction if no preferences are supplied.
    this.preferences = Objects.requireNonNull(preferences);
  }

  /** Replaces the rules used to classify app states. */
  public void updateClassifier(Set rules) {
    // Rejects null, so classifierRules never holds null; the given set is kept as the same
    // reference.
    classifierRules.set(Objects.requireNonNull(rules));
  }

  /** The name InAppApiInProcessClient uses for updateClassifier. */
  public void applyEntries(Set rules) {
    updateClassifier(rules);
  }
}
