package com.google.android.apps.userpanel.managers.sensitiveactivity;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Iterator;

import unnamed.Absent;
import unnamed.ImmutableSet;
import unnamed.Optional2;

/**
 * Applies the result of the first matching classifier, or dynamic analysis (fallback) if no match
 * based on config.
 *
 * <p>Priority in computation is left to right: Test each result from classifier provided in
 * constructor in order. If no non absent result is obtained, return fallback, if defined, otherwise
 * absent result.
 */
public class ConfigBasedClassifier implements SensitiveActivityClassifier {
  private final ImmutableSet classifiers;
  private final Optional2 fallback;

  public ConfigBasedClassifier(Iterable classifiers, Optional2 fallback) {
    // Order of the given iterable is kept and gives the priority of the classifiers.
    this.classifiers = ImmutableSet.copyOf(classifiers);
    this.fallback = fallback;
  }

  @Override
  public final Optional2 classify(
      String packageName, String activityName, AccessibilityNodeInfo rootNode) {
    Iterator iterator = classifiers.iterator();
    while (iterator.hasNext()) {
      final Optional2 performedClassification =
          ((SensitiveActivityClassifier) iterator.next()).classify(packageName, activityName, rootNode);
      if (performedClassification.isPresent()) {
        return performedClassification;
      }
    }

    // The fallback runs only when no configured classifier gave a result, and its answer is
    // returned as is.
    if (fallback.isPresent()) {
      return ((SensitiveActivityClassifier) fallback.get()).classify(packageName, activityName, rootNode);
    }

    return Absent.INSTANCE;
  }
}
