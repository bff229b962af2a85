/*
 * Binds ImageFetcher to LocalUriFetcher, so every ImageFetcher injected within a component scope
 * is the same LocalUriFetcher.
 */
package com.google.android.libraries.notifications.platform.media.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.ImageFetcher;
import unnamed.LocalUriFetcher;

/** Provides a {@link ImageFetcher} binding. */
@Module
public abstract class GnpMediaModule {

  private GnpMediaModule() {}

  @ComponentScope
  @Binds
  abstract ImageFetcher bindGnpMediaProxy(LocalUriFetcher impl);

}
