/*
 * Wires an account menu for DeviceOwner accounts into Dagger. One scoped converter feeds both the
 * accounts model and the manager, and the manager's model then feeds a lifecycle observer.
 * Optional bindings let a component override the executor, configuration, features and owner
 * transformation, and each falls back to a built-in default when unbound. Every provider here is
 * component-scoped, so each component builds these objects once and shares them. AccountState is
 * pulled from its Provider inside the methods, at the moment the manager or observer is built.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;

import com.google.android.libraries.onegoogle.logger.ve.OneGoogleGilDaggerModule;

import dagger.BindsOptionalOf;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AccountConverter;
import unnamed.AccountMenuConfig;
import unnamed.AccountMenuConfiguration;
import unnamed.AccountMenuFeatures;
import unnamed.AccountMenuLifecycleObserver;
import unnamed.AccountMenuManager;
import unnamed.AccountMenuManagerBuilder;
import unnamed.AccountMenuMapper;
import unnamed.AccountState;
import unnamed.AccountStore;
import unnamed.AccountsModel;
import unnamed.AvatarImageLoader2;
import unnamed.ComponentScope;
import unnamed.DeviceOwner;
import unnamed.DeviceOwnersTransformation;
import unnamed.GoogleOwnerProviderVariant;
import unnamed.Optional2;
import unnamed.Provider;
import unnamed.ThreadFactoryUtil;
import unnamed.ThreadingPolicy;
import unnamed.VePrimitives;

/** Dagger module providing bindings for the {@link AccountMenuManager}. */
@dagger.Module(includes = OneGoogleGilDaggerModule.class)
public abstract class GmsheadInternalModule {
  GmsheadInternalModule() {}

  @Provides
  @ComponentScope
  public static AccountsModel<DeviceOwner> provideAccountsModel(
      AccountConverter<DeviceOwner> deviceOwnerConverter) {
    // The model wraps the scoped converter, the same instance that provideAccountMenuManager later
    // hands to the builder.
    return new AccountsModel<>(deviceOwnerConverter);
  }

  @Provides
  @ComponentScope
  public static AccountConverter<DeviceOwner> provideDeviceOwnerConverter() {
    // AccountMenuMapper is the only implementation bound as AccountConverter<DeviceOwner>.
    return new AccountMenuMapper();
  }

  @Provides
  @ComponentScope
  public static AccountMenuLifecycleObserver provideModelUpdater(
      AccountMenuManager<DeviceOwner> accountMenuManager,
      Optional2<DeviceOwnersTransformation> deviceOwnersTransformation,
      Provider<AccountState> accountState) {
    AccountState state = accountState.get();
    // With no DeviceOwnersTransformation bound, a new AccountMenuConfig serves as the
    // transformation.
    DeviceOwnersTransformation transformation =
        deviceOwnersTransformation.or(new AccountMenuConfig());
    // The model is read from the manager's accountsModel field rather than injected, so the
    // observer works on whatever model the manager holds.
    return new AccountMenuLifecycleObserver(
        accountMenuManager.accountsModel, state, transformation);
  }

  @Provides
  @ComponentScope
  public static AccountMenuManager<DeviceOwner> provideAccountMenuManager(
      Context context,
      AccountConverter<DeviceOwner> deviceOwnerConverter,
      AccountsModel<DeviceOwner> accountsModel,
      Provider<AccountState> accountStateProvider,
      Optional2<AccountMenuConfiguration> accountMenuConfiguration,
      Optional2<AccountMenuFeatures<DeviceOwner>> accountMenuFeatures,
      Optional2<ExecutorService> executor,
      VePrimitives vePrimitives) {
    // Uses the bound executor if there is one, otherwise a cached thread pool whose threads come
    // from ThreadFactoryUtil.
    ExecutorService exec =
        executor.or(
            Executors.newCachedThreadPool(ThreadFactoryUtil.threadFactory()));
    AccountMenuManagerBuilder builder = new AccountMenuManagerBuilder((byte[]) null);
    // Only the application context goes into the builder. The avatar loader and account store
    // below still receive the injected context as given.
    Context applicationContext = context.getApplicationContext();
    // Each required value is null-checked before assignment, and the thrown message names the
    // missing field.
    if (applicationContext == null) {
      throw new NullPointerException("Null applicationContext");
    }
    builder.applicationContext = applicationContext;
    // Defaults, replaced below when optional bindings are present.
    builder.features = AccountMenuFeatures.builder().build();
    builder.configuration = new AccountMenuConfiguration(null);
    builder.threadingPolicy = new ThreadingPolicy(1);
    if (deviceOwnerConverter == null) {
      throw new NullPointerException("Null accountConverter");
    }
    builder.accountConverter = deviceOwnerConverter;
    if (accountsModel == null) {
      throw new NullPointerException("Null accountsModel");
    }
    builder.accountsModel = accountsModel;
    // The state is fetched once here and shared by the avatar loader. provideModelUpdater makes
    // its own get() call, so whether both see one instance depends on that binding's scope.
    AccountState accountState = accountStateProvider.get();
    builder.avatarImageLoader = new AvatarImageLoader2(context, accountState);
    builder.accountStore = new AccountStore(deviceOwnerConverter, context);
    builder.setExecutor(exec);
    if (vePrimitives == null) {
      throw new NullPointerException("Null vePrimitives");
    }
    builder.vePrimitives = vePrimitives;

    // These overrides run after every default and required field is set, so a present binding
    // replaces the default and an absent one leaves it.
    if (accountMenuConfiguration.isPresent()) {
      builder.configuration = accountMenuConfiguration.get();
    }
    if (accountMenuFeatures.isPresent()) {
      builder.features = accountMenuFeatures.get();
    }

    return builder.build();
  }

  /**
   * Each declaration lets a component leave the type unbound. Providers then receive an empty
   * Optional2 and use their fallbacks.
   */
  @BindsOptionalOf
  abstract ExecutorService executor();

  @BindsOptionalOf
  abstract DeviceOwnersTransformation deviceOwnersTransformation();

  @BindsOptionalOf
  abstract AccountMenuFeatures<DeviceOwner> accountMenuFeatures();

  @BindsOptionalOf
  abstract AccountMenuConfiguration accountMenuConfiguration();

  @BindsOptionalOf
  abstract GoogleOwnerProviderVariant googleOwnerProviderVariant();
}
