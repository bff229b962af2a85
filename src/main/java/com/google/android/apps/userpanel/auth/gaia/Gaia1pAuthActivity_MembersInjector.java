/*
 * Declares the Dagger MembersInjector for Gaia1pAuthActivity, the hook Dagger uses to fill an
 * existing instance's @Inject fields.
 */
package com.google.android.apps.userpanel.auth.gaia;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class Gaia1pAuthActivity_MembersInjector implements MembersInjector<Gaia1pAuthActivity> {
  @Override
  public void injectMembers(Gaia1pAuthActivity instance) {
    throw null;
  }
}
