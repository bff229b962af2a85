/*
 * Dagger module that binds the delivery-address helper interface to its implementation, kept as
 * one instance per component; the private constructor blocks instantiation.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.DeliveryAddressHelper;
import unnamed.DeliveryAddressHelperImpl;

@Module
public abstract class GnpDeliveryAddressModule {

  private GnpDeliveryAddressModule() {}

  @Binds
  @ComponentScope
  abstract DeliveryAddressHelper bindDeliveryAddressHelper(DeliveryAddressHelperImpl impl);
}
