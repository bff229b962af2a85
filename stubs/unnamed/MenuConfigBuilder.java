// Stand-in for OneGoogle's account menu config builder.
package unnamed;

public final class MenuConfigBuilder {
  public Optional accountInfo = Absent.INSTANCE;

  public MenuConfig build() {
    return new MenuConfig(this.accountInfo);
  }
}
