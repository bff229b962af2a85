// Stand-in for gRPC's MethodDescriptor (the type of ProtoFieldUtil's cached descriptors).
package unnamed;

public abstract class RpcMethod {}
