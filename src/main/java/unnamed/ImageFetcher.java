package unnamed;

/** Fetches the images of notifications; GnpMediaModule binds LocalUriFetcher to it. */
public interface ImageFetcher {}
