/*
 * Wraps a platform big-text notification style. bigText sets the text and returns this, so calls
 * can be chained.
 */
package unnamed;

import android.app.Notification;

/** Big-text notification style: the whole body shows when expanded. */
public final class ExpandedTextStyle {
  final Notification.BigTextStyle style = new Notification.BigTextStyle();

  public final ExpandedTextStyle bigText(CharSequence text) {
    style.bigText(text);
    return this;
  }
}
