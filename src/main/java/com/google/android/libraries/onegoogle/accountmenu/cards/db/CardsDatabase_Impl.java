/*
 * Supplies the database base class with its configuration, open helper and per-DAO converter
 * lists. Each hook builds a fresh value on every call, and no type converters, auto-migration
 * specs or auto-migrations are declared; the two DAO classes appear only as keys of empty
 * converter lists.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BackupSyncCardDao;
import unnamed.DatabaseConfiguration;
import unnamed.OpenHelper;
import unnamed.OpenHelperFactory;
import unnamed.StorageCardDao;

/**
 * A type-safe abstraction over the cards database.
 */
public final class CardsDatabase_Impl extends CardsDatabase {

  @Override
  protected final DatabaseConfiguration createConfig() {
    // Both maps are created with capacity zero and passed on empty, because nothing is ever added
    // to them.
    HashMap<Class<?>, Object> localTypeConverters = new HashMap<>(0);
    HashMap<Class<?>, List<Class<?>>> localAutoMigrationSpecsMap = new HashMap<>(0);
    return new DatabaseConfiguration(
        this,
        localTypeConverters,
        localAutoMigrationSpecsMap,
        "StorageCardDecorationState",
        "BackupSyncCardDecorationState");
  }

  @Override
  protected final OpenHelperFactory createOpenHelper() {
    return new OpenHelper(this);
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getTypeConverters() {
    Map<Class<?>, List<Class<?>>> localTypeConvertersToImpls = new HashMap<>();
    // Each DAO class maps to an empty list, so neither DAO has a converter class registered.
    localTypeConvertersToImpls.put(StorageCardDao.class, Collections.emptyList());
    localTypeConvertersToImpls.put(BackupSyncCardDao.class, Collections.emptyList());
    return localTypeConvertersToImpls;
  }

  @Override
  public final Set getAutoMigrationSpecs() {
    // A new set is returned on each call, so a caller that adds to it does not affect later calls.
    return new HashSet<>();
  }

  @Override
  public final List getAutoMigrations() {
    // Likewise a new empty list on each call.
    return new ArrayList<>();
  }
}
