/*
 * Builds the account switcher view: an account list backed by a Refreshable over a fresh accounts
 * model, plus primary and secondary card lists scoped to the fragment's view lifecycle. The card
 * sections combine additional cards from createAdditionalCards with account and management cards,
 * shown with dividers and the excludeDefaults filter. While the fragment has no view, the
 * access$500 fallback is returned.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.userpanel.R;

public final class AccountSwitcherViewFactory implements ViewFactory {
    public final AccountMenuContext config;
    public final AccountMenuController owner;
    public final AccountMenuFragment fragment;
    public final ClickActionProvider chipFactory;
    public final AccountStateProvider accountStateProvider;

    public AccountSwitcherViewFactory(AccountMenuController owner, AccountMenuFragment fragment, AccountMenuContext config, ClickActionProvider chipFactory, AccountStateProvider accountStateProvider) {
        this.owner = owner;
        this.fragment = fragment;
        this.config = config;
        this.chipFactory = chipFactory;
        this.accountStateProvider = accountStateProvider;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Fragment fragment = this.fragment;
        View view;
        // getViewLifecycleOwner below needs a fragment view, so that is checked first.
        if (fragment.getView() == null) {
            view = AccountMenuController.access$500(inflater);
        } else {
            AccountStateProvider accountStateProvider = this.accountStateProvider;
            ClickActionProvider chipFactory = this.chipFactory;
            AccountMenuContext config = this.config;
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            AccountSwitcherView switcherView = new AccountSwitcherView(inflater.getContext());
            AccountsModel accountsModel = AccountMenuController.createAccountsModel(config, lifecycleOwner);
            int pad = ErrorMapper.getAttrPixelSize(switcherView.getContext(), R.attr.accountMenuListPadding);
            // The card-list provider gets 0 here, where the body view passes 2.
            Refreshable refreshable = new Refreshable(switcherView.getContext(), ErrorMapper.createAccountViewBinder(config), new CardListProvider5(chipFactory, config, 0), chipFactory, accountStateProvider, config.interactionLogger, pad, accountsModel);
            // The Refreshable goes into the switcher's own account list, which is found by id.
            ErrorMapper.setAdapter((RecyclerView) switcherView.findViewById(R.id.account_switcher_list), refreshable);
            CardSectionsBuilder cardListBuilder = new CardSectionsBuilder(config, switcherView.getContext(), lifecycleOwner);
            cardListBuilder.additionalCards = ErrorMapper.createAdditionalCards(switcherView.getContext(), config, accountStateProvider);
            cardListBuilder.addAccountCards();
            cardListBuilder.addManagementCards();
            cardListBuilder.showDividers = true;
            // Dividers and a filter with excludeDefaults are set before build(), as in the
            // collapsed button view.
            CardFilterBuilder cardFilterBuilder = new CardFilterBuilder(config);
            cardFilterBuilder.excludeDefaults();
            cardListBuilder.cardFilter = cardFilterBuilder.build();
            CardSections cardLists = cardListBuilder.build();
            ObservableValue primaryCards = cardLists.primaryCards;
            CardEventCallback eventCallback = config.features.cardEventCallback;
            // Both card adapters share the event callback from features.cardEventCallback, the
            // config and the click-action provider.
            CardListAdapter adapter2 = switcherView.createCardAdapter(primaryCards, eventCallback, config, chipFactory, pad);
            ErrorMapper.setAdapter((RecyclerView) switcherView.findViewById(R.id.primary_card_list), adapter2);
            // Only the secondary list adds the extra padding: with 16 px base and 8 px extra, the
            // primary list gets 16 px and the secondary 24 px.
            CardListAdapter adapter3 = switcherView.createCardAdapter(cardLists.secondaryCards, eventCallback, config, chipFactory, pad + ErrorMapper.getAttrPixelSize(switcherView.getContext(), R.attr.accountMenuListPaddingExtra));
            ErrorMapper.setAdapter((RecyclerView) switcherView.findViewById(R.id.secondary_card_list), adapter3);
            view = switcherView;
        }
        return view;
    }
}
