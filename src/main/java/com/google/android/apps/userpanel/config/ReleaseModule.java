/*
 * Dagger module that binds the release values: fixed strings for the API key, build name, Chime
 * sender id and service hosts, a PRODUCTION Chime environment, a no-op log helper, Android
 * services taken from the Context, and a gRPC channel that sends every call through the auth
 * interceptor. Most providers are static and keep no state, and the channel, log helper and
 * accessibility helper are marked @ComponentScope. The reward URL is built from a separately bound
 * service name, and the Primes log source is read from the injected PrimesConfig.
 */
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

import java.util.Arrays;

import unnamed.CallInterceptor;
import unnamed.CardList;
import unnamed.ChannelBuilder;
import unnamed.ChannelImpl;
import unnamed.ChannelInterceptors;
import unnamed.ChannelWrapper;
import unnamed.ChimeEnvironment;
import unnamed.ComponentScope;
import unnamed.RpcChannel;

@Module
public final class ReleaseModule {

  /**
   * The private constructor means the module is used only through its static provider methods.
   */
  private ReleaseModule() {}

  @Provides
  @ComponentScope
  static AccessibilityDebugHelper provideAccessibilityDebugHelper() {
    // In release the accessibility debug helper is bound to null, so injection sites receive no
    // helper object.
    return null;
  }

  @Provides
  static ActivityManager provideActivityManager(Context context) {
    // getSystemService returns Object, which is why the cast is needed; the matching factory then
    // rejects a null result with requireNonNull.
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
   * Component-scoped, so the channel is built once per component.
   */
  @Provides
  @ComponentScope
  static RpcChannel provideChannel(
      @Annotations.OnePlatformRootUrl String onePlatformRootUrl,
      GrpcAuthInterceptor grpcAuthInterceptor) {

    // The "rpc.host.<root URL>" setting (ChannelBuilder) may point the channel at another address.
    ChannelImpl channel = ChannelBuilder.forTarget(onePlatformRootUrl).build();
    // Wraps the built channel and installs grpcAuthInterceptor as its only interceptor, so every
    // RPC on the returned channel passes through it.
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
    // Release builds log through LogHelper.NO_OP, a single shared instance.
    return LogHelper.NO_OP;
  }

  @Provides
  static Iterable<MeteringPlugin> provideMeteringPlugins(
      @Annotations.AppUsagePlugin MeteringPlugin appUsagePlugin,
      RecentUrlsMeteringPlugin recentUrlsMeteringPlugin,
      GaiaMeteringPlugin gaiaMeteringPlugin,
      AdIdMeteringPlugin adIdMeteringPlugin) {
    // The plugins are passed in a fixed order of app usage, recent URLs, Gaia and ad ID; the
    // app-usage plugin comes from the @AppUsagePlugin qualified binding and not from a concrete
    // type.
    return CardList.of(
        appUsagePlugin, recentUrlsMeteringPlugin, gaiaMeteringPlugin, adIdMeteringPlugin);
  }

  @Provides
  @Annotations.OnePlatformRewardUrl
  public static String provideOnePlatformRewardUrl(@Annotations.RewardServiceName String rewardServiceName) {
    // String.valueOf turns a null name into the text null; for example, a service name of rewards
    // yields rewards-pa.googleapis.com, with no scheme or port added.
    return String.valueOf(rewardServiceName).concat("-pa.googleapis.com");
  }

  @Provides
  @Annotations.OnePlatformRootUrl
  public static String provideOnePlatformRootUrl() {
    // This host is the target that provideChannel builds its channel for.
    return "userpanelmobile-pa.googleapis.com";
  }

  @Provides
  static String providePrimesClearcutLogSource(PrimesConfig config) {
    // Reads logSource from whatever configurations.get() returns; the matching factory throws
    // NullPointerException if the result is null.
    return config.configurations.get().logSource;
  }
}
