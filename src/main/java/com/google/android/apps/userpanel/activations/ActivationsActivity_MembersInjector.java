package com.google.android.apps.userpanel.activations;

import dagger.MembersInjector;

public final class ActivationsActivity_MembersInjector implements MembersInjector {
  @Override
  public void injectMembers(Object instance) {
    throw null;
  }
}
