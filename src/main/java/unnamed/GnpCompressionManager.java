package unnamed;

/** Compresses and decompresses GNP payloads; bound by GnpCompressionManagerModule. */
public interface GnpCompressionManager {}
