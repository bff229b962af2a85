package unnamed;

/** Decrypts pushed payloads, with future-returning calls; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface DecryptionHandlerFutureAdapter {}
