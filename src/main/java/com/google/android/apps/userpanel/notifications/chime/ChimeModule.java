/*
 * Supplies the notification wiring: which NotificationPayloadHandler serves each NotificationType,
 * which types are handled silently, and the one push client that carries the app's interceptor,
 * customizer and event handler. The two maps are the lookup tables those collaborators receive, so
 * a type that is in neither map has no handler.
 */
package com.google.android.apps.userpanel.notifications.chime;

import android.content.Context;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.libraries.notifications.ChimePushClient;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import unnamed.ComponentScope;
import unnamed.NotificationType;

/** Module of the Chime notification bindings, included by CommonModule. */
@Module
public abstract class ChimeModule {
  /**
   * The private constructor means the module is never instantiated; it only holds static provider
   * methods.
   */
  private ChimeModule() {}

  /** Generic notifications are shown through the generic handler. */
  @Provides
  public static Map<NotificationType, NotificationPayloadHandler> provideHandlerMap(
      GenericNotificationHandler genericHandler) {
    // EnumMap keeps entries in the enum's declaration order and rejects null keys. To serve
    // another type, put it here with its handler.
    Map<NotificationType, NotificationPayloadHandler> handlers =
        new EnumMap<>(NotificationType.class);
    handlers.put(NotificationType.GENERIC_NOTIFICATION, genericHandler);
    return handlers;
  }

  /** No notification type is handled silently. */
  @Provides
  public static Map<NotificationType, SilentNotificationHandler> provideSilentHandlerMap() {
    // The returned map is empty, so a lookup finds a silent handler for no type.
    return Collections.emptyMap();
  }

  /**
   * Registers the app's interceptor, customizer and event handler with the push library, whose
   * notifications go to the action items channel.
   */
  @Provides
  @ComponentScope
  public static ChimePushClient provideChimePushClient(
      Context context,
      @Annotations.ChimeSenderId String senderId,
      ChimeThreadInterceptor interceptor,
      ChimeNotificationCustomizer customizer,
      ChimeNotificationEventHandler eventHandler) {
    // The channel id and the small icon are fixed here, so every notification this client posts
    // uses the action items channel and R.drawable.notification_icon.
    return new ChimePushClient(
        context,
        senderId,
        interceptor,
        customizer,
        eventHandler,
        NotificationWrapper.NotificationChannels.ACTION_ITEMS.getId(),
        R.drawable.notification_icon);
  }
}
