/*
 * Dagger bindings, all static, that the activation code draws on: named SharedPreferences for
 * several managers, a wrapper around the system AppOpsManager, the web view activity's component
 * name, and the app-usage task. The task provider contributes, through @ElementsIntoSet, to the
 * multibound Set<RequestedTask> that ActivationManager's constructor takes. It adds one
 * AppUsageStatsManager in the main process and nothing in any other process.
 */
package com.google.android.apps.userpanel.activations;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Collections;
import java.util.Set;

/** Bindings of the activation tasks and their preferences. */
@Module
public final class ActivationModule {
  private ActivationModule() {}

  @Provides
  @Annotations.AdsPersonalizationPrefs
  public static SharedPreferences provideAdsPersonalizationPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Each preferences file is created for AppProcess.MAIN, whichever process asks for it.
    return sharedPreferencesFactory.create("AdsPersonalizationPrefs", AppProcess.MAIN);
  }

  @Provides
  @Annotations.BrowserCheckinManagerPrefs
  public static SharedPreferences provideBrowserCheckinManagerPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    return sharedPreferencesFactory.create("BrowserCheckinManagerPrefs", AppProcess.MAIN);
  }

  @Provides
  @Annotations.UpgradeManagerPrefs
  public static SharedPreferences provideUpgradeManagerPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    return sharedPreferencesFactory.create("UpgradeManagerPrefs", AppProcess.MAIN);
  }

  @Provides
  public static AppUsageStatsManager.AppOperationsManager provideAppOpsManager(Context context) {
    // Casts the system service to AppOpsManager and hides it behind the AppOperationsManager
    // interface that AppUsageStatsManager takes.
    return new AppUsageStatsManager.AppOpsManagerWrapper(
        (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE));
  }

  @Provides
  @Annotations.WebViewComponent
  public static ComponentName provideWebViewComponent(Context context) {
    // An explicit component for WebViewActivity in this app's package.
    return new ComponentName(context, WebViewActivity.class);
  }

  /** The usage access task; only the main process meters app usage. */
  @Provides
  @ElementsIntoSet
  public static Set<RequestedTask> provideUsageManager(
      SharedPreferencesFactory sharedPreferencesFactory,
      AppProcess appProcess,
      Context context,
      @Annotations.AppUsageSettings String settingsAction,
      AppUsageStatsManager.AppOperationsManager appOpsManager,
      LifecycleEventsRecorder recorder,
      Clock clock,
      MobileFeatureManager mobileFeatureManager) {
    // Outside the main process an empty set is contributed, so the multibound task set there has
    // no usage-access task at all.
    if (!appProcess.isMain()) {
      return Collections.emptySet();
    }
    // The task's own preferences, also created for AppProcess.MAIN.
    SharedPreferences prefs = sharedPreferencesFactory.create("AppUsageStatsPrefs", AppProcess.MAIN);
    // @ElementsIntoSet adds each element of the returned set, so this singleton adds exactly one
    // task.
    return Collections.singleton(new AppUsageStatsManager(
        context, settingsAction, appOpsManager, recorder, prefs, clock, mobileFeatureManager));
  }
}
