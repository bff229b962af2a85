package unnamed;

/** The GnpEncryptionManager with future-returning calls; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface GnpEncryptionManagerFutureAdapter {}
