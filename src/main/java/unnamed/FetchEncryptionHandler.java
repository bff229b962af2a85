package unnamed;

/** Handles the encryption of fetched notifications; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface FetchEncryptionHandler {}
