// Stand-in for gRPC's MethodDescriptor.Builder.
package unnamed;

public final class MethodDescriptorBuilder {
  public RpcMethodType type;
  public String fullMethodName;
  public ProtoMarshaller requestMarshaller;
  public ProtoMarshaller responseMarshaller;
  boolean sampled;

  public void markSampled() {
    this.sampled = true;
  }

  public RpcMethodDescriptor build() {
    return new RpcMethodDescriptor(this);
  }
}
