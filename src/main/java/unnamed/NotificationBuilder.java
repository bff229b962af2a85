/*
 * Wraps a platform Notification.Builder for one channel. Text, ticker, icon, style and actions go
 * straight into the wrapped builder, while colour, visibility and content intent wait in public
 * fields until build() copies them in.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Notification builder whose colour, visibility and content intent are plain fields applied by
 * build().
 */
public final class NotificationBuilder {
  private final Notification.Builder builder;
  public int color;
  public int visibility;
  public PendingIntent contentIntent;

  public NotificationBuilder(Context context, String channelId) {
    this.builder = new Notification.Builder(context, channelId);
  }

  public final NotificationBuilder setContentTitle(CharSequence title) {
    builder.setContentTitle(title);
    return this;
  }

  public final NotificationBuilder setContentText(CharSequence text) {
    builder.setContentText(text);
    return this;
  }

  public final NotificationBuilder setTicker(CharSequence ticker) {
    builder.setTicker(ticker);
    return this;
  }

  public final NotificationBuilder setSmallIcon(int icon) {
    builder.setSmallIcon(icon);
    return this;
  }

  public final NotificationBuilder setStyle(ExpandedTextStyle style) {
    builder.setStyle(style.style);
    return this;
  }

  public final NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
    builder.addAction(new Notification.Action.Builder(null, title, intent).build());
    return this;
  }

  /** Drops the action buttons added so far. */
  public final NotificationBuilder clearActions() {
    // Calling setActions with no arguments replaces the action list with an empty one, so later
    // addAction calls start fresh.
    builder.setActions();
    return this;
  }

  public final Notification build() {
    // Colour and visibility are always applied, so fields never set pass 0; a null content intent
    // is skipped rather than set.
    builder.setColor(color);
    builder.setVisibility(visibility);
    if (contentIntent != null) {
      builder.setContentIntent(contentIntent);
    }
    return builder.build();
  }
}
