/*
 * Declares six optional bindings; each injects as an Optional that stays empty until another
 * module binds the type, so a component builds without any of them.
 */
package com.google.android.libraries.notifications.platform.internal.inject;

import dagger.BindsOptionalOf;

import unnamed.CollaboratorCustomRenderer;
import unnamed.GnpPayloadExtractionListener;
import unnamed.DataSource;
import unnamed.ValueGetter;
import unnamed.InboxThreadUpdatable;
import unnamed.InboxThreadData;

/**
 * Module to bind optional components that are not necessary for Vanilla GNP.
 */
@dagger.Module
public interface GnpNonVanillaOptionalBindingsModule {

    @BindsOptionalOf
    DataSource bindUnifiedGnpFcmRegistrationDataProvider();

    @BindsOptionalOf
    GnpPayloadExtractionListener optionalGnpPayloadExtractionListener();

    @BindsOptionalOf
    InboxThreadUpdatable optionalChimePayloadExtractionListener();

    @BindsOptionalOf
    InboxThreadData optionalDevicePayloadProvider();

    @BindsOptionalOf
    CollaboratorCustomRenderer optionalCollaboratorCustomRenderer();

    @BindsOptionalOf
    ValueGetter bindRegistrationEventsListener();


}
