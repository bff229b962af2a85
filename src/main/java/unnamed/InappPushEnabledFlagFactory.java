/*
 * Dagger factory that builds the in-app push flag on each get. It takes the context and config
 * from their providers, makes a new ExecutorFactory every time, and hands all three to the
 * experiments module.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.experiments.impl.DaggerExperimentsModule;

import dagger.internal.Factory;

public final class InappPushEnabledFlagFactory implements Factory {
   private final InstanceProvider contextProvider;
   private final InstanceProvider configHolderProvider;

   public InappPushEnabledFlagFactory(InstanceProvider contextProvider, InstanceProvider configHolderProvider) {
      this.contextProvider = contextProvider;
      this.configHolderProvider = configHolderProvider;
   }

   @Override
   public final Boolean get() {
      // The context is cast only at the call below, so a provider that yields a non-Context value
      // fails there with ClassCastException.
      Object context = this.contextProvider.get();
      ExecutorFactory executorFactory = new ExecutorFactory();
      ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
      return DaggerExperimentsModule.INSTANCE.provideInappPushEnabledFlag((Context) context, executorFactory, configHolder);
   }
}
