// Stand-in for gRPC's CallOptions.Key; DEFAULT is the stub-type key.
package unnamed;

public final class OptionKey {
  public static final OptionKey DEFAULT = new OptionKey("stubType");

  public final String name;

  public OptionKey(String name) {
    this.name = name;
  }
}
