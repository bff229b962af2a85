// Stand-in for gRPC's MethodDescriptor.MethodType.
package unnamed;

public enum RpcMethodType {
  /**
   * gRPC also has streaming and UNKNOWN types.
   */
  UNARY
}
