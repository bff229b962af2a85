/*
 * Dagger factory for the metering plugin list: on each get it pulls the app-usage, recent-URL,
 * Gaia and ad-ID plugins from four providers, hands them to ReleaseModule.provideMeteringPlugins
 * in that order, and rejects a null result. The static checked method does the same work for
 * callers that already hold the four plugins.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.plugins.AdIdMeteringPlugin;
import com.google.android.apps.userpanel.plugins.GaiaMeteringPlugin;
import com.google.android.apps.userpanel.plugins.GaiaMeteringPlugin_Factory;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.plugins.RecentUrlsMeteringPlugin;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.Provider;

public final class ReleaseModule_ProvideMeteringPluginsFactory implements Factory<Iterable<MeteringPlugin>> {
   private final Provider pluginProvider;
   private final Provider recentUrlsProvider;
   private final Provider gaiaProvider;
   private final Provider adIdProvider;

   public ReleaseModule_ProvideMeteringPluginsFactory(Provider pluginProvider, Provider recentUrlsProvider, Provider gaiaProvider, Provider adIdProvider) {
      this.pluginProvider = pluginProvider;
      this.recentUrlsProvider = recentUrlsProvider;
      this.gaiaProvider = gaiaProvider;
      this.adIdProvider = adIdProvider;
   }

   /**
    * Returns a raw Iterable: callers get the module's Iterable<MeteringPlugin> unchanged once the
    * null check passes.
    */
   public static Iterable provideMeteringPluginsChecked(MeteringPlugin plugin, RecentUrlsMeteringPlugin recentUrlsPlugin, GaiaMeteringPlugin gaiaPlugin, AdIdMeteringPlugin adIdPlugin) {
      Iterable<MeteringPlugin> plugins = ReleaseModule.provideMeteringPlugins(plugin, recentUrlsPlugin, gaiaPlugin, adIdPlugin);
      Objects.requireNonNull(plugins);
      return plugins;
   }

   @Override
   public final Iterable get() {
      // The providers are resolved left to right, and the third constructor argument must be a
      // GaiaMeteringPlugin_Factory, because the cast throws ClassCastException for any other
      // Provider.
      return provideMeteringPluginsChecked((MeteringPlugin)this.pluginProvider.get(), (RecentUrlsMeteringPlugin)this.recentUrlsProvider.get(), ((GaiaMeteringPlugin_Factory)this.gaiaProvider).get(), (AdIdMeteringPlugin)this.adIdProvider.get());
   }
}
