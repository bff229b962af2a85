/*
 * Concrete per-account database. It supplies the invalidation tracker for the threads table and an
 * open delegate built on this instance. It also supplies a type-converter map keyed by the threads
 * DAO and empty auto-migration data.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ClassRef;
import unnamed.ClassRefFactory;
import unnamed.DatabaseOpenDelegate;
import unnamed.EmptyListHolder;
import unnamed.GnpPerAccountRoomOpenDelegate;
import unnamed.TableInvalidationTracker;
import unnamed.ThreadsDao;

/**
 * Room database for storing data related to a particular account.
 */
public final class GnpPerAccountRoomDatabase_Impl extends GnpPerAccountRoomDatabase {
  @Override
  protected TableInvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // Only the threads table is tracked; the shadow-table and view maps are both empty, so no
    // shadow tables or views are watched.
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "threads");
  }

  @Override
  public DatabaseOpenDelegate createOpenDelegate() {
    return new GnpPerAccountRoomOpenDelegate(this);
  }

  @Override
  protected Map getRequiredTypeConverterClasses() {
    final Map<Object, Object> _typeConverters = new LinkedHashMap<>();
    final int classRefInit = ClassRefFactory.INIT;
    // The threads DAO is the only key, and it maps to the shared EMPTY holder.
    _typeConverters.put(new ClassRef(ThreadsDao.class), EmptyListHolder.EMPTY);
    return _typeConverters;
  }

  @Override
  public Set getRequiredAutoMigrationSpecClasses() {
    // A new empty set on each call, so no auto-migration spec classes are required.
    final Set<Object> _autoMigrationSpecsSet = new LinkedHashSet<Object>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List createAutoMigrations(Map autoMigrationSpecs) {
    // Returns a new empty list on each call, so no automatic migrations are created, whatever
    // specs are passed in.
    return new ArrayList();
  }
}
