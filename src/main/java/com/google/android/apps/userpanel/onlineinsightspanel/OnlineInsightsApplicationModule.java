package com.google.android.apps.userpanel.onlineinsightspanel;

import android.content.ComponentName;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.GoogleSigninUrlWrapper;
import com.google.android.apps.userpanel.util.GoogleSigninUrlWrapperImpl;

import dagger.Binds;
import dagger.Provides;

import unnamed.AppType;
import unnamed.DeviceCapability;
import unnamed.AbsentValue;
import unnamed.OptionalValue;
import unnamed.ReadOnlySet;
import unnamed.ArrayReadOnlySet;

/**
 * Provides external dependencies for onlineinsights panel.
 */
@dagger.Module
public abstract class OnlineInsightsApplicationModule {
  private OnlineInsightsApplicationModule() {}

  /**
   * Name of the Reward provider service.
   */
  @Provides
  @Annotations.RewardServiceName
  static String provideRewardServiceName() {
    // Fixed service name for the reward provider; callers match on this exact string.
    return "conversionpanelistreward";
  }

  /**
   * The activation activity component is the main activity component.
   */
  @Binds
  @Annotations.ActivationActivityComponent
  abstract ComponentName provideActivationActivityComponent(
      @Annotations.MainActivityComponent ComponentName mainActivityComponent);

  /**
   * No help activity component is provided.
   */
  @Provides
  @Annotations.HelpActivityComponent
  static OptionalValue<ComponentName> provideHelpActivityComponent() {
    // Always absent, so callers must handle a missing help screen.
    return AbsentValue.INSTANCE;
  }

  /**
   * URL of the page for resetting the Firebase password.
   */
  @Provides
  @Annotations.ResetFirebasePasswordUrl
  static String provideResetFirebasePasswordUrl() {
    return "https://study.example/portal/resetpassword";
  }

  /**
   * Every request for the wrapper interface receives the implementation type.
   */
  @Binds
  abstract GoogleSigninUrlWrapper provideGoogleSigninUrlWrapper (
      GoogleSigninUrlWrapperImpl googleSigninUrlWrapperImpl);

  /** Set of device features required to meter the device; empty here. */
  @Provides
  @Annotations.RequiredFeaturesForMeteringControls
  static ReadOnlySet<DeviceCapability> provideRequiredFeaturesForMeteringControl() {
    // An empty set means no device capability is required for metering controls.
    return ArrayReadOnlySet.EMPTY;
  }

  /**
   * Type of metering application that will be used in dependency injection.
   */
  @Provides
  static AppType provideMobileMeterApplication() {
    return AppType.ONLINE_INSIGHTS;
  }

  /**
   * Name of the Clearcut log source.
   */
  @Provides
  @Annotations.ClearcutLogSource
  public static String providePrimesLogSource() {
    // The provider name says Primes but the binding is qualified as the Clearcut log source.
    return "ONLINE_INSIGHTS_PANEL_ANDROID_PRIMES";
  }

  @Provides
  @Annotations.AdShieldClientName
  public static String provideAdShieldClientName() {
    // Display name passed to the client, used exactly as written.
    return "Online Insights Panel";
  }
}
