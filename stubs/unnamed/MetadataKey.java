// Stand-in for gRPC's Metadata.Key: a header name.
package unnamed;

public class MetadataKey {
  public final String name;

  public MetadataKey(String name) {
    // Lowercased as gRPC's Key does, but the name's characters are not validated as gRPC does.
    this.name = name.toLowerCase(java.util.Locale.ROOT);
  }
}
