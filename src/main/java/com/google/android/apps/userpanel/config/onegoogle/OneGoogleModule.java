/*
 * Builds the account menu manager that is injected under the configured-manager qualifier. It
 * starts from the default manager that Dagger supplies and adds a menu config whose account info
 * text comes from a string resource.
 */
package com.google.android.apps.userpanel.config.onegoogle;

import android.content.Context;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;

import dagger.Provides;

import unnamed.AccountMenuItem;
import unnamed.AccountMenuManager;
import unnamed.AccountMenuManagerBuilder;
import unnamed.ConfigValue;
import unnamed.MenuConfig;
import unnamed.MenuConfigBuilder;
import unnamed.Optional;

/** Provides the configured account menu manager. */
@dagger.Module
public final class OneGoogleModule {

  /**
   * The private constructor keeps the module from being instantiated, so only its static provider
   * is used.
   */
  private OneGoogleModule() {}

  @Provides
  @Annotations.ConfiguredAccountMenuManager
  public static AccountMenuManager<AccountMenuItem> provideAccountMenuManager(
      Context context, AccountMenuManager<AccountMenuItem> defaultManager) {
    MenuConfigBuilder menuConfigBuilder = MenuConfig.builder();
    // The resource text is wrapped twice: once as this optional value, and again as an optional
    // ConfigValue assigned to the builder.
    Optional accountInfo = Optional.of(context.getString(R.string.account_info_text));
    menuConfigBuilder.accountInfo = Optional.of(new ConfigValue(accountInfo));
    MenuConfig menuConfig = menuConfigBuilder.build();

    AccountMenuManagerBuilder managerBuilder = new AccountMenuManagerBuilder(defaultManager);
    managerBuilder.config = menuConfig;
    return managerBuilder.build();
  }
}
