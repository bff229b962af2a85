/*
 * Binds PhenotypeContextInit to ExecutorFactory without a scope, so Dagger reuses an instance only
 * if ExecutorFactory itself is scoped.
 */
package com.google.android.libraries.notifications.platform.phenotype.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ExecutorFactory;
import unnamed.PhenotypeContextInit;

@Module
public abstract class GnpPhenotypeContextInitModule {

  GnpPhenotypeContextInitModule() {}

  @Binds
  abstract PhenotypeContextInit bindGnpPhenotypeContextInit(ExecutorFactory impl);

}
