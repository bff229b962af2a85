package unnamed;

/** The bound ImageFetcher, for images at local URIs. */
public final class LocalUriFetcher implements ImageFetcher {}
