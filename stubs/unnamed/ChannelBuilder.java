// Stand-in for gRPC's ManagedChannelBuilder: a channel to a target host, which a setting may point elsewhere.
package unnamed;

public final class ChannelBuilder {
  /**
   * The setting "rpc.host.TARGET" (a system property, "host:port") gives the address that calls to
   * TARGET go to, e.g. the backend stand-in on the loopback address.
   */
  public static final String HOST_SETTING_PREFIX = "rpc.host.";

  private final String target;

  private ChannelBuilder(String target) {
    this.target = target;
  }

  public static ChannelBuilder forTarget(String target) {
    return new ChannelBuilder(target);
  }

  /**
   * No connection is made here, unlike a gRPC channel; each call reads the rpc.host setting and
   * opens its own socket.
   */
  public ChannelImpl build() {
    return new ChannelImpl(target);
  }
}
