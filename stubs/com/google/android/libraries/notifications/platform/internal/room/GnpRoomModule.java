// Stand-in for GNP's GnpRoomModule: the Dagger module of GNP's Room database, which GnpProdModule includes; it binds nothing here.
package com.google.android.libraries.notifications.platform.internal.room;

@dagger.Module
public abstract class GnpRoomModule {
  private GnpRoomModule() {}
}
