/*
 * Exposes the default router host list through get() and through a static method that works
 * without an instance.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.AccountList;
import unnamed.CardList;

public final class CommonModule_ProvideDefaultRouterHostsFactory implements Factory<CardList<String>> {
  /**
   * Returns the AccountList from CommonModule after a null check; get() hands back the same object
   * under its CardList type.
   */
  public static AccountList<String> provideDefaultRouterHosts() {
    return Preconditions.checkNotNull(CommonModule.provideDefaultRouterHosts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CardList<String> get() {
    return provideDefaultRouterHosts();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideDefaultRouterHostsFactory INSTANCE = new CommonModule_ProvideDefaultRouterHostsFactory();

    private InstanceHolder() {}
  }
}
