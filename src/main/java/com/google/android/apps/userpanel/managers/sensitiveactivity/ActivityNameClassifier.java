package com.google.android.apps.userpanel.managers.sensitiveactivity;

import static java.util.Objects.requireNonNull;

import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.Absent;
import unnamed.ImmutableSet;
import unnamed.MessageBuilder;
import unnamed.NamedValue;
import unnamed.Optional2;

/**
 * Classifies a SensitiveActivity based on the name {@code String} of an {@code Activity}.
 */
public class ActivityNameClassifier implements SensitiveActivityClassifier {
  private final ImmutableSet names;

  /** Create a new {@code ActivityNameClassifier} from a list of {@code NamedValue}. */
  public ActivityNameClassifier(Iterable names) {
    this.names = ImmutableSet.copyOf(names);
  }

  /**
   * An activity is considered "sensitive" if its name is in the list.
   */
  @Override
  public final Optional2 classify(
      String packageName, String activityName, AccessibilityNodeInfo rootNode) {
    // Builds a NamedValue with just the label set so the lookup compares it by value with the
    // configured entries.
    MessageBuilder builder = NamedValue.DEFAULT_INSTANCE.newBuilder();
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    NamedValue entry = (NamedValue) builder.instance;
    // A null activity name throws here instead of matching nothing.
    requireNonNull(activityName);
    entry.presenceBits |= 1;
    entry.label = activityName;
    return names.contains(builder.build())
        ? Optional2.of(SensitiveActivityResult.SENSITIVE_ACTIVITY)
        : Absent.INSTANCE;
  }
}
