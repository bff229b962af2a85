/*
 * Dagger factory for the RPC channel: each get obtains a GrpcAuthInterceptor and passes it to
 * provideChannel, together with a root URL read straight from ReleaseModule.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.GrpcAuthInterceptor;
import com.google.android.apps.userpanel.network.GrpcAuthInterceptor_Factory;

import dagger.internal.Factory;

import unnamed.Provider;
import unnamed.RpcChannel;

public final class ReleaseModule_ProvideChannelFactory implements Factory<RpcChannel> {
   private final Provider interceptorProvider;

   public ReleaseModule_ProvideChannelFactory(Provider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
   }

   @Override
   public final RpcChannel get() {
      // The cast requires the constructor argument to be a GrpcAuthInterceptor_Factory; any other
      // Provider throws ClassCastException here.
      GrpcAuthInterceptor interceptor = ((GrpcAuthInterceptor_Factory)this.interceptorProvider).get();
      // Each call builds a new channel, and because the root URL is not injected, this factory
      // always targets ReleaseModule's fixed host.
      return ReleaseModule.provideChannel(ReleaseModule.provideOnePlatformRootUrl(), interceptor);
   }
}
