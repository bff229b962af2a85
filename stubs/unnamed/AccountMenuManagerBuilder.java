// Stand-in for OneGoogle's account menu manager builder: a copy of a base manager with another menu config.
package unnamed;

public final class AccountMenuManagerBuilder {
  private final AccountMenuManager base;
  public MenuConfig config;

  public AccountMenuManagerBuilder(AccountMenuManager base) {
    this.base = base;
    this.config = base.menuConfig;
  }

  public AccountMenuManager build() {
    return this.base.withMenuConfig(this.config);
  }
}
