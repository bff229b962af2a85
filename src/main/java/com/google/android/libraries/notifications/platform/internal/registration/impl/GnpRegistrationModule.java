/*
 * Dagger wiring for registration. It provides two private SharedPreferences files under separate
 * names, wraps each in its own preferences helper, and binds the registration interfaces to their
 * implementations. Each of the two jobs is first bound under a @Named qualifier and then bound
 * again into the string-keyed AuthRequest map under GNP_REGISTRATION or GNP_PERIODIC_REGISTRATION,
 * so code that reads that map finds each job by its key. The module also includes the request and
 * account utility modules, and lets the encryption manager be absent.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl.GnpAccountUtilModule;
import com.google.android.libraries.notifications.platform.internal.util.request.impl.RequestUtilModule;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AuthRequest;
import unnamed.ComponentScope;
import unnamed.Fetcher;
import unnamed.GnpChimeRegistrator;
import unnamed.GnpChimeRegistratorImpl;
import unnamed.GnpEncryptionManager;
import unnamed.GnpPeriodicRegistrationJob;
import unnamed.GnpRegistrationHandler;
import unnamed.GnpRegistrationHandlerFutureAdapter;
import unnamed.GnpRegistrationHandlerFutureAdapterImpl;
import unnamed.GnpRegistrationJob;
import unnamed.GnpRegistrationLogger;
import unnamed.GnpRegistrationLoggerImpl;
import unnamed.GnpRegistrationPreferencesHelper;
import unnamed.GnpRegistrationPreferencesHelperImpl;
import unnamed.GnpRegistrationStatusUpdater;
import unnamed.GnpRegistrationStatusUpdaterImpl;
import unnamed.OnlineInsightsFetcher;
import unnamed.YoutubeRegistrar;

@Module(
  includes = {
    RequestUtilModule.class,
    GnpAccountUtilModule.class,
  }
)
public abstract class GnpRegistrationModule {

  private GnpRegistrationModule() {}

  // The two file names must stay distinct so fetch-only and FCM registration data never share one
  // preferences file; renaming either would leave the values already stored behind in the old
  // file.
  private static final String FETCH_ONLY_REGISTRATION_DATA_PREFERENCES_NAME = "registration_data";

  private static final String FCM_REGISTRATION_DATA_PREFERENCES_NAME = "fcm_registration_data";

  // Scoped, so the preferences object is looked up once per component; MODE_PRIVATE keeps the file
  // private to this app.
  @Provides
  @ComponentScope
  @Named("FetchOnlyRegistrationData")
  public static SharedPreferences provideFetchOnlyRegistrationDataPreferences(Context context) {
    return context.getSharedPreferences(
        FETCH_ONLY_REGISTRATION_DATA_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  @Provides
  @ComponentScope
  @Named("FcmRegistrationData")
  public static SharedPreferences provideFcmRegistrationDataPreferences(Context context) {
    return context.getSharedPreferences(
        FCM_REGISTRATION_DATA_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  // Not scoped, so each injection builds a new helper; the Lazy wrapper delays fetching the scoped
  // preferences until the helper first asks for them.
  @Provides
  @Named("FetchOnlyRegistrationData")
  public static GnpRegistrationPreferencesHelper provideFetchOnlyGnpRegistrationPreferencesHelper(
      @Named("FetchOnlyRegistrationData") Lazy<SharedPreferences> preferences) {
    return new GnpRegistrationPreferencesHelperImpl(preferences);
  }

  @Provides
  @Named("FcmRegistrationData")
  public static GnpRegistrationPreferencesHelper provideFcmGnpRegistrationPreferencesHelper(
      @Named("FcmRegistrationData") Lazy<SharedPreferences> preferences) {
    return new GnpRegistrationPreferencesHelperImpl(preferences);
  }

  // Unscoped, so each injection gets a new adapter built from the current handler binding and the
  // injected CoroutineScope.
  @Provides
  static GnpRegistrationHandlerFutureAdapter provideGnpRegistrationHandlerFutureAdapter(
      GnpRegistrationHandler handler, CoroutineScope scope) {
    return new GnpRegistrationHandlerFutureAdapterImpl(handler, scope);
  }

  @Binds
  abstract GnpRegistrationStatusUpdater bindGnpRegistrationStatusUpdater(
      GnpRegistrationStatusUpdaterImpl gnpRegistrationStatusUpdater);

  @Binds
  abstract GnpRegistrationLogger bindGnpRegistrationLogger(
      GnpRegistrationLoggerImpl gnpRegistrationLogger);

  @Binds
  abstract GnpChimeRegistrator bindGnpChimeRegistrator(
      GnpChimeRegistratorImpl gnpChimeRegistrator);

  // Both jobs share the AuthRequest type, so the qualifiers keep them apart; without them Dagger
  // would report duplicate bindings.
  @Binds
  @Named("GnpRegistrationJob")
  abstract AuthRequest bindGnpRegistrationJob(GnpRegistrationJob gnpRegistrationJob);

  @Binds
  @Named("GnpPeriodicRegistrationJob")
  abstract AuthRequest bindGnpPeriodicRegistrationJob(
      GnpPeriodicRegistrationJob gnpPeriodicRegistrationJob);

  // Every request for GnpRegistrationHandler gets the YoutubeRegistrar binding.
  @Binds
  abstract GnpRegistrationHandler bindGnpRegistrationHandler(YoutubeRegistrar youtubeRegistrar);

  // Lets consumers inject Optional<GnpEncryptionManager>, which is empty unless another module
  // binds the manager.
  @BindsOptionalOf
  abstract GnpEncryptionManager bindOptionalOfGnpEncryptionManager();

  @Binds
  abstract Fetcher bindGnpRegistrationScheduler(OnlineInsightsFetcher onlineInsightsFetcher);

  // Adds the qualified job to the multibound map; if another module used the same key, the Dagger
  // graph would fail to build.
  @Binds
  @IntoMap
  @StringKey("GNP_REGISTRATION")
  abstract AuthRequest bindIntoMapGnpRegistrationJob(
      @Named("GnpRegistrationJob") AuthRequest gnpRegistrationJob);

  @Binds
  @IntoMap
  @StringKey("GNP_PERIODIC_REGISTRATION")
  abstract AuthRequest bindIntoMapGnpPeriodicRegistrationJob(
      @Named("GnpPeriodicRegistrationJob") AuthRequest gnpPeriodicRegistrationJob);
}
