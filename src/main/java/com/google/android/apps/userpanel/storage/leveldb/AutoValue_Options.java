/*
 * Immutable Options value whose only setting is maxOpenFiles, copied from a mutable Builder that
 * defaults it to 1000.
 */
package com.google.android.apps.userpanel.storage.leveldb;

/** The value class of {@link Options}. */
public final class AutoValue_Options extends Options {
  private final int maxOpenFiles;

  public AutoValue_Options() {
    // The no-argument constructor gives the default options.
    this(new Builder());
  }

  private AutoValue_Options(Builder builder) {
    this.maxOpenFiles = builder.maxOpenFiles;
  }

  @Override
  public int maxOpenFiles() {
    return maxOpenFiles;
  }

  /** Builds {@link Options}. */
  public static final class Builder {
    public int maxOpenFiles = 1000;

    public Options build() {
      return new AutoValue_Options(this);
    }
  }
}
