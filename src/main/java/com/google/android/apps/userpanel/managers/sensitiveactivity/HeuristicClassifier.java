package com.google.android.apps.userpanel.managers.sensitiveactivity;

import static java.util.Objects.requireNonNull;

import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Iterator;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.Absent;
import unnamed.ConditionSet;
import unnamed.ImmutableSet;
import unnamed.ImmutableSetBuilder;
import unnamed.MessageBuilder;
import unnamed.NamedValue;
import unnamed.Optional2;
import unnamed.ProtoList;

/**
 * Dynamically classifies a SensitiveActivity, using a relatively cheap-to-evaluate analysis of the
 * name {@code String} of an {@code Activity}.
 *
 * <p>Excluded names are names that should be excepted from applying dynamic sensitivity analysis -
 * i.e. excluded from being classified as sensitive. Are used for example if the pattern matcher is
 * known to do a false positive incorrect classification, to prevent improper classification.
 */
public class HeuristicClassifier implements SensitiveActivityClassifier {
  private static final String TAG = "HeuristicClassifier";

  private final ImmutableSet patterns;
  private final ImmutableSet excludedNames;

  public HeuristicClassifier(ConditionSet conditionSet) {
    /** Uses the passed {@code ConditionSet} to store patterns and excluded names for matching. */
    ImmutableSetBuilder patterns = new ImmutableSetBuilder();
    for (String pattern : (ProtoList<String>) conditionSet.patterns) {
      Object compiledPattern;
      try {
        // Invalid patterns are logged and skipped so one bad entry does not drop the rest of the
        // config.
        compiledPattern = Pattern.compile(pattern);
      } catch (PatternSyntaxException ex) {
        String valueOf = String.valueOf(pattern);
        Log.w(TAG, "Ignoring pattern: ".concat(valueOf), ex);
        continue;
      }
      patterns.add(compiledPattern);
    }
    this.patterns = patterns.build();
    // Exclusions are compared as whole NamedValue entries carrying only the label, so the stored
    // tags must match that shape exactly.
    excludedNames = ImmutableSet.copyOfCollection(conditionSet.tags);
  }

  /**
   * If activityNames excluded it is considered not sensitive. Otherwise if fully qualified class
   * name of the activity matches patterns in the config.
   */
  @Override
  public final Optional2 classify(
      String packageName, String activityName, AccessibilityNodeInfo rootNode) {
    MessageBuilder builder = NamedValue.DEFAULT_INSTANCE.newBuilder();
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    NamedValue entry = (NamedValue) builder.instance;
    requireNonNull(activityName);
    entry.presenceBits |= 1;
    entry.label = activityName;

    // An excluded name is never sensitive by heuristic, even if a pattern matches.
    if (!excludedNames.contains(builder.build())) {
      Iterator iterator = patterns.iterator();
      while (iterator.hasNext()) {
        // matches requires the whole activity name to fit the pattern, not just a substring;
        // "Pay.*" matches "PayActivity" but not "com.x.PayActivity".
        if (((Pattern) iterator.next()).matcher(activityName).matches()) {
          return Optional2.of(SensitiveActivityResult.SENSITIVE_ACTIVITY_HEURISTIC);
        }
      }
    }

    return Absent.INSTANCE;
  }
}
