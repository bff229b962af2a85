// Stand-in for gRPC's ProtoLiteUtils marshaller: a message's own encoding as the call's bytes.
package unnamed;

public final class ProtoMarshaller {
  private final ProtoMessage defaultInstance;

  public ProtoMarshaller(ProtoMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  public byte[] stream(Object message) {
    return ((ProtoMessage) message).toByteArray();
  }

  public Object parse(byte[] bytes) {
    try {
      return ProtoMessage.parsePartialFrom(
          defaultInstance, bytes, 0, bytes.length, ExtensionRegistry.getDefault());
    } catch (ParseException e) {
      // The parse error is dropped here; gRPC's marshaller keeps it as the status's cause.
      throw new StatusRuntimeException(RpcStatus.INTERNAL, "Invalid protobuf byte sequence");
    }
  }
}
