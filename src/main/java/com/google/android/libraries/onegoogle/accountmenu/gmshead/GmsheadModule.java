package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;

import com.google.android.libraries.onegoogle.owners.GoogleOwnersProviderModule;

import dagger.Provides;

/**
 * Dagger module giving access to the account menu manager from this component and all
 * subcomponents.
 */
@dagger.Module(includes = {GmsheadInternalModule.class, GoogleOwnersProviderModule.class})
public final class GmsheadModule {

  // The context argument is ignored; the no-argument constructor behaves the same.
  @Deprecated
  public GmsheadModule(Context c) {}

  public GmsheadModule() {}

  // Returns the bound context unchanged; no application context is derived here.
  @Provides
  static Context provideApplicationContext(Context c) {
    return c;
  }
}
