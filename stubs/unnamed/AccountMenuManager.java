// Stand-in for OneGoogle's account menu manager: holds the menu's config (AccountMenuSetup is the full one).
package unnamed;

public class AccountMenuManager<T> {
  public MenuConfig menuConfig = MenuConfig.builder().build();

  /** A manager like this one whose menu config is the given one. */
  protected AccountMenuManager<T> withMenuConfig(MenuConfig menuConfig) {
    AccountMenuManager<T> manager = new AccountMenuManager<>();
    manager.menuConfig = menuConfig;
    return manager;
  }
}
