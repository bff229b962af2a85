package com.google.android.apps.userpanel.config;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;

import com.google.android.apps.userpanel.inapp.accessibility.AccessibilityDebugHelper;
import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.network.GrpcAuthInterceptor;
import com.google.android.apps.userpanel.plugins.AdIdMeteringPlugin;
import com.google.android.apps.userpanel.plugins.GaiaMeteringPlugin;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.plugins.RecentUrlsMeteringPlugin;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocketFactory;

import unnamed.BackoffPolicyProvider;
import unnamed.CallInterceptor;
import unnamed.CardList;
import unnamed.ChannelBuilder;
import unnamed.ChannelHooks;
import unnamed.ChannelImpl;
import unnamed.ChannelInterceptors;
import unnamed.ChannelProvider;
import unnamed.ChannelProviderRegistry;
import unnamed.ChannelUtil;
import unnamed.ChannelWrapper;
import unnamed.ChimeEnvironment;
import unnamed.ComponentScope;
import unnamed.DelegatingInterceptor;
import unnamed.InterceptorTarget;
import unnamed.ProviderNotFoundException;
import unnamed.ResolvedTarget;
import unnamed.ResolverFactory;
import unnamed.ResourcePool;
import unnamed.RpcChannel;
import unnamed.StopwatchSupplier;
import unnamed.TimeSource;
import unnamed.TransportChannelBuilder;
import unnamed.TransportFactory;
import unnamed.TransportSpec;

@Module
public final class ReleaseModule {

  private ReleaseModule() {}

  @Provides
  @ComponentScope
  static AccessibilityDebugHelper provideAccessibilityDebugHelper() {
    return null;
  }

  @Provides
  static ActivityManager provideActivityManager(Context context) {
    return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
  }

  @Provides
  @Annotations.ApiKey
  public static String provideApiKey() {
    return "YOUR_API_KEY";
  }

  @Provides
  @Annotations.Build
  public static String provideBuild() {
    return "Release";
  }

  /**
   * Component-scoped, so the channel is built once per component; the steps below build it
   * directly from the transport builder's fields rather than calling a build method.
   */
  @Provides
  @ComponentScope
  static RpcChannel provideChannel(
      @Annotations.OnePlatformRootUrl String onePlatformRootUrl,
      GrpcAuthInterceptor grpcAuthInterceptor) {

    // Builds the channel from the first registered provider, adding the optional stats and tracing interceptors.
    List<ChannelProvider> defaultList = ChannelProviderRegistry.getDefault().providers();
    // Only the first registered provider is used; an empty registry throws
    // ProviderNotFoundException instead of returning null.
    ChannelProvider provider = defaultList.isEmpty() ? null : defaultList.get(0);
    if (provider == null) {
      throw new ProviderNotFoundException();
    }
    ChannelBuilder builder = ((TransportChannelBuilder) provider.builderForTarget(onePlatformRootUrl)).delegate;
    TransportChannelBuilder transportBuilder = (TransportChannelBuilder) builder.transportFactoryBuilder.owner;
    ResourcePool transportExecutorPool = transportBuilder.transportExecutorPool;
    ResourcePool scheduledExecutorPool = transportBuilder.scheduledExecutorPool;
    SSLSocketFactory sslSocketFactory = transportBuilder.createSslSocketFactory();
    TransportSpec transportSpec = transportBuilder.transportSpec;
    ResourcePool offloadExecutorPool = transportBuilder.offloadExecutorPool;
    TransportFactory transportFactory = new TransportFactory(
        transportExecutorPool, scheduledExecutorPool, sslSocketFactory, transportSpec, offloadExecutorPool);
    // Target resolution is limited to InetSocketAddress, so the resolver must produce socket
    // addresses.
    ResolvedTarget resolved = ChannelBuilder.resolveTarget(
        builder.target, builder.resolverRegistry, Collections.singleton(InetSocketAddress.class));
    URI uri = (URI) resolved.uri;
    ResolverFactory resolverFactory = (ResolverFactory) resolved.resolverFactory;
    BackoffPolicyProvider backoffPolicyProvider = new BackoffPolicyProvider();
    ResourcePool channelExecutorPool = new ResourcePool(ChannelUtil.sharedChannelExecutor);
    StopwatchSupplier stopwatchSupplier = ChannelUtil.stopwatchSupplier;
    uri.toString();
    // Copied so the stats and tracing interceptors can be prepended without changing the builder's
    // own list.
    List interceptors = new ArrayList<>(builder.interceptors);
    for (int i = 0; i < interceptors.size(); i++) {
      if (interceptors.get(i) instanceof DelegatingInterceptor) {
        InterceptorTarget interceptorTarget = ((DelegatingInterceptor) interceptors.get(i)).delegate;
        throw null;
      }
    }
    ChannelHooks.getInstance().run();
    // Stats come from a method located by reflection; if that method is absent or the call fails,
    // the channel is built without stats and nothing is thrown.
    if (builder.statsEnabled) {
      Method statsMethod = ChannelBuilder.statsInterceptorMethod;
      CallInterceptor statsInterceptor;
      if (statsMethod != null) {
        try {
          statsInterceptor = (CallInterceptor) statsMethod.invoke(
              null, builder.recordStartedRpcs, builder.recordFinishedRpcs, false, builder.recordRealTimeMetrics);
        } catch (IllegalAccessException | InvocationTargetException e) {
          ChannelBuilder.logger.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
              "Unable to apply census stats", e);
          statsInterceptor = null;
        }
      } else {
        statsInterceptor = null;
      }
      if (statsInterceptor != null) {
        // Inserted at index 0 so stats run ahead of the builder's interceptors.
        interceptors.add(0, statsInterceptor);
      }
    }
    // Tracing is loaded by reflection from a class name, so the channel still builds when that
    // class is not on the classpath.
    if (builder.tracingEnabled) {
      CallInterceptor tracingInterceptor;
      try {
        tracingInterceptor = (CallInterceptor) Class.forName("jvf").getDeclaredMethod("getClientInterceptor").invoke(null);
      } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        ChannelBuilder.logger.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
        tracingInterceptor = null;
      }
      if (tracingInterceptor != null) {
        // Added after stats, so tracing ends up first and stats second in the list.
        interceptors.add(0, tracingInterceptor);
      }
    }
    ChannelImpl channel = new ChannelImpl(
        builder, transportFactory, uri, resolverFactory, backoffPolicyProvider, channelExecutorPool,
        stopwatchSupplier, interceptors, TimeSource.SYSTEM);
    // The auth interceptor wraps the finished channel, so it applies to every call made on the
    // returned channel.
    return ChannelInterceptors.intercept(
        new ChannelWrapper(channel), Arrays.asList(new CallInterceptor[] {grpcAuthInterceptor}));
  }

  @Provides
  static ChimeEnvironment provideChimeEnvironment() {
    return ChimeEnvironment.PRODUCTION;
  }

  @Provides
  @com.google.android.apps.userpanel.notifications.chime.Annotations.ChimeSenderId
  public static String provideChimeSenderId() {
    return "YOUR_CHIME_SENDER_ID";
  }

  @Provides
  static ContentResolver provideContentResolver(Context context) {
    return context.getContentResolver();
  }

  @Provides
  @ComponentScope
  static LogHelper provideLogHelper() {
    return LogHelper.NO_OP;
  }

  /**
   * The four plugins keep this order in the returned list: app usage, recent URLs, Gaia, then ad
   * ID.
   */
  @Provides
  static Iterable<MeteringPlugin> provideMeteringPlugins(
      @Annotations.AppUsagePlugin MeteringPlugin appUsagePlugin,
      RecentUrlsMeteringPlugin recentUrlsMeteringPlugin,
      GaiaMeteringPlugin gaiaMeteringPlugin,
      AdIdMeteringPlugin adIdMeteringPlugin) {
    return CardList.of(
        appUsagePlugin, recentUrlsMeteringPlugin, gaiaMeteringPlugin, adIdMeteringPlugin);
  }

  @Provides
  @Annotations.OnePlatformRewardUrl
  public static String provideOnePlatformRewardUrl(@Annotations.RewardServiceName String rewardServiceName) {
    // String.valueOf turns a null service name into "null", so the host becomes
    // "null-pa.googleapis.com" rather than throwing.
    return String.valueOf(rewardServiceName).concat("-pa.googleapis.com");
  }

  @Provides
  @Annotations.OnePlatformRootUrl
  public static String provideOnePlatformRootUrl() {
    return "userpanelmobile-pa.googleapis.com";
  }

  /**
   * The log source is read from the configuration when this is provided, not cached in the module.
   */
  @Provides
  static String providePrimesClearcutLogSource(PrimesConfig config) {
    return config.configurations.get().logSource;
  }
}
