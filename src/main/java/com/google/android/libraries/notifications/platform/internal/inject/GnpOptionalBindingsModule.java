/*
 * Declares sixteen @BindsOptionalOf entries, so consumers inject Optional wrappers that are
 * present only when another installed module binds the type under the same qualifier. DataSource
 * and RequestFactory each appear under both FcmRegistrationData and FetchOnlyRegistrationData,
 * which gives four separate keys.
 */
package com.google.android.libraries.notifications.platform.internal.inject;

import dagger.BindsOptionalOf;

import javax.inject.Named;

import unnamed.InAppPushHandlerFutureAdapter;
import unnamed.NotificationsRefresher;
import unnamed.SystemTrayPushHandler;
import unnamed.FetchEncryptionHandler;
import unnamed.DecryptionHandlerFutureAdapter;
import unnamed.GnpEncryptionManager;
import unnamed.GnpEncryptionManagerFutureAdapter;
import unnamed.GnpInternalRegistrationEventsListener;
import unnamed.PseudonymousIdHelper;
import unnamed.DataSource;
import unnamed.RequestFactory;
import unnamed.Callback;
import unnamed.ResultGetter;

/**
 * Module to bind components that are sometimes necessary, but need not exist for all GNP clients.
 */
@dagger.Module
public interface GnpOptionalBindingsModule {

    @BindsOptionalOf
    GnpEncryptionManager optionalGnpEncryptionManager();

    @BindsOptionalOf
    GnpEncryptionManagerFutureAdapter optionalGnpEncryptionManagerFutureAdapter();

    @BindsOptionalOf
    DecryptionHandlerFutureAdapter optionalDecryptionHandlerFutureAdapterFutureAdapter();

    @BindsOptionalOf
    SystemTrayPushHandler bindSystemTrayPushHandler();

    @BindsOptionalOf
    ResultGetter bindYouTubeVisitorDataProvider();

    @BindsOptionalOf
    NotificationsRefresher bindNotificationsRefresher();

    @BindsOptionalOf
    Callback bindYouTubeGnpRegistrationEventsListener();

    @BindsOptionalOf
    InAppPushHandlerFutureAdapter bindInAppPushHandlerFutureAdapter();

    /**
     * The qualifier string must match the binding module's exactly; an unqualified DataSource
     * binding does not fill this Optional.
     */
    @BindsOptionalOf
    @Named("FetchOnlyRegistrationData")
    DataSource bindGnpFetchOnlyRegistrationDataProvider();

    @BindsOptionalOf
    FetchEncryptionHandler optionalFetchEncryptionHandler();

    @BindsOptionalOf
    @Named("FcmRegistrationData")
    DataSource bindGnpFcmRegistrationDataProvider();

    @BindsOptionalOf
    @Named("FcmRegistrationData")
    RequestFactory bindGnpFcmRegistrationDataProviderFutureAdapter();

    @BindsOptionalOf
    @Named("FetchOnlyRegistrationData")
    RequestFactory bindGnpFetchOnlyRegistrationDataProviderFutureAdapter();

    /**
     * NoOpGrowthKitModule provides true under this name, so with that module installed this
     * Optional holds true; without it, the Optional is empty.
     */
    @BindsOptionalOf
    @Named("DisableFetchOnlyTokenRegistration")
    boolean bindDisableFetchOnlyTokenRegistration();

    @BindsOptionalOf
    PseudonymousIdHelper bindPseudonymousIdHelper();

    @BindsOptionalOf
    GnpInternalRegistrationEventsListener bindGnpInternalRegistrationEventsListener();
}
