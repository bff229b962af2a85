/*
 * Builds one account-menu view in one of two layouts, chosen by the variant given at construction.
 * Variant 0 builds a custom-button view: a MaterialButton labelled and iconed from the configured
 * ButtonSpec, above a single list of secondary cards. Any other variant builds a collapsed menu
 * view with its own button and separate primary and secondary card lists. While the fragment has
 * no view, that variant returns the access$500 fallback view instead. Both layouts wire their
 * button the same way: a ClickDispatcher wrapped in a FetchRequest carrying the provider's before
 * and after actions, installed through a CachedFetch click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.userpanel.R;
import com.google.android.material.button.MaterialButton;

public final class AccountButtonViewFactory implements ViewFactory {
    /**
     * Fixed at construction; createView builds the custom-button layout for 0 and the collapsed
     * layout for every other value.
     */
    private final int variant;
    public final AccountMenuContext config;
    public final ClickActionProvider chipFactory;
    public final AccountStateProvider accountStateProvider;
    public final AccountMenuFragment fragment;

    public AccountButtonViewFactory(AccountMenuContext config, ClickActionProvider chipFactory, AccountStateProvider accountStateProvider, AccountMenuFragment fragment, int i) {
        this.variant = i;
        this.config = config;
        this.chipFactory = chipFactory;
        this.accountStateProvider = accountStateProvider;
        this.fragment = fragment;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.variant != 0) {
            Fragment fragment = this.fragment;
            View view;
            // The collapsed layout scopes its card lists to the fragment's view lifecycle owner,
            // which exists only while the fragment has a view, so before that the fallback view
            // from access$500 is returned.
            if (fragment.getView() == null) {
                view = AccountMenuController.access$500(inflater);
            } else {
                AccountStateProvider accountStateProvider = this.accountStateProvider;
                ClickActionProvider chipFactory = this.chipFactory;
                AccountMenuContext config = this.config;
                Context context = inflater.getContext();
                CollapsedMenuView collapsedView = new CollapsedMenuView(context);
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                View button = collapsedView.findViewById(R.id.collapsed_menu_button);
                // Each click runs this dispatcher for the menu context and account state, with the
                // before and after actions read from the provider once, when the view is built.
                ClickDispatcher clickDispatcher = new ClickDispatcher(config, accountStateProvider, 9, null);
                FetchRequest fetchRequest = new FetchRequest(clickDispatcher);
                fetchRequest.beforeAction = chipFactory.beforeAction();
                fetchRequest.afterAction = chipFactory.afterAction();
                button.setOnClickListener(new CachedFetch(fetchRequest));
                Context context2 = collapsedView.getContext();
                CardSectionsBuilder builder3 = new CardSectionsBuilder(config, context2, lifecycleOwner);
                // Both account and management cards are requested, dividers are on, and the filter
                // has excludeDefaults applied; all three are set before build() runs.
                builder3.addAccountCards();
                builder3.addManagementCards();
                builder3.showDividers = true;
                CardFilterBuilder builder4 = new CardFilterBuilder(config);
                builder4.excludeDefaults();
                builder3.cardFilter = builder4.build();
                CardSections cardLists = builder3.build();
                int pad = ErrorMapper.getAttrPixelSize(collapsedView.getContext(), R.attr.accountMenuListPadding);
                // Both lists use the list padding plus the extra padding, so 16 px and 8 px give
                // 24 px for the primary and the secondary adapter alike, unlike the switcher view
                // where only the secondary list gets the extra.
                int albPad = ErrorMapper.getAttrPixelSize(collapsedView.getContext(), R.attr.accountMenuListPaddingExtra) + pad;
                ObservableValue primaryCards = cardLists.primaryCards;
                CardEventCallback eventCallback = config.features.cardEventCallback;
                CardListAdapter epoxy = collapsedView.createCardAdapter(primaryCards, eventCallback, config, chipFactory, albPad);
                ErrorMapper.setAdapter((RecyclerView) collapsedView.findViewById(R.id.primary_card_list), epoxy);
                CardListAdapter epoxy2 = collapsedView.createCardAdapter(cardLists.secondaryCards, eventCallback, config, chipFactory, albPad);
                ErrorMapper.setAdapter((RecyclerView) collapsedView.findViewById(R.id.secondary_card_list), epoxy2);
                view = collapsedView;
            }
            return view;
        }
        Context context4 = inflater.getContext();
        CustomButtonView buttonView = new CustomButtonView(context4);
        AccountMenuContext menuContext = this.config;
        // The custom-button layout requires a configured ButtonSpec; its presence is checked
        // before the get() below reads it.
        Optional customButton = menuContext.features.customButton;
        LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
        Preconditions3.checkCondition(customButton.isPresent());
        MaterialButton button = (MaterialButton) buttonView.findViewById(R.id.custom_button);
        ButtonSpec buttonSpec = (ButtonSpec) menuContext.features.customButton.get();
        button.setText(buttonSpec.label());
        buttonView.getContext();
        Drawable background = buttonSpec.icon();
        // The icon and the follow-up calls are applied only when a different drawable is passed,
        // so rebuilding with the same icon leaves the button as it is.
        if (button.b != background) {
            button.b = background;
            button.g(true);
            button.h(button.getMeasuredWidth(), button.getMeasuredHeight());
        }
        AccountStateProvider stateProvider = this.accountStateProvider;
        ClickActionProvider factory = this.chipFactory;
        ClickDispatcher clickDispatcher = new ClickDispatcher(menuContext, stateProvider, 7, null);
        FetchRequest fetchRequest = new FetchRequest(clickDispatcher);
        fetchRequest.beforeAction = factory.beforeAction();
        fetchRequest.afterAction = factory.afterAction();
        button.setOnClickListener(new CachedFetch(fetchRequest));
        Context context2 = buttonView.getContext();
        // No account or management cards are requested here, only the excludeDefaults filter, and
        // just the secondary section of the result is shown.
        CardSectionsBuilder cardListBuilder = new CardSectionsBuilder(menuContext, context2, lifecycleOwner);
        CardFilterBuilder cardFilterBuilder = new CardFilterBuilder(menuContext);
        cardFilterBuilder.excludeDefaults();
        cardListBuilder.cardFilter = cardFilterBuilder.build();
        ObservableValue secondaryCards = cardListBuilder.build().secondaryCards;
        Context context3 = buttonView.getContext();
        AccountDataService dataService = menuContext.dataService;
        // A null section is replaced by an empty observable, so the adapter always receives a
        // source.
        ObservableValue cards = secondaryCards == null ? new MutableObservableValue<>() : secondaryCards;
        InteractionLogger interactionLogger = menuContext.interactionLogger;
        MenuFeatures features = menuContext.features;
        // The padding is the sum of both list padding attributes, the same total the collapsed
        // layout uses.
        int padding = ErrorMapper.getAttrPixelSize(buttonView.getContext(), R.attr.accountMenuListPadding) + ErrorMapper.getAttrPixelSize(buttonView.getContext(), R.attr.accountMenuListPaddingExtra);
        MenuExtras extras = features.extras;
        CardEventCallback eventCallback = features.cardEventCallback;
        CardListAdapter cardListAdapter = new CardListAdapter(context3, dataService, cards, factory, interactionLogger, padding);
        RecyclerViews.setAdapter(buttonView.cardList, cardListAdapter);
        // Nested scrolling is turned off for the list inside the enclosing container, and it gets
        // a default vertical LinearLayoutManager.
        buttonView.cardList.setNestedScrollingEnabled(false);
        RecyclerView recyclerView = buttonView.cardList;
        buttonView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(buttonView.getContext()));
        return buttonView;
    }

    /**
     * Sets the same five fields as the other constructor, with the fragment first; either order
     * yields an identical factory.
     */
    public AccountButtonViewFactory(AccountMenuFragment fragment, AccountMenuContext config, ClickActionProvider chipFactory, AccountStateProvider accountStateProvider, int i) {
        this.variant = i;
        this.fragment = fragment;
        this.config = config;
        this.chipFactory = chipFactory;
        this.accountStateProvider = accountStateProvider;
    }
}
