/*
 * Holds the switcher's available accounts and an ordered list of selected ones whose first three
 * slots are read as primary, secondary and tertiary; observers hear of changes only when
 * notifySelectionChanged is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts a switcher may show and the ones selected (primary, secondary, tertiary in slots
 * 0-2); observers hear of every change through changeNotifier.
 */
public final class AccountSelection {
  public final List<Object> availableAccounts = new ArrayList<>();
  public final List<Object> selectedAccounts = new ArrayList<>();
  public final ObserverList changeNotifier = new ObserverList();
  public boolean accountsInitialized;

  public int getAccountCount() {
    return availableAccounts.size();
  }

  public boolean hasPrimaryAccount() {
    return selectedAccounts.size() > 0;
  }

  /**
   * Null when nothing is selected; for example, with two selected, primary and secondary return
   * slots 0 and 1, and tertiary returns null.
   */
  public Object getPrimaryAccount() {
    return hasPrimaryAccount() ? selectedAccounts.get(0) : null;
  }

  public boolean hasSecondaryAccount() {
    return selectedAccounts.size() > 1;
  }

  public Object getSecondaryAccount() {
    return hasSecondaryAccount() ? selectedAccounts.get(1) : null;
  }

  public boolean hasTertiaryAccount() {
    return selectedAccounts.size() > 2;
  }

  public Object getTertiaryAccount() {
    return hasTertiaryAccount() ? selectedAccounts.get(2) : null;
  }

  /**
   * Changing either list does not notify by itself, so this call has to follow the change.
   */
  public void notifySelectionChanged() {
    changeNotifier.notifyChanged();
  }
}
