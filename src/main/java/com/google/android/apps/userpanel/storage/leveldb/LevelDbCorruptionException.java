/*
 * Unchecked store failure for data that cannot be read back, keeping the underlying cause.
 */
package com.google.android.apps.userpanel.storage.leveldb;

/** The stored data could not be read back; the store must be destroyed and recreated. */
public class LevelDbCorruptionException extends LevelDbException {
  public LevelDbCorruptionException(String message, Throwable cause) {
    super(message, cause);
  }
}
