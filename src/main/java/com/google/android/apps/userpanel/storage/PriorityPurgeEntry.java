package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobileClient;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to record the purge entry under the priority.
 *
 */
public final class PriorityPurgeEntry {
  public long totalBytes;

  public final List<byte[]> items = new ArrayList<>();

  /**
   * Read-only view backed by items, so it reflects later additions to items.
   */
  public final List<byte[]> unmodifiableItems = DesugarCollections.unmodifiableList(items);
}
