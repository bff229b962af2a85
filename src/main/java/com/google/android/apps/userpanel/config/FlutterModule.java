/*
 * Binds ComponentName values that point at this app's activities, each tagged with a qualifier
 * from Annotations so injection sites can tell them apart. Every method builds the name from the
 * injected Context and an activity class, so the package part comes from that context.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.userpanel.activities.FlutterMainActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelAboutActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelFeatureDeactivationActivity;
import com.google.android.apps.userpanel.auth.SignInFlowActivity;

import dagger.Provides;

import unnamed.Optional;

@dagger.Module
public final class FlutterModule {

  /**
   * Only static provider methods exist, so the module is never instantiated.
   */
  private FlutterModule() {
  }

  @Provides
  @Annotations.AboutActivityComponent
  public static ComponentName provideAboutActivityComponent(Context appContext) {
    return new ComponentName(appContext, MobileFirstPanelAboutActivity.class);
  }

  @Provides
  @Annotations.MainActivityComponent
  public static ComponentName provideMainActivityComponent(Context appContext) {
    return new ComponentName(appContext, FlutterMainActivity.class);
  }

  @Provides
  @Annotations.SignInFlowActivityComponent
  public static ComponentName provideSignInFlowActivityComponent(Context appContext) {
    return new ComponentName(appContext, SignInFlowActivity.class);
  }

  /**
   * Unlike the other three, this binding is typed as Optional and is filled with Optional.of, so
   * injection sites must request the Optional form.
   */
  @Provides
  @Annotations.FeatureDeactivationActivityComponent
  public static Optional<ComponentName> provideFeatureDeactivationActivityComponent(
      Context appContext) {
    return Optional.of(
        new ComponentName(appContext, MobileFirstPanelFeatureDeactivationActivity.class));
  }
}
