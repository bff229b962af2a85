/*
 * An immutable value holder: all four fields are final and set once by the constructor, which
 * checks nothing, so any of them may be null.
 */
package unnamed;

/**
 * A Chime thread as the push library hands it to the app's interceptor, customizer and listener:
 * its id, the texts its notification shows and the app's payload.
 */
public final class ChimeMessage {
  public final String threadId;
  public final String title;
  public final String text;
  /** The packed app payload (a DeviceSession), or null when the thread carries none. */
  public final ixl payload;

  public ChimeMessage(String threadId, String title, String text, ixl payload) {
    this.threadId = threadId;
    this.title = title;
    this.text = text;
    this.payload = payload;
  }
}
