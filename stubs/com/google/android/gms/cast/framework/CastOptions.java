// Stand-in for Cast's CastOptions: the settings a Cast context starts with; nothing here reads them back.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;

import java.util.List;

public class CastOptions {
  public static final Object DEFAULT_CAST_MEDIA_OPTIONS = new Object();
  public static final Object DEFAULT_CAST_EXPERIMENT_OPTIONS = new Object();
  public static final Object DEFAULT_CAST_FEATURE_VERSIONS = new Object();

  /**
   * Every argument is dropped; Cast's CastOptions keeps them for getters such as
   * getReceiverApplicationId.
   */
  public CastOptions(String receiverApplicationId, List supportedNamespaces,
      boolean stopReceiverApplicationWhenEndingSession, LaunchOptions launchOptions,
      boolean resumeSavedSession, Object castMediaOptions, boolean enableReconnectionService,
      double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
      boolean outputSwitcherEnabled, boolean sessionTransferEnabled, List routeFeatures,
      boolean remoteToLocalEnabled, int mode, boolean mediaRouteDialogEnabled,
      Object castExperimentOptions, Object castFeatureVersions) {
  }
}
