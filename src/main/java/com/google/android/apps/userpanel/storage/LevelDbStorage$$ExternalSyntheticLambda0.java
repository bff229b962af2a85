/*
 * Runnable that opens the storage's database into its shared reference, passes open failures to
 * handleError, and, when the migration helper's version is not 2, rebuilds the database and saves
 * version 2 to preferences whether or not the rebuild succeeded.
 */
package com.google.android.apps.userpanel.storage;

public final class LevelDbStorage$$ExternalSyntheticLambda0 implements Runnable {
    public final LevelDbStorage storage;
    public final LevelDbMigrationHelper migrationHelper;

    public LevelDbStorage$$ExternalSyntheticLambda0(LevelDbStorage storage, LevelDbMigrationHelper migrationHelper) {
        this.storage = storage;
        this.migrationHelper = migrationHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            storage.levelDbRef.set(storage.openDatabase());
        } catch (RuntimeException e) {
            storage.handleError(e);
        }
        if (migrationHelper.version != 2) {
            storage.recreateDatabase();
            migrationHelper.version = 2;
            migrationHelper.prefs.edit().putInt("persistedLevelDbVersion", 2).apply();
        }
    }
}
