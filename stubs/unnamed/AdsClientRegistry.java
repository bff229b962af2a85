// Stand-in for the ads SDK's registry of dynamite clients, set up before a client is created.
package unnamed;

public final class AdsClientRegistry {
  private AdsClientRegistry() {}

  public static void initialize() {
  }
}
