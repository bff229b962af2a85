/*
 * RecyclerView adapter for the switcher: the rows are the available accounts of the current
 * selection followed by the extra options, all drawn as plain text rows; account taps go to the
 * controller, option taps to each option's own listener, and the selection observer reloads and
 * redraws on any change.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The account switcher's rows: each available account of the current selection (tapping one hands
 * it to the controller), then the extra options.
 */
public final class AccountSwitchAdapter extends Adapter<ViewHolder> {
  private static final class RowHolder extends ViewHolder {
    RowHolder(TextView view) {
      super(view);
    }
  }

  private final Context context;
  private final AccountController controller;
  public final ObjectWrapper converter;
  private final SwitchOptions options;
  /**
   * Copy of the selection's accounts taken by refreshSelection; positions below its size are
   * accounts and the rest are options.
   */
  private final List<Object> accounts = new ArrayList<>();
  public AccountSelection accountSelection;
  /** Registered on the current selection; any change there refreshes the rows. */
  public final Dispatcher selectionObserver = new Dispatcher() {
    @Override
    public void onChanged() {
      // Reloads the copy first, so the redraw below sees the new accounts.
      refreshSelection();
      notifyDataSetChanged();
    }
  };

  public AccountSwitchAdapter(Context context, AccountController controller, ObjectWrapper converter, SwitchOptions options) {
    this.context = context;
    this.controller = controller;
    this.converter = converter;
    this.options = options;
  }

  /** Takes the accounts of the current selection. */
  public void refreshSelection() {
    accounts.clear();
    // With no selection set, the copy stays empty and only the options show.
    if (accountSelection != null) {
      accounts.addAll(accountSelection.availableAccounts);
    }
  }

  @Override
  public int getItemCount() {
    // For example, 3 accounts and 2 options give 5 rows, where positions 3 and 4 are options 0 and
    // 1.
    return accounts.size() + options.options.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TextView row = new TextView(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    // 56 dp converted to pixels; for example, a density of 2.0 gives 112 px.
    row.setMinHeight((int) (56 * context.getResources().getDisplayMetrics().density));
    return new RowHolder(row);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TextView row = (TextView) holder.itemView;
    if (position < accounts.size()) {
      // Items are cast to AccountIdentity, so the selection's available list must hold only that
      // type.
      AccountIdentity account = (AccountIdentity) accounts.get(position);
      // Rows are recycled between the two kinds, so the id and icon an option row set are cleared
      // here.
      row.setId(View.NO_ID);
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      // Falls back to the panelist id when no display name is stored.
      row.setText(account.displayName.isEmpty() ? account.panelistId : account.displayName);
      row.setOnClickListener(v -> controller.onAccountSelected(account));
    } else {
      // Subtracting the account count maps the position into the options list.
      SwitchOption option = options.options.get(position - accounts.size());
      row.setId(option.id);
      row.setText(option.labelRes);
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(option.iconRes, 0, 0, 0);
      row.setOnClickListener(option.listener);
    }
  }
}
