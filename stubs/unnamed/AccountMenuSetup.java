// Stand-in for OneGoogle's account menu manager: the accounts model (device "com.google" accounts) and the disc's plain settings.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccountMenuSetup<T> extends AccountMenuManager<T> {
  public final Context context;
  public final Config config = new Config();
  public final Object requiredComponent = this;
  public final InteractionLogger interactionLogger = new InteractionLogger();
  public final Object imageLoader = null;
  public final AccountConverter accountConverter = new AccountConverter();
  public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
  public final AccountSelectionModel accountsModel = new AccountSelectionModel();

  public AccountMenuSetup(Context context) {
    this.context = context;
  }

  @Override
  protected AccountMenuManager<T> withMenuConfig(MenuConfig menuConfig) {
    AccountMenuSetup<T> manager = new AccountMenuSetup<>(this.context);
    manager.menuConfig = menuConfig;
    return manager;
  }

  /** Reads the device's Google accounts into the model. */
  public void loadAccounts() {
    List<AccountEntry> entries = new ArrayList<>();
    for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
      entries.add(new AccountEntry(account.name));
    }
    accountsModel.setAvailableAccounts(entries);
  }

  /** The disc's settings: no badge, pulse or decoration. */
  public static final class Config {
    public final DiscFeatures discFeatures = new DiscFeatures();
    public final Optional2 optionalBadge = Optional2.absent();
    public final ContextWrap contextWrapper = new ContextWrap();
    public final DiscStyle discStyle = new DiscStyle();
    public final Optional2 pulseFeature = Optional2.absent();
    public final Optional2 manualPulseControl = Optional2.absent();
    public final Optional2 decorationProvider = Optional2.absent();
  }

  /** Gives the context the disc is themed with (here the same one). */
  public static final class ContextWrap {
    public Context wrap(Context context) {
      return context;
    }
  }

  /** Logs interactions with views (logs nothing). */
  public static final class InteractionLogger {
    public void attach(View view, int elementId) {
    }
  }
}
