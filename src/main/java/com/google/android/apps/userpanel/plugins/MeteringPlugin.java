package com.google.android.apps.userpanel.plugins;

import com.google.android.apps.userpanel.proto.MobileClient;

import java.util.List;

import unnamed.MobileFeature;

/** One source of metered data, read on each short poll. */
public interface MeteringPlugin {
  /** The feature this plugin meters; it is polled only while metering of this feature is allowed. */
  MobileFeature getType();

  /** Collects what happened since the last poll; returns the items to store, maybe none. */
  List<MobileClient.DataItem> poll();

  /** Stops tracking: what happens from now until the next allowed poll is never collected. */
  void stopTracking();

  /** Forgets what was tracked so far; with {@code deleteState} also its saved state. */
  void clear(boolean deleteState);
}
