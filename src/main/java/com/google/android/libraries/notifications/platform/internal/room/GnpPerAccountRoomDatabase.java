/*
 * Abstract base for the per-account Room database; it declares no DAO accessors.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import unnamed.BaseRoomDatabase;

public abstract class GnpPerAccountRoomDatabase extends BaseRoomDatabase {}
