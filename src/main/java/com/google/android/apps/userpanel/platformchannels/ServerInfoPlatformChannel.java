/*
 * Sends the server root URL, API key and reward URL to Flutter as a serialized ServerInfoProto on
 * the server_info channel. The three strings are fixed when the channel is built, and each
 * server_info call builds a fresh proto from them. Factory receives them through qualified
 * injection and passes them, with the executors, to each channel it registers.
 */
package com.google.android.apps.userpanel.platformchannels;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Executor;

import unnamed.Inject;
import unnamed.MessageBuilder;
import unnamed.ServerInfoProto;

/**
 * Platform channel to share server information with Flutter.
 */
public class ServerInfoPlatformChannel extends BasePlatformChannel<ServerInfoPlatformChannel> {

  /**
   * These three values are set once at construction and serialized on every server_info call.
   */
  private final String rootUrl;
  private final String apiKey;
  private final String rewardUrl;

  public ServerInfoPlatformChannel(String rootUrl,
      String apiKey,
      String rewardUrl,
      ListeningExecutorService backgroundExecutor,
      Executor uiExecutor,
      BinaryMessenger binaryMessenger) {
    super(backgroundExecutor, uiExecutor, binaryMessenger);
    this.rootUrl = rootUrl;
    this.apiKey = apiKey;
    this.rewardUrl = rewardUrl;
  }

  @Override
  protected final String getChannelName() {
    return "com.google.ads.userpanel.flutter/server_info";
  }

  @Override
  public final Object handleCall(MethodCall methodCall) {
    switch (methodCall.method) {
      case "server_info":
        MessageBuilder builder = ServerInfoProto.DEFAULT_INSTANCE.newBuilder();
        // Direct field writes need a mutable instance, so copyOnWrite runs when it is not.
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        ServerInfoProto serverInfo = (ServerInfoProto) builder.instance;
        // Each string is null-checked with getClass, so a null value throws NullPointerException
        // and no bytes are sent; each field written also sets its own bit in fieldBits.
        rootUrl.getClass();
        serverInfo.fieldBits |= 1;
        serverInfo.rootUrl = rootUrl;
        apiKey.getClass();
        serverInfo.fieldBits |= 2;
        serverInfo.apiKey = apiKey;
        rewardUrl.getClass();
        serverInfo.fieldBits |= 4;
        serverInfo.rewardUrl = rewardUrl;
        // Flutter receives the proto as a byte array and must decode it as ServerInfoProto.
        return builder.build().toByteArray();
      default:
        // Only server_info is answered; other methods throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Factory for creating ServerInfoPlatformChannel instances.
   */
  public static class Factory {

    private final String rootUrl;
    private final String apiKey;
    private final String rewardUrl;
    private final ListeningExecutorService backgroundExecutor;
    private final Executor uiExecutor;

    @Inject
    public Factory(@Annotations.OnePlatformRootUrl String rootUrl,
        @Annotations.ApiKey String apiKey,
        @Annotations.OnePlatformRewardUrl String rewardUrl,
        @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
        @Annotations.UiThread Executor uiExecutor) {
      this.rootUrl = rootUrl;
      this.apiKey = apiKey;
      this.rewardUrl = rewardUrl;
      this.backgroundExecutor = backgroundExecutor;
      this.uiExecutor = uiExecutor;
    }

    /**
     * Every call registers a new channel carrying the same injected strings and executors.
     */
    public final void register(BinaryMessenger binaryMessenger) {
      ServerInfoPlatformChannel serverInfoPlatformChannel
          = new ServerInfoPlatformChannel(rootUrl,
          apiKey,
          rewardUrl,
          backgroundExecutor,
          uiExecutor,
          binaryMessenger)
          .registerChannel();
    }
  }
}
