// Stand-in for gRPC's MethodDescriptor: a method's full name and its request/response marshallers.
package unnamed;

public final class RpcMethodDescriptor extends RpcMethod {
  public final RpcMethodType type;
  public final String fullMethodName;
  public final ProtoMarshaller requestMarshaller;
  public final ProtoMarshaller responseMarshaller;
  public final boolean sampledToLocalTracing;

  RpcMethodDescriptor(MethodDescriptorBuilder builder) {
    this.type = builder.type;
    this.fullMethodName = builder.fullMethodName;
    this.requestMarshaller = builder.requestMarshaller;
    this.responseMarshaller = builder.responseMarshaller;
    this.sampledToLocalTracing = builder.sampled;
  }

  public static MethodDescriptorBuilder newBuilder() {
    return new MethodDescriptorBuilder();
  }

  public static String generateFullMethodName(String serviceName, String methodName) {
    // gRPC throws on a null name; this stub does not check.
    return serviceName + "/" + methodName;
  }
}
