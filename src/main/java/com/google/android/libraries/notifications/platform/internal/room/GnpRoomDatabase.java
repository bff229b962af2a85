/*
 * Abstract main Room database whose only declared accessor returns the DAO for account rows.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import unnamed.AccountDao;
import unnamed.BaseRoomDatabase;

/**
 * GNP's Room Database.
 */
public abstract class GnpRoomDatabase extends BaseRoomDatabase {
  public abstract AccountDao getAccountDao();
}
