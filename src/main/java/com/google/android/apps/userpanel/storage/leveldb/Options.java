package com.google.android.apps.userpanel.storage.leveldb;

/** Options for opening a store. */
public abstract class Options {
  /** Most files the store keeps open at once. */
  public abstract int maxOpenFiles();
}
