/*
 * Builds the full account-menu body: the account list, the selected-account header with its avatar
 * disc, the my-account chip, two card lists and an action list. All of these are bound to one
 * AccountMenuContext and scoped to the fragment's view lifecycle. One accounts model is created
 * per call and shared by the account list adapter and the header, although the header may receive
 * a copy carrying a person-info override. Every adapter and helper is finally handed to a
 * MenuAttachStateListener registered on the body, which is also called at once if the body is
 * already attached. While the fragment has no view, the access$500 fallback is returned instead.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.userpanel.R;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmanagement.SelectedAccountView;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.MyAccountChip;

public final class AccountChipViewFactory implements ViewFactory {
    public final AccountMenuContext config;
    public final AccountMenuController owner;
    public final AccountMenuFragment fragment;
    public final ClickActionProvider chipFactory;
    public final AccountStateProvider accountStateProvider;

    public AccountChipViewFactory(AccountMenuController owner, AccountMenuFragment fragment, AccountMenuContext config, ClickActionProvider chipFactory, AccountStateProvider accountStateProvider) {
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
        // getViewLifecycleOwner below is valid only while the fragment has a view, so that is
        // checked first.
        if (fragment.getView() == null) {
            view = AccountMenuController.access$500(inflater);
        } else {
            AccountStateProvider accountStateProvider = this.accountStateProvider;
            ClickActionProvider chipFactory = this.chipFactory;
            AccountMenuContext config = this.config;
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            AccountMenuBodyView menuView = new AccountMenuBodyView(inflater.getContext());
            AccountsModel accountsModel = AccountMenuController.createAccountsModel(config, lifecycleOwner);
            ThreadUtil.ensureMainThread();
            menuView.accountsModel = accountsModel;
            menuView.menuContext = config;
            menuView.accountState = accountStateProvider;
            menuView.clickActions = chipFactory;
            MenuFeatures e = config.features;
            menuView.extras = e.extras;
            menuView.accountSwitcherAction = e.accountSwitcherAction;
            AccountDataService accountManager = config.dataService;
            EventReporter eventReporter = config.eventReporter;
            menuView.interactionFormat = new NvlInteractionFormatBuilder(eventReporter, accountStateProvider, accountManager);
            menuView.interactionLogger = config.interactionLogger;
            // The logger field is assigned first and then passed to setInteractionLogger, so both
            // hold the same config.interactionLogger.
            menuView.setInteractionLogger(menuView.interactionLogger);
            int pad = ErrorMapper.getAttrPixelSize(menuView.getContext(), R.attr.accountMenuListPadding);
            Context context2 = menuView.getContext();
            AccountViewBinder viewBinder = ErrorMapper.createAccountViewBinder(config);
            // The provider receives 2 here, where the switcher view passes 0; the resulting
            // Refreshable is reused further down by AccountListBinder and the attach listener.
            CardListProvider5 cardListProvider = new CardListProvider5(chipFactory, config, 2);
            InteractionLogger avatarRetriever = config.interactionLogger;
            Refreshable refreshableView = new Refreshable(context2, viewBinder, cardListProvider, chipFactory, accountStateProvider, avatarRetriever, pad, accountsModel);
            ErrorMapper.setAdapter(menuView.accountList, refreshableView);
            MyAccountChip chip = menuView.myAccountChip;
            chip.b = config;
            chip.b(config.interactionLogger);
            // The chip's click goes through the same dispatcher, FetchRequest and CachedFetch
            // chain as the other menu buttons, with dispatcher argument 8.
            ClickDispatcher clickDispatcher = new ClickDispatcher(config, accountStateProvider, 8, null);
            FetchRequest request = new FetchRequest(clickDispatcher);
            request.beforeAction = chipFactory.beforeAction();
            request.afterAction = chipFactory.afterAction();
            chip.setOnClickListener(new CachedFetch(request));
            CardConfiguration cardConfiguration = config.features.cardConfiguration;
            menuView.selectedAccountView.i.g();
            SelectedAccountView selectedAccountView = menuView.selectedAccountView;
            MenuFeatures features = config.features;
            CardConfiguration legacyCardConfiguration = features.cardConfiguration;
            // The header gets a rebuilt model only when account switching is configured and the
            // model carries a person-info override. In that case the override gets an Absent
            // fallback and is applied to a CardCollection copy. The account list adapter built
            // above keeps the unwrapped model.
            if (features.accountSwitcherAction.isPresent()) {
                Optional personInfoOverrider = accountsModel.personInfoOverride;
                if (personInfoOverrider.isPresent()) {
                    CardCollection disjunction = new CardCollection(accountsModel);
                    PersonInfoOverride personInfoOverrideProvider = (PersonInfoOverride) personInfoOverrider.get();
                    PersonOverrideBuilder override = new PersonOverrideBuilder(personInfoOverrideProvider);
                    override.fallback = Absent.INSTANCE;
                    disjunction.setOverride(override.build());
                    accountsModel = disjunction.build();
                }
            }
            AccountConverter selectedAccountViewController = config.accountConverter;
            AvatarImageBinder imageBinder = config.avatarImageBinder;
            MenuViewCallback disconnectableDimmer = new MenuViewCallback(menuView, 0);
            // The header is rebound in this order: model, e(), a selection handler over the same
            // model and converter, then the image binder; p and q are cleared and r gets a
            // MenuViewCallback for the body.
            selectedAccountView.o = accountsModel;
            selectedAccountView.e();
            selectedAccountView.s = new AccountSelectionHandler(selectedAccountView, selectedAccountViewController, accountsModel);
            selectedAccountView.i.h(imageBinder, selectedAccountViewController);
            selectedAccountView.p = null;
            selectedAccountView.q = null;
            selectedAccountView.r = disconnectableDimmer;
            selectedAccountView.n = false;
            // A rotation of 360 degrees is one full turn, so j is shown at its unrotated
            // orientation.
            selectedAccountView.j.setRotation(360.0f);
            selectedAccountView.j(false);
            SelectedAccountView selectedAccountView2 = menuView.selectedAccountView;
            InteractionLogger interactionLogger = config.interactionLogger;
            selectedAccountView2.i.f(interactionLogger);
            // Collects optional presenters; the result goes to the header through a CardStore only
            // if at least one was added.
            CardListBuilder cardListBuilder = new CardListBuilder();
            menuView.accountPresenterFactory = config.features.accountPresenterFactory;
            if (menuView.accountPresenterFactory.isPresent()) {
                Context context3 = menuView.getContext();
                AccountPresenterFactory factory = (AccountPresenterFactory) menuView.accountPresenterFactory.get();
                cardListBuilder.add(new AccountPresenter(context3, lifecycleOwner, factory));
            }
            Optional discBadgeSource = config.features.discBadgeSource;
            if (discBadgeSource.isPresent()) {
                discBadgeSource.get();
                Context context3 = menuView.getContext();
                // Runs only when checkAvailability returns 0 for the number passed; otherwise
                // neither the AccountViewState nor the AccountDiscPresenter is created.
                if (PlayServicesAvailability.INSTANCE.checkAvailability(context3, 223900000) == 0) {
                    Object badgeSource = discBadgeSource.get();
                    AccountDataService accountManager3 = config.dataService;
                    InteractionLogger avatarRetriever2 = config.interactionLogger;
                    AccountParticleDisc disc = menuView.selectedAccountView.i;
                    int size = menuView.getResources().getDimensionPixelSize(R.dimen.account_menu_disc_size);
                    AccountConverter accountConverter = config.accountConverter;
                    MenuFeatures features2 = config.features;
                    SelectorFunction selector = new SelectorFunction(8);
                    Optional longPressAction = features2.menuCallbacks.transform(selector);
                    DiscBadgeSource optionalAccountParticle = (DiscBadgeSource) badgeSource;
                    AccountViewState state = new AccountViewState(accountManager3, avatarRetriever2, optionalAccountParticle, disc, size, chipFactory, accountConverter, longPressAction);
                    // The attach listener is called directly if the disc is already attached,
                    // because no attach event would arrive for it then, and is registered
                    // afterwards for later attaches.
                    DeferredActionRunnable asyncInit = new DeferredActionRunnable(state, 0);
                    View.OnAttachStateChangeListener onAttachListener = new AttachListener(state, asyncInit, 2);
                    Object discView = state.disc;
                    int[] resourceIds = PaddingAttrs.RESOURCE_IDS;
                    if (((View) discView).isAttachedToWindow()) {
                        onAttachListener.onViewAttachedToWindow((View) state.disc);
                    }
                    ((AccountParticleDisc) state.disc).addOnAttachStateChangeListener(onAttachListener);
                    Context context4 = menuView.getContext();
                    Object badgeSource2 = discBadgeSource.get();
                    AccountConverter accountConverter2 = config.accountConverter;
                    DiscBadgeSource optionalAccountParticle2 = (DiscBadgeSource) badgeSource2;
                    cardListBuilder.add(new AccountDiscPresenter(context4, optionalAccountParticle2, accountConverter2));
                }
            }
            CardList mineCards = cardListBuilder.build();
            if (!mineCards.isEmpty()) {
                menuView.selectedAccountView.i.m(new CardStore(mineCards, lifecycleOwner));
            }
            // With a switcher action configured, the header's k view gets the expand icon and a
            // spoken description, and is marked important for accessibility.
            if (menuView.accountSwitcherAction.isPresent()) {
                SelectedAccountView selectedAccountView3 = menuView.selectedAccountView;
                menuView.accountSwitcherAction.get();
                menuView.accountSwitcherAction.get();
                selectedAccountView3.k.setImageResource(R.drawable.account_switcher_expand_icon);
                selectedAccountView3.k.setContentDescription(selectedAccountView3.getContext().getString(R.string.account_switcher_button_description));
                View switcherButton = selectedAccountView3.k;
                int[] resourceIds2 = PaddingAttrs.RESOURCE_IDS;
                switcherButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            // Switching is enabled exactly when a switcher action is configured, matching the icon
            // setup above.
            menuView.setAccountSwitchingEnabled(menuView.accountSwitcherAction.isPresent());
            MenuFeatures menuFeatures = config.features;
            Context context5 = menuView.getContext();
            AccountDataService accountManager5 = menuView.menuContext.dataService;
            MutableObservableValue cardData = menuView.cardData;
            ClickActionProvider chipFactory2 = menuView.clickActions;
            InteractionLogger avatarRetriever5 = menuView.interactionLogger;
            // This adapter shows menuView.cardData with the base padding and is also handed to the
            // attach listener below.
            CardListAdapter cardListAdapter2 = new CardListAdapter(context5, accountManager5, cardData, chipFactory2, avatarRetriever5, pad);
            ErrorMapper.setAdapter(menuView.cardList, cardListAdapter2);
            menuView.bindMenuContext(config);
            Context context6 = menuView.getContext();
            // Unlike the switcher and button views, this builder uses an unmodified filter and no
            // dividers. The secondary list adds the extra padding, so 16 px base and 8 px extra
            // give 16 px for the primary list and 24 px for the secondary.
            CardSectionsBuilder cardListBuilder2 = new CardSectionsBuilder(config, context6, lifecycleOwner);
            cardListBuilder2.addAccountCards();
            cardListBuilder2.addManagementCards();
            cardListBuilder2.cardFilter = new CardFilterBuilder(config).build();
            cardListBuilder2.showDividers = false;
            CardSections cardLists2 = cardListBuilder2.build();
            ObservableValue primaryCards = cardLists2.primaryCards;
            CardEventCallback eventCallback = menuFeatures.cardEventCallback;
            CardListAdapter adapter1 = menuView.createCardAdapter(primaryCards, eventCallback, pad);
            ErrorMapper.setAdapter((RecyclerView) menuView.findViewById(R.id.primary_card_list), adapter1);
            CardListAdapter adapter12 = menuView.createCardAdapter(cardLists2.secondaryCards, eventCallback, pad + ErrorMapper.getAttrPixelSize(menuView.getContext(), R.attr.accountMenuListPaddingExtra));
            ErrorMapper.setAdapter((RecyclerView) menuView.findViewById(R.id.secondary_card_list), adapter12);
            Context context7 = menuView.getContext();
            // A third build with customActionsOnly and dividers feeds only its primary section to
            // the action list.
            CardSectionsBuilder cardListBuilder3 = new CardSectionsBuilder(config, context7, lifecycleOwner);
            cardListBuilder3.showDividers = true;
            cardListBuilder3.customActionsOnly = true;
            CardSections cardLists3 = cardListBuilder3.build();
            RecyclerView actionList = (RecyclerView) menuView.findViewById(R.id.account_menu_action_list);
            CardListAdapter actionAdapter = menuView.createCardAdapter(cardLists3.primaryCards, eventCallback, pad);
            ErrorMapper.setAdapter(actionList, actionAdapter);
            RecyclerView accountList = menuView.accountList;
            // Both the account list and the card list get a decoration from createDecoration; the
            // card list's decoration goes to AccountListBinder together with the Refreshable.
            accountList.an(AccountMenuBodyView.createDecoration(accountList));
            RecyclerView cardList = menuView.cardList;
            AccountDataService accountManager6 = config.dataService;
            RecyclerView cardList2 = menuView.cardList;
            ListDecoration decoration = AccountMenuBodyView.createDecoration(cardList);
            AccountListBinder accountListBinder = new AccountListBinder(refreshableView, cardList2, decoration);
            MenuExpansionHandler expansionHandler = new MenuExpansionHandler(menuView);
            ActionListUpdater actionListUpdater = new ActionListUpdater(menuView, actionAdapter, actionList);
            actionList.setFocusable(false);
            // The listener receives every adapter and helper built above; calling it directly when
            // the body is already attached covers an attach event that has already passed.
            View.OnAttachStateChangeListener listener = new MenuAttachStateListener(menuView, accountManager6, refreshableView, accountListBinder, expansionHandler, cardListAdapter2, actionAdapter, actionListUpdater);
            menuView.addOnAttachStateChangeListener(listener);
            int[] resourceIds3 = PaddingAttrs.RESOURCE_IDS;
            if (menuView.isAttachedToWindow()) {
                listener.onViewAttachedToWindow(menuView);
            }
            // ViewClickHandler looks the body up by this id before expanding.
            menuView.setId(R.id.account_menu_body);
            view = menuView;
        }
        return view;
    }
}
