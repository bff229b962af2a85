// Stand-in for OneGoogle's accounts model: the available accounts, the selected one, and its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AccountSelectionModel {
  public final AccountSelectionModel selector = this;
  private final List<AccountEntry> accounts = new ArrayList<>();
  private final List<ConfigItem> observers = new ArrayList<>();
  private Object selected;

  public Object getSelectedAccount() {
    return selected;
  }

  public List<AccountEntry> getAvailableAccounts() {
    return new ArrayList<>(accounts);
  }

  public boolean isAvailable() {
    return true;
  }

  public void setAvailableAccounts(List<AccountEntry> available) {
    accounts.clear();
    accounts.addAll(available);
    for (ConfigItem observer : new ArrayList<>(observers)) {
      observer.onAccountsChanged();
    }
  }

  public void select(Object account) {
    selected = account;
    for (ConfigItem observer : new ArrayList<>(observers)) {
      observer.onSelectedAccountChanged();
    }
  }

  public void registerObserver(ConfigItem observer) {
    observers.add(observer);
  }

  public void unregisterObserver(ConfigItem observer) {
    observers.remove(observer);
  }
}
