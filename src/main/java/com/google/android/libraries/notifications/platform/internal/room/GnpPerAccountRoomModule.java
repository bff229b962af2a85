/*
 * Dagger module for per-account Room databases. The scoped provider returns one
 * PerAccountDatabaseProvider per component. createDatabase builds one account's database in its
 * own file, named from the account id plus a fixed suffix, and attaches the shared callback.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import unnamed.AccountRow;
import unnamed.ComponentScope;
import unnamed.GnpDatabaseCallback;
import unnamed.PerAccountDatabaseProvider;
import unnamed.RoomDatabaseBuilder;
import unnamed.RoomDatabaseBuilders;

@Module
public final class GnpPerAccountRoomModule {

  private GnpPerAccountRoomModule() {}

  private static final String DATABASE_NAME = "_per_account_gnp_room.db";

  public static final GnpPerAccountRoomModule INSTANCE = new GnpPerAccountRoomModule();

  @Provides
  @ComponentScope
  public PerAccountDatabaseProvider<GnpPerAccountRoomDatabase> providePerAccountGnpRoomDatabase(
      Context context, GnpDatabaseCallback gnpDatabaseCallback) {
    return new PerAccountDatabaseProvider<>();
  }

  /** Builds the database of one account, named after the account's id. */
  private static GnpPerAccountRoomDatabase createDatabase(
      Context context, GnpDatabaseCallback gnpDatabaseCallback, AccountRow account) {
    // The id is prefixed to the fixed name, so an account with id 42 gets the file
    // 42_per_account_gnp_room.db, and no two accounts share a file.
    long accountId = account.id;
    RoomDatabaseBuilder builder =
        RoomDatabaseBuilders.databaseBuilder(
            context, GnpPerAccountRoomDatabase.class,
            accountId + DATABASE_NAME);
    builder.addCallback(gnpDatabaseCallback);
    return (GnpPerAccountRoomDatabase) builder.build();
  }
}
