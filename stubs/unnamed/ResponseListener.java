// Stand-in for OneGoogle's disc controller: the disc view, the menu dependencies, and the accounts model it shows.
package unnamed;

import android.view.View;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class ResponseListener {
  public final Object target;
  public final Object dependencies;
  public final Object model;
  public Callback callback;
  public BoundAction action;

  public ResponseListener(View target, TupleHolder dependencies, AccountMenuSetup manager) {
    this.target = target;
    this.dependencies = dependencies;
    this.model = manager.accountsModel;
  }

  /** Shows the model's selected account on the disc. */
  public void showSelectedAccount() {
    Object selected = ((AccountSelectionModel) model).getSelectedAccount();
    ((SelectedAccountDisc) target).particleDisc.setAccount((AccountEntry) selected);
  }
}
