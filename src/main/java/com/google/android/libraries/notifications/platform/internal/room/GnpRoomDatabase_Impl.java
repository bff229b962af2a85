/*
 * Concrete main database. It tracks the gnp_accounts table for invalidation and lists six
 * migration steps in order. It marks the account DAO as needing no type converters and lazily
 * creates one AccountDaoImpl that all callers of getAccountDao share.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountDao;
import unnamed.AccountDaoImpl;
import unnamed.DatabaseOpenDelegate;
import unnamed.GnpRoomMigrationStep1;
import unnamed.GnpRoomMigrationStep2;
import unnamed.GnpRoomMigrationStep3;
import unnamed.GnpRoomMigrationStep4;
import unnamed.GnpRoomMigrationStep5;
import unnamed.GnpRoomMigrationStep6;
import unnamed.GnpRoomOpenDelegate;
import unnamed.TableInvalidationTracker;

/**
 * GNP's Room Database.
 */
public final class GnpRoomDatabase_Impl extends GnpRoomDatabase {
  /**
   * Volatile, so a DAO assigned inside the synchronized block is fully visible to threads that
   * read it without taking the lock.
   */
  private volatile AccountDao _accountDao;

  @Override
  protected TableInvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Zero-capacity maps because there are no shadow tables or views; gnp_accounts is the only
    // table watched.
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "gnp_accounts");
  }

  @Override
  protected DatabaseOpenDelegate createOpenDelegate() {
    return new GnpRoomOpenDelegate(this);
  }

  @Override
  public List getMigrations() {
    // The six steps are added in ascending order; a new step would be appended after step 6 to
    // keep that order.
    List<Object> _migrations = new ArrayList<Object>();
    _migrations.add(new GnpRoomMigrationStep1());
    _migrations.add(new GnpRoomMigrationStep2());
    _migrations.add(new GnpRoomMigrationStep3());
    _migrations.add(new GnpRoomMigrationStep4());
    _migrations.add(new GnpRoomMigrationStep5());
    _migrations.add(new GnpRoomMigrationStep6());
    return _migrations;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The account DAO maps to an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(AccountDao.class,
        Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set<Class<?>> _autoMigrationSpecsSet =
        new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public AccountDao getAccountDao() {
    // Double-checked locking: the unlocked read skips synchronization once the DAO exists, and the
    // second check inside the lock stops two racing threads from each creating an AccountDaoImpl.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }
}
