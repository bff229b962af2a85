// Stand-in for gRPC's ProtoLiteUtils: the extension registry the marshallers parse with.
package unnamed;

public final class ProtoMarshallerUtil {
  public static final ExtensionRegistry EXTENSION_REGISTRY = ExtensionRegistry.getDefault();

  private ProtoMarshallerUtil() {}
}
