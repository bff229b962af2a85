// Stand-in for gRPC's Channel (the name the interceptors and ReleaseModule use).
package unnamed;

public abstract class RpcChannel extends Channel {}
