// Stand-in for OneGoogle's account menu config: the optional account info text.
package unnamed;

public final class MenuConfig {
  public final Optional accountInfo;

  MenuConfig(Optional accountInfo) {
    this.accountInfo = accountInfo;
  }

  public static MenuConfigBuilder builder() {
    return new MenuConfigBuilder();
  }
}
