package unnamed;

/** Encrypts and decrypts GNP payloads for clients that turn encryption on; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface GnpEncryptionManager {}
