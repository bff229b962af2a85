// Stand-in for OneGoogle's accounts-model observer: told when the accounts or the selected account change.
package unnamed;

public class ConfigItem {
  public ConfigItem(Object first, Object second) {
  }

  public void onAccountsChanged() {
  }

  public void onSelectedAccountChanged() {
  }
}
