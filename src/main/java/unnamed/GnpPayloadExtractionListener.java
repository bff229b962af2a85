package unnamed;

/** Optional listener of extracted GNP payloads (GnpNonVanillaOptionalBindingsModule). */
public interface GnpPayloadExtractionListener {}
