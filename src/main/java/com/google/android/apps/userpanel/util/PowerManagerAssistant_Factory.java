/*
 * Dagger factory that creates a new PowerManagerAssistant on each get call from the Context its
 * provider returns; a value that is not a Context fails the cast.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class PowerManagerAssistant_Factory implements Factory<PowerManagerAssistant> {
  private final Provider contextProvider;

  public PowerManagerAssistant_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PowerManagerAssistant get() {
    Object context = contextProvider.get();
    return new PowerManagerAssistant((Context) context);
  }
}
