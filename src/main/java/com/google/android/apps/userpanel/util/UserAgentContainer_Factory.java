/*
 * Dagger factory that creates a new UserAgentContainer on each get call, passing the Context from
 * its provider; the constructor rejects a null Context.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class UserAgentContainer_Factory implements Factory<UserAgentContainer> {
  private final Provider contextProvider;

  public UserAgentContainer_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final UserAgentContainer get() {
    Object context = contextProvider.get();
    return new UserAgentContainer((Context) context);
  }
}
