package unnamed;

/** A value read back from a cached file store. */
public class StoredEntry {
}
