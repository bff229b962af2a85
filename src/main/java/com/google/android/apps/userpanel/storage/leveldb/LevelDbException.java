/*
 * Base unchecked exception of the store; the subclasses narrow the kind of failure, and callers
 * need not declare it.
 */
package com.google.android.apps.userpanel.storage.leveldb;

/** A failure of the key/value store. */
public class LevelDbException extends RuntimeException {
  public LevelDbException(String message) {
    super(message);
  }

  public LevelDbException(String message, Throwable cause) {
    super(message, cause);
  }
}
