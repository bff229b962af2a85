/*
 * Supplies UserManagerWrapper by resolving the Context on each get() and passing it to
 * CommonModule.provideUserManagerWrapper. The user-profile state manager factory casts its
 * provider to this class and calls get() directly.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.managers.UserManagerWrapper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideUserManagerWrapperFactory implements Factory<UserManagerWrapper> {

  private final Provider contextProvider;

  public CommonModule_ProvideUserManagerWrapperFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final UserManagerWrapper get() {
    return CommonModule.provideUserManagerWrapper((Context) contextProvider.get());
  }
}
