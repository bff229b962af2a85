/*
 * Holds only public fields: its URI future, name, file storage and value serializer.
 */
package unnamed;

/** A value kept in one file, written through a temporary file. */
public class FileDataStore {
  public Component uriFuture;
  public String name;
  public FileStorage storage;
  public ValueSerializer serializer;
}
