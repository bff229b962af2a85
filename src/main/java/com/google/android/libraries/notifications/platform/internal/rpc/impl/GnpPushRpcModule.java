/*
 * Dagger module that binds the selection-token and target-creator helper interfaces to their
 * implementations; both are component-scoped, so each component shares one instance of each.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.SelectionTokenHelper;
import unnamed.SelectionTokenHelperImpl;
import unnamed.TargetCreatorHelper;
import unnamed.TargetCreatorHelperImpl;

@Module
public interface GnpPushRpcModule {

  @Binds
  @ComponentScope
  SelectionTokenHelper bindSelectionTokenHelper(SelectionTokenHelperImpl impl);

  @Binds
  @ComponentScope
  TargetCreatorHelper bindTargetCreatorHelper(TargetCreatorHelperImpl impl);
}
