// Stand-in for gRPC's ClientCalls.StubType.
package unnamed;

/**
 * gRPC also has FUTURE.
 */
public enum StubType {
  BLOCKING,
  ASYNC
}
