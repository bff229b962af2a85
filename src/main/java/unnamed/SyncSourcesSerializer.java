/*
 * Turns sync sources into text with toString; null yields an empty string rather than the word
 * null.
 */
package unnamed;

/** Stores an account's sync sources as text. */
public final class SyncSourcesSerializer {
  private SyncSourcesSerializer() {}

  public static String serialize(Object syncSources) {
    return syncSources == null ? "" : syncSources.toString();
  }
}
