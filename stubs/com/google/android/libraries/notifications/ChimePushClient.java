// Stand-in for the GNP/Chime push library: registers the device (a token per sender id), runs each pushed thread through the app's interceptor, customizer and listener, and posts or removes its notification.
package com.google.android.libraries.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ChimeMessage;
import unnamed.InterceptResult;
import unnamed.NotificationBuilder;
import unnamed.NotificationBuilderAndComponents;
import unnamed.NotificationCustomizer;
import unnamed.NotificationEventListener;
import unnamed.ThreadInterceptor;

public final class ChimePushClient {
  /** Chime notifications are told apart by their thread id, posted as the tag. */
  public static final int NOTIFICATION_ID = 0;

  private final Context context;
  private final String senderId;
  private final ThreadInterceptor interceptor;
  private final NotificationCustomizer customizer;
  private final NotificationEventListener listener;
  private final String channelId;
  private final int iconResId;
  private final NotificationManager notificationManager;
  private final Map<String, ChimeMessage> shownThreads = new ConcurrentHashMap<>();

  public ChimePushClient(
      Context context,
      String senderId,
      ThreadInterceptor interceptor,
      NotificationCustomizer customizer,
      NotificationEventListener listener,
      String channelId,
      int iconResId) {
    this.context = context;
    this.senderId = senderId;
    this.interceptor = interceptor;
    this.customizer = customizer;
    this.listener = listener;
    this.channelId = channelId;
    this.iconResId = iconResId;
    this.notificationManager = context.getSystemService(NotificationManager.class);
  }

  /** This device's registration token for the sender id; the first call registers the device. */
  public synchronized String getToken() {
    SharedPreferences prefs = context.getSharedPreferences("gnp_registration", Context.MODE_PRIVATE);
    String key = "token_" + senderId;
    String token = prefs.getString(key, null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      prefs.edit().putString(key, token).apply();
      listener.onRegistered();
    }
    return token;
  }

  /**
   * A push for a thread arrived: unless the interceptor keeps it, its notification is built,
   * customized and posted. Returns whether it was posted.
   */
  public boolean onPushReceived(ChimeMessage message) {
    InterceptResult result = interceptor.intercept(message);
    if (result != null && result.intercepted) {
      return false;
    }
    NotificationBuilder builder =
        new NotificationBuilder(context, channelId)
            .setContentTitle(message.title)
            .setContentText(message.text)
            .setSmallIcon(iconResId);
    NotificationBuilderAndComponents components =
        new NotificationBuilderAndComponents(builder, null, null);
    customizer.customize(message, components);
    customizer.finish(components);
    notificationManager.notify(message.threadId, NOTIFICATION_ID, builder.build());
    shownThreads.put(message.threadId, message);
    listener.onCreated(Collections.singletonList(message));
    return true;
  }

  /** Removes threads: their notifications are cancelled and the listener told of the shown ones. */
  public void removeThread(List<String> threadIds) {
    List<ChimeMessage> removed = new ArrayList<>();
    for (String threadId : threadIds) {
      notificationManager.cancel(threadId, NOTIFICATION_ID);
      ChimeMessage message = shownThreads.remove(threadId);
      if (message != null) {
        removed.add(message);
      }
    }
    if (!removed.isEmpty()) {
      listener.onRemoved(removed);
    }
  }
}
