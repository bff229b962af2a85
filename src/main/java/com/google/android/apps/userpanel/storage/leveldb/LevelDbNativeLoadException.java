/*
 * Unchecked store failure raised when the implementation fails to load, keeping the load error as
 * its cause.
 */
package com.google.android.apps.userpanel.storage.leveldb;

/** The store's implementation could not be loaded. */
public class LevelDbNativeLoadException extends LevelDbException {
  public LevelDbNativeLoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
