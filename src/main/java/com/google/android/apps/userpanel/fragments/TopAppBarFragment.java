/*
 * Drives the app's top bar: a view switcher that pages between a primary and a secondary toolbar,
 * with a title, subtitle, logo and an account-switcher menu item. onCreateView inflates the bar
 * and puts a selected-account disc into the account item. It binds that disc to the injected
 * account menu setup, adds optional pulse and decoration effects, and routes taps on the disc to a
 * menu launcher. The account item is shown only for a logged-in or deactivated user whose selected
 * account matches the account wrapper's name. refreshSelectedAccount enforces this rule and runs
 * at creation, on account-model changes and on panelistState preference changes; the latter two go
 * through the UI-thread executor. onDestroyView undoes the preference, model-updater and
 * accounts-model registrations made in onCreateView.
 */
package com.google.android.apps.userpanel.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.common.CirclePulseDrawable;
import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.EntryPoints;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.AccountConverter;
import unnamed.AccountEntry;
import com.google.android.libraries.onegoogle.common.AccountLifecycleObserver;
import com.google.android.libraries.onegoogle.accountmenu.AccountMenuLifecycleObserver;
import unnamed.AccountMenuSetup;
import com.google.android.libraries.onegoogle.common.AccountPresenter;
import unnamed.AccountSelectionModel;
import unnamed.AttachStateListener;
import unnamed.BoundAction;
import unnamed.Callback;
import unnamed.CardList;
import unnamed.CardStore;
import com.google.android.libraries.onegoogle.accountmenu.ClickDispatcher;
import unnamed.ConfigItem;
import unnamed.CountedList;
import unnamed.DecorationProvider;
import unnamed.DiscBinder;
import unnamed.DiscDecoration;
import unnamed.DiscFeatures;
import unnamed.DiscModelObserver;
import unnamed.DiscStyle;
import unnamed.FragmentActivity;
import unnamed.FragmentManagerImpl;
import unnamed.ImmutableListBuilder;
import unnamed.Inject;
import unnamed.LifecycleObserver;
import unnamed.LifecycleOwner;
import unnamed.MenuDependencies;
import unnamed.MenuEntryPoint;
import unnamed.MenuLauncher;
import unnamed.ObserverAttachListener;
import unnamed.Optional2;
import unnamed.PaddingAttrs;
import unnamed.Predicate2;
import unnamed.PresentOptional;
import unnamed.PulseSettings;
import unnamed.ResponseListener;
import unnamed.ThreadUtil;
import unnamed.TupleHolder;

/** The fragment for the Top App Bar. */
public class TopAppBarFragment extends Hilt_TopAppBarFragment
    implements SharedPreferences.OnSharedPreferenceChangeListener {

  private ViewSwitcher viewSwitcher;
  public MaterialToolbar toolbar;
  public MaterialToolbar secondaryToolbar;
  public TextView titleView;
  private ImageView logoView;
  public TextView subtitleView;
  /**
   * refreshSelectedAccount keeps this item hidden and disabled until a matching account is
   * confirmed.
   */
  private MenuItem accountMenuItem;

  @Inject public AccountMenuLifecycleObserver accountsModelUpdater;
  @Inject public GoogleAccountWrapper accountWrapper;
  @Inject public MeteringStateManager meteringStateManager;
  /**
   * Callbacks from the accounts model and the preferences are posted here before
   * refreshSelectedAccount touches the menu item.
   */
  @Inject @Annotations.UiThread public Executor uiThread;

  @Inject @Annotations.ConfiguredAccountMenuManager
  public AccountMenuSetup<AccountEntry> accountMenuManager;

  /**
   * This listener is registered on the accounts model at the end of onCreateView and removed in
   * onDestroyView. Both of its callbacks post a refresh rather than running it inline.
   */
  private final ConfigItem accountMenuListener = new ConfigItem(null, null) {
      @Override
      public final void onAccountsChanged() {
        uiThread.execute(() -> refreshSelectedAccount());
      }

      @Override
      public final void onSelectedAccountChanged() {
        uiThread.execute(() -> refreshSelectedAccount());
      }
    };

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View v = inflater.inflate(R.layout.top_app_bar, container, false);

    viewSwitcher = (ViewSwitcher) v.findViewById(R.id.top_bar_view_switcher);
    toolbar = (MaterialToolbar) v.findViewById(R.id.top_bar);
    secondaryToolbar = (MaterialToolbar) v.findViewById(R.id.secondary_top_bar);
    titleView = (TextView) v.findViewById(R.id.top_bar_title);
    logoView = (ImageView) v.findViewById(R.id.top_bar_logo);
    subtitleView = (TextView) v.findViewById(R.id.top_bar_subtitle);
    // This is looked up before the listener registrations below because refreshSelectedAccount
    // dereferences it.
    accountMenuItem = toolbar.getMenu().findItem(R.id.account_switcher);

    meteringStateManager.registerPreferenceListener(this);
    accountsModelUpdater.onStart(this);
    MenuItem accountSwitcherItem = accountMenuItem;
    // The disc layout becomes the item's action view, and the disc inside it is the view that all
    // the binding below targets.
    accountSwitcherItem.setActionView(R.layout.selected_account_disc);
    SelectedAccountDisc accountDisc =
        (SelectedAccountDisc) accountSwitcherItem.getActionView().findViewById(R.id.account_avatar);

    ThreadUtil.ensureMainThread();
    FragmentActivity activity = getActivity();
    new WeakReference<>(activity);
    // Groups the fragment, the menu setup, the disc and a binder for that setup and disc. Later
    // steps read these back as first through fourth.
    TupleHolder binderProvider = new TupleHolder(this, accountMenuManager, accountDisc,
        new DiscBinder(accountMenuManager, accountDisc));
    ThreadUtil.ensureMainThread();
    // Prefers the view lifecycle owner once the fragment has a view.
    Object lifecycleOwner = binderProvider.first;
    Fragment fragment = (Fragment) lifecycleOwner;
    // This runs while onCreateView is still executing, so getView() is still null and the fragment
    // itself remains the lifecycle owner for the pulse and decoration observers.
    if (fragment.getView() != null) {
      lifecycleOwner = fragment.getViewLifecycleOwner();
    }
    ((Fragment) binderProvider.first).getParentFragmentManager();
    Object fragmentRef = binderProvider.first;
    ThreadUtil.ensureMainThread();
    Fragment hostFragment = (Fragment) fragmentRef;
    // The child fragment manager, host activity, Hilt entry point and menu setup gathered here
    // feed the menu launcher built further down.
    FragmentManagerImpl childFragmentManager = hostFragment.getChildFragmentManager();
    FragmentActivity hostActivity = hostFragment.getActivity();
    // The entry point is resolved from the fragment, and its event sink is posted to once the disc
    // is wired.
    MenuDependencies entryPoint = EntryPoints.get(fragmentRef, MenuEntryPoint.class);
    AccountMenuSetup castMenuManager = (AccountMenuSetup) binderProvider.second;
    TupleHolder menuDependencies =
        new TupleHolder(hostActivity, entryPoint, childFragmentManager, castMenuManager);
    View discView = (View) binderProvider.third;
    // This controller wraps the disc view. Its callback, action, model observer and click listener
    // are filled in during the wiring section below.
    ResponseListener discController =
        new ResponseListener(discView, menuDependencies, castMenuManager);
    AccountMenuSetup menuSetup = (AccountMenuSetup) binderProvider.second;
    DiscFeatures discFeatures = menuSetup.config.discFeatures;
    Optional2.of(menuSetup.requiredComponent);

    // Binds the selected account disc to the account menu.
    Object binder = binderProvider.fourth;
    DiscBinder discBinder = (DiscBinder) binder;
    AccountMenuSetup boundManager = discBinder.accountMenuManager;
    SelectedAccountDisc selectedDisc = discBinder.disc;
    // Gives the disc its menu setup and prepares the particle disc with the setup's image loader,
    // account converter and interaction logger before any decoration is attached.
    selectedDisc.accountMenuManager = boundManager;
    boundManager.interactionLogger.attach(selectedDisc, 75245);
    selectedDisc.particleDisc.prepare();
    selectedDisc.particleDisc.initialize();
    selectedDisc.particleDisc.bind(boundManager.imageLoader, boundManager.accountConverter);
    selectedDisc.particleDisc.setInteractionLogger(boundManager.interactionLogger);
    selectedDisc.getResources().getDimensionPixelSize(R.dimen.selected_account_disc_size);
    selectedDisc.particleDisc.getAvatarSize();
    Optional2 badge = boundManager.config.optionalBadge;
    // The list ends up holding a pulse presenter or a provider decoration only when those optional
    // features are configured.
    ImmutableListBuilder decorations = new ImmutableListBuilder();
    // Decorations are built with the disc's context as wrapped by the configured context wrapper.
    Context context = boundManager.config.contextWrapper.wrap(selectedDisc.getContext());
    if (lifecycleOwner != null) {
      DiscStyle discStyle = boundManager.config.discStyle;
      AccountConverter converter = boundManager.accountConverter;
      ExecutorService executor = boundManager.backgroundExecutor;
      CardList initialDecorations;
      if (selectedDisc.particleDisc.badgeContent != null) {
        int flags = CardList.FLAGS;
        initialDecorations = CountedList.EMPTY;
      } else {
        int flags = CardList.FLAGS;
        initialDecorations = CountedList.EMPTY;
      }
      decorations.addAll(initialDecorations);
    }
    Optional2 pulseFeature = boundManager.config.pulseFeature;
    if (pulseFeature.isPresent() && lifecycleOwner != null) {
      PulseSettings pulseSettings = (PulseSettings) pulseFeature.get();
      AccountPresenter pulsePresenter =
          new AccountPresenter(context, (LifecycleOwner) lifecycleOwner, pulseSettings);
      int discSize;
      // When the avatar is visible (visibility 0 is View.VISIBLE), the pulse diameter is the
      // avatar's inner height; for example, 48 px tall with 4 px top and bottom padding gives 40.
      // Otherwise it is the particle disc's avatar size, enlarged by the ring sizer when a ring is
      // configured.
      if (selectedDisc.avatar.getVisibility() == 0) {
        discSize = selectedDisc.avatar.getHeight() - selectedDisc.avatar.getPaddingTop()
            - selectedDisc.avatar.getPaddingBottom();
      } else {
        AccountParticleDisc particleDisc = selectedDisc.particleDisc;
        discSize = particleDisc.ringConfig.isPresent()
            ? particleDisc.ringSizer.sizeWithRing(particleDisc.getAvatarSize())
            : particleDisc.getAvatarSize();
      }
      CirclePulseDrawable pulseDrawable = (CirclePulseDrawable) pulsePresenter.pulseHolder.drawable;
      pulseDrawable.diameter = discSize;
      pulseDrawable.updateBounds();
      pulsePresenter.pulseEnabled = true;
      // Without manual pulse control, a lifecycle observer ties the pulse to the accounts model.
      // With manual control, nothing here drives the pulse after it is enabled.
      if (!boundManager.config.manualPulseControl.isPresent()) {
        ((LifecycleOwner) lifecycleOwner).getLifecycle()
            .addObserver(new AccountLifecycleObserver(boundManager.accountsModel, pulsePresenter));
      }
      decorations.add(pulsePresenter);
    }
    Optional2 decorationFeature = boundManager.config.decorationProvider;
    if (decorationFeature.isPresent() && lifecycleOwner != null) {
      Object provider = decorationFeature.get();
      // The provider's decoration is rebuilt against the current lifecycle owner and immediately
      // given the provider's current state. The provider's own lifecycle observer is then attached
      // to the same owner.
      BoundAction refreshAction = new BoundAction(boundManager, 3);
      DecorationProvider decorationProvider = (DecorationProvider) provider;
      decorationProvider.decoration = new DiscDecoration(
          context, decorationProvider.accountConverter, refreshAction, (LifecycleOwner) lifecycleOwner, decorationProvider.options);
      decorationProvider.decoration.setState(decorationProvider.currentState);
      decorations.add(decorationProvider.decoration);
      LifecycleObserver observer = ((DecorationProvider) decorationFeature.get()).lifecycleObserver;
      ((LifecycleOwner) lifecycleOwner).getLifecycle().addObserver(observer);
    }
    CardList builtDecorations = decorations.build();
    // A decoration store is installed only when at least one decoration was added. With neither
    // pulse nor provider, no store is set.
    if (!builtDecorations.isEmpty()) {
      selectedDisc.decorationStore = new CardStore(builtDecorations, (LifecycleOwner) lifecycleOwner);
      selectedDisc.particleDisc.setDecorationStore(selectedDisc.decorationStore);
    }
    View.OnAttachStateChangeListener attachListener = new AttachStateListener(binder, 3);
    View.OnAttachStateChangeListener secondAttachListener = new AttachStateListener(binder, 4);
    discBinder.disc.addOnAttachStateChangeListener(attachListener);
    discBinder.disc.addOnAttachStateChangeListener(secondAttachListener);
    int[] paddingAttrs = PaddingAttrs.ATTRS;
    // Listeners added after the disc is already attached would miss the attach event, so in that
    // case they are invoked by hand.
    if (discBinder.disc.isAttachedToWindow()) {
      attachListener.onViewAttachedToWindow(discBinder.disc);
      secondAttachListener.onViewAttachedToWindow(discBinder.disc);
    }

    // Wires the disc to open the account menu.
    discController.callback = new Callback(binderProvider, 15);
    discController.action = new BoundAction(binderProvider, 4);
    ThreadUtil.ensureMainThread();
    DiscModelObserver modelObserver = new DiscModelObserver(discController);
    View.OnAttachStateChangeListener observerListener =
        new ObserverAttachListener(discController, modelObserver, 0);
    ((View) discController.target).addOnAttachStateChangeListener(observerListener);
    // Same catch-up as for the disc listeners: if the target is already attached, the observer
    // listener is invoked immediately.
    if (((View) discController.target).isAttachedToWindow()) {
      observerListener.onViewAttachedToWindow((View) discController.target);
    }
    Object target = discController.target;
    // The disc is enabled only while the account model reports that it is available.
    boolean available = ((AccountSelectionModel) discController.model).isAvailable();
    ((View) target).setEnabled(available);
    TupleHolder dependencies = (TupleHolder) discController.dependencies;
    Object entryPointRef = dependencies.second;
    // When the entry point is null, no event is posted.
    if (entryPointRef != null) {
      ((MenuDependencies) entryPointRef).eventSink().post(new Predicate2(1));
    }
    FragmentManagerImpl fragmentManager = (FragmentManagerImpl) dependencies.third;
    AccountMenuSetup launcherManager = (AccountMenuSetup) dependencies.fourth;
    FragmentActivity launcherActivity = (FragmentActivity) dependencies.first;
    MenuLauncher menuLauncher = new MenuLauncher(fragmentManager, launcherManager, launcherActivity);
    // The dispatcher forwards disc taps to a launcher built from the child fragment manager, menu
    // setup and activity collected earlier.
    ClickDispatcher clickListener = new ClickDispatcher(discController, menuLauncher, 2);
    ((View) discController.target).setOnClickListener(clickListener);
    this.accountMenuManager.accountsModel.registerObserver(this.accountMenuListener);
    // Runs once immediately so the item reflects current state without waiting for the first model
    // callback.
    refreshSelectedAccount();

    return v;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // Undoes the model-updater, accounts-model and preference registrations from onCreateView.
    accountsModelUpdater.onStop(this);
    accountMenuManager.accountsModel.unregisterObserver(accountMenuListener);
    meteringStateManager.unregisterPreferenceListener(this);
  }

  public final void setNavigationAction(Optional2<? extends View.OnClickListener> action) {
    // Reads the listener straight out of a present optional, so callers pass one that holds a
    // value. The back-arrow icon is set along with it.
    toolbar.setNavigationOnClickListener((View.OnClickListener) ((PresentOptional) action).value);
    toolbar.setNavigationIcon(R.drawable.arrow_back);
  }

  public final void refreshSelectedAccount() {
    // The item starts hidden and disabled, so every early return or failed match leaves it off.
    accountMenuItem.setVisible(false);
    accountMenuItem.setEnabled(false);
    // Users who are neither logged in nor deactivated never see the account item.
    if (!meteringStateManager.isLoggedInOrDeactivated()) {
      return;
    }
    AccountSelectionModel controller = accountMenuManager.accountsModel;
    // If the model already selects the wrapper's account, the item is simply shown. Otherwise the
    // first available account with the same name is selected and shown. For example, with wrapper
    // name A, selected B and available [B, A], A is selected; with no match, the item stays
    // hidden.
    if (controller.getSelectedAccount() != null
        && ((AccountEntry) controller.getSelectedAccount()).accountName
            .equals(accountWrapper.getSelectedAccountName())) {
      showAccountMenuItem();
      return;
    }
    AccountSelectionModel controller1 = accountMenuManager.accountsModel;
    List<AccountEntry> items = controller1.getAvailableAccounts();
    int count = items.size();
    for (int i = 0; i < count; i++) {
      AccountEntry account = items.get(i);
      if (account.accountName
          .equals(accountWrapper.getSelectedAccountName())) {
        controller1.selector.select(account);
        showAccountMenuItem();
        return;
      }
    }
  }

  /** Shows or hides the logo. */
  public final void setLogoVisible(boolean visible) {
    // GONE rather than INVISIBLE, so a hidden logo frees its layout space.
    logoView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private final void showAccountMenuItem() {
    accountMenuItem.setEnabled(true);
    accountMenuItem.setVisible(true);
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // Only the panelistState key triggers a refresh, and Objects.equals tolerates a null key. The
    // refresh is posted to the UI executor.
    if (Objects.equals(key, "panelistState")) {
      uiThread.execute(this::refreshSelectedAccount);
    }
  }

  /** Shows the nth page (0 based) of the top bar */
  public final void showPage(int n) {
    // A ViewSwitcher holds at most two children, so 0 shows the first page and 1 shows the second.
    viewSwitcher.setDisplayedChild(n);
  }
}
