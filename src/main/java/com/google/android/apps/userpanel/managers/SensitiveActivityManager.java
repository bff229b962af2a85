package com.google.android.apps.userpanel.managers;

import static java.util.Objects.requireNonNull;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.managers.sensitiveactivity.ActivityNameAndElementsClassifier;
import com.google.android.apps.userpanel.managers.sensitiveactivity.ActivityNameClassifier;
import com.google.android.apps.userpanel.managers.sensitiveactivity.ConfigBasedClassifier;
import com.google.android.apps.userpanel.managers.sensitiveactivity.HeuristicClassifier;
import com.google.android.apps.userpanel.util.LogHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Absent;
import unnamed.ComponentScope;
import unnamed.ConditionSet;
import unnamed.ExtensionRegistry;
import unnamed.ImmutableSetBuilder;
import unnamed.Inject;
import unnamed.MatchRules;
import unnamed.Optional2;
import unnamed.ProtoMessage;

/**
 * Manager for logic relating to Sensitivity of activities and apps.
 */
@ComponentScope
public class SensitiveActivityManager {

  /**
   * ISO-8859-1 maps each char 0-255 to one byte, so proto bytes stored as a String in prefs come
   * back unchanged; a multi-byte charset would corrupt them.
   */
  public static final Charset charset = StandardCharsets.ISO_8859_1;

  public final MainApiClient apiClient;
  public final SharedPreferences prefs;
  private final LogHelper logger;

  public final AtomicReference classifierRef;

  @Inject
  public SensitiveActivityManager(
      MainApiClient apiClient,
      @Annotations.SensitiveActivityManagerPrefs SharedPreferences prefs,
      LogHelper logger) {
    this.apiClient = requireNonNull(apiClient);
    this.prefs = requireNonNull(prefs);
    this.logger = requireNonNull(logger);
    this.classifierRef = new AtomicReference();

    // Initialize classifier from cached config if possible.
    String configAsString = prefs.getString("sensitiveActivityFilterConfig", null);
    MatchRules matchRules;
    if (configAsString != null) {
      try {
        // The parse calls declare no checked exception; this keeps the IOException handler valid.
        if (false) {
          throw (IOException) null;
        }
        byte[] bytes = configAsString.getBytes(charset);
        ProtoMessage parsed =
            ProtoMessage.parseFrom(
                MatchRules.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.empty());
        // Rejects a message missing required fields; the result is then used as the cached rules.
        ProtoMessage.checkInitialized(parsed);
        matchRules = (MatchRules) parsed;
      } catch (IOException ex) {
        matchRules =
            null; // This will cause the code that follows to set to default if it fails to parse in
        // memory.
        logger.logErrorWithThrowable(
            ex, "Unable to parse SensitiveActivityFilterConfig from shared prefs");
      }
    } else {
      matchRules = null; // This will cause the code that follows to set to default
    }

    // If it fails to retrieve or parse the config, set the default config.
    if (matchRules == null) {
      // The default instance is what updateClassifier treats as "no config", leaving the
      // classifier null.
      matchRules = MatchRules.DEFAULT_INSTANCE;
    }
    // Always runs, so classifierRef holds a classifier, or null for default rules, by the end of
    // construction.
    updateClassifier(matchRules);
  }

  public final void updateClassifier(final MatchRules matchRules) {
    ConfigBasedClassifier cachedClassifier;
    // A null or default-equal config clears the classifier instead of building an empty one.
    if (matchRules != null && !MatchRules.DEFAULT_INSTANCE.equals(matchRules)) {
      // Convert matchRules to configBasedClassifier
      ImmutableSetBuilder classifiers = new ImmutableSetBuilder();
      if (!matchRules.includes.isEmpty()) {
        // Include rules are added before exclude rules; ConfigBasedClassifier tries them in that
        // order and the first present result wins.
        classifiers.add(new ActivityNameClassifier(matchRules.includes));
      }
      if (!matchRules.excludes.isEmpty()) {
        classifiers.add(new ActivityNameAndElementsClassifier(matchRules.excludes));
      }
      Optional2 fallback;
      // Bit 0 of presenceBits marks that a condition was set; only then is a heuristic fallback
      // built, with an unset condition read as the default set.
      if ((matchRules.presenceBits & 1) != 0) {
        ConditionSet condition = matchRules.condition;
        fallback =
            Optional2.of(
                new HeuristicClassifier(
                    condition == null ? ConditionSet.DEFAULT_INSTANCE : condition));
      } else {
        fallback = Absent.INSTANCE;
      }

      cachedClassifier = new ConfigBasedClassifier(classifiers.build(), fallback);
    } else {
      cachedClassifier = null;
    }

    // Readers see either the old or the new classifier whole, never a partly built one.
    classifierRef.set(cachedClassifier);
  }
}
