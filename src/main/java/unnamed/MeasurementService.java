/*
 * Gives access to a storage that returns app metadata for a package name.
 */
package unnamed;

/** The measurement service with its storage of app metadata. */
public interface MeasurementService {
  Storage getStorage();

  /** Looks up app metadata by package name. */
  interface Storage {
    AppMetadata getAppMetadata(String packageName);
  }
}
