package com.google.android.apps.userpanel.managers.sensitiveactivity;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.Absent;
import unnamed.EntryGroup;
import unnamed.ImmutableListMultimap;
import unnamed.ImmutableMapBuilder;
import unnamed.ImmutableSet;
import unnamed.ImmutableSetBuilder;
import unnamed.ItemGroup;
import unnamed.NamedValue;
import unnamed.Optional2;
import unnamed.OptionValue;
import unnamed.ProtoList;

/**
 * Classifies a SensitiveActivity based on the name {@code String} of an {@link Activity} and a list
 * of view ids in the given {@link AccessibilityNodeInfo}.
 *
 * <p>To be Sensitive, all the view ids and texts specified in a matched {@link EntryGroup} need to
 * be on-screen while the {@link Activity} name matches. However, view ids and text can be present
 * in any of the child nodes of the given {@link AccessibilityNodeInfo}.
 *
 * <p>The package name {@code String} is optional to specify in the {@link EntryGroup}.
 */
public class ActivityNameAndElementsClassifier implements SensitiveActivityClassifier {
  /**
   * Keyed by entry label; a label may map to several matchers, one per entry group.
   */
  private final ImmutableListMultimap matchersByName;

  /**
   * Create a new {@code ActivityNameAndElementsClassifier} for a list of {@link EntryGroup}.
   *
   * @param entryGroups The list of {@link EntryGroup} which {@link ActivityNameAndElementsClassifier} will try to match.
   */
  public ActivityNameAndElementsClassifier(Iterable entryGroups) {
    ImmutableListMultimap.Builder matchersByName = new ImmutableListMultimap.Builder();
    for (EntryGroup entryGroup : (Iterable<EntryGroup>) entryGroups) {
      NamedValue entry = entryGroup.entry;
      if (entry == null) {
        entry = NamedValue.DEFAULT_INSTANCE;
      }
      // An entry group without an entry is filed under the default entry's label.
      matchersByName.put(entry.label, new ElementsMatchClassifier(entryGroup));
    }
    this.matchersByName = matchersByName.build();
  }

  // A helper method that goes through node and all its children recursively until it finds
  // a subgraph matching the |matcher| criteria.
  private static boolean matchesNode(AccessibilityNodeInfo node, ElementsMatcher matcher) {
    // Invisible nodes and their whole subtrees contribute nothing to a match.
    if (node == null || !node.isVisibleToUser()) {
      return false;
    }

    // The matcher is shared across the recursion, so elements found in earlier visited nodes stay
    // removed; a match may be spread over separate branches.
    matcher.unmatchedViewIds.remove(node.getViewIdResourceName());
    matcher.unmatchedTexts.removeAll(matcher.findMatchingTexts(node.getText()));
    if (Build.VERSION.SDK_INT >= 26) {
      matcher.unmatchedTexts.removeAll(matcher.findMatchingTexts(node.getHintText()));
    }
    if (Build.VERSION.SDK_INT >= 28) {
      matcher.unmatchedTexts.removeAll(matcher.findMatchingTexts(node.getTooltipText()));
    }
    matcher.unmatchedTexts.removeAll(matcher.findMatchingTexts(node.getContentDescription()));

    // With no view ids or texts required, the root alone matches as soon as the activity matches.
    if (matcher.activityMatches
        && matcher.unmatchedViewIds.isEmpty()
        && matcher.unmatchedTexts.isEmpty()) {
      return true;
    }

    final int childCount = node.getChildCount();
    for (int i = 0; i < childCount; i++) {
      AccessibilityNodeInfo child = node.getChild(i);
      boolean isMatch = matchesNode(child, matcher);
      if (child != null) {
        // Children from getChild are recycled after use; the root is owned by the caller and not
        // recycled here.
        child.recycle();
      }
      if (isMatch) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final Optional2 classify(
      String packageName, String activityName, AccessibilityNodeInfo rootNode) {
    if (rootNode != null) {
      // This assumes the map yields an iterable for names with no matchers.
      Iterator iterator = matchersByName.get(activityName).iterator();
      while (iterator.hasNext()) {
        ElementsMatchClassifier matcherInfo = (ElementsMatchClassifier) iterator.next();
        // A new matcher per group, because matchesNode consumes its unmatched sets.
        final ElementsMatcher matcher = new ElementsMatcher(matcherInfo, packageName);
        if (matcher.activityMatches && matchesNode(rootNode, matcher)) {
          return Optional2.of(SensitiveActivityResult.SENSITIVE_ACTIVITY_AND_ELEMENTS);
        }
      }
    }

    return Absent.INSTANCE;
  }

  /**
   * Finds whether we can see all the specified elements (viewIds and texts) specified for an {@code
   * EntryGroup}. This class does not track the position of the subtree within the currently visible
   * screen.
   */
  private static final class ElementsMatcher {
    public final boolean activityMatches;
    public final Set unmatchedViewIds;
    public final Set unmatchedTexts;

    public ElementsMatcher(ElementsMatchClassifier classifier, String packageName) {
      // The group's name is compared with packageName, not activityName; an empty name matches any
      // package.
      this.activityMatches =
          !classifier.activityName.isPresent()
              || ((String) classifier.activityName.get()).equals(packageName);
      this.unmatchedViewIds = new HashSet<>();
      this.unmatchedTexts = new HashSet<>();

      unmatchedViewIds.addAll(classifier.viewIdNames);
      unmatchedTexts.addAll(classifier.textPatterns);
    }

    /**
     * Given a text, return a list of patterns that match this text. If there are no matching
     * pattern, returns an empty {@code set}.
     *
     * @param text The value of {@link CharSequence} against which unmatchedTexts to be compared.
     */
    public final Set findMatchingTexts(CharSequence text) {
      final Set matches = new HashSet();
      // Null or empty text satisfies nothing.
      if (text == null || text.length() <= 0) {
        return matches;
      }

      // Each text pattern is a set of alternatives; one exact equal string in it satisfies the
      // pattern.
      for (ImmutableSet pattern : (Set<ImmutableSet>) unmatchedTexts) {
        if (pattern.contains(text.toString())) {
          matches.add(pattern);
        }
      }
      return matches;
    }
  }

  /**
   * Represents a class to classify an activity and specified elements (viewIds and optional Texts).
   * The viewIds and texts need to be found in the accessibility hierarchy of the nodes of the given
   * {@link EntryGroup}.
   */
  private static final class ElementsMatchClassifier {
    public final Optional2 activityName;
    public final ImmutableSet viewIdNames;

    public final ImmutableSet textPatterns;

    public ElementsMatchClassifier(EntryGroup entryGroup) {
      this.activityName =
          (entryGroup.name.isEmpty())
              ? Absent.INSTANCE
              : Optional2.of(entryGroup.name);

      final ImmutableSetBuilder viewIdNames = new ImmutableSetBuilder();
      final ImmutableSetBuilder textPatterns = new ImmutableSetBuilder();
      for (OptionValue item : (ProtoList<OptionValue>) entryGroup.items) {
        switch (item.kind) {
          // Only kinds 1 and 2 are used; other item kinds are ignored.
          case 1: // view id
            viewIdNames.add((String) item.value);
            break;
          case 2: // text list
            textPatterns.add(ImmutableSet.copyOfCollection(((ItemGroup) item.value).items));
            break;
        }
      }
      this.viewIdNames = viewIdNames.build();
      this.textPatterns = textPatterns.build();
    }
  }
}
