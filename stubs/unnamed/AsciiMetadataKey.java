// Stand-in for gRPC's ASCII Metadata.Key: a header with a text value.
package unnamed;

public final class AsciiMetadataKey extends MetadataKey {
  /**
   * The marshaller is ignored here; gRPC's key uses it to turn header values into text and back.
   */
  public AsciiMetadataKey(String name, Object marshaller) {
    super(name);
  }
}
