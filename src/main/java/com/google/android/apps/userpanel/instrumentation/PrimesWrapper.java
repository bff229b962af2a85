/*
 * Keeps an injected Provider instead of the starter, so the starter is obtained only when someone
 * calls get() on the public field.
 */
package com.google.android.apps.userpanel.instrumentation;

import unnamed.Inject;
import unnamed.PrimesStarter;
import unnamed.Provider;

/** Holds the provider of the performance monitoring starter; integration builds start it. */
public class PrimesWrapper {
  public final Provider<PrimesStarter> primesStarterProvider;

  @Inject
  public PrimesWrapper(Provider<PrimesStarter> primesStarterProvider) {
    this.primesStarterProvider = primesStarterProvider;
  }
}
