package com.google.android.apps.userpanel.config;

import dagger.Module;

/**
 * Bindings of the in-app process (display manager wrapper, accessibility service component,
 * activation services); CommonModule includes it. The in-app classes add their bindings here.
 */
@Module
public abstract class InAppModule {
  private InAppModule() {}
}
